/*
 * Converts values between the framework's public types and the dialog-manager (Dm) and native
 * types, in both directions, and parses JSON strings coming back from the lower layer. Each method
 * is static and keeps no state, so calls can be made in any order. Enum mappings fall back to a
 * fixed default, or to null, when no case matches. getDmGroups is the largest path: it validates
 * each dialog group and then reuses convertDisabledHints, convertWakeupRespType and
 * getDmInteractionMode to build the Dm group configuration. The JSON parsers either return null or
 * throw when input is malformed, as each method documents.
 */
package calveria.ark.assistant.framework.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.api.prompter.VoiceType;
import calveria.ark.assistant.common.BiMap;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.dm.data.CloudParamType;
import calveria.ark.assistant.dm.data.DmConfiguration;
import calveria.ark.assistant.dm.data.DmFatalErrorCode;
import calveria.ark.assistant.dm.data.DmGroup;
import calveria.ark.assistant.dm.data.DmGroupConfiguration;
import calveria.ark.assistant.dm.data.DmInitParams;
import calveria.ark.assistant.dm.data.DmPrompterInstance;
import calveria.ark.assistant.dm.data.DmResultCode;
import calveria.ark.assistant.dm.data.LocationType;
import calveria.ark.assistant.dm.data.NativeUpdateResultCode;
import calveria.ark.assistant.framework.data.AudioPlaybackMode;
import calveria.ark.assistant.framework.data.AudioRecordingMode;
import calveria.ark.assistant.framework.data.BargeInStrategy;
import calveria.ark.assistant.framework.data.CloudRequestParamType;
import calveria.ark.assistant.framework.data.DialogGroup;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.data.FatalErrorInfo;
import calveria.ark.assistant.framework.data.GroupConfiguration;
import calveria.ark.assistant.framework.data.InteractionMode;
import calveria.ark.assistant.framework.data.RppLocationType;
import calveria.ark.assistant.framework.data.WakeupRespType;
import calveria.ark.assistant.framework.data.wuw.Wuw;
import calveria.ark.assistant.framework.data.wuw.WuwInfo;
import calveria.ark.assistant.framework.updater.UpdateResultCode;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameworkUtils {
    private final static String TAG = FrameworkUtils.class.getSimpleName();

    /**
     * Private so the class cannot be instantiated; it only holds static helpers.
     */
    private FrameworkUtils() {

    }

    /**
     * Returns null for a null list, so a missing list stays distinct from an empty one, which
     * becomes "[]". For example, ["a", "b"] is serialized as the JSON array text ["a","b"],
     * keeping the list order.
     */
    public static String convertDisabledHints(List<String> disabledHintList) {
        if (disabledHintList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (String hint : disabledHintList) {
            jsonArray.put(hint);
        }
        return jsonArray.toString();
    }

    /**
     * Maps one-to-one on matching constant names. A null input, or a constant with no counterpart,
     * is logged and returns null, so callers must handle a null result.
     */
    @Nullable
    public static LocationType convertLocationType(@Nullable RppLocationType rppLocationType) {
        if (rppLocationType == null) {
            Logger.error(TAG, "convertLocationType: rppLocationType is null");
            return null;
        }
        switch (rppLocationType) {
            case LOCATION_IN_PROGRESS:
                return LocationType.LOCATION_IN_PROGRESS;
            case LOCATION_DESTINATION:
                return LocationType.LOCATION_DESTINATION;
            case LOCATION_CURRENT:
                return LocationType.LOCATION_CURRENT;
            default:
                Logger.error(TAG, Utils.format("convertLocationType: %s does not match the corresponding value.", rppLocationType));
                return null;
        }
    }

    /**
     * The constant is compared first, so a null input is handled without an exception. Only TEXT
     * maps to TEXT; null and every other value map to EARCON.
     */
    public static DmGroupConfiguration.WakeupRespType convertWakeupRespType(WakeupRespType wakeupRespType) {
        if (WakeupRespType.TEXT == wakeupRespType) {
            return DmGroupConfiguration.WakeupRespType.TEXT;
        }
        return DmGroupConfiguration.WakeupRespType.EARCON;
    }

    /**
     * Returns null after logging when no constant matches. That also covers a null argument,
     * because the chain only uses == comparisons.
     */
    public static CloudParamType getCloudParamType(@NonNull CloudRequestParamType cloudRequestParamType) {
        if (cloudRequestParamType == CloudRequestParamType.NLU_CONTEXT) {
            return CloudParamType.CLOUD_PARAM_TYPE_NLU_CONTEXT;
        } else if (cloudRequestParamType == CloudRequestParamType.TEXT_CONTEXT) {
            return CloudParamType.CLOUD_PARAM_TYPE_TEXT_CONTEXT;
        } else if (cloudRequestParamType == CloudRequestParamType.ASR_CONTEXT) {
            return CloudParamType.CLOUD_PARAM_TYPE_ASR_CONTEXT;
        } else if (cloudRequestParamType == CloudRequestParamType.RESPONSE_VERSION) {
            return CloudParamType.CLOUD_PARAM_TYPE_RESPONSE_VERSION;
        } else {
            Logger.error(TAG, "not found matched paramType: " + cloudRequestParamType);
            return null;
        }
    }

    /**
     * Only PAL selects SDK-side playback; any other value, including null, selects APP.
     */
    public static DmInitParams.AudioPlaybackMode getDmAudioPlaybackMode(@NonNull AudioPlaybackMode audioPlaybackMode) {
        return audioPlaybackMode == AudioPlaybackMode.PAL ? DmInitParams.AudioPlaybackMode.SDK : DmInitParams.AudioPlaybackMode.APP;
    }

    /**
     * Uses the same rule as playback: PAL maps to SDK and everything else maps to APP.
     */
    public static DmInitParams.AudioRecordingMode getDmAudioRecordingMode(@NonNull AudioRecordingMode audioRecordingMode) {
        return audioRecordingMode == AudioRecordingMode.PAL ? DmInitParams.AudioRecordingMode.SDK : DmInitParams.AudioRecordingMode.APP;
    }

    /**
     * BS_MAYBE_COMMAND and BS_SPEECH map by name; any other value, including null, falls through
     * to BS_CMD.
     */
    public static DmConfiguration.BargeInStrategy getDmBargeInStrategy(@NonNull BargeInStrategy bargeInStrategy) {
        if (bargeInStrategy == BargeInStrategy.BS_MAYBE_COMMAND) {
            return DmConfiguration.BargeInStrategy.BS_MAYBE_COMMAND;
        } else if (bargeInStrategy == BargeInStrategy.BS_SPEECH) {
            return DmConfiguration.BargeInStrategy.BS_SPEECH;
        } else {
            return DmConfiguration.BargeInStrategy.BS_CMD;
        }
    }

    /**
     * Returns null for a null or empty list, and also aborts the whole conversion with null if any
     * group has null or empty zones or a voice config that cannot be serialized. Null entries in
     * the list are skipped without aborting. Each group's configuration is dereferenced directly,
     * so it must not be null.
     */
    @Nullable
    public static DmGroup[] getDmGroups(@Nullable List<DialogGroup> dialogGroups) {
        if (dialogGroups == null) {
            Logger.error(TAG, "dialogGroups is null");
            return null;
        }

        if (dialogGroups.isEmpty()) {
            Logger.error(TAG, "dialogGroups are empty");
            return null;
        }

        // The array is sized to the input, so a skipped null group leaves a null slot at its index
        // and the positions stay aligned with the input list. For example, [g0, null, g2] yields
        // [d0, null, d2].
        DmGroup[] dmGroups = new DmGroup[dialogGroups.size()];
        for (int i = 0; i < dialogGroups.size(); ++i) {
            DialogGroup dialogGroup = dialogGroups.get(i);

            if (dialogGroup == null) {
                Logger.warn(TAG, "dialogGroup is null, index: " + i);
                continue;
            }

            List<String> zones = dialogGroup.getZones();
            if (zones == null) {
                Logger.error(TAG, "zones is null, groupName: " + dialogGroup.getName());
                return null;
            }

            if (zones.isEmpty()) {
                Logger.error(TAG, "zones are empty, groupName: " + dialogGroup.getName());
                return null;
            }

            GroupConfiguration groupConfiguration = dialogGroup.getGroupConfiguration();

            // Stays null when the group has no voice config, and setTtsVoice then receives null.
            // When a config is present but serialization throws, the variable is also still null,
            // and the check below turns that into a failure of the whole call.
            String voiceConfigJson = null;
            if (groupConfiguration.getVoiceConfig() != null) {
                try {
                    voiceConfigJson = groupConfiguration.getVoiceConfig().toJsonString();
                    Logger.info(TAG, Utils.format("groupName: %s, voiceConfigJson: %s", dialogGroup.getName(), voiceConfigJson));
                } catch (JSONException jsonException) {
                    Logger.error(TAG, "voiceConfig convert to JSON string exception", jsonException);
                }

                if (voiceConfigJson == null) {
                    Logger.error(TAG, "voiceConfigJson is null");
                    return null;
                }
            }

            DmGroupConfiguration.Builder groupConfigurationBuilder = DmGroupConfiguration.newBuilder();
            // Each nested value goes through its own converter: an unknown interaction mode
            // becomes PTT, a non-TEXT wakeup response becomes EARCON, and a null hint list stays
            // null.
            groupConfigurationBuilder.setInteractionMode(getDmInteractionMode(groupConfiguration.getInteractionMode()))
                    .setWakeupRespType(convertWakeupRespType(groupConfiguration.getWakeupRespType()))
                    .setSnoozingDuration(groupConfiguration.getSnoozingDuration())
                    .setExtendedListeningDuration(groupConfiguration.getExtendedListeningDuration())
                    .setListeningTimeout(groupConfiguration.getListeningTimeout())
                    .setDisabledHints(convertDisabledHints(groupConfiguration.getDisabledHints()))
                    .setPrompterInstanceName(groupConfiguration.getPrompterInstanceName())
                    .setOutputDeviceName(groupConfiguration.getOutputDeviceName())
                    .setTtsVoice(voiceConfigJson);

            // The zones list is copied into a String array of the same length and order.
            dmGroups[i] = DmGroup.newBuilder().setName(dialogGroup.getName())
                    .setGroupConfiguration(groupConfigurationBuilder.build())
                    .setZones(zones.toArray(new String[0])).build();
        }

        return dmGroups;
    }

    /**
     * Only WUW and JT map by name; any other value, including null, becomes PTT.
     */
    public static DmGroupConfiguration.InteractionMode getDmInteractionMode(@NonNull InteractionMode interactionMode) {
        if (interactionMode == InteractionMode.WUW) {
            return DmGroupConfiguration.InteractionMode.WUW;
        } else if (interactionMode == InteractionMode.JT) {
            return DmGroupConfiguration.InteractionMode.JT;
        } else {
            return DmGroupConfiguration.InteractionMode.PTT;
        }
    }

    /**
     * Starts from UNKNOWN. A null input, or any code not listed in the switch (ACE_OK among them),
     * returns UNKNOWN, so this mapping cannot be used to detect success.
     */
    public static ErrorCode getErrorCode(@Nullable DmResultCode dmResultCode) {
        ErrorCode errorCode = ErrorCode.UNKNOWN;
        if (dmResultCode == null) {
            Logger.error(TAG, "dmResultCode is null");
            return errorCode;
        }
        switch (dmResultCode) {
            case ACE_WRITABLE_PATH_INVALID:
                errorCode = ErrorCode.WRITABLE_PATH_INVALID;
                break;
            case ACE_DATAPACK_PATH_INVALID:
                errorCode = ErrorCode.DATAPACK_PATH_INVALID;
                break;
            case ACE_DATAPACK_VERSION_INCOMPATIBLE:
                errorCode = ErrorCode.DATAPACK_VERSION_INCOMPATIBLE;
                break;
            case ACE_DATAPACK_INVALID:
                errorCode = ErrorCode.DATAPACK_INVALID;
                break;
            case ACE_PARAMETER_INVALID:
                errorCode = ErrorCode.PARAMETER_INVALID;
                break;
            case ACE_ALREADY_INITIALIZED:
                errorCode = ErrorCode.ASSISTANT_ALREADY_INITIALIZED;
                break;
            case ACE_NOT_INITIALIZED:
                errorCode = ErrorCode.ASSISTANT_NOT_INITIALIZED;
                break;
            case ACE_NOT_STARTED:
                errorCode = ErrorCode.ASSISTANT_NOT_STARTED;
                break;
            case ACE_OOM:
                errorCode = ErrorCode.OOM;
                break;
            case ACE_UPDATER_NOT_INITIALIZED:
                errorCode = ErrorCode.UPDATER_NOT_INITIALIZED;
                break;
            case ACE_RECOVERY_MODE_ALREADY_INITIALIZED:
                errorCode = ErrorCode.RECOVERY_MODE_ALREADY_INITIALIZED;
                break;
            case ACE_RECOVERY_MODE_NOT_INITIALIZED:
                errorCode = ErrorCode.RECOVERY_MODE_NOT_INITIALIZED;
                break;
            case ACE_ALREADY_STARTED:
                errorCode = ErrorCode.ASSISTANT_ALREADY_STARTED;
                break;
            case ACE_CONFIG_FILE_INVALID:
                errorCode = ErrorCode.CONFIG_FILE_INVALID;
                break;
            case ACE_ALREADY_PAUSED:
                errorCode = ErrorCode.ASSISTANT_ALREADY_PAUSED;
                break;
            case ACE_NOT_PAUSED:
                errorCode = ErrorCode.ASSISTANT_NOT_PAUSED;
                break;
        }
        return errorCode;
    }

    /**
     * Null and unlisted codes both return FATAL_UNKNOWN. The four listed codes map by identical
     * name.
     */
    public static FatalErrorInfo.FatalErrorCode getFatalErrorCode(@Nullable DmFatalErrorCode dmFatalErrorCode) {
        FatalErrorInfo.FatalErrorCode fatalErrorCode = FatalErrorInfo.FatalErrorCode.FATAL_UNKNOWN;
        if (dmFatalErrorCode == null) {
            Logger.error(TAG, "fatalErrorCode is null");
            return fatalErrorCode;
        }
        switch (dmFatalErrorCode) {
            case FATAL_RECOGNITION_START_FAILED:
                fatalErrorCode = FatalErrorInfo.FatalErrorCode.FATAL_RECOGNITION_START_FAILED;
                break;
            case FATAL_AUDIO_OUTPUT_TIMEOUT:
                fatalErrorCode = FatalErrorInfo.FatalErrorCode.FATAL_AUDIO_OUTPUT_TIMEOUT;
                break;
            case FATAL_AUDIO_INPUT_TIMEOUT:
                fatalErrorCode = FatalErrorInfo.FatalErrorCode.FATAL_AUDIO_INPUT_TIMEOUT;
                break;
            case FATAL_RECOGNITION_TIMEOUT:
                fatalErrorCode = FatalErrorInfo.FatalErrorCode.FATAL_RECOGNITION_TIMEOUT;
                break;
        }
        return fatalErrorCode;
    }

    /**
     * Builds a new map on every call, so a caller that changes the result does not affect later
     * calls. Each key is a language-region tag and each value is the matching three-letter
     * language and region code; for example, "en-US" pairs with "eng-USA".
     */
    @NonNull
    public static BiMap<String, String> getLanguageMap() {
        BiMap<String, String> languageMap = new BiMap<>();
        languageMap.put("zh-CN", "cmn-CHN");
        languageMap.put("zh-TW", "cmn-TWN");
        languageMap.put("zh-HK", "yue-HKG");
        languageMap.put("en-US", "eng-USA");
        languageMap.put("en-GB", "eng-GBR");
        languageMap.put("en-AU", "eng-AUS");
        languageMap.put("en-IN", "eng-IND");
        languageMap.put("en-SG", "eng-SGP");
        languageMap.put("fr-CA", "fra-CAN");
        languageMap.put("fr-FR", "fra-FRA");
        languageMap.put("bn-IN", "ben-IND");
        languageMap.put("hi-IN", "hin-IND");
        languageMap.put("ta-IN", "tam-IND");
        languageMap.put("te-IN", "tel-IND");
        languageMap.put("pt-BR", "por-BRA");
        languageMap.put("pt-PT", "por-PRT");
        languageMap.put("es-ES", "spa-ESP");
        languageMap.put("es-MX", "spa-XLA");
        languageMap.put("bg-BG", "bul-BGR");
        languageMap.put("hr-HR", "hrv-HRV");
        languageMap.put("cs-CZ", "ces-CZE");
        languageMap.put("nl-NL", "nld-NLD");
        languageMap.put("da-DK", "dan-DNK");
        languageMap.put("fa-IR", "fas-IRN");
        languageMap.put("fi-FI", "fin-FIN");
        languageMap.put("de-DE", "deu-DEU");
        languageMap.put("el-GR", "ell-GRC");
        languageMap.put("he-IL", "heb-ISR");
        languageMap.put("hu-HU", "hun-HUN");
        languageMap.put("id-ID", "ind-IDN");
        languageMap.put("it-IT", "ita-ITA");
        languageMap.put("ja-JP", "jpn-JPN");
        languageMap.put("ko-KR", "kor-KOR");
        languageMap.put("ms-MY", "zlm-MYS");
        languageMap.put("no-NO", "nor-NOR");
        languageMap.put("pl-PL", "pol-POL");
        languageMap.put("ro-RO", "ron-ROU");
        languageMap.put("ru-RU", "rus-RUS");
        languageMap.put("sk-SK", "slk-SVK");
        languageMap.put("sl-SI", "slv-SVN");
        languageMap.put("sv-SE", "swe-SWE");
        languageMap.put("th-TH", "tha-THA");
        languageMap.put("tr-TR", "tur-TUR");
        languageMap.put("ar-SA", "ara-SAU");
        languageMap.put("mr-IN", "mar-IND");
        languageMap.put("kn-IN", "kan-IND");
        languageMap.put("vi-VN", "vie-VNM");
        languageMap.put("uk-UA", "ukr-UKR");
        languageMap.put("nl-BE", "nld-BEL");

        return languageMap;
    }

    /**
     * Never returns null: a null array gives an empty list. Elements keep their array order, and
     * each type string is converted through VoiceType.fromString.
     */
    public static List<PrompterInstance> getPrompterInstances(DmPrompterInstance[] dmPrompterInstances) {
        List<PrompterInstance> prompterInstances = new ArrayList<>();

        if (dmPrompterInstances == null) {
            Logger.error(TAG, "getPrompterInstances: dmPrompterInstances is null");
            return prompterInstances;
        }

        for (DmPrompterInstance dmPrompterInstance : dmPrompterInstances) {
            prompterInstances.add(PrompterInstance.builder()
                    .setName(dmPrompterInstance.getName())
                    .setType(VoiceType.fromString(dmPrompterInstance.getType()))
                    .setEngine(dmPrompterInstance.getEngine())
                    .build());
        }

        return prompterInstances;
    }

    // Prefers an "android_tts" instance, then the first local, hybrid or cloud instance in that order.
    @Nullable
    public static PrompterInstance getTtsPrompterInstance(List<PrompterInstance> prompterInstances) {
        if (prompterInstances == null || prompterInstances.isEmpty()) {
            Logger.error(TAG, "getTtsPrompterInstance: prompterInstances is empty");
            return null;
        }

        // Holds the first instance seen for each voice type; putIfAbsent stops later instances of
        // the same type from replacing it. Any instance whose name starts with "android_tts" ends
        // the loop at once, even if local instances came earlier. For example, given [cloud A,
        // local B, android_tts_x C], C is returned; without C, B is returned. Names must not be
        // null, because startsWith is called on them.
        EnumMap<VoiceType, PrompterInstance> voiceTypePrompterInstanceEnumMap = new EnumMap<>(VoiceType.class);
        for (PrompterInstance prompterInstance : prompterInstances) {
            if (prompterInstance.getName().startsWith("android_tts")) {
                Logger.info(TAG, "getTtsPrompterInstance: found tts instance: " + prompterInstance);
                return prompterInstance;
            } else {
                voiceTypePrompterInstanceEnumMap.putIfAbsent(prompterInstance.getType(), prompterInstance);
            }
        }

        PrompterInstance localPrompterInstance = voiceTypePrompterInstanceEnumMap.get(VoiceType.LOCAL);
        if (localPrompterInstance != null) {
            Logger.info(TAG, "getTtsPrompterInstance: found local instance: " + localPrompterInstance);
            return localPrompterInstance;
        }

        PrompterInstance hybridPrompterInstance = voiceTypePrompterInstanceEnumMap.get(VoiceType.HYBRID);
        if (hybridPrompterInstance != null) {
            Logger.info(TAG, "getTtsPrompterInstance: found hybrid instance: " + hybridPrompterInstance);
            return hybridPrompterInstance;
        }

        PrompterInstance cloudPrompterInstance = voiceTypePrompterInstanceEnumMap.get(VoiceType.CLOUD);
        if (cloudPrompterInstance != null) {
            Logger.info(TAG, "getTtsPrompterInstance: found cloud instance: " + cloudPrompterInstance);
            return cloudPrompterInstance;
        }

        Logger.error(TAG, "getTtsPrompterInstance: did not find for android tts instance");
        return null;
    }

    /**
     * Starts from UPDATE_ERROR, so a null input or any unlisted code returns that generic error.
     * UPDATE_RECOVERY_NOT_FOUND_ERROR and UPDATER_FATAL_ERROR map to constants with different
     * names.
     */
    public static UpdateResultCode getUpdateResultCode(@Nullable NativeUpdateResultCode nativeUpdateResultCode) {
        UpdateResultCode updateResultCode = UpdateResultCode.UPDATE_ERROR;
        if (nativeUpdateResultCode == null) {
            Logger.error(TAG, "dmUpdateResultCode is null");
            return updateResultCode;
        }
        switch (nativeUpdateResultCode) {
            case UPDATE_OK:
                updateResultCode = UpdateResultCode.UPDATE_OK;
                break;
            case UPDATE_STOPPED:
                updateResultCode = UpdateResultCode.UPDATE_STOPPED;
                break;
            case UPDATE_CONNECTION_ERROR:
                updateResultCode = UpdateResultCode.UPDATE_CONNECTION_ERROR;
                break;
            case UPDATE_REMOTE_ERROR:
                updateResultCode = UpdateResultCode.UPDATE_REMOTE_ERROR;
                break;
            case UPDATE_CHECKSUM_ERROR:
                updateResultCode = UpdateResultCode.UPDATE_CHECKSUM_ERROR;
                break;
            case UPDATE_FILESYSTEM_ERROR:
                updateResultCode = UpdateResultCode.UPDATE_FILESYSTEM_ERROR;
                break;
            case UPDATE_INTERNAL_ERROR:
                updateResultCode = UpdateResultCode.UPDATE_INTERNAL_ERROR;
                break;
            case UPDATE_RECOVERY_NOT_FOUND_ERROR:
                updateResultCode = UpdateResultCode.RECOVERY_NOT_FOUND_ERROR;
                break;
            case UPDATER_FATAL_ERROR:
                updateResultCode = UpdateResultCode.UPDATE_FATAL_ERROR;
                break;
        }
        return updateResultCode;
    }

    /**
     * Any exception during parsing, including null or malformed JSON, is logged and returns null.
     * A missing key does not fail: optJSONArray returns null for it and that list comes back
     * empty. For example, {"wuw_sds":[]} yields four empty lists.
     */
    @Nullable
    public static WuwInfo getWuwInfo(String wuwJson) {
        try {
            WuwInfo.Builder wuwInfoBuilder = WuwInfo.newBuilder();
            JSONObject jsonObject = new JSONObject(wuwJson);
            wuwInfoBuilder.setPredefinedWuwList(getWuwInfoList(jsonObject.optJSONArray("wuw_sds")));
            wuwInfoBuilder.setCustomizedWuwList(getWuwInfoList(jsonObject.optJSONArray("wuw_customized")));
            wuwInfoBuilder.setShortcutList(getWuwInfoList(jsonObject.optJSONArray("wuw_shortcut")));
            wuwInfoBuilder.setVpaWuwList(getWuwInfoList(jsonObject.optJSONArray("wuw_vpa")));
            return wuwInfoBuilder.build();
        } catch (Exception exception) {
            Logger.error(TAG, "getWuwInfo: parse wuw json exception", exception);
            return null;
        }
    }

    /**
     * A null array gives an empty list. An element that is not a JSON object makes optJSONObject
     * return null, and the following call then throws; getWuwInfo catches that and returns null
     * for the whole input. Missing fields default to an empty phrase and to not activated.
     */
    private static List<Wuw> getWuwInfoList(JSONArray jsonArray) {
        List<Wuw> list = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Wuw wuw = Wuw.newBuilder().setPhrase(jsonObject.optString("orthography")).setActivated(jsonObject.optBoolean("activated")).build();
                list.add(wuw);
            }
        }
        return list;
    }

    /**
     * Returns true only for PAL; null returns false.
     */
    public static boolean isPlaybackModePal(AudioPlaybackMode audioPlaybackMode) {
        return audioPlaybackMode == AudioPlaybackMode.PAL;
    }

    /**
     * Returns false for a null or empty name, a null or empty collection, or no match. The match
     * is exact and case-sensitive, and null entries are skipped with a warning. For example,
     * "tts1" matches an instance named "tts1" but not one named "TTS1".
     */
    public static boolean isPrompterInstanceNameValid(String prompterInstanceName, Collection<PrompterInstance> prompterInstances) {
        if (TextUtils.isEmpty(prompterInstanceName)) {
            Logger.error(TAG, "isPrompterInstanceNameValid: prompterInstanceName is empty");
            return false;
        }

        if (prompterInstances == null || prompterInstances.isEmpty()) {
            Logger.error(TAG, "isPrompterInstanceNameValid: prompterInstances is empty");
            return false;
        }

        for (PrompterInstance prompterInstance : prompterInstances) {
            if (prompterInstance == null) {
                Logger.warn(TAG, "isPrompterInstanceNameValid: prompterInstance is null");
                continue;
            }
            if (prompterInstanceName.equals(prompterInstance.getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only ACE_OK counts as success; null and every other code return false.
     */
    public static boolean isSuccess(DmResultCode dmResultCode) {
        return dmResultCode == DmResultCode.ACE_OK;
    }

    /**
     * Throws JSONException when the text is not a JSON object. Returns null without logging when
     * "type" is missing or is not "prompt_event". An unknown event name, or a missing one (which
     * reads as ""), is logged and also returns null. For example,
     * {"type":"prompt_event","event":"prompt_play_started"} returns PROMPT_PLAY_STARTED, because
     * the lookup is case-insensitive.
     */
    public static PromptEvent parsePromptEvent(@NonNull String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        String eventType = jsonObject.optString("type");
        String eventName = jsonObject.optString("event");

        if (!"prompt_event".equals(eventType)) {
            return null;
        }

        PromptEvent promptEvent = PromptEvent.fromString(eventName);
        if (promptEvent == null) {
            Logger.error(TAG, Utils.format("parseEvent: [%s] not mapping PromptEvent enum, jsonString = %s", eventName, jsonString));
        }
        return promptEvent;
    }
}
