/*
 * Holds the stream type for a checkVolumeAdjustable request and maps it to and from JSON, where
 * the field is stored under the snake_case key stream_type.
 */
package calveria.ark.assistant.controller.domain.system.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVolumeAdjustableParam implements JsonCompliant {

  private static final String TAG = CheckVolumeAdjustableParam.class.getSimpleName();

  public String getStreamType() {
    return streamType;
  }

  public void setStreamType(String streamType) {
    this.streamType = streamType;
  }

  /** The stream type whose volume will be checked */
  protected String streamType;

  public CheckVolumeAdjustableParam() {}

  public CheckVolumeAdjustableParam(String streamType) {
    this.streamType = streamType;
  }

  /**
   * Reads stream_type, not streamType, so JSON with only a streamType key yields an empty string
   * here. A null object is logged and leaves the field null.
   */
  public static CheckVolumeAdjustableParam fromJson(JSONObject jsonObject) throws JSONException {
    CheckVolumeAdjustableParam param = new CheckVolumeAdjustableParam();
    if (jsonObject != null) {
      param.streamType = jsonObject.optString("stream_type");
    } else {
      Logger.error(TAG, "The jsonObject is null!");
    }

    return param;
  }

  @Override
  public JSONObject toJSONObject() throws JSONException {
    JSONObject jsonObject = new JSONObject();
    // A null streamType is omitted from the output by JSONObject.put, while an empty one is
    // written as "".
    jsonObject.put("stream_type", this.streamType);

    return jsonObject;
  }

  @Override
  public String toJsonString() throws JSONException {
    return toJSONObject().toString();
  }
}
