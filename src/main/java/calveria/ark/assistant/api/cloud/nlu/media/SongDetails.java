package calveria.ark.assistant.api.cloud.nlu.media;

import calveria.ark.assistant.core.JsonCompliant;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SongDetails class contains detailed information about a song.
 */
public class SongDetails implements JsonCompliant {
    private final String mTitle;
    /**
     * Held by reference from the builder, so later changes to the list passed to setArtists change
     * what toJSONObject writes.
     */
    private final List<String> mArtists;
    private final String mAlbum;
    private final String mGenre;
    /**
     * Boxed so that an unset duration stays null and is left out of the JSON; a duration of 0 is
     * written as 0.
     */
    private final Integer mDuration;

    /**
     * Create a new builder for constructing SongDetails objects.
     *
     * @return A new Builder instance.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Get the album associated with this SongDetails object.
     *
     * @return The album name.
     */
    public String getAlbum() {
        return mAlbum;
    }

    /**
     * Get the artists associated with this SongDetails object.
     *
     * @return The list of artist names.
     */
    public List<String> getArtists() {
        return mArtists;
    }

    /**
     * Get the duration of the song in seconds.
     *
     * @return The song duration in seconds.
     */
    public Integer getDuration() {
        return mDuration;
    }

    /**
     * Get the genre associated with this SongDetails object.
     *
     * @return The genre name.
     */
    public String getGenre() {
        return mGenre;
    }

    /**
     * Get the title of the song.
     *
     * @return The song title.
     */
    public String getTitle() {
        return mTitle;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject songDetailsJsonObject = new JSONObject();

        // A null or empty list omits the artists key instead of writing [].
        if (mArtists != null && !mArtists.isEmpty()) {
            JSONArray songArtistsJsonArray = new JSONArray();
            for (String artist : mArtists) {
                songArtistsJsonArray.put(artist);
            }
            songDetailsJsonObject.put("artists", songArtistsJsonArray);
        }

        // JSONObject.put with a null value removes the key, so an unset album, title or genre is
        // simply absent.
        songDetailsJsonObject.put("album", mAlbum);
        songDetailsJsonObject.put("title", mTitle);
        songDetailsJsonObject.put("genre", mGenre);
        songDetailsJsonObject.put("duration_seconds", mDuration);

        return songDetailsJsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }


    private SongDetails(
            Builder builder) {
        mTitle = builder.mTitle;
        mArtists = builder.mArtists;
        mAlbum = builder.mAlbum;
        mGenre = builder.mGenre;
        mDuration = builder.mDuration;

    }

    /**
     * Create a new Builder instance with values from an existing SongDetails object.
     *
     * @param copy The SongDetails object to copy from.
     * @return A new Builder instance with values from the given SongDetails object.
     */
    public static Builder newBuilder(SongDetails copy) {
        Builder builder = new Builder();
        builder.mTitle = copy.getTitle();
        // The new builder shares the same artists list as copy, not a copy of it; copy itself must
        // be non-null.
        builder.mArtists = copy.getArtists();
        builder.mAlbum = copy.getAlbum();
        builder.mGenre = copy.getGenre();
        builder.mDuration = copy.getDuration();
        return builder;
    }

    /**
     * Builder class for constructing SongDetails objects.
     */
    public static final class Builder {
        private String mTitle;
        private List<String> mArtists;
        private String mAlbum;
        private String mGenre;
        private Integer mDuration;

        private Builder() {}

        public SongDetails build() {
            return new SongDetails(this);
        }

        public Builder setAlbum(String album) {
            mAlbum = album;
            return this;
        }

        public Builder setArtists(List<String> artists) {
            mArtists = artists;
            return this;
        }

        /**
         * Takes int, so a duration cannot be set back to null through here; start from
         * newBuilder() to leave it unset.
         */
        public Builder setDuration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder setGenre(String genre) {
            mGenre = genre;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }
    }
}
