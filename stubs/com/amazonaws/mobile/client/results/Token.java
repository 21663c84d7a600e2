/*
 * Stand-in for AWS Mobile Client's Token (see AWSMobileClient in the folder above).
 */
package com.amazonaws.mobile.client.results;

public class Token {
    private final String token;

    public Token(String token) {
        this.token = token;
    }

    public String getTokenString() {
        return token;
    }
}
