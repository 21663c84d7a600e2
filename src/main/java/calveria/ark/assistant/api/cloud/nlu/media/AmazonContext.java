package calveria.ark.assistant.api.cloud.nlu.media;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The AmazonContext class represents a media provider context for Amazon Music.
 */
public class AmazonContext implements IMediaProviderContext {
    /**
     * Neither field has a default beyond Java's. A null token is left out of the JSON, while
     * has_explicit is always written and is false unless set.
     */
    private String mAuthToken;
    private boolean mHasExplicit;

    /**
     * Get the authentication token for accessing Amazon Music services.
     *
     * @return The authentication token.
     */
    public String getAuthToken() {
        return mAuthToken;
    }

    @Override
    public String getContextType() {
        return "amazon_context";
    }

    /**
     * Check if the context has explicit content.
     *
     * @return True if the context has explicit content, false otherwise.
     */
    public boolean hasExplicit() {
        return mHasExplicit;
    }

    /**
     * Set the authentication token for accessing Amazon Music services.
     *
     * @param authToken The authentication token to set.
     */
    public void setAuthToken(String authToken) {
        mAuthToken = authToken;
    }

    /**
     * Set whether the context has explicit content.
     *
     * @param hasExplicit True if the context has explicit content, false otherwise.
     */
    public void setHasExplicit(boolean hasExplicit) {
        mHasExplicit = hasExplicit;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // A fresh object is built on each call, so setter changes made after this context was
        // handed to a MediaContext still show up in its output.
        JSONObject amazonContextJsonObject = new JSONObject();

        amazonContextJsonObject.put("auth_token", mAuthToken);
        amazonContextJsonObject.put("has_explicit", mHasExplicit);
        return amazonContextJsonObject;
    }
}
