/*
 * Packages an incoming call's details into an INCOMING_CALL app event: active zone, device uuid
 * and name, contact name, phonetic name and number. The nested Builder collects these six strings
 * in any order, and build passes itself to the private constructor, which copies them into a
 * JSONObject and stores its string form as the event data.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomingCallEvent extends AppEvent {
    private final static String TAG = IncomingCallEvent.class.getSimpleName();

    private IncomingCallEvent(Builder builder) {
        super("INCOMING_CALL");
        // Payload keys are snake_case while Builder fields are camelCase, so readers must use
        // names such as device_uuid for deviceUuid and phonetic_name for phoneticName.
        try {
            JSONObject jsonObject = new JSONObject();
            // Unset fields stay null and org.json drops null-valued keys, so a Builder given only
            // setNumber("123") yields {"number":"123"}.
            jsonObject.put("active_zone", builder.activeZone);
            jsonObject.put("device_uuid", builder.deviceUuid);
            jsonObject.put("device_name", builder.deviceName);
            jsonObject.put("contact_name", builder.contactName);
            jsonObject.put("phonetic_name", builder.phoneticName);
            jsonObject.put("number", builder.number);
            this.setJsonData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        protected String activeZone;
        protected String deviceUuid;
        protected String deviceName;
        protected String contactName;
        protected String phoneticName;
        protected String number;

        public Builder() {

        }

        public Builder setActiveZone(String activeZone) {
            this.activeZone = activeZone;
            return this;
        }

        public Builder setContactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setDeviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
            return this;
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setPhoneticName(String phoneticName) {
            this.phoneticName = phoneticName;
            return this;
        }

        public IncomingCallEvent build() {
            return new IncomingCallEvent(this);
        }
    }
}
