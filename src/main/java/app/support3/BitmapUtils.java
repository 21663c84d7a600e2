package app.support3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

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

    /**
     * A downloaded user icon as the screens show it: the centre square cut to a circle (the corners
     * stay transparent), as the lists show icons through Glide's circleCrop.
     */
    public static Bitmap toDisplayBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap squared = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        new Canvas(output).drawCircle(r, r, r, paint);
        return output;
    }
}
