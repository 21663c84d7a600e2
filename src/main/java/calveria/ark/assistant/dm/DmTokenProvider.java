/*
 * Token-source contract passed to NativeDialogManager.initialize and enterRecoveryMode, giving
 * native code hooks to configure, authenticate, refresh with a bearer refresh token, abort and
 * destroy.
 */
package calveria.ark.assistant.dm;

import calveria.ark.assistant.dm.data.DmTokenInfo;

public interface DmTokenProvider {
    void onAbort();

    DmTokenInfo onAuthenticate();

    boolean onConfigure(String cfgAuthClientKey, String cfgAuthClientSecret, String cfgAuthTokenUrl, String cfgAuthAcrRequired, String cfgAuthLoginHint, String cfgUserId, String cfgUserPassword, String cfgDeviceId);

    void onDestroy();

    int onGetTokenProviderType();

    DmTokenInfo onRefresh(String bearerRefreshToken);
}
