/*
 * Service-to-client Binder callback that carries the updater's lifecycle: the update check,
 * component download, install readiness, confirmation, data deletion, recovery, abort and the
 * final result. Most finish events share one payload, an UpdateResultCode followed by a
 * description. Download progress instead carries a component name and two byte counts, and a
 * finished check carries a list of UpdateInfo. Each Proxy method writes the token and fields and
 * blocks in transact until the client's handler returns; Stub.onTransact verifies the token, reads
 * the fields in the same order and dispatches on the code. Parcelable arguments sit behind
 * presence flags, so null result codes, infos and lists survive the trip.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import calveria.ark.assistant.framework.updater.UpdateInfo;
import calveria.ark.assistant.framework.updater.UpdateResultCode;

import java.util.List;

/**
 * Updater events from the service to the client.
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface RemoteUpdateListener extends IInterface {

    /**
     * Leads every request and is checked by enforceInterface before any field is read.
     */
    String DESCRIPTOR = "calveria.ark.assistant.service.RemoteUpdateListener";

    /**
     * onAborted and the finish events below share one payload: a nullable UpdateResultCode sent as
     * a Parcelable, then a description string.
     */
    void onAborted(UpdateResultCode resultCode, String description) throws RemoteException;

    /**
     * updateInfoList may be null or empty, and the two stay distinct across processes; there the
     * receiver gets a newly built ArrayList, not the caller's list.
     */
    void onCheckUpdateFinished(UpdateResultCode resultCode, boolean updateAvailable, List<UpdateInfo> updateInfoList) throws RemoteException;

    void onCheckUpdateStarted() throws RemoteException;

    void onConfirmed(UpdateResultCode resultCode, String description) throws RemoteException;

    void onDataDeleted(UpdateResultCode resultCode, String description) throws RemoteException;

    void onDownloadFinished(UpdateResultCode resultCode, String description) throws RemoteException;

    /**
     * Byte counts are longs, so sizes past the int limit fit: 3,000,000,000 bytes exceeds
     * 2,147,483,647 but crosses intact. Nothing here checks that downloadedBytes stays at or below
     * totalBytes.
     */
    void onDownloadProgress(String componentName, long downloadedBytes, long totalBytes, boolean installable) throws RemoteException;

    void onDownloadStarted(String componentName) throws RemoteException;

    void onRecoveryFinished(UpdateResultCode resultCode, String description) throws RemoteException;

    void onRecoveryStarted() throws RemoteException;

    void onUpdateFinished(UpdateResultCode resultCode, String description) throws RemoteException;

    /**
     * updateInfo and installable travel independently, so a null info can still arrive with
     * installable true.
     */
    void onUpdateInstallable(UpdateInfo updateInfo, boolean installable) throws RemoteException;

    abstract class Stub extends Binder implements RemoteUpdateListener {

        /**
         * Codes follow the declaration order, which is alphabetical, from onAborted at +0 to
         * onUpdateInstallable at +11; inserting a method renumbers every code after it, and both
         * peers must share one numbering.
         */
        static final int TRANSACTION_onAborted = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onCheckUpdateFinished = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onCheckUpdateStarted = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onConfirmed = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onDataDeleted = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onDownloadFinished = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onDownloadProgress = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onDownloadStarted = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onRecoveryFinished = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onRecoveryStarted = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onUpdateFinished = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onUpdateInstallable = IBinder.FIRST_CALL_TRANSACTION + 11;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface can return it without
            // a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, a local binder registered under DESCRIPTOR gives the Stub
         * itself, and any other binder gets a new Proxy.
         */
        public static RemoteUpdateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof RemoteUpdateListener) {
                return (RemoteUpdateListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Interface-name query from the framework, answered without reading the request data.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onAborted: {
                    data.enforceInterface(DESCRIPTOR);
                    // A zero presence flag yields a null result code, which the handler has to
                    // accept.
                    UpdateResultCode resultCode = data.readTypedObject(UpdateResultCode.CREATOR);
                    String description = data.readString();
                    this.onAborted(resultCode, description);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCheckUpdateFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    UpdateResultCode resultCode = data.readTypedObject(UpdateResultCode.CREATOR);
                    // Any nonzero int is true; the Proxy writes 1 or 0.
                    boolean updateAvailable = data.readInt() != 0;
                    // Reads the count written by writeTypedList and builds a new ArrayList with
                    // that many entries; a count of -1 yields null, and an entry whose flag is 0
                    // yields a null element.
                    List<UpdateInfo> updateInfoList = data.createTypedArrayList(UpdateInfo.CREATOR);
                    this.onCheckUpdateFinished(resultCode, updateAvailable, updateInfoList);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCheckUpdateStarted: {
                    // Start events carry no fields, so only the token is checked before dispatch.
                    data.enforceInterface(DESCRIPTOR);
                    this.onCheckUpdateStarted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onConfirmed: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same result-code-then-description layout as onAborted; the read order must
                    // match the Proxy's writes.
                    UpdateResultCode resultCode = data.readTypedObject(UpdateResultCode.CREATOR);
                    String description = data.readString();
                    this.onConfirmed(resultCode, description);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDataDeleted: {
                    data.enforceInterface(DESCRIPTOR);
                    UpdateResultCode resultCode = data.readTypedObject(UpdateResultCode.CREATOR);
                    String description = data.readString();
                    this.onDataDeleted(resultCode, description);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDownloadFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    UpdateResultCode resultCode = data.readTypedObject(UpdateResultCode.CREATOR);
                    String description = data.readString();
                    this.onDownloadFinished(resultCode, description);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDownloadProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    String componentName = data.readString();
                    // downloadedBytes is read before totalBytes; both are untagged longs, so
                    // swapping these reads would silently exchange the values instead of failing.
                    long downloadedBytes = data.readLong();
                    long totalBytes = data.readLong();
                    boolean installable = data.readInt() != 0;
                    this.onDownloadProgress(componentName, downloadedBytes, totalBytes, installable);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDownloadStarted: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null component name arrives as null; no other field is sent.
                    String componentName = data.readString();
                    this.onDownloadStarted(componentName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRecoveryFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    UpdateResultCode resultCode = data.readTypedObject(UpdateResultCode.CREATOR);
                    String description = data.readString();
                    this.onRecoveryFinished(resultCode, description);
                    reply.writeNoException();
                    return true;
                }
                // Recovery start, like the check start, dispatches without reading any field.
                case TRANSACTION_onRecoveryStarted: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onRecoveryStarted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUpdateFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    UpdateResultCode resultCode = data.readTypedObject(UpdateResultCode.CREATOR);
                    String description = data.readString();
                    this.onUpdateFinished(resultCode, description);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUpdateInstallable: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null UpdateInfo arrives as null through its presence flag, independently
                    // of the installable int that follows.
                    UpdateInfo updateInfo = data.readTypedObject(UpdateInfo.CREATOR);
                    boolean installable = data.readInt() != 0;
                    this.onUpdateInstallable(updateInfo, installable);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unlisted codes fall through to Binder.onTransact, which returns false for
                    // any code it does not handle.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Wraps a binder from another process. Every method obtains two pooled parcels, sends with
         * flags 0 so the call waits for the client's reply, and recycles both in finally even if
         * transact or readException throws.
         */
        private static class Proxy implements RemoteUpdateListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onAborted(UpdateResultCode resultCode, String description) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 0 for a null result code, otherwise 1 followed by the code's fields,
                    // the layout readTypedObject expects.
                    data.writeTypedObject(resultCode, 0);
                    data.writeString(description);
                    mRemote.transact(TRANSACTION_onAborted, data, reply, 0);
                    // Even with no result, the reply is checked, so a failure reported by the
                    // client is rethrown to the caller on the service side.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCheckUpdateFinished(UpdateResultCode resultCode, boolean updateAvailable, List<UpdateInfo> updateInfoList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(resultCode, 0);
                    data.writeInt(updateAvailable ? 1 : 0);
                    // Writes the size, or -1 for a null list, then each element behind its own 0/1
                    // presence flag, matching createTypedArrayList in the Stub. For example, a
                    // two-element list whose second entry is null arrives as a list of size 2
                    // whose second item is null.
                    data.writeTypedList(updateInfoList);
                    mRemote.transact(TRANSACTION_onCheckUpdateFinished, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCheckUpdateStarted() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token travels, but the reply is still awaited, so the service
                    // learns of a failure in the client's handler.
                    mRemote.transact(TRANSACTION_onCheckUpdateStarted, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onConfirmed(UpdateResultCode resultCode, String description) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(resultCode, 0);
                    data.writeString(description);
                    mRemote.transact(TRANSACTION_onConfirmed, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDataDeleted(UpdateResultCode resultCode, String description) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(resultCode, 0);
                    // Result code, then description: the order the TRANSACTION_onDataDeleted case
                    // reads them.
                    data.writeString(description);
                    mRemote.transact(TRANSACTION_onDataDeleted, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDownloadFinished(UpdateResultCode resultCode, String description) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(resultCode, 0);
                    // Same two-field layout as onAborted and onDataDeleted, sent under
                    // TRANSACTION_onDownloadFinished.
                    data.writeString(description);
                    mRemote.transact(TRANSACTION_onDownloadFinished, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDownloadProgress(String componentName, long downloadedBytes, long totalBytes, boolean installable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(componentName);
                    // Written in the order the Stub reads them: downloadedBytes first, then
                    // totalBytes, then the installable flag as 1 or 0.
                    data.writeLong(downloadedBytes);
                    data.writeLong(totalBytes);
                    data.writeInt(installable ? 1 : 0);
                    mRemote.transact(TRANSACTION_onDownloadProgress, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDownloadStarted(String componentName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The name is the only field; null is written as a null string.
                    data.writeString(componentName);
                    mRemote.transact(TRANSACTION_onDownloadStarted, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRecoveryFinished(UpdateResultCode resultCode, String description) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(resultCode, 0);
                    data.writeString(description);
                    // Sent with TRANSACTION_onRecoveryFinished; sending this layout under another
                    // code would make the client run a different handler with the same fields.
                    mRemote.transact(TRANSACTION_onRecoveryFinished, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRecoveryStarted() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Like onCheckUpdateStarted, this carries only the interface token.
                    mRemote.transact(TRANSACTION_onRecoveryStarted, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onUpdateFinished(UpdateResultCode resultCode, String description) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(resultCode, 0);
                    data.writeString(description);
                    // The final update result uses the shared code-plus-description layout.
                    mRemote.transact(TRANSACTION_onUpdateFinished, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onUpdateInstallable(UpdateInfo updateInfo, boolean installable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The info's presence flag and fields come before the installable int, the
                    // order the Stub case reads them.
                    data.writeTypedObject(updateInfo, 0);
                    data.writeInt(installable ? 1 : 0);
                    mRemote.transact(TRANSACTION_onUpdateInstallable, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycled in finally, reply first, so both parcels return to the pool
                    // whatever happened in transact.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
