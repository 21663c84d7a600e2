/*
 * Holds the startup settings for the DM SDK as an immutable object. A Builder collects the
 * settings through chained setters, and build() copies them into final fields that the getters
 * return. The two audio mode enums implement Parcelable by writing their constant name as a string
 * and reading it back with valueOf. Both audio modes default to SDK. Any string setting that is
 * never set stays null.
 */
package calveria.ark.assistant.dm.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a set of parameters passed to the DM SDK.
 */
public final class DmInitParams
{
    /**
     * Parcels as its constant name, so the CREATOR below must be used to read back what
     * writeToParcel wrote.
     */
    public enum AudioPlaybackMode
            implements Parcelable
    {
        APP,
        SDK;

        public static final Creator<AudioPlaybackMode> CREATOR
                = new Creator<AudioPlaybackMode>()
        {
            @Override
            public AudioPlaybackMode createFromParcel(final Parcel in)
            {
                // valueOf needs the exact name written by writeToParcel, for example "APP". A name
                // with no matching constant throws IllegalArgumentException, and a null string
                // throws NullPointerException.
                return AudioPlaybackMode.valueOf(in.readString());
            }

            @Override
            public AudioPlaybackMode[] newArray(final int size)
            {
                return new AudioPlaybackMode[size];
            }
        };

        @Override
        public int describeContents()
        {
            // Returns 0 because the parcel holds only a string and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags)
        {
            // Writes only name(), for example "SDK", which createFromParcel turns back into the
            // same constant.
            dest.writeString(name());
        }
    }

    /**
     * Uses the same name-based parceling scheme as AudioPlaybackMode, so the same valueOf rules
     * apply when it is read back.
     */
    public enum AudioRecordingMode
            implements android.os.Parcelable
    {
        APP,
        SDK;

        public static final Creator<AudioRecordingMode> CREATOR
                = new Creator<AudioRecordingMode>()
        {
            @Override
            public AudioRecordingMode createFromParcel(final Parcel in)
            {
                return AudioRecordingMode.valueOf(in.readString());
            }

            @Override
            public AudioRecordingMode[] newArray(final int size)
            {
                return new AudioRecordingMode[size];
            }
        };

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(final android.os.Parcel dest, final int flags)
        {
            dest.writeString(name());
        }
    }

    /**
     * Every setter returns this, so calls can be chained. Each build() creates a new object from
     * the builder's current values, so setter calls made after build() do not change objects
     * already built.
     */
    public static class Builder
    {
        /**
         * Both modes start as SDK. Passing null to a mode setter replaces the default with null,
         * and build() keeps that null.
         */
        private AudioRecordingMode mAudioRecordingMode = AudioRecordingMode.SDK;
        private AudioPlaybackMode mAudioPlaybackMode = AudioPlaybackMode.SDK;

        /**
         * No string field has a default, so any that is never set is null in the built object.
         */
        private String mDataPath;
        private String mWritablePath;
        private String mConfigFile;

        private String mUserId;
        private String mDeviceModel;
        private String mDeviceId;
        private String mUpdateStorageDir;

        public DmInitParams build()
        {
            return new DmInitParams(this);
        }

        public Builder setAudioPlaybackMode(AudioPlaybackMode audioPlaybackMode)
        {
            this.mAudioPlaybackMode = audioPlaybackMode;
            return this;
        }

        public Builder setAudioRecordingMode(AudioRecordingMode audioRecordingMode)
        {
            this.mAudioRecordingMode = audioRecordingMode;
            return this;
        }

        public Builder setConfigFile(String configFile)
        {
            this.mConfigFile = configFile;
            return this;
        }

        public Builder setDataPath(String dataPath)
        {
            this.mDataPath = dataPath;
            return this;
        }

        public Builder setDeviceId(String deviceId)
        {
            mDeviceId = deviceId;
            return this;
        }

        public Builder setDeviceModel(String deviceModel)
        {
            mDeviceModel = deviceModel;
            return this;
        }

        public Builder setUpdateStorageDir(String updateStorageDir)
        {
            mUpdateStorageDir = updateStorageDir;
            return this;
        }

        public Builder setUserId(String userId)
        {
            mUserId = userId;
            return this;
        }

        public Builder setWritablePath(String writablePath)
        {
            this.mWritablePath = writablePath;
            return this;
        }
    }

    /**
     * All fields are final, so an instance cannot change after the constructor runs.
     */
    private final AudioRecordingMode mAudioRecordingMode;

    private final AudioPlaybackMode mAudioPlaybackMode;

    private final String mDataPath;
    private final String mWritablePath;
    private final String mConfigFile;
    private final String mDeviceId;
    private final String mDeviceModel;
    private final String mUpdateStorageDir;
    private final String mUserId;

    /**
     * Copies each builder field with no checks, so null or empty values pass straight through to
     * the getters.
     */
    private DmInitParams(Builder builder)
    {
        mDataPath = builder.mDataPath;
        mWritablePath = builder.mWritablePath;
        mConfigFile = builder.mConfigFile;
        mUserId = builder.mUserId;
        mDeviceModel = builder.mDeviceModel;
        mDeviceId = builder.mDeviceId;
        mAudioRecordingMode = builder.mAudioRecordingMode;
        mAudioPlaybackMode = builder.mAudioPlaybackMode;
        mUpdateStorageDir =  builder.mUpdateStorageDir;
    }

    public AudioPlaybackMode getAudioPlaybackMode()
    {
        return mAudioPlaybackMode;
    }

    public AudioRecordingMode getAudioRecordingMode()
    {
        return mAudioRecordingMode;
    }

    public String getConfigFile()
    {
        return mConfigFile;
    }

    public String getDataPath()
    {
        return mDataPath;
    }

    public String getDeviceId()
    {
        return mDeviceId;
    }

    public String getDeviceModel()
    {
        return mDeviceModel;
    }

    public String getUpdateStorageDir()
    {
        return mUpdateStorageDir;
    }

    public String getUserId()
    {
        return mUserId;
    }

    public String getWritablePath()
    {
        return mWritablePath;
    }
}
