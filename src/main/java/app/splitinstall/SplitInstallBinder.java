/*
 * Base binder for several callback interfaces, where mode picks how onTransact decodes an incoming
 * call. Each mode first offers codes above 0xFFFFFF to Binder.onTransact and checks the interface
 * token for lower codes. Mode 0 casts this to SplitInstallCallback and decodes split-install
 * results, and mode 1 casts it to i2_2. Modes 2 and 4 forward to the abstract handlers, while mode
 * 3 and any other value use handleUnknownTransaction, which declines by default. Subclasses pick a
 * mode in the constructor and implement the hooks that mode calls.
 */
package app.splitinstall;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.clearcut.i2_2;
import com.google.android.gms.internal.clearcut.v;
import com.google.android.play.core.splitinstall.SplitInstallException;

import app.support.SplitInstallCallback;
import app.support.SplitInstallCallbackHolder;
import tasks.TaskSource;

/**
 * Instances must match the class their mode expects: onTransact casts this to SplitInstallCallback
 * in mode 0 and to i2_2 in mode 1, so a mismatch throws ClassCastException on the first
 * transaction.
 */
public abstract class SplitInstallBinder extends Binder implements IInterface {

    /**
     * Fixed at construction and read on every onTransact call to choose the decoding branch.
     */
    public final int mode;

    /**
     * Skips attachInterface, unlike the two-argument constructor, so queryLocalInterface on this
     * object returns null for any descriptor.
     */
    public SplitInstallBinder(int mode) {
        this.mode = mode;
    }

    /**
     * Every mode branch makes the same attachInterface call, so the descriptor is registered
     * whatever the mode, and local callers can get this object back from queryLocalInterface.
     */
    public SplitInstallBinder(String descriptor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 3:
                attachInterface(this, descriptor);
                return;
            case 4:
                attachInterface(this, descriptor);
                return;
            case 5:
                attachInterface(this, descriptor);
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    @Override
    public final IBinder asBinder() {
        int mode = this.mode;
        return this;
    }

    /**
     * Called only in mode 4, after the interface check, with the parcel before the code, the
     * reverse of handleTransaction's order.
     */
    public abstract boolean handleCodeTransaction(Parcel parcel, int code);

    /**
     * Called only in mode 2. Its return value becomes onTransact's result, so false tells the
     * caller the code was not recognised.
     */
    public abstract boolean handleTransaction(int code, Parcel parcel, Parcel reply);

    /**
     * Used by mode 3 and any mode outside 0 to 4. Returning false reports each such code as
     * unhandled unless a subclass overrides this method.
     */
    public boolean handleUnknownTransaction(int code, Parcel parcel, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean superHandled;
        // Codes above 0xFFFFFF are system transactions left to Binder itself.
        switch (this.mode) {
            case 0:
                // For example, code 2 goes to enforceInterface, which throws SecurityException if
                // the caller wrote a different interface token, while 16777216 goes to Binder
                // first.
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // The cast ties mode 0 to SplitInstallCallback; taskSource and holder are read
                // once and shared by all cases below.
                SplitInstallCallback callback = (SplitInstallCallback) this;
                TaskSource taskSource = callback.taskSource;
                SplitInstallCallbackHolder splitInstallCallbackHolder = callback.holder;
                boolean handled = true;
                // Each case reads its arguments in the order the sender wrote them, then calls
                // ParcelUtils.enforceNoDataAvail before acting.
                switch (code) {
                    case 2:
                        int readInt = parcel.readInt();
                        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        // Codes 2 and 4 go to the callback's own methods; codes 3 and 5 to 13
                        // release the session's task source instead.
                        callback.onStartInstall(readInt, bundle);
                        break;
                    case 3:
                        int readInt2 = parcel.readInt();
                        Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        // The task source is released before the log line; the status int is only
                        // logged, e.g. 7 logs "onCompleteInstall(7)".
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        SplitInstallCallbackHolder.logger.info("onCompleteInstall(%d)", Integer.valueOf(readInt2));
                        break;
                    case 4:
                        int readInt3 = parcel.readInt();
                        Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        callback.onCancelInstall(readInt3, bundle3);
                        break;
                    case 5:
                        int readInt4 = parcel.readInt();
                        Bundle bundle4 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        SplitInstallCallbackHolder.logger.info("onGetSession(%d)", Integer.valueOf(readInt4));
                        break;
                    case 6:
                        Bundle bundle5 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        // Bundle.getInt returns 0 when error_code is absent, so a missing code
                        // still fails the task, with SplitInstallException(0).
                        int errorCode = bundle5.getInt("error_code");
                        SplitInstallCallbackHolder.logger.error("onError(%d)", Integer.valueOf(errorCode));
                        // Code 6 is the only case that completes taskSource here; the other
                        // release cases set no result on it.
                        taskSource.setException(new SplitInstallException(errorCode));
                        break;
                    case 7:
                        // The list of bundles is built only to read past it; just the release and
                        // the log line follow.
                        parcel.createTypedArrayList(Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        SplitInstallCallbackHolder.logger.info("onGetSessionStates");
                        break;
                    case 8:
                        Bundle bundle6 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        SplitInstallCallbackHolder.logger.info("onDeferredUninstall");
                        break;
                    case 9:
                        Bundle bundle7 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        SplitInstallCallbackHolder.logger.info("onDeferredInstall");
                        break;
                    case 10:
                        Bundle bundle8 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        SplitInstallCallbackHolder.logger.info("onGetSplitsForAppUpdate");
                        break;
                    case 11:
                        Bundle bundle9 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        SplitInstallCallbackHolder.logger.info("onCompleteInstallForAppUpdate");
                        break;
                    case 12:
                        Bundle bundle10 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        SplitInstallCallbackHolder.logger.info("onDeferredLanguageInstall");
                        break;
                    case 13:
                        Bundle bundle11 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                        ParcelUtils.enforceNoDataAvail(parcel);
                        splitInstallCallbackHolder.session.releaseTask(taskSource);
                        SplitInstallCallbackHolder.logger.info("onDeferredLanguageUninstall");
                        break;
                    default:
                        // Unlisted codes return false, so the transaction is reported as
                        // unhandled.
                        handled = false;
                        break;
                }
                return handled;
            case 1:
                // Unlike the other modes, the Binder result is held in superHandled, which is
                // false for every code at or below 0xFFFFFF; the effect is the same early return.
                if (code > 16777215) {
                    superHandled = super.onTransact(code, parcel, reply, flags);
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                    superHandled = false;
                }
                if (superHandled) {
                    return true;
                }
                i2_2 clearcutCallback = (i2_2) this;
                boolean dispatched = true;
                switch (code) {
                    case 1:
                        // Code 1 is the only case that completes: the Status read through v.a is
                        // passed to clearcutCallback.b.d.
                        clearcutCallback.b.d((Status) v.a(parcel, Status.CREATOR));
                        break;
                    case 2:
                        Status status = (Status) v.a(parcel, Status.CREATOR);
                        // Codes 2 to 9 read their arguments and then throw
                        // UnsupportedOperationException, which is not caught in this method and
                        // leaves onTransact.
                        throw new UnsupportedOperationException();
                    case 3:
                        Status status2 = (Status) v.a(parcel, Status.CREATOR);
                        parcel.readLong();
                        throw new UnsupportedOperationException();
                    case 4:
                        Status status3 = (Status) v.a(parcel, Status.CREATOR);
                        throw new UnsupportedOperationException();
                    case 5:
                        Status status4 = (Status) v.a(parcel, Status.CREATOR);
                        parcel.readLong();
                        throw new UnsupportedOperationException();
                    case 6:
                        Status status5 = (Status) v.a(parcel, Status.CREATOR);
                        zze[] events = parcel.createTypedArray(zze.CREATOR);
                        throw new UnsupportedOperationException();
                    case 7:
                        DataHolder dataHolder = (DataHolder) v.a(parcel, DataHolder.CREATOR);
                        throw new UnsupportedOperationException();
                    case 8:
                        Status status6 = (Status) v.a(parcel, Status.CREATOR);
                        zzc collection = (zzc) v.a(parcel, zzc.CREATOR);
                        throw new UnsupportedOperationException();
                    case 9:
                        Status status7 = (Status) v.a(parcel, Status.CREATOR);
                        zzc collection2 = (zzc) v.a(parcel, zzc.CREATOR);
                        throw new UnsupportedOperationException();
                    default:
                        dispatched = false;
                        break;
                }
                return dispatched;
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Mode 2 passes the reply parcel on, so the subclass can write results back.
                return handleTransaction(code, parcel, reply);
            case 3:
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleUnknownTransaction(code, parcel, reply);
            case 4:
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Mode 4 gives the subclass no reply parcel, so nothing is written back on this
                // path.
                return handleCodeTransaction(parcel, code);
            default:
                // Any mode outside 0 to 4 behaves exactly like mode 3.
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleUnknownTransaction(code, parcel, reply);
        }
    }
}
