/*
 * Exposes an ITokenProvider as a TokenProviderCallback binder stub, so the service side can call
 * into the client's token provider. Each call is delegated unchanged, with a begin log entry
 * before it and an end log entry after it.
 */
package calveria.ark.assistant.core;

import calveria.ark.assistant.api.token.ITokenProvider;
import calveria.ark.assistant.framework.data.token.TokenConfig;
import calveria.ark.assistant.framework.data.token.TokenInfo;
import calveria.ark.assistant.framework.data.token.TokenProviderType;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.TokenProviderCallback;

public class TokenProviderProxy extends TokenProviderCallback.Stub {
    private static final String TAG = TokenProviderProxy.class.getSimpleName();
    private final ITokenProvider mTokenProvider;

    public TokenProviderProxy(ITokenProvider iTokenProvider) {
        mTokenProvider = iTokenProvider;
    }

    @Override
    public void onAbort() {
        Utils.logMethodBegin(TAG, "onAbort");
        // If the delegate throws, the end entry is not written, so a begin entry with no matching
        // end in the log points to a failed call.
        mTokenProvider.onAbort();
        Utils.logMethodEnd(TAG, "onAbort");
    }

    @Override
    public TokenInfo onAuthenticate() {
        Utils.logMethodBegin(TAG, "onAuthenticate");
        TokenInfo tokenInfo = mTokenProvider.onAuthenticate();
        Utils.logMethodEnd(TAG, "onAuthenticate");
        return tokenInfo;
    }

    @Override
    public boolean onConfigure(TokenConfig tokenConfig) {
        Utils.logMethodBegin(TAG, "onConfigure");
        boolean configSuccess = mTokenProvider.onConfigure(tokenConfig);
        Utils.logMethodEnd(TAG, "onConfigure");
        return configSuccess;
    }

    @Override
    public void onDestroy() {
        Utils.logMethodBegin(TAG, "onDestroy");
        mTokenProvider.onDestroy();
        Utils.logMethodEnd(TAG, "onDestroy");
    }

    @Override
    public TokenProviderType onGetTokenProviderType() {
        // Unlike the other methods, this one writes no log entries.
        return mTokenProvider.onGetTokenProviderType();
    }

    @Override
    public TokenInfo onRefresh(String originalAccessToken) {
        Utils.logMethodBegin(TAG, "onRefresh");
        // Returns the delegate's info as is with no conversion, because both sides use the
        // framework TokenInfo type.
        TokenInfo refreshedTokenInfo = mTokenProvider.onRefresh(originalAccessToken);
        Utils.logMethodEnd(TAG, "onRefresh");
        return refreshedTokenInfo;
    }
}
