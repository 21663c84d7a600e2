/*
 * Pushes one part of a notification to a listener per blocking Binder transaction. Proxy writes
 * the interface token, the part and uuid strings, then the current and total ints. Stub verifies
 * the token, reads the four values back in that order, hands them to onNotificationReceived, and
 * then writes an empty success reply. A listener in the same process gets the Stub itself from
 * asInterface and bypasses parcels entirely.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Notifications (dialog state, ASR result, dialog events ...) from the service to the client.
 * The notification JSON arrives in parts (part, uuid, index of the part, number of parts).
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface INotificationListener extends IInterface {

    String DESCRIPTOR = "calveria.ark.assistant.service.INotificationListener";

    void onNotificationReceived(String part, String uuid, int current, int total) throws RemoteException;

    abstract class Stub extends Binder implements INotificationListener {

        /**
         * This is the single code; any other code goes to Binder's default handling.
         */
        static final int TRANSACTION_onNotificationReceived = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static INotificationListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface finds the registered Stub only in its own process; elsewhere it
            // returns null and a Proxy is built around the binder.
            if (iin instanceof INotificationListener) {
                return (INotificationListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's descriptor query is answered before any token check or argument
            // read.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onNotificationReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    // Nothing checks that current lies within total or that total is positive; the
                    // handler receives the values exactly as written.
                    String part = data.readString();
                    String uuid = data.readString();
                    int current = data.readInt();
                    int total = data.readInt();
                    this.onNotificationReceived(part, uuid, current, total);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements INotificationListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onNotificationReceived(String part, String uuid, int current, int total) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(part);
                    data.writeString(uuid);
                    data.writeInt(current);
                    data.writeInt(total);
                    // Flags 0 make the call two-way, so the sending thread blocks until the
                    // listener's onNotificationReceived returns.
                    mRemote.transact(TRANSACTION_onNotificationReceived, data, reply, 0);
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
