package com.ixnotec.csdk.ext.sockets;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the voice engine's JNI socket bridge (in libdialog_jni.so, not in the tree), which
 * moves SslClient's encrypted bytes through the engine's own sockets. The Java stand-in engine
 * opens no sockets: nothing is ever available or read (-1, the peer closed), writes go nowhere,
 * and the error codes SslClient sets per socket and direction are kept and given back (default
 * 2, SslClient.errCode.JAVATLS_OK).
 */
public class SocketJNI {

    private static final int JAVATLS_OK = 2;

    private final Map<String, Integer> mErrorCodes = new HashMap<>();

    public int isAvailable(int socketFd, int timeoutMs) {
        return 0;
    }

    public void writeToPeer(int socketFd, byte[] data, int length) {
        // the stand-in engine has no peer
    }

    public int readFromPeer(int socketFd, int maxLength) {
        return -1;
    }

    public synchronized int getErrorCode(int socketFd, String direction) {
        Integer code = mErrorCodes.get(socketFd + direction);
        return code == null ? JAVATLS_OK : code;
    }

    public synchronized void setErrorCode(int socketFd, int errorCode, String direction) {
        mErrorCodes.put(socketFd + direction, errorCode);
    }
}
