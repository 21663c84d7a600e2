package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  Holds a parcelable expression of a fatal error with a detailed error code and message specifying
 *  what went wrong
 */
public class FatalErrorInfo implements Parcelable {
    /**
     * This enum specifies error codes
     */
    public enum FatalErrorCode implements Parcelable {
        /**
         * Initializing the audio failed
         */
        FATAL_INITIALIZE_AUDIO,

        /**
         * The error occurs when failing to start recognition
         */
        FATAL_RECOGNITION_START_FAILED,

        /**
         * The audio output timed out
         */
        FATAL_AUDIO_OUTPUT_TIMEOUT,

        /**
         * The audio input timed out
         */
        FATAL_AUDIO_INPUT_TIMEOUT,

        /**
         * The recognition timed out
         */
        FATAL_RECOGNITION_TIMEOUT,

        /**
         * The error occurs when assistant is stopped.
         */
        FATAL_ASSISTANT_STOPPED,

        /**
         * An unknown error
         */
        FATAL_UNKNOWN;

        /**
         * The CREATOR class to be used for generating objects of this type from a Parcel
         */
        public static final Creator<FatalErrorCode> CREATOR = new Creator<FatalErrorCode>() {
            // Works like ErrorCode: the constant is read back by name, so an unknown name makes
            // valueOf throw.
            @Override
            public FatalErrorCode createFromParcel(Parcel in) {
                return FatalErrorCode.valueOf(in.readString());
            }

            @Override
            public FatalErrorCode[] newArray(int size) {
                return new FatalErrorCode[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the constant name, which createFromParcel above turns back into the constant.
            dest.writeString(name());
        }
    }

    /**
     *  The CREATOR class to be used for generating objects of this type from a Parcel
     */
    public static final Creator<FatalErrorInfo> CREATOR = new Creator<FatalErrorInfo>() {
        @Override
        public FatalErrorInfo createFromParcel(Parcel in) {
            return new FatalErrorInfo(in);
        }

        @Override
        public FatalErrorInfo[] newArray(int size) {
            return new FatalErrorInfo[size];
        }
    };

    /**
     * Unlike Config, this class is mutable. Both setters change the instance in place and return
     * it.
     */
    private String errorMessage;

    private FatalErrorCode mFatalErrorCode;

    /**
     * Leaves both the code and the message null until they are set.
     */
    public FatalErrorInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns an error code as defined in {@link FatalErrorCode}
     *
     * @return the error code
     */
    public FatalErrorCode getErrorCode() {
        return mFatalErrorCode;
    }

    /**
     * Returns a detailed description of the error
     *
     * @return error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets an error code
     *
     * @param fatalErrorCode the error code
     * @return this instance, for chaining
     */
    public FatalErrorInfo setErrorCode(FatalErrorCode fatalErrorCode) {
        this.mFatalErrorCode = fatalErrorCode;
        return this;
    }

    /**
     * Sets an error message
     *
     * @param errorMessage the error message
     * @return this instance, for chaining
     */
    public FatalErrorInfo setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Provides a string representation of this instance
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        return "FatalErrorCode{" +
                "mFatalErrorCode=" + mFatalErrorCode +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }

    /**
     * The code is written before the message, and the Parcel constructor reads them in that order.
     * A null code is written as a null marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mFatalErrorCode, flags);
        dest.writeString(errorMessage);
    }

    public FatalErrorInfo(Parcel in) {
        mFatalErrorCode = in.readParcelable(FatalErrorCode.class.getClassLoader());
        errorMessage = in.readString();
    }
}
