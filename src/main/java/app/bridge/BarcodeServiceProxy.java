/*
 * Client side of the barcode binder interface: each method marshals its arguments into a Parcel
 * and sends transaction code 1, 2 or 3, which BarcodeServiceStub.dispatch maps back to
 * startScanning, stopScanning and detectBarcodes.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzna;

import java.util.ArrayList;

import app.clicks.ObjectWrapper;

public final class BarcodeServiceProxy extends e0_2 implements BarcodeService {

    public BarcodeServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    @Override
    public final void startScanning() {
        p0(l0(), 1);
    }

    @Override
    public final void stopScanning() {
        p0(l0(), 2);
    }

    /**
     * options must not be null here: the presence flag 1 is always written and writeToParcel is
     * called on it directly.
     */
    @Override
    public final ArrayList detectBarcodes(ObjectWrapper objectWrapper, zzna options) {
        Parcel data = l0();
        // The wrapper goes first as a strong binder, then the flag and the options, the same order
        // in which the stub reads them.
        MapImageOwner.writeStrongInterface(data, objectWrapper);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = n0(data, 3);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzmf.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
