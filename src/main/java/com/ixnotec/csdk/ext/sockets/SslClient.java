/*
 * Runs TLS in client mode over a socket descriptor that is read and written through SocketJNI,
 * using a JSSE SSLEngine for the handshake, encrypted reads and writes, and shutdown. The
 * constructor stores the connection settings and calls init, which builds key and trust managers,
 * the SSLContext and the engine, applies protocol, cipher-suite and ALPN choices, and sizes four
 * direct buffers from the session. connect starts the handshake and drives it through doHandshake;
 * read and write then move bytes between caller arrays and the engine through those buffers, which
 * persist across calls. closeConnection reuses doHandshake in closing mode. Received socket bytes
 * are taken from recvBuffer, so setRecvBuffer must run before the first socket read.
 */
package com.ixnotec.csdk.ext.sockets;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.IDN;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Only doHandshake is synchronized; read, write and the setup methods share the buffers and engine
 * with no locking of their own.
 */
public class SslClient {
	protected Logger logger = Logger.getLogger(SslClient.class.getName());

	/**
	 * Running totals of bytes returned by read and write; init resets them and they appear only in
	 * log lines.
	 */
	private int totalReadSz;
	private int totalWriteSz;

	private SocketJNI socketJni;
	/**
	 * Pause between socket read retries, used by doHandshake's retry path and by read before it
	 * returns -1.
	 */
	final private int SOCKET_READ_RETRY_DELAY_MS = 10;	

	
	//Connection details
	private String hostIp = null;
	private String hostAddress = null;	
	private Integer port = null;
	/**
	 * Native descriptor passed to every SocketJNI call and printed as the prefix of every log
	 * line.
	 */
	private int socketFD = 0;
	/**
	 * Compared against CurlHttpVersion values to choose the ALPN offer, and returned by
	 * getNegotiatedALPN when no protocol was negotiated.
	 */
	private int httpwant = 0;
	/**
	 * Only the value 1 turns on offering ALPN protocols and capturing the negotiated one.
	 */
	private int useALPN = 0;
	/**
	 * When equal to the CurlSslVersion TLSv1.3 value, init restricts the engine to TLSv1.3 only;
	 * any other value allows TLSv1.2 and, where supported, TLSv1.3.
	 */
	private int sslVersion = 0;
	/**
	 * Colon-separated TLSv1.3 suite names, or null to derive them from context defaults;
	 * setCipherSuites sets it to null when the engine does not support TLSv1.3.
	 */
	private String tsl13Ciphers = null;
	/**
	 * Colon-separated TLSv1.2 suite names, or null to use the TLSv1.2 context defaults.
	 */
	private String sslCipherList = null;
	/**
	 * Filled once during doHandshake from the engine's handshake application protocol and not
	 * replaced after it becomes non-null.
	 */
	private String negotiatedALPN = null;
	/**
	 * Array registered by setRecvBuffer; after readFromPeer returns a positive count n, the first
	 * n bytes of this array are copied into peerNetData.
	 */
	private byte[] recvBuffer;
	private int recvBufferLen;

	private SSLEngine engine;
	/**
	 * Zero-length source for wraps that only need to produce handshake or close records.
	 */
	final ByteBuffer emptyAppData = ByteBuffer.allocateDirect(0);
	/**
	 * All four buffers stay in fill mode between calls, so position() is the number of bytes held;
	 * each step flips before draining and compacts afterwards. Outgoing records go to myNetData,
	 * received records to peerNetData, plaintext to send to myAppData, and decrypted plaintext to
	 * peerAppData.
	 */
	protected ByteBuffer myNetData;
	protected ByteBuffer peerNetData;
	protected ByteBuffer myAppData;
	protected ByteBuffer peerAppData;
	/**
	 * Result of the last unwrap done by read; null until the first one. It steers read's loop and
	 * socket-read decisions across calls and is printed by dataPending.
	 */
	SSLEngineResult unwrapResult = null;

	/**
	 * Ordinals are the integers exchanged with SocketJNI through getErrorCode and setErrorCode, so
	 * reordering the constants changes their meaning; a code outside 0..2 makes values()[code]
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public enum errCode {
		JAVATLS_SOCKET_ERROR,
		JAVATLS_AGAIN,
		JAVATLS_OK
	}

	/**
	 * Each logging helper prefixes the descriptor and the function name: FINE for tracing and
	 * entry/exit markers, INFO for notable events, SEVERE for errors.
	 */
	public void log(String function, String log) {
		logger.log(Level.FINE, "[" + this.socketFD + "] " + function + "() " + log);
	}

	public void logInfo(String function, String log) {
		logger.log(Level.INFO, "[" + this.socketFD + "] " + function + "() " + log);
	}

	public void logError(String function, String log) {
		logger.log(Level.SEVERE, "[" + this.socketFD + "] " + function + "() ERROR " + log);
	}

	public void logFuncIn(String function) {
		logger.log(Level.FINE, "[" + this.socketFD + "] " + function + "() ->");
	}

	public void logFuncIn(String function, String log) {
		logger.log(Level.FINE, "[" + this.socketFD + "] " + function + "() -> [" + log + "]");
	}

	public void logFuncOut(String function) {
		logger.log(Level.FINE, "[" + this.socketFD + "] " + function + "() <-");
	}

	public void logFuncOut(String function, String log) {
		logger.log(Level.FINE, "[" + this.socketFD + "] " + function + "() <- [" + log + "]");
	}

	/**
	 * Fields are stored before init because init reads hostIp, hostAddress, port, sslVersion, the
	 * cipher strings, httpwant and useALPN. The socket is an already-open descriptor, and
	 * construction does no network I/O.
	 */
	public SslClient(String protocol, String hostIp, String hostAddress, int port, int sslVersion, String tsl13Ciphers, String sslCipherList, 
 		 			 String trustCertificates, int socket, int httpwant, int useALPN) throws Exception
	{
		this.hostIp = hostIp;
		this.hostAddress = hostAddress;
		this.port = port;
		this.socketFD = socket;
		this.httpwant = httpwant;
		this.useALPN = useALPN;
		this.sslVersion = sslVersion;
		this.tsl13Ciphers = tsl13Ciphers;
		this.sslCipherList = sslCipherList;

		init(protocol, trustCertificates);
	}

	/**
	 * Debug dump to standard output that decodes the bytes with the platform charset.
	 */
	private static void outputBuffer(int bufferSz, byte[] buffer) {
		System.out.println("\nJava:: Buffer sz: " + bufferSz + " bytes");
		System.out.println("Java:: Content: " + new String(buffer, 0, bufferSz));
	}

	/**
	 * Same dump for the slice starting at offset with bufferSz bytes.
	 */
	private static void outputBuffer(byte[] buffer, int offset, int bufferSz) {
		System.out.println("\nJava:: Buffer sz: " + bufferSz + " bytes");
		System.out.println(String.format("Java:: buffer[%d,%d] Content: [[%s]]", offset, bufferSz, new String(buffer, offset, bufferSz)));
	}

	/**
	 * closeOutbound must come first so that the next wrap inside doHandshake(true) produces our
	 * close_notify; doHandshake then sends it and tries to read the peer's. Failures there are
	 * only logged. closeInbound can throw SSLException, which is an IOException, when no
	 * close_notify from the peer was unwrapped.
	 */
	public void closeConnection() throws IOException {
		logFuncIn("closeConnection");
		engine.closeOutbound();
		boolean retVal = false;

		// get close message
		try {
			retVal = doHandshake(true);			
		} catch (Exception e) {
			logError("closeConnection", "doHandshake() threw:" + e.getMessage());
		}
		log("closeConnection", "doHandshake(): " + retVal);

		engine.closeInbound();
		logFuncOut("closeConnection");
	}

	/**
	 * The host fields set here are read only by logging; the engine's peer host and port were
	 * fixed when init created it.
	 */
	public boolean connect(String hostIp, String hostAddress, int port) throws Exception {
		logFuncIn("connect", "hostIp: " + hostIp + ", hostAddress: " + hostAddress + ", port: " + port);
		this.hostIp = hostIp;
		this.hostAddress = hostAddress;	
		this.port = port;

		boolean retVal = false;
		try {
			logInfo("connect", String.format("Connecting to socket= %d hostIp='%s' hostAddress = '%s', port=%d, httpwant=%d, use_alpn=%d",
											  socketFD, hostIp, hostAddress, port, httpwant, useALPN));

			// Moves the engine into its first handshake state, which doHandshake then drives to
			// FINISHED. The method returns true only when doHandshake reports that FINISHED
			// status.
			engine.beginHandshake();
			retVal = doHandshake(false);
		} catch (Throwable e) {
			e.printStackTrace();
			Throwable[] suppressed = e.getSuppressed();

			if (suppressed.length > 0) {
				logError("connect", "EXCEPTIONS SUPPRESSED!");
			} else {
				log("connect", "No exceptions suppressed");
			}

			for (int i=0;i<suppressed.length;i++) suppressed[i].printStackTrace();
			logError("connect", "Exception thrown: " + e.getMessage());
			throw e;
		}

		logFuncOut("connect", "ret: " + retVal);
		return retVal;
	}

	/**
	 * Loads a JKS keystore from a file. A load failure is only logged, and the keystore that
	 * failed to load is then passed to kmf.init; the stream is closed in every case.
	 */
	public KeyManager[] createKeyManagers(String filepath, String keystorePassword, String keyPassword) throws Exception 
	{
		logFuncIn("createKeyManagers");
		KeyStore keyStore = KeyStore.getInstance("JKS");
		InputStream keyStoreIS = new FileInputStream(filepath);
		try {
			keyStore.load(keyStoreIS, keystorePassword.toCharArray());
		}catch (Exception e) {
			logError("createKeyManagers", "keyStore.load() threw:" + e.getMessage());
		}finally {
			keyStoreIS.close();
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, keyPassword.toCharArray());
		logFuncOut("createKeyManagers");
		return kmf.getKeyManagers();
	}

	/**
	 * Builds key managers without a keystore, leaving the result to the provider's default
	 * behaviour; init uses this, so no client certificate is configured here.
	 */
	public KeyManager[] createKeyManagersDefault() throws Exception 
	{
		logFuncIn("createKeyManagersDefault");
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(null, null);
		logFuncOut("createKeyManagersDefault");
		return kmf.getKeyManagers();
	}

	/**
	 * The argument is PEM text, not a path: it goes straight to getCertificateChain. The trust
	 * store holds only the parsed certificates, under aliases cert-0, cert-1 and so on; text with
	 * no certificate blocks gives an empty store.
	 */
	public TrustManager[] createTrustManagers(String trustedCertificatesFname) throws Exception 
	{
		logFuncIn("createTrustManagers");
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		try {
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null initializes an empty in-memory keystore, which must happen before
			// setCertificateEntry can be called.
			trustStore.load(null, null);

			List<X509Certificate> listOfCertificates = getCertificateChain(trustedCertificatesFname);
			for (int i = 0; i < listOfCertificates.size(); i++) {
				X509Certificate cert = listOfCertificates.get(i);
				trustStore.setCertificateEntry("cert-" + i, cert);
			}

			tmf.init(trustStore);
		} catch (Exception e) {
			logError("createTrustManagers", "trustStore.load() threw:" + e.getMessage());
			throw e;
		}

		logFuncOut("createTrustManagers");
		return tmf.getTrustManagers();
	}

	/**
	 * A null KeyStore makes the factory fall back to the platform's default trust store.
	 */
	public TrustManager[] createTrustManagersDefault() throws Exception 
	{
		logFuncIn("createTrustManagersDefault");
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init((KeyStore) null);
		logFuncOut("createTrustManagersDefault");
		return tmf.getTrustManagers();
	}

	/**
	 * Returns 1 when encrypted bytes are waiting in peerNetData or decrypted bytes in peerAppData,
	 * and 0 otherwise. For example, 37 bytes left in peerNetData after a read give 1. The socket's
	 * availability is queried but only logged.
	 */
	public int dataPending() throws Exception 
	{
		logFuncIn("dataPending");
		int availableSocket = socketJni.isAvailable(socketFD, 0);

		SSLEngineResult.Status status = (unwrapResult == null) ? null : unwrapResult.getStatus();
		int pdpos = peerNetData.position();
		int padpos = peerAppData.position();
		log("dataPending", "unwrapResult: " + status + ", peerNetData.position(): " + pdpos + ", peerAppData.position(): " + padpos + ", available: " + availableSocket);

		int retVal = 0;
		if (peerNetData.position() > 0 || peerAppData.position() > 0) {
			retVal = 1;
		}

		logFuncOut("dataPending", "ret: " + retVal);
		return retVal;
	}

	public synchronized boolean doHandshake(boolean closing) throws Exception 
	{
		logFuncIn("doHandshake", "closing: " + closing);
		// After beginHandshake a client engine normally starts in NEED_WRAP. In closing mode the
		// status is ignored and the loop is steered by result instead.
		SSLEngineResult.HandshakeStatus handshakeStatus = engine.getHandshakeStatus();

		SSLEngineResult result = null;
		SSLEngineResult.Status status = null;
		SSLEngineResult.HandshakeStatus tempHandshakeStatus = null;

		boolean inboundDone = false;
		boolean outboundDone = false;

		int socketBytesRead = 0;
        int spos = 0, pnrpos = 0, padpos = 0, prem = 0;
		String caughtMsg = "";
		int numOfsocketRetiesOnClosing = 0;

		// Non-closing runs stop on FINISHED, which only an SSLEngineResult reports, so
		// handshakeStatus is refreshed from result at the end of each pass. Closing runs stop when
		// the engine reports both inbound and outbound done.
		while (!closing && handshakeStatus != SSLEngineResult.HandshakeStatus.FINISHED ||
			   closing && !(engine.isInboundDone() && engine.isOutboundDone())) {

			status = (result == null) ? null : result.getStatus();
			inboundDone = engine.isInboundDone();
			outboundDone = engine.isOutboundDone();

			//BUFFER POSITION SUMMARY
			spos = myNetData.position();
			pnrpos = peerNetData.position();
			padpos = peerAppData.position();

			log("doHandshake", "Loop in: result: " + status + ", handshakeStatus: " + handshakeStatus +
					", engine.isInboundDone(): " + inboundDone +
					", engine.isOutboundDone(): " + outboundDone +
					", peerNetData.position(): " + pnrpos +
					", peerAppData.position(): " + padpos +
					", myNetData.position(): " + spos);

			// See if we need to send data
			if ((!closing && handshakeStatus == SSLEngineResult.HandshakeStatus.NEED_WRAP) ||
				(closing && result == null)) {
				try {
					// In closing mode this wrap runs only on the first pass, while result is still
					// null, and produces the close_notify that follows closeOutbound.
					result = engine.wrap(emptyAppData, myNetData);
				} catch (SSLException e) {
					caughtMsg = e.getMessage();
					spos = myNetData.position();
					status = (result == null) ? null : result.getStatus();
					inboundDone = engine.isInboundDone();
					outboundDone = engine.isOutboundDone();
					pnrpos = peerNetData.position();
					padpos = peerAppData.position();

					logError("doHandshake", "engine.wrap() threw: " + caughtMsg + " [closing: " + closing + ", result: " + status +
								", handshakeStatus: " + handshakeStatus +
								", engine.isInboundDone(): " + inboundDone +
								", engine.isOutboundDone(): " + outboundDone +
								", peerNetData.position(): " + pnrpos +
								", peerAppData.position(): " + padpos +
								", myNetData.position(): " + spos + "]");

					break;
				}

				status = result.getStatus();
				tempHandshakeStatus = result.getHandshakeStatus();

				log("doHandshake", "engine.wrap(): " + status + ", " + tempHandshakeStatus);

				// BUFFER_OVERFLOW with bytes already pending in myNetData falls through to the
				// flush so that space is freed; CLOSED also falls through so close_notify is sent.
				// Any other non-OK status ends the loop.
				if (result.getStatus() != SSLEngineResult.Status.OK) {
					if (result.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
						// Only fatal if nothing is waiting in myNetData to be flushed
						if (myNetData.position() <= 0) {
							int packetBufferSize = myNetData.capacity();
							status = result.getStatus();
							spos = myNetData.position();
							inboundDone = engine.isInboundDone();
							outboundDone = engine.isOutboundDone();
							pnrpos = peerNetData.position();
							padpos = peerAppData.position();

							logError("doHandshake", "Recommended myNetData size (" + packetBufferSize + ") cannot even hold one packet. [closing: " + closing + ", result: " +
									status + ", handshakeStatus: " + handshakeStatus +
									", engine.isInboundDone(): " + inboundDone +
									", engine.isOutboundDone(): " + outboundDone +
									", peerNetData.position(): " + pnrpos +
									", peerAppData.position(): " + padpos +
									", myNetData.position(): " + spos + "]");

							break;
						}
					} else if (result.getStatus() != SSLEngineResult.Status.CLOSED) {
						status = result.getStatus();
						spos = myNetData.position();
						inboundDone = engine.isInboundDone();
						outboundDone = engine.isOutboundDone();
						pnrpos = peerNetData.position();
						padpos = peerAppData.position();

						logError("doHandshake", "engine.wrap() Invalid SSL status. [closing: " + closing + ", result: " +
								status + ", handshakeStatus: " + handshakeStatus +
								", engine.isInboundDone(): " + inboundDone +
								", engine.isOutboundDone(): " + outboundDone +
								", peerNetData.position(): " + pnrpos +
								", peerAppData.position(): " + padpos +
								", myNetData.position(): " + spos + "]");

						break;
					}
				}

				// Handle calling write with just the handshake, or the handshake and possibly data
				if (myNetData.position() > 0) {
					// The whole pending record data is copied out and handed to writeToPeer in one
					// call; compact then leaves myNetData empty, because get consumed everything.
					myNetData.flip();
					int bytesToWrite = myNetData.remaining();
					byte[] retDataBuff = new byte[bytesToWrite];
					myNetData.get(retDataBuff);
					socketJni.writeToPeer(socketFD, retDataBuff, bytesToWrite);
					myNetData.compact();
				}
			} else if ((!closing && handshakeStatus == SSLEngineResult.HandshakeStatus.NEED_UNWRAP) ||
						(closing && result.getStatus() == SSLEngineResult.Status.CLOSED)) {
				// If we have data put into peer network buffers already, don't bother doing a read, unwrap it
				if (peerNetData.position() <= 0 || result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW) {

					// peerNetData has no free space but still needs bytes to unwrap, so a read
					// cannot make progress.
					if (peerNetData.remaining() <= 0) {
						int packetBufferSize = peerNetData.capacity();
						status = (result == null) ? null : result.getStatus();
						inboundDone = engine.isInboundDone();
						outboundDone = engine.isOutboundDone();
						pnrpos = peerNetData.position();
						padpos = peerAppData.position();

						logError("doHandshake", "Recommended peerNetData size (" + packetBufferSize + ") cannot even hold one packet. [closing: " + closing + ", result: " +
								status + ", handshakeStatus: " + handshakeStatus +
								", engine.isInboundDone(): " + inboundDone +
								", engine.isOutboundDone(): " + outboundDone +
								", peerNetData.position(): " + pnrpos +
								", peerAppData.position(): " + padpos +
								", myNetData.position(): " + spos + "]");

						break;
					}

					// Asks for at most the free space in peerNetData, so the copy from recvBuffer
					// cannot overflow it.
					socketBytesRead = socketJni.readFromPeer(socketFD, peerNetData.remaining());

					log("doHandshake", "socketBytesRead: " + socketBytesRead + ", errCode.values()[socketJni.getErrorCode(\"r\")]: " + errCode.values()[socketJni.getErrorCode(socketFD, "r")] + ", numOfsocketRetiesOnClosing: " + numOfsocketRetiesOnClosing);
					// A positive count is copied in; 0 means the peer closed; a negative count is
					// either a hard socket error or a retryable condition, told apart by the "r"
					// error code.
					if (socketBytesRead > 0) {
						peerNetData.put(recvBuffer, 0 , socketBytesRead);
					} else if (socketBytesRead == 0) {
						status = (result == null) ? null : result.getStatus();
						inboundDone = engine.isInboundDone();
						outboundDone = engine.isOutboundDone();
						pnrpos = peerNetData.position();
						padpos = peerAppData.position();

						logError("doHandshake", "Socket closed. [closing: " + closing + ", result: " +
								status + ", handshakeStatus: " + handshakeStatus +
								", engine.isInboundDone(): " + inboundDone +
								", engine.isOutboundDone(): " + outboundDone +
								", peerNetData.position(): " + pnrpos +
								", peerAppData.position(): " + padpos +
								", myNetData.position(): " + spos + "]");

						break;
					
					} else if (errCode.values()[socketJni.getErrorCode(socketFD, "r")] == errCode.JAVATLS_SOCKET_ERROR) {
						status = (result == null) ? null : result.getStatus();
						inboundDone = engine.isInboundDone();
						outboundDone = engine.isOutboundDone();
						pnrpos = peerNetData.position();
						padpos = peerAppData.position();

						logError("doHandshake", "Socket error: " + errCode.values()[socketJni.getErrorCode(socketFD, "r")] + ". [closing: " + closing + ", result: " +
								status + ", handshakeStatus: " + handshakeStatus +
								", engine.isInboundDone(): " + inboundDone +
								", engine.isOutboundDone(): " + outboundDone +
								", peerNetData.position(): " + pnrpos +
								", peerAppData.position(): " + padpos +
								", myNetData.position(): " + spos + "]");

						break;
					} else {
						// Retry
						if (closing) {
							// While closing, the fourth retryable failure gives up, so the peer's
							// close_notify is waited for through three 10 ms sleeps at most.
							// Outside closing, retries continue without limit.
							numOfsocketRetiesOnClosing++;
							if (numOfsocketRetiesOnClosing > 3) {
								status = (result == null) ? null : result.getStatus();
								inboundDone = engine.isInboundDone();
								outboundDone = engine.isOutboundDone();
								pnrpos = peerNetData.position();
								padpos = peerAppData.position();

								logInfo("doHandshake", "Giving up socket read while closing. [closing: " + closing + ", result: " +
										status + ", handshakeStatus: " + handshakeStatus +
										", engine.isInboundDone(): " + inboundDone +
										", engine.isOutboundDone(): " + outboundDone +
										", peerNetData.position(): " + pnrpos +
										", peerAppData.position(): " + padpos +
										", myNetData.position(): " + spos + "], numOfsocketRetiesOnClosing: " + numOfsocketRetiesOnClosing);

								break;
							}
						}

						status = (result == null) ? null : result.getStatus();
						inboundDone = engine.isInboundDone();
						outboundDone = engine.isOutboundDone();
						pnrpos = peerNetData.position();
						padpos = peerAppData.position();

						logInfo("doHandshake", "Retry socket read. [closing: " + closing + ", result: " +
								status + ", handshakeStatus: " + handshakeStatus +
								", engine.isInboundDone(): " + inboundDone +
								", engine.isOutboundDone(): " + outboundDone +
								", peerNetData.position(): " + pnrpos +
								", peerAppData.position(): " + padpos +
								", myNetData.position(): " + spos + "]");

						// Pause before retrying
						try {
							Thread.sleep(SOCKET_READ_RETRY_DELAY_MS);
						} catch (InterruptedException e) {
						}
						// Skips the status update at the end of the pass, so the same read branch
						// runs again.
						continue;
					}
				}
				// Unwrap only when encrypted bytes are held; flip switches peerNetData to read
				// mode for the engine.
				if (peerNetData.position() > 0) {
					peerNetData.flip();
					prem = peerNetData.remaining();
					log("doHandshake", "unwrap Before peerNetData.remaining(): " + prem);

					try {
						result = engine.unwrap(peerNetData, peerAppData);
					} catch (SSLException e) {
						caughtMsg = e.getMessage();
						spos = myNetData.position();
						inboundDone = engine.isInboundDone();
						outboundDone = engine.isOutboundDone();
						pnrpos = peerNetData.position();
						padpos = peerAppData.position();

						logError("doHandshake", "engine.unwrap() threw: " + caughtMsg + ". [closing: " + closing + ", result: " + status +
								", handshakeStatus: " + handshakeStatus +
								", engine.isInboundDone(): " + inboundDone +
								", engine.isOutboundDone(): " + outboundDone +
								", peerNetData.position(): " + pnrpos +
								", peerAppData.position(): " + padpos +
								", myNetData.position(): " + spos + "]");

						break;
					}

					status = result.getStatus();
					tempHandshakeStatus = result.getHandshakeStatus();
					prem = peerNetData.remaining();
					log("doHandshake", "engine.unwrap(): " + status + ", " + tempHandshakeStatus + "peerNetData.remaining(): " + prem);

					// Throw away decrypted data
					if (result.getStatus() == SSLEngineResult.Status.OK) {
						// Plaintext decrypted during a handshake or close has no reader here, so
						// it is dropped to keep room for later unwraps.
						peerAppData.clear();
					} else if (result.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
						peerAppData.clear();
					} else if (result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW) {
						//Need to read more data
					} else if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
						//Nothing to do
					} else {
						status = result.getStatus();
						spos = myNetData.position();
						inboundDone = engine.isInboundDone();
						outboundDone = engine.isOutboundDone();
						pnrpos = peerNetData.position();
						padpos = peerAppData.position();

						logError("doHandshake", "engine.unwrap() Invalid SSL status. [closing: " + closing + ", result: " +
								status + ", handshakeStatus: " + handshakeStatus +
								", engine.isInboundDone(): " + inboundDone +
								", engine.isOutboundDone(): " + outboundDone +
								", peerNetData.position(): " + pnrpos +
								", peerAppData.position(): " + padpos +
								", myNetData.position(): " + spos + "]");

						break;
					}
				}
				// Moves unconsumed bytes, such as a partial record after BUFFER_UNDERFLOW, to the
				// front and returns to fill mode. Bytes of application records that arrive with
				// the final handshake message remain here for read.
				peerNetData.compact();
			} else if (!closing && handshakeStatus == SSLEngineResult.HandshakeStatus.NEED_TASK) {
				Runnable task;
				while ((task = engine.getDelegatedTask()) != null) {
					task.run();
				}
				handshakeStatus = engine.getHandshakeStatus();
				continue;
			} else {
				// Any other status ends the loop here. In closing
				// mode, any last result other than CLOSED also ends it, so the peer's close_notify
				// is read only after our wrap reported CLOSED.
				status = (result == null) ? null : result.getStatus();
				inboundDone = engine.isInboundDone();
				outboundDone = engine.isOutboundDone();
				pnrpos = peerNetData.position();
				padpos = peerAppData.position();

				logError("doHandshake", "Invalid SSL status. [closing: " + closing + ", result: " +
						status + ", handshakeStatus: " + handshakeStatus +
						", engine.isInboundDone(): " + inboundDone +
						", engine.isOutboundDone(): " + outboundDone +
						", peerNetData.position(): " + pnrpos +
						", peerAppData.position(): " + padpos +
						", myNetData.position(): " + spos + "]");

				break;
			}
			// Set new handshake status
			handshakeStatus = (result == null) ? handshakeStatus : result.getHandshakeStatus();
			
			// Polled on every pass until the engine has a non-null application protocol, so the
			// value is captured as soon as the handshake has selected one.
			if (useALPN == 1 && negotiatedALPN==null) {
				negotiatedALPN = engine.getHandshakeApplicationProtocol();
			}

			status = (result == null) ? null : result.getStatus();
			inboundDone = engine.isInboundDone();
			outboundDone = engine.isOutboundDone();
			pnrpos = peerNetData.position();
			padpos = peerAppData.position();
			spos = myNetData.position();

			log("doHandshake", "loop out: result: " + status + ", handshakeStatus: " + handshakeStatus +
					", engine.isInboundDone(): " + inboundDone +
					", engine.isOutboundDone(): " + outboundDone +
					", peerNetData.position(): " + pnrpos +
					", peerAppData.position(): " + padpos +
					", myNetData.position(): " + spos);
		}

		// Outbound and decrypted bytes are discarded. Encrypted bytes received after a completed
		// handshake stay in peerNetData for read().
		myNetData.clear();
		// peerNetData is kept only after a successful non-closing handshake; after a close or a
		// failed handshake it is emptied along with the other buffers.
		if (closing || handshakeStatus != SSLEngineResult.HandshakeStatus.FINISHED) {
			peerNetData.clear();
		}
		peerAppData.clear();

		// Parameters are read only for logging: the enabled suites and protocols, and the ALPN
		// value when one was captured.
		SSLParameters sslParameters = engine.getSSLParameters();
		String alpn = negotiatedALPN;
		if (alpn != null) {
			logInfo("doHandshake", "negotiated ALPN: " + alpn);
			logInfo("doHandshake", "negotiated TLS: " + Arrays.toString(sslParameters.getProtocols()));
		}
		logInfo("doHandshake", "enabled ciphers: " + Arrays.toString(sslParameters.getCipherSuites()));	
		logInfo("doHandshake", "enabled protocols: " + Arrays.toString(engine.getEnabledProtocols()));	

		logFuncOut("doHandshake", "ret: " + (!closing && handshakeStatus == SSLEngineResult.HandshakeStatus.FINISHED ||
										 closing && engine.isInboundDone() && engine.isOutboundDone()));
  		// True when a non-closing run reached FINISHED, or when a closing run left both directions
  		// done; any break above yields false.
  		return (!closing && handshakeStatus == SSLEngineResult.HandshakeStatus.FINISHED ||
				closing && engine.isInboundDone() && engine.isOutboundDone());
	}

	/**
	 * Each PEM body from splitCertChainBuffer has its whitespace removed, is Base64-decoded and is
	 * parsed as one X.509 certificate, in file order. Bad Base64 or DER is logged and rethrown.
	 * Text with no BEGIN/END blocks gives an empty list.
	 */
	public List<X509Certificate>  getCertificateChain(String certFileData) throws IOException, CertificateException {
		logFuncIn("getCertificateChain");
		List<X509Certificate> x509Certificates = new ArrayList<X509Certificate>();
		try {
			CertificateFactory factory = CertificateFactory.getInstance("X.509");

			List<String> certChainSplit = splitCertChainBuffer(certFileData);
			for (String cert : certChainSplit ) {
				// Remove format characters, newline chars etc.
				String content = cert.replaceAll("\\s", "");
				// Decode PEM as base64
				byte [] data = Base64.getDecoder().decode(content);

				X509Certificate x509CertificateTemp = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(data));
				x509Certificates.add(x509CertificateTemp);
			}
		} catch (Exception e) {
			logError("getCertificateChain", "threw:" + e.getMessage());
			throw e;
		}
		logFuncOut("getCertificateChain");
		return x509Certificates;
	}

	/**
	 * Creates a throwaway context for the named protocol and returns its default enabled cipher
	 * suites. Any failure, such as an unknown protocol name, is logged and yields an empty list
	 * instead of an exception.
	 */
	public final ArrayList<String> getDefaultCipherSuites(String protocol, KeyManager[] kmgrs, TrustManager[] tmgrs) {
		logFuncIn("getDefaultCipherSuites");
		ArrayList<String> ciphers = new ArrayList<String>();
		try {
			SSLContext sslContext = SSLContext.getInstance(protocol);
			sslContext.init(kmgrs, tmgrs, null);
			SSLParameters sslParams = sslContext.getDefaultSSLParameters();
			String[] defaultCipherSuites = sslParams.getCipherSuites();
			ciphers = new ArrayList<String>(Arrays.asList(defaultCipherSuites));
		} catch (Exception e) {
			logError("getDefaultCipherSuites", "Exception thrown: " + e.getMessage());
		}
		return ciphers;
	}

	/**
	 * Maps the captured ALPN value to a CurlHttpVersion number: "h2" gives the HTTP/2 value, any
	 * other captured value gives HTTP/1.1, and httpwant is returned unchanged when ALPN is off or
	 * nothing was captured.
	 */
	public int getNegotiatedALPN() throws Exception {
		logFuncIn("getNegotiatedALPN");
		int retVal = httpwant;

		if (useALPN == 1 && negotiatedALPN != null) {
			retVal = CurlHttpVersion.CURL_HTTP_VERSION_1_1.getValue();
			if (negotiatedALPN.equals("h2")) {
				retVal = CurlHttpVersion.CURL_HTTP_VERSION_2_0.getValue();
			}

		}
		return retVal;
	}

	/**
	 * A null config gives the TLSv1.2 context defaults; otherwise the string is split on colons,
	 * so "A:B" becomes [A, B], and the names are passed on as given.
	 */
	public final ArrayList<String> getTls12CipherSuites(KeyManager[] kmgrs, TrustManager[] tmgrs, String configSslCiphers) {
		logFuncIn("getTls12CipherSuites", "configSslCiphers: " + configSslCiphers);
		ArrayList<String> ciphers = new ArrayList<String>();
		try {
			if (configSslCiphers == null) {
				ciphers = getDefaultCipherSuites("TLSv1.2", kmgrs, tmgrs);
			} else {
				ciphers = new ArrayList<String>(Arrays.asList(configSslCiphers.split(":")));
			}
		} catch (Exception e) {
			logError("getTls12CipherSuites", "Exception thrown: " + e.getMessage());
		}
		return ciphers;
	}

	/**
	 * Without a config, the result is the TLSv1.3 defaults minus any suite also in the TLSv1.2
	 * defaults. For example, defaults {A, B, C} and {B, C} give [A]. Empty TLSv1.2 defaults return
	 * the TLSv1.3 list whole, and empty TLSv1.3 defaults give an empty list.
	 */
	public final ArrayList<String> getTls13CipherSuites(KeyManager[] kmgrs, TrustManager[] tmgrs, String configSslCiphers) {
		logFuncIn("getTls13CipherSuites", "configSslCiphers: " + configSslCiphers);
		ArrayList<String> ciphers = new ArrayList<String>();
		try {
			if (configSslCiphers == null) {

				// Keep only the TLSv1.3 defaults that are not also TLSv1.2 defaults
				ArrayList<String> tls12defaultCiphers, tls13defaultCiphers;
				tls13defaultCiphers = getDefaultCipherSuites("TLSv1.3", kmgrs, tmgrs);

				if (!tls13defaultCiphers.isEmpty()) {
					tls12defaultCiphers = getDefaultCipherSuites("TLSv1.2", kmgrs, tmgrs);

					if (tls12defaultCiphers.isEmpty()) return tls13defaultCiphers;

					for (String suite: tls13defaultCiphers) {
						if (!tls12defaultCiphers.contains(suite)) { ciphers.add(suite); }
					}
				}
			} else {
				ciphers = new ArrayList<String>(Arrays.asList(configSslCiphers.split(":")));
			}
		} catch (Exception e) {
			logError("getTls13CipherSuites", "Exception thrown: " + e.getMessage());
		}
		return ciphers;
	}

	/**
	 * Order matters: managers, then the context, then the engine, then protocols, suites and ALPN
	 * on that engine, and only then buffers sized from its session. Calling anything that touches
	 * engine or the buffers before init completes would dereference null.
	 */
	public final void init(String protocol, String trustCertificates) throws Exception 
	{
		logFuncIn("init", "protocol: " + protocol);
		socketJni = new SocketJNI();

		//Just for debug
		totalReadSz = 0;
		totalWriteSz = 0;

		KeyManager[] km = createKeyManagersDefault();
		TrustManager[] tm = null;

		// A null or empty PEM string falls back to the platform trust store; anything else becomes
		// the only trusted certificates.
		if(trustCertificates==null||trustCertificates.isEmpty()) {
			tm = createTrustManagersDefault();
		} else {
			tm = createTrustManagers(trustCertificates);
		}

		try {
			SSLContext sslContext = SSLContext.getInstance(protocol);
			sslContext.init(km, tm, new SecureRandom());

			// With a peer host and port, the engine is created for hostAddress converted to ASCII
			// by IDN, and the "HTTPS" endpoint identification makes the handshake check the server
			// certificate against that name.
			if ((hostIp!=null) && (port!=null)) {
				engine = sslContext.createSSLEngine(IDN.toASCII(hostAddress), port);
				SSLParameters endpointParams = engine.getSSLParameters();
				endpointParams.setEndpointIdentificationAlgorithm("HTTPS");
				engine.setSSLParameters(endpointParams);
			}
			else {
				// Without host and port, the engine has no peer name, so no hostname check is
				// configured.
				engine = sslContext.createSSLEngine();
			}
			// Client mode must be set before the handshake begins, since the engine cannot switch
			// modes afterwards.
			engine.setUseClientMode(true);
			if (sslVersion == CurlSslVersion.CURL_SSLVERSION_TLSv1_3.getValue()){
				setTls13CipherSuite(km, tm);
			} else {
				setCipherSuites(km, tm);
			}
			setApplicationProtocols();
		} catch (Exception e) {
			logError("init", "Exception thrown: " + e.getMessage());
			throw e;
		}

		// Packet-size buffers hold one full TLS record and application-size buffers hold one
		// record's plaintext, as reported by the session before the handshake.
		SSLSession session = engine.getSession();
		myAppData = ByteBuffer.allocateDirect(session.getApplicationBufferSize());
		myNetData = ByteBuffer.allocateDirect(session.getPacketBufferSize());
		peerAppData = ByteBuffer.allocateDirect(session.getApplicationBufferSize());
		peerNetData = ByteBuffer.allocateDirect(session.getPacketBufferSize());
		logFuncOut("init");
	}

	/**
	 * Returns the number of bytes copied into the caller's array, 0 after a close, a socket error
	 * or an overfull peerNetData, or -1 after setting JAVATLS_AGAIN on "r" when no data arrived
	 * and nothing had been delivered. Leftover encrypted or decrypted bytes stay in the buffers
	 * for the next call.
	 */
	public int read(byte []outputDataBuffer, int bytesOffset, int bytesToRead) throws Exception 
	{
		logFuncIn("read", "offset: " + bytesOffset + ", len: " + bytesToRead);
		SSLEngineResult.Status status = (unwrapResult == null) ? null : unwrapResult.getStatus();
        int spos = peerNetData.position();
        int padpos = peerAppData.position();
		log("read", "B4WHILE len: " + bytesToRead + ", unwrapResult: " + status +
									", peerNetData.position(): " + spos +
									", peerAppData.position(): " + padpos);

		int unwrappedSz = 0;
		int bytesProcessed = 0;
		int socketBytesRead = 0;

		// Leaving this block early returns unwrappedSz instead of the bytes processed so far
		readDone:
		{
			// Keeps going while bytes are wanted and either nothing was unwrapped yet, the last
			// unwrap needs more space or input, or it succeeded and either nothing was delivered
			// or buffered bytes remain. For example, OK after delivering 100 bytes with both
			// buffers empty stops the loop and returns 100.
			while (bytesToRead > 0 && (unwrapResult == null ||
										(((unwrapResult.getStatus() == SSLEngineResult.Status.OK) &&
										   (bytesProcessed == 0 || peerNetData.position() > 0 || peerAppData.position() > 0)) ||
										unwrapResult.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW ||
										unwrapResult.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW))) {

				log("read", "Loop in");
				status = (unwrapResult == null) ? null : unwrapResult.getStatus();
				spos = peerNetData.position();
				padpos = peerAppData.position();
				int pdrem = peerNetData.remaining();

				log("read", "B4READ unwrapResult: " + status +
	                        ", peerNetData.position(): " + spos +
	                        ", peerAppData.position(): " + padpos +
	                        ", peerNetData.remaining(): " + pdrem);

				// Protect against unnecessary reads when data already in app buffer
				boolean readSocket = (unwrapResult == null ? peerNetData.position() <= 0 :
									((unwrapResult.getStatus() == SSLEngineResult.Status.OK) &&
									  bytesProcessed == 0 && peerNetData.position() <= 0 && peerAppData.position() <= 0) ||
									unwrapResult.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW);

				log("read", "readSocket: " + readSocket);
				if (readSocket) {
					int available = 1;
					log("read", "available: " + available);
					if (available > 0) {
						// peerNetData is full but still needs more input, so no read can help; the
						// call returns 0.
						if (peerNetData.remaining() <= 0) {
							int packetBufferSize = peerNetData.capacity();
							status = (unwrapResult == null) ? null : unwrapResult.getStatus();
							spos = peerNetData.position();
							padpos = peerAppData.position();
							pdrem = peerNetData.remaining();

							logError("read", "Recommended peerNetData size (" + packetBufferSize + ") cannot even hold one packet. [unwrapResult: " + status + 
												", peerNetData.position(): " + spos + 
	                        					", peerAppData.position(): " + padpos +
	                        					", peerNetData.remaining(): " + pdrem + "]");

							break readDone;
						}

						// Reads at most the free space in peerNetData, so the copy from recvBuffer
						// always fits.
						socketBytesRead = socketJni.readFromPeer(socketFD, peerNetData.remaining());

						log("read", "socketBytesRead: " + socketBytesRead + ", errCode.values()[socketJni.getErrorCode(\"r\")]: " + errCode.values()[socketJni.getErrorCode(socketFD, "r")]);

						if (socketBytesRead > 0) {
							peerNetData.put(recvBuffer, 0 , socketBytesRead);
	                        log("read", "AFTREAD peerNetData.position(): " + peerNetData.position());

						} else if (socketBytesRead == 0){ // Error / Connection closed...
							status = (unwrapResult == null) ? null : unwrapResult.getStatus();
							spos = peerNetData.position();
							padpos = peerAppData.position();
							pdrem = peerNetData.remaining();

							logError("read", "Socket closed. [unwrapResult: " + status +
	                                			", peerNetData.position(): " + spos +
	                                			", peerAppData.position(): " + padpos +
	                                			", peerNetData.remaining(): " + pdrem + "]");

							break readDone;
						} else if (errCode.values()[socketJni.getErrorCode(socketFD, "r")] == errCode.JAVATLS_SOCKET_ERROR) {
							status = (unwrapResult == null) ? null : unwrapResult.getStatus();
							spos = peerNetData.position();
							padpos = peerAppData.position();
							pdrem = peerNetData.remaining();

							logError("read", "Socket error. [unwrapResult: " + status +
	                                			", peerNetData.position(): " + spos +
	                                			", peerAppData.position(): " + padpos +
	                                			", peerNetData.remaining(): " + pdrem + "]");

							break readDone;
						} else {
							// Retry only if nothing read so far
							if (bytesProcessed > 0) {
								// This break leaves only the while loop, so the bytes already
								// delivered are returned.
								break;
							}

							status = (unwrapResult == null) ? null : unwrapResult.getStatus();
							spos = peerNetData.position();
							padpos = peerAppData.position();
							pdrem = peerNetData.remaining();

							logInfo("read", "socketJni.readFromPeer() retry read(). [unwrapResult: " + status +
		                                			", peerNetData.position(): " + spos +
		                                			", peerAppData.position(): " + padpos +
		                                			", peerNetData.remaining(): " + pdrem + "]");

							// Nothing was delivered yet, so the read code becomes JAVATLS_AGAIN
							// and the call returns -1 after a short pause, letting the caller
							// retry instead of blocking here.
							socketJni.setErrorCode(socketFD, errCode.JAVATLS_AGAIN.ordinal(), "r");
							Thread.sleep(SOCKET_READ_RETRY_DELAY_MS);
							unwrappedSz = -1;
							break readDone;
						}
					}
				}

				boolean unwrap = true;

				// Switches peerNetData to read mode; the compact below switches it back, keeping
				// any bytes the engine did not consume.
				peerNetData.flip();
				status = (unwrapResult == null) ? null : unwrapResult.getStatus();
				spos = peerNetData.position();
				padpos = peerAppData.position();
				log("read", "B4UNWRAP unwrapResult: " + status + ", peerNetData.position(): " + spos + 
	                                                             ", peerAppData.position(): " + padpos);

				// Skips the unwrap when no encrypted bytes are held, unless the previous unwrap
				// overflowed and there may still be decrypted output waiting for room.
				if ((!peerNetData.hasRemaining() && 
					 (unwrapResult == null || 
					  unwrapResult.getStatus() != SSLEngineResult.Status.BUFFER_OVERFLOW))) {
					unwrap = false;
				}

				log("read", "unwrap: " + unwrap);
				if (unwrap) {
					try {
						unwrapResult = engine.unwrap(peerNetData, peerAppData);
					} catch (SSLException e) {
						String caughtMsg = e.getMessage();
						status = unwrapResult == null ? null : unwrapResult.getStatus();
						spos = peerNetData.position();
						padpos = peerAppData.position();
						pdrem = peerNetData.remaining();

						logError("read", "engine.unwrap threw:" + caughtMsg + " [unwrapResult: " + status +
	                                                                             ", peerNetData.position(): " + spos +
	                                                                             ", peerAppData.position(): " + padpos +
	                                                                             ", peerNetData.remaining(): " + pdrem + "]");
						// Marks the read side as a socket error and leaves the loop, returning the
						// bytes delivered before the failure.
						socketJni.setErrorCode(socketFD, errCode.JAVATLS_SOCKET_ERROR.ordinal(), "r");
						break;
					}

					status = unwrapResult.getStatus();
					spos = peerNetData.position();
					padpos = peerAppData.position();
					log("read", "engine.unwrap(): " + status + ", peerNetData.position(): " + spos + 
	                                                           ", peerAppData.position(): " + padpos);

					if (unwrapResult.getStatus() == SSLEngineResult.Status.OK) {

					} else if (unwrapResult.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
						// Ran out of app buffer space
					} else if (unwrapResult.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW) {
						// Not yet enough data
					} else if (unwrapResult.getStatus() == SSLEngineResult.Status.CLOSED) {
						//Close engine for inbound/outbound
						closeConnection();
						break;
					} else {
						status = unwrapResult == null ? null : unwrapResult.getStatus();
						spos = peerNetData.position();
						padpos = peerAppData.position();
						pdrem = peerNetData.remaining();

						logError("read", "Invalid SSL status. [unwrapResult: " + status + 
												", peerNetData.position(): " + spos +
	                                            ", peerAppData.position(): " + padpos +
	                                            ", peerNetData.remaining(): " + pdrem + "]");

						throw new IllegalStateException("Invalid SSL status: " + unwrapResult.getStatus());
					}
				}
				peerNetData.compact();
				// Output available unwrapped data
				if (peerAppData.position() > 0) {
					peerAppData.flip();
					// Copies the smaller of the decrypted bytes held and the bytes still wanted.
					// For example, 300 decrypted bytes and 100 wanted copy 100, and compact keeps
					// the other 200 for the next pass or call.
					unwrappedSz = Math.min(peerAppData.remaining(), bytesToRead);
					if (unwrappedSz > 0) {
						peerAppData.get(outputDataBuffer, bytesOffset, unwrappedSz);
						bytesOffset += unwrappedSz;
						bytesToRead -= unwrappedSz;
	                    bytesProcessed += unwrappedSz;

						log("read", "AFTFILLBUF, peerAppData.remaining(): " + peerAppData.remaining());
					}
					peerAppData.compact();
				}
				// Keep track if decrypted data or waiting for more data
				unwrappedSz = 0;
			}
			// Reached only by leaving the while loop normally or with a plain break, so the total
			// delivered becomes the return value.
			unwrappedSz = bytesProcessed;
		}

		if (unwrappedSz > 0) {
			totalReadSz += unwrappedSz;
			log("read", "returnSz: " + unwrappedSz + " totalReadSz: " + totalReadSz);
		}

		logFuncOut("read", "ret: " + unwrappedSz);
		return unwrappedSz;
	}

	/**
	 * With ALPN on, an httpwant at or above the HTTP/2 value offers "h2" and then "http/1.1" in
	 * preference order; any lower value offers only "http/1.1". With ALPN off, the engine keeps
	 * its parameters.
	 */
	public final void setApplicationProtocols() throws Exception 
	{
		logFuncIn("setApplicationProtocols", "tsl13Ciphers: " + tsl13Ciphers);
		try {
			if(useALPN == 1) {
				SSLParameters sslParams = engine.getSSLParameters();
				if (httpwant >= CurlHttpVersion.CURL_HTTP_VERSION_2_0.getValue()) {
					sslParams.setApplicationProtocols(new String[] {"h2", "http/1.1"});
				} else {
					sslParams.setApplicationProtocols(new String[] {"http/1.1"});			
				}
				engine.setSSLParameters(sslParams);
			} 
		} catch (Exception e) {
			logError("setApplicationProtocols", "Exception thrown: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Enables TLSv1.2 and TLSv1.3 when the engine supports both, otherwise TLSv1.2 only with the
	 * TLSv1.3 config dropped. Suites are replaced only when a cipher string was configured; the
	 * list is the TLSv1.2 suites followed by new TLSv1.3 ones. For example, "A:B" with derived
	 * TLSv1.3 suites {C} gives [A, B, C], and with no strings the engine's defaults stay.
	 */
	public final void setCipherSuites(KeyManager[] kmgrs, TrustManager[] tmgrs) throws Exception 
	{
		logFuncIn("setCipherSuites", "tsl13Ciphers: " + tsl13Ciphers + ", sslCipherList:" + sslCipherList);
		try {
			String[] supportedProtocols = engine.getSupportedProtocols();
			List<String> supported = new ArrayList<>(Arrays.asList(supportedProtocols));
			boolean tls13Supported = supported.contains("TLSv1.3");

			// Enable protocols
			if (tls13Supported) {
				setProtocols(new String[] {"TLSv1.2", "TLSv1.3"});
			} else {
				tsl13Ciphers = null;
				setProtocols(new String[] {"TLSv1.2"});
			}

			// Enable cipher suites
			boolean configTls12Ciphers = (sslCipherList != null || tsl13Ciphers != null);
			if (configTls12Ciphers) {
				ArrayList<String> sslCipherLists = getTls12CipherSuites(kmgrs, tmgrs, sslCipherList);
				if (tls13Supported) {
					ArrayList<String> tls13CipherSuites = getTls13CipherSuites(kmgrs, tmgrs, tsl13Ciphers);
					if (!tls13CipherSuites.isEmpty()) {
						for (String suite: tls13CipherSuites) {
							if (!sslCipherLists.contains(suite)) { sslCipherLists.add(suite); }
						}
					}
				}

				if (!sslCipherLists.isEmpty()) {
					logInfo("setCipherSuites","sslCipherLists: " + sslCipherLists);
					SSLParameters sslParams = engine.getSSLParameters();
					sslParams.setCipherSuites(sslCipherLists.toArray(new String[0]));
					engine.setSSLParameters(sslParams);
				}
			}
		} catch (Exception e) {
			logError("setCipherSuites", "Exception thrown: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Reads, edits and writes back the full parameter set so the settings already applied, such as
	 * endpoint identification, are carried over.
	 */
	public final void setProtocols(String[] protocols) throws Exception 
	{
		logFuncIn("setProtocols");
		try {
			SSLParameters sslParams = engine.getSSLParameters();
			sslParams.setProtocols(protocols);
			engine.setSSLParameters(sslParams);
		} catch (Exception e) {
			logInfo("setProtocols", "Exception thrown: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * A length of 0 or less is ignored and the earlier buffer stays. The array is stored by
	 * reference, so the caller must keep it alive for later reads.
	 */
	public void setRecvBuffer(byte[] recvBuffer, int len) throws Exception {
		logFuncIn("setRecvBuffer", "len: " + len);
		if (len > 0) {
			this.recvBuffer = recvBuffer;
			this.recvBufferLen = len;
		}
		logFuncOut("setRecvBuffer");
	}

	/**
	 * Restricts the engine to TLSv1.3 and sets exactly the suites from getTls13CipherSuites, taken
	 * from the configured string or derived from the context defaults.
	 */
	public final void setTls13CipherSuite(KeyManager[] kmgrs, TrustManager[] tmgrs) throws Exception 
	{
		logFuncIn("setTls13CipherSuite", "tsl13Ciphers: " + tsl13Ciphers);
		try {
			// Enable protocols
			setProtocols(new String[]{"TLSv1.3"});

			// Enable cipher suites
			SSLParameters sslParams = engine.getSSLParameters();
			ArrayList<String> tsl13CiphersList = getTls13CipherSuites(kmgrs, tmgrs, tsl13Ciphers);
			sslParams.setCipherSuites(tsl13CiphersList.toArray(new String[0]));
			engine.setSSLParameters(sslParams);
			logInfo("setTls13CipherSuite", "protocols: TLSv1.3, tsl13CiphersList: " + tsl13CiphersList);
		} catch (Exception e) {
			logError("setTls13CipherSuite", "Exception thrown: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Every exception from closeConnection is swallowed, so shutdown completes even when the peer
	 * never sent close_notify.
	 */
	public void shutdown() throws IOException {
		logFuncIn("shutdown");
		try {
			closeConnection();
		} catch (Exception e) {}


		logInfo("shutdown", "Goodbye!");
		logFuncOut("shutdown");
	}

	/**
	 * Line-based scan: a BEGIN line starts a new body, lines inside a block are trimmed and
	 * collected, and each END line adds the collected body to the result. Lines outside blocks,
	 * such as text before the first certificate, are skipped.
	 */
	public List<String> splitCertChainBuffer(String buffer) throws IOException {
		logFuncIn("splitCertChainBuffer");
		List<String> certChainSplit = new ArrayList();
		String line;
		StringBuilder sb = new StringBuilder();
		String [] buff = buffer.split("\r\n|\r|\n");

		int state = 0;

		for (String line1 : buff) {
			line = line1.trim();
			if (line.startsWith("-----BEGIN CERTIFICATE-----")) {
				sb = new StringBuilder();
				state = 1;
			} else if (line.startsWith("-----END CERTIFICATE-----")) {
				certChainSplit.add(sb.toString());
				sb.setLength(0);
				state = 0;
			} else if (state == 1) {
				sb.append(line);
				sb.append("\n");
			}
		}

		logFuncOut("splitCertChainBuffer");
		return certChainSplit;
	}

	/**
	 * Returns the number of caller bytes copied into myAppData, or -1 when myNetData cannot hold
	 * one record, stopping early when a wrap fails. Each pass fills myAppData, wraps it, sends the
	 * records and compacts. For example, 40000 bytes with a capacity of 16000 take passes of
	 * 16000, 16000 and 8000.
	 */
	public int write(byte[] inputDataBuffer, int bytesOffset, int bytesToWrite) throws Exception 
	{
		logFuncIn("write", "offset: " + bytesOffset + ", len: " + bytesToWrite);
		SSLEngineResult result = null;
		SSLEngineResult.Status status = null;
		int spos = 0, ompos = 0, olrem = 0;
		int bytesProcessed = 0;
		while (bytesToWrite > 0) {
			log("write", "Loop in");

			status = (result == null) ? null : result.getStatus();
			ompos = myAppData.position();
			spos = myNetData.position();
			olrem = myAppData.remaining();

			log("write", "B4FILLBUF wrapResult: " + status + ", myAppData.position(): " + ompos + 
                                                             ", myNetData.position(): " + spos + 
															 ", myAppData.remaining(): " + olrem);

			// Takes only what fits, so large writes are split across passes.
			int idrem = Math.min(myAppData.remaining(), bytesToWrite);
			if (idrem > 0) {
				myAppData.put(inputDataBuffer, bytesOffset, idrem);
				bytesOffset += idrem;
				bytesToWrite -= idrem;

				log("write", "AFTFILLBUF, myAppData.remaining(): " + myAppData.remaining());
			}

			myAppData.flip();

			status = (result == null) ? null : result.getStatus();
			ompos = myAppData.position();
			spos = myNetData.position();

			log("write", "B4WRAP wrapResult: " + status + ", myAppData.position(): " + ompos +
															", myNetData.position(): " + spos);
			// True when myAppData holds plaintext to wrap; plaintext that wrap leaves unconsumed
			// stays after the compact and is wrapped in a later pass or call.
			boolean unwrap = myAppData.hasRemaining();

			log("write", "unwrap: " + unwrap);
			if (unwrap) {
				try {
					result = engine.wrap(myAppData, myNetData);
				} catch (SSLException e) {
					String caughtMsg = e.getMessage();
					status = (result == null) ? null : result.getStatus();
					ompos = myAppData.position();
					spos = myNetData.position();

					logError("write", "engine.wrap threw:" + caughtMsg + " [wrapResult: " + status +
                                                                              ", myAppData.position(): " + ompos +
                                                                              ", myNetData.position(): " + spos + "]");
					// Marks the write side as a socket error and returns only the bytes counted in
					// earlier passes; this pass's bytes are not added.
					socketJni.setErrorCode(socketFD, errCode.JAVATLS_SOCKET_ERROR.ordinal(), "w");
					e.printStackTrace();
					break;
				}

				status = result.getStatus();
				ompos = myAppData.position();
				spos = myNetData.position();

				log("write", "engine.wrap(): " + status + ", myAppData.position(): " + ompos + 
                                                          ", myNetData.position(): " + spos);

				if (result.getStatus() == SSLEngineResult.Status.OK) {

				} else if (result.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
					// Only fatal if nothing is waiting in myNetData to be flushed
					if (spos <= 0) {
						int packetBufferSize = myNetData.capacity();
						status = result.getStatus();
						ompos = myAppData.position();
						spos = myNetData.position();

						logError("write", "Recommended myNetData size (" + packetBufferSize + ") cannot even hold one packet. [wrapResult: " + status +
                                                                                  ", myAppData.position(): " + ompos +
                                                                                  ", myNetData.position(): " + spos + "]");
						bytesProcessed = -1;
						break;
					}
				} else if (result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW) {
					// Not yet enough data
				} else {
					status = result.getStatus();
					ompos = myAppData.position();
					spos = myNetData.position();

					logError("write", "Invalid SSL status [wrapResult: " + status + ", myAppData.position(): " + ompos +
                                                                                       ", myNetData.position(): " + spos + "]");
					throw new IllegalStateException("Invalid SSL status: " + result.getStatus());
				}
			}

			status = (result == null) ? null : result.getStatus();
			ompos = myAppData.position();
			spos = myNetData.position();
			olrem = myAppData.remaining();

			log("write", "B4WRITE wrapResult: " + status + ", myAppData.position(): " + ompos + 
                                                            ", myNetData.position(): " + spos + 
                                                            ", myAppData.remaining(): " + olrem);

			// Sends whatever wrap produced; writeToPeer gets all pending record bytes at once, and
			// compact leaves myNetData empty.
			boolean writeSocket = spos > 0;

			log("write", "writeSocket: " + writeSocket);
			if (writeSocket) {
				// Write out the encrypted data
				myNetData.flip();
				int bytesRemaining = myNetData.remaining();
				byte[] retDataBuff = new byte[bytesRemaining];
				myNetData.get(retDataBuff);

				socketJni.writeToPeer(socketFD, retDataBuff, bytesRemaining);

				log("write", "AFTWRITE myNetData.position(): " + myNetData.position());

				myNetData.compact();
			}

			myAppData.compact();
			// Counts bytes copied in this pass, whether or not wrap consumed all of them yet.
			bytesProcessed += idrem;
		}

		if (bytesProcessed > 0) {
			totalWriteSz += bytesProcessed;
			log("write", "returnSz: " + bytesProcessed + " totalWriteSz: " + totalWriteSz);
		}

		logFuncOut("write", "ret: " + bytesProcessed);
		return bytesProcessed;
	}
}
