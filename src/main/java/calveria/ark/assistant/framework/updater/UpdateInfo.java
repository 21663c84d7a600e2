/*
 * Describes one available update for an attribute: old and new version, a description and the
 * update size. It is built through builder() or rebuilt from a Parcel and is immutable afterwards.
 * IUpdateListener receives it in the onCheckUpdateFinished list and in onUpdateInstallable. The
 * Parcel writer and reader mirror each other field for field.
 */
package calveria.ark.assistant.framework.updater;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class UpdateInfo implements Parcelable {
    private final String mAttribute;
    private final String mOldVersion;
    private final String mNewVersion;
    private final String mDescription;
    private final long mUpdateSize;

    /**
     * Takes a snapshot of the builder, so further setter calls on it leave this instance
     * unchanged.
     */
    private UpdateInfo(@NonNull Builder b) {
        mAttribute = b.mAttribute;
        mOldVersion = b.mOldVersion;
        mNewVersion = b.mNewVersion;
        mDescription = b.mDescription;
        mUpdateSize = b.mUpdateSize;
    }

    /**
     * No field is mandatory: anything not set stays null or 0, and build() checks nothing.
     */
    public static final class Builder {
        private String mAttribute;
        private String mOldVersion;
        private String mNewVersion;
        private String mDescription;
        private long mUpdateSize;

        /**
         * Private; builder() is the entry point.
         */
        private Builder() {
        }

        @NonNull
        public UpdateInfo build() {
            return new UpdateInfo(this);
        }

        @NonNull
        public Builder setAttribute(String attribute) {
            mAttribute = attribute;
            return this;
        }

        @NonNull
        public Builder setOldVersion(String oldVersion) {
            mOldVersion = oldVersion;
            return this;
        }

        @NonNull
        public Builder setNewVersion(String newVersion) {
            mNewVersion = newVersion;
            return this;
        }

        @NonNull
        public Builder setDescription(String description) {
            mDescription = description;
            return this;
        }

        @NonNull
        public Builder setUpdateSize(long updateSize) {
            mUpdateSize = updateSize;
            return this;
        }
    }

    @NonNull
    public static UpdateInfo.Builder builder() {
        return new UpdateInfo.Builder();
    }

    public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {
        // Uses the public Parcel constructor, which reads the fields back in write order.
        public UpdateInfo createFromParcel(Parcel in) {
            return new UpdateInfo(in);
        }

        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAttribute() {
        return mAttribute;
    }

    public String getOldVersion() {
        return mOldVersion;
    }

    public String getNewVersion() {
        return mNewVersion;
    }

    public String getDescription() {
        return mDescription;
    }

    public long getUpdateSize() {
        return mUpdateSize;
    }

    @NonNull
    @Override
    public String toString() {
        return "UpdateInfo{" +
                "mAttribute='" + mAttribute + '\'' +
                ", mOldVersion='" + mOldVersion + '\'' +
                ", mNewVersion='" + mNewVersion + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mUpdateSize=" + mUpdateSize +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // This order is the wire format, four strings then one long, and the Parcel constructor
        // reads it back identically.
        out.writeString(mAttribute);
        out.writeString(mOldVersion);
        out.writeString(mNewVersion);
        out.writeString(mDescription);
        out.writeLong(mUpdateSize);
    }

    /**
     * Must stay in step with writeToParcel: a field added to one side only shifts every later
     * read, so the long size could be taken from string data.
     */
    public UpdateInfo(@NonNull Parcel in) {
        mAttribute = in.readString();
        mOldVersion = in.readString();
        mNewVersion = in.readString();
        mDescription = in.readString();
        mUpdateSize = in.readLong();
    }
}
