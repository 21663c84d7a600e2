/*
 * A Runnable that branches on kind. Kinds 2 and 3 hand arg to a camera object's c method or to a
 * FragmentCallback's onFinished. Every other kind finishes a scan session by returning the decoded
 * barcode to its activity as a "com.google.zxing.client.android.SCAN" result intent. When the
 * session holds an image, the frame goes from YUV to JPEG to a downsampled, rotated bitmap. That
 * bitmap is saved to a cache file, and the file's path is added to the intent. The three fields
 * are set once in the constructor and only read by run.
 */
package app.ble.receive;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import barcode.ResultMetadataType;
import barcode.ScanResultData;
import app.tracking.EventHandler;
import image.YuvData;
import observers.PropertyObserver;
import scanner.ImageData;
import scanner.ScanResult;
import scanner.ScanSession;
import app.callback.FragmentCallback;
import views.BindableRecyclerView;

/**
 * Out of the build (listed in excluded-sources.txt): the cases of ActionRunnable that no caller passes
 * (i_2 passes 0 and 1 only). They inline library internals: CameraX observers, Glide, and the ZXing
 * embedded scanner's result intent (2, 3 and the default).
 */
public final class ActionRunnableLibraryCases implements Runnable {

    /**
     * Kinds 2 and 3 have their own branches, and every other value runs the scan-result branch.
     */
    public final int kind;
    /**
     * The receiver, cast per branch: a PropertyObserver, a BindableRecyclerView, or an
     * EventHandler whose target field holds the ScanSession.
     */
    public final Object target;
    /**
     * The argument, cast per branch: a camera object, a Glide object, or the ScanResult.
     */
    public final Object arg;

    public ActionRunnableLibraryCases(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object argument;
        Object receiver;
        switch(kind) {

            case 2:
                receiver = this.target;
                argument = this.arg;
                // The observer is passed into the argument's c method, so the argument acts on the
                // observer and not the other way round.
                PropertyObserver observer = (PropertyObserver) receiver;
                ((androidx.camera.core.impl.z_2) argument).c(observer);
                break;

            case 3:
                receiver = this.target;
                argument = this.arg;
                // The view is later cast to FragmentCallback, so a BindableRecyclerView that does
                // not implement it throws a ClassCastException.
                BindableRecyclerView bindableRecyclerView = (BindableRecyclerView) receiver;
                ((FragmentCallback) bindableRecyclerView).onFinished((com.bumptech.glide.h) argument);
                break;

            // Every kind other than 0 to 3 lands here and returns a scan result to the activity.
            default:
                receiver = this.target;
                argument = this.arg;
                EventHandler eventHandler = (EventHandler) receiver;
                // The session is reached through the handler's target field. It supplies both the
                // activity that receives the result and the hasImage switch.
                ScanSession scanSession = (ScanSession) eventHandler.target;
                ScanResult scanResult = (ScanResult) argument;
                Activity activity = scanSession.activity;
                String imagePath = null;
                // Without an image no file is written, and imagePath stays null, so the intent
                // carries no image path.
                if (scanSession.hasImage) {
                    ImageData imageData = scanResult.imageData;
                    YuvData yuv = imageData.yuv;
                    int width = yuv.width;
                    int height = yuv.height;

                    // The rect covers the whole frame, so the full image is encoded at JPEG
                    // quality 90.
                    Rect rect = new Rect(0, 0, width, height);
                    int yuvWidth = yuv.width;
                    int yuvHeight = yuv.height;
                    byte[] value = yuv.data;
                    int format = imageData.format;
                    // Null strides let YuvImage derive the row strides from the width and the
                    // format.
                    YuvImage yuvImage = new YuvImage(value, format, yuvWidth, yuvHeight, null);

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);

                    byte[] jpegData = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each side: a 1280x720 frame decodes to 640x360, a
                    // quarter of the pixels.
                    options.inSampleSize = 2;
                    // The bitmap is re-encoded later at quality 100. The saved file is therefore
                    // the downsampled, rotated image, not the original frame.
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(jpegData, 0, jpegData.length, options);
                    int rotation = imageData.rotation;

                    // 画像を回転させる
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        // createBitmap with a matrix returns a new bitmap. A rotation of 90 or 270
                        // swaps the sides, so a 640x360 bitmap becomes 360x640; false turns off
                        // filtering.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }

                    // A failed file write is only logged. The result is still returned, without
                    // SCAN_RESULT_IMAGE_PATH.
                    try {
                        // createTempFile makes a uniquely named "barcodeimage…jpg" file in the
                        // activity's cache directory, so repeated scans do not overwrite one
                        // another.
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());

                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // imagePath is set only after compress and close have returned, so a write
                        // that throws leaves it null.
                        imagePath = tempFile.getAbsolutePath();

                    } catch (IOException e) {
                        LogInstrumentation.w("i", "Unable to create temporary file and store bitmap! " + e);
                    }
                }

                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                // The decoded text is the main result, and the format follows it as its enum name
                // string.
                intent.putExtra("SCAN_RESULT", scanResult.data.text);
                ScanResultData scanResultData = scanResult.data;
                intent.putExtra("SCAN_RESULT_FORMAT", scanResultData.format.toString());
                byte[] bytes = scanResultData.bytes;
                // Raw bytes are added only when present and non-empty.
                if (bytes != null && bytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", bytes);
                }
                Map<ResultMetadataType, ?> metadata = scanResultData.metadata;
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        // The UPC/EAN extension value is passed on as its string form, whatever
                        // type the metadata map holds.
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    // Orientation is stored as a Number and sent as an int, so a fractional value
                    // is truncated.
                    Number number = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    // A metadata value of another type under these keys throws a
                    // ClassCastException before the result is set.
                    String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    // Each segment gets its own extra, numbered from 0:
                    // SCAN_RESULT_BYTE_SEGMENTS_0, _1 and so on.
                    Iterable<byte[]> iterable = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        int i = 0;
                        for (byte[] segment : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, segment);
                            i++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // -1 is Activity.RESULT_OK. The result is set before finish so the caller receives
                // it.
                activity.setResult(-1, intent);
                // finish runs after setResult, so the intent is the result the calling activity
                // receives.
                scanSession.finish();
                break;
        }
    }
}
