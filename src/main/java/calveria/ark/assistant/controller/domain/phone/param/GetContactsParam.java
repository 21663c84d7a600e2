/*
 * Converts a list of numeric contact ids to and from a JSON array under "contact_ids", keeping
 * element order and duplicates in both directions. toJsonString renders toJSONObject's output.
 */
package calveria.ark.assistant.controller.domain.phone.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetContactsParam implements JsonCompliant {
    private static final String TAG = "GetContactsParam";

    protected List<Long> contactIds;

    public GetContactsParam() {
    }

    /**
     * A null input is logged and leaves contactIds null. A present object always yields a non-null
     * list, which is empty when "contact_ids" is missing or is not an array.
     */
    public static GetContactsParam fromJson(JSONObject jsonObject) throws JSONException {
        GetContactsParam obj = new GetContactsParam();
        if (jsonObject != null) {
            JSONArray contactIdsArray = jsonObject.optJSONArray("contact_ids");
            List<Long> contactIdsList = new ArrayList<>();
            if (contactIdsArray != null) {
                for (int i = 0; i < contactIdsArray.length(); ++i) {
                    // optLong turns entries that can't be read as numbers into 0, so [5, "x"]
                    // becomes [5, 0].
                    contactIdsList.add(contactIdsArray.optLong(i));
                }
            }
            obj.contactIds = contactIdsList;
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public List<Long> getContactIds() {
        return this.contactIds;
    }

    public void setContactIds(List<Long> contactIds) {
        this.contactIds = contactIds;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        JSONArray contactIdsArray = new JSONArray();
        // A null list serializes like an empty one, as "contact_ids": [], so the key is always
        // present in the output.
        if (this.contactIds != null) {
            for (int i = 0; i < this.contactIds.size(); ++i) {
                contactIdsArray.put(this.contactIds.get(i));
            }
        }
        result.put("contact_ids", contactIdsArray);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public GetContactsParam(List<Long> contactIds) {
        this.contactIds = contactIds;
    }
}
