/*
 * Holds an Apple developer token and user token in mutable fields and serializes them for
 * MediaContext, which nests the result under the "apple_context" key that getContextType returns.
 */
package calveria.ark.assistant.api.cloud.nlu.media;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The AppleContext class represents a media provider context for Apple services.
 */
public class AppleContext implements IMediaProviderContext {
    private String mDevToken;
    private String mUserToken;

    @Override
    public String getContextType() {
        return "apple_context";
    }

    public String getDevToken() {
        return mDevToken;
    }

    public String getUserToken() {
        return mUserToken;
    }

    public void setDevToken(String devToken) {
        mDevToken = devToken;
    }

    public void setUserToken(String userToken) {
        mUserToken = userToken;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject appleContextJsonObject = new JSONObject();
        // Both tokens start as null; org.json's put removes a key whose value is null, so an unset
        // token is left out rather than written as null.
        appleContextJsonObject.put("dev_token", mDevToken);
        appleContextJsonObject.put("user_token", mUserToken);
        return appleContextJsonObject;
    }
}
