package calveria.ark.assistant.controller.domain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Domains names and definitions for domains controller API.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Domains {

    /**
     * Used for generic system related queries
     */
    String SYSTEM = "System";

    /**
     * Domain for UDE features.
     */
    String UDE = "UDE";

    /**
     * Used for generic phone related queries
     */
    String PHONE = "Phone";

    /**
     * Used for HMI interactions.
     */
    String HMI = "HMI";

    /**
     * Domain for audio control features.
     */
    String AUDIO_CONTROL = "AudioControl";

    /**
     * Domain for dash cam features.
     */
    String DASH_CAM = "DashCam";

    /**
     * Domain for HVAC features.
     */
    String HVAC = "HVAC";

    /**
     * Domain for Vehicle control features.
     */
    String VEHICLE_CONTROL = "VehicleControl";
}
