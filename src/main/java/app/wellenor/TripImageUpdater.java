/*
 * Takes a bitmap picked from the best-shot menu and shows it on the screen that opened the menu.
 * Each constructor sets exactly one of the two fragment fields, and showImage checks editFragment
 * first, so the info screen path runs only when editFragment is null. Both paths hide the default
 * text, set the image and keep the bitmap with a flag on the fragment.
 */
package app.wellenor;

import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;

public final class TripImageUpdater {
    public final FennoniaMyTripLogInfoFragment fragment;

    /** The engine log edit screen, when that screen opened the menu (else null). */
    public final MyTripLogEditFragment editFragment;

    /**
     * Used by TripLogClickListener mode 2 for the trip log info screen.
     */
    public TripImageUpdater(FennoniaMyTripLogInfoFragment fragment) {
        this.fragment = fragment;
        this.editFragment = null;
    }

    public TripImageUpdater(MyTripLogEditFragment editFragment) {
        this.fragment = null;
        this.editFragment = editFragment;
    }

    public final void showImage(Bitmap bitmap) {
        if (editFragment != null) {
            // The engine edit screen shows the picked image as its best shot the same way.
            editFragment.defaultBestShotText.setVisibility(View.GONE);
            editFragment.bestShotImage.setImageBitmap(bitmap);
            editFragment.useDefaultBestShot = Boolean.TRUE;
            editFragment.bestShotBitmap = bitmap;
            return;
        }
        FennoniaMyTripLogInfoFragment fragment = this.fragment;
        // The progress dialog is shown and dismissed within this same call on the calling thread.
        ProgressDialogHelper.createDialog(fragment.requireContext(), 1).show();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        fragment.defaultBestShotText.setVisibility(View.GONE);
        fragment.bestShotImage.setImageBitmap(bitmap);
        ProgressDialogHelper.dismissDialog();
        // The save branch of TripLogClickListener reads the image back from bestShotImage, so the
        // bitmap set on that view above is the one uploaded.
        fragment.useCachedBitmap = Boolean.TRUE;
        fragment.thumbnailBitmap = bitmap;
    }
}
