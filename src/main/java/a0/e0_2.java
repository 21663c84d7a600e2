package a0;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.qrreader.QrReadFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.qrreader.QrReadNotesFragment;

/**
 * The QR screens' callbacks (the app's merged class in CameraX's package). Case 16 analyses the
 * camera frames of QrReadFragment: the luminance plane goes to ZXing's QR reader and the first
 * code read is handed to the screen that opened the reader as the fragment result
 * "RFID_QR_RESULT", then the reader closes. Case 17 is the camera permission result of
 * QrReadNotesFragment: granted opens the reader, a permanent refusal shows the settings hint.
 */
public final class e0_2 implements ImageAnalysis.Analyzer, ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object target;
    public boolean done;

    public e0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        try {
            if (done) {
                return;
            }
            String text = decode(image);
            if (text == null) {
                return;
            }
            done = true;
            QrReadFragment fragment = (QrReadFragment) target;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!fragment.isAdded()) {
                    return;
                }
                Bundle result = new Bundle();
                result.putString("RFID_QR_RESULT", text);
                fragment.getParentFragmentManager().setFragmentResult("RFID_QR_RESULT", result);
                NavHostFragment.findNavController(fragment).popBackStack();
            });
        } finally {
            image.close();
        }
    }

    /** The QR text of a frame, or null when the frame holds none. */
    public static String decode(ImageProxy image) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int rowStride = plane.getRowStride();
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luminance = new byte[width * height];
        for (int row = 0; row < height; row++) {
            buffer.position(row * rowStride);
            buffer.get(luminance, row * width, width);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        QrReadNotesFragment fragment = (QrReadNotesFragment) target;
        if (Boolean.TRUE.equals(result.get(Manifest.permission.CAMERA))) {
            NavHostFragment.findNavController(fragment).navigate(R.id.qrReadFragment);
        } else if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            QrReadNotesFragment.showNeverAskAgainDialog(fragment);
        }
    }
}
