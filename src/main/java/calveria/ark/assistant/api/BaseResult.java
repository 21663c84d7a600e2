/*
 * Holds response data as a raw json string that toJsonString returns as is; the no-argument
 * constructor leaves it as an empty json object.
 */
package calveria.ark.assistant.api;

import android.text.TextUtils;

import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;

/**
 * Base class of response data, backed by a json string.
 */
@SuppressWarnings("all")
public class BaseResult implements JsonCompliant {

    private String mJsonString = "{}";

    public BaseResult() {}

    public BaseResult(String jsonString) {
        // TextUtils.isEmpty rejects both null and the empty string, so an instance never holds
        // either.
        if (TextUtils.isEmpty(jsonString)) {
            throw new IllegalArgumentException("The json string cannot be null");
        }
        mJsonString = jsonString;
    }

    @Override
    public String toJsonString() throws JSONException {
        return mJsonString;
    }
}
