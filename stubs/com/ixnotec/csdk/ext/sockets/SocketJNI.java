/*
 * Stand-in for the voice SDK's SocketJNI (a JNI wrapper over the native library's socket
 * descriptors; the native library is not in the tree). Plain Java: the per-socket read/write
 * status codes ("r"/"w") are kept here; the raw descriptors belong to native code, so no
 * descriptor is ever open on the JVM: reads and writes on one fail with JAVATLS_SOCKET_ERROR.
 */
package com.ixnotec.csdk.ext.sockets;

import java.util.HashMap;
import java.util.Map;

public class SocketJNI {

    private final Map<String, Integer> errorCodes = new HashMap<>();

    private static String key(int socketFD, String direction) {
        return socketFD + ":" + direction;
    }

    /** Bytes readable without blocking on the descriptor: none, as no descriptor is open here. */
    public synchronized int isAvailable(int socketFD, int timeout) {
        return 0;
    }

    /** Returns the number of bytes written, or -1 with the "w" code set to a socket error. */
    public synchronized int writeToPeer(int socketFD, byte[] data, int length) {
        errorCodes.put(key(socketFD, "w"), SslClient.errCode.JAVATLS_SOCKET_ERROR.ordinal());
        return -1;
    }

    /** Returns the number of bytes read, or -1 with the "r" code set to a socket error. */
    public synchronized int readFromPeer(int socketFD, int length) {
        errorCodes.put(key(socketFD, "r"), SslClient.errCode.JAVATLS_SOCKET_ERROR.ordinal());
        return -1;
    }

    /** The last code stored for the descriptor and direction; JAVATLS_OK when none was stored. */
    public synchronized int getErrorCode(int socketFD, String direction) {
        Integer code = errorCodes.get(key(socketFD, direction));
        return code != null ? code : SslClient.errCode.JAVATLS_OK.ordinal();
    }

    public synchronized void setErrorCode(int socketFD, int code, String direction) {
        errorCodes.put(key(socketFD, direction), code);
    }
}
