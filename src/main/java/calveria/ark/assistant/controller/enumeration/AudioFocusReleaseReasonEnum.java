package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available reasons for audio focus release.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AudioFocusReleaseReasonEnum {
    /**
     * all audio streams have come to an end.
     */
    String DIALOG_END = "DIALOG_END";

    /**
     * focus cannot be continued because the user has changed zone.
     */
    String ZONE_CHANGED = "ZONE_CHANGED";
}
