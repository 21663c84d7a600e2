package calveria.ark.assistant.framework.data;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class contains information to be used to configure the ArkAssistant engine.
 * Instances of this class should be created through the {@link Config.Builder} builder interface.
 */
public final class Config implements Parcelable {
    /**
     * Parcel uses this to rebuild a Config, by way of the private constructor that reads the
     * fields back in write order.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    private final boolean mIsSaveOutputAudio;

    private final boolean mIsSaveInputAudio;

    private final long mMaxAudioLogSize;

    private final String mUserId;

    private final String mDataPath;

    private final String mWritablePath;

    private final Notification mNotification;

    private final String mDeviceId;

    private final AudioRecordingMode mAudioRecordingMode;

    private final AudioPlaybackMode mAudioPlaybackMode;

    private final String mDeviceModel;

    private final String mUpdateStorageDir;

    private final String mConfigFilePath;

    @Override
    public int describeContents() {
        return 0;
    }

    public AudioPlaybackMode getAudioPlaybackMode() {
        return mAudioPlaybackMode;
    }

    public AudioRecordingMode getAudioRecordingMode() {
        return mAudioRecordingMode;
    }

    public String getConfigFilePath() {
        return mConfigFilePath;
    }

    public String getDataPath() {
        return mDataPath;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public Notification getForegroundServiceNotification() {
        return mNotification;
    }

    public long getMaxAudioLogSize() {
        return mMaxAudioLogSize;
    }

    public String getUpdateStorageDir() {
        return mUpdateStorageDir;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getWritablePath() {
        return mWritablePath;
    }

    public boolean isSaveInputAudio() {
        return mIsSaveInputAudio;
    }

    public boolean isSaveOutputAudio() {
        return mIsSaveOutputAudio;
    }

    @Override
    public String toString() {
        return "Config: \n" +
               "mIsSaveOutputAudio  = " + mIsSaveOutputAudio + "\n" +
               "mIsSaveInputAudio   = " + mIsSaveInputAudio + "\n" +
               "mMaxAudioLogSize    = " + mMaxAudioLogSize + "\n" +
               "mUserId             = " + mUserId + "\n" +
               "mDataPath           = " + mDataPath + "\n" +
               "mWritablePath       = " + mWritablePath + "\n" +
               "mNotification       = " + mNotification + "\n" +
               "mDeviceId           = " + mDeviceId + "\n" +
               "mAudioRecordingMode = " + mAudioRecordingMode + "\n" +
               "mAudioPlaybackMode  = " + mAudioPlaybackMode + "\n" +
               "mDeviceModel        = " + mDeviceModel + "\n" +
               "mUpdateStorageDir   = " + mUpdateStorageDir + "\n" +
               "mConfigFilePath     = " + mConfigFilePath;
    }

    /**
     * The write order here must match the read order in Config(Parcel) field by field. A new field
     * goes at the same position in both, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (mIsSaveOutputAudio ? 1 : 0));
        dest.writeByte((byte) (mIsSaveInputAudio ? 1 : 0));
        dest.writeLong(mMaxAudioLogSize);
        dest.writeString(mUserId);
        dest.writeString(mDataPath);
        dest.writeString(mWritablePath);
        // A null notification is written as a null marker, and readParcelable gives null back for
        // it.
        dest.writeParcelable(mNotification, flags);
        dest.writeString(mDeviceId);
        dest.writeParcelable(mAudioRecordingMode, flags);
        dest.writeParcelable(mAudioPlaybackMode, flags);
        dest.writeString(mDeviceModel);
        dest.writeString(mUpdateStorageDir);
        dest.writeString(mConfigFilePath);
    }

    /**
     * Copies the builder's current values, so later builder calls do not change an instance that
     * is already built. The notification and mode objects are shared by reference, not duplicated.
     */
    private Config(Builder builder) {
        mIsSaveOutputAudio         = builder.mIsSaveOutputAudio;
        mIsSaveInputAudio          = builder.mIsSaveInputAudio;
        mMaxAudioLogSize           = builder.mMaxAudioLogSize;
        mUserId                    = builder.mUserId;
        mDataPath                  = builder.mDataPath;
        mWritablePath              = builder.mWritablePath;
        mNotification              = builder.mNotification;
        mDeviceId                  = builder.mDeviceId;
        mAudioRecordingMode        = builder.mAudioRecordingMode;
        mAudioPlaybackMode         = builder.mAudioPlaybackMode;
        mDeviceModel               = builder.mDeviceModel;
        mUpdateStorageDir          = builder.mUpdateStorageDir;
        mConfigFilePath            = builder.mConfigFilePath;
    }

    /**
     * Reads the fields in exactly the order that writeToParcel writes them.
     */
    private Config(Parcel in) {
        // Any nonzero byte reads back as true.
        mIsSaveOutputAudio         = in.readByte() != 0;
        mIsSaveInputAudio          = in.readByte() != 0;
        mMaxAudioLogSize           = in.readLong();
        mUserId                    = in.readString();
        mDataPath                  = in.readString();
        mWritablePath              = in.readString();
        // Each class loader comes from the declared type, so the stored class can be found when it
        // is unparcelled.
        mNotification              = in.readParcelable(Notification.class.getClassLoader());
        mDeviceId                  = in.readString();
        mAudioRecordingMode        = in.readParcelable(AudioRecordingMode.class.getClassLoader());
        mAudioPlaybackMode         = in.readParcelable(AudioPlaybackMode.class.getClassLoader());
        mDeviceModel               = in.readString();
        mUpdateStorageDir          = in.readString();
        mConfigFilePath            = in.readString();
    }

    /**
     * This is the Builder interface to be used for instantiating the Config class
     */
    public static class Builder {
        private boolean mIsSaveOutputAudio;

        private boolean mIsSaveInputAudio;

        /**
         * 100 * 1024 * 1024 = 104,857,600 bytes. This product is worked out in int arithmetic
         * before it is widened to long, so a larger product such as 4096 * 1024 * 1024 would
         * overflow unless one factor is written as a long.
         */
        private long mMaxAudioLogSize = 100 * 1024 * 1024; // 100 MB

        private String mUserId;

        private String mDataPath;

        private String mWritablePath;

        private Notification mNotification;

        private String mDeviceId;

        /**
         * Recording and playback both stay on SDK unless a setter replaces them. Passing null to a
         * setter stores null.
         */
        private AudioRecordingMode mAudioRecordingMode = AudioRecordingMode.SDK;

        private AudioPlaybackMode mAudioPlaybackMode = AudioPlaybackMode.SDK;

        private String mDeviceModel;

        private String mUpdateStorageDir;

        private String mConfigFilePath;

        public Builder() {
        }

        /**
         * Builds the instance
         *
         * @return the instantiated object
         */
        public Config build() {
            // No field is checked here, so null paths, ids and a null notification pass through
            // unchanged. Each call returns a new instance.
            return new Config(this);
        }

        /**
         * Specifies the datapack path
         *
         * @param datapackPath - datapack path
         * @return this instance
         */
        public Builder dataPath(String datapackPath) {
            mDataPath = datapackPath;
            return this;
        }

        /**
         * Specifies whether the input audio will be recorded in a log file
         *
         * @param isSaveInputAudio - flag specifies whether the input audio will be recorded in a log file
         * @return this instance
         */
        public Builder isSaveInputAudio(boolean isSaveInputAudio) {
            mIsSaveInputAudio = isSaveInputAudio;
            return this;
        }

        /**
         * Specifies whether the output audio will be recorded in a log file
         *
         * @param isSaveOutputAudio - flag specifies whether the output audio will be recorded in a log file
         * @return this instance
         */
        public Builder isSaveOutputAudio(boolean isSaveOutputAudio) {
            mIsSaveOutputAudio = isSaveOutputAudio;
            return this;
        }

        /**
         * Specifies which audio playback framework shall be used
         *
         * @param audioPlaybackMode The desired audio playback framework
         * @return This Builder instance, for chaining
         */
        public Builder setAudioPlaybackMode(AudioPlaybackMode audioPlaybackMode) {
            mAudioPlaybackMode = audioPlaybackMode;
            return this;
        }

        /**
         * Specifies which audio recording framework shall be used
         *
         * @param audioRecordingMode The desired audio recording framework
         * @return This Builder instance, for chaining
         */
        public Builder setAudioRecordingMode(AudioRecordingMode audioRecordingMode) {
            mAudioRecordingMode = audioRecordingMode;
            return this;
        }

        public Builder setConfigFilePath(String configFilePath) {
            mConfigFilePath = configFilePath;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            mDeviceId = deviceId;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            mDeviceModel = deviceModel;
            return this;
        }

        /**
         * Sets the notification to use for the foreground service.
         *
         * @param notification -  notification to use for the foreground service
         * @return this instance
         */
        public Builder setForegroundServiceNotification(Notification notification) {
            mNotification = notification;
            return this;
        }

        /**
         * Any long is stored as given, including zero and negative values.
         */
        public Builder setMaxAudioLogSize(long maxAudioLogSize) {
            mMaxAudioLogSize = maxAudioLogSize;
            return this;
        }

        public Builder setUpdateStorageDir(String updateStorageDir) {
            mUpdateStorageDir = updateStorageDir;
            return this;
        }

        /**
         * @param userId - the user id
         * @return this instance
         */
        public Builder userId(String userId) {
            mUserId = userId;
            return this;
        }

        /**
         * @param writablePath - filepath to the directory where ArkAssistant can
         *                     write some kind of data.
         * @return this instance
         */
        public Builder writablePath(String writablePath) {
            mWritablePath = writablePath;
            return this;
        }
    }
}
