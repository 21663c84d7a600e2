/*
 * Bundles the parameters for a token request as immutable strings: grant type, client id and
 * secret, URL, scope, an SSL certificate bundle string, and extra and adapter parameter strings.
 * Instances come from newBuilder().build() or from a Parcel through CREATOR. Nothing here checks
 * that any field is present or well formed. writeToParcel and the Parcel constructor handle the
 * eight fields in the same fixed order, which is what lets a config survive a trip across
 * processes.
 */
package calveria.ark.assistant.framework.data.token;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenConfig implements Parcelable {
    
    private final String mGrantType;
    private final String mClientId;
    private final String mClientSecret;
    private final String mUrl;
    private final String mScope;
    private final String mSslCertificateBundle;
    private final String mExtraParams;
    private final String mAdapterParams;

    /**
     * Returns a fresh builder on each call. The builder's implicit public constructor also allows
     * new TokenConfig.Builder().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdapterParams() {
        return mAdapterParams;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getClientSecret() {
        return mClientSecret;
    }

    public String getExtraParams() {
        return mExtraParams;
    }

    public String getGrantType() {
        return mGrantType;
    }

    public String getScope() {
        return mScope;
    }

    public String getSslCertificateBundle() {
        return mSslCertificateBundle;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        return "TokenConfig{" +
                "mGrantType='" + mGrantType + '\'' +
                ", mClientId='" + mClientId + '\'' +
                ", mClientSecret='" + mClientSecret + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mScope='" + mScope + '\'' +
                ", mSslCertificateBundle='" + mSslCertificateBundle + '\'' +
                ", mExtraParams='" + mExtraParams + '\'' +
                ", mAdapterParams='" + mAdapterParams + '\'' +
                '}';
    }

    /**
     * The order is grant type, client id, client secret, URL, scope, certificate bundle, extra
     * params, then adapter params. The Parcel constructor reads in exactly this sequence, so any
     * change must be made in both places or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGrantType);
        dest.writeString(mClientId);
        dest.writeString(mClientSecret);
        dest.writeString(mUrl);
        dest.writeString(mScope);
        dest.writeString(mSslCertificateBundle);
        dest.writeString(mExtraParams);
        dest.writeString(mAdapterParams);
    }

    private TokenConfig(Builder builder) {
        mGrantType = builder.mGrantType;
        mClientId = builder.mClientId;
        mClientSecret = builder.mClientSecret;
        mUrl = builder.mUrl;
        mScope = builder.mScope;
        mSslCertificateBundle = builder.mSslCertificateBundle;
        mExtraParams = builder.mExtraParams;
        mAdapterParams = builder.mAdapterParams;
    }

    /**
     * Each readString pairs with the writeString at the same position in writeToParcel.
     */
    public TokenConfig(Parcel parcel) {
        mGrantType = parcel.readString();
        mClientId = parcel.readString();
        mClientSecret = parcel.readString();
        mUrl = parcel.readString();
        mScope = parcel.readString();
        mSslCertificateBundle = parcel.readString();
        mExtraParams = parcel.readString();
        mAdapterParams = parcel.readString();
    }

    public static final Creator<TokenConfig> CREATOR = new Creator<TokenConfig>() {
        @Override
        public TokenConfig createFromParcel(Parcel in) {
            return new TokenConfig(in);
        }

        @Override
        public TokenConfig[] newArray(int size) {
            return new TokenConfig[size];
        }
    };

    /**
     * Every field starts as null, and build copies whatever is set at that moment. A config built
     * with no setters called therefore has eight null fields. build may be called repeatedly on
     * the same builder.
     */
    public static final class Builder {
        private String mGrantType;
        private String mClientId;
        private String mClientSecret;
        private String mUrl;
        private String mScope;
        private String mSslCertificateBundle;
        private String mExtraParams;
        private String mAdapterParams;

        public TokenConfig build() {
            return new TokenConfig(this);
        }

        public Builder setAdapterParams(String adapterParams) {
            mAdapterParams = adapterParams;
            return this;
        }

        public Builder setClientId(String clientId) {
            mClientId = clientId;
            return this;
        }

        public Builder setClientSecret(String clientSecret) {
            mClientSecret = clientSecret;
            return this;
        }

        public Builder setExtraParams(String extraParams) {
            mExtraParams = extraParams;
            return this;
        }

        public Builder setGrantType(String grantType) {
            mGrantType = grantType;
            return this;
        }

        public Builder setScope(String scope) {
            mScope = scope;
            return this;
        }

        public Builder setSslCertificateBundle(String sslCertificateBundle) {
            mSslCertificateBundle = sslCertificateBundle;
            return this;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }
    }
}
