package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Function availability states.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FunctionAvailabilityEnum {
    /**
     * If a feature is available to the user.
     */
    String AVAILABLE = "AVAILABLE";

    /**
     * If features are blocked OTA.
     */
    String BLOCKED_BY_OTA = "BLOCKED_BY_OTA";

    /**
     * If a feature is only functional manually and deactivated for voice input.
     */
    String AVAILABLE_BY_MANUAL_ONLY = "AVAILABLE_BY_MANUAL_ONLY";

    /**
     * If a feature is not supported by voice for the provider.
     */
    String UNSUPPORTED_BY_VOICE_FOR_PROVIDER = "UNSUPPORTED_BY_VOICE_FOR_PROVIDER";

    /**
     * If a feature is not supported by the provider.
     */
    String UNSUPPORTED_BY_PROVIDER = "UNSUPPORTED_BY_PROVIDER";

    /**
     * If a feature is unavailable to the user.
     */
    String UNAVAILABLE = "UNAVAILABLE";

    /**
     * If a feature is only functional when stationary and deactivated while riding.
     */
    String UNAVAILABLE_WHILE_RIDING = "UNAVAILABLE_WHILE_RIDING";
}
