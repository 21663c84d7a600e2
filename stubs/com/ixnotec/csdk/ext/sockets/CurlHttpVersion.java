/*
 * Stand-in for the voice SDK's CurlHttpVersion enum (not in the tree, no artifact anywhere): the
 * HTTP versions of libcurl's public CURLOPT_HTTP_VERSION option, with libcurl's numbers, which is
 * what SslClient exchanges with the native side. Only the constants SslClient uses.
 */
package com.ixnotec.csdk.ext.sockets;

public enum CurlHttpVersion {
    CURL_HTTP_VERSION_1_1(2),
    CURL_HTTP_VERSION_2_0(3);

    private final int value;

    CurlHttpVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
