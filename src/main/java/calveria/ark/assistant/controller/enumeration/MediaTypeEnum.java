/*
 * Names the kinds of media item as uppercase string constants, used only by name since the
 * interface has no behaviour and SOURCE retention leaves no annotation at run time.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaTypeEnum {
    String MUSIC = "MUSIC";
    /**
     * The value is "RADIO" in uppercase, while MediaProviderEnum.RADIO is "radio", so a
     * case-sensitive comparison between the two never matches.
     */
    String RADIO = "RADIO";
    String TV = "TV";
    String SONG = "SONG";
    String ONLINE_RADIO = "ONLINE_RADIO";
    String PODCAST = "PODCAST";
    String AUDIOBOOK = "AUDIOBOOK";
    String NEWS = "NEWS";
    String ALBUM = "ALBUM";
    String ARTIST = "ARTIST";
    String EPISODE = "EPISODE";
    String FOLDER = "FOLDER";
    String CHAPTER = "CHAPTER";
    String PLAYLIST = "PLAYLIST";
    String UNSPECIFIED = "UNSPECIFIED";
}
