/*
 * Server side of the barcode binder interface: dispatch maps transaction codes 1, 2 and 3 onto
 * startScanning, stopScanning and detectBarcodes. It unmarshals arguments in the order the proxy
 * writes them and writes a no-exception header before any result.
 */
package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzna;

import java.util.ArrayList;

import app.clicks.ObjectWrapper;
import app.clicks.ObjectWrapperStub;
import barcode.BarcodeDetector;

public abstract class BarcodeServiceStub extends BinderStubBase implements BarcodeService {
    /**
     * Each known code casts this to BarcodeDetector, so a subclass that is not a BarcodeDetector
     * fails with ClassCastException. Codes other than 1 to 3 return false, so the Binder treats
     * them as unhandled.
     */
    @Override
    public final boolean dispatch(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            ((BarcodeDetector) this).startScanning();
            parcel2.writeNoException();
        } else if (i == 2) {
            ((BarcodeDetector) this).stopScanning();
            parcel2.writeNoException();
        } else if (i != 3) {
            return false;
        } else {
            ObjectWrapper objectWrapper = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
            Parcelable.Creator<zzna> creator = zzna.CREATOR;
            // a zero flag means no options parcelable follows
            zzna options = (zzna) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
            ArrayList detectBarcodes = ((BarcodeDetector) this).detectBarcodes(objectWrapper, options);
            parcel2.writeNoException();
            parcel2.writeTypedList(detectBarcodes);
        }
        return true;
    }

    public BarcodeServiceStub(String str) {
        super(str);
    }
}
