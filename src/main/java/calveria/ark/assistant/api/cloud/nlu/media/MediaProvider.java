package calveria.ark.assistant.api.cloud.nlu.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * MediaProvider is an interface that defines constant values for various media provider types and
 * unspecified type.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MediaProvider {
    /**
     * Source retention only: these strings are the values sent, and any other String still
     * compiles and is sent as given.
     */
    String AMAZON_MUSIC = "MEDIA_PROVIDER_ENUM_AMAZON_MUSIC";
    String SPOTIFY = "MEDIA_PROVIDER_ENUM_SPOTIFY";
    String APPLE_MUSIC = "MEDIA_PROVIDER_ENUM_APPLE_MUSIC";
    String STINGRAY = "MEDIA_PROVIDER_ENUM_STINGRAY";
    String SIRIUS_XM = "MEDIA_PROVIDER_ENUM_SIRIUS_XM";
    String UNSPECIFIED = "MEDIA_PROVIDER_ENUM_UNSPECIFIED";
}
