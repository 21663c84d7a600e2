/*
 * Reports the life of one prompt to its requester over Binder: creation, play-state changes,
 * errors and destruction, each as its own blocking transaction. Errors travel as a typed
 * PrompterError parcelable. PlayState travels as its constant name and is turned back into an enum
 * by enumOf on the receiving side. Because the name is sent rather than the ordinal, both sides
 * must agree on the spelling of every PlayState constant but not on their order.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import calveria.ark.assistant.framework.prompter.PlayState;
import calveria.ark.assistant.framework.prompter.PrompterError;

/**
 * Events of one prompt played through an IPrompterService.
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface IPrompterCallback extends IInterface {

    String DESCRIPTOR = "calveria.ark.assistant.service.IPrompterCallback";

    void onError(PrompterError error) throws RemoteException;

    void onPlayStateChanged(PlayState playState) throws RemoteException;

    void onPromptCreated() throws RemoteException;

    void onPromptDestroyed() throws RemoteException;

    abstract class Stub extends Binder implements IPrompterCallback {

        /**
         * Codes 0 to 3 follow the order of the interface methods. Stub and Proxy share these
         * constants, so inserting a method shifts every later code.
         */
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onPlayStateChanged = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onPromptCreated = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onPromptDestroyed = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * In-process callers get the Stub itself and no parcelling happens; a null binder yields
         * null.
         */
        public static IPrompterCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPrompterCallback) {
                return (IPrompterCallback) iin;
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
                    // A null PrompterError written by writeTypedObject is read back as null
                    // through the presence flag.
                    PrompterError error = data.readTypedObject(PrompterError.CREATOR);
                    this.onError(error);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPlayStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the name has no matching constant, Enum.valueOf throws
                    // IllegalArgumentException before onPlayStateChanged runs.
                    PlayState playState = enumOf(PlayState.class, data.readString());
                    this.onPlayStateChanged(playState);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPromptCreated: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onPromptCreated();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPromptDestroyed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onPromptDestroyed();
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Returns null for a null name; otherwise Enum.valueOf returns the constant whose name
         * matches exactly, with case significant. For example, the null that Proxy writes for a
         * null playState comes back here as null.
         */
        static <T extends Enum<T>> T enumOf(Class<T> type, String name) {
            return name == null ? null : Enum.valueOf(type, name);
        }

        private static class Proxy implements IPrompterCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onError(PrompterError error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 requests no special parcelable write behaviour; a null error is
                    // written as a 0 presence flag.
                    data.writeTypedObject(error, 0);
                    mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPlayStateChanged(PlayState playState) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends name() rather than the ordinal, so a null state is written as a null
                    // string and comes back as null through enumOf.
                    data.writeString(playState == null ? null : playState.name());
                    // Flags 0 make the call two-way, so the sender blocks until onPlayStateChanged
                    // returns on the other side.
                    mRemote.transact(TRANSACTION_onPlayStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPromptCreated() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // With no arguments, only the interface token is written, and enforceInterface
                    // on the Stub checks it before onPromptCreated runs.
                    mRemote.transact(TRANSACTION_onPromptCreated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPromptDestroyed() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onPromptDestroyed, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
