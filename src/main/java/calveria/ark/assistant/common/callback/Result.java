/*
 * Immutable outcome of an operation: a success flag plus either data or an error code and message.
 * Results are created only through the nested Builder, whose build methods set the flag and copy
 * the builder's fields into a new instance.
 */
package calveria.ark.assistant.common.callback;

import java.util.Locale;

public class Result<T, R> {

    private final boolean mIsSuccess;
    private final T mData;
    private final R mErrorCode;
    private final String mErrorMessage;

    public T getData() {
        return mData;
    }

    public R getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    @Override
    public String toString() {
        // Prints only the error code and message, so a success with no code set shows as "null -
        // ".
        return String.format(Locale.US, "%s - %s", mErrorCode, mErrorMessage);
    }

    /**
     * Reassigning builder fields after this call does not change the built Result.
     */
    private Result(Builder<T, R> builder) {
        mIsSuccess = builder.mIsSuccess;
        mData = builder.mData;
        mErrorCode = builder.mErrorCode;
        mErrorMessage = builder.mErrorMessage;
    }

    public static class Builder<K, R> {

        private boolean mIsSuccess = false;
        private K mData;
        private R mErrorCode;
        /**
         * Empty rather than null, and setErrorMessage maps null to "", so getErrorMessage never
         * returns null.
         */
        private String mErrorMessage = "";

        public Result<K, R> buildError() {
            mIsSuccess = false;
            return new Result<>(this);
        }

        public Result<K, R> buildSuccess() {
            mIsSuccess = true;
            return new Result<>(this);
        }

        public Builder<K, R> setData(K data) {
            this.mData = data;
            return this;
        }

        public Builder<K, R> setErrorCode(R errorCode) {
            mErrorCode = errorCode;
            return this;
        }

        public Builder<K, R> setErrorMessage(String errorMessage) {
            mErrorMessage = (errorMessage == null) ? "" : errorMessage;
            return this;
        }

        /**
         * Replaces any data set earlier through setData.
         */
        public Result<K, R> buildSuccess(K data) {
            mIsSuccess = true;
            mData = data;
            return new Result<>(this);
        }
    }
}
