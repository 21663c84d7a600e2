/*
 * Service-to-client Binder callback that delivers domain requests and withdraws them. Each
 * onRequestReceived transaction carries a single part with its uuid, position and total, and the
 * Stub passes every part straight to the implementation without joining them, so any reassembly
 * happens there. A Proxy call blocks in a synchronous transact until the client's handler returns,
 * and onAbortRequest's boolean comes back as an int.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Domain requests from the service to the client that registered the domain, with the dialog
 * group and zone. The request JSON arrives in parts (part, uuid, index of the part, number of
 * parts); onAbortRequest withdraws the request given as JSON.
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface IRequestListener extends IInterface {

    /**
     * Leads every request and is checked by enforceInterface; the Stub also registers under it for
     * queryLocalInterface.
     */
    String DESCRIPTOR = "calveria.ark.assistant.service.IRequestListener";

    void onRequestReceived(String groupName, String zone, String part, String uuid, int current, int total) throws RemoteException;

    boolean onAbortRequest(String requestJson) throws RemoteException;

    abstract class Stub extends Binder implements IRequestListener {

        /**
         * Positions follow the method order, onRequestReceived at +0 and onAbortRequest at +1;
         * both peers must use the same numbering.
         */
        static final int TRANSACTION_onRequestReceived = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onAbortRequest = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the registered Stub for a local one, and a new Proxy for
         * any other.
         */
        public static IRequestListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IRequestListener) {
                return (IRequestListener) iin;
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
                case TRANSACTION_onRequestReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    String groupName = data.readString();
                    String zone = data.readString();
                    String part = data.readString();
                    String uuid = data.readString();
                    // No range check is made: current and total pass through as sent, so a value
                    // such as part 3 of 2 reaches the implementation unchanged.
                    int current = data.readInt();
                    int total = data.readInt();
                    this.onRequestReceived(groupName, zone, part, uuid, current, total);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAbortRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    String requestJson = data.readString();
                    boolean result = this.onAbortRequest(requestJson);
                    reply.writeNoException();
                    // true becomes 1 and false becomes 0; the Proxy treats any nonzero int as
                    // true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    // Other codes go to Binder.onTransact, which returns false for codes it does
                    // not handle.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Each method uses two pooled parcels that are recycled in finally, and transact with
         * flags 0 waits for the client's reply.
         */
        private static class Proxy implements IRequestListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onRequestReceived(String groupName, String zone, String part, String uuid, int current, int total) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupName);
                    data.writeString(zone);
                    data.writeString(part);
                    data.writeString(uuid);
                    data.writeInt(current);
                    data.writeInt(total);
                    // The calling thread waits here until the client's onRequestReceived returns,
                    // so a slow handler delays the sender of every part.
                    mRemote.transact(TRANSACTION_onRequestReceived, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean onAbortRequest(String requestJson) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(requestJson);
                    mRemote.transact(TRANSACTION_onAbortRequest, data, reply, 0);
                    // Rethrows a failure reported by the client before the boolean is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
