/*
 * Signals a WUW_EDIT_COMPLETED app event carrying two strings, active_zone and wuw, which the
 * Builder gathers and the private constructor serializes to JSON.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class WuwEditCompletedEvent extends AppEvent {
    private final static String TAG = WuwEditCompletedEvent.class.getSimpleName();

    private WuwEditCompletedEvent(Builder builder) {
        super("WUW_EDIT_COMPLETED");
        try {
            JSONObject jsonObject = new JSONObject();
            // A key is left out of the payload when its setter was never called, because org.json
            // removes null-valued entries.
            jsonObject.put("active_zone", builder.activeZone);
            jsonObject.put("wuw", builder.wuw);
            this.setJsonData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        protected String activeZone;
        protected String wuw;

        public Builder() {

        }

        public Builder setActiveZone(String activeZone) {
            this.activeZone = activeZone;
            return this;
        }

        public Builder setWuw(String wuw) {
            this.wuw = wuw;
            return this;
        }

        public WuwEditCompletedEvent build() {
            return new WuwEditCompletedEvent(this);
        }
    }
}
