/*
 * Keeps the mode screen's reboot button in step with the selected radio option and records the
 * choice in the fragment's enabled flag.
 */
package app.listeners;

import android.widget.Button;
import android.widget.RadioGroup;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ModeChangeFragment;

public final class ModeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ModeChangeFragment fragment;
    public final Button button;

    public ModeRadioListener(ModeChangeFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Engine sets enabled to true yet disables the button and shows its disabled background;
        // hybrid does the reverse; any other id changes nothing.
        if (checkedId == R.id.select_mode_engine) {
            fragment.enabled = true;

            button.setEnabled(false);
            button.setBackground(this.fragment.getResources().getDrawable(R.drawable.ev_hev_btn_reboot_disable));
        } else if (checkedId == R.id.select_mode_hybrid) {
            fragment.enabled = false;

            button.setEnabled(true);
            button.setBackground(this.fragment.getResources().getDrawable(R.drawable.ev_hev_btn_reboot_normal));
        }
    }

}
