/*
 * Emits a PTT app event whose JSON payload holds only the active_zone string given to the Builder.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class PTTEvent extends AppEvent {
    private final static String TAG = PTTEvent.class.getSimpleName();

    private PTTEvent(Builder builder) {
        super("PTT");
        try {
            JSONObject jsonObject = new JSONObject();
            // Without a setActiveZone call the value is null, org.json omits the key, and the
            // stored payload is the empty object {}.
            jsonObject.put("active_zone", builder.activeZone);
            this.setJsonData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        protected String activeZone;

        public Builder() {

        }

        public Builder setActiveZone(String activeZone) {
            this.activeZone = activeZone;
            return this;
        }

        public PTTEvent build() {
            return new PTTEvent(this);
        }
    }
}
