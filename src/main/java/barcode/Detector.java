package barcode;

import com.google.mlkit.common.MlKitException;

import input.FrameImage;

import java.util.ArrayList;

/**
 * Detection backend used by BarcodeDetectorEngine. Either SplashStateManager or BleRideValue
 * supplies it.
 */
public interface Detector {

    /**
     * Returns the barcodes found in one frame. It may throw MlKitException.
     */
    ArrayList detectImage(FrameImage image) throws MlKitException;

    void close();

    boolean isOperational() throws MlKitException;
}
