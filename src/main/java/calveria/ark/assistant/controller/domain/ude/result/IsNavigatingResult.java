package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result telling whether the vehicle is navigating.
 */
public class IsNavigatingResult extends BaseResult {
    private static final String TAG = IsNavigatingResult.class.getSimpleName();

    protected boolean isNavigating;

    /**
     * Constructor of {@link IsNavigatingResult}.
     */
    public IsNavigatingResult() {}

    /**
     * Never returns null; a null object is logged and leaves isNavigating false.
     */
    public static IsNavigatingResult fromJson(JSONObject jsonObject) throws JSONException {
        IsNavigatingResult result = new IsNavigatingResult();
        if (jsonObject != null) {
            // A missing or non-boolean "is_navigating" reads as false, the same value as paused or
            // not started, so absence cannot be told apart.
            result.isNavigating = jsonObject.optBoolean("is_navigating");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get Whether the vehicle is navigating from Ark.
     *
     * @return <code>true</code> if the vehicle is in the process of navigation, <code>false</code> if the navigation is either paused or not started.
     */
    public boolean getIsNavigating() {
        return isNavigating;
    }

    /**
     * Set Whether the vehicle is navigating to Ark.
     *
     * @param isNavigating <code>true</code> if the vehicle is in the process of navigation, <code>false</code> if the navigation is either paused or not started.
     */
    public void setIsNavigating(boolean isNavigating) {
        this.isNavigating = isNavigating;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Always written, so an unset result reports not navigating.
        jsonObject.put("is_navigating", isNavigating);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    /**
     * The wire key is "is_navigating", not the field name.
     */
    public IsNavigatingResult(boolean isNavigating) {
        this.isNavigating = isNavigating;
    }
}
