/*
 * Mutable Parcelable record for one music item: id, title, album, artist and playlist fields with
 * their ids, plus a device UUID. It is filled through setters after the no-argument constructor,
 * or rebuilt from a Parcel by CREATOR. equals and hashCode both cover all nine fields, so two
 * items are equal only when every field matches. writeToParcel and the Parcel constructor share
 * one field order, which must stay in step.
 */
package calveria.ark.assistant.api.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Music implements Parcelable {
    private long mId;
    private String mTitle;
    private String mAlbum;
    private long mAlbumId;
    private String mArtist;
    private long mArtistId;
    private long mPlaylistId;
    private String mPlaylistName;
    private String mDeviceUuid;

    /**
     * Numeric fields start at 0 and string fields at null until set.
     */
    public Music() {
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object
     * instance. Values are either 0 or {@link android.os.Parcelable#CONTENTS_FILE_DESCRIPTOR}.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Music)) return false;
        Music music = (Music) o;
        // Strings are compared with Objects.equals so two null values match; numeric ids are
        // compared directly. Because hashCode uses the same fields, changing a field of an item
        // stored in a HashSet or used as a HashMap key leaves it in the wrong bucket.
        return mId == music.getId() && Objects.equals(mTitle, music.getTitle()) && Objects.equals(mAlbum, music.getAlbum()) && mAlbumId == music.getAlbumId() && Objects.equals(mArtist, music.getArtist()) && mArtistId == music.getArtistId() && Objects.equals(mPlaylistName, music.getPlaylistName()) && mPlaylistId == music.getPlaylistId() && Objects.equals(mDeviceUuid, music.getDeviceUuid());
    }

    public String getAlbum() {
        return mAlbum;
    }

    public long getAlbumId() {
        return mAlbumId;
    }

    public String getArtist() {
        return mArtist;
    }

    public long getArtistId() {
        return mArtistId;
    }

    public String getDeviceUuid() {
        return mDeviceUuid;
    }

    public long getId() {
        return mId;
    }

    public long getPlaylistId() {
        return mPlaylistId;
    }

    public String getPlaylistName() {
        return mPlaylistName;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mTitle, mAlbum, mAlbumId, mArtist, mArtistId, mPlaylistId, mPlaylistName, mDeviceUuid);
    }

    public void setAlbum(String album) {
        mAlbum = album;
    }

    public void setAlbumId(long albumId) {
        mAlbumId = albumId;
    }

    public void setArtist(String artist) {
        mArtist = artist;
    }

    public void setArtistId(long artistId) {
        mArtistId = artistId;
    }

    public void setDeviceUuid(String deviceUuid) {
        mDeviceUuid = deviceUuid;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setPlaylistId(long playlistId) {
        mPlaylistId = playlistId;
    }

    public void setPlaylistName(String playlistName) {
        mPlaylistName = playlistName;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        // Strings appear in single quotes and a null one prints as 'null'; the ids are printed
        // bare.
        return "Music{" +
                "mId=" + mId +
                ", mTitle='" + mTitle + '\'' +
                ", mAlbum='" + mAlbum + '\'' +
                ", mAlbumId=" + mAlbumId +
                ", mArtist='" + mArtist + '\'' +
                ", mArtistId=" + mArtistId +
                ", mPlaylistId=" + mPlaylistId +
                ", mPlaylistName='" + mPlaylistName + '\'' +
                ", mDeviceUuid='" + mDeviceUuid + '\'' +
                '}';
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags  value that may be 0 or
     *               {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order written: id, title, album, album id, artist, artist id, playlist id, playlist
        // name, device UUID; playlist id comes before playlist name here, unlike in equals.
        parcel.writeLong(mId);
        parcel.writeString(mTitle);
        parcel.writeString(mAlbum);
        parcel.writeLong(mAlbumId);
        parcel.writeString(mArtist);
        parcel.writeLong(mArtistId);
        parcel.writeLong(mPlaylistId);
        parcel.writeString(mPlaylistName);
        parcel.writeString(mDeviceUuid);
    }

    /**
     * Reads back in exactly the write order; since longs and strings alternate, a mismatch would
     * misread the data rather than just swap values.
     */
    public Music(Parcel parcel) {
        mId = parcel.readLong();
        mTitle = parcel.readString();
        mAlbum = parcel.readString();
        mAlbumId = parcel.readLong();
        mArtist = parcel.readString();
        mArtistId = parcel.readLong();
        mPlaylistId = parcel.readLong();
        mPlaylistName = parcel.readString();
        mDeviceUuid = parcel.readString();
    }

    /**
     * Lets Android recreate Music objects and typed arrays, as a Parcelable requires; newArray
     * returns slots all set to null.
     */
    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}
