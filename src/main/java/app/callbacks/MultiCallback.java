package app.callbacks;

import android.app.AlertDialog;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.UnitSettingFragment;

/**
 * Result callback of the app, switched on kind. Kind 10: the meter's answer to the unit settings
 * sent by UnitSettingFragment.saveSettings (owner the fragment, target its saving dialog).
 */
public final class MultiCallback {

    public final Object owner;
    public final Object target;
    public final int kind;
    public final boolean flag;

    public MultiCallback(Object owner, Object target, int kind, boolean flag) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
        this.flag = flag;
    }

    public final void notifyResult(boolean success) {
        switch (kind) {
            case 10: {
                // The screen is refreshed and the saving dialog closed on both outcomes; only the
                // toast text depends on success.
                UnitSettingFragment fragment = (UnitSettingFragment) owner;
                fragment.isChangingSettings = false;
                fragment.updateValueTexts();
                ((AlertDialog) target).dismiss();
                Toast.makeText(fragment.mContext, success ? R.string.tuning_msg_send_success : R.string.tuning_msg_send_error, Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                return;
        }
    }
}
