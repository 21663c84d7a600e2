package calveria.ark.assistant.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A phrase with an id, built through builder() or read back from a Parcel.
 */
public class DynamicWord implements Parcelable {
    private final int mId;
    private final String mPhrase;

    private DynamicWord(Builder builder) {
        mId = builder.mId;
        mPhrase = builder.mPhrase;
    }

    public static Builder builder() {
        return new Builder();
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
        if (!(o instanceof DynamicWord)) return false;
        DynamicWord that = (DynamicWord) o;
        // Equality and hashCode use only the phrase, so two words with different ids but the same
        // phrase are equal and a set keeps just one of them.
        return mPhrase.equals(that.mPhrase);
    }

    public int getId() {
        return mId;
    }

    public String getPhrase() {
        return mPhrase;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mPhrase);
    }

    @Override
    public String toString() {
        return "DynamicWord{" +
                "mId=" + mId +
                ", mPhrase='" + mPhrase + '\'' +
                '}';
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags  value that may be 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match DynamicWord(Parcel): the id first, then the phrase.
        parcel.writeInt(mId);
        parcel.writeString(mPhrase);
    }

    public DynamicWord(Parcel parcel) {
        mId = parcel.readInt();
        mPhrase = parcel.readString();
    }

    public static final Creator<DynamicWord> CREATOR = new Creator<DynamicWord>() {
        @Override
        public DynamicWord createFromParcel(Parcel in) {
            return new DynamicWord(in);
        }

        @Override
        public DynamicWord[] newArray(int size) {
            return new DynamicWord[size];
        }
    };

    public static final class Builder {
        private int mId;
        private String mPhrase = "";

        private Builder() {
        }

        public DynamicWord build() {
            return new DynamicWord(this);
        }

        public Builder setId(int id) {
            mId = id;
            return this;
        }

        public Builder setPhrase(String phrase) {
            // A null phrase is ignored and the empty default stays, so a built word never has a
            // null phrase.
            if (phrase == null) return this;
            mPhrase = phrase;
            return this;
        }
    }
}
