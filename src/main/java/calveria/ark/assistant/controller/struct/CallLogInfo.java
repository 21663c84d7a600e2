/*
 * Represents one call log entry: an id, a timestamp, a type string, and nested ContactInfo and
 * PhoneNumberInfo objects. It maps the entry to and from JSON under snake_case keys. Each nested
 * object is handed to its own class's fromJson or toJSONObject, so those classes define the shape
 * under "contact" and "phone_number". Both directions use the same keys, so toJSONObject output
 * feeds straight back into fromJson.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class CallLogInfo implements JsonCompliant {
    private static final String TAG = CallLogInfo.class.getSimpleName();

    protected long callLogId;
    protected ContactInfo contact;
    protected long timestamp;
    protected PhoneNumberInfo phoneNumber;
    protected String callLogType;

    public CallLogInfo() {
    }

    /**
     * call_log_id and timestamp read as 0 when absent, and call_log_type reads as "". Each nested
     * object is parsed only when its key holds a JSON object, otherwise the field stays null. A
     * null argument is logged and returns an instance with zeros and null references.
     */
    public static CallLogInfo fromJson(JSONObject jsonObject) throws JSONException {
        CallLogInfo info = new CallLogInfo();
        if (jsonObject != null) {
            info.callLogId = jsonObject.optLong("call_log_id");
            JSONObject _contact = jsonObject.optJSONObject("contact");
            if (_contact != null) {
                info.contact = ContactInfo.fromJson(_contact);
            }
            info.timestamp = jsonObject.optLong("timestamp");
            JSONObject _phoneNumber = jsonObject.optJSONObject("phone_number");
            if (_phoneNumber != null) {
                info.phoneNumber = PhoneNumberInfo.fromJson(_phoneNumber);
            }
            info.callLogType = jsonObject.optString("call_log_type");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return info;
    }

    public long getCallLogId() {
        return callLogId;
    }

    public String getCallLogType() {
        return callLogType;
    }

    public ContactInfo getContact() {
        return contact;
    }

    public PhoneNumberInfo getPhoneNumber() {
        return phoneNumber;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCallLogId(long callLogId) {
        this.callLogId = callLogId;
    }

    public void setCallLogType(String callLogType) {
        this.callLogType = callLogType;
    }

    public void setContact(ContactInfo contact) {
        this.contact = contact;
    }

    public void setPhoneNumber(PhoneNumberInfo phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The two longs are always written, 0 included, while a null contact or phone number leaves
     * its key out entirely. A null callLogType is also dropped by put.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("call_log_id", this.callLogId);
        if (this.contact != null) {
            json.put("contact", this.contact.toJSONObject());
        }
        json.put("timestamp", this.timestamp);
        if (this.phoneNumber != null) {
            json.put("phone_number", this.phoneNumber.toJSONObject());
        }
        json.put("call_log_type", this.callLogType);
        return json;
    }

    public String toJsonString() throws JSONException {
        JSONObject json = toJSONObject();
        return json.toString();
    }

    /**
     * Stores the nested objects by reference, so later changes through the caller's ContactInfo or
     * PhoneNumberInfo show up in this entry.
     */
    public CallLogInfo(long callLogId, ContactInfo contact, long timestamp, PhoneNumberInfo phoneNumber, String callLogType) {
        this.callLogId = callLogId;
        this.contact = contact;
        this.timestamp = timestamp;
        this.phoneNumber = phoneNumber;
        this.callLogType = callLogType;
    }
}
