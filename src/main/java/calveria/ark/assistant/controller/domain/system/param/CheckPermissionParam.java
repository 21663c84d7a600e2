/*
 * Carries the permission name for a checkPermission request and converts it to and from a JSON
 * object with a single permission key.
 */
package calveria.ark.assistant.controller.domain.system.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPermissionParam implements JsonCompliant {

  private static final String TAG = CheckPermissionParam.class.getSimpleName();

  protected String permission;

  public CheckPermissionParam() {}

  public CheckPermissionParam(String permission) {
    this.permission = permission;
  }

  public String getPermission() {
    return permission;
  }

  public void setPermission(String permission) {
    this.permission = permission;
  }

  /**
   * optString turns a missing permission key into an empty string. A null object leaves permission
   * null and is only logged, never thrown.
   */
  public static CheckPermissionParam fromJson(JSONObject jsonObject) throws JSONException {
    CheckPermissionParam param = new CheckPermissionParam();
    if (jsonObject != null) {
      param.permission = jsonObject.optString("permission");
    } else {
      Logger.error(TAG, "The jsonObject is null!");
    }

    return param;
  }

  @Override
  public JSONObject toJSONObject() throws JSONException {
    JSONObject jsonObject = new JSONObject();
    // JSONObject.put drops the key when permission is null, so a param parsed from null JSON
    // serializes to {}.
    jsonObject.put("permission", this.permission);

    return jsonObject;
  }

  @Override
  public String toJsonString() throws JSONException {
    return toJSONObject().toString();
  }
}
