/*
 * Carries a call log type and a list of call log entries for the PHONE_CALL_LOG picklist, together
 * with the ShowPicklistParam envelope it came in. fromJson builds the entries from call_log_list
 * one by one through CallLogInfo.fromJson, and toJSONObject turns each back through its own
 * toJSONObject. The envelope is kept only in memory and is never serialized.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.CallLogInfo;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
    Params of PhoneCallLog.
 */
public class PhoneCallLogParam implements JsonCompliant {
    private static final String TAG = PhoneCallLogParam.class.getSimpleName();
    protected String callLogType;
    /**
     * Null after the default constructor, but always a non-null list after fromJson with a
     * non-null input.
     */
    protected List<CallLogInfo> callLogList;
    /**
     * Set by the request handler after parsing; not read by fromJson or written by toJSONObject.
     */
    protected ShowPicklistParam showPicklistParam;

    public PhoneCallLogParam() {}

    public PhoneCallLogParam(String callLogType, List<CallLogInfo> callLogList) {
        this.callLogType = callLogType;
        this.callLogList = callLogList;
    }

    public static PhoneCallLogParam fromJson(JSONObject jsonObject) throws JSONException {
        PhoneCallLogParam phoneCallLogParam = new PhoneCallLogParam();
        if (jsonObject != null) {
            phoneCallLogParam.setCallLogType(jsonObject.optString("call_log_type"));
            // optJSONArray gives null for a missing key or a non-array value, and both cases leave
            // the list empty.
            JSONArray jsonArray = jsonObject.optJSONArray("call_log_list");
            List<CallLogInfo> callLogInfoList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); ++ i) {
                    // optJSONObject returns null for an entry that is not an object, and that null
                    // is passed on to CallLogInfo.fromJson as is; the list keeps one element per
                    // array slot, in order.
                    CallLogInfo callLogInfo = CallLogInfo.fromJson(jsonArray.optJSONObject(i));
                    callLogInfoList.add(callLogInfo);
                }
            }
            phoneCallLogParam.setCallLogList(callLogInfoList);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return phoneCallLogParam;
    }

    public List<CallLogInfo> getCallLogList() {
        return  callLogList;
    }

    public String getCallLogType() {
        return  callLogType;
    }

    public void setCallLogList(List<CallLogInfo> callLogList) {
        this.callLogList = callLogList;
    }

    public void setCallLogType(String callLogType) {
        this.callLogType = callLogType;
    }

    public ShowPicklistParam getRequestParam() {
        return showPicklistParam;
    }

    public void setRequestParam(ShowPicklistParam showPicklistParam) {
        this.showPicklistParam = showPicklistParam;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("call_log_type", callLogType);
        JSONArray jsonArray = new JSONArray();
        // A null list is written as an empty array, so call_log_list is always present in the
        // output. Each element must be non-null, since toJSONObject is called on it.
        if (callLogList != null) {
            for (int i = 0; i < callLogList.size(); ++ i) {
                jsonArray.put(callLogList.get(i).toJSONObject());
            }
        }
        // For example, a param parsed from {"call_log_type":"A"} serializes as
        // {"call_log_type":"A","call_log_list":[]}.
        jsonObject.put("call_log_list", jsonArray);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }
}
