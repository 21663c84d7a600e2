package vehicle.edit;

import android.graphics.Bitmap;

/**
 * Receives the vehicle or profile image chosen in an image dialog: a default picture, or the
 * bitmap cut out by the crop dialog.
 */
public interface ImageReceiver {
    void onImageReceived(Bitmap bitmap);
}
