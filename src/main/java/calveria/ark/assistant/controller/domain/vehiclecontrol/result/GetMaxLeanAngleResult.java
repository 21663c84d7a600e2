/*
 * Holds lean angle limits as three integers: a left angle, a right angle and a separate maximum
 * angle. fromJson reads "left_angle", "right_angle" and "max_leaning_angle", toJSONObject writes
 * the same keys, and toJsonString serializes them. The maximum is stored as given and not computed
 * from the other two, so nothing keeps it equal to either side.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMaxLeanAngleResult extends BaseResult {
    private static final String TAG = GetMaxLeanAngleResult.class.getSimpleName();

    /**
     * The maximum lean left angle.
     */
    protected int leftAngle;

    /**
     * The maximum lean right angle.
     */
    protected int rightAngle;

    /**
     * The maximum lean angle.
     */
    protected int maxLeaningAngle;

    public GetMaxLeanAngleResult() {
    }

    /**
     * Each angle defaults to 0 when its key is absent or not numeric. For example,
     * {"left_angle":45} parses to left 45, right 0 and max 0. A null jsonObject is logged and
     * returns all three at 0.
     */
    public static GetMaxLeanAngleResult fromJson(JSONObject jsonObject) throws JSONException {
        GetMaxLeanAngleResult getMaxLeanAngleResult = new GetMaxLeanAngleResult();
        if (jsonObject != null) {
            getMaxLeanAngleResult.leftAngle = jsonObject.optInt("left_angle");
            getMaxLeanAngleResult.rightAngle = jsonObject.optInt("right_angle");
            getMaxLeanAngleResult.maxLeaningAngle = jsonObject.optInt("max_leaning_angle");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return getMaxLeanAngleResult;
    }

    public int getLeftAngle() {
        return leftAngle;
    }

    public int getMaxLeaningAngle() {
        return maxLeaningAngle;
    }

    public int getRightAngle() {
        return rightAngle;
    }

    public void setLeftAngle(int leftAngle) {
        this.leftAngle = leftAngle;
    }

    public void setMaxLeaningAngle(int maxLeaningAngle) {
        this.maxLeaningAngle = maxLeaningAngle;
    }

    public void setRightAngle(int rightAngle) {
        this.rightAngle = rightAngle;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // All three keys are always written, including zeros, so a serialized instance always has
        // the same shape.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("left_angle", leftAngle);
        jsonObject.put("right_angle", rightAngle);
        jsonObject.put("max_leaning_angle", maxLeaningAngle);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetMaxLeanAngleResult(int leftAngle, int rightAngle, int maxLeaningAngle) {

        this.leftAngle = leftAngle;
        this.rightAngle = rightAngle;
        this.maxLeaningAngle = maxLeaningAngle;
    }


}
