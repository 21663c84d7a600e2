/*
 * Models a contact as a numeric id plus a name and a phonetic name, converted to and from JSON
 * under contact_id, contact_name and phonetic_name. CallLogInfo nests it under its "contact" key,
 * and toJsonString serializes the object toJSONObject builds.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactInfo implements JsonCompliant {
    private static final String TAG = ContactInfo.class.getSimpleName();

    protected long contactId;
    protected String contactName;
    protected String phoneticName;

    public ContactInfo() {
    }

    /**
     * contact_id reads as 0 when it is missing or not convertible to a number, and both names read
     * as "". A null argument is logged and yields id 0 with null names.
     */
    public static ContactInfo fromJson(JSONObject jsonObject) throws JSONException {
        ContactInfo info = new ContactInfo();
        if (jsonObject != null) {
            info.contactId = jsonObject.optLong("contact_id");
            info.contactName = jsonObject.optString("contact_name");
            info.phoneticName = jsonObject.optString("phonetic_name");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return info;
    }

    public long getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhoneticName() {
        return phoneticName;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setPhoneticName(String phoneticName) {
        this.phoneticName = phoneticName;
    }

    /**
     * The id is a primitive and is always written, even when 0. Null names are omitted by put. A
     * default instance therefore serializes to {"contact_id":0}.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("contact_id", this.contactId);
        json.put("contact_name", this.contactName);
        json.put("phonetic_name", this.phoneticName);
        return json;
    }

    public String toJsonString() throws JSONException {
        JSONObject json = toJSONObject();
        return json.toString();
    }

    public ContactInfo(long contactId, String contactName, String phoneticName) {
        this.contactId = contactId;
        this.contactName = contactName;
        this.phoneticName = phoneticName;
    }
}
