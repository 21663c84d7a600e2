/*
 * Carries a snapshot of one download's progress for an attribute: the version pair, a description,
 * byte counts and whether it is still downloading. Instances are immutable and come either from
 * the builder returned by builder() or from a Parcel. writeToParcel and the Parcel constructor
 * keep the same field order, so an instance survives the trip between processes, as in the list
 * IUpdater.queryDownloadStatus returns.
 */
package calveria.ark.assistant.framework.updater;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class DownloadStatus implements Parcelable {
    private final String mAttribute;
    private final String mOldVersion;
    private final String mNewVersion;
    private final String mDescription;
    private final long mCurrentSize;
    private final long mTotalSize;
    private final boolean mIsDownloading;

    /**
     * Copies the builder's fields, so later setter calls on the same builder do not change an
     * instance already built.
     */
    private DownloadStatus(Builder b) {
        mAttribute = b.mAttribute;
        mOldVersion = b.mOldVersion;
        mNewVersion = b.mNewVersion;
        mDescription = b.mDescription;
        mCurrentSize = b.mCurrentSize;
        mTotalSize = b.mTotalSize;
        mIsDownloading = b.mIsDownloading;
    }

    /**
     * Nothing is required or validated: unset strings stay null, sizes stay 0 and the flag stays
     * false, and a current size above the total is accepted.
     */
    public static final class Builder {
        private String mAttribute;
        private String mOldVersion;
        private String mNewVersion;
        private String mDescription;
        private long mCurrentSize;
        private long mTotalSize;
        private boolean mIsDownloading;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        @NonNull
        public DownloadStatus build() {
            // May be called repeatedly; each call yields a separate snapshot of the current
            // values.
            return new DownloadStatus(this);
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
        public Builder setCurrentSize(long currentSize) {
            mCurrentSize = currentSize;
            return this;
        }

        @NonNull
        public Builder setTotalSize(long totalSize) {
            mTotalSize = totalSize;
            return this;
        }

        @NonNull
        public Builder setDownloading(boolean isDownloading) {
            mIsDownloading = isDownloading;
            return this;
        }
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to the public Parcel constructor; null strings written by writeString read back as
     * null.
     */
    public static final Parcelable.Creator<DownloadStatus> CREATOR = new Parcelable.Creator<DownloadStatus>() {
        public DownloadStatus createFromParcel(Parcel in) {
            return new DownloadStatus(in);
        }

        public DownloadStatus[] newArray(int size) {
            return new DownloadStatus[size];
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

    public long getCurrentSize() {
        return mCurrentSize;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public boolean isDownloading() {
        return mIsDownloading;
    }

    @NonNull
    @Override
    public String toString() {
        return "DownloadStatus{" +
                "mAttribute='" + mAttribute + '\'' +
                ", mOldVersion='" + mOldVersion + '\'' +
                ", mNewVersion='" + mNewVersion + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mCurrentSize=" + mCurrentSize +
                ", mTotalSize=" + mTotalSize +
                ", mIsDownloading=" + mIsDownloading +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(mAttribute);
        out.writeString(mOldVersion);
        out.writeString(mNewVersion);
        out.writeString(mDescription);
        out.writeLong(mCurrentSize);
        out.writeLong(mTotalSize);
        // The boolean travels as one byte: 1 for true, 0 for false.
        out.writeByte((byte) (mIsDownloading ? 1 : 0));
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, two longs,
     * one byte. Swapping the longs on one side only would turn a write of current 512 and total
     * 2048 into a read of current 2048 and total 512.
     */
    public DownloadStatus(@NonNull Parcel in) {
        mAttribute = in.readString();
        mOldVersion = in.readString();
        mNewVersion = in.readString();
        mDescription = in.readString();
        mCurrentSize = in.readLong();
        mTotalSize = in.readLong();
        // Any nonzero byte reads as true.
        mIsDownloading = in.readByte() != 0;
    }
}
