/*
 * Passes an HMI request to a listener as one blocking Binder transaction carrying four strings
 * followed by two ints. Proxy writes them in the order of onRequest's parameters, and Stub reads
 * them back in that same order. Any change to the signature therefore has to be made on both sides
 * together. Each onRequest call carries one part, so a request split into several parts costs one
 * transaction per part.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * HMI requests from the service to the client, with the dialog group and zone. The request JSON
 * arrives in parts (part, uuid, index of the part, number of parts).
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface IHmiListener extends IInterface {

    String DESCRIPTOR = "calveria.ark.assistant.service.IHmiListener";

    void onRequest(String groupName, String zone, String part, String uuid, int current, int total) throws RemoteException;

    abstract class Stub extends Binder implements IHmiListener {

        /**
         * This is the single transaction code; any other code goes to Binder's default handling.
         */
        static final int TRANSACTION_onRequest = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IHmiListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Same-process callers get the Stub itself, so the strings reach onRequest as the same
            // references with no parcelling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IHmiListener) {
                return (IHmiListener) iin;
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
                case TRANSACTION_onRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads mirror Proxy's writes one for one: four strings, then current and
                    // total. Nothing checks that current and total agree; the values reach
                    // onRequest exactly as sent.
                    String groupName = data.readString();
                    String zone = data.readString();
                    String part = data.readString();
                    String uuid = data.readString();
                    int current = data.readInt();
                    int total = data.readInt();
                    this.onRequest(groupName, zone, part, uuid, current, total);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IHmiListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onRequest(String groupName, String zone, String part, String uuid, int current, int total) throws RemoteException {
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
                    // Flags 0 make the call two-way, so this call returns only after onRequest has
                    // run on the other side for this part.
                    mRemote.transact(TRANSACTION_onRequest, data, reply, 0);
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
