/*
 * Stand-in for AWS Mobile Client's Tokens (see AWSMobileClient in the folder above).
 */
package com.amazonaws.mobile.client.results;

/**
 * Wraps each constructor string in a plain Token. A null string still yields a Token, and its
 * getTokenString returns null.
 */
public class Tokens {
    private final Token accessToken;
    private final Token idToken;
    private final Token refreshToken;

    public Tokens(String accessToken, String idToken, String refreshToken) {
        this.accessToken = new Token(accessToken);
        this.idToken = new Token(idToken);
        this.refreshToken = new Token(refreshToken);
    }

    public Token getAccessToken() {
        return accessToken;
    }

    public Token getIdToken() {
        return idToken;
    }

    public Token getRefreshToken() {
        return refreshToken;
    }
}
