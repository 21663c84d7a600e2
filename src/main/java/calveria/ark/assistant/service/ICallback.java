/*
 * Carries the outcome of one call back to its caller as a synchronous Binder transaction. Proxy
 * writes the interface token and the arguments into pooled Parcels, and transact blocks until the
 * Stub has run the handler. readException then rethrows any exception the far side wrote into the
 * reply. Both ends share DESCRIPTOR and the transaction codes declared here, and a mismatched
 * descriptor makes enforceInterface reject the call.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import calveria.ark.assistant.framework.data.ErrorCode;

/**
 * Completion of an asynchronous IAssistant call: onSuccess with an optional data string,
 * or onError with the error code and a message.
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface ICallback extends IInterface {

    String DESCRIPTOR = "calveria.ark.assistant.service.ICallback";

    void onSuccess(String result) throws RemoteException;

    void onError(ErrorCode errorCode, String message) throws RemoteException;

    abstract class Stub extends Binder implements ICallback {

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, so reordering or inserting a method
         * changes the code a peer built from the older layout sends, and its call reaches the
         * wrong handler.
         */
        static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;

        /**
         * attachInterface registers this object under DESCRIPTOR, which lets queryLocalInterface
         * in asInterface find it within the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from another process, whose queryLocalInterface
         * returns null, is wrapped in a new Proxy on every call.
         */
        public static ICallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ICallback) {
                return (ICallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's descriptor query is answered before the switch, without reading an
            // interface token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = data.readString();
                    this.onSuccess(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // readTypedObject first reads a presence flag, so a null ErrorCode sent
                    // through Proxy's writeTypedObject arrives here as null.
                    ErrorCode errorCode = data.readTypedObject(ErrorCode.CREATOR);
                    String message = data.readString();
                    this.onError(errorCode, message);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onSuccess(String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(result);
                    // Flags 0 make this a two-way call: the thread waits until onSuccess returns
                    // on the other side. The finally block recycles both parcels even if transact
                    // or readException throws.
                    mRemote.transact(TRANSACTION_onSuccess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(ErrorCode errorCode, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(errorCode, 0);
                    data.writeString(message);
                    mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
