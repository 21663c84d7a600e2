/*
 * Immutable set of five strings (recovery config directory, update storage directory, device id,
 * user id and attribute), built either through Builder or by reading a Parcel. writeToParcel and
 * the Parcel constructor must use the same field order so that an object sent across processes
 * comes back with each value in its own field.
 */
package calveria.ark.assistant.api.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecoveryConfig implements Parcelable {
    private final String mAttribute;
    private final String mDeviceId;
    private final String mRecoveryConfigDir;
    private final String mUpdateStorageDir;
    private final String mUserId;

    private RecoveryConfig(Builder builder) {
        mRecoveryConfigDir = builder.mRecoveryConfigDir;
        mUpdateStorageDir = builder.mUpdateStorageDir;
        mDeviceId = builder.mDeviceId;
        mUserId = builder.mUserId;
        mAttribute = builder.mAttribute;
    }

    /**
     * Reads the five strings in the order writeToParcel writes them: config dir, update storage
     * dir, device id, user id, attribute; reordering either side would swap values without any
     * error, since all five are strings.
     */
    public RecoveryConfig(Parcel in) {
        mRecoveryConfigDir = in.readString();
        mUpdateStorageDir = in.readString();
        mDeviceId = in.readString();
        mUserId = in.readString();
        mAttribute = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel, as a Parcelable requires; newArray only
     * allocates an array whose slots are null.
     */
    public static final Creator<RecoveryConfig> CREATOR = new Creator<RecoveryConfig>() {
        @Override
        public RecoveryConfig createFromParcel(Parcel in) {
            return new RecoveryConfig(in);
        }

        @Override
        public RecoveryConfig[] newArray(int size) {
            return new RecoveryConfig[size];
        }
    };

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAttribute() {
        return mAttribute;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getRecoveryConfigDir() {
        return mRecoveryConfigDir;
    }

    public String getUpdateStorageDir() {
        return mUpdateStorageDir;
    }

    public String getUserId() {
        return mUserId;
    }

    @Override
    public String toString() {
        // Multi-line dump with one field per line, each value printed as stored, so an unset one
        // shows as null.
        return "RecoveryConfig: " + '\n' +
                "mRecoveryConfigDir  = " + mRecoveryConfigDir + '\n' +
                "mUpdateStorageDir   = " + mUpdateStorageDir + '\n' +
                "mDeviceId           = " + mDeviceId + '\n' +
                "mUserId             = " + mUserId + '\n' +
                "mAttribute          = " + mAttribute;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRecoveryConfigDir);
        dest.writeString(mUpdateStorageDir);
        dest.writeString(mDeviceId);
        dest.writeString(mUserId);
        dest.writeString(mAttribute);
    }

    /**
     * Fields start as null and build performs no checks, so any value never set reaches the built
     * object as null.
     */
    public static final class Builder {
        private String mAttribute;
        private String mDeviceId;
        private String mRecoveryConfigDir;
        private String mUpdateStorageDir;
        private String mUserId;

        private Builder() {
        }

        public RecoveryConfig build() {
            return new RecoveryConfig(this);
        }

        public Builder setAttribute(String attribute) {
            mAttribute = attribute;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            mDeviceId = deviceId;
            return this;
        }

        public Builder setRecoveryConfigDir(String recoveryConfigDir) {
            mRecoveryConfigDir = recoveryConfigDir;
            return this;
        }

        public Builder setUpdateStorageDir(String updateStorageDir) {
            mUpdateStorageDir = updateStorageDir;
            return this;
        }

        public Builder setUserId(String userId) {
            mUserId = userId;
            return this;
        }
    }
}
