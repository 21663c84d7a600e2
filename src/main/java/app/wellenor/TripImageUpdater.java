package app.wellenor;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;

/**
 * Receives the image picked from the best-shot menu and shows it in place of the placeholder text.
 */
public final class TripImageUpdater {
    public final FennoniaMyTripLogInfoFragment fragment;

    public TripImageUpdater(FennoniaMyTripLogInfoFragment fragment) {
        this.fragment = fragment;
    }

    public final void showImage(Bitmap bitmap) {
        FennoniaMyTripLogInfoFragment fragment = this.fragment;
        ProgressDialogHelper.createDialog(fragment.requireContext(), 1).show();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // 8 is View.GONE.
        fragment.defaultBestShotText.setVisibility(8);
        // The save path casts bestShotImage's drawable to BitmapDrawable, which setImageBitmap
        // provides.
        fragment.bestShotImage.setImageBitmap(bitmap);
        ProgressDialogHelper.dismissDialog();
        fragment.useCachedBitmap = Boolean.TRUE;
        fragment.thumbnailBitmap = bitmap;
    }
}
