/*
 * Robolectric shadow that answers NativeDialogManager's native methods in Java from a JSON data
 * pack, running the dialog on one daemon thread. Many methods ignore their arguments and return a
 * fixed result code with no other effect.
 */
package calveria.ark.assistant.dm;

import calveria.ark.assistant.dm.data.CloudParamType;
import calveria.ark.assistant.dm.data.DmConfiguration;
import calveria.ark.assistant.dm.data.DmGroup;
import calveria.ark.assistant.dm.data.DmInitParams;
import calveria.ark.assistant.dm.data.DmPromptDataType;
import calveria.ark.assistant.dm.data.DmPrompterInstance;
import calveria.ark.assistant.dm.data.DmRecoveryModeParams;
import calveria.ark.assistant.dm.data.DmResultCode;
import calveria.ark.assistant.dm.data.LocationType;
import calveria.ark.assistant.dm.data.NativeUpdateInfo;
import calveria.ark.assistant.dm.data.PrompterVoice;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the voice engine: libdialog_jni.so (wake word, ASR, dialog manager, cloud NLU and
 * TTS) is not in the tree, so this Robolectric shadow implements NativeDialogManager's native
 * methods in Java (the package is instrumented through robolectric.properties).
 *
 * <p>Everything the engine knows comes from a small data pack the caller provides: the file
 * {@value #PACK_FILE} in the data path given to initialize. Its keys:
 * "version" (string), "asr_languages", "tts_languages" (string arrays), "voices" (objects with
 * voice_id, language, speaker_name, voice_name, gender, type, engine), "prompter_instances" and
 * "dialog_prompter" (name, type, engine), "wuw" (as getWuwInfo answers, e.g.
 * {"wuw_sds":[{"id":1,"orthography":"acme","activated":true}]}), "wake_rms" (microphone level that
 * counts as the wake-up word, default 2000), "sample_utterances" (domain to text),
 * "not_understood" (the prompt for an utterance no rule matches) and "rules".
 *
 * <p>A rule maps an utterance to a domain request: {"pattern": regex with named groups (matched
 * case-insensitively against the whole utterance), "domain", "name", "params": object whose
 * strings may hold {slot} placeholders, "answers": result code (or "*") to prompt text with
 * {slot} and {data key} placeholders}. A placeholder that is a whole value and holds a number is
 * sent as a number.
 *
 * <p>An utterance arrives as text through {@link #utter(String)}; microphone audio fed while
 * listening for the wake-up word wakes the assistant when its level reaches wake_rms. The engine
 * runs on its own thread and talks back through DMCallback as the native library does:
 * DialogStateChanged / AsrResultUpdated / DialogEvent notifications, onRequest with the request
 * JSON, and for each prompt prompt events, PCM (22.05 kHz, 16 bit, mono, 60 ms per character)
 * and onEndOfStream.
 */
@Implements(value = NativeDialogManager.class, isInAndroidSdk = false)
public class ShadowNativeDialogManager {

    public static final String PACK_FILE = "dialog_pack.json";

    private static final int SAMPLE_RATE = 22050;
    private static final int AUDIO_CHUNK_BYTES = 2048;
    private static final int MS_PER_CHARACTER = 60;
    private static final int DEFAULT_WAKE_RMS = 2000;

    private static volatile ShadowNativeDialogManager sLatest;

    private final ExecutorService mEngine = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dialog_engine_standin");
        thread.setDaemon(true);
        return thread;
    });
    private final AtomicInteger mNextPromptId = new AtomicInteger(1);
    private final AtomicInteger mNextRequestId = new AtomicInteger(1);
    private final Map<Long, PendingRequest> mPendingRequests = new HashMap<>();
    private final Map<String, String> mCloudParams = new HashMap<>();
    private final Map<String, List<String>> mDynamicContent = new HashMap<>();
    private final Set<String> mAbortedPrompts = new HashSet<>();

    private NativeDialogManager.DMCallback mCallback;
    private JSONObject mPack;
    private boolean mInitialized;
    private boolean mStarted;
    private boolean mPaused;
    private String mState = "IDLE";
    private String mGroupName;
    private String mZone;
    private Set<String> mActiveWakePhrases;

    private static final class PendingRequest {
        final JSONObject rule;
        final Map<String, String> slots;
        final String groupName;

        PendingRequest(JSONObject rule, Map<String, String> slots, String groupName) {
            this.rule = rule;
            this.slots = slots;
            this.groupName = groupName;
        }
    }

    /** The library is not loaded: there is none. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Resetter
    public static void reset() {
        ShadowNativeDialogManager latest = sLatest;
        if (latest != null) {
            latest.mEngine.shutdownNow();
        }
        sLatest = null;
    }

    /** The engine created last (the one the SDK uses). */
    public static ShadowNativeDialogManager getLatest() {
        return sLatest;
    }

    /** The user says this text (after the wake-up word, or by push-to-talk). */
    public static void utter(String text) {
        ShadowNativeDialogManager latest = sLatest;
        if (latest != null) {
            latest.mEngine.execute(() -> latest.recognize(text));
        }
    }

    /** The last cloud request parameter of this type the app gave, or null. */
    public synchronized String getCloudParam(CloudParamType type) {
        return mCloudParams.get(type.name());
    }

    /** The dynamic content of this type (e.g. "DCC_CONTACT") the app gave last, or null. */
    public synchronized List<String> getDynamicContent(String contentType) {
        return mDynamicContent.get(contentType);
    }

    // ------------------------------------------------------------------ lifecycle

    @Implementation
    protected synchronized DmResultCode initialize(DmInitParams configuration, DmTokenProvider tokenProvider,
                                                   NativeDialogManager.DMCallback callback) {
        if (mInitialized) {
            return DmResultCode.ACE_ALREADY_INITIALIZED;
        }
        String dataPath = readStringField(configuration, "mDataPath");
        if (dataPath == null || !new File(dataPath).isDirectory()) {
            return DmResultCode.ACE_DATAPACK_PATH_INVALID;
        }
        File packFile = new File(dataPath, PACK_FILE);
        if (!packFile.isFile()) {
            return DmResultCode.ACE_DATAPACK_INVALID;
        }
        try {
            mPack = new JSONObject(new String(Files.readAllBytes(packFile.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return DmResultCode.ACE_DATAPACK_INVALID;
        }
        mCallback = callback;
        mInitialized = true;
        sLatest = this;
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected synchronized DmResultCode destroy() {
        if (!mInitialized) {
            return DmResultCode.ACE_NOT_INITIALIZED;
        }
        mStarted = false;
        mInitialized = false;
        mPendingRequests.clear();
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected synchronized DmResultCode start(DmConfiguration configuration) {
        if (!mInitialized) {
            return DmResultCode.ACE_NOT_INITIALIZED;
        }
        if (mStarted) {
            return DmResultCode.ACE_ALREADY_STARTED;
        }
        DmGroup[] groups = configuration.getGroups();
        if (groups == null || groups.length == 0 || groups[0] == null
                || !stringList(mPack.optJSONArray("asr_languages")).contains(configuration.getLanguage())) {
            return DmResultCode.ACE_PARAMETER_INVALID;
        }
        mGroupName = groups[0].getName();
        String[] zones = groups[0].getZones();
        mZone = zones != null && zones.length > 0 ? zones[0] : "";
        if (configuration.getWuw() != null) {
            setActiveWakePhrases(configuration.getWuw());
        }
        mStarted = true;
        mPaused = false;
        mEngine.execute(() -> {
            mCallback.onStartRecording();
            setState("LISTENING_WUW");
        });
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected synchronized DmResultCode stop() {
        if (!mInitialized) {
            return DmResultCode.ACE_NOT_INITIALIZED;
        }
        if (!mStarted) {
            return DmResultCode.ACE_NOT_STARTED;
        }
        mStarted = false;
        mPendingRequests.clear();
        mEngine.execute(() -> {
            mCallback.onStopRecording();
            setState("IDLE");
        });
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected synchronized DmResultCode pause() {
        if (!mStarted) {
            return DmResultCode.ACE_NOT_STARTED;
        }
        if (mPaused) {
            return DmResultCode.ACE_ALREADY_PAUSED;
        }
        mPaused = true;
        mEngine.execute(() -> setState("PAUSED"));
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected synchronized DmResultCode resume() {
        if (!mStarted) {
            return DmResultCode.ACE_NOT_STARTED;
        }
        if (!mPaused) {
            return DmResultCode.ACE_NOT_PAUSED;
        }
        mPaused = false;
        mEngine.execute(() -> setState("LISTENING_WUW"));
        return DmResultCode.ACE_OK;
    }

    // ------------------------------------------------------------------ what the pack holds

    @Implementation
    protected synchronized String getVersion() {
        return mPack == null ? null : mPack.optString("version");
    }

    @Implementation
    protected synchronized String[] getAvailableAsrLanguages() {
        return mPack == null ? new String[0] : stringList(mPack.optJSONArray("asr_languages")).toArray(new String[0]);
    }

    @Implementation
    protected synchronized String[] getAvailablePrompterLanguages() {
        return mPack == null ? new String[0] : stringList(mPack.optJSONArray("tts_languages")).toArray(new String[0]);
    }

    @Implementation
    protected synchronized PrompterVoice[] getAvailablePrompterVoices(String languageCode) {
        List<PrompterVoice> voices = new ArrayList<>();
        JSONArray array = mPack == null ? null : mPack.optJSONArray("voices");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject voice = array.optJSONObject(i);
            if (voice == null || (languageCode != null && !languageCode.equals(voice.optString("language")))) {
                continue;
            }
            voices.add(new PrompterVoice(voice.optString("voice_id"), voice.optString("language"),
                    voice.optString("speaker_name"), voice.optString("voice_name"), voice.optString("gender"),
                    voice.optString("operating_point"), voice.optString("version"),
                    stringList(voice.optJSONArray("available_domains")).toArray(new String[0]),
                    voice.optString("type", "local"), voice.optString("engine")));
        }
        return voices.toArray(new PrompterVoice[0]);
    }

    @Implementation
    protected synchronized DmPrompterInstance[] getAvailablePrompterInstances() {
        List<DmPrompterInstance> instances = new ArrayList<>();
        JSONArray array = mPack == null ? null : mPack.optJSONArray("prompter_instances");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject instance = array.optJSONObject(i);
            if (instance != null) {
                instances.add(toPrompterInstance(instance));
            }
        }
        return instances.toArray(new DmPrompterInstance[0]);
    }

    @Implementation
    protected synchronized DmPrompterInstance[] getDialogPrompterInstances(String dialogId) {
        JSONObject instance = mPack == null ? null : mPack.optJSONObject("dialog_prompter");
        return instance == null ? new DmPrompterInstance[0] : new DmPrompterInstance[] {toPrompterInstance(instance)};
    }

    /** The pack's wake-up words, activated as the last setWuw / start configuration says. */
    @Implementation
    protected synchronized String getWuwInfo() {
        if (mPack == null) {
            return null;
        }
        JSONObject wuw = mPack.optJSONObject("wuw");
        if (wuw == null) {
            return "{}";
        }
        try {
            JSONObject result = new JSONObject(wuw.toString());
            JSONArray predefined = result.optJSONArray("wuw_sds");
            for (int i = 0; mActiveWakePhrases != null && predefined != null && i < predefined.length(); i++) {
                JSONObject phrase = predefined.getJSONObject(i);
                phrase.put("activated", mActiveWakePhrases.contains(phrase.optString("orthography")));
            }
            return result.toString();
        } catch (JSONException e) {
            return wuw.toString();
        }
    }

    @Implementation
    protected synchronized String getSampleUtt(String domain) {
        JSONObject samples = mPack == null ? null : mPack.optJSONObject("sample_utterances");
        return samples == null ? "" : samples.optString(domain);
    }

    @Implementation
    protected String[] getLogConsumerNames() {
        return new String[0];
    }

    @Implementation
    protected String getCurrentVersion(String componentId) {
        return getVersion();
    }

    // ------------------------------------------------------------------ input from the app

    @Implementation
    protected synchronized DmResultCode setWuw(String value) {
        if (!mInitialized) {
            return DmResultCode.ACE_NOT_INITIALIZED;
        }
        return setActiveWakePhrases(value) ? DmResultCode.ACE_OK : DmResultCode.ACE_PARAMETER_INVALID;
    }

    /** Microphone PCM (16 bit little-endian): loud enough while waiting for the wake-up word wakes the assistant. */
    @Implementation
    protected void feedAudio(byte[] frameBuffer, int frameCount) {
        final String state;
        synchronized (this) {
            state = mState;
        }
        if (!"LISTENING_WUW".equals(state) || frameBuffer == null) {
            return;
        }
        long sum = 0;
        int samples = Math.min(frameCount, frameBuffer.length) / 2;
        for (int i = 0; i < samples; i++) {
            int sample = (short) ((frameBuffer[2 * i] & 0xff) | (frameBuffer[2 * i + 1] << 8));
            sum += (long) sample * sample;
        }
        double rms = samples == 0 ? 0 : Math.sqrt((double) sum / samples);
        int wakeRms = mPack == null ? DEFAULT_WAKE_RMS : mPack.optInt("wake_rms", DEFAULT_WAKE_RMS);
        if (rms >= wakeRms) {
            mEngine.execute(this::wake);
        }
    }

    @Implementation
    protected synchronized DmResultCode sendAppEvent(String eventTopic, String eventData) {
        return mStarted ? DmResultCode.ACE_OK : DmResultCode.ACE_NOT_STARTED;
    }

    /** The app's answer to a request: {"id","name","type":"RESPONSE","results":{"result_code","error_msg","data"}}. */
    @Implementation
    protected synchronized DmResultCode sendResponse(String dialogId, String varsyntax) {
        if (!mStarted) {
            return DmResultCode.ACE_NOT_STARTED;
        }
        final JSONObject response;
        try {
            response = new JSONObject(varsyntax);
        } catch (JSONException e) {
            return DmResultCode.ACE_PARAMETER_INVALID;
        }
        final PendingRequest pending = mPendingRequests.remove(response.optLong("id", -1));
        if (pending == null) {
            return DmResultCode.ACE_PARAMETER_INVALID;
        }
        mEngine.execute(() -> answer(pending, response.optJSONObject("results")));
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected synchronized DmResultCode updateCloudRequestParam(String dialogId, CloudParamType paramType, String paramValue) {
        if (!mInitialized) {
            return DmResultCode.ACE_NOT_INITIALIZED;
        }
        mCloudParams.put(paramType.name(), paramValue);
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected synchronized DmResultCode updateDynamicContent(String dialogId, String contentType, String action, String[] varsName) {
        if (!mInitialized) {
            return DmResultCode.ACE_NOT_INITIALIZED;
        }
        mDynamicContent.put(contentType, varsName == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(varsName)));
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected synchronized DmResultCode setDynamicWords(String name, String[] words) {
        if (!mInitialized) {
            return DmResultCode.ACE_NOT_INITIALIZED;
        }
        mDynamicContent.put(name, words == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(words)));
        return DmResultCode.ACE_OK;
    }

    // ------------------------------------------------------------------ prompts

    @Implementation
    protected DmResultCode playPrompt(String promptId, DmPromptDataType dataType, String data, String varsName, String lang,
                                      DmInitParams.AudioPlaybackMode audioPlaybackMode, boolean isStart, int[] range) {
        synchronized (this) {
            if (!mInitialized) {
                return DmResultCode.ACE_NOT_INITIALIZED;
            }
        }
        final int id = mNextPromptId.getAndIncrement();
        if (range != null && range.length > 0) {
            range[0] = id;
        }
        mEngine.execute(() -> speak(promptId, id, data));
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected synchronized DmResultCode abortPrompt(String promptId) {
        mAbortedPrompts.add(promptId);
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode pausePrompt(String promptId) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode resumePrompt(String promptId) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode prepareVoice(String voiceName, String langName, String mode) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode setTtsVoice(String voiceName, String langName) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode setPrompterParameter(String promptId, int parameterType, int parameterValue) {
        return DmResultCode.ACE_OK;
    }

    // ------------------------------------------------------------------ accepted and kept nowhere

    @Implementation
    protected DmResultCode overrideConfiguration(String itemName, String value) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode configureLogConsumer(String consumerName, String subConfiguration, String logLevel, String logDetail,
                                                String consumerActiveState) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode setConsumerDeviceUuid(String consumerName, String deviceUuid, String[] uuids) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode requestTrimMemory() {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode updateEllmContext(String direction, String varsName) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode updateLocation(String dialogId, String locationProvider, String name) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode updateUdeDataConfig(String profileId, String cfgPlaceName, String cfgPlaceType) {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode updateUdeRppConfig(LocationType locationType, String profileId, String cfgPlaceName, String cfgPlaceType) {
        return DmResultCode.ACE_OK;
    }

    /** No user data is kept, so clearing succeeds at once. */
    @Implementation
    protected DmResultCode clearUserData() {
        mEngine.execute(() -> mCallback.onEvent("{\"event\":\"user_data_cleared\"}"));
        return DmResultCode.ACE_OK;
    }

    // ------------------------------------------------------------------ dictation: not in the stand-in

    @Implementation
    protected DmResultCode startListening(NativeDialogManager.RecognitionCallback callback, String appLanguage, String appDomain) {
        return DmResultCode.ACE_PARAMETER_INVALID;
    }

    @Implementation
    protected DmResultCode stopListening() {
        return DmResultCode.ACE_OK;
    }

    @Implementation
    protected DmResultCode cancelListening() {
        return DmResultCode.ACE_OK;
    }

    // ------------------------------------------------------------------ updater: the stand-in has no updates

    @Implementation
    protected DmResultCode initUpdater(NativeDialogManager.UpdaterCallback callback) {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected DmResultCode destroyUpdater() {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected DmResultCode checkUpdate(String[] componentIds, boolean isForce, boolean autoDownload) {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected NativeUpdateInfo[] getDownloadStatus(String[] componentIds) {
        return new NativeUpdateInfo[0];
    }

    @Implementation
    protected DmResultCode abortUpdate(String componentId) {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected DmResultCode acceptDownload(String componentId) {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected DmResultCode acceptInstall(String componentId) {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected DmResultCode rejectDownload(String componentId) {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected DmResultCode rejectInstall(String componentId) {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected DmResultCode resumeUpdate(String componentId) {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected DmResultCode stopUpdate() {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected DmResultCode deleteUpdate(String componentId, String[] dataNames) {
        return DmResultCode.ACE_UPDATER_NOT_INITIALIZED;
    }

    @Implementation
    protected static DmResultCode enterRecoveryMode(DmRecoveryModeParams modeParams, DmTokenProvider tokenProvider,
                                                    NativeDialogManager.UpdaterCallback callback) {
        return DmResultCode.ACE_RECOVERY_MODE_NOT_INITIALIZED;
    }

    @Implementation
    protected static DmResultCode exitRecoveryMode() {
        return DmResultCode.ACE_RECOVERY_MODE_NOT_INITIALIZED;
    }

    @Implementation
    protected static DmResultCode abortRecovery() {
        return DmResultCode.ACE_RECOVERY_MODE_NOT_INITIALIZED;
    }

    @Implementation
    protected static DmResultCode resumeRecovery() {
        return DmResultCode.ACE_RECOVERY_MODE_NOT_INITIALIZED;
    }

    @Implementation
    protected static DmResultCode stopRecovery() {
        return DmResultCode.ACE_RECOVERY_MODE_NOT_INITIALIZED;
    }

    // ------------------------------------------------------------------ the dialog (engine thread)

    private void wake() {
        synchronized (this) {
            if (!mStarted || mPaused || !"LISTENING_WUW".equals(mState)) {
                return;
            }
        }
        String phrase = firstActiveWakePhrase();
        notifyAsr(phrase, "wuw_sds");
        setState("LISTENING_CMD");
    }

    private void recognize(String text) {
        final String groupName;
        synchronized (this) {
            if (!mStarted || mPaused || text == null) {
                return;
            }
            groupName = mGroupName;
        }
        setState("CAPTURING");
        notifyAsr(text, "command");
        setState("PROCESSING");
        JSONArray rules = mPack.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule == null) {
                continue;
            }
            Matcher matcher = Pattern.compile(rule.optString("pattern"), Pattern.CASE_INSENSITIVE).matcher(text.trim());
            if (matcher.matches()) {
                request(rule, slots(rule.optString("pattern"), matcher), groupName);
                return;
            }
        }
        speakDialog(mPack.optString("not_understood"));
        setState("LISTENING_WUW");
    }

    private void request(JSONObject rule, Map<String, String> slots, String groupName) {
        long id = mNextRequestId.getAndIncrement();
        try {
            JSONObject request = new JSONObject();
            request.put("type", "REQUEST");
            request.put("domain", rule.optString("domain"));
            request.put("name", rule.optString("name"));
            request.put("id", id);
            JSONObject params = rule.optJSONObject("params");
            request.put("params", params == null ? new JSONObject() : fill(params, slots));
            request.put("dialog_session_id", "session-" + id);
            synchronized (this) {
                mPendingRequests.put(id, new PendingRequest(rule, slots, groupName));
            }
            mCallback.onRequest(request.toString(), mZone, groupName);
        } catch (JSONException e) {
            speakDialog(mPack.optString("not_understood"));
            setState("LISTENING_WUW");
        }
    }

    private void answer(PendingRequest pending, JSONObject results) {
        JSONObject answers = pending.rule.optJSONObject("answers");
        String resultCode = results == null ? "" : results.optString("result_code");
        String template = answers == null ? "" : answers.optString(resultCode, answers.optString("*"));
        Map<String, String> values = new HashMap<>(pending.slots);
        JSONObject data = results == null ? null : results.optJSONObject("data");
        if (data != null) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(data.opt(key)));
            }
        }
        if (results != null) {
            values.put("error_msg", results.optString("error_msg"));
        }
        speakDialog(fillText(template, values));
        synchronized (this) {
            if (!mStarted) {
                return;
            }
        }
        setState("LISTENING_WUW");
    }

    private void speakDialog(String text) {
        JSONObject dialogPrompter = mPack.optJSONObject("dialog_prompter");
        String prompterName = dialogPrompter == null ? "" : dialogPrompter.optString("name");
        int promptId = mNextPromptId.getAndIncrement();
        notifyDialogEvent("PROMPT_BEGIN", text);
        speak(prompterName, promptId, text);
        notifyDialogEvent("PROMPT_END", text);
    }

    /** Prompt events, PCM and end of stream for one prompt of the named prompter instance. */
    private void speak(String instanceName, int promptId, String text) {
        synchronized (this) {
            mAbortedPrompts.remove(instanceName);
        }
        String safeText = text == null ? "" : text;
        mCallback.onPromptEvent(instanceName, promptEvent("prompt_created"), promptId);
        mCallback.onPromptEvent(instanceName, promptEvent("prompt_play_started"), promptId);
        byte[] pcm = promptPcm(safeText);
        for (int offset = 0; offset < pcm.length; offset += AUDIO_CHUNK_BYTES) {
            synchronized (this) {
                if (mAbortedPrompts.remove(instanceName)) {
                    mCallback.onAbortPrompt(instanceName, promptId);
                    break;
                }
            }
            byte[] chunk = Arrays.copyOfRange(pcm, offset, Math.min(pcm.length, offset + AUDIO_CHUNK_BYTES));
            mCallback.onPromptAudio(instanceName, chunk, promptId);
        }
        mCallback.onEndOfStream(instanceName, promptId);
        mCallback.onPromptEvent(instanceName, promptEvent("prompt_play_ended"), promptId);
        mCallback.onPromptEvent(instanceName, promptEvent("prompt_finished"), promptId);
        mCallback.onPromptEvent(instanceName, promptEvent("prompt_destroyed"), promptId);
    }

    private void setState(String state) {
        final String groupName;
        synchronized (this) {
            mState = state;
            groupName = mGroupName;
        }
        try {
            JSONObject current = new JSONObject().put("state", state).put("extra", new JSONObject());
            JSONObject params = new JSONObject().put("current_state", new JSONArray().put(current));
            mCallback.onNotification(notification("DialogStateChanged", groupName, params));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void notifyAsr(String utterance, String subtype) {
        try {
            JSONObject params = new JSONObject().put("utterance", utterance).put("is_final", true)
                    .put("zone", mZone).put("source", "onboard").put("subtype", subtype)
                    .put("recognition_session_id", "recognition-" + mNextRequestId.get());
            mCallback.onNotification(notification("AsrResultUpdated", mGroupName, params));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void notifyDialogEvent(String event, String text) {
        try {
            JSONObject params = new JSONObject().put("event", event).put("extra", new JSONObject().put("text", text));
            mCallback.onNotification(notification("DialogEvent", mGroupName, params));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static String notification(String name, String groupName, JSONObject params) throws JSONException {
        return new JSONObject().put("type", "NOTIFICATION").put("name", name).put("group", groupName)
                .put("params", params).toString();
    }

    private static String promptEvent(String event) {
        return "{\"type\":\"prompt_event\",\"event\":\"" + event + "\"}";
    }

    /** A quiet 440 Hz tone, 60 ms per character (at least 300 ms). */
    private static byte[] promptPcm(String text) {
        int samples = SAMPLE_RATE * Math.max(300, text.length() * MS_PER_CHARACTER) / 1000;
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            short value = (short) (3000 * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE));
            pcm[2 * i] = (byte) value;
            pcm[2 * i + 1] = (byte) (value >> 8);
        }
        return pcm;
    }

    private static Map<String, String> slots(String pattern, Matcher matcher) {
        Map<String, String> slots = new HashMap<>();
        Matcher names = Pattern.compile("\\(\\?<([a-zA-Z][a-zA-Z0-9]*)>").matcher(pattern);
        while (names.find()) {
            String value = matcher.group(names.group(1));
            if (value != null) {
                slots.put(names.group(1), value.trim());
            }
        }
        return slots;
    }

    private static JSONObject fill(JSONObject template, Map<String, String> values) throws JSONException {
        JSONObject result = new JSONObject();
        for (Iterator<String> keys = template.keys(); keys.hasNext(); ) {
            String key = keys.next();
            result.put(key, fillValue(template.get(key), values));
        }
        return result;
    }

    private static Object fillValue(Object value, Map<String, String> values) throws JSONException {
        if (value instanceof JSONObject) {
            return fill((JSONObject) value, values);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray result = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                result.put(fillValue(array.get(i), values));
            }
            return result;
        }
        if (value instanceof String) {
            String text = (String) value;
            Matcher whole = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_]*)\\}").matcher(text);
            if (whole.matches() && values.containsKey(whole.group(1))) {
                String slot = values.get(whole.group(1));
                try {
                    return slot.contains(".") ? Double.parseDouble(slot) : Long.parseLong(slot);
                } catch (NumberFormatException e) {
                    return slot;
                }
            }
            return fillText(text, values);
        }
        return value;
    }

    private static String fillText(String template, Map<String, String> values) {
        Matcher matcher = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_]*)\\}").matcher(template);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = values.get(matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? "" : value));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private boolean setActiveWakePhrases(String wuwJson) {
        try {
            JSONArray predefined = new JSONObject(wuwJson).optJSONArray("wuw_sds");
            Set<String> phrases = new HashSet<>();
            for (int i = 0; predefined != null && i < predefined.length(); i++) {
                JSONObject phrase = predefined.optJSONObject(i);
                if (phrase != null && phrase.optBoolean("activated", true)) {
                    phrases.add(phrase.optString("orthography"));
                }
            }
            synchronized (this) {
                mActiveWakePhrases = phrases;
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private synchronized String firstActiveWakePhrase() {
        JSONObject wuw = mPack.optJSONObject("wuw");
        JSONArray predefined = wuw == null ? null : wuw.optJSONArray("wuw_sds");
        for (int i = 0; predefined != null && i < predefined.length(); i++) {
            JSONObject phrase = predefined.optJSONObject(i);
            if (phrase == null) {
                continue;
            }
            String orthography = phrase.optString("orthography");
            boolean active = mActiveWakePhrases == null ? phrase.optBoolean("activated") : mActiveWakePhrases.contains(orthography);
            if (active) {
                return orthography;
            }
        }
        return "";
    }

    private static DmPrompterInstance toPrompterInstance(JSONObject instance) {
        return new DmPrompterInstance(instance.optString("name"), instance.optString("type", "local").toLowerCase(Locale.US),
                instance.optString("engine"));
    }

    private static List<String> stringList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** DmInitParams has no getters: the native library reads its fields, and so does the stand-in. */
    private static String readStringField(Object object, String name) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (String) field.get(object);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
