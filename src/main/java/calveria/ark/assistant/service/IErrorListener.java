/*
 * Delivers a fatal-error report to a listener in one blocking Binder transaction. Proxy writes the
 * interface token and the FatalErrorInfo as a typed Parcelable. Stub checks the token, rebuilds
 * the object through FatalErrorInfo.CREATOR and calls onError. It then writes an empty success
 * reply, which readException on the sending side consumes.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import calveria.ark.assistant.framework.data.FatalErrorInfo;

/**
 * Fatal errors of the assistant service, pushed to the client.
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface IErrorListener extends IInterface {

    String DESCRIPTOR = "calveria.ark.assistant.service.IErrorListener";

    void onError(FatalErrorInfo fatalErrorInfo) throws RemoteException;

    abstract class Stub extends Binder implements IErrorListener {

        /**
         * This is the only code, FIRST_CALL_TRANSACTION itself; any other code falls through to
         * Binder's default handling.
         */
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IErrorListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IErrorListener) {
                return (IErrorListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null FatalErrorInfo written with writeTypedObject arrives as null, so
                    // handlers of onError receive null rather than an exception.
                    FatalErrorInfo fatalErrorInfo = data.readTypedObject(FatalErrorInfo.CREATOR);
                    this.onError(fatalErrorInfo);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IErrorListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onError(FatalErrorInfo fatalErrorInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 requests no special parcelable write behaviour; a null object is
                    // written as a 0 presence flag.
                    data.writeTypedObject(fatalErrorInfo, 0);
                    // Flags 0 make this two-way, so the call blocks until the listener's onError
                    // returns.
                    mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
