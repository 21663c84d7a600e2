/*
 * Forwards each engine token request to one callback fixed at construction and converts the
 * answers back into engine types. Token results pass through convertToDmTokenInfo, the
 * configuration strings are packed into one TokenConfig, and the provider type crosses as an enum
 * ordinal. Every call to the callback sits inside a try that catches any Exception, so a failed
 * callback reaches the engine only as a fallback value, never as an exception.
 */
package calveria.ark.assistant.service;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.dm.DmTokenProvider;
import calveria.ark.assistant.dm.data.DmTokenInfo;
import calveria.ark.assistant.framework.data.token.TokenConfig;
import calveria.ark.assistant.framework.data.token.TokenInfo;
import calveria.ark.assistant.framework.data.token.TokenProviderType;

/**
 * Adapts the client's TokenProviderCallback (across Binder) to the engine's DmTokenProvider, like
 * RecoveryTokenProviderImpl does for a local ITokenProvider. A failed remote call is logged and
 * gives no token (null), false or the OAUTH type.
 */
public class DmTokenProviderImpl implements DmTokenProvider {
    private static final String TAG = "DmTokenProviderImpl";
    /**
     * Never null-checked, so a null callback makes every method log an exception and return its
     * fallback.
     */
    private final TokenProviderCallback mCallback;

    public DmTokenProviderImpl(TokenProviderCallback callback) {
        mCallback = callback;
    }

    /**
     * Null gives null.
     */
    public static DmTokenInfo convertToDmTokenInfo(TokenInfo tokenInfo) {
        if (tokenInfo == null) {
            Logger.error(TAG, "convertToDmTokenInfo: tokenInfo is null");
            return null;
        }
        // Copies just four fields (access token, expiry, refresh token and token type) into a new
        // DmTokenInfo through chained setters.
        return new DmTokenInfo().setAccessToken(tokenInfo.getAccessToken())
                .setExpireIn(tokenInfo.getExpireIn())
                .setRefreshToken(tokenInfo.getRefreshToken())
                .setTokenType(tokenInfo.getTokenType());
    }

    /**
     * A failure here is only logged, so the engine gets no sign that the abort did not reach the
     * callback.
     */
    @Override
    public void onAbort() {
        Logger.info(TAG, "onAbort");
        try {
            mCallback.onAbort();
        } catch (Exception e) {
            Logger.error(TAG, "onAbort: exception", e);
        }
    }

    /**
     * Null comes back both when the callback answers null and when it throws, so the engine cannot
     * tell a refused authentication from a failed call.
     */
    @Override
    public DmTokenInfo onAuthenticate() {
        Logger.info(TAG, "onAuthenticate");
        try {
            return convertToDmTokenInfo(mCallback.onAuthenticate());
        } catch (Exception e) {
            Logger.error(TAG, "onAuthenticate: exception", e);
            return null;
        }
    }

    /**
     * The eight strings go into the builder unchanged. The builder runs before the try, so only
     * the callback call itself is turned into false on failure.
     */
    @Override
    public boolean onConfigure(String grantType, String clientId, String clientSecret, String url, String scope,
                               String sslCertificateBundle, String extraParams, String adapterParams) {
        Logger.info(TAG, "onConfigure");
        TokenConfig tokenConfig = TokenConfig.newBuilder().
                setGrantType(grantType).
                setClientId(clientId).
                setClientSecret(clientSecret).
                setUrl(url).
                setScope(scope).
                setSslCertificateBundle(sslCertificateBundle).
                setExtraParams(extraParams).
                setAdapterParams(adapterParams).
                build();
        try {
            return mCallback.onConfigure(tokenConfig);
        } catch (Exception e) {
            Logger.error(TAG, "onConfigure: exception", e);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        Logger.info(TAG, "onDestroy");
        try {
            mCallback.onDestroy();
        } catch (Exception e) {
            Logger.error(TAG, "onDestroy: exception", e);
        }
    }

    /**
     * The int the engine sees is the ordinal, so it depends on the declaration order of
     * TokenProviderType's constants. A null answer or any exception falls through to the OAUTH
     * ordinal. Unlike the other methods, this one writes no info log on entry.
     */
    @Override
    public int onGetTokenProviderType() {
        try {
            TokenProviderType tokenProviderType = mCallback.onGetTokenProviderType();
            if (tokenProviderType != null) {
                return tokenProviderType.ordinal();
            }
            Logger.error(TAG, "onGetTokenProviderType: tokenProviderType is null");
        } catch (Exception e) {
            Logger.error(TAG, "onGetTokenProviderType: exception", e);
        }
        return TokenProviderType.OAUTH.ordinal();
    }

    /**
     * The expired token is passed through unchanged; as in onAuthenticate, a null answer and a
     * failure both give the engine null.
     */
    @Override
    public DmTokenInfo onRefresh(String expiredAccessToken) {
        Logger.info(TAG, "onRefresh");
        try {
            return convertToDmTokenInfo(mCallback.onRefresh(expiredAccessToken));
        } catch (Exception e) {
            Logger.error(TAG, "onRefresh: exception", e);
            return null;
        }
    }
}
