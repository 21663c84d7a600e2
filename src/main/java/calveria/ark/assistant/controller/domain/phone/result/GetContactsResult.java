/*
 * Maps the contacts returned for a getContacts request between a JSON object holding a
 * "contact_list" array and a List of ContactInfo. Parsing builds each element through
 * ContactInfo.fromJson, and serializing calls each element's toJSONObject; toJsonString is just
 * the text of that object. Because the list is kept by reference, the getter, the setter and both
 * conversions all share the caller's list.
 */
package calveria.ark.assistant.controller.domain.phone.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.ContactInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contacts found for a getContacts request.
 */
public class GetContactsResult extends BaseResult {
    private static final String TAG = GetContactsResult.class.getSimpleName();

    protected List<ContactInfo> contactList;

    public GetContactsResult() {
    }

    /**
     * Never returns null; a null object is logged and gives an empty instance. Missing keys read as
     * "", 0 or false, missing nested objects and lists as null.
     */
    public static GetContactsResult fromJson(JSONObject jsonObject) throws JSONException {
        GetContactsResult result = new GetContactsResult();
        if (jsonObject != null) {
            // Both an absent key and a non-array value give null from optJSONArray, leaving
            // contactList null.
            JSONArray contactListArray = jsonObject.optJSONArray("contact_list");
            if (contactListArray != null) {
                // An empty array still creates a list, so null and empty mean different things to
                // callers.
                result.contactList = new ArrayList<>();
                for (int i = 0; i < contactListArray.length(); i++) {
                    // Every slot adds one element: a slot that is not an object is handed to
                    // ContactInfo.fromJson as null.
                    result.contactList.add(ContactInfo.fromJson(contactListArray.optJSONObject(i)));
                }
            }
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public List<ContactInfo> getContactList() {
        // Returns the field itself, which may be null; changes through it alter this result.
        return contactList;
    }

    public void setContactList(List<ContactInfo> contactList) {
        this.contactList = contactList;
    }

    /**
     * Null strings, objects and lists are left out.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null list omits "contact_list", an empty one writes [].
        if (contactList != null) {
            JSONArray contactListArray = new JSONArray();
            for (ContactInfo item : contactList) {
                // Null items are written as JSON null instead of being dropped, keeping list and
                // array indices aligned.
                contactListArray.put(item == null ? null : item.toJSONObject());
            }
            jsonObject.put("contact_list", contactListArray);
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
