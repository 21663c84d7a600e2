/*
 * Holds the active zone and mode for a getEnabledAudioZones request and converts both to and from
 * JSON, using the keys active_zone and mode.
 */
package calveria.ark.assistant.controller.domain.system.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEnabledAudioZonesParam implements JsonCompliant {

  private static final String TAG = GetEnabledAudioZonesParam.class.getSimpleName();

  public String getActiveZone() {
    return activeZone;
  }

  public void setActiveZone(String activeZone) {
    this.activeZone = activeZone;
  }

  public String getMode() {
    return mode;
  }

  public void setMode(String mode) {
    this.mode = mode;
  }


  protected String activeZone;

  protected String mode;

  public GetEnabledAudioZonesParam() {}

  public GetEnabledAudioZonesParam(
      String activeZone, String mode) {
    this.activeZone = activeZone;
    this.mode = mode;
  }

  /**
   * Each key is read on its own with optString, so {"mode":"x"} gives activeZone "" and mode "x".
   * A null object is logged and both fields stay null.
   */
  public static GetEnabledAudioZonesParam fromJson(JSONObject jsonObject) throws JSONException {
    GetEnabledAudioZonesParam param = new GetEnabledAudioZonesParam();
    if (jsonObject != null) {
      param.activeZone = jsonObject.optString("active_zone");
      param.mode = jsonObject.optString("mode");
    } else {
      Logger.error(TAG, "The jsonObject is null!");
    }

    return param;
  }

  @Override
  public JSONObject toJSONObject() throws JSONException {
    // Keys are written under the same names fromJson reads, so a parsed param round-trips, except
    // that null fields are dropped by put.
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("active_zone", this.activeZone);
    jsonObject.put("mode", this.mode);

    return jsonObject;
  }

  @Override
  public String toJsonString() throws JSONException {
    return toJSONObject().toString();
  }
}
