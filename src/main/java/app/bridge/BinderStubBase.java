/*
 * Base class for local binder objects: the constructor registers the object under its interface
 * descriptor, and onTransact checks each incoming transaction before handing it to the subclass's
 * dispatch.
 */
package app.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStubBase extends Binder implements IInterface {
    public BinderStubBase(String str) {
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatch(int i, Parcel parcel, Parcel parcel2);

    /**
     * Codes above LAST_CALL_TRANSACTION are system transactions, offered to Binder's own handling
     * first and passed to dispatch only if it declines. User codes must carry the matching
     * descriptor token, or enforceInterface throws SecurityException.
     */
    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, parcel, parcel2, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatch(code, parcel, parcel2);
    }
}
