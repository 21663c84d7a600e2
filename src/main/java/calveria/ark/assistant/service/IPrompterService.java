/*
 * Client-to-service Binder contract for a prompter: speak text supplied in pieces, pause, resume,
 * stop, load a voice and change a parameter. A Proxy call writes the interface token and its
 * arguments into a Parcel, blocks in transact with a fixed code, and checks the reply's status
 * header before reading any result. Stub.onTransact verifies the token, decodes the same fields,
 * calls the implementation and writes the status and then the result. Enums travel as name strings
 * rebuilt by enumOf, and PromptDataType and RemoteResult travel as Parcelables behind a presence
 * flag, so each may be null.
 */
package calveria.ark.assistant.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import calveria.ark.assistant.framework.data.AudioPlaybackMode;
import calveria.ark.assistant.framework.prompter.PromptDataType;
import calveria.ark.assistant.framework.prompter.PrompterParameterType;

/**
 * A prompter created in the service. play takes the prompt text in parts (part, uuid, index of
 * the part, number of parts) and returns the prompt id.
 * Stub receives calls (in the same process asInterface gives the Stub itself); Proxy sends
 * them to another process. Arguments are written and read in declaration order.
 */
public interface IPrompterService extends IInterface {

    /**
     * Written as the first item of every request and checked by enforceInterface; the Stub also
     * registers itself under it, so both processes need the identical string.
     */
    String DESCRIPTOR = "calveria.ark.assistant.service.IPrompterService";

    void pause() throws RemoteException;

    /**
     * Across processes the returned id is read only after readException, so a failure on the
     * service side arrives as an exception rather than a value; a null callback is sent as a null
     * binder and arrives as null.
     */
    int play(String part, String uuid, int index, int total, PromptDataType type, boolean isAbort, AudioPlaybackMode playMode, String voiceId, String language, IPrompterCallback callback) throws RemoteException;

    RemoteResult prepareVoice(String voiceName, String language) throws RemoteException;

    void resume() throws RemoteException;

    RemoteResult setPrompterParameter(PrompterParameterType type, int value) throws RemoteException;

    void stop() throws RemoteException;

    abstract class Stub extends Binder implements IPrompterService {

        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's position here, from pause at +0 to
         * stop at +5; a peer built with a different order would run the wrong method for a given
         * request.
         */
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_prepareVoice = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setPrompterParameter = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. queryLocalInterface yields the attached Stub only for a local
         * binder registered under DESCRIPTOR; any other binder is wrapped in a new Proxy, so
         * repeated calls return distinct wrappers around the same binder.
         */
        public static IPrompterService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPrompterService) {
                return (IPrompterService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Framework query for the interface name, answered without reading the request data.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_pause: {
                    // Throws before any argument is read when the parcel's leading token is not
                    // DESCRIPTOR, so a request meant for another interface is never decoded as
                    // this one.
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    // Reached only if the implementation returned normally; the status header has
                    // to come before any result because the Proxy calls readException before
                    // reading values.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    String part = data.readString();
                    String uuid = data.readString();
                    int index = data.readInt();
                    int total = data.readInt();
                    // writeTypedObject put a presence flag first, so a null PromptDataType arrives
                    // as null rather than failing.
                    PromptDataType type = data.readTypedObject(PromptDataType.CREATOR);
                    // Booleans cross as ints; the Proxy writes 1 or 0, and any nonzero value reads
                    // as true.
                    boolean isAbort = data.readInt() != 0;
                    // The mode crosses as its constant name; a null name stays null, and a name
                    // this side's AudioPlaybackMode lacks makes Enum.valueOf throw
                    // IllegalArgumentException out of onTransact.
                    AudioPlaybackMode playMode = enumOf(AudioPlaybackMode.class, data.readString());
                    String voiceId = data.readString();
                    String language = data.readString();
                    // The binder is turned back into an IPrompterCallback: the caller's own Stub
                    // when both run in one process, otherwise a Proxy whose calls travel back to
                    // the caller.
                    IPrompterCallback callback = IPrompterCallback.Stub.asInterface(data.readStrongBinder());
                    int result = this.play(part, uuid, index, total, type, isAbort, playMode, voiceId, language, callback);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_prepareVoice: {
                    data.enforceInterface(DESCRIPTOR);
                    String voiceName = data.readString();
                    String language = data.readString();
                    RemoteResult result = this.prepareVoice(voiceName, language);
                    reply.writeNoException();
                    // A null RemoteResult is written as a zero flag, which the Proxy's
                    // readTypedObject turns back into null.
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.resume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPrompterParameter: {
                    data.enforceInterface(DESCRIPTOR);
                    PrompterParameterType type = enumOf(PrompterParameterType.class, data.readString());
                    int value = data.readInt();
                    RemoteResult result = this.setPrompterParameter(type, value);
                    reply.writeNoException();
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Inverse of Enum.name(): a constant's name maps back to that constant, null maps to null,
         * and any other string throws IllegalArgumentException.
         */
        static <T extends Enum<T>> T enumOf(Class<T> type, String name) {
            return name == null ? null : Enum.valueOf(type, name);
        }

        /**
         * Wraps a binder from another process. Each method obtains two pooled parcels, makes a
         * synchronous transact (flags 0), checks the status, reads any result, and recycles both
         * parcels in finally, even when transact or readException throws.
         */
        private static class Proxy implements IPrompterService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_pause, data, reply, 0);
                    // Rethrows an exception reported by the service; on a normal reply it consumes
                    // the status header, so the next read starts at the result.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int play(String part, String uuid, int index, int total, PromptDataType type, boolean isAbort, AudioPlaybackMode playMode, String voiceId, String language, IPrompterCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(part);
                    data.writeString(uuid);
                    data.writeInt(index);
                    data.writeInt(total);
                    // Writes 0 for a null type, or 1 followed by the object's fields, the layout
                    // the Stub's readTypedObject expects.
                    data.writeTypedObject(type, 0);
                    data.writeInt(isAbort ? 1 : 0);
                    data.writeString(playMode == null ? null : playMode.name());
                    data.writeString(voiceId);
                    data.writeString(language);
                    // Writes callback.asBinder(), or a null binder when callback is null, so the
                    // service gets an object it can call back into.
                    data.writeStrongInterface(callback);
                    mRemote.transact(TRANSACTION_play, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult prepareVoice(String voiceName, String language) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(voiceName);
                    data.writeString(language);
                    mRemote.transact(TRANSACTION_prepareVoice, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_resume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteResult setPrompterParameter(PrompterParameterType type, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sent by name, so both sides must declare a constant with that exact name;
                    // ordinal positions do not matter.
                    data.writeString(type == null ? null : type.name());
                    data.writeInt(value);
                    mRemote.transact(TRANSACTION_setPrompterParameter, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(RemoteResult.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
