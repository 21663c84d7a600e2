/*
 * Defines the binder contract by which the service drives a client-side token provider. The
 * service can configure it, ask for a first token or a refreshed one, query its provider type, and
 * abort or destroy it. The six calls are sent by Proxy and dispatched by Stub using codes that
 * match. Four of the six calls return a value. On the Stub side that value is written after the
 * no-exception header, and the Proxy reads it back only after readException. TokenInfo and
 * TokenConfig travel as typed Parcelables, while TokenProviderType travels as its constant name
 * and is mapped back by enumOf.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import calveria.ark.assistant.framework.data.token.TokenConfig;
import calveria.ark.assistant.framework.data.token.TokenInfo;
import calveria.ark.assistant.framework.data.token.TokenProviderType;

/**
 * The client's token provider, called by the service for cloud access tokens.
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface TokenProviderCallback extends IInterface {

    String DESCRIPTOR = "calveria.ark.assistant.service.TokenProviderCallback";

    void onAbort() throws RemoteException;

    /**
     * The provider may return null; the typed-object encoding carries null through, so the service
     * then receives null.
     */
    TokenInfo onAuthenticate() throws RemoteException;

    /**
     * The result reaches the caller as an int, which is 1 for true and 0 for false.
     */
    boolean onConfigure(TokenConfig tokenConfig) throws RemoteException;

    void onDestroy() throws RemoteException;

    TokenProviderType onGetTokenProviderType() throws RemoteException;

    /**
     * The expired token is sent as a plain string, and null arrives as null.
     */
    TokenInfo onRefresh(String expiredAccessToken) throws RemoteException;

    abstract class Stub extends Binder implements TokenProviderCallback {

        /**
         * The codes follow declaration order from FIRST_CALL_TRANSACTION; for example, onRefresh
         * is FIRST_CALL_TRANSACTION + 5. Proxy sends these same constants, so the numbering must
         * stay identical on both sides.
         */
        static final int TRANSACTION_onAbort = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onAuthenticate = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onConfigure = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onDestroy = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onGetTokenProviderType = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onRefresh = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static TokenProviderCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof TokenProviderCallback) {
                return (TokenProviderCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The interface query is answered with DESCRIPTOR before any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onAbort: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onAbort();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAuthenticate: {
                    data.enforceInterface(DESCRIPTOR);
                    TokenInfo result = this.onAuthenticate();
                    reply.writeNoException();
                    // writeTypedObject first writes a presence marker, so a null TokenInfo becomes
                    // a marker that Proxy's readTypedObject turns back into null.
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_onConfigure: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null TokenConfig that Proxy wrote comes back here as null, so onConfigure
                    // must accept null.
                    TokenConfig tokenConfig = data.readTypedObject(TokenConfig.CREATOR);
                    boolean result = this.onConfigure(tokenConfig);
                    reply.writeNoException();
                    // The boolean is encoded as 1 or 0, and Proxy treats any nonzero value as
                    // true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_onDestroy: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onDestroy();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onGetTokenProviderType: {
                    data.enforceInterface(DESCRIPTOR);
                    TokenProviderType result = this.onGetTokenProviderType();
                    reply.writeNoException();
                    // The enum travels as its constant name, or as a null string when there is no
                    // type. Renaming a constant on only one side makes the Proxy's conversion
                    // fail.
                    reply.writeString(result == null ? null : result.name());
                    return true;
                }
                case TRANSACTION_onRefresh: {
                    data.enforceInterface(DESCRIPTOR);
                    String expiredAccessToken = data.readString();
                    TokenInfo result = this.onRefresh(expiredAccessToken);
                    reply.writeNoException();
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                default:
                    // Unknown codes fall through to Binder's handling, which returns false for
                    // codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Null maps to null. Any other name goes through Enum.valueOf, which throws
         * IllegalArgumentException when the type has no constant of that name, for example a name
         * sent by a side whose TokenProviderType differs.
         */
        static <T extends Enum<T>> T enumOf(Class<T> type, String name) {
            return name == null ? null : Enum.valueOf(type, name);
        }

        private static class Proxy implements TokenProviderCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onAbort() throws RemoteException {
                // Both parcels come from the shared pool, and the finally block returns them even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call block until the provider's onAbort has returned on
                    // its side.
                    mRemote.transact(TRANSACTION_onAbort, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public TokenInfo onAuthenticate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onAuthenticate, data, reply, 0);
                    reply.readException();
                    // The result is read only after readException, because the Stub writes the
                    // header before the value; it returns null when the provider returned null.
                    return reply.readTypedObject(TokenInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean onConfigure(TokenConfig tokenConfig) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedObject encodes a null config as a bare marker, which the Stub
                    // reads back as null.
                    data.writeTypedObject(tokenConfig, 0);
                    mRemote.transact(TRANSACTION_onConfigure, data, reply, 0);
                    reply.readException();
                    // Any nonzero value means true, which matches the 1 or 0 that the Stub writes.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDestroy() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onDestroy, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public TokenProviderType onGetTokenProviderType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onGetTokenProviderType, data, reply, 0);
                    reply.readException();
                    // A null string gives null, and a name this side's enum lacks throws
                    // IllegalArgumentException out of this call.
                    return enumOf(TokenProviderType.class, reply.readString());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public TokenInfo onRefresh(String expiredAccessToken) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written after the interface token, which is the only order the Stub reads.
                    data.writeString(expiredAccessToken);
                    mRemote.transact(TRANSACTION_onRefresh, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(TokenInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
