/*
 * Wraps a user token, a device token and an oem_id value in a CLOUD_APPS_TOKENS app event. The
 * Builder setters can be called in any order; build hands the Builder to the private constructor,
 * which serializes the three values into a JSON string.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudAppsTokensEvent extends AppEvent {
    private final static String TAG = CloudAppsTokensEvent.class.getSimpleName();

    private CloudAppsTokensEvent(Builder builder) {
        super("CLOUD_APPS_TOKENS");
        try {
            JSONObject jsonObject = new JSONObject();
            // org.json removes a key whose value is null, so any token left unset is absent from
            // the payload rather than present as null.
            jsonObject.put("user_token", builder.userToken);
            jsonObject.put("device_token", builder.deviceToken);
            jsonObject.put("oem_id", builder.oemId);
            this.setJsonData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        protected String userToken;
        protected String deviceToken;
        protected String oemId;

        public Builder() {

        }

        public Builder setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Builder setOemId(String oemId) {
            this.oemId = oemId;
            return this;
        }

        public CloudAppsTokensEvent build() {
            return new CloudAppsTokensEvent(this);
        }

        public Builder setUserToken(String userToken) {
            this.userToken = userToken;
            return this;
        }
    }
}
