/*
 * Defines a Binder interface for driving module updates across processes, with two ends that carry
 * each call: a Proxy that packs the arguments into a Parcel and a Stub that unpacks them and calls
 * the local implementation. A client gets an instance from Stub.asInterface, which returns the
 * local object when it lives in the same process and otherwise wraps the IBinder in a Proxy. Each
 * call is matched by an integer transaction code and guarded by DESCRIPTOR, which the Proxy writes
 * first and the Stub checks before it reads any argument. Nullable results cross with an int
 * presence marker written and read by the _Parcel helpers, and Default answers every call with
 * null.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import calveria.ark.assistant.framework.updater.DownloadStatus;

import java.util.List;

/**
 * All action methods answer with a RemoteResult, while the two query methods return a version
 * string or a status list; through the Proxy any of them can throw RemoteException, so callers
 * must handle it.
 */
public interface RemoteUpdater extends IInterface {
    RemoteResult abortUpdate(String moduleId) throws RemoteException;

    RemoteResult acceptDownload(String moduleId) throws RemoteException;

    RemoteResult acceptInstall(String moduleId) throws RemoteException;

    /**
     * The two flags cross as ints written after the id list, so the Proxy's write order and the
     * Stub's read order must both follow this parameter order.
     */
    RemoteResult checkUpdate(List<String> moduleIds, boolean withDeltaUpdate, boolean periodicCheck) throws RemoteException;

    RemoteResult deleteUpdate(String moduleId) throws RemoteException;

    String getCurrentVersion(String moduleId) throws RemoteException;

    List<DownloadStatus> getDownloadStatus(List<String> moduleIds) throws RemoteException;

    RemoteResult rejectDownload(String moduleId) throws RemoteException;

    RemoteResult rejectInstall(String moduleId) throws RemoteException;

    RemoteResult resumeUpdate(String moduleId) throws RemoteException;

    RemoteResult stopUpdate() throws RemoteException;

    /**
     * Service-side base: a subclass implements the interface methods, and incoming transactions
     * reach them through onTransact, which decodes arguments and encodes results.
     */
    public static abstract class Stub extends Binder implements RemoteUpdater {
        /**
         * The Proxy's transact calls and the onTransact case labels use these same numbers as
         * literals, so a changed code must be changed in all three places or calls will reach the
         * wrong method.
         */
        static final int TRANSACTION_abortUpdate = 5;
        static final int TRANSACTION_acceptDownload = 8;
        static final int TRANSACTION_acceptInstall = 10;
        static final int TRANSACTION_checkUpdate = 4;
        static final int TRANSACTION_deleteUpdate = 3;
        static final int TRANSACTION_getCurrentVersion = 1;
        static final int TRANSACTION_getDownloadStatus = 2;
        static final int TRANSACTION_rejectDownload = 9;
        static final int TRANSACTION_rejectInstall = 11;
        static final int TRANSACTION_resumeUpdate = 7;
        static final int TRANSACTION_stopUpdate = 6;

        /**
         * Returns null for a null binder, so callers must check the result before use.
         */
        public static RemoteUpdater asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Only finds an object when the binder is a Stub in this process, because the Stub
            // constructor registers itself under DESCRIPTOR; a remote binder yields null here.
            IInterface localInterface = binder
                    .queryLocalInterface(RemoteUpdater.DESCRIPTOR);
            if (localInterface != null
                    && (localInterface instanceof RemoteUpdater)) {
                return (RemoteUpdater) localInterface;
            }
            // Each call with a remote binder builds a new Proxy, so two calls give two distinct
            // objects over the same IBinder.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface can
            // return it directly and skip parceling in the same process.
            attachInterface(this, RemoteUpdater.DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            RemoteResult result;
            // Only codes from 1 to 16777215 are user calls that carry the interface token; system
            // codes such as the one handled next are sent without it, so checking them would fail.
            // enforceInterface throws SecurityException when the token differs from DESCRIPTOR, so
            // no argument is read from a parcel meant for another interface.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(RemoteUpdater.DESCRIPTOR);
            }
            // INTERFACE_TRANSACTION
            if (code == 1598968902) {
                reply.writeString(RemoteUpdater.DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1:
                    // Each case reads arguments in the exact order the matching Proxy method wrote
                    // them and writes writeNoException before the result, because the Proxy calls
                    // readException before reading any value.
                    String currentVersion = getCurrentVersion(data.readString());
                    reply.writeNoException();
                    reply.writeString(currentVersion);
                    break;
                case 2:
                    // Gets null when the Proxy sent a null list, and the implementation receives
                    // that null as is.
                    List<DownloadStatus> downloadStatus = getDownloadStatus(data.createStringArrayList());
                    reply.writeNoException();
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the objects as a
                    // return value; writeTypedList sends a count and then one presence marker per
                    // element.
                    _Parcel.writeTypedList(reply, downloadStatus, 1);
                    break;
                case 3:
                    RemoteResult deleteResult = deleteUpdate(data.readString());
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, deleteResult, 1);
                    break;
                case 4:
                    // Java evaluates arguments left to right, so the list is read before the two
                    // ints, matching the Proxy's write order; any nonzero int decodes as true, and
                    // the Proxy writes only 1 or 0.
                    result = checkUpdate(
                            data.createStringArrayList(),
                            data.readInt() != 0,
                            data.readInt() != 0
                    );
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, result, 1);
                    break;
                case 5:
                    result = abortUpdate(
                            data.readString()
                    );
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, result, 1);
                    break;
                case 6:
                    // Carries no argument, so only the interface token checked above is in the
                    // data parcel.
                    result = stopUpdate();
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, result, 1);
                    break;
                case 7:
                    result = resumeUpdate(
                            data.readString()
                    );
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, result, 1);
                    break;
                case 8:
                    result = acceptDownload(
                            data.readString()
                    );
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, result, 1);
                    break;
                case 9:
                    result = rejectDownload(
                            data.readString()
                    );
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, result, 1);
                    break;
                case 10:
                    result = acceptInstall(
                            data.readString()
                    );
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, result, 1);
                    break;
                case 11:
                    result = rejectInstall(
                            data.readString()
                    );
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, result, 1);
                    break;
                default:
                    // Codes not listed here go to Binder, which handles its own system codes and
                    // reports any other code as not handled.
                    return super.onTransact(code, data, reply, flags);
            }
            // Returning true tells the caller's transact that the call was handled and the reply
            // holds a result.
            return true;
        }

        /**
         * Client-side end: every method writes the interface token and its arguments, sends them
         * with a fixed code and decodes the reply in the order the Stub wrote it.
         */
        public static class Proxy implements RemoteUpdater {
            /**
             * The binder of the service process; all calls go through it, and asBinder returns it.
             */
            private IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return RemoteUpdater.DESCRIPTOR;
            }

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public String getCurrentVersion(String moduleId) throws RemoteException {
                // Both parcels come from the pool and must go back in the finally block, whether
                // the call returns or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeString(moduleId);
                    // Flags 0 makes the call synchronous: the thread blocks until the service has
                    // written the reply.
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows an exception recorded in the reply, so a result is read only after
                    // the Stub's writeNoException header.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadStatus> getDownloadStatus(List<String> moduleIds) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeStringList(moduleIds);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    // Mirrors writeTypedList: a count of -1 gives null, otherwise each element is
                    // preceded by a presence marker. For example, the ints 2, 1, an object, 0
                    // decode as a two-item list whose second item is null.
                    return reply.createTypedArrayList(DownloadStatus.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult deleteUpdate(String moduleId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeString(moduleId);
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    // A zero marker gives null, so callers must handle a null RemoteResult.
                    return _Parcel.readTypedObject(reply, RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult checkUpdate(List<String> moduleIds, boolean withDeltaUpdate, boolean periodicCheck) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeStringList(moduleIds);
                    // Booleans cross as 1 or 0 because the Stub decodes them with readInt.
                    data.writeInt(withDeltaUpdate ? 1 : 0);
                    data.writeInt(periodicCheck ? 1 : 0);
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    return _Parcel.readTypedObject(reply, RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult abortUpdate(String moduleId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeString(moduleId);
                    this.mRemote.transact(5, data, reply, 0);
                    reply.readException();
                    return _Parcel.readTypedObject(reply, RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult stopUpdate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    this.mRemote.transact(6, data, reply, 0);
                    reply.readException();
                    return _Parcel.readTypedObject(reply, RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult resumeUpdate(String moduleId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeString(moduleId);
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                    return _Parcel.readTypedObject(reply, RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult acceptDownload(String moduleId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeString(moduleId);
                    this.mRemote.transact(8, data, reply, 0);
                    reply.readException();
                    return _Parcel.readTypedObject(reply, RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult rejectDownload(String moduleId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeString(moduleId);
                    this.mRemote.transact(9, data, reply, 0);
                    reply.readException();
                    return _Parcel.readTypedObject(reply, RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult acceptInstall(String moduleId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeString(moduleId);
                    this.mRemote.transact(10, data, reply, 0);
                    reply.readException();
                    return _Parcel.readTypedObject(reply, RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult rejectInstall(String moduleId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteUpdater.DESCRIPTOR);
                    data.writeString(moduleId);
                    this.mRemote.transact(11, data, reply, 0);
                    reply.readException();
                    return _Parcel.readTypedObject(reply, RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Every method, asBinder included, returns null without doing anything, so callers of a
     * Default instance must accept null results.
     */
    class Default implements RemoteUpdater {
        @Override
        public RemoteResult abortUpdate(String moduleId) throws RemoteException {
            return null;
        }

        @Override
        public RemoteResult acceptDownload(String moduleId) throws RemoteException {
            return null;
        }

        @Override
        public RemoteResult acceptInstall(String moduleId) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            // No binder stands behind this object, so it cannot be passed to another process.
            return null;
        }

        @Override
        public RemoteResult checkUpdate(List<String> moduleIds, boolean withDeltaUpdate, boolean periodicCheck) throws RemoteException {
            return null;
        }

        @Override
        public RemoteResult deleteUpdate(String moduleId) throws RemoteException {
            return null;
        }

        @Override
        public String getCurrentVersion(String moduleId) throws RemoteException {
            return null;
        }

        @Override
        public List<DownloadStatus> getDownloadStatus(List<String> moduleIds) throws RemoteException {
            return null;
        }

        @Override
        public RemoteResult rejectDownload(String moduleId) throws RemoteException {
            return null;
        }

        @Override
        public RemoteResult rejectInstall(String moduleId) throws RemoteException {
            return null;
        }

        @Override
        public RemoteResult resumeUpdate(String moduleId) throws RemoteException {
            return null;
        }

        @Override
        public RemoteResult stopUpdate() throws RemoteException {
            return null;
        }
    }

    /**
     * Helpers that prefix each Parcelable with an int marker so null can cross: 1 then the object,
     * or 0 alone.
     */
    class _Parcel {
        /**
         * Reads the marker first; zero means the writer had null and nothing else was written for
         * this value.
         */
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Writes -1 for a null list, otherwise the count followed by each element with its marker.
         * For example, a list of one status and one null is written as 2, 1, the status, 0.
         */
        private static <T extends Parcelable> void writeTypedList(Parcel parcel, List<T> list, int flags) {
            if (list == null) {
                parcel.writeInt(-1);
                return;
            }
            int size = list.size();
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                writeTypedObject(parcel, list.get(index), flags);
            }
        }

        /**
         * The marker must come before the object's fields, because the reader decides from it
         * whether to call the creator.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T value, int flags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    /**
     * Must be identical in client and service processes: the Proxy writes it as the token, the
     * Stub checks it, and it answers the interface-descriptor query.
     */
    public static final String DESCRIPTOR = "calveria.ark.assistant.service.RemoteUpdater";
}
