/*
 * Declares the assistant framework's public contract: setup and teardown, listening control, the
 * voice-assistant lifecycle, prompter and updater factories, and pushes of dynamic words, content,
 * settings and location. Methods taking an IResultCallback<Void, ErrorCode> report their outcome
 * through that callback, while those returning Result<Void, ErrorCode> report it directly, so
 * callers must handle both styles. Events come back through the FrameworkMessageListener passed to
 * initialize, and fatal errors through the ErrorListener passed to setErrorListener. The factories
 * hand out IPrompter and IDataUpdater objects, and each has a destroy method that takes the same
 * type.
 */
package calveria.ark.assistant.framework;

import android.media.AudioAttributes;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.api.prompter.TtsVoice;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.dm.DmTokenProvider;
import calveria.ark.assistant.framework.data.AssistantConfiguration;
import calveria.ark.assistant.framework.data.CloudRequestParamType;
import calveria.ark.assistant.framework.data.Config;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.data.LogConsumer;
import calveria.ark.assistant.framework.data.RppLocationType;
import calveria.ark.assistant.framework.data.VoiceConfig;
import calveria.ark.assistant.framework.data.wuw.WuwConfig;
import calveria.ark.assistant.framework.data.wuw.WuwInfo;
import calveria.ark.assistant.framework.impl.updater.IDataUpdater;
import calveria.ark.assistant.framework.prompter.IPrompter;
import calveria.ark.assistant.framework.updater.IUpdateListener;

import java.util.List;

public interface Framework {
    List<String> getLogConsumerNames();

    WuwInfo getWuwInfo();

    Result<Void, ErrorCode> configureLogConsumer(LogConsumer consumer);

    String getSampleUtt(String language);

    String getVersion();

    /**
     * Synchronous: the outcome is in the returned Result, not a callback.
     */
    Result<Void, ErrorCode> setConsumerDeviceUuid(String consumer, String deviceUuid, List<String> params);

    void setErrorListener(ErrorListener listener);

    void setWuwConfig(WuwConfig config, IResultCallback<Void, ErrorCode> callback);

    List<String> getAvailableAsrLanguages();

    List<String> getAvailableTtsLanguages();

    List<TtsVoice> getAvailableTtsVoices(String language);

    List<PrompterInstance> getAvailablePrompterInstances();

    PrompterInstance getDialogPrompterInstance(String language);

    PrompterInstance getTtsPrompterInstance();

    /**
     * The only method here that accepts a FrameworkMessageListener and a DmTokenProvider; its
     * outcome arrives through the callback.
     */
    void initialize(Config config, FrameworkMessageListener listener, DmTokenProvider dmTokenProvider, IResultCallback<Void, ErrorCode> callback);

    Result<Void, ErrorCode> setVoiceConfig(String language, VoiceConfig voiceConfig);

    void cancelListening(IResultCallback<Void, ErrorCode> callback);

    void clearUserData(IResultCallback<Void, ErrorCode> callback);

    /**
     * Asynchronous like stopListening and cancelListening; all three report only through their
     * callbacks.
     */
    void startListening(String audioId, String context, IResultCallback<Void, ErrorCode> callback);

    void stopListening(IResultCallback<Void, ErrorCode> callback);

    void sendAppEvent(String eventName, String appContext, IResultCallback<Void, ErrorCode> callback);

    void sendResponse(String requestId, String responseBody, IResultCallback<Void, ErrorCode> callback);

    void setDynamicWords(String category, List<String> words, IResultCallback<Void, ErrorCode> callback);

    /**
     * The domain, the CloudRequestParamType and the string value are passed together, and the
     * outcome comes back asynchronously.
     */
    void updateCloudRequestParam(String domain, CloudRequestParamType paramType, String value, IResultCallback<Void, ErrorCode> callback);

    void updateDynamicContent(String entity, String memberId, String value, List<String> synonyms, IResultCallback<Void, ErrorCode> callback);

    Result<Void, ErrorCode> updateEllmContext(String domain, String content);

    Result<Void, ErrorCode> updateUdeDataConfig(String domain, String key, String value);

    /**
     * Takes an RppLocationType plus domain, value and iri strings, and reports synchronously.
     */
    Result<Void, ErrorCode> updateUdeRppConfig(RppLocationType rppLocationType, String domain, String value, String iri);

    void updateLocation(String type, String latitude, String longitude, IResultCallback<Void, ErrorCode> callback);

    void destroy(IResultCallback<Void, ErrorCode> callback);

    /**
     * Pause and resume return a Result at once, unlike start and stop, which report through a
     * callback.
     */
    Result<Void, ErrorCode> pauseVoiceAssistant();

    Result<Void, ErrorCode> resumeVoiceAssistant();

    /**
     * The AssistantConfiguration carries barge-in settings, WuwConfig, ASR language, dialog groups
     * and observers for this run.
     */
    void startVoiceAssistant(AssistantConfiguration configuration, IResultCallback<Void, ErrorCode> callback);

    void stopVoiceAssistant(IResultCallback<Void, ErrorCode> callback);

    Result<Void, ErrorCode> overrideConfiguration(String section, String data);

    /**
     * Returns an IPrompter for the given instance and audio attributes; destroyPrompter takes the
     * same type and returns nothing.
     */
    IPrompter createPrompter(PrompterInstance instance, AudioAttributes attributes);

    void destroyPrompter(IPrompter prompter);

    /**
     * Returns an IDataUpdater bound to the given listener; destroyUpdater, unlike destroyPrompter,
     * reports a Result.
     */
    IDataUpdater createUpdater(IUpdateListener listener);

    Result<Void, ErrorCode> destroyUpdater(IDataUpdater updater);

    /**
     * Returns the AssistantState directly, with no callback.
     */
    AssistantState getAssistantState();

    Result<Void, ErrorCode> requestTrimMemory();
}
