/*
 * Names the request strings used as keys when the dash cam domain registers one request handler
 * per operation. With source retention, the annotation itself is not kept at runtime.
 */
package calveria.ark.assistant.controller.domain.dashcam;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines constants for Dash cam requests.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DashCamRequestsEnum {

    String CHECK_DASH_CAM_AVAILABILITY = "checkDashCamAvailability";
    String TAKE_PHOTO = "takePhoto";
    String START_RECORDING = "startRecording";
    String IS_IN_RECORDING = "isInRecording";
    String STOP_RECORDING = "stopRecording";
}
