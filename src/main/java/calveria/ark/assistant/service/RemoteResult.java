/*
 * Immutable result of a remote call: a success flag, an optional data string, an error code and an
 * error message, carried across Binder as a Parcelable. Instances come either from Builder or from
 * CREATOR reading a parcel, and writeToParcel and the parcel constructor share one field order.
 */
package calveria.ark.assistant.service;

import android.os.Parcel;
import android.os.Parcelable;

import calveria.ark.assistant.framework.data.ErrorCode;

public class RemoteResult implements Parcelable {
    private final boolean mIsSuccess;
    private final String mData;
    private final ErrorCode mErrorCode;
    private final String mErrorMessage;

    /**
     * Required by the Parcelable contract; the receiving side uses it to rebuild a RemoteResult
     * from the parcel.
     */
    public static final Creator<RemoteResult> CREATOR = new Creator<RemoteResult>() {
        @Override
        public RemoteResult createFromParcel(Parcel parcel) {
            return new RemoteResult(parcel);
        }

        @Override
        public RemoteResult[] newArray(int size) {
            return new RemoteResult[size];
        }
    };

    private RemoteResult(Builder builder) {
        mIsSuccess = builder.mIsSuccess;
        mData = builder.mData;
        mErrorCode = builder.mErrorCode;
        mErrorMessage = builder.mErrorMessage;
    }

    /**
     * Reads fields in the order writeToParcel writes them: one byte for the flag, where any
     * non-zero value means success, then data, the error code and the message.
     */
    public RemoteResult(Parcel in) {
        mIsSuccess = in.readByte() != 0;
        mData = in.readString();
        mErrorCode = in.readParcelable(ErrorCode.class.getClassLoader());
        mErrorMessage = in.readString();
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public String getData() {
        return mData;
    }

    public ErrorCode getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mIsSuccess ? 1 : 0));
        dest.writeString(mData);
        // A null error code, as on a success result built without setErrorCode, is written as a
        // null marker and read back as null.
        dest.writeParcelable(mErrorCode, flags);
        dest.writeString(mErrorMessage);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean mIsSuccess;
        private String mData;
        private ErrorCode mErrorCode;
        private String mErrorMessage;

        private Builder() {
        }

        public Builder setIsSuccess(boolean isSuccess) {
            this.mIsSuccess = isSuccess;
            return this;
        }

        public Builder setData(String data) {
            this.mData = data;
            return this;
        }

        public Builder setErrorCode(ErrorCode errorCode) {
            this.mErrorCode = errorCode;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            this.mErrorMessage = errorMessage;
            return this;
        }

        /**
         * Sets success and data, overriding earlier setters; the error code and message keep
         * whatever was set before.
         */
        public RemoteResult buildSuccess(String data) {
            mIsSuccess = true;
            mData = data;
            return new RemoteResult(this);
        }

        /**
         * Keeps any data set earlier with setData.
         */
        public RemoteResult buildSuccess() {
            mIsSuccess = true;
            return new RemoteResult(this);
        }

        /**
         * Only the flag is forced; data, code and message are whatever the setters left. Each
         * build copies the current values, so changing the builder afterwards does not alter
         * results already built.
         */
        public RemoteResult buildError() {
            mIsSuccess = false;
            return new RemoteResult(this);
        }
    }
}
