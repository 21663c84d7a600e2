package modechange;

import android.widget.Button;
import android.widget.RadioGroup;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.ModeChangeFragment;

/**
 * Mode choice on the settings mode-change screen. The app runs in engine mode here, so the restart
 * button is usable only while the EV/HEV choice (select_mode_hybrid) is checked; enabled records
 * whether the engine choice is checked.
 */
public final class ModeChangeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ModeChangeFragment fragment;
    public final Button restartButton;

    public ModeChangeCheckedListener(ModeChangeFragment fragment, Button restartButton) {
        this.fragment = fragment;
        this.restartButton = restartButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.enabled = checkedId == R.id.select_mode_engine;
        restartButton.setEnabled(checkedId == R.id.select_mode_hybrid);
    }
}
