/*
 * Carries one contact for an HMI request and converts it to and from JSON, nesting the contact's
 * own JSON under the "contact" key. The display parameter is attached through setRequestParam and
 * read through getRequestParam, and never enters the JSON.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.ContactInfo;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneShowContactParam implements JsonCompliant {
    protected ContactInfo contact;

    /**
     * Held only in memory: neither fromJson nor toJSONObject reads or writes it, so it is lost on
     * a JSON round trip.
     */
    protected DisplayParam displayParam;

    public PhoneShowContactParam() {
    }

    public PhoneShowContactParam(ContactInfo contact) {
        this.contact = contact;
    }

    public static PhoneShowContactParam fromJson(JSONObject jsonObject) throws JSONException {
        PhoneShowContactParam data = new PhoneShowContactParam();
        // A null input is logged and still yields an empty instance instead of throwing, so
        // callers get a non-null result whose contact is null.
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            JSONObject contactObject = jsonObject.optJSONObject("contact");
            if (contactObject != null) {
                data.contact = ContactInfo.fromJson(contactObject);
            }
        }
        return data;
    }

    public ContactInfo getContact() {
        return this.contact;
    }

    public DisplayParam getRequestParam() {
        return this.displayParam;
    }

    public void setContact(ContactInfo contact) {
        this.contact = contact;
    }

    public void setRequestParam(DisplayParam displayParam) {
        this.displayParam = displayParam;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null contact leaves the object empty ({}), which fromJson reads back as a null
        // contact.
        if (contact != null) {
            jsonObject.put("contact", contact.toJSONObject());
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        JSONObject jsonObject = toJSONObject();
        return jsonObject.toString();
    }

    private static final String TAG = PhoneShowContactParam.class.getSimpleName();
}
