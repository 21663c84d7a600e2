package com.ixnotec.csdk.ext.sockets;

/**
 * Stand-in for the voice engine's copy of libcurl's TLS version constant that SslClient checks
 * (value as in curl.h).
 */
public enum CurlSslVersion {
    CURL_SSLVERSION_TLSv1_3(7);

    private final int mValue;

    CurlSslVersion(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
