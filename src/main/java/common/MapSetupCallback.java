package common;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteLogDetailInfoFragment;

/**
 * The engine favourite log detail info's map callback (kind 12): a log with no route to draw shows
 * the location-invalid label; either way the progress dialog shown in onCreate goes.
 */
public final class MapSetupCallback implements Runnable {
    public final int kind;
    public final FavoriteLogDetailInfoFragment fragment;

    public MapSetupCallback(int kind, FavoriteLogDetailInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind == 12) {
            if (fragment.mapController.mapHelper == null) {
                fragment.invalidLocationLabel.setVisibility(View.VISIBLE);
            }
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
                fragment.progressDialog = null;
            }
        }
    }
}
