/*
 * Backend a barcode engine calls to scan an image, check readiness, and release resources, with
 * errors reported as MlKitException.
 */
package barcode;

import com.google.mlkit.common.MlKitException;

import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;

public interface Detector {

    ArrayList detectImage(InputImage image) throws MlKitException;

    void release();

    boolean isOperational() throws MlKitException;
}
