/*
 * Binds a speech service in a given package and wraps the resulting IAssistant binder for local
 * callers. The binding call blocks until onServiceConnected stores the binder. Later calls (state
 * queries, prompter creation and destruction, TTS lookups, app events, request-listener
 * registration) go through that binder and check the assistant's state first. Prompter proxies are
 * cached by instance name, domains are loaded at registration, and destroy tears them down in a
 * fixed order. State changes arrive by broadcast and are posted to the UI thread before listeners
 * are called. Most asynchronous results also reach their IResultCallback through
 * Scheduler.runOnUiThread.
 */
package calveria.ark.assistant.api;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.IController;
import calveria.ark.assistant.api.event.AppEvent;
import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.api.prompter.TtsVoice;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.core.MessageHandler;
import calveria.ark.assistant.core.PrompterProxy;
import calveria.ark.assistant.framework.AssistantState;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.prompter.IPrompter;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.ipcstring.StringSplitter;
import calveria.ark.assistant.service.IAssistant;
import calveria.ark.assistant.service.ICallback;
import calveria.ark.assistant.service.IPrompterService;
import calveria.ark.assistant.service.IRequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

final class ClientImpl {

    final static String TAG = "ClientImpl";

    /**
     * The class part of the bound component; bindSpeechServiceImpl pairs it with the caller's
     * package name.
     */
    private final static String PKG_SPEECH_SERVICE = "calveria.ark.assistant.service.SpeechService";

    /**
     * Guarded by mStateListenerLock. Listeners are notified in registration order, and null or
     * duplicate entries are rejected when they are added.
     */
    private final List<AssistantClient.AssistantStateChangedListener> mStateChangedListeners = new ArrayList<>();
    /**
     * Keyed by PrompterInstance name. A concurrent map lets destroyPrompters walk the keys while
     * destroyPrompter removes entries.
     */
    private final Map<String, PrompterProxy> mPrompterMap = new ConcurrentHashMap<>(16);
    /**
     * mStateListenerLock guards the listener list, mBindingLock guards mIsBinding and is the
     * wait/notify monitor, and mConnectionLock guards mConnection.
     */
    private final Object mStateListenerLock = new Object();
    private final Object mBindingLock = new Object();
    private final Object mConnectionLock = new Object();

    /**
     * True from the start of bindSpeechServiceImpl until onServiceConnected runs; it is the
     * condition of the wait loop.
     */
    private boolean mIsBinding;

    /**
     * Null until connected, and reset to null on disconnect and in destroy; getAssistantState
     * reports UNKNOWN while it is null.
     */
    private IAssistant mAssistant;
    /**
     * Created in registerRequestListener and nulled in destroy. The request callbacks copy it to a
     * local first, so a concurrent destroy cannot null it midway through a call.
     */
    MessageHandler mMessageHandler;
    private IController mController;
    /**
     * Domains loaded by the controller, keyed by domain name; null before registration and after
     * deactivateDomains.
     */
    private Map<String, Domain> mDomainMap;
    /**
     * Saved at registration so destroy can unregister the request listener under the same id.
     */
    private String mClientUid;
    /**
     * Application context kept so the receiver is unregistered from the same context it was
     * registered with.
     */
    private Context mContext;
    private BroadcastReceiver mAssistantStateReceiver;
    private ServiceConnection mConnection; // only one connection.

    /**
     * Runs under the listener lock, so registration and unregistration from other threads wait
     * until every listener has returned.
     */
    private void notifyStateListeners(AssistantState state) {
        synchronized (mStateListenerLock) {
            for (AssistantClient.AssistantStateChangedListener listener : mStateChangedListeners) {
                if (listener == null) {
                    continue;
                }
                listener.onStateChanged(state);
            }
        }
    }

    /**
     * Binds the speech service and waits until the connection is established.
     *
     * @param packageName full qualified package name.
     */
    public boolean bindSpeechServiceImpl(String packageName) {
        // Set before bindService is called. If the connection arrives before the wait loop starts,
        // the loop sees false and never waits; setting the flag after the bind could overwrite
        // that false and block forever.
        synchronized (mBindingLock) {
            mIsBinding = true;
        }

        Intent intent = new Intent();
        // The target component is the caller's package plus the fixed service class name.
        intent.setClassName(packageName, PKG_SPEECH_SERVICE);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.info(TAG, "onServiceConnected: bind service successful");

                // If an earlier connection is still recorded, it is unbound first, so at most one
                // connection is held.
                synchronized (mConnectionLock) {
                    if (mConnection != null) {
                        Context context = Utils.getContext();
                        context.unbindService(mConnection);
                    }
                    mConnection = this;
                    mAssistant = IAssistant.Stub.asInterface(service);
                }

                // Wakes the thread blocked in the wait loop of bindSpeechServiceImpl.
                synchronized (mBindingLock) {
                    mIsBinding = false;
                    mBindingLock.notifyAll();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.error(TAG, "onServiceDisconnected");
                // Cleared first, so calls made from now on see UNKNOWN state and return early.
                mAssistant = null;
                Context context = Utils.getContext();
                // Unbinding here stops the system from reconnecting automatically when the service
                // restarts; the client has to bind again.
                context.unbindService(this);

                synchronized (mConnectionLock) {
                    // Only clears the field if it still points to this connection, because a newer
                    // connection may already have replaced it.
                    if (mConnection == this) {
                        mConnection = null;
                    } else if (mConnection != null) {
                        Logger.warn(TAG, "onServiceDisconnected: connection does not belong to this");
                    }
                }
            }
        };

        Context context = Utils.getContext();
        // BIND_AUTO_CREATE starts the service if it is not running. The result is false when the
        // component cannot be bound at all.
        boolean bindResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (bindResult) { // Only wait for result when binding succeeded.
            synchronized (mBindingLock) {
                boolean interrupted = false;
                // There is no timeout. Android delivers ServiceConnection callbacks on the main
                // thread, so this method must be called from another thread or it would wait on
                // itself.
                while (mIsBinding) {
                    try {
                        Logger.info(TAG, "wait for bind speech service");
                        mBindingLock.wait();
                    } catch (InterruptedException e) {
                        Logger.error(TAG, "interrupted", e);
                        // The interrupt is recorded and the wait resumes; the flag is restored
                        // after the connection arrives, so the caller still sees it.
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                Logger.info(TAG, "wait for finish");
            }
        }
        // When true, the binder has been stored by the time the method returns; when false,
        // nothing was waited for.
        return bindResult;
    }

    /**
     * An explicit unbind does not trigger onServiceDisconnected, so mAssistant keeps its value
     * here; destroy is what clears it.
     */
    public void unbindService() {
        synchronized (mConnectionLock) {
            if (mConnection != null) {
                Context context = Utils.getContext();
                context.unbindService(mConnection);
            }
            mConnection = null;
        }
    }

    public IAssistant getAssistant() {
        return mAssistant;
    }

    /**
     * True only when the remote reports RUNNING. An unbound binder or a remote exception both
     * yield UNKNOWN, so the result is false.
     */
    public boolean isRunning() {
        return getAssistantState() == AssistantState.RUNNING;
    }

    /**
     * Notifies the registered state listeners on the UI thread.
     *
     * @param state assistant state, see {@link AssistantState}.
     */
    public void notifyAssistantState(AssistantState state) {
        // Posts the work and returns at once; listeners run later on the UI thread.
        Scheduler.runOnUiThread(() -> notifyStateListeners(state));
    }

    /**
     * Remote exceptions are logged and collapse to UNKNOWN instead of propagating to the caller.
     */
    public AssistantState getAssistantState() {
        if (mAssistant == null) {
            Logger.error(TAG, Utils.format("%s: remote assistant is null", "getAssistantState"));
            return AssistantState.UNKNOWN;
        }
        AssistantState state = AssistantState.UNKNOWN;
        try {
            state = mAssistant.getAssistantState();
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv("getAssistantState", "exception"), e);
        }
        return state;
    }

    /**
     * The context is only used to register the receiver. That happens with the first accepted
     * listener, and later calls leave the existing receiver as it is.
     */
    public void registerAssistantStateChangedListener(Context context, AssistantClient.AssistantStateChangedListener listener) {
        if (context == null) {
            Logger.error(TAG, "registerAssistantStateChangedListener: context is null");
            return;
        }
        synchronized (mStateListenerLock) {
            if (listener == null || mStateChangedListeners.contains(listener)) {
                Logger.warn(TAG, "registerAssistantStateChangedListener: listener is null or already registered");
                return;
            }
            Logger.info(TAG, "registerAssistantStateChangedListener: " + listener.hashCode());
            mStateChangedListeners.add(listener);
            registerAssistantStateReceiver(context);
        }
    }

    /**
     * Removing a listener that was never added changes nothing. Removing the last one unregisters
     * the receiver, so the next registration creates a new one.
     */
    public void unregisterAssistantStateChangedListener(AssistantClient.AssistantStateChangedListener listener) {
        if (listener == null) {
            Logger.error(TAG, "unregisterAssistantStateChangedListener: listener is null");
            return;
        }
        synchronized (mStateListenerLock) {
            Logger.info(TAG, "unregisterAssistantStateChangedListener: " + listener.hashCode());
            mStateChangedListeners.remove(listener);
            if (mStateChangedListeners.isEmpty()) {
                unregisterAssistantStateReceiver();
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public void registerAssistantStateReceiver(Context context) {
        // Only the first call registers; the contexts passed by later calls are ignored while a
        // receiver exists.
        if (mAssistantStateReceiver != null) {
            return;
        }
        // The application context outlives activities, so the receiver is not tied to the caller's
        // lifecycle.
        mContext = context.getApplicationContext();
        try {
            mAssistantStateReceiver = new AssistantStateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("calveria.ark.action.ASSISTANT_STATE_CHANGED");
            // Only the assistant in this app sends the state broadcast (Utils.notifyAssistantStateChanged).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from
                // this app. Earlier versions have no such flag and use the two-argument overload,
                // which the annotation covers.
                mContext.registerReceiver(mAssistantStateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(mAssistantStateReceiver, intentFilter);
            }
        } catch (Exception e) {
            Logger.error(TAG, "registerAssistantStateReceiver: exception", e);
        }
    }

    public void unregisterAssistantStateReceiver() {
        if (mAssistantStateReceiver == null) {
            return;
        }
        try {
            mContext.unregisterReceiver(mAssistantStateReceiver);
        } catch (Exception e) {
            Logger.error(TAG, "unregisterAssistantStateReceiver: exception", e);
        } finally {
            // Cleared in finally, so even a failed unregister lets a later registration create a
            // fresh receiver.
            mAssistantStateReceiver = null;
        }
    }

    /**
     * <p>Creates a prompter using the prompt instance and audioAttributes.</p>
     *
     * @param prompterInstance  the prompter instance.
     * @param audioAttributes the {@link AudioAttributes} for prompter.
     * @return the prompter
     */
    public IPrompter createPrompter(PrompterInstance prompterInstance, AudioAttributes audioAttributes) {
        // Returns null for a null instance, an uninitialized assistant, a null remote prompter
        // service, or an exception; callers must handle null.
        if (prompterInstance == null) {
            Logger.error(TAG, "createPrompter: prompterInstance is null.");
            return null;
        }
        if (!Utils.isInitialized(getAssistantState())) {
            Logger.error(TAG, "createPrompter: voice assistant not initialized");
            return null;
        }
        try {
            // Lookup is by name only. A second create with the same name returns the cached proxy
            // even if the audio attributes differ.
            PrompterProxy proxy = mPrompterMap.get(prompterInstance.getName());
            if (proxy != null) {
                Logger.warn(TAG, Utils.format("createPrompter: the prompter %s has already been created.", prompterInstance));
                return proxy;
            }

            IPrompterService prompterService = mAssistant.createPrompter(prompterInstance, audioAttributes);
            if (prompterService == null) {
                return null;
            }

            proxy = new PrompterProxy(prompterInstance, prompterService);
            // The proxy is cached only after the remote side has created it, so failed creations
            // are never stored.
            mPrompterMap.put(prompterInstance.getName(), proxy);

            return proxy;
        } catch (Exception e) {
            Logger.error(TAG, "createPrompter: exception", e);
        }
        return null;
    }

    /**
     * <p>Creates a prompter using prompt instance and stream type.</p>
     *
     * @param prompterInstance  the prompter instance.
     * @param streamType  the stream type for the prompter.
     * @return the prompter.
     */
    public IPrompter createPrompter(PrompterInstance prompterInstance, int streamType) {
        // Wraps the legacy stream type in AudioAttributes, so both overloads share one creation
        // path and one cache.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setLegacyStreamType(streamType).build();
        return createPrompter(prompterInstance, audioAttributes);
    }

    /**
     * <p>Destroys the prompter.</p>
     *
     * @param prompter the prompter to be deleted.
     */
    public void destroyPrompter(IPrompter prompter) {
        // A null prompter throws at once. Every other rejected input is logged and returns without
        // throwing.
        Objects.requireNonNull(prompter, "prompter must not be null");
        if (mAssistant == null) {
            Logger.error(TAG, "destroyPrompter: remote assistant is null");
            return;
        }
        if (!(prompter instanceof PrompterProxy)) {
            Logger.error(TAG, "destroyPrompter: prompter not instanceof PrompterProxy");
            return;
        }
        try {
            PrompterProxy proxy = (PrompterProxy) prompter;
            // The entry is removed by instance name, and the remote destroy uses the service held
            // by the cached entry. The passed proxy is released even when no entry was found.
            PrompterProxy sp = mPrompterMap.remove(proxy.getPrompterInstance().getName());
            if (sp != null && sp.getPrompterService() != null) {
                mAssistant.destroyPrompter(sp.getPrompterService());
            }
            proxy.release();
        } catch (Exception e) {
            Logger.error(TAG, "destroyPrompter: exception", e);
        }
    }

    /**
     * <p>Returns the available prompter instances.</p>
     *
     * @return the available prompter instances.
     */
    public List<PrompterInstance> getAvailablePrompterInstances() {
        // Never returns null. An uninitialized assistant, a null remote list or an exception all
        // give an empty list; otherwise the remote list is returned as is.
        List<PrompterInstance> list = new ArrayList<>();
        if(!Utils.isInitialized(getAssistantState())) {
            Logger.error(TAG, Utils.format2Argv("getAvailablePrompterInstances", "voice assistant not initialized"));
            return list;
        }
        try {
            Utils.logMethodBegin(TAG, "getAvailablePrompterInstances");
            List<PrompterInstance> result = mAssistant.getAvailablePrompterInstances();
            if (result == null) {
                Logger.error(TAG, Utils.format("%s: prompt instances is empty", "getAvailablePrompterInstances"));
                return list;
            }
            return result;
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv("getAvailablePrompterInstances", "exception"), e);
        }
        return list;
    }

    /**
     * The remote call runs on the caller's thread, and the callback always runs on the UI thread.
     * A null or empty remote list is reported as a success with an empty list.
     */
    public void queryAvailableTtsVoices(String tts, IResultCallback<List<TtsVoice>, ErrorCode> callback) {
        if (!Utils.isInitialized(getAssistantState())) {
            Logger.error(TAG, Utils.format("queryAvailableTtsVoices: %s", "voice assistant not initialized"));
            Scheduler.runOnUiThread(() -> reportTtsVoicesNotInitialized(callback));
            return;
        }
        try {
            List<TtsVoice> voices = mAssistant.getAvailableTtsVoices(tts);
            // The posted callback gets a local copy instead of the list returned by the remote
            // call.
            List<TtsVoice> res = new ArrayList<>();
            if (voices != null && !voices.isEmpty()) {
                res.addAll(voices);
            }
            Scheduler.runOnUiThread(() -> reportTtsVoicesSuccess(res, callback));
        } catch (Exception e) {
            Logger.error(TAG, "queryAvailableTtsVoices: exception", e);
            Scheduler.runOnUiThread(() -> reportTtsVoicesException(callback));
        }
    }

    /**
     * Same pattern as queryAvailableTtsVoices: remote call on the caller's thread, and success,
     * not-initialized or exception reported on the UI thread.
     */
    public void queryAvailableTtsLanguages(IResultCallback<List<String>, ErrorCode> callback) {
        if (!Utils.isInitialized(getAssistantState())) {
            Logger.error(TAG, Utils.format("queryAvailableTtsLanguages: %s", "voice assistant not initialized"));
            Scheduler.runOnUiThread(() -> reportTtsLanguagesNotInitialized(callback));
            return;
        }
        try {
            List<String> languages = mAssistant.getAvailableTtsLanguages();
            List<String> res = new ArrayList<>();
            if (languages != null && !languages.isEmpty()) {
                res.addAll(languages);
            }
            Scheduler.runOnUiThread(() -> reportTtsLanguagesSuccess(res, callback));
        } catch (Exception e) {
            Logger.error(TAG, "queryAvailableTtsLanguages: exception", e);
            Scheduler.runOnUiThread(() -> reportTtsLanguagesException(callback));
        }
    }

    /**
     * Prompters are destroyed while mAssistant is still set, because destroyPrompter returns early
     * once it is null. The binder is cleared last. The service connection and the state receiver
     * are left in place.
     */
    public void destroy() {
        Utils.cleanAssemblerMap();
        deactivateDomains();
        destroyPrompters();
        try {
            if (mAssistant != null) {
                mAssistant.unregisterRequestListener(mClientUid);
            }
        } catch (Exception e) {
            Logger.error(TAG, "destroy: unregisterRequestListener exception", e);
        }
        if (mMessageHandler != null) {
            mMessageHandler.destroy();
        }
        mMessageHandler = null;
        mAssistant = null;
    }

    /**
     * The controller is activated and fills a new domain map. Each domain loads its request
     * handlers, and for every domain with handlers the remote receives the list of request names.
     * Domains are activated only when the remote reports success.
     */
    public void registerRequestListener(IController controller, Dhi domainInfo, String suffix, IResultCallback<Void, ErrorCode> callback) {
        try {
            Map requestHandlerMap = new HashMap<>(16);
            Map domainRequestMap = new HashMap<>(16);
            mController = controller;
            mDomainMap = new HashMap<>(16);
            // With a null controller the domain map stays empty, and registration goes ahead with
            // no domains.
            if (mController != null) {
                mController.activate();
                mController.loadDomains(mDomainMap, domainInfo);
            }

            for (String name : mDomainMap.keySet()) {
                Domain domain = mDomainMap.get(name);
                if (domain == null) {
                    Logger.warn(TAG, Utils.format("%s: domain instance is null, domainName = %s", "registerRequestListener", name));
                    continue;
                }
                Map requestHandlerList = new HashMap<>(16);
                domain.loadRequestHandlers(requestHandlerList);
                // A domain with no handlers is left out of both maps sent on, but it stays in
                // mDomainMap and is still activated on success.
                if (!requestHandlerList.isEmpty()) {
                    requestHandlerMap.put(name, requestHandlerList);
                    domainRequestMap.put(name, new ArrayList<>(requestHandlerList.keySet()));
                }
            }

            // Copied so that deactivateDomains clearing mDomainMap does not empty the map held by
            // the message handler.
            Map<String, Domain> copiedDomainMap = new HashMap<>(mDomainMap);
            mMessageHandler = new MessageHandler(mAssistant, copiedDomainMap, requestHandlerMap);
            Logger.info(TAG, "start register request listener");
            String uid = Utils.getContext().getPackageName();
            // Example: package "com.example.app" with suffix "tv" gives the uid
            // "com.example.app_tv"; a null suffix leaves just the package name.
            if (suffix != null) {
                uid = uid + "_" + suffix;
            }
            mClientUid = uid;
            mAssistant.registerRequestListener(uid, domainRequestMap, createRequestListener(), new ICallback.Stub() {
                @Override
                public void onError(ErrorCode code, String msg) {
                    Utils.notifyError(code, callback);
                }

                @Override
                public void onSuccess(String msg) {
                    activateDomains();
                    Utils.notifySuccess(callback);
                }
            });
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("registerRequestListener"), e);
            // Local failures are reported synchronously on the caller's thread.
            Utils.notifyError(ErrorCode.EXCEPTION, callback);
        }
    }

    /**
     * Stricter than the prompter and TTS calls: it requires RUNNING, not only an initialized
     * state. A null event throws; a stopped assistant is reported as ASSISTANT_NOT_STARTED on the
     * UI thread.
     */
    public void sendAppEvent(String groupName, AppEvent event, IResultCallback<Void, ErrorCode> callback) {
        Objects.requireNonNull(event, "event must not be null");
        if (!isRunning()) {
            Logger.error(TAG, Utils.format2Argv("sendAppEvent", "voice assistant not started"));
            Scheduler.runOnUiThread(() -> reportAssistantNotStarted(callback));
            return;
        }
        try {
            Logger.info(TAG, Utils.format("%s: groupName: %s, eventName: %s", "sendAppEvent", groupName, event.getName()));
            // The event is turned into one string, then split into chunks, and each chunk is sent
            // in its own remote call with an id, offset and total length. The same callback is
            // passed to every chunk's call.
            String eventIpc = Utils.createEvent(event.getName(), event.getJsonData());
            StringSplitter splitter = new StringSplitter();
            splitter.split(eventIpc, (id, data, offset, totalLength) -> sendAppEventToAssistant(groupName,
                    callback,
                    id,
                    data,
                    offset,
                    totalLength));
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("sendAppEvent"), e);
            Scheduler.runOnUiThread(() -> reportSendAppEventException(callback));
        }
    }

    // ----------------------------------------- callback functions ----------------------------------------

    private IRequestListener.Stub createRequestListener() {
        // Handed to the remote in registerRequestListener; the assistant calls these methods to
        // deliver requests and aborts.
        return new IRequestListener.Stub() {
            @Override
            public void onRequestReceived(String domainName,
                                          String requestName,
                                          String id,
                                          String data,
                                          int offset,
                                          int totalLength) {
                MessageHandler messageHandler = mMessageHandler;
                if (messageHandler == null) {
                    Logger.error(TAG, "onRequestReceived: MessageHandler is null");
                    return;
                }
                // the request data may arrive in chunks; handle it once assembled
                Utils.processStringAssembler(id, data, offset, totalLength, requestData -> messageHandler.handleRequest(
                        domainName,
                        requestName,
                        requestData));
            }

            @Override
            public boolean onAbortRequest(String domainName) {
                MessageHandler messageHandler = mMessageHandler;
                if (messageHandler == null) {
                    Logger.error(TAG, "onAbortRequest: MessageHandler is null");
                    // Reports true without any handling when no message handler exists.
                    return true;
                }
                return messageHandler.handleAbortRequest(domainName);
            }
        };
    }

    // ----------------------------------------- helper functions ----------------------------------------

    private void activateDomains() {
        // Called only from the success callback of registerRequestListener.
        if (mDomainMap == null) {
            Logger.warn(TAG, "activateDomains: domain map is null");
            return;
        }
        Logger.info(TAG, "activateDomains");
        for (Domain domain : mDomainMap.values()) {
            if (domain == null) {
                continue;
            }
            domain.activate();
        }
    }

    /**
     * Also called from destroy. Because the map is nulled, a second call only logs a warning, yet
     * the controller is still deactivated if one remains.
     */
    public void deactivateDomains() {
        if (mDomainMap == null) {
            Logger.warn(TAG, "deactivateDomains: domain map is null");
        } else {
            Logger.info(TAG, "deactivateDomains");
            for (Domain domain : mDomainMap.values()) {
                if (domain == null) {
                    continue;
                }
                domain.deactivate();
            }
            mDomainMap.clear();
            mDomainMap = null;
        }
        if (mController != null) {
            mController.deactivate();
            mController = null;
        }
    }

    private void destroyPrompters() {
        // destroyPrompter removes each entry while the keys are iterated, which a
        // ConcurrentHashMap allows. The final clear drops the empty-named entries skipped here.
        for (String name : mPrompterMap.keySet()) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            PrompterProxy proxy = mPrompterMap.get(name);
            if (proxy == null) {
                continue;
            }
            destroyPrompter(proxy);
        }
        mPrompterMap.clear();
    }

    /**
     * One remote call per chunk; name is the chunk id produced by StringSplitter.
     */
    private void sendAppEventToAssistant(String groupName,
                                         IResultCallback<Void, ErrorCode> callback,
                                         String name,
                                         String data,
                                         int offset,
                                         int totalLength) {
        try {
            mAssistant.sendAppEvent(groupName, name, data, offset, totalLength, new ICallback.Stub() {
                @Override
                public void onSuccess(String msg) {
                    // Both remote outcomes are posted to the UI thread before reaching the
                    // caller's callback.
                    Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
                }

                @Override
                public void onError(ErrorCode code, String msg) {
                    Scheduler.runOnUiThread(() -> Utils.notifyError(code, callback));
                }
            });
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("sendAppEvent"), e);
            // A remote exception on any chunk is reported as EXCEPTION on the UI thread.
            Scheduler.runOnUiThread(() -> reportSendAppEventFailure(callback));
        }
    }

    /**
     * These static helpers each map one fixed outcome to a callback and are the targets of the
     * UI-thread posts above.
     */
    private static void reportAssistantNotStarted(IResultCallback<Void, ErrorCode> callback) {
        Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, callback);
    }

    private static void reportTtsVoicesNotInitialized(IResultCallback<List<TtsVoice>, ErrorCode> callback) {
        Utils.notifyError(ErrorCode.ASSISTANT_NOT_INITIALIZED, callback);
    }

    private static void reportTtsVoicesSuccess(List<TtsVoice> ttsVoices, IResultCallback<List<TtsVoice>, ErrorCode> callback) {
        Utils.notifySuccess(ttsVoices, callback);
    }

    private static void reportTtsVoicesException(IResultCallback<List<TtsVoice>, ErrorCode> callback) {
        Utils.notifyError(ErrorCode.EXCEPTION, callback);
    }

    private static void reportTtsLanguagesNotInitialized(IResultCallback<List<String>, ErrorCode> callback) {
        Utils.notifyError(ErrorCode.ASSISTANT_NOT_INITIALIZED, callback);
    }

    private static void reportTtsLanguagesSuccess(List<String> languages, IResultCallback<List<String>, ErrorCode> callback) {
        Utils.notifySuccess(languages, callback);
    }

    private static void reportTtsLanguagesException(IResultCallback<List<String>, ErrorCode> callback) {
        Utils.notifyError(ErrorCode.EXCEPTION, callback);
    }

    private static void reportSendAppEventException(IResultCallback<Void, ErrorCode> callback) {
        Utils.notifyError(ErrorCode.EXCEPTION, callback);
    }

    private static void reportSendAppEventFailure(IResultCallback<Void, ErrorCode> callback) {
        Utils.notifyError(ErrorCode.EXCEPTION, callback);
    }

    /**
     * An inner, non-static class so that onReceive can call notifyAssistantState on the owning
     * client. It is registered only at runtime in registerAssistantStateReceiver.
     */
    public class AssistantStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("calveria.ark.action.ASSISTANT_STATE_CHANGED".equals(intent.getAction())) {
                // If the broadcast carries no state extra, this is null and listeners receive
                // null.
                AssistantState state = intent.getParcelableExtra("key_assistant_state");
                Logger.info(TAG, "AssistantStateReceiver: assistant_state = " + state);
                // notify state listeners by intent
                notifyAssistantState(state);
            }
        }
    }
}
