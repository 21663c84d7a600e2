/*
 * Parses a dynamic content update notification, reading "dcc_type" and "device_uuid" from params
 * as strings that are empty when the keys are absent.
 */
package calveria.ark.assistant.api.notification;

import org.json.JSONObject;

public class DynamicContentUpdated extends AbsNotification {
    private String mDccType;
    private String mDeviceUuid;

    public DynamicContentUpdated(JSONObject json) {
        super(json);
    }

    public String getDccType() {
        return mDccType;
    }

    public String getDeviceUuid() {
        return mDeviceUuid;
    }

    @Override
    public void parseParam(JSONObject params) {
        mDccType = params.optString("dcc_type");

        mDeviceUuid = params.optString("device_uuid");
    }
}
