/*
 * Adapts an ITokenProvider to the DmTokenProvider interface. It turns the flat string arguments
 * and DmTokenInfo results used on that side into the TokenConfig and TokenInfo types of the
 * provider. Each call is logged and forwarded one to one, and token results go through
 * DmTokenProviderImpl.convertToDmTokenInfo.
 */
package calveria.ark.assistant.core;

import calveria.ark.assistant.api.token.ITokenProvider;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.dm.DmTokenProvider;
import calveria.ark.assistant.dm.data.DmTokenInfo;
import calveria.ark.assistant.framework.data.token.TokenConfig;
import calveria.ark.assistant.framework.data.token.TokenProviderType;
import calveria.ark.assistant.service.DmTokenProviderImpl;

public class RecoveryTokenProviderImpl implements DmTokenProvider
{
    private static final String TAG = "RecoveryTokenProviderImpl";
    private final ITokenProvider mTokenProvider;

    public RecoveryTokenProviderImpl(ITokenProvider tokenProvider){
        mTokenProvider = tokenProvider;
    }

    @Override
    public void onAbort() {
        Logger.info(TAG, "onAbort");
        mTokenProvider.onAbort();
    }

    @Override
    public DmTokenInfo onAuthenticate() {
        Logger.info(TAG, "onAuthenticate");
        calveria.ark.assistant.framework.data.token.TokenInfo tokenInfo = mTokenProvider.onAuthenticate();
        // Whatever onAuthenticate returns, including null, is handed to the converter unchanged.
        return DmTokenProviderImpl.convertToDmTokenInfo(tokenInfo);
    }

    @Override
    public boolean onConfigure(String grantType, String clientId, String clientSecret, String url, String scope, String sslCertificateBundle, String extraParams, String adapterParams) {
        Logger.info(TAG, "onConfigure");
        // The eight strings are copied into the builder one for one; nothing is checked or
        // defaulted here.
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
        return mTokenProvider.onConfigure(tokenConfig);
    }

    @Override
    public void onDestroy() {
        Logger.info(TAG, "onDestroy");
        mTokenProvider.onDestroy();
    }

    @Override
    public int onGetTokenProviderType() {
        // The type is returned as its enum ordinal, so the number depends on the declaration order
        // of TokenProviderType; reordering its constants changes what the receiving side sees.
        TokenProviderType tokenProviderType = mTokenProvider.onGetTokenProviderType();
        if (tokenProviderType == null) {
            Logger.error(TAG, "onGetTokenProviderType: tokenProviderType is null");
            // A provider that reports no type is treated as OAUTH rather than failing.
            return TokenProviderType.OAUTH.ordinal();
        }

        Logger.info(TAG, "onGetTokenProviderType: " + tokenProviderType);

        return tokenProviderType.ordinal();
    }

    @Override
    public DmTokenInfo onRefresh(String expiredAccessToken) {
        Logger.info(TAG, "onRefresh");
        // The expired token is passed through unchanged, and the refreshed info goes through the
        // same conversion as in onAuthenticate.
        calveria.ark.assistant.framework.data.token.TokenInfo tokenInfo = mTokenProvider.onRefresh(expiredAccessToken);
        return DmTokenProviderImpl.convertToDmTokenInfo(tokenInfo);
    }
}
