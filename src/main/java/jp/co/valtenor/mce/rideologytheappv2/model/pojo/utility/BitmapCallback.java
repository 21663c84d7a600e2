/*
 * Callback pair for receiving a loaded Bitmap or an error signal.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
    void onError2();
}
