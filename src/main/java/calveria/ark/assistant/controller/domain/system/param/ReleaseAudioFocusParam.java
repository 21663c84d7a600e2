/*
 * Holds the zone and reason of a releaseAudioFocus request and converts them to and from a JSON
 * object keyed zone and reason.
 */
package calveria.ark.assistant.controller.domain.system.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseAudioFocusParam implements JsonCompliant {

  private static final String TAG = ReleaseAudioFocusParam.class.getSimpleName();

  protected String zone;


  protected String reason;

  public ReleaseAudioFocusParam() {}

  public ReleaseAudioFocusParam(String zone, String reason) {
    this.zone = zone;
    this.reason = reason;
  }

  public String getReason() {
    return reason;
  }

  public String getZone() {
    return zone;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public void setZone(String zone) {
    this.zone = zone;
  }

  /**
   * A missing zone or reason becomes an empty string via optString. Only a null object leaves them
   * null, and that case is logged instead of raising an exception.
   */
  public static ReleaseAudioFocusParam fromJson(JSONObject jsonObject) throws JSONException {
    ReleaseAudioFocusParam param = new ReleaseAudioFocusParam();
    if (jsonObject != null) {
      param.zone = jsonObject.optString("zone");
      param.reason = jsonObject.optString("reason");
    } else {
      Logger.error(TAG, "The jsonObject is null!");
    }

    return param;
  }

  @Override
  public JSONObject toJSONObject() throws JSONException {
    JSONObject jsonObject = new JSONObject();
    // put drops a key whose value is null, so a default-constructed param serializes to {}, while
    // one built from a JSON object keeps both keys.
    jsonObject.put("zone", this.zone);
    jsonObject.put("reason", this.reason);

    return jsonObject;
  }

  @Override
  public String toJsonString() throws JSONException {
    return toJSONObject().toString();
  }
}
