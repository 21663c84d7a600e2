/*
 * Uploads a bitmap as a trip's image. It shows the progress dialog, encodes the image as Base64
 * JPEG and sends it with putMyTrips, leaving the result to ImageUploadCallback.
 */
package app.renberia.ui;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import app.dialog.ProgressDialogHelper;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

public final class TripImageUploader {

    public final RenbeRiaListFragment2 fragment;

    public TripImageUploader(RenbeRiaListFragment2 fragment) {
        this.fragment = fragment;
    }

    public void uploadImage(Bitmap bitmap, String tripId) {
        // This shows a dialog, so calls belong on the main thread. ImageUploadCallback dismisses
        // the dialog on failure.
        ProgressDialogHelper.createDarkDialog(fragment.getContext(), 1, null).show();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, and compression runs synchronously on the
        // calling thread.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        TripsRestAPI api = new TripsRestAPI();
        // Only the image is set, and the three other fields are null. The Base64 text is a third
        // larger than the JPEG: 30,000 bytes become 40,000 characters, and DEFAULT also adds a
        // line break every 76 characters.
        api.putMyTrips(
                fragment.getContext(),
                tripId,
                null,
                null,
                null,
                Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT),
                new ImageUploadCallback(this, tripId, bitmap)
        );
    }
}
