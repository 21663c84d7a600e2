/*
 * A result holding a list of PhoneNumberInfo entries, converted to and from a JSON array under
 * "number_list". Each element is handed to PhoneNumberInfo.fromJson or toJSONObject. Order is kept
 * in both directions, and toJsonString renders toJSONObject's output.
 */
package calveria.ark.assistant.controller.domain.phone.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.PhoneNumberInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPhoneNumberResult extends BaseResult {
    private static final String TAG = "GetPhoneNumberResult";

    protected List<PhoneNumberInfo> numberList;

    public GetPhoneNumberResult() {
    }

    /**
     * A null input is logged and leaves numberList null. Otherwise the list is non-null, and it is
     * empty when "number_list" is missing or is not an array.
     */
    public static GetPhoneNumberResult fromJson(JSONObject jsonObject) throws JSONException {
        GetPhoneNumberResult obj = new GetPhoneNumberResult();
        if (jsonObject != null) {
            JSONArray numberListArray = jsonObject.optJSONArray("number_list");
            List<PhoneNumberInfo> numberListList = new ArrayList<>();
            if (numberListArray != null) {
                for (int i = 0; i < numberListArray.length(); ++i) {
                    // optJSONObject yields null for entries that are not JSON objects, and that
                    // null is passed to PhoneNumberInfo.fromJson unchanged.
                    numberListList.add(PhoneNumberInfo.fromJson(numberListArray.optJSONObject(i)));
                }
            }
            obj.numberList = numberListList;
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return obj;
    }

    public List<PhoneNumberInfo> getNumberList() {
        return this.numberList;
    }

    public void setNumberList(List<PhoneNumberInfo> numberList) {
        this.numberList = numberList;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        JSONArray numberListArray = new JSONArray();
        if (this.numberList != null) {
            for (int i = 0; i < this.numberList.size(); ++i) {
                // Each element is dereferenced here, so the list must hold no null entries.
                numberListArray.put(this.numberList.get(i).toJSONObject());
            }
        }
        result.put("number_list", numberListArray);
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    public GetPhoneNumberResult(List<PhoneNumberInfo> numberList) {
        this.numberList = numberList;
    }
}
