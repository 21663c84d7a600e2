/*
 * Streams speech-recognition progress to a listener, with one Binder transaction per event:
 * readiness, start and end of speech, level changes, recognized text and an integer error code.
 * Each Proxy method writes the interface token and its primitive arguments, then makes a blocking
 * two-way transact and rethrows whatever the Stub wrote into the reply. The sender therefore waits
 * for every listener callback, including each level update. The six codes are consecutive offsets
 * shared by Stub and Proxy, and each writer's argument order must match its reader's.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Dictation (startListening) events from the service to the client.
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface IDictationManagerListener extends IInterface {

    String DESCRIPTOR = "calveria.ark.assistant.service.IDictationManagerListener";

    void onReadyForSpeech() throws RemoteException;

    void onBeginningOfSpeech() throws RemoteException;

    void onEndOfSpeech() throws RemoteException;

    void onRmsChanged(int rmsDb) throws RemoteException;

    void onRecognizedSpeech(String text, boolean isFinal) throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements IDictationManagerListener {

        /**
         * Codes 0 to 5 follow the order of the interface methods. The Stub switch and each Proxy
         * method must use the same constant, or an event is delivered to the wrong handler.
         */
        static final int TRANSACTION_onReadyForSpeech = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onBeginningOfSpeech = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onEndOfSpeech = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onRmsChanged = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onRecognizedSpeech = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 5;

        /**
         * Registering under DESCRIPTOR is what lets asInterface return this object directly to
         * callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * In-process callers get the Stub itself and call it directly with no parcelling; a null
         * binder yields null.
         */
        public static IDictationManagerListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDictationManagerListener) {
                return (IDictationManagerListener) iin;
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
                case TRANSACTION_onReadyForSpeech: {
                    // enforceInterface checks the token that Proxy wrote first, so a call carrying
                    // another interface's token throws before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    this.onReadyForSpeech();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onBeginningOfSpeech: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onBeginningOfSpeech();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEndOfSpeech: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onEndOfSpeech();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRmsChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // rmsDb crosses as a plain int with no range check on either side; whatever
                    // the sender passes reaches the handler.
                    int rmsDb = data.readInt();
                    this.onRmsChanged(rmsDb);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRecognizedSpeech: {
                    data.enforceInterface(DESCRIPTOR);
                    // The text is read before the flag, matching Proxy's write order, and a null
                    // text written by writeString reads back as null.
                    String text = data.readString();
                    // The boolean travels as an int: any nonzero value reads as true, while Proxy
                    // only ever writes 1 or 0.
                    boolean isFinal = data.readInt() != 0;
                    this.onRecognizedSpeech(text, isFinal);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // The error code is an int passed through unchanged, with no mapping on either
                    // side.
                    int errorCode = data.readInt();
                    this.onError(errorCode);
                    reply.writeNoException();
                    return true;
                }
                // Unknown codes are left to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDictationManagerListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onReadyForSpeech() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Events without arguments still carry the interface token, which is all that
                    // enforceInterface needs on the receiving side.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make the call two-way, so the sending thread blocks until the
                    // listener returns.
                    mRemote.transact(TRANSACTION_onReadyForSpeech, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onBeginningOfSpeech() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onBeginningOfSpeech, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onEndOfSpeech() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onEndOfSpeech, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRmsChanged(int rmsDb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(rmsDb);
                    mRemote.transact(TRANSACTION_onRmsChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRecognizedSpeech(String text, boolean isFinal) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(text);
                    // The flag is written as 1 or 0 because the reader decodes it with readInt()
                    // != 0.
                    data.writeInt(isFinal ? 1 : 0);
                    mRemote.transact(TRANSACTION_onRecognizedSpeech, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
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
