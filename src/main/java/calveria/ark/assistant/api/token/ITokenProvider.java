/*
 * Contract for a token source: it reports its provider type, accepts a configuration, returns
 * token info on authenticate or refresh, and has abort and destroy hooks.
 */
package calveria.ark.assistant.api.token;

import calveria.ark.assistant.framework.data.token.TokenConfig;
import calveria.ark.assistant.framework.data.token.TokenInfo;
import calveria.ark.assistant.framework.data.token.TokenProviderType;

public interface ITokenProvider {
  TokenProviderType onGetTokenProviderType();
  boolean onConfigure(TokenConfig config);
  TokenInfo onAuthenticate();
  TokenInfo onRefresh(String token);
  void onAbort();
  void onDestroy();
}
