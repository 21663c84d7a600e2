package calveria.ark.assistant.dm.data;

/**
 * Authentication token information
 */
public class DmTokenInfo {
  /**
   * Setters return this so calls chain, e.g. new
   * DmTokenInfo().setAccessToken(a).setExpireIn(3600).
   */
  private String mAccessToken;
  /**
   * Stays 0 until setExpireIn is called. The value is stored exactly as given, with no range
   * check, so negatives are kept.
   */
  private int mExpireIn;
  private String mRefreshToken;
  private String mTokenType;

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

  /**
   * Setter for the access token.
   * @param accessToken User access token string
   * @return Self-reference
   */
  public DmTokenInfo setAccessToken(String accessToken) {
    mAccessToken = accessToken;
    return this;
  }

  /**
   * Setter for how long the token will remain valid.
   * @param expireIn Validity time
   * @return Self-reference
   */
  public DmTokenInfo setExpireIn(int expireIn) {
    mExpireIn = expireIn;
    return this;
  }

  /**
   * Setter for the refresh token.
   * @param refreshToken Refresh token string
   * @return Self-reference
   */
  public DmTokenInfo setRefreshToken(String refreshToken) {
    mRefreshToken = refreshToken;
    return this;
  }

  /**
   * Setter for the token type.
   * @param tokenType Token type, for example 'Bearer'
   * @return Self-reference
   */
  public DmTokenInfo setTokenType(String tokenType) {
    mTokenType = tokenType;
    return this;
  }
}
