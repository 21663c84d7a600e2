/*
 * Defines the binder contract by which the service pushes synthesized prompt audio, prompt events
 * and prompt errors to a client. The interface declares the three calls, and Stub turns incoming
 * transactions back into those calls. Proxy turns method calls into transactions with matching
 * codes. Each Proxy call is a blocking transaction (flags 0): it waits for the Stub's reply and
 * rethrows any exception that the reply carries. Both sides must agree on DESCRIPTOR, on the
 * transaction codes and on the field order of each call.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Prompt audio, events and errors of the dialog prompter, from the service to the client.
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface SpeechSynthesisCallback extends IInterface {

    /**
     * The token written first into every transaction and checked by enforceInterface; it is also
     * the key attachInterface registers so that queryLocalInterface finds a local Stub. Changing
     * it on one side only makes every call fail.
     */
    String DESCRIPTOR = "calveria.ark.assistant.service.SpeechSynthesisCallback";

    /**
     * The audio array may be null, because writeByteArray and createByteArray carry null through
     * as null.
     */
    void onAudio(String appId, byte[] audio, int position) throws RemoteException;

    void onEvent(String appId, String label, int position) throws RemoteException;

    void onError(String appId, String errorMessage, int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements SpeechSynthesisCallback {

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order; for example, onEvent
         * is FIRST_CALL_TRANSACTION + 1. Renumbering on one side would dispatch a call to the
         * wrong method.
         */
        static final int TRANSACTION_onAudio = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onEvent = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registers this object under DESCRIPTOR, so that asInterface in the same process
            // returns it directly and avoids parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. Otherwise the result is the local Stub when one is registered
         * under DESCRIPTOR, or else a Proxy that parcels each call into a transaction.
         */
        public static SpeechSynthesisCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof SpeechSynthesisCallback) {
                return (SpeechSynthesisCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The interface query is answered with DESCRIPTOR before any token check, so callers
            // can ask a binder which interface it implements.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onAudio: {
                    // Rejects a parcel whose interface token is not DESCRIPTOR; only then are the
                    // fields read, in exactly the order Proxy wrote them: string, byte array, int.
                    data.enforceInterface(DESCRIPTOR);
                    String appId = data.readString();
                    byte[] audio = data.createByteArray();
                    int position = data.readInt();
                    this.onAudio(appId, audio, position);
                    // The no-exception header is written only after the local method has returned,
                    // and Proxy's readException consumes it.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    String appId = data.readString();
                    String label = data.readString();
                    int position = data.readInt();
                    this.onEvent(appId, label, position);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    String appId = data.readString();
                    String errorMessage = data.readString();
                    int errorCode = data.readInt();
                    this.onError(appId, errorMessage, errorCode);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes fall through to Binder's handling, which returns false for
                    // codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements SpeechSynthesisCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onAudio(String appId, byte[] audio, int position) throws RemoteException {
                // Both parcels come from the shared pool, and the finally block returns them even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    data.writeByteArray(audio);
                    data.writeInt(position);
                    // Flags 0 makes this a two-way call, so the caller blocks until the remote
                    // onAudio has returned.
                    mRemote.transact(TRANSACTION_onAudio, data, reply, 0);
                    // Rethrows any exception the remote side recorded in the reply; otherwise it
                    // just consumes the no-exception header.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onEvent(String appId, String label, int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    data.writeString(label);
                    data.writeInt(position);
                    mRemote.transact(TRANSACTION_onEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(String appId, String errorMessage, int errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    data.writeString(errorMessage);
                    data.writeInt(errorCode);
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
