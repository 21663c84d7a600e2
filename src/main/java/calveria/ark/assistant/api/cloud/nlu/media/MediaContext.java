/*
 * Builds a fixed snapshot of the current playback through a Builder: media id, position, provider
 * name, optional provider credentials and optional song details. getNluContextJsonData turns that
 * snapshot into a JSON object, and getNluContextJsonKey labels it "media_context". Setters may be
 * called in any order. build copies the builder's current values, so one builder can produce
 * several instances. Nested parts are serialized again on every call, so changes to a mutable
 * IMediaProviderContext made after build appear in the next output.
 */
package calveria.ark.assistant.api.cloud.nlu.media;

import calveria.ark.assistant.api.context.BaseNluContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MediaContext class represents the context of a media session or playback.
 */
public class MediaContext extends BaseNluContext {
    private static final String CONTEXT_KEY = "media_context";
    private final String mCurrentMediaId;
    private final float mCurrentPosition;
    private final String mMediaProvider;
    private final IMediaProviderContext mProviderContext;
    private final MediaDetails mMediaDetails;

    /**
     * Create a new builder for constructing MediaContext objects.
     *
     * @return A new Builder instance.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public JSONObject getNluContextJsonData() throws JSONException {
        JSONObject mediaContextJsonObject = new JSONObject();

        mediaContextJsonObject.put("current_media_id", mCurrentMediaId);
        // The float is widened to a double. An unset position writes 0, and a NaN or infinite
        // position makes put throw JSONException.
        mediaContextJsonObject.put("current_second", mCurrentPosition);

        JSONObject mediaProviderJsonObject = new JSONObject();
        mediaProviderJsonObject.put("name", mMediaProvider);
        mediaContextJsonObject.put("current_provider", mediaProviderJsonObject);


        // Provider credentials sit one level deeper, keyed by their own type. For example, an
        // AppleContext yields {"provider_context": {"apple_context": {"dev_token": ...,
        // "user_token": ...}}}. Without a provider context the key is omitted.
        if (mProviderContext != null) {
            JSONObject providerContextJsonObject = new JSONObject();
            providerContextJsonObject.put(mProviderContext.getContextType(), mProviderContext.toJSONObject());
            mediaContextJsonObject.put("provider_context", providerContextJsonObject);
        }

        if (mMediaDetails != null) {
            mediaContextJsonObject.put("details_of_currently_playing_media",
                    mMediaDetails.toJSONObject());
        }

        return mediaContextJsonObject;
    }

    @Override
    public String getNluContextJsonKey() {
        return CONTEXT_KEY;
    }

    private MediaContext(Builder builder) {
        mCurrentMediaId = builder.mCurrentMediaId;
        mCurrentPosition = builder.mCurrentPosition;
        mMediaProvider = builder.mMediaProvider;
        mProviderContext = builder.mProviderContext;
        mMediaDetails = builder.mMediaDetails;
    }

    /**
     * Builder class for constructing MediaContext objects.
     */
    public static final class Builder {
        private String mCurrentMediaId;
        private float mCurrentPosition;
        /**
         * Defaults to UNSPECIFIED, so "current_provider" always carries a name. The exception is a
         * setter call with null, which leaves the provider as an empty object.
         */
        private String mMediaProvider = MediaProvider.UNSPECIFIED;
        private IMediaProviderContext mProviderContext;
        private MediaDetails mMediaDetails;

        private Builder() {}

        public MediaContext build() {
            return new MediaContext(this);
        }

        public Builder setCurrentMediaId(String currentMediaId) {
            mCurrentMediaId = currentMediaId;
            return this;
        }

        public Builder setCurrentPosition(float currentPosition) {
            mCurrentPosition = currentPosition;
            return this;
        }

        public Builder setMediaDetails(MediaDetails mediaDetails) {
            mMediaDetails = mediaDetails;
            return this;
        }

        public Builder setMediaProvider(@MediaProvider String mediaProvider) {
            mMediaProvider = mediaProvider;
            return this;
        }

        public Builder setProviderContext(IMediaProviderContext providerContext) {
            mProviderContext = providerContext;
            return this;
        }
    }
}
