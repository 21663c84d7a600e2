/*
 * Declares a TLS client contract addressed by integer socket ids: global init and cleanup,
 * per-socket connect and close, and byte-array send, receive, pending-data, ALPN and
 * receive-buffer calls, mostly reporting status as integers.
 */
package com.ixnotec.csdk.ext.jni;

public interface IJavaTLS {
    int cleanup();
    void close(int sockid) throws Exception;
    int connect(int sockid, String lbinding, String hosturl, int port, int timeout,
            String certDir, String cipherSuites, String protocol, int protocolId, int sni_name)  throws Exception;
    int dataPending(int sockid)  throws Exception;
    int getNegotiatedALPN(int sockid)  throws Exception;
    int init();
    int recv(int sockid, byte[] data, int len, int timeout) throws Exception;
    int send(int sockid, byte[] data, int len, int timeout) throws Exception;
    void setRecvBuffer(int sockid, byte[] data, int len)  throws Exception;
}
