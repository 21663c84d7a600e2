package calveria.ark.assistant.api.cloud.nlu.media;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SpotifyContext class represents a media provider context for Spotify.
 */
public class SpotifyContext implements IMediaProviderContext {
    private String mAuthToken;

    /**
     * Get the authentication token for accessing Spotify services.
     *
     * @return The authentication token.
     */
    public String getAuthToken() {
        return mAuthToken;
    }

    @Override
    public String getContextType() {
        return "spotify_context";
    }

    public void setAuthToken(String authToken) {
        mAuthToken = authToken;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject spotifyContextJsonObject = new JSONObject();
        // A null token drops auth_token, and the result is then {}, which MediaContext still nests
        // under spotify_context.
        spotifyContextJsonObject.put("auth_token", mAuthToken);
        return spotifyContextJsonObject;
    }
}
