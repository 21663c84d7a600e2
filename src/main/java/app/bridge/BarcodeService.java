/*
 * Declares three barcode operations as an IInterface, so the same calls work locally through the
 * stub or remotely through the proxy.
 */
package app.bridge;

import android.os.IInterface;

import com.google.android.gms.internal.mlkit_vision_barcode.zzna;

import java.util.ArrayList;

import app.clicks.ObjectWrapper;

public interface BarcodeService extends IInterface {
    ArrayList detectBarcodes(ObjectWrapper objectWrapper, zzna options);

    void startScanning();

    void stopScanning();
}
