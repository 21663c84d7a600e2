package calveria.ark.assistant.controller.domain.system;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** System domain's request. */
@Retention(RetentionPolicy.SOURCE)
public @interface SystemRequestsEnum {
  /**
   * Requests the audio focus of an audio zone.
   */
  String REQUEST_AUDIO_FOCUS = "requestAudioFocus";

  /**
   * Releases the audio focus of an audio zone.
   */
  String RELEASE_AUDIO_FOCUS = "releaseAudioFocus";

  /**
   * Cancels the asynchronous operation that is currently in progress.
   */
  String CANCEL = "cancel";

  /**
   * This System function is employed to determine which audio zones are currently available for
   * assistant usage.
   */
  String GET_ENABLED_AUDIO_ZONES = "getEnabledAudioZones";

  /**
   * This System api checks whether the current state of the platform allows assistants to interact
   * with the graphical user interface.
   */
  String COULD_INTERACT_WITH_GUI = "couldInteractWithGUI";

  /**
   * This System API function checks a specified permission.
   */
  String CHECK_PERMISSION = "checkPermission";

  /**
   * This System API function returns the currently active stream type, if any.
   */
  String GET_PLAYING_STREAM_TYPE = "getPlayingStreamType";

  /**
   * This System API function checks whether a specified stream type is currently adjustable.
   */
  String CHECK_VOLUME_ADJUSTABLE = "checkVolumeAdjustable";

  /**
   * This System API function captures a screenshot.
   */
  String TAKE_SCREEN_SHOT = "takeScreenShot";

  /**
   * This System API function retrieves the current unit type.
   */
  String GET_CURRENT_UNIT_TYPE = "getCurrentUnitType";

  /**
   * This System API function returns the hints, if any.
   */
  String GET_HINTS = "getHints";
}
