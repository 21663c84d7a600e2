/*
 * Constants naming the notification types; each value equals the simple class name of the matching
 * notification class in this package, and SOURCE retention keeps the annotation out of compiled
 * classes.
 */
package calveria.ark.assistant.api.notification;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotificationName {
    String ASR_RESULT_UPDATED = "AsrResultUpdated";
    String DIALOG_EVENT = "DialogEvent";
    String DIALOG_STATE_CHANGED = "DialogStateChanged";
    String DYNAMIC_CONTENT_UPDATED = "DynamicContentUpdated";
    String LLM_INVOLVED = "LlmInvolved";
    String SPEECH_LEVEL_UPDATED = "SpeechLevelUpdated";
    String THIRD_PARTY_VPA_EVENT = "ThirdPartyVpaEvent";

}
