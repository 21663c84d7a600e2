/*
 * Immutable Parcelable radio station holding an id, name, channel id and channel name. Instances
 * come from Builder; from copy, which seeds a Builder with an existing station's values so a few
 * can be changed; or from a Parcel through CREATOR. equals and hashCode cover all four fields.
 */
package calveria.ark.assistant.api.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class RadioStation implements Parcelable {
    private final long mId;
    private final String mName;
    private final long mChannelId;
    private final String mChannelName;

    private RadioStation(Builder builder) {
        mId = builder.mId;
        mName = builder.mName;
        mChannelId = builder.mChannelId;
        mChannelName = builder.mChannelName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the private fields directly and returns a Builder, not a station; for example,
     * copy(s).setName("X").build() yields a station with the ids and channel name of s but the new
     * name. Passing null throws NullPointerException.
     */
    public static Builder copy(RadioStation radioStation) {
        Builder result = new Builder();
        result.mId = radioStation.mId;
        result.mName = radioStation.mName;
        result.mChannelId = radioStation.mChannelId;
        result.mChannelName = radioStation.mChannelName;
        return result;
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
        if (!(o instanceof RadioStation)) return false;
        RadioStation that = (RadioStation) o;
        // Null names match each other through Objects.equals; the ids compare by value.
        return mId == that.getId() && Objects.equals(mName, that.getName()) && mChannelId == that.getChannelId() && Objects.equals(mChannelName, that.getChannelName());
    }

    public long getChannelId() {
        return mChannelId;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mName, mChannelId, mChannelName);
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes; ids print as plain numbers.
        return "RadioStation{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mChannelId=" + mChannelId +
                ", mChannelName='" + mChannelName + '\'' +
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
        // Written as long, string, long, string; the Parcel constructor must read in this same
        // order.
        parcel.writeLong(mId);
        parcel.writeString(mName);
        parcel.writeLong(mChannelId);
        parcel.writeString(mChannelName);
    }

    /**
     * Unset values default to 0 for ids and null for names, and build does no validation.
     */
    public static class Builder {
        private long mId;
        private String mName;
        private long mChannelId;
        private String mChannelName;

        private Builder() {
        }

        /**
         * Each build call creates a new station from the builder's current values, so one builder
         * can produce several.
         */
        public RadioStation build() {
            return new RadioStation(this);
        }

        public Builder setChannelId(long channelId) {
            mChannelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            mChannelName = channelName;
            return this;
        }

        public Builder setId(long id) {
            mId = id;
            return this;
        }

        public Builder setName(String name) {
            mName = name;
            return this;
        }
    }

    /**
     * Mirrors the order of writeToParcel: id, name, channel id, channel name.
     */
    public RadioStation(Parcel parcel) {
        mId = parcel.readLong();
        mName = parcel.readString();
        mChannelId = parcel.readLong();
        mChannelName = parcel.readString();
    }

    /**
     * Android uses this to rebuild stations from a Parcel; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<RadioStation> CREATOR = new Creator<RadioStation>() {
        @Override
        public RadioStation createFromParcel(Parcel in) {
            return new RadioStation(in);
        }

        @Override
        public RadioStation[] newArray(int size) {
            return new RadioStation[size];
        }
    };
}
