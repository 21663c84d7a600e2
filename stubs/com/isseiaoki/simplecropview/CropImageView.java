/*
 * Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview, not served): an
 * ImageView that loads an image from a Uri, shows a crop frame over it (dragged with a finger),
 * rotates the image in 90 degree steps and cuts the framed part out of the bitmap (a circle leaves
 * the corners transparent), scaled to the output width when one is set. Loading and cropping run
 * on a worker thread; callbacks come on the main thread. Drawing is plain: the frame and, while
 * shown, the guides and handles.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {

    /** Shape of the frame: both are square (1:1); CIRCLE also cuts the corners away. */
    public enum CropMode {
        /**
         * Only two shapes exist in this stub; the public library's CropMode also has free and
         * fixed-ratio modes, such as FREE, FIT_IMAGE and RATIO_4_3.
         */
        SQUARE,
        CIRCLE
    }

    /** When the handles or the guides are drawn. */
    public enum ShowMode {
        /**
         * The public library's ShowMode also has NOT_SHOW, which hides the handles or guides
         * entirely; this stub lacks it.
         */
        SHOW_ALWAYS,
        SHOW_ON_TOUCH
    }

    public enum RotateDegrees {
        /**
         * Only quarter turns either way are offered in this stub; the public RotateDegrees also
         * has 180 and 270 degree steps in both directions.
         */
        ROTATE_90D(90),
        ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CropMode cropMode = CropMode.SQUARE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private int outputWidth;
    private float initialFrameScale = 1f;
    private float frameStrokeWeightDp = 1f;

    /** The image shown, already rotated; the frame is in its pixel coordinates. */
    private volatile Bitmap image;
    private volatile RectF frame;
    private boolean touching;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setFrameStrokeWeightInDp(int weightDp) {
        frameStrokeWeightDp = weightDp;
        invalidate();
    }

    /** Width in pixels of the cropped bitmap; the height follows the frame's aspect. */
    public void setOutputWidth(int width) {
        outputWidth = width;
    }

    /** Frame size as a part (0 to 1] of the largest frame that fits; other values mean 1. */
    public void setInitialFrameScale(float scale) {
        initialFrameScale = scale > 0f && scale <= 1f ? scale : 1f;
        resetFrame();
    }

    public void loadAsync(final Uri source, final LoadCallback callback) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = decode(source);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showImage(bitmap);
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    });
                } catch (final Exception e) {
                    postError(callback, e);
                }
            }
        });
    }

    /**
     * Cuts the framed part out of the image shown. With nothing shown yet, the image is first
     * read from source.
     */
    public void cropAsync(final Uri source, final CropCallback callback) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = image;
                    RectF cropFrame = frame;
                    if (bitmap == null) {
                        if (source == null) {
                            throw new IllegalStateException("No image to crop");
                        }
                        bitmap = decode(source);
                        cropFrame = initialFrame(bitmap);
                    }
                    final Bitmap cropped = crop(bitmap, cropFrame);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(cropped);
                            }
                        }
                    });
                } catch (final Exception e) {
                    postError(callback, e);
                }
            }
        });
    }

    public void rotateImage(RotateDegrees degrees) {
        Bitmap bitmap = image;
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        showImage(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    private Bitmap decode(Uri source) throws IOException {
        if (source == null) {
            throw new IOException("No image Uri");
        }
        InputStream in = getContext().getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("Cannot open " + source);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + source);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    private void postError(final com.isseiaoki.simplecropview.callback.Callback callback, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    private void showImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
        resetFrame();
    }

    private void resetFrame() {
        Bitmap bitmap = image;
        frame = bitmap == null ? null : initialFrame(bitmap);
        invalidate();
    }

    /** The largest square centred in the image, scaled by the initial frame scale. */
    private RectF initialFrame(Bitmap bitmap) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float side = Math.min(width, height) * initialFrameScale;
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }

    private Bitmap crop(Bitmap bitmap, RectF cropFrame) {
        int left = clamp(Math.round(cropFrame.left), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round(cropFrame.top), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(cropFrame.width()), 1, bitmap.getWidth() - left);
        int height = clamp(Math.round(cropFrame.height()), 1, bitmap.getHeight() - top);
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        if (outputWidth > 0 && outputWidth != width) {
            int outputHeight = Math.max(1, Math.round(height * (outputWidth / (float) width)));
            cropped = Bitmap.createScaledBitmap(cropped, outputWidth, outputHeight, true);
        }
        if (cropMode == CropMode.CIRCLE) {
            cropped = circle(cropped);
        }
        return cropped;
    }

    /** Makes every pixel outside the ellipse inscribed in the bitmap transparent. */
    private static Bitmap circle(Bitmap square) {
        int width = square.getWidth();
        int height = square.getHeight();
        int[] pixels = new int[width * height];
        square.getPixels(pixels, 0, width, 0, 0, width, height);
        float rx = width / 2f;
        float ry = height / 2f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = (x + 0.5f - rx) / rx;
                float dy = (y + 0.5f - ry) / ry;
                if (dx * dx + dy * dy > 1f) {
                    pixels[y * width + x] = Color.TRANSPARENT;
                }
            }
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** View pixels per image pixel, for the centred fit of the image in the view. */
    private float viewScale(Bitmap bitmap) {
        if (getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap bitmap = image;
        RectF current = frame;
        if (bitmap == null || current == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag only moves the whole frame in this stub, kept inside the image, so its
                // size never changes; the public view also resizes the frame when a handle or edge
                // is dragged.
                float scale = viewScale(bitmap);
                float dx = (event.getX() - lastX) / scale;
                float dy = (event.getY() - lastY) / scale;
                lastX = event.getX();
                lastY = event.getY();
                dx = Math.max(-current.left, Math.min(bitmap.getWidth() - current.right, dx));
                dy = Math.max(-current.top, Math.min(bitmap.getHeight() - current.bottom, dy));
                current.offset(dx, dy);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = image;
        RectF current = frame;
        if (bitmap == null || current == null) {
            return;
        }
        // Only the frame, guides and handles are drawn in this stub; the public view also shades
        // the area outside the frame with its overlay colour.
        float scale = viewScale(bitmap);
        float offsetX = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float offsetY = (getHeight() - bitmap.getHeight() * scale) / 2f;
        RectF onView = new RectF(offsetX + current.left * scale, offsetY + current.top * scale,
                offsetX + current.right * scale, offsetY + current.bottom * scale);
        framePaint.setStrokeWidth(frameStrokeWeightDp * getResources().getDisplayMetrics().density);
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawOval(onView, framePaint);
        }
        canvas.drawRect(onView, framePaint);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            float thirdW = onView.width() / 3f;
            float thirdH = onView.height() / 3f;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(onView.left + thirdW * i, onView.top, onView.left + thirdW * i, onView.bottom, framePaint);
                canvas.drawLine(onView.left, onView.top + thirdH * i, onView.right, onView.top + thirdH * i, framePaint);
            }
        }
        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            float radius = 6f * getResources().getDisplayMetrics().density;
            canvas.drawCircle(onView.left, onView.top, radius, framePaint);
            canvas.drawCircle(onView.right, onView.top, radius, framePaint);
            canvas.drawCircle(onView.left, onView.bottom, radius, framePaint);
            canvas.drawCircle(onView.right, onView.bottom, radius, framePaint);
        }
    }
}
