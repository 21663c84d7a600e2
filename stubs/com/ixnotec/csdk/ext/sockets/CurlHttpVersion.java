package com.ixnotec.csdk.ext.sockets;

/**
 * Stand-in for the voice engine's copy of libcurl's HTTP version constants that SslClient
 * compares ALPN results with (values as in curl.h).
 */
public enum CurlHttpVersion {
    CURL_HTTP_VERSION_1_1(2),
    CURL_HTTP_VERSION_2_0(3);

    private final int mValue;

    CurlHttpVersion(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
