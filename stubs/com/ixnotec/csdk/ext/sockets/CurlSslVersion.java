/*
 * Stand-in for the voice SDK's CurlSslVersion enum (not in the tree, no artifact anywhere): the TLS
 * versions of libcurl's public CURLOPT_SSLVERSION option, with libcurl's numbers. Only the
 * constant SslClient uses.
 */
package com.ixnotec.csdk.ext.sockets;

public enum CurlSslVersion {
    CURL_SSLVERSION_TLSv1_3(7);

    private final int value;

    CurlSslVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
