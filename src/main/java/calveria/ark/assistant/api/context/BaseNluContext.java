/*
 * Wraps a subclass's NLU context JSON under that subclass's key and serializes it as a cloud
 * request parameter of type NLU_CONTEXT. Subclasses supply only the key and the data object.
 * toJsonString asks for the key first and then the data, and returns null if either is missing, so
 * a null from getNluContextJsonData drops the whole parameter.
 */
package calveria.ark.assistant.api.context;

import android.text.TextUtils;

import calveria.ark.assistant.api.cloud.ICloudRequestParam;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.data.CloudRequestParamType;
import calveria.ark.assistant.library.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class of the NLU context types sent as cloud request parameters.
 *
 * The serialized form wraps the context data under its context key:
 *
 * {
 *     "navigation_context": {
 *         ...
 *     }
 * }
 */
public abstract class BaseNluContext implements ICloudRequestParam {
    private static final String TAG = BaseNluContext.class.getSimpleName();

    public abstract String getNluContextJsonKey();

    public abstract JSONObject getNluContextJsonData() throws JSONException;

    @Override
    public final CloudRequestParamType getCloudRequestParamType() {
        return CloudRequestParamType.NLU_CONTEXT;
    }

    @Override
    public final String toJsonString() throws JSONException {
        final String key = getNluContextJsonKey();
        // A null or empty key is logged and yields null before any subclass data is built, so
        // getNluContextJsonData is never called in that case.
        if (TextUtils.isEmpty(key)) {
            Logger.error(TAG, Utils.format("%s: nlu context key must not be empty", "toJsonString"));
            return null;
        }

        final JSONObject jsonData = getNluContextJsonData();
        if (jsonData == null) {
            return null;
        }

        final JSONObject context = new JSONObject();
        context.put(key, jsonData);
        return context.toString();
    }
}
