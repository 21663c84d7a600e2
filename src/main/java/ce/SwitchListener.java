package ce;

import android.widget.CompoundButton;

import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.SystemInspectFragment;

/**
 * Kind 1: the light/dark switch of the system inspection screen applies the chosen theme.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SystemInspectFragment fragment;
    public final int kind;

    public SwitchListener(SystemInspectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 1) {
            fragment.applyLightDarkMode(checked);
        }
    }
}
