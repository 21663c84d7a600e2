package app.support3;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Pixel/dp conversions and bitmap sizing of the screens and map markers.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** dp to whole pixels at the display's density, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Pixels to whole dp at the display's density, rounded. */
    public static int pxToDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** The bitmap scaled to widthDp wide (in dp), keeping its aspect ratio. */
    public static Bitmap resize(Context context, Bitmap bitmap, float widthDp) {
        int width = Math.max(1, dpToPx(context, widthDp));
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
