package com.calveria.csdk.ext.curl;

/**
 * Stand-in for the voice engine's curl JNI binding (part of libdialog_jni.so, not in the tree).
 * The engine calls curlJniOnLoad before its own native set-up; with the Java stand-in engine there
 * is no curl to set up, so it does nothing.
 */
public final class CurlJNI {

    private CurlJNI() {
    }

    public static void curlJniOnLoad() {
        // no native curl here
    }
}
