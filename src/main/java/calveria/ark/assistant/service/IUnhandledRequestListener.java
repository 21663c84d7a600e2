/*
 * Defines a one-method Binder callback that delivers an unhandled request as four strings and two
 * ints. Stub is the receiving side: it checks the interface token, reads the arguments in a fixed
 * order and calls onUnhandledRequest locally. Proxy is the sending side: it writes the same
 * arguments in the same order and makes a blocking transact call. Default is a no-op listener with
 * no binder.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUnhandledRequestListener extends IInterface {

    String DESCRIPTOR = "calveria.ark.assistant.service.IUnhandledRequestListener";

    void onUnhandledRequest(String intent, String json, String utterance,
                            String sessionId, int elicitorId, int requestId)
            throws RemoteException;


    abstract class Stub extends Binder implements IUnhandledRequestListener {
        /**
         * The only transaction code; Proxy sends it and onTransact dispatches on it, so both sides
         * must agree on the value.
         */
        static final int TRANSACTION_onUnhandledRequest= (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it when caller and listener share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the object itself when it lives in this process, so calls skip marshalling;
         * otherwise wraps the binder in a Proxy. A null binder gives null.
         */
        public static IUnhandledRequestListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IUnhandledRequestListener))) {
                return ((IUnhandledRequestListener) iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only codes in the user call range carry an interface token; system codes such as
            // INTERFACE_TRANSACTION do not, so the check is skipped for them.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                case TRANSACTION_onUnhandledRequest: {
                    // Reads must follow the exact order Proxy writes, four strings and then two
                    // ints; any mismatch would shift every later value.
                    String intent = data.readString();
                    String json = data.readString();
                    String utterance = data.readString();
                    String sessionId = data.readString();
                    int elicitorId = data.readInt();
                    int requestId = data.readInt();
                    this.onUnhandledRequest(intent, json, utterance, sessionId, elicitorId, requestId);
                    // Marks the reply as exception-free so reply.readException on the calling side
                    // returns normally.
                    reply.writeNoException();
                    return true;
                }

                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IUnhandledRequestListener {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onUnhandledRequest(String intent, String json, String utterance,
                                           String sessionId, int elicitorId, int requestId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    data.writeString(intent);
                    data.writeString(json);
                    data.writeString(utterance);
                    data.writeString(sessionId);
                    data.writeInt(elicitorId);
                    data.writeInt(requestId);

                    // Flag 0 makes this a two-way call: the thread waits until the remote
                    // onTransact has run and filled reply.
                    mRemote.transact(TRANSACTION_onUnhandledRequest, data, reply, 0);
                    // Rethrows here an exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels come from a pool and are returned in the finally block, even
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class Default implements IUnhandledRequestListener {
        @Override
        public void onUnhandledRequest(String intent, String json,
                                       String utterance, String sessionId, int elicitorId, int requestId)
                throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
