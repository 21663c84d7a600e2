/*
 * Holds a token type, access and refresh token strings and an integer expiry value, all fixed at
 * construction. It is filled by the Builder or rebuilt from a Parcel via CREATOR. The three
 * strings and the int travel in the same order in both directions.
 */
package calveria.ark.assistant.framework.data.token;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenInfo implements Parcelable {

    private final String mTokenType;
    private final String mAccessToken;
    private final String mRefreshToken;
    /**
     * No unit is fixed here. The builder leaves this at 0 when setExpireIn is never called, so a
     * stored 0 cannot be told apart from an unset value.
     */
    private final int mExpireIn;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public int getExpireIn() {
        return mExpireIn;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getTokenType() {
        return mTokenType;
    }

    @Override
    public String toString() {
        return "TokenInfo{" +
                "mTokenType='" + mTokenType + '\'' +
                ", mAccessToken='" + mAccessToken + '\'' +
                ", mRefreshToken='" + mRefreshToken + '\'' +
                ", mExpireIn=" + mExpireIn +
                '}';
    }

    /**
     * Writes three strings, then one int, and the Parcel constructor matches them one for one.
     * Reordering fields, or reading the int with readString, would corrupt every field after the
     * mismatch.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTokenType);
        dest.writeString(mAccessToken);
        dest.writeString(mRefreshToken);
        dest.writeInt(mExpireIn);
    }

    private TokenInfo(Builder builder) {
        mTokenType = builder.mTokenType;
        mAccessToken = builder.mAccessToken;
        mRefreshToken = builder.mRefreshToken;
        mExpireIn = builder.mExpireIn;
    }

    public TokenInfo(Parcel parcel) {
        mTokenType = parcel.readString();
        mAccessToken = parcel.readString();
        mRefreshToken = parcel.readString();
        mExpireIn = parcel.readInt();
    }

    public static final Creator<TokenInfo> CREATOR = new Creator<TokenInfo>() {
        @Override
        public TokenInfo createFromParcel(Parcel in) {
            return new TokenInfo(in);
        }

        @Override
        public TokenInfo[] newArray(int size) {
            return new TokenInfo[size];
        }
    };

    public static final class Builder {
        private String mTokenType;
        private String mAccessToken;
        private String mRefreshToken;
        /**
         * Has the primitive default 0, unlike the string fields, which default to null.
         */
        private int mExpireIn;

        public TokenInfo build() {
            return new TokenInfo(this);
        }

        public Builder setAccessToken(String accessToken) {
            mAccessToken = accessToken;
            return this;
        }

        public Builder setExpireIn(int expireIn) {
            mExpireIn = expireIn;
            return this;
        }

        public Builder setRefreshToken(String refreshToken) {
            mRefreshToken = refreshToken;
            return this;
        }

        public Builder setTokenType(String tokenType) {
            mTokenType = tokenType;
            return this;
        }
    }
}
