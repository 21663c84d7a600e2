package calveria.ark.assistant.api.cloud.nlu.media;

import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MediaDetails class contains detailed information about the currently playing media.
 */
public class MediaDetails implements JsonCompliant {
    private final SongDetails mSongDetails;

    /**
     * Create a new builder for constructing MediaDetails objects.
     *
     * @return A new Builder instance.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Get the song details associated with this MediaDetails object.
     *
     * @return The SongDetails object describing the song details.
     */
    public SongDetails getSongDetails() {
        return mSongDetails;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject mediaDetailsJsonObject = new JSONObject();
        // Without song details the result is {}, not null, so callers always get an object.
        if (mSongDetails != null) {
            mediaDetailsJsonObject.put("song_details", mSongDetails.toJSONObject());
        }
        return mediaDetailsJsonObject;

    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }


    private MediaDetails(
            Builder builder) {
        mSongDetails = builder.mSongDetails;
    }

    /**
     * Create a new Builder instance with values from an existing MediaDetails object.
     *
     * @param copy The MediaDetails object to copy from.
     * @return A new Builder instance with values from the given MediaDetails object.
     */
    public static Builder newBuilder(MediaDetails copy) {
        Builder builder = new Builder();
        // Shares the same SongDetails instance rather than copying it; copy must be non-null or
        // this throws NullPointerException.
        builder.mSongDetails = copy.getSongDetails();
        return builder;
    }

    /**
     * Builder class for constructing MediaDetails objects.
     */
    public static final class Builder {
        /**
         * This builder declares no constructor, so new MediaDetails.Builder() is usable alongside
         * newBuilder().
         */
        private SongDetails mSongDetails;

        public MediaDetails build() {
            return new MediaDetails(this);
        }

        public Builder setSongDetails(SongDetails songDetails) {
            mSongDetails = songDetails;
            return this;
        }
    }
}
