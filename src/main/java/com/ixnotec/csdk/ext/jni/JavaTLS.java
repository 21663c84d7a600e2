/*
 * Keeps one SslClient per integer socket id in a map guarded by mapLock, and forwards each
 * per-socket call to the client registered under that id. connect takes the host from a URI and
 * refuses id zero or an id already in the map. It registers the new client before connecting and
 * returns 1, 0 or -2. send, recv, dataPending, getNegotiatedALPN and setRecvBuffer hold the lock
 * only to fetch the client, so the I/O itself runs outside it, and an unknown id gives 0 or no
 * action. close and cleanup shut clients down and drop them from the map.
 */
package com.ixnotec.csdk.ext.jni;

import com.ixnotec.csdk.ext.sockets.SslClient;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaTLS implements IJavaTLS {
    /**
     * Monitor held for every read and write of sslClientMap, because HashMap itself is not
     * synchronized.
     */
    final Object mapLock = new Object();
    final HashMap<Integer, SslClient> sslClientMap = new HashMap<Integer, SslClient>();
    protected Logger logger = Logger.getLogger(JavaTLS.class.getName());

    /**
     * True when any argument is null or the empty string; with no arguments it returns false.
     */
    private static boolean isNull(String... params) {
        for (String param: params) {
            if (param == null || "".equals(param)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int cleanup() {
        try {
            SslClient sslClient = null;
            boolean success = false;
            // Returns 1 when at least one non-null client was shut down and 0 when there were
            // none. If a shutdown throws IOException it returns -1, skipping the remaining clients
            // and leaving the map uncleared.
            synchronized (mapLock) {
                Collection<SslClient> sslClients = sslClientMap.values();
                for (Iterator<SslClient> iterator = sslClients.iterator(); iterator.hasNext();) {
                    sslClient = (SslClient) iterator.next();
                    if (sslClient != null) {
                        sslClient.shutdown();
                        success = true;
                    }
                }
                sslClientMap.clear();
            }
            return (success) ? 1 : 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void close(int sockid) throws Exception {
        synchronized (mapLock) {
            SslClient sslClient = (SslClient) sslClientMap.get(sockid);
            try {
                if (sslClient != null) {
                    sslClient.shutdown();
                }
                // Removal comes after shutdown, so an IOException from shutdown leaves the entry
                // in the map.
                sslClientMap.remove(sockid);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int connect(int sockid, String lbinding, String hosturl, int port, int timeout,
            String certDir, String cipherSuites, String protocol, int protocolId, int sni_name) throws Exception {
        // A URISyntaxException here is outside the try and reaches the caller. A string with no
        // scheme, such as a bare host name, has a null host and returns 0.
        String host = new URI(hosturl).getHost();
        if (isNull(host)) {
            logger.log(Level.SEVERE, "hostAddress for socket  " + sockid + " is not set correctly");
            return 0;
        }
        SslClient sslClient = null;
        synchronized (mapLock) {
            // A duplicate id is rejected with 0 and the existing client is left untouched.
            if (!sslClientMap.isEmpty()) {
                if (sslClientMap.containsKey(sockid)) {
                    logger.log(Level.SEVERE, "Java: connect() Socket " + sockid + "already connected");                        
                    return 0;
                }
            }
        }
            
        try {
            if (sockid != 0) {
                sslClient = new SslClient("TLS", lbinding, host, port, timeout,
                        certDir, cipherSuites, protocol, sockid,protocolId, sni_name);
                // The client is registered before connect runs, so it remains mapped even when
                // connect returns false or throws. Another connect on that id is then refused
                // until close removes it.
                synchronized (mapLock) {
                    sslClientMap.put(sockid, sslClient);
                }
                return sslClient.connect(lbinding, host, port) ? 1 : 0;
            } else {
                logger.log(Level.SEVERE, "Error: Connect socked id should not be equal 0");
                return 0;
            }
        } catch (Exception e) {
            // -2 marks an exception from construction or connect, as distinct from 0 for a refused
            // or failed connect.
            e.printStackTrace();
            return -2;
        }
    }

    @Override
    public int dataPending(int sockid) throws Exception {
        SslClient sslClient = null;
        synchronized (mapLock) {
            sslClient = (SslClient) sslClientMap.get(sockid);
        }
        return sslClient != null ? sslClient.dataPending() : 0;
    }

    @Override
    public int getNegotiatedALPN(int sockid) throws Exception {
        SslClient sslClient = null;
        synchronized (mapLock) {
            sslClient = (SslClient) sslClientMap.get(sockid);
        }
        return sslClient != null ? sslClient.getNegotiatedALPN() : 0;
    }

    @Override
    public int init() {
        return 1; // success
    }

    @Override
    public int recv(int sockid, byte[] data, int len, int timeout) throws Exception {
        SslClient sslClient = null;
        synchronized (mapLock) {
            sslClient = (SslClient) sslClientMap.get(sockid);
        }

        // Passes read's own result through, gives -1 when read throws, and gives 0 for an unknown
        // id, so a zero can mean either case.
        if (sslClient != null) {
            try {
                return sslClient.read(data, len, timeout);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        return 0;
    }

    @Override
    public int send(int sockid, byte[] data, int len, int timeout) throws Exception {
        SslClient sslClient = null;
        synchronized (mapLock) {
            sslClient = (SslClient) sslClientMap.get(sockid);
        }

        if (sslClient != null) {
            try {
                return sslClient.write(data, len, timeout);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        return 0;
    }

    @Override
    public void setRecvBuffer(int sockid, byte[] data, int len) throws Exception {
        SslClient sslClient = null;
        synchronized (mapLock) {
            sslClient = (SslClient) sslClientMap.get(sockid);
        }
        if (sslClient != null) {
            sslClient.setRecvBuffer(data, len);
        }
    }
}
