/*
 * Carries a contact list for the PHONE_CONTACT_LIST picklist along with its ShowPicklistParam
 * envelope. Its parsing and serialization match PhoneContactDisambigListParam key for key, both
 * using a single contact_list array of ContactInfo; only the handler that builds it and the
 * subclass method it reaches differ.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.ContactInfo;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
    Params of PhoneContactList.
 */
public class PhoneContactListParam implements JsonCompliant {
    private static final String TAG = PhoneContactListParam.class.getSimpleName();
    /**
     * Stays null until set, but fromJson on any non-null object always assigns a list.
     */
    protected List<ContactInfo> contactList;
    protected ShowPicklistParam showPicklistParam;

    public PhoneContactListParam() {}

    public PhoneContactListParam(List<ContactInfo> contactList) {
        this.contactList = contactList;
    }

    public static PhoneContactListParam fromJson(JSONObject jsonObject) throws JSONException {
        PhoneContactListParam phoneContactListParam = new PhoneContactListParam();
        if (jsonObject != null) {
            // Null here, from a missing key or a non-array value, simply yields an empty list.
            JSONArray jsonArray = jsonObject.optJSONArray("contact_list");
            List<ContactInfo> contactInfoList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); ++ i) {
                    // optJSONObject hands null to ContactInfo.fromJson for non-object entries;
                    // order and count follow the JSON array.
                    ContactInfo contactInfo = ContactInfo.fromJson(jsonArray.optJSONObject(i));
                    contactInfoList.add(contactInfo);
                }
            }
            phoneContactListParam.setContactList(contactInfoList);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return phoneContactListParam;
    }


    public List<ContactInfo> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactInfo> contactList) {
        this.contactList = contactList;
    }

    public ShowPicklistParam getRequestParam() {
        return showPicklistParam;
    }

    public void setRequestParam(ShowPicklistParam showPicklistParam) {
        // The envelope is kept alongside the parsed data only for the subclass and is not
        // serialized.
        this.showPicklistParam = showPicklistParam;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Writes an empty array when the list is null, so a default-constructed object serializes
        // as {"contact_list":[]}.
        if (contactList != null) {
            for (int i = 0; i < contactList.size(); ++ i) {
                jsonArray.put(contactList.get(i).toJSONObject());
            }
        }
        jsonObject.put("contact_list", jsonArray);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }
}
