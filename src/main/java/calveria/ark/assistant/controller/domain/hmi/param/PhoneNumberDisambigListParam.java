/*
 * Carries one contact and the phone numbers to choose between for a PHONE_NUMBER_DISAMBIG_LIST
 * picklist, along with the ShowPicklistParam envelope. fromJson reads the contact object through
 * ContactInfo.fromJson and each entry of phone_number_list through PhoneNumberInfo.fromJson, and
 * toJSONObject writes both back through their own toJSONObject. The contact is optional in both
 * directions, while the number list is always emitted; the envelope is never serialized.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.ContactInfo;
import calveria.ark.assistant.controller.struct.PhoneNumberInfo;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
    Params of PhoneNumberDisambigList.
 */
public class PhoneNumberDisambigListParam implements JsonCompliant {
    private static final String TAG = PhoneNumberDisambigListParam.class.getSimpleName();
    /**
     * Null when the input has no contact object; callers of getContact must handle that case.
     */
    protected ContactInfo contact;
    /**
     * Non-null after fromJson on a non-null input, even when the array is absent.
     */
    protected List<PhoneNumberInfo> phoneNumberList;
    protected ShowPicklistParam showPicklistParam;

    public PhoneNumberDisambigListParam() {}

    public PhoneNumberDisambigListParam(ContactInfo contact, List<PhoneNumberInfo> phoneNumberList) {
        this.contact = contact;
        this.phoneNumberList = phoneNumberList;
    }

    public static PhoneNumberDisambigListParam fromJson(JSONObject jsonObject) throws JSONException {
        PhoneNumberDisambigListParam phoneNumberDisambigListParam = new PhoneNumberDisambigListParam();
        if (jsonObject != null) {
            // Unlike the list entries, the contact is parsed only when present, so
            // ContactInfo.fromJson never receives null from this path, and the field stays null
            // otherwise.
            JSONObject contactObject = jsonObject.optJSONObject("contact");
            if (contactObject != null) {
                phoneNumberDisambigListParam.setContact(ContactInfo.fromJson(contactObject));
            }

            JSONArray jsonArray = jsonObject.optJSONArray("phone_number_list");
            List<PhoneNumberInfo> phoneNumberInfoList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); ++ i) {
                    // Non-object entries are passed to PhoneNumberInfo.fromJson as null; the list
                    // holds one element per array slot, in order.
                    PhoneNumberInfo phoneNumberInfo = PhoneNumberInfo.fromJson(jsonArray.optJSONObject(i));
                    phoneNumberInfoList.add(phoneNumberInfo);
                }
            }
            phoneNumberDisambigListParam.setPhoneNumberList(phoneNumberInfoList);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return phoneNumberDisambigListParam;
    }

    public ContactInfo getContact() {
        return  contact;
    }

    public List<PhoneNumberInfo> getPhoneNumberList() {
        return  phoneNumberList;
    }

    public void setContact(ContactInfo contact) {
        this.contact = contact;
    }

    public void setPhoneNumberList(List<PhoneNumberInfo> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    public ShowPicklistParam getRequestParam() {
        return showPicklistParam;
    }

    public void setRequestParam(ShowPicklistParam showPicklistParam) {
        // Set by the handler after parsing; not touched by fromJson or toJSONObject.
        this.showPicklistParam = showPicklistParam;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The contact key is written only for a non-null contact, so input without a contact
        // round-trips without one.
        if (contact != null) {
            jsonObject.put("contact", contact.toJSONObject());
        }
        JSONArray jsonArray = new JSONArray();
        // A null number list still yields an empty array; for example, a default-constructed
        // object serializes as {"phone_number_list":[]}. Elements must be non-null.
        if (phoneNumberList != null) {
            for (int i = 0; i < phoneNumberList.size(); ++ i) {
                jsonArray.put(phoneNumberList.get(i).toJSONObject());
            }
        }
        jsonObject.put("phone_number_list", jsonArray);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }
}
