/*
 * Implements the assistant's binder service. Most remote calls check that a framework object
 * exists and forward to it. The framework's result is then either returned as a RemoteResult or
 * reported to the caller's ICallback as success or error. initialize creates the framework and
 * must come first: until then, or after a successful destroy, the other calls report UNKNOWN or
 * return null, an empty list or an UNKNOWN state. The class also keeps the table that maps domain
 * and request names to client request listeners, and the listener fields that
 * AssistantMessageListener reads when the framework delivers events.
 */
package calveria.ark.assistant.service;

import android.media.AudioAttributes;
import android.text.TextUtils;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.api.prompter.TtsVoice;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.framework.AssistantState;
import calveria.ark.assistant.framework.ErrorListener;
import calveria.ark.assistant.framework.Framework;
import calveria.ark.assistant.framework.FrameworkMessageListener;
import calveria.ark.assistant.framework.data.AssistantConfiguration;
import calveria.ark.assistant.framework.data.CloudRequestParamType;
import calveria.ark.assistant.framework.data.Config;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.data.FatalErrorInfo;
import calveria.ark.assistant.framework.data.LogConsumer;
import calveria.ark.assistant.framework.data.RppLocationType;
import calveria.ark.assistant.framework.data.VoiceConfig;
import calveria.ark.assistant.framework.data.wuw.WuwConfig;
import calveria.ark.assistant.framework.data.wuw.WuwInfo;
import calveria.ark.assistant.framework.impl.ArkFramework;
import calveria.ark.assistant.framework.impl.updater.IDataUpdater;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.ipcstring.StringSplitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AssistantImpl extends IAssistant.Stub{
    static final String TAG = "AssistantImpl";

    private static final String HMI_FLAG = "HMI";
    /**
     * Matches any domain when used as a domain key in mDomainMap, and any request name when used
     * as a key inside a domain's map. See getClientHolder for the order in which the two are
     * tried.
     */
    private static final String DOMAIN_REQUEST_WILDCARD_SYMBOL = "*";

    /**
     * Created by initialize when null and set back to null only by a successful destroy. The
     * assembler listeners read it too, at the moment their payload is complete.
     */
    Framework mFramework;
    /**
     * Set by registerRequestListener only for this service's own package. AssistantMessageListener
     * compares against it to decide whether a failed delivery is passed to the unhandled-request
     * listener.
     */
    IRequestListener mRequestListener;
    /**
     * Replaced by startListening even when that call then fails for lack of a framework.
     * AssistantMessageListener forwards every dictation event to it.
     */
    IDictationManagerListener mDictationManagerListener;
    /**
     * Both this and mHmiListener are set by startVoiceAssistant and cleared by a successful
     * destroy.
     */
    INotificationListener mNotificationListener;
    IHmiListener mHmiListener;
    SpeechSynthesisCallback mSpeechSynthesisCallback;
    private IUnhandledRequestListener mUnhandledRequestListener;
    /**
     * May be null. When present, it is told the config before the framework initializes and
     * receives onDestroy(false) after a successful destroy.
     */
    private final SpeechService.ILifecycle mLifecycle;

    /**
     * Keyed by prompter instance name, so createPrompter hands back the existing service for a
     * name it already holds.
     */
    private final Map<String, PrompterServiceImpl> mPrompterMap = new ConcurrentHashMap<>(16);
    /**
     * Routing table: domain name to (request name to ClientHolder), with the wildcard allowed at
     * both levels. registerRequestListener adds entries, unregisterRequestListener removes one
     * client's entries and drops empty domains, and destroy clears it.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, ClientHolder>> mDomainMap = new ConcurrentHashMap<>(16);

    public AssistantImpl(SpeechService.ILifecycle lifecycle) {
        mLifecycle = lifecycle;
    }

    /**
     * Rejects a null config with PARAMETER_INVALID before anything else runs. An existing
     * framework object is reused across repeated initialize calls rather than rebuilt. The
     * lifecycle hears about the config before the framework starts initializing, and the callback
     * is answered later from the framework's asynchronous result.
     */
    @Override
    public void initialize(Config config, IErrorListener errorListener, TokenProviderCallback tokenCallback, ICallback callback) {

        if (config == null) {
            Logger.error(TAG, Utils.format2Argv("initialize", "config is null"));
            notifyError("initialize", ErrorCode.PARAMETER_INVALID, callback);
            return;
        }

        if (mFramework == null) {
            mFramework = new ArkFramework();
        }

        if (mLifecycle != null) {
            mLifecycle.onInitialize(config);
        }

        // the error listener and message listener are assigned on every initialize
        mFramework.setErrorListener(new ErrorListenerImpl(errorListener));

        // Without a token callback the framework is given a null token provider.
        DmTokenProviderImpl tokenProvider = null;
        if (tokenCallback != null) {
            tokenProvider = new DmTokenProviderImpl(tokenCallback);
        }

        mFramework.initialize(config, createMessageListener(), tokenProvider, result -> handleInitializeResult(callback, result));
    }

    /**
     * The listener keeps a reference to this object and reads its listener fields at each event.
     * Later changes to those fields therefore take effect without another initialize.
     */
    private FrameworkMessageListener createMessageListener() {
        return new AssistantMessageListener(this);
    }

    /**
     * Appends requestName to the domain's list, creating the list on first use; repeated names are
     * kept. Used only to build the conflict message in registerRequestListener.
     */
    private void addRequestName(Map<String, List<String>> domainRequestMap, String domain, String requestName) {
        List<String> requestNames = domainRequestMap.get(domain);
        if (requestNames == null) {
            requestNames = new ArrayList<>();
            requestNames.add(requestName);
            domainRequestMap.put(domain, requestNames);
        } else {
            requestNames.add(requestName);
        }
    }

    /**
     * Forwards a request that no registered client claimed to the unhandled-request listener,
     * split into parts by StringSplitter. The field is copied to a local first, so every part goes
     * to the same listener even if it is replaced meanwhile. With no listener set, the request is
     * logged and dropped.
     */
    final void unHandledRequest(String applicationName, String applicationOwner, String jsonData) {
        IUnhandledRequestListener unhandledRequestListener = mUnhandledRequestListener;
        if (unhandledRequestListener == null) {
            Logger.error(TAG, "unHandledRequest: unhandledRequestListener is null");
            return;
        }

        new StringSplitter().split(jsonData, (jsonDataPart, messageUuid, currentPart, totalPart) ->
                invokeUnhandledRequestListener(unhandledRequestListener, applicationName, applicationOwner, jsonDataPart, messageUuid, currentPart, totalPart));
    }

    /**
     * Lookup order: exact domain with exact name, exact domain with wildcard name, then, only when
     * the domain has no entry at all, wildcard domain with exact name, then wildcard domain with
     * wildcard name. Example with nav->{route} and *->{*}: nav/route finds the nav holder,
     * nav/stop returns null because nav exists but holds neither stop nor *, and music/play falls
     * through to *->*.
     */
    final ClientHolder getClientHolder(String domain, String requestName) {
        ConcurrentHashMap<String, ClientHolder> requestMap = mDomainMap.get(domain);
        if (requestMap == null) {
            requestMap = mDomainMap.get(DOMAIN_REQUEST_WILDCARD_SYMBOL);
            if (requestMap == null) {
                return null;
            }
            ClientHolder clientHolder = requestMap.get(requestName);
            if (clientHolder == null) {
                clientHolder = requestMap.get(DOMAIN_REQUEST_WILDCARD_SYMBOL);
            }
            return clientHolder;
        }

        ClientHolder clientHolder = requestMap.get(requestName);
        if (clientHolder == null) {
            clientHolder = requestMap.get(DOMAIN_REQUEST_WILDCARD_SYMBOL);
        }
        return clientHolder;
    }

    /**
     * Synchronous pattern shared by pause, resume, trim memory and the configuration setters
     * below: the framework's Result is converted directly into the returned RemoteResult, and a
     * missing framework gives UNKNOWN.
     */
    @Override
    public RemoteResult configureLogConsumer(LogConsumer logConsumer) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("configureLogConsumer", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }

        Result result = mFramework.configureLogConsumer(logConsumer);

        return Utils.convertToRemoteResult(result);
    }

    /**
     * Asynchronous pattern shared by most calls below: the method returns at once, and the
     * callback is answered later by the matching handle...Result method when the framework reports
     * back.
     */
    @Override
    public void updateLocation(String latitude, String longitude, String addressData, ICallback callback) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("updateLocation", "framework is null"));
            notifyError("updateLocation", ErrorCode.UNKNOWN, callback);
            return;
        }

        mFramework.updateLocation(latitude, longitude, addressData, result -> handleUpdateLocationResult(callback, result));
    }

    /**
     * The notification and HMI listeners are stored before the framework is asked to start, so
     * anything it delivers while starting already finds them. They stay set even if the start
     * fails.
     */
    @Override
    public void startVoiceAssistant(AssistantConfiguration assistantConfiguration, INotificationListener notificationListener, IHmiListener hmiListener, ICallback callback) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("startVoiceAssistant", "framework is null"));
            notifyError("startVoiceAssistant", ErrorCode.UNKNOWN, callback);
            return;
        }

        mNotificationListener = notificationListener;
        mHmiListener = hmiListener;
        mFramework.startVoiceAssistant(assistantConfiguration, result -> handleStartVoiceAssistantResult(callback, result));
    }

    @Override
    public void stopVoiceAssistant(ICallback callback) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("stopVoiceAssistant", "framework is null"));
            notifyError("stopVoiceAssistant", ErrorCode.UNKNOWN, callback);
            return;
        }

        mFramework.stopVoiceAssistant(result -> handleStopVoiceAssistantResult(callback, result));
    }

    @Override
    public RemoteResult pauseVoiceAssistant() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("pauseVoiceAssistant", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }

        Result result =  mFramework.pauseVoiceAssistant();

        return Utils.convertToRemoteResult(result);
    }

    @Override
    public RemoteResult resumeVoiceAssistant() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("resumeVoiceAssistant", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }

        Result result = mFramework.resumeVoiceAssistant();

        return Utils.convertToRemoteResult(result);
    }

    /**
     * The dictation listener is replaced before the framework check, so it changes even when the
     * call ends with UNKNOWN.
     */
    @Override
    public void startListening(String languageId, String requestUuid, IDictationManagerListener dictationManagerListener, ICallback callback) {
        mDictationManagerListener = dictationManagerListener;

        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("startListening", "framework is null"));
            notifyError("startListening", ErrorCode.UNKNOWN, callback);
            return;
        }

        mFramework.startListening(languageId, requestUuid, result -> handleStartListeningResult(callback, result));
    }

    @Override
    public void stopListening(ICallback callback) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("stopListening", "framework is null"));
            notifyError("stopListening", ErrorCode.UNKNOWN, callback);
            return;
        }

        mFramework.stopListening(result -> handleStopListeningResult(callback, result));
    }

    @Override
    public void cancelListening(ICallback callback) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("cancelListening", "framework is null"));
            notifyError("cancelListening", ErrorCode.UNKNOWN, callback);
            return;
        }

        mFramework.cancelListening(result -> handleCancelListeningResult(callback, result));
    }

    @Override
    public void clearUserData(ICallback callback) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("clearUserData", "framework is null"));
            notifyError("clearUserData", ErrorCode.UNKNOWN, callback);
            return;
        }

        mFramework.clearUserData(result -> handleClearUserDataResult(callback, result));
    }

    /**
     * When a prompter with the same instance name is cached, that service is returned and the new
     * playback attributes are ignored. Otherwise a new service is built around the current
     * framework reference and cached only if its createPrompter succeeds. On failure null is
     * returned and nothing is cached.
     */
    @Override
    public IPrompterService createPrompter(PrompterInstance prompterInstance, AudioAttributes playbackAttributes) {
        PrompterServiceImpl prompterService = mPrompterMap.get(prompterInstance.getName());
        if (prompterService != null) {
            Logger.warn(TAG, "The prompter already exist: prompterInstance = " + prompterInstance);
            return prompterService;
        }

        prompterService = new PrompterServiceImpl(mFramework);
        if (!prompterService.createPrompter(prompterInstance, playbackAttributes)) {
            return null;
        }

        mPrompterMap.put(prompterInstance.getName(), prompterService);
        return prompterService;
    }

    /**
     * Only PrompterServiceImpl instances made here are handled; any other implementation is
     * ignored silently. The cache entry is removed before the prompter is destroyed, so a later
     * createPrompter with that name builds a fresh service.
     */
    @Override
    public void destroyPrompter(IPrompterService prompterService) {
        if (prompterService instanceof PrompterServiceImpl) {
            PrompterServiceImpl prompterServiceImpl = (PrompterServiceImpl) prompterService;
            mPrompterMap.remove(prompterServiceImpl.getPrompterInstance().getName());
            prompterServiceImpl.destroyPrompter();
        }
    }

    /**
     * The query methods below return null, an empty list or a sentinel instead of an error when no
     * framework exists, so callers must treat those values as "not available".
     */
    @Override
    public PrompterInstance getDialogPrompterInstance(String requestUuid) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getDialogPrompterInstance", "framework is null"));
            return null;
        }

        return mFramework.getDialogPrompterInstance(requestUuid);
    }

    @Override
    public PrompterInstance getTtsPrompterInstance() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getTtsPrompterInstance", "framework is null"));
            return null;
        }

        return mFramework.getTtsPrompterInstance();
    }

    @Override
    public List<PrompterInstance> getAvailablePrompterInstances() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getAvailablePrompterInstances", "framework is null"));
            return new ArrayList<>();
        }

        return mFramework.getAvailablePrompterInstances();
    }

    @Override
    public List<TtsVoice> getAvailableTtsVoices(final String language) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getAvailableTtsVoices", "framework is null"));
            return new ArrayList<>();
        }

        return mFramework.getAvailableTtsVoices(language);
    }

    @Override
    public List<String> getAvailableTtsLanguages() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getAvailableTtsLanguages", "framework is null"));
            return new ArrayList<>();
        }

        return mFramework.getAvailableTtsLanguages();
    }

    @Override
    public List<String> getAvailableAsrLanguages() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getAvailableAsrLanguages", "framework is null"));
            return new ArrayList<>();
        }

        return mFramework.getAvailableAsrLanguages();
    }

    @Override
    public List<String> getLogConsumerNames() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getLogConsumerNames", "framework is null"));
            return new ArrayList<>();
        }

        return mFramework.getLogConsumerNames();
    }

    /**
     * The client's listener is wrapped in a proxy for the framework, and the framework's updater
     * is wrapped in RemoteUpdaterImpl for the client. destroyUpdater needs that same wrapper back
     * to unwrap it. Returns null when the framework creates no updater.
     */
    @Override
    public RemoteUpdater createUpdater(RemoteUpdateListener updateListener) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("createUpdater", "framework is null"));
            return null;
        }

        IDataUpdater dataUpdater = mFramework.createUpdater(new RemoteUpdateListenerProxy(updateListener));
        if (dataUpdater != null) {
            return new RemoteUpdaterImpl(dataUpdater);
        }

        return null;
    }

    @Override
    public RemoteResult destroyUpdater(RemoteUpdater remoteUpdater) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("destroyUpdater", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }

        // Only wrappers produced by createUpdater can be unwrapped; anything else gets
        // PARAMETER_INVALID without reaching the framework.
        if (!(remoteUpdater instanceof RemoteUpdaterImpl)) {
            Logger.error(TAG, Utils.format("%s: updater is not as RemoteUpdaterImpl", "destroyUpdater"));
            return Utils.buildErrorRemoteResult(ErrorCode.PARAMETER_INVALID);
        }

        Result result = mFramework.destroyUpdater(((RemoteUpdaterImpl)remoteUpdater).getUpdater());

        return Utils.convertToRemoteResult(result);
    }

    @Override
    public WuwInfo getWuwInfo() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getWuwInfo", "framework is null"));
            return null;
        }

        return mFramework.getWuwInfo();
    }

    @Override
    public void setWuwConfig(WuwConfig wuwInfo, ICallback callback) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("setWuwConfig", "framework is null"));
            notifyError("setWuwConfig", ErrorCode.UNKNOWN, callback);
            return;
        }

        mFramework.setWuwConfig(wuwInfo, result -> handleSetWuwConfigResult(callback, result));
    }

    @Override
    public String getSampleUtt(String domain) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getSampleUtt", "framework is null"));
            return null;
        }

        return mFramework.getSampleUtt(domain);
    }

    /**
     * Replaces all registrations of clientUid with the given domain-to-request-names map. It is
     * synchronized so that two registrations cannot interleave their conflict check and commit.
     * The client's old entries are removed first, then every new name is checked against what
     * remains. One conflict rejects the whole set with UNKNOWN, and the old entries removed above
     * are not put back. A null or empty map leaves the client with no registrations and reports
     * success.
     */
    @Override
    public synchronized void registerRequestListener(String clientUid, Map requests, IRequestListener requestListener, ICallback callback) {
        if (TextUtils.isEmpty(clientUid)) {
            Logger.error(TAG, Utils.format("%s: client uid is empty", "registerRequestListener"));
            notifyError("registerRequestListener", ErrorCode.UNKNOWN, callback);
            return;
        }

        // remember the listener registered by this package itself
        if (clientUid.equals(Utils.getContext().getPackageName())) {
            // This assignment runs before the null check, so a null listener from this package
            // clears the field even though the call then fails.
            mRequestListener = requestListener;
        }

        if (requestListener == null) {
            Logger.error(TAG, Utils.format("%s: requestListener is null", "registerRequestListener"));
            notifyError("registerRequestListener", ErrorCode.UNKNOWN, callback);
            return;
        }

        Logger.info(TAG, Utils.format("%s: clientUid = %s", "registerRequestListener", clientUid));

        // firstly unregister all request names of this application
        unregisterRequestListener(clientUid);

        // group the new requests by domain and collect those already registered by others
        Map<String, List<String>> duplicateDomains = new HashMap<>(16);
        // Staging area for the new registrations; mDomainMap is not changed until every name has
        // passed the conflict check.
        ConcurrentHashMap<String, ConcurrentHashMap<String, ClientHolder>> allDomainMap = new ConcurrentHashMap<>(16);
        if (requests != null && !requests.isEmpty()) {

            // The raw map from the binder call is read as String to List<String>. Entries with an
            // empty domain or a null or empty list are skipped with a warning.
            for (Iterator<Map.Entry<String, List<String>>> iterator = requests.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, List<String>> entry = iterator.next();
                List<String> requestNames = entry.getValue();
                String domainName = entry.getKey();

                if (TextUtils.isEmpty(domainName) || requestNames == null || requestNames.isEmpty()) {
                    Logger.warn(TAG, Utils.format("%s: domain or request list is null", "registerRequestListener"));
                    continue;
                }

                Logger.info(TAG, Utils.format("registerRequests: %s [%s]", domainName, TextUtils.join(",", requestNames)));

                ConcurrentHashMap<String, ClientHolder> oldRequestMap = mDomainMap.get(domainName);
                // A fresh map for each domain; a name listed twice collapses into one entry held
                // by this client.
                ConcurrentHashMap<String, ClientHolder> requestMap = new ConcurrentHashMap<>(16);

                for (String requestName : requestNames) {

                    requestMap.put(requestName, new ClientHolder(clientUid, requestListener));

                    boolean isDuplicate = false;

                    //wildcard domain already registered
                    if (mDomainMap.containsKey(DOMAIN_REQUEST_WILDCARD_SYMBOL)
                            && DOMAIN_REQUEST_WILDCARD_SYMBOL.equals(domainName)) {
                        // Registering under the wildcard domain conflicts for every name whenever
                        // any client already holds the wildcard domain, whatever names it holds
                        // there.
                        isDuplicate = true;

                        //domain already registered
                    } else if (
                            //same domain
                            oldRequestMap != null
                                    && (
                                    //old has *
                                    oldRequestMap.containsKey(DOMAIN_REQUEST_WILDCARD_SYMBOL)
                                    //same request is *
                                    && DOMAIN_REQUEST_WILDCARD_SYMBOL.equals(requestName)
                                    //old has same request
                                    || oldRequestMap.containsKey(requestName))
                    ) {
                        isDuplicate = true;
                    }

                    if (isDuplicate) {
                        addRequestName(duplicateDomains, domainName, requestName);
                    }
                }

                // Domains are staged even when some of their names conflicted; the whole staging
                // map is discarded if any conflict was found.
                allDomainMap.put(domainName, requestMap);
            }
        }

        // Commit. A new domain takes the staged map as it is. An existing domain has the new names
        // merged into its current map, so other clients' names in that domain are kept.
        if (duplicateDomains.isEmpty()) {
            for (Iterator<Map.Entry<String, ConcurrentHashMap<String, ClientHolder>>> iterator = allDomainMap.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, ConcurrentHashMap<String, ClientHolder>> newRequestEntry = iterator.next();
                String domainName = newRequestEntry.getKey();
                ConcurrentHashMap<String, ClientHolder> oldRequestMap = mDomainMap.get(domainName);
                ConcurrentHashMap<String, ClientHolder> newRequestMap = newRequestEntry.getValue();
                if (oldRequestMap == null) {
                    mDomainMap.put(domainName, newRequestMap);
                } else {
                    for (Iterator<Map.Entry<String, ClientHolder>> newRequestIterator = newRequestMap.entrySet().iterator();
                         newRequestIterator.hasNext(); ) {
                        Map.Entry<String, ClientHolder> newRequestEntry2 = newRequestIterator.next();
                        oldRequestMap.put(newRequestEntry2.getKey(), newRequestEntry2.getValue());
                    }
                }
            }

            notifySuccess("registerRequestListener", callback);
        } else {
            // build error message
            Set<Map.Entry<String, List<String>>> entries = duplicateDomains.entrySet();
            // The log lists each conflicting domain followed by its names with no separator
            // between domains, for example nav[route, stop]music[*].
            StringBuilder duplicateDomainMessage = new StringBuilder();
            for (Map.Entry<String, List<String>> duplicateDomainEntry : entries) {

                duplicateDomainMessage.append(duplicateDomainEntry.getKey());
                List<String> requests1 = duplicateDomainEntry.getValue();
                String[] requests2 = new String[requests1.size()];
                requests1.toArray(requests2);
                duplicateDomainMessage.append(Arrays.toString(requests2));
            }
            Logger.error(TAG, Utils.format("%s: the request name has already been registered by other application: %s", clientUid, duplicateDomainMessage));

            // The callback only receives UNKNOWN; the conflicting names appear only in the log
            // line above.
            notifyError("registerRequestListener", ErrorCode.UNKNOWN, callback);
        }

    }

    /**
     * Removes every request entry held by clientUid across all domains, then drops any domain map
     * that is empty, including ones left empty earlier. ConcurrentHashMap iterators tolerate
     * removal while iterating, so entries are removed from the maps being walked. An empty uid is
     * logged and ignored. registerRequestListener calls this first.
     */
    @Override
    public void unregisterRequestListener(String clientUid) {
        if (TextUtils.isEmpty(clientUid)) {
            Logger.error(TAG, Utils.format("%s: client uid is empty", "unregisterRequestListener"));
            return;
        }

        for (Iterator<Map.Entry<String, ConcurrentHashMap<String, ClientHolder>>> domainRequestMapIter = mDomainMap.entrySet().iterator(); domainRequestMapIter.hasNext(); ) {
            Map.Entry<String, ConcurrentHashMap<String, ClientHolder>> domainEntry = domainRequestMapIter.next();
            ConcurrentHashMap<String, ClientHolder> requestMap = domainEntry.getValue();
            if (requestMap == null) {
                continue;
            }

            for (Iterator<Map.Entry<String, ClientHolder>> requestMapIter = requestMap.entrySet().iterator(); requestMapIter.hasNext(); ) {
                Map.Entry<String, ClientHolder> requestEntry = requestMapIter.next();
                if (requestEntry.getValue() == null) {
                    Logger.warn(TAG, Utils.format("%s: client holder is null, requestName = %s", "unregisterRequestListener", requestEntry.getKey()));
                    requestMap.remove(requestEntry.getKey());
                    continue;
                }
                String clientUid1 = requestEntry.getValue().getClientUid();
                if (clientUid.equals(clientUid1)) {
                    requestMap.remove(requestEntry.getKey());
                }
            }

            // Re-reads the domain by key and removes it only if it is still present and now has no
            // entries.
            final ConcurrentHashMap<String, ClientHolder> map = mDomainMap.get(domainEntry.getKey());
            if (map != null && map.isEmpty()) {
                mDomainMap.remove(domainEntry.getKey());
            }
        }
    }

    /**
     * Each call carries one part of a chunked payload. Utils.processStringAssembler receives the
     * part with its messageUuid, index and total. The listener's onFinal then sends the assembled
     * string to the framework, and its onError reports UNKNOWN. The next four methods follow the
     * same scheme, two of them with list parts.
     */
    @Override
    public void sendResponse(String groupName, String jsonDataPart, String messageUuid, int currentPart, int totalPart, ICallback callback) {
        Utils.processStringAssembler(jsonDataPart, messageUuid, currentPart, totalPart, new SendResponseAssemblerListener(this, callback, groupName));
    }

    @Override
    public void sendAppEvent(String groupName, String jsonDataPart, String messageUuid, int currentPart, int totalPart, ICallback callback) {
        Utils.processStringAssembler(jsonDataPart, messageUuid, currentPart, totalPart, new SendAppEventAssemblerListener(this, callback, groupName));
    }

    @Override
    public void updateCloudRequestParam(String groupName, CloudRequestParamType cloudRequestParamType, String jsonDataPart, String messageUuid, int currentPart, int totalPart, ICallback callback) {
        Utils.processStringAssembler(jsonDataPart, messageUuid, currentPart, totalPart, new UpdateCloudRequestParamAssemblerListener(this, callback, groupName, cloudRequestParamType));
    }

    @Override
    public void setDynamicWords(String groupName, List<String> dynamicWords, String messageUuid, int currentPart, int totalPart, ICallback callback) {
        Utils.processListAssembler(dynamicWords, messageUuid, currentPart, totalPart, new SetDynamicWordsAssemblerListener(this, callback, groupName));
    }

    @Override
    public void updateDynamicContent(String groupName, String contentType, String deviceUuid, List<String> dynamicContent, String messageUuid, int currentPart, int totalPart, ICallback callback) {
        Utils.processListAssembler(dynamicContent, messageUuid, currentPart, totalPart, new UpdateDynamicContentAssemblerListener(this, callback, groupName, contentType, deviceUuid));
    }

    /**
     * Local state is released only after the framework reports success. Routes, prompters, the
     * notification and HMI listeners and assembler state are cleared, and mFramework is set to
     * null, so later calls fail with UNKNOWN until initialize builds a new framework. On failure
     * everything is kept and the framework's error code is passed to the callback.
     */
    @Override
    public void destroy(ICallback callback) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("destroy", "framework is null"));
            notifyError("destroy", ErrorCode.UNKNOWN, callback);
            return;
        }

        mFramework.destroy(result -> {
            if (result.isSuccess()) {
                mDomainMap.clear();
                mPrompterMap.clear();
                mFramework = null;
                mNotificationListener = null;
                mHmiListener = null;

                Utils.cleanAssemblerMap();

                if (mLifecycle != null) {
                    mLifecycle.onDestroy(false);
                }

                notifySuccess("destroy", callback);
            } else {
                notifyError("destroy", (ErrorCode) result.getErrorCode(), callback);
            }
        });
    }

    /**
     * Reports the UNKNOWN state, not an error, when no framework exists.
     */
    @Override
    public AssistantState getAssistantState() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getAssistantState", "framework is null"));
            return AssistantState.UNKNOWN;
        }

        return mFramework.getAssistantState();
    }

    @Override
    public RemoteResult requestTrimMemory() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("requestTrimMemory", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }

        return Utils.convertToRemoteResult(mFramework.requestTrimMemory());
    }

    @Override
    public String getVersion() {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("getVersion", "framework is null"));
            return null;
        }

        return mFramework.getVersion();
    }

    /**
     * AssistantMessageListener reads this at each prompt audio, event or error; null turns prompt
     * forwarding off.
     */
    @Override
    public void setSpeechSynthesisCallback(SpeechSynthesisCallback callback) {
        mSpeechSynthesisCallback = callback;
    }

    /**
     * Read by unHandledRequest; null makes unclaimed requests be logged and dropped.
     */
    @Override
    public void setUnhandledRequestListener(IUnhandledRequestListener unhandledRequestListener) {
        mUnhandledRequestListener = unhandledRequestListener;
    }

    @Override
    public RemoteResult overrideConfiguration(String key, String value) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("overrideConfiguration", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mFramework.overrideConfiguration(key, value));
    }

    @Override
    public RemoteResult setVoiceConfig(String vocalizer, VoiceConfig voiceConfig) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("setVoiceConfig", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mFramework.setVoiceConfig(vocalizer, voiceConfig));
    }

    @Override
    public RemoteResult updateUdeDataConfig(String voiceGeoName, String fileType, String body) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("updateUdeDataConfig", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mFramework.updateUdeDataConfig(voiceGeoName, fileType, body));
    }

    @Override
    public RemoteResult updateUdeRppConfig(RppLocationType locationType, String locale, String voiceGeoName, String fileType) {
        if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("updateUdeRppConfig", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mFramework.updateUdeRppConfig(locationType, locale, voiceGeoName, fileType));
    }

    @Override
    public RemoteResult setConsumerDeviceUuid(String consumerName, String urn, List<String> target_endpoints){
         if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("setConsumerDeviceUuid", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }

        return Utils.convertToRemoteResult(mFramework.setConsumerDeviceUuid(consumerName, urn, target_endpoints));
    }

    @Override
    public RemoteResult updateEllmContext(String namespace, String context){
         if (mFramework == null) {
            Logger.error(TAG, Utils.format2Argv("updateEllmContext", "framework is null"));
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }

        return Utils.convertToRemoteResult(mFramework.updateEllmContext(namespace, context));
    }

    /**
     * Adapts the client's IErrorListener to the framework's ErrorListener. A null client listener
     * is accepted and only logged, and exceptions from the remote call are caught so they do not
     * propagate into the framework's code that reported the error.
     */
    public static class ErrorListenerImpl implements ErrorListener {
        private final IErrorListener mErrorListener;

        public ErrorListenerImpl(IErrorListener errorListener) {
            mErrorListener = errorListener;
        }

        @Override
        public void onError(FatalErrorInfo errorInfo) {
            if (mErrorListener == null) {
                Logger.error(TAG, "onError: error listener is null");
                return;
            }
            try {
                mErrorListener.onError(errorInfo);
            } catch (Exception e) {
                Logger.error(TAG, "onError: exception", e);
            }
        }
    }

    /**
     * An exception for one part is logged and does not stop the splitter from delivering the
     * remaining parts.
     */
    private static void invokeUnhandledRequestListener(IUnhandledRequestListener unhandledRequestListener, String applicationName, String applicationOwner, String jsonDataPart, String messageUuid, int currentPart, int totalPart) {
        try {
            unhandledRequestListener.onUnhandledRequest(applicationName, applicationOwner, jsonDataPart, messageUuid, currentPart, totalPart);
        } catch (Exception e) {
            Logger.error(TAG, "unHandledRequest: exception", e);
        }
    }

    /**
     * Each handle...Result method below maps a framework Result onto the caller's callback under
     * the operation name used in logs, casting the error code to ErrorCode on failure.
     */
    private static void handleCancelListeningResult(ICallback callback, Result result) {
        if (result.isSuccess()) {
            notifySuccess("cancelListening", callback);
        } else {
            notifyError("cancelListening", (ErrorCode) result.getErrorCode(), callback);
        }
    }

    private static void handleClearUserDataResult(ICallback callback, Result result) {
        if (result.isSuccess()) {
            notifySuccess("clearUserData", callback);
        } else {
            notifyError("clearUserData", (ErrorCode) result.getErrorCode(), callback);
        }
    }

    private static void handleInitializeResult(ICallback callback, Result result) {
        if (result.isSuccess()) {
            notifySuccess("initialize", callback);
        } else {
            notifyError("initialize", (ErrorCode) result.getErrorCode(), callback);
        }
    }

    private static void handleSetWuwConfigResult(ICallback callback, Result result) {
        if (result.isSuccess()) {
            notifySuccess("setWuwConfig", callback);
        } else {
            notifyError("setWuwConfig", (ErrorCode) result.getErrorCode(), callback);
        }
    }

    private static void handleStartListeningResult(ICallback callback, Result result) {
        if (result.isSuccess()) {
            notifySuccess("startListening", callback);
        } else {
            notifyError("startListening", (ErrorCode) result.getErrorCode(), callback);
        }
    }

    private static void handleStartVoiceAssistantResult(ICallback callback, Result result) {
        if (result.isSuccess()) {
            notifySuccess("startVoiceAssistant", callback);
        } else {
            notifyError("startVoiceAssistant", (ErrorCode) result.getErrorCode(), callback);
        }
    }

    private static void handleStopListeningResult(ICallback callback, Result result) {
        if (result.isSuccess()) {
            notifySuccess("stopListening", callback);
        } else {
            notifyError("stopListening", (ErrorCode) result.getErrorCode(), callback);
        }
    }

    private static void handleStopVoiceAssistantResult(ICallback callback, Result result) {
        if (result.isSuccess()) {
            notifySuccess("stopVoiceAssistant", callback);
        } else {
            notifyError("stopVoiceAssistant", (ErrorCode) result.getErrorCode(), callback);
        }
    }

    private static void handleUpdateLocationResult(ICallback callback, Result result) {
        if (result.isSuccess()) {
            notifySuccess("updateLocation", callback);
        } else {
            notifyError("updateLocation", (ErrorCode) result.getErrorCode(), callback);
        }
    }

    /**
     * Does nothing for a null callback. An exception from the remote onSuccess is logged with the
     * tag and swallowed, so it never propagates to the code that called notifySuccess. The result
     * argument is always null.
     */
    static void notifySuccess(String tag, ICallback callback) {

        if (callback == null) {
            return;
        }

        try {
            callback.onSuccess(null);
        } catch (Exception e) {
            Logger.error(TAG, Utils.format("%s: callback onSuccess", tag), e);
        }
    }

    /**
     * Same contract as notifySuccess: the error code is passed through unchanged and the message
     * argument is always null.
     */
    static void notifyError(String tag, ErrorCode errorCode, ICallback callback) {

        if (callback == null) {
            return;
        }

        try {
            callback.onError(errorCode, null);
        } catch (Exception e) {
            Logger.error(TAG, Utils.format("%s: callback onError", tag), e);
        }
    }
}
