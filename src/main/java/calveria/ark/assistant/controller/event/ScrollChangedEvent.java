/*
 * Turns a PageInfo into a SCROLL_CHANGED app event, nesting the result of its toJSONObject under
 * the page_info key of the payload.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;
import calveria.ark.assistant.controller.struct.PageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ScrollChangedEvent extends AppEvent {
    private final static String TAG = ScrollChangedEvent.class.getSimpleName();

    private ScrollChangedEvent(Builder builder) {
        super("SCROLL_CHANGED");
        try {
            JSONObject jsonObject = new JSONObject();
            // This check lets build run without setPageInfo; the payload is then the empty object
            // {} instead of a NullPointerException from toJSONObject.
            if (builder.pageInfo != null) {
                jsonObject.put("page_info", builder.pageInfo.toJSONObject());
            }
            this.setJsonData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        protected PageInfo pageInfo;

        public Builder() {

        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public ScrollChangedEvent build() {
            return new ScrollChangedEvent(this);
        }
    }
}
