/*
 * Stand-in for the voice SDK's CurlJNI (JNI entry point of the native curl layer, not in the tree).
 * curlJniOnLoad() hands the Java side to native curl before the dialog manager starts; with no
 * native library there is nothing to hand over, so it does nothing.
 */
package com.calveria.csdk.ext.curl;

public final class CurlJNI {

    private CurlJNI() {
    }

    public static void curlJniOnLoad() {
    }
}
