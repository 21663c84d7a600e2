/*
 * Defines a Binder remote-call contract for an assistant service, with two sides. On the service
 * side, Stub receives each transaction, reads its arguments from a Parcel and calls its own
 * abstract IAssistant methods. On the client side, Proxy writes a caller's arguments into a
 * Parcel, sends them through an IBinder and reads back the reply. Both sides share the
 * TRANSACTION_ codes and the DESCRIPTOR token, and for every call the Proxy's write order must
 * equal the Stub's read order, result layout included. Stub.asInterface picks the local object or
 * a Proxy, and _Parcel holds the null-marker encoding for Parcelable values and lists.
 */
package calveria.ark.assistant.service;

import android.media.AudioAttributes;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.api.prompter.TtsVoice;
import calveria.ark.assistant.framework.AssistantState;
import calveria.ark.assistant.framework.data.AssistantConfiguration;
import calveria.ark.assistant.framework.data.CloudRequestParamType;
import calveria.ark.assistant.framework.data.Config;
import calveria.ark.assistant.framework.data.LogConsumer;
import calveria.ark.assistant.framework.data.RppLocationType;
import calveria.ark.assistant.framework.data.VoiceConfig;
import calveria.ark.assistant.framework.data.wuw.WuwConfig;
import calveria.ark.assistant.framework.data.wuw.WuwInfo;

import java.util.List;
import java.util.Map;

/**
 * Every method declares RemoteException because a call through a Proxy crosses a process boundary,
 * where the transaction can fail or the peer can die.
 */
public interface IAssistant extends IInterface {

  /**
   * Each void method ignores its arguments and returns at once, and each value-returning method
   * returns null. Its asBinder also returns null, so an instance carries no Binder that could be
   * written into a Parcel.
   */
  public static class Default implements IAssistant {

    @Override
    public void initialize(calveria.ark.assistant.framework.data.Config config, IErrorListener listener, TokenProviderCallback tokenProviderCallback,
        ICallback callback) throws RemoteException {
    }

    @Override
    public void registerRequestListener(String type, Map filter, IRequestListener listener, ICallback callback)
        throws RemoteException {
    }

    @Override
    public void unregisterRequestListener(String type) throws RemoteException {
    }

    @Override
    public void setUnhandledRequestListener(IUnhandledRequestListener listener) throws RemoteException {
    }

    @Override
    public void startVoiceAssistant(AssistantConfiguration config, INotificationListener mediaRecorderListener, IHmiListener hmiListener,
        ICallback callback) throws RemoteException {
    }

    @Override
    public void stopVoiceAssistant(ICallback callback) throws RemoteException {
    }

    @Override
    public void destroy(ICallback callback) throws RemoteException {
    }

    @Override
    public void sendAppEvent(String component, String type, String event, int callbackId, int flags, ICallback callback)
        throws RemoteException {
    }

    @Override
    public void sendResponse(String component, String type, String response, int callbackId, int flags, ICallback callback)
        throws RemoteException {
    }

    @Override
    public RemoteResult setVoiceConfig(String language, VoiceConfig voiceConfig) throws RemoteException {
      // null is also what a Proxy call returns when the service wrote a 0 marker for its result,
      // so callers of either kind already face a null RemoteResult.
      return null;
    }

    @Override
    public String getVersion() throws RemoteException {
      return null;
    }

    @Override
    public List<String> getAvailableAsrLanguages() throws RemoteException {
      // A null list here matches what the Proxy yields for a -1 count on the wire, which is
      // distinct from an empty list.
      return null;
    }

    @Override
    public List<String> getAvailableTtsLanguages() throws RemoteException {
      return null;
    }

    @Override
    public List<TtsVoice> getAvailableTtsVoices(String language) throws RemoteException {
      return null;
    }

    @Override
    public List<PrompterInstance> getAvailablePrompterInstances() throws RemoteException {
      return null;
    }

    @Override
    public PrompterInstance getTtsPrompterInstance() throws RemoteException {
      return null;
    }

    @Override
    public PrompterInstance getDialogPrompterInstance(String language) throws RemoteException {
      return null;
    }

    @Override
    public IPrompterService createPrompter(PrompterInstance config, AudioAttributes mediaAttributes) throws RemoteException {
      return null;
    }

    @Override
    public void setSpeechSynthesisCallback(SpeechSynthesisCallback callback) throws RemoteException {
    }

    @Override
    public void destroyPrompter(IPrompterService prompter) throws RemoteException {
    }

    @Override
    public void updateDynamicContent(String language, String group, String appName, List<String> karmaFiles, String local8Domain, int type,
        int mode, ICallback callback) throws RemoteException {
    }

    @Override
    public void setWuwConfig(WuwConfig wuwConfig, ICallback callback) throws RemoteException {
    }

    @Override
    public void updateCloudRequestParam(String type, CloudRequestParamType paramType, String paramName, String paramValue, int level,
        int mode, ICallback callback) throws RemoteException {
    }

    @Override
    public AssistantState getAssistantState() throws RemoteException {
      return null;
    }

    @Override
    public void startListening(String component, String type, IDictationManagerListener dictationListener, ICallback callback)
        throws RemoteException {
    }

    @Override
    public void stopListening(ICallback callback) throws RemoteException {
    }

    @Override
    public void cancelListening(ICallback callback) throws RemoteException {
    }

    @Override
    public void clearUserData(ICallback callback) throws RemoteException {
    }

    @Override
    public void setDynamicWords(String type, List<String> words, String engine, int wordsArrayType, int mode, ICallback callback)
        throws RemoteException {
    }

    @Override
    public void updateLocation(String countryCode, String language, String domain, ICallback callback) throws RemoteException {
    }

    @Override
    public RemoteUpdater createUpdater(RemoteUpdateListener listener) throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult destroyUpdater(RemoteUpdater remoteUpdater) throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult overrideConfiguration(String dataDomain, String configJson) throws RemoteException {
      return null;
    }

    @Override
    public List<String> getLogConsumerNames() throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult configureLogConsumer(LogConsumer consumer) throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult requestTrimMemory() throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult updateEllmContext(String context, String public_context) throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult updateUdeDataConfig(String region, String languageTag, String udeTag) throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult updateUdeRppConfig(RppLocationType locationType, String countryCode, String adminCode, String locality) throws RemoteException {
      return null;
    }

    @Override
    public WuwInfo getWuwInfo() throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult setConsumerDeviceUuid(String consumerName, String uuid, List<String> metaData) throws RemoteException {
      return null;
    }

    @Override
    public String getSampleUtt(String intent) throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult pauseVoiceAssistant() throws RemoteException {
      return null;
    }

    @Override
    public RemoteResult resumeVoiceAssistant() throws RemoteException {
      return null;
    }

    @Override
    public IBinder asBinder() {
      // Because this returns null, writeStrongInterface on a Default instance writes a null
      // binder, and the receiving side reads null.
      return null;
    }
  }

  /**
   * A concrete service extends this class and implements the IAssistant methods. Binder delivers
   * each incoming transaction to onTransact on a binder thread, so the implementations can run on
   * several threads at once.
   */
  public static abstract class Stub extends Binder implements IAssistant {

    /**
     * Each code is the wire identity of a method: FIRST_CALL_TRANSACTION plus 0 through 43. A
     * Proxy and a Stub must use the same numbering, or a transaction reaches the wrong method with
     * misread arguments.
     */
    static final int TRANSACTION_initialize = (IBinder.FIRST_CALL_TRANSACTION + 0);

    static final int TRANSACTION_registerRequestListener = (IBinder.FIRST_CALL_TRANSACTION + 1);

    static final int TRANSACTION_unregisterRequestListener = (IBinder.FIRST_CALL_TRANSACTION + 2);

    static final int TRANSACTION_setUnhandledRequestListener = (IBinder.FIRST_CALL_TRANSACTION + 3);

    static final int TRANSACTION_startVoiceAssistant = (IBinder.FIRST_CALL_TRANSACTION + 4);

    static final int TRANSACTION_stopVoiceAssistant = (IBinder.FIRST_CALL_TRANSACTION + 5);

    static final int TRANSACTION_destroy = (IBinder.FIRST_CALL_TRANSACTION + 6);

    static final int TRANSACTION_sendAppEvent = (IBinder.FIRST_CALL_TRANSACTION + 7);

    static final int TRANSACTION_sendResponse = (IBinder.FIRST_CALL_TRANSACTION + 8);

    static final int TRANSACTION_setVoiceConfig = (IBinder.FIRST_CALL_TRANSACTION + 9);

    static final int TRANSACTION_getVersion = (IBinder.FIRST_CALL_TRANSACTION + 10);

    static final int TRANSACTION_getAvailableAsrLanguages = (IBinder.FIRST_CALL_TRANSACTION + 11);

    static final int TRANSACTION_getAvailableTtsLanguages = (IBinder.FIRST_CALL_TRANSACTION + 12);

    static final int TRANSACTION_getAvailableTtsVoices = (IBinder.FIRST_CALL_TRANSACTION + 13);

    /**
     * getDialogPrompterInstance takes offset 14 and getAvailablePrompterInstances takes 15, which
     * differs from the declaration order below. Dispatch goes only by these numbers, so the order
     * of declarations has no effect on the wire.
     */
    static final int TRANSACTION_getDialogPrompterInstance = (IBinder.FIRST_CALL_TRANSACTION + 14);

    static final int TRANSACTION_getAvailablePrompterInstances = (IBinder.FIRST_CALL_TRANSACTION + 15);

    static final int TRANSACTION_getTtsPrompterInstance = (IBinder.FIRST_CALL_TRANSACTION + 16);

    static final int TRANSACTION_createPrompter = (IBinder.FIRST_CALL_TRANSACTION + 17);

    static final int TRANSACTION_setSpeechSynthesisCallback = (IBinder.FIRST_CALL_TRANSACTION + 18);

    static final int TRANSACTION_destroyPrompter = (IBinder.FIRST_CALL_TRANSACTION + 19);

    static final int TRANSACTION_updateDynamicContent = (IBinder.FIRST_CALL_TRANSACTION + 20);

    static final int TRANSACTION_setWuwConfig = (IBinder.FIRST_CALL_TRANSACTION + 21);

    static final int TRANSACTION_updateCloudRequestParam = (IBinder.FIRST_CALL_TRANSACTION + 22);

    static final int TRANSACTION_getAssistantState = (IBinder.FIRST_CALL_TRANSACTION + 23);

    static final int TRANSACTION_startListening = (IBinder.FIRST_CALL_TRANSACTION + 24);

    static final int TRANSACTION_stopListening = (IBinder.FIRST_CALL_TRANSACTION + 25);

    static final int TRANSACTION_cancelListening = (IBinder.FIRST_CALL_TRANSACTION + 26);

    static final int TRANSACTION_clearUserData = (IBinder.FIRST_CALL_TRANSACTION + 27);

    static final int TRANSACTION_setDynamicWords = (IBinder.FIRST_CALL_TRANSACTION + 28);

    static final int TRANSACTION_updateLocation = (IBinder.FIRST_CALL_TRANSACTION + 29);

    static final int TRANSACTION_createUpdater = (IBinder.FIRST_CALL_TRANSACTION + 30);

    static final int TRANSACTION_destroyUpdater = (IBinder.FIRST_CALL_TRANSACTION + 31);

    static final int TRANSACTION_overrideConfiguration = (IBinder.FIRST_CALL_TRANSACTION + 32);

    static final int TRANSACTION_getLogConsumerNames = (IBinder.FIRST_CALL_TRANSACTION + 33);

    static final int TRANSACTION_configureLogConsumer = (IBinder.FIRST_CALL_TRANSACTION + 34);

    static final int TRANSACTION_requestTrimMemory = (IBinder.FIRST_CALL_TRANSACTION + 35);

    static final int TRANSACTION_updateEllmContext = (IBinder.FIRST_CALL_TRANSACTION + 36);

    static final int TRANSACTION_updateUdeDataConfig = (IBinder.FIRST_CALL_TRANSACTION + 37);

    static final int TRANSACTION_updateUdeRppConfig = (IBinder.FIRST_CALL_TRANSACTION + 38);

    static final int TRANSACTION_getWuwInfo = (IBinder.FIRST_CALL_TRANSACTION + 39);

    static final int TRANSACTION_setConsumerDeviceUuid = (IBinder.FIRST_CALL_TRANSACTION + 40);

    static final int TRANSACTION_getSampleUtt = (IBinder.FIRST_CALL_TRANSACTION + 41);

    static final int TRANSACTION_pauseVoiceAssistant = (IBinder.FIRST_CALL_TRANSACTION + 42);

    /**
     * This is the highest code, FIRST_CALL_TRANSACTION + 43. All 44 codes therefore fall inside
     * the range where onTransact enforces the interface token.
     */
    static final int TRANSACTION_resumeVoiceAssistant = (IBinder.FIRST_CALL_TRANSACTION + 43);

    public Stub() {
      // attachInterface records this object under the descriptor, so queryLocalInterface on this
      // Binder in the same process returns the object itself. The literal equals DESCRIPTOR, and
      // asInterface's local shortcut depends on the two matching.
      this.attachInterface(this, "calveria.ark.assistant.service.IAssistant");
    }

    /**
     * Turns a raw IBinder into an IAssistant. A null binder gives null. A Binder in this process
     * whose attached interface is DESCRIPTOR gives the object itself, so calls stay direct with no
     * marshalling. Any other binder is wrapped in a new Proxy.
     */
    public static IAssistant asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // The instanceof test stops an object attached under the same descriptor but not
      // implementing IAssistant from being cast. Such a binder falls through to a Proxy instead.
      if (((iin != null) && (iin instanceof IAssistant))) {
        return ((IAssistant)iin);
      }
      return new Stub.Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      // The Stub is itself the Binder. Writing it with writeStrongInterface therefore hands the
      // peer a reference to this very object.
      return this;
    }

    /**
     * Decodes one incoming call in three steps. It reads the arguments in the order the matching
     * Proxy method wrote them, calls the implementation, then writes the success header followed
     * by any result. Returning true tells Binder the code was handled.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      java.lang.String descriptor = DESCRIPTOR;
      // Only call-range codes carry the token written by Proxy's writeInterfaceToken.
      // enforceInterface consumes that token and throws a SecurityException if it differs from
      // DESCRIPTOR, and argument reads start right after it. INTERFACE_TRANSACTION lies outside
      // this range and carries no token.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code) {
        // Answers a descriptor query with the interface name. A remote binder's
        // getInterfaceDescriptor sends this code to learn which interface the peer implements.
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_initialize: {
          calveria.ark.assistant.framework.data.Config _arg0;
          // Config arrives as an int marker followed by its body. A 0 marker yields null, so
          // initialize can receive a null config.
          _arg0 = _Parcel.readTypedObject(data, calveria.ark.assistant.framework.data.Config.CREATOR);
          IErrorListener _arg1;
          // readStrongBinder returns the caller's binder, and the listener type's own
          // Stub.asInterface turns it into an object the service can call back into the caller's
          // process.
          _arg1 = IErrorListener.Stub.asInterface(data.readStrongBinder());
          TokenProviderCallback _arg2;
          _arg2 = TokenProviderCallback.Stub.asInterface(data.readStrongBinder());
          ICallback _arg3;
          _arg3 = ICallback.Stub.asInterface(data.readStrongBinder());
          // The implementation runs on the incoming binder thread while the caller waits, because
          // the Proxy transacts with flags 0. Long work here delays the caller by the same time.
          this.initialize(_arg0, _arg1, _arg2, _arg3);
          // writeNoException puts the success header first in the reply. The Proxy's readException
          // consumes it before reading any result, so it must come before every result write in
          // each case.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerRequestListener: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.util.Map _arg1;
          // readHashMap needs a class loader to build any Parcelable values found in the map. The
          // Stub's own loader is used, so those value classes must be visible to it.
          ClassLoader cl = (ClassLoader) this.getClass().getClassLoader();
          // The map must have been written with writeMap, as Proxy.registerRequestListener does,
          // because readHashMap reads the same count-then-key-value layout.
          _arg1 = data.readHashMap(cl);
          IRequestListener _arg2;
          _arg2 = IRequestListener.Stub.asInterface(data.readStrongBinder());
          ICallback _arg3;
          _arg3 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.registerRequestListener(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterRequestListener: {
          java.lang.String _arg0;
          // Only the type string is sent. writeString and readString preserve null, so a null type
          // arrives as null.
          _arg0 = data.readString();
          this.unregisterRequestListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setUnhandledRequestListener: {
          IUnhandledRequestListener _arg0;
          // A single binder follows the token. The listener handed to the implementation is
          // whatever the listener Stub makes of that binder.
          _arg0 = IUnhandledRequestListener.Stub.asInterface(data.readStrongBinder());
          this.setUnhandledRequestListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_startVoiceAssistant: {
          AssistantConfiguration _arg0;
          // The read order is config, recorder listener, HMI listener, callback, matching
          // Proxy.startVoiceAssistant. Reordering either side alone hands each listener to the
          // wrong parameter.
          _arg0 = _Parcel.readTypedObject(data, AssistantConfiguration.CREATOR);
          INotificationListener _arg1;
          _arg1 = INotificationListener.Stub.asInterface(data.readStrongBinder());
          IHmiListener _arg2;
          _arg2 = IHmiListener.Stub.asInterface(data.readStrongBinder());
          ICallback _arg3;
          _arg3 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.startVoiceAssistant(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_stopVoiceAssistant: {
          ICallback _arg0;
          // stopVoiceAssistant, destroy, stopListening, cancelListening and clearUserData all send
          // only a callback binder. They differ only by transaction code, so the code alone
          // selects the action.
          _arg0 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.stopVoiceAssistant(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_destroy: {
          ICallback _arg0;
          _arg0 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.destroy(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendAppEvent: {
          java.lang.String _arg0;
          // The layout is three strings, then two ints, then the callback binder. sendResponse
          // uses the same layout and differs only in its transaction code.
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          int _arg3;
          _arg3 = data.readInt();
          int _arg4;
          _arg4 = data.readInt();
          ICallback _arg5;
          _arg5 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.sendAppEvent(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendResponse: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          int _arg3;
          _arg3 = data.readInt();
          int _arg4;
          _arg4 = data.readInt();
          ICallback _arg5;
          _arg5 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.sendResponse(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setVoiceConfig: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          VoiceConfig _arg1;
          // VoiceConfig follows the language string with its own null marker, so the Proxy must
          // write it with _Parcel.writeTypedObject for the marker to line up.
          _arg1 = _Parcel.readTypedObject(data, VoiceConfig.CREATOR);
          RemoteResult _result = this.setVoiceConfig(_arg0, _arg1);
          reply.writeNoException();
          // The result is written with flag 1, Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which
          // tells the object it is being written as a return value. The Proxy writes arguments
          // with flag 0.
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_getVersion: {
          // No arguments follow the token. The reply holds the success header and then one string,
          // which may be null.
          java.lang.String _result = this.getVersion();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getAvailableAsrLanguages: {
          java.util.List<java.lang.String> _result = this.getAvailableAsrLanguages();
          reply.writeNoException();
          // writeStringList writes -1 for a null list, so a null from the implementation reaches
          // the Proxy as null rather than as an empty list.
          reply.writeStringList(_result);
          return true;
        }
        case TRANSACTION_getAvailableTtsLanguages: {
          java.util.List<java.lang.String> _result = this.getAvailableTtsLanguages();
          reply.writeNoException();
          reply.writeStringList(_result);
          return true;
        }
        case TRANSACTION_getAvailableTtsVoices: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.util.List<TtsVoice> _result = this.getAvailableTtsVoices(_arg0);
          reply.writeNoException();
          // The reply holds the voice count, then each voice with its own null marker.
          // Proxy.getAvailableTtsVoices reads exactly this layout with createTypedArrayList.
          _Parcel.writeTypedList(reply, _result, 1);
          return true;
        }
        case TRANSACTION_getDialogPrompterInstance: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          // The language string selects which prompter instance is returned. A null answer goes
          // out as a single 0 marker.
          PrompterInstance _result = this.getDialogPrompterInstance(_arg0);
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_getAvailablePrompterInstances: {
          java.util.List<PrompterInstance> _result = this.getAvailablePrompterInstances();
          reply.writeNoException();
          _Parcel.writeTypedList(reply, _result, 1);
          return true;
        }
        case TRANSACTION_getTtsPrompterInstance: {
          PrompterInstance _result = this.getTtsPrompterInstance();
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_createPrompter: {
          PrompterInstance _arg0;
          // Two Parcelables arrive back to back, each with its own marker. Either can be null,
          // including the platform AudioAttributes.
          _arg0 = _Parcel.readTypedObject(data, PrompterInstance.CREATOR);
          AudioAttributes _arg1;
          _arg1 = _Parcel.readTypedObject(data, AudioAttributes.CREATOR);
          IPrompterService _result = this.createPrompter(_arg0, _arg1);
          reply.writeNoException();
          // createPrompter returns a live service object rather than data. writeStrongInterface
          // sends its binder, so the caller gets a handle for further calls into this process, and
          // a null result goes out as a null binder.
          reply.writeStrongInterface(_result);
          return true;
        }
        case TRANSACTION_setSpeechSynthesisCallback: {
          SpeechSynthesisCallback _arg0;
          _arg0 = SpeechSynthesisCallback.Stub.asInterface(data.readStrongBinder());
          this.setSpeechSynthesisCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_destroyPrompter: {
          IPrompterService _arg0;
          // When the binder read here is one this process created, readStrongBinder returns the
          // local Binder object itself. That lets the implementation match it to a prompter it
          // handed out earlier.
          _arg0 = IPrompterService.Stub.asInterface(data.readStrongBinder());
          this.destroyPrompter(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_updateDynamicContent: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.util.List<java.lang.String> _arg3;
          // createStringArrayList reads what writeStringList wrote. A -1 count gives null, so the
          // file list passed on can be null.
          _arg3 = data.createStringArrayList();
          java.lang.String _arg4;
          _arg4 = data.readString();
          int _arg5;
          _arg5 = data.readInt();
          int _arg6;
          _arg6 = data.readInt();
          ICallback _arg7;
          _arg7 = ICallback.Stub.asInterface(data.readStrongBinder());
          // Eight values travel in this order: three strings, a string list, a string, two ints
          // and the callback. The Proxy writes them in the same sequence.
          this.updateDynamicContent(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setWuwConfig: {
          WuwConfig _arg0;
          // The WuwConfig marker and body come before the callback binder. This order matches
          // Proxy.setWuwConfig.
          _arg0 = _Parcel.readTypedObject(data, WuwConfig.CREATOR);
          ICallback _arg1;
          _arg1 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.setWuwConfig(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_updateCloudRequestParam: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          CloudRequestParamType _arg1;
          // CloudRequestParamType sits between plain strings yet still carries a null marker, so
          // both sides must use the _Parcel helpers for it and for nothing else in this call.
          _arg1 = _Parcel.readTypedObject(data, CloudRequestParamType.CREATOR);
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          int _arg4;
          _arg4 = data.readInt();
          int _arg5;
          _arg5 = data.readInt();
          ICallback _arg6;
          _arg6 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.updateCloudRequestParam(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getAssistantState: {
          AssistantState _result = this.getAssistantState();
          reply.writeNoException();
          // The assistant state is sent as a typed object with a marker, so a null state from the
          // implementation reaches the caller as null.
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_startListening: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          IDictationManagerListener _arg2;
          // The dictation listener binder comes after the two strings and before the callback.
          // Both binders are read in that fixed order.
          _arg2 = IDictationManagerListener.Stub.asInterface(data.readStrongBinder());
          ICallback _arg3;
          _arg3 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.startListening(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_stopListening: {
          ICallback _arg0;
          _arg0 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.stopListening(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_cancelListening: {
          ICallback _arg0;
          _arg0 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.cancelListening(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_clearUserData: {
          ICallback _arg0;
          _arg0 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.clearUserData(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setDynamicWords: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.util.List<java.lang.String> _arg1;
          // The word list is the second value, between the first string and the engine string.
          // Moving it on one side alone would read the list bytes as a string.
          _arg1 = data.createStringArrayList();
          java.lang.String _arg2;
          _arg2 = data.readString();
          int _arg3;
          _arg3 = data.readInt();
          int _arg4;
          _arg4 = data.readInt();
          ICallback _arg5;
          _arg5 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.setDynamicWords(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_updateLocation: {
          java.lang.String _arg0;
          // Three strings and a callback are read positionally. Their meaning comes only from the
          // order in which the Proxy wrote them.
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          ICallback _arg3;
          _arg3 = ICallback.Stub.asInterface(data.readStrongBinder());
          this.updateLocation(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_createUpdater: {
          RemoteUpdateListener _arg0;
          _arg0 = RemoteUpdateListener.Stub.asInterface(data.readStrongBinder());
          // createUpdater, like createPrompter, answers with a binder. The caller receives a
          // remote handle rather than a copy of the updater.
          RemoteUpdater _result = this.createUpdater(_arg0);
          reply.writeNoException();
          reply.writeStrongInterface(_result);
          return true;
        }
        case TRANSACTION_destroyUpdater: {
          RemoteUpdater _arg0;
          // The updater binder handed back by the caller is turned into a RemoteUpdater before the
          // implementation sees it. The result is a RemoteResult, written with a marker.
          _arg0 = RemoteUpdater.Stub.asInterface(data.readStrongBinder());
          RemoteResult _result = this.destroyUpdater(_arg0);
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_overrideConfiguration: {
          java.lang.String _arg0;
          // Both strings are passed through unchanged, so any parsing of the second one happens in
          // the implementation.
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          RemoteResult _result = this.overrideConfiguration(_arg0, _arg1);
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_getLogConsumerNames: {
          java.util.List<java.lang.String> _result = this.getLogConsumerNames();
          reply.writeNoException();
          reply.writeStringList(_result);
          return true;
        }
        case TRANSACTION_configureLogConsumer: {
          LogConsumer _arg0;
          // LogConsumer is read with its marker. A 0 marker passes null to configureLogConsumer.
          _arg0 = _Parcel.readTypedObject(data, LogConsumer.CREATOR);
          RemoteResult _result = this.configureLogConsumer(_arg0);
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_requestTrimMemory: {
          // No arguments are read. Only the success header and the RemoteResult marker and body
          // are written back.
          RemoteResult _result = this.requestTrimMemory();
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_updateEllmContext: {
          java.lang.String _arg0;
          // The two context strings are read in order and passed straight to updateEllmContext.
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          RemoteResult _result = this.updateEllmContext(_arg0, _arg1);
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_updateUdeDataConfig: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          RemoteResult _result = this.updateUdeDataConfig(_arg0, _arg1, _arg2);
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_updateUdeRppConfig: {
          RppLocationType _arg0;
          // Here the Parcelable comes first and the three strings follow, so
          // Proxy.updateUdeRppConfig writes the location type before any string.
          _arg0 = _Parcel.readTypedObject(data, RppLocationType.CREATOR);
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          RemoteResult _result = this.updateUdeRppConfig(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_getWuwInfo: {
          WuwInfo _result = this.getWuwInfo();
          reply.writeNoException();
          // WuwInfo is returned with flag 1 like every other Parcelable result in this switch.
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_setConsumerDeviceUuid: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.util.List<java.lang.String> _arg2;
          // The metadata list is the last value, read after the two strings. This matches
          // Proxy.setConsumerDeviceUuid, which writes it with writeStringList.
          _arg2 = data.createStringArrayList();
          RemoteResult _result = this.setConsumerDeviceUuid(_arg0, _arg1, _arg2);
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_getSampleUtt: {
          java.lang.String _arg0;
          _arg0 = data.readString();
          // The reply carries a plain string with no marker. readString on the Proxy side gives
          // null for a null answer.
          java.lang.String _result = this.getSampleUtt(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_pauseVoiceAssistant: {
          // pauseVoiceAssistant and resumeVoiceAssistant take no arguments and share one reply
          // layout. Only the transaction code tells them apart.
          RemoteResult _result = this.pauseVoiceAssistant();
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        case TRANSACTION_resumeVoiceAssistant: {
          RemoteResult _result = this.resumeVoiceAssistant();
          reply.writeNoException();
          _Parcel.writeTypedObject(reply, _result, 1);
          return true;
        }
        default: {
          // Other codes go to Binder.onTransact, which handles system codes such as dump and
          // returns false for unknown ones. That tells the sender the transaction was not
          // understood.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    /**
     * Turns each interface call into one synchronous transaction on mRemote. It keeps no other
     * state, and each call obtains its own pair of Parcels, so concurrent calls share no buffers.
     */
    public static class Proxy implements IAssistant {

      /**
       * This is the binder every call transacts on. It is set once in the constructor and returned
       * by asBinder, so passing this Proxy to another process forwards the original remote binder,
       * not a wrapper.
       */
      private android.os.IBinder mRemote;

      public Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      public java.lang.String getInterfaceDescriptor() {
        // Returns the same token the Proxy writes at the head of each request.
        return DESCRIPTOR;
      }

      /**
       * Every Proxy method follows this pattern. Obtain request and reply Parcels, write the token
       * and the arguments, transact with flags 0 so the call blocks until the Stub returns, let
       * readException rethrow anything the service reported, read the result, and recycle both
       * Parcels.
       */
      @Override
      public void initialize(calveria.ark.assistant.framework.data.Config config, IErrorListener listener, TokenProviderCallback tokenProviderCallback, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          // The token must be the first thing written, because the Stub's enforceInterface reads
          // it before any argument.
          _data.writeInterfaceToken(DESCRIPTOR);
          _Parcel.writeTypedObject(_data, config, 0);
          _data.writeStrongInterface(listener);
          _data.writeStrongInterface(tokenProviderCallback);
          _data.writeStrongInterface(callback);
          // The boolean from transact is kept in _status but not read further. Only readException
          // decides whether the call completed normally.
          boolean _status = mRemote.transact(Stub.TRANSACTION_initialize, _data, _reply, 0);
          // readException throws, in the caller's thread, the exception the service side wrote in
          // place of the success header, for example a SecurityException from a token mismatch.
          _reply.readException();
        } finally {
          // This runs even when transact or readException throws, so both pooled Parcels go back
          // to the pool on every path.
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void registerRequestListener(String type, Map filter, IRequestListener listener, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(type);
          // writeMap writes the count and then each key and value through writeValue. A value of a
          // type Parcel cannot marshal makes this write throw before any transaction is sent.
          _data.writeMap(filter);
          _data.writeStrongInterface(listener);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerRequestListener, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void unregisterRequestListener(String type) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(type);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterRequestListener, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void setUnhandledRequestListener(IUnhandledRequestListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null listener is written as a null binder by writeStrongInterface, so the service
          // receives null.
          _data.writeStrongInterface(listener);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setUnhandledRequestListener, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void startVoiceAssistant(AssistantConfiguration config, INotificationListener mediaRecorderListener, IHmiListener hmiListener, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // config is written with flag 0, the ordinary argument flag, after the token and before
          // the three binders.
          _Parcel.writeTypedObject(_data, config, 0);
          _data.writeStrongInterface(mediaRecorderListener);
          _data.writeStrongInterface(hmiListener);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startVoiceAssistant, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void stopVoiceAssistant(ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_stopVoiceAssistant, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void destroy(ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_destroy, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void sendAppEvent(String component, String type, String event, int callbackId, int flags, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(component);
          _data.writeString(type);
          // The event string is the third value. Both int values follow it, in the order
          // callbackId then flags.
          _data.writeString(event);
          _data.writeInt(callbackId);
          _data.writeInt(flags);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendAppEvent, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void sendResponse(String component, String type, String response, int callbackId, int flags, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(component);
          _data.writeString(type);
          // This uses the same layout as sendAppEvent, but the transaction code is
          // TRANSACTION_sendResponse, so the Stub routes it to sendResponse.
          _data.writeString(response);
          _data.writeInt(callbackId);
          _data.writeInt(flags);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendResponse, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult setVoiceConfig(String language, VoiceConfig voiceConfig) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(language);
          _Parcel.writeTypedObject(_data, voiceConfig, 0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setVoiceConfig, _data, _reply, 0);
          _reply.readException();
          // A 0 marker in the reply yields null here, so callers must handle a null RemoteResult
          // even when no exception was thrown.
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getVersion() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
          _reply.readException();
          // The string is read only after readException returns normally. On a service-side
          // exception nothing is read and the exception propagates.
          _result = _reply.readString();
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public List<String> getAvailableAsrLanguages() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<String> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAvailableAsrLanguages, _data, _reply, 0);
          _reply.readException();
          // createStringArrayList builds a new list from the reply, or returns null when the
          // service wrote -1 for a null list.
          _result = _reply.createStringArrayList();
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public List<String> getAvailableTtsLanguages() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<String> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAvailableTtsLanguages, _data, _reply, 0);
          _reply.readException();
          _result = _reply.createStringArrayList();
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public List<TtsVoice> getAvailableTtsVoices(String language) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<TtsVoice> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(language);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAvailableTtsVoices, _data, _reply, 0);
          _reply.readException();
          // createTypedArrayList reads the count, then a marker per element, building each present
          // element with TtsVoice.CREATOR. A 0 marker leaves a null entry in the list.
          _result = _reply.createTypedArrayList(TtsVoice.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public List<PrompterInstance> getAvailablePrompterInstances() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<PrompterInstance> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAvailablePrompterInstances, _data, _reply, 0);
          _reply.readException();
          // The list is built with PrompterInstance.CREATOR in the same way. The prompter
          // instances cross as copies, not as remote references.
          _result = _reply.createTypedArrayList(PrompterInstance.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public PrompterInstance getTtsPrompterInstance() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        PrompterInstance _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getTtsPrompterInstance, _data, _reply, 0);
          _reply.readException();
          // A present PrompterInstance is decoded with its CREATOR. A 0 marker returns null.
          _result = _Parcel.readTypedObject(_reply, PrompterInstance.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public PrompterInstance getDialogPrompterInstance(String language) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        PrompterInstance _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The language string is the only argument of getDialogPrompterInstance. The result
          // layout matches getTtsPrompterInstance.
          _data.writeString(language);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getDialogPrompterInstance, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readTypedObject(_reply, PrompterInstance.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public IPrompterService createPrompter(PrompterInstance config, AudioAttributes mediaAttributes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IPrompterService _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _Parcel.writeTypedObject(_data, config, 0);
          // mediaAttributes is written after config, so the Stub's two readTypedObject calls
          // receive them in that order.
          _Parcel.writeTypedObject(_data, mediaAttributes, 0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_createPrompter, _data, _reply, 0);
          _reply.readException();
          // The reply holds a binder rather than a Parcelable. asInterface turns it into an object
          // whose later calls go back into the service process.
          _result = IPrompterService.Stub.asInterface(_reply.readStrongBinder());
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void setSpeechSynthesisCallback(SpeechSynthesisCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The synthesis callback is sent as a binder, so the service holds a reference into this
          // process rather than a copy.
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setSpeechSynthesisCallback, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void destroyPrompter(IPrompterService prompter) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The prompter is written as its binder. Passing the object returned by createPrompter
          // sends back the same remote binder the service created.
          _data.writeStrongInterface(prompter);
          boolean _status = mRemote.transact(Stub.TRANSACTION_destroyPrompter, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void updateDynamicContent(String language, String group, String appName, List<String> karmaFiles, String local8Domain, int type, int mode, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(language);
          _data.writeString(group);
          _data.writeString(appName);
          // writeStringList writes the count and each string. A null list writes only -1, which
          // the Stub reads back as null.
          _data.writeStringList(karmaFiles);
          _data.writeString(local8Domain);
          _data.writeInt(type);
          _data.writeInt(mode);
          _data.writeStrongInterface(callback);
          // Eight values were written before this call. The Stub's case for
          // TRANSACTION_updateDynamicContent reads exactly that many in the same order.
          boolean _status = mRemote.transact(Stub.TRANSACTION_updateDynamicContent, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void setWuwConfig(WuwConfig wuwConfig, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null wuwConfig writes a single 0 marker, and the callback binder follows directly
          // after it.
          _Parcel.writeTypedObject(_data, wuwConfig, 0);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setWuwConfig, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void updateCloudRequestParam(String type, CloudRequestParamType paramType, String paramName, String paramValue, int level, int mode, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(type);
          // paramType goes through the _Parcel helper so it carries a marker. Writing it any other
          // way would shift every later read on the Stub side.
          _Parcel.writeTypedObject(_data, paramType, 0);
          _data.writeString(paramName);
          _data.writeString(paramValue);
          _data.writeInt(level);
          _data.writeInt(mode);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_updateCloudRequestParam, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public AssistantState getAssistantState() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        AssistantState _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAssistantState, _data, _reply, 0);
          _reply.readException();
          // The reply holds the success header, then a marker and, when non-null, the
          // AssistantState body decoded with its CREATOR.
          _result = _Parcel.readTypedObject(_reply, AssistantState.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void startListening(String component, String type, IDictationManagerListener dictationListener, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(component);
          _data.writeString(type);
          // The dictation listener binder is written before the callback binder. The Stub reads
          // them in that order.
          _data.writeStrongInterface(dictationListener);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startListening, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void stopListening(ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_stopListening, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void cancelListening(ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelListening, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void clearUserData(ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_clearUserData, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void setDynamicWords(String type, List<String> words, String engine, int wordsArrayType, int mode, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(type);
          // The list is written second, after the type string, matching the Stub's
          // createStringArrayList at that position.
          _data.writeStringList(words);
          _data.writeString(engine);
          _data.writeInt(wordsArrayType);
          _data.writeInt(mode);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setDynamicWords, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void updateLocation(String countryCode, String language, String domain, ICallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(countryCode);
          _data.writeString(language);
          _data.writeString(domain);
          // The three strings precede the callback. The service sees them positionally, whatever
          // names the caller uses for them.
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_updateLocation, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteUpdater createUpdater(RemoteUpdateListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteUpdater _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(listener);
          boolean _status = mRemote.transact(Stub.TRANSACTION_createUpdater, _data, _reply, 0);
          _reply.readException();
          // The reply binder becomes a RemoteUpdater whose calls go to the updater object created
          // in the service.
          _result = RemoteUpdater.Stub.asInterface(_reply.readStrongBinder());
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult destroyUpdater(RemoteUpdater remoteUpdater) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The updater goes back as its binder. When it came from createUpdater, the service
          // receives its own object again.
          _data.writeStrongInterface(remoteUpdater);
          boolean _status = mRemote.transact(Stub.TRANSACTION_destroyUpdater, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult overrideConfiguration(String dataDomain, String configJson) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(dataDomain);
          // Both strings are written as they are, and null is preserved by writeString.
          _data.writeString(configJson);
          boolean _status = mRemote.transact(Stub.TRANSACTION_overrideConfiguration, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public List<String> getLogConsumerNames() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<String> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getLogConsumerNames, _data, _reply, 0);
          _reply.readException();
          _result = _reply.createStringArrayList();
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult configureLogConsumer(LogConsumer consumer) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // LogConsumer is written with flag 0 and a marker. null is allowed and reaches the
          // service as null.
          _Parcel.writeTypedObject(_data, consumer, 0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_configureLogConsumer, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult requestTrimMemory() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_requestTrimMemory, _data, _reply, 0);
          _reply.readException();
          // Even with no arguments, the call blocks until the service's requestTrimMemory returns
          // and its RemoteResult is read.
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult updateEllmContext(String context, String public_context) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(context);
          // The two strings are written in parameter order. The Stub passes them to
          // updateEllmContext in the same order.
          _data.writeString(public_context);
          boolean _status = mRemote.transact(Stub.TRANSACTION_updateEllmContext, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult updateUdeDataConfig(String region, String languageTag, String udeTag) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(region);
          _data.writeString(languageTag);
          // Three strings, then the call. The RemoteResult is read with the same marker rule as
          // the other RemoteResult calls.
          _data.writeString(udeTag);
          boolean _status = mRemote.transact(Stub.TRANSACTION_updateUdeDataConfig, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult updateUdeRppConfig(RppLocationType locationType, String countryCode, String adminCode, String locality) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The location type is written first with a marker, matching the Stub, which reads it
          // before the three strings.
          _Parcel.writeTypedObject(_data, locationType, 0);
          _data.writeString(countryCode);
          _data.writeString(adminCode);
          _data.writeString(locality);
          boolean _status = mRemote.transact(Stub.TRANSACTION_updateUdeRppConfig, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public WuwInfo getWuwInfo() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        WuwInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getWuwInfo, _data, _reply, 0);
          _reply.readException();
          // A 0 marker from the service yields a null WuwInfo.
          _result = _Parcel.readTypedObject(_reply, WuwInfo.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult setConsumerDeviceUuid(String consumerName, String uuid, List<String> metaData) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(consumerName);
          _data.writeString(uuid);
          // The metadata list goes last, after the name and the uuid.
          _data.writeStringList(metaData);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setConsumerDeviceUuid, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public String getSampleUtt(String intent) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(intent);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSampleUtt, _data, _reply, 0);
          _reply.readException();
          // getSampleUtt returns a plain string with no marker, so null comes through readString
          // directly.
          _result = _reply.readString();
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult pauseVoiceAssistant() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_pauseVoiceAssistant, _data, _reply, 0);
          _reply.readException();
          // pauseVoiceAssistant and resumeVoiceAssistant share this reply layout, a header then a
          // RemoteResult, and differ only in the code sent.
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public RemoteResult resumeVoiceAssistant() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        RemoteResult _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_resumeVoiceAssistant, _data, _reply, 0);
          _reply.readException();
          _result = _Parcel.readTypedObject(_reply, RemoteResult.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }

  /**
   * Null-aware encoding helpers for Parcelable values. They are private static, yet Stub and Proxy
   * can call them, because Java lets classes nested in the same top-level type use each other's
   * private members.
   */
  public static class _Parcel {

    /**
     * Writes a marker and then the body. A null value becomes the single int 0, while a non-null
     * value becomes int 1 followed by whatever its writeToParcel writes with the given flags.
     */
    private static <T extends android.os.Parcelable> void writeTypedObject(
        Parcel out, T v, int parcelableFlags) {
      if (v != null) {
        out.writeInt(1);
        v.writeToParcel(out, parcelableFlags);
      } else {
        out.writeInt(0);
      }
    }

    /**
     * Mirrors writeTypedObject. Any nonzero marker means a body follows, and c builds it from the
     * current position; 0 means nothing follows and null is returned. Using a different creator
     * than the writer's type misaligns every later read.
     */
    private static <T> T readTypedObject(
        Parcel in, Parcelable.Creator<T> c) {
      if (in.readInt() != 0) {
        return c.createFromParcel(in);
      } else {
        return null;
      }
    }

    /**
     * For example, a list of voiceA and null writes 2, then 1 and voiceA's fields, then 0. A null
     * list writes only -1, and an empty list writes 0 with no elements.
     * Parcel.createTypedArrayList reads this layout on the other side.
     */
    private static <T extends android.os.Parcelable> void writeTypedList(
        Parcel out, java.util.List<T> val,
        int parcelableFlags) {
      if (val == null) {
        out.writeInt(-1);
        return;
      }
      int n = val.size();
      out.writeInt(n);
      for (int i = 0; i < n; i++) {
        writeTypedObject(out, val.get(i), parcelableFlags);
      }
    }
  }

  /**
   * This token starts every call-range request, is checked by enforceInterface, and is the key for
   * queryLocalInterface. If one side changes it, every call from a peer using the old value fails
   * the check.
   */
  public static final String DESCRIPTOR = "calveria.ark.assistant.service.IAssistant";

  /**
   * The three listeners are sent as binders, so the service can call them back across processes,
   * while config is copied through its Parcelable body.
   */
  public void initialize(Config config, IErrorListener listener, TokenProviderCallback tokenProviderCallback,
      ICallback callback) throws RemoteException;

  /**
   * filter is marshalled with writeMap, so each key and value must be a type Parcel can write.
   */
  public void registerRequestListener(String type, Map filter, IRequestListener listener, ICallback callback)
      throws RemoteException;

  public void unregisterRequestListener(String type) throws RemoteException;

  public void setUnhandledRequestListener(IUnhandledRequestListener listener) throws RemoteException;

  public void startVoiceAssistant(AssistantConfiguration config, INotificationListener mediaRecorderListener,
      IHmiListener hmiListener, ICallback callback) throws RemoteException;

  public void stopVoiceAssistant(ICallback callback) throws RemoteException;

  public void destroy(ICallback callback) throws RemoteException;

  public void sendAppEvent(String component, String type, String event, int callbackId, int flags, ICallback callback)
      throws RemoteException;

  public void sendResponse(String component, String type, String response, int callbackId, int flags, ICallback callback)
      throws RemoteException;

  /**
   * The returned RemoteResult may be null when the service sends a 0 marker.
   */
  public RemoteResult setVoiceConfig(String language, VoiceConfig voiceConfig) throws RemoteException;

  public String getVersion() throws RemoteException;

  public List<String> getAvailableAsrLanguages() throws RemoteException;

  public List<String> getAvailableTtsLanguages() throws RemoteException;

  public List<TtsVoice> getAvailableTtsVoices(String language) throws RemoteException;

  public List<PrompterInstance> getAvailablePrompterInstances() throws RemoteException;

  public PrompterInstance getTtsPrompterInstance() throws RemoteException;

  public PrompterInstance getDialogPrompterInstance(String language) throws RemoteException;

  /**
   * Returns a remote handle. destroyPrompter takes the same type, so an object returned here can
   * be passed back to it.
   */
  public IPrompterService createPrompter(PrompterInstance config, AudioAttributes mediaAttributes)
      throws RemoteException;

  public void setSpeechSynthesisCallback(SpeechSynthesisCallback callback) throws RemoteException;

  public void destroyPrompter(IPrompterService prompter) throws RemoteException;

  /**
   * Only position matters on the wire. The Proxy sends these eight values in declaration order,
   * and the Stub passes them back in the same order to the implementation's parameters.
   */
  public void updateDynamicContent(String languageCode, String type, String appName, List<String> karmaFiles,
      String local8Domain, int mode, int requestID, ICallback callback) throws RemoteException;

  public void setWuwConfig(WuwConfig wuwConfig, ICallback callback) throws RemoteException;

  /**
   * The two ints travel as plain ints. The Stub passes through whatever the caller sent, with no
   * range check in this interface.
   */
  public void updateCloudRequestParam(String language, CloudRequestParamType type, String key, String value,
      int requestType, int requestID, ICallback callback) throws RemoteException;

  public AssistantState getAssistantState() throws RemoteException;

  public void startListening(String component, String language, IDictationManagerListener dictationListener,
      ICallback callback) throws RemoteException;

  public void stopListening(ICallback callback) throws RemoteException;

  public void cancelListening(ICallback callback) throws RemoteException;

  public void clearUserData(ICallback callback) throws RemoteException;

  /**
   * As with every method here, the wire carries values by position. Parameter names in
   * implementing classes can differ without changing which value lands where.
   */
  public void setDynamicWords(String engine, List<String> words, String type, int processInBackground, int filterOutProfanityWord, ICallback callback) throws RemoteException;

  /**
   * Three strings cross in the order given, so an implementation must read them in that same order
   * whatever it names them.
   */
  public void updateLocation(String countryCode, String latitude, String longitude, ICallback callback) throws RemoteException;

  /**
   * Returns a remote handle. destroyUpdater takes a RemoteUpdater, so the handle returned here can
   * be passed back to release it.
   */
  public RemoteUpdater createUpdater(RemoteUpdateListener listener) throws RemoteException;

  public RemoteResult destroyUpdater(RemoteUpdater updater) throws RemoteException;

  /**
   * Both strings are passed through untouched by the marshalling code. Any parsing happens in the
   * implementation.
   */
  public RemoteResult overrideConfiguration(String key, String value) throws RemoteException;

  public List<String> getLogConsumerNames() throws RemoteException;

  public RemoteResult configureLogConsumer(LogConsumer consumer) throws RemoteException;

  public RemoteResult requestTrimMemory() throws RemoteException;

  public RemoteResult updateEllmContext(String ellmContext, String ppContext) throws RemoteException;

  public RemoteResult updateUdeDataConfig(String region, String languageTag, String udeDataTag) throws RemoteException;

  public RemoteResult updateUdeRppConfig(RppLocationType rppDimension, String countryCode, String adminCode, String locality) throws RemoteException;

 /**
  * Returns a typed object that crosses with a null marker, so a null WuwInfo is a possible answer.
  */
 public WuwInfo getWuwInfo () throws RemoteException;

 public RemoteResult setConsumerDeviceUuid(String consumerName, String uuid, List<String> metaData) throws RemoteException;

  public String getSampleUtt(String intent) throws RemoteException;

 /**
  * Takes no arguments and returns a RemoteResult with a null marker, like resumeVoiceAssistant.
  */
 public RemoteResult pauseVoiceAssistant() throws RemoteException;

 public RemoteResult resumeVoiceAssistant() throws RemoteException;
}
