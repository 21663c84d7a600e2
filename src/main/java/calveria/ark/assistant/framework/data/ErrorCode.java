package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes ArkAssistant error codes
 */
public enum ErrorCode implements Parcelable {
    /**
     * The provided writable directory is invalid
     */
    WRITABLE_PATH_INVALID,

    /**
     * The provided datapack path is invalid
     */
    DATAPACK_PATH_INVALID,

    /**
     * The provided datapack has invalid version
     */
    DATAPACK_VERSION_INCOMPATIBLE,

    /**
     * The provided datapack is invalid
     */
    DATAPACK_INVALID,

    /**
     * The provided configuration is invalid
     */
    PARAMETER_INVALID,

    /**
     * The ArkAssistant instance has already been initiated
     */
    ASSISTANT_ALREADY_INITIALIZED,

    /**
     * The ArkAssistant instance has not been initiated yet
     */
    ASSISTANT_NOT_INITIALIZED,

    /**
     * The ArkAssistant is not started
     */
    ASSISTANT_NOT_STARTED,

    /**
     * The configuration file is invalid
     */
    CONFIG_FILE_INVALID,

    /**
     * Not enough memory
     */
    OOM,

    /**
     * The Updater has not been initiated yet
     */
    UPDATER_NOT_INITIALIZED,

    /**
     * The Recovery Mode has already been initiated
     */
    RECOVERY_MODE_ALREADY_INITIALIZED,

    /**
     * Recovery mode not initialized
     */
    RECOVERY_MODE_NOT_INITIALIZED,

    /**
     * The ArkAssistant instance has already been paused
     */
    ASSISTANT_ALREADY_PAUSED,

    /**
     * The ArkAssistant is not paused
     */
    ASSISTANT_NOT_PAUSED,

    /**
     * Unknown
     */
    UNKNOWN,

    /**
     * The ArkAssistant is already started
     */
    ASSISTANT_ALREADY_STARTED,

    /**
     * Binding the speech service generated an error
     */
    BIND_SPEECH_SERVICE_ERROR,

    /**
     * The permission for audio recording is denied
     */
    AUDIO_RECORD_PERMISSION_DENIED,

    /**
     * The audio recorder failed to initialize
     */
    AUDIO_RECORD_INIT_FAIL,

    /**
     * The audio player failed to initialize
     */
    AUDIO_PLAYER_INIT_FAIL,

    /**
     * Invalid operation for the current engine state
     */
    INVALID_OPERATION,

    /**
     * An exception occurred
     */
    EXCEPTION,

    /**
     * The configured VIS logic has been destroyed
     */
    VIS_DESTROYED,

    /**
     * The VIS logic is currently unable to process requests
     */
    VIS_NOT_READY,

    /**
     * The configured update storage path is invalid
     */
    UPDATE_STORAGE_PATH_INVALID,

    /**
     * The assistant configuration is null
     */
    ASSISTANT_CONFIGURATION_NULL,

    /**
     * The language is null
     */
    LANGUAGE_NULL,

    /**
     * The configuration is null
     */
    CONFIG_NULL;

    /**
     * The CREATOR class to be used for generating objects of this type from a Parcel
     */
    public static final Creator<ErrorCode> CREATOR = new Creator<ErrorCode>() {
        // Constants travel by name, so reordering or adding them keeps old parcels readable.
        // Renaming or removing one makes valueOf throw IllegalArgumentException for a parcel that
        // still carries the old name, and a null string throws NullPointerException.
        @Override
        public ErrorCode createFromParcel(Parcel in) {
            return ErrorCode.valueOf(in.readString());
        }

        @Override
        public ErrorCode[] newArray(int size) {
            return new ErrorCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name of the enum to the parcel
     *
     * @param dest wrapper object
     * @param flags additional flags about how the object should be written (not used)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the name is written, which is the one string that createFromParcel expects. The
        // ordinal is never used.
        dest.writeString(name());
    }
}
