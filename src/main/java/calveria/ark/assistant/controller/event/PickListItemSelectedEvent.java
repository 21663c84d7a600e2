/*
 * Reports a chosen pick-list entry as a PICK_LIST_ITEM_SELECTED app event whose JSON payload is
 * the integer item_ordinal.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class PickListItemSelectedEvent extends AppEvent {
    private final static String TAG = PickListItemSelectedEvent.class.getSimpleName();

    private PickListItemSelectedEvent(Builder builder) {
        super("PICK_LIST_ITEM_SELECTED");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("item_ordinal", builder.itemOrdinal);
            this.setJsonData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        /**
         * A primitive int, so it defaults to 0 and is always written; building without
         * setItemOrdinal yields {"item_ordinal":0}, not an empty object.
         */
        protected int itemOrdinal;

        public Builder() {

        }

        public Builder setItemOrdinal(int itemOrdinal) {
            this.itemOrdinal = itemOrdinal;
            return this;
        }

        public PickListItemSelectedEvent build() {
            return new PickListItemSelectedEvent(this);
        }
    }
}
