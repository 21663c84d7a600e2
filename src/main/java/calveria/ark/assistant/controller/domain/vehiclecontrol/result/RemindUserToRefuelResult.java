package calveria.ark.assistant.controller.domain.vehiclecontrol.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RemindUserToRefuel Result
 */
@SuppressWarnings("PMD")
public class RemindUserToRefuelResult extends BaseResult {

    private static final String TAG = RemindUserToRefuelResult.class.getSimpleName();

    /**
     * Whether refueling is needed.
     */
    protected boolean needRefuel;

    /**
     * Returns an RemindUserToRefuelResult Object from an JSON object.
     *
     * @param jsonObject the input Json object
     */
    public static RemindUserToRefuelResult fromJson(JSONObject jsonObject) throws JSONException {

        RemindUserToRefuelResult result = new RemindUserToRefuelResult();

        if (jsonObject != null) {
            // The wire key is need_refuel, not the field name, and it must match toJSONObject. A
            // missing key reads as false, meaning no refuel needed.
            result.needRefuel = jsonObject.optBoolean("need_refuel");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }

        return result;
    }

    public RemindUserToRefuelResult() {}

    /**
     * Get whether refueling is needed.
     */
    public boolean getNeedRefuel() {
        return needRefuel;
    }

    /**
     * Set whether refueling is needed.
     *
     * @param needRefuel whether refueling is needed
     */
    public void setNeedRefuel(boolean needRefuel) {
        this.needRefuel = needRefuel;
    }

    /**
     * Returns an JSON object with all the fields from RemindUserToRefuelResult Object.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // Always written, so false may come from a real answer or from null input.
        jsonObject.put("need_refuel", needRefuel);

        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    /**
     * RemindUserToRefuelResult Constructor.
     *
     * @param needRefuel whether refueling is needed
     */
    public RemindUserToRefuelResult(boolean needRefuel) {
        this.needRefuel = needRefuel;
    }
}
