package callbacks;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailInfoFragment;

/**
 * The engine riding log detail info's map callback (kind 17): a log with no route to draw shows
 * the location-invalid label; either way the loading dialog shown in onCreate goes.
 */
public final class LogListener implements Runnable {
    public final int kind;
    public final RenbeRiaDetailInfoFragment fragment;

    public LogListener(int kind, RenbeRiaDetailInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind == 17) {
            if (fragment.logController.mapHelper == null) {
                fragment.locationInvalidLabel.setVisibility(View.VISIBLE);
            }
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
                fragment.loadingDialog = null;
            }
        }
    }
}
