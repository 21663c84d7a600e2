/*
 * Carries a result code, an error message and an optional data payload, set through constructors
 * or setters, and writes them out as one json object under the keys result_code, error_msg and
 * data. The setters do no checks, so the json form shows whatever was last set.
 */
package calveria.ark.assistant.api;

import android.text.TextUtils;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default implementation of {@link IResponse}.
 */
@SuppressWarnings("all")
public class Response<T extends BaseResult> implements IResponse<T> {

    private static final String TAG = Response.class.getSimpleName();

    protected String mResultCode;
    protected String mErrorMessage;
    protected T mData;

    public Response() {}

    public Response(String resultCode) {
        this.mResultCode = resultCode;
    }

    public Response(String resultCode, String errorMessage) {
        this.mResultCode = resultCode;
        this.mErrorMessage = errorMessage;
    }

    public Response(String resultCode, T data) {
        this.mResultCode = resultCode;
        this.mData = data;
    }

    public Response(String resultCode, String errorMessage, T data) {
        this.mResultCode = resultCode;
        this.mErrorMessage = errorMessage;
        this.mData = data;
    }

    @Override
    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    @Override
    public void setData(T data) {
        this.mData = data;
    }

    @Override
    public String toJsonString() throws JSONException {
        JSONObject json = new JSONObject();

        if (TextUtils.isEmpty(mResultCode)) {
            Logger.warn(TAG, "response to json string, the result code is empty");
        }
        // JSONObject drops a key whose value is null, so a null code or message is left out of the
        // output instead of being written as null.
        json.put("result_code", mResultCode);
        json.put("error_msg", mErrorMessage);

        JsonCompliant data = mData;
        JSONObject dataJSONObject = null;
        if (null != data) {
            dataJSONObject = data.toJSONObject();
            // When the data yields no JSONObject directly, its json string is parsed instead; an
            // invalid string makes the JSONObject constructor throw JSONException out of this
            // method.
            if (dataJSONObject == null) {
                String str = mData.toJsonString();
                if (!TextUtils.isEmpty(str)) {
                    dataJSONObject = new JSONObject(str);
                } else {
                    Logger.error(TAG, "toJsonString: json data string is empty");
                }
            }
        }

        // The data key is always written: null data, or data whose string is empty, becomes an
        // empty object.
        json.put("data", dataJSONObject == null ? new JSONObject() : dataJSONObject);
        return json.toString();
    }
}
