/*
 * Out of the build (listed in excluded-sources.txt): the members of ConscryptSocketHelper that no caller
 * reaches. They carry library internals as app source (OkHttp's Conscrypt socket adapter factory, kind 5,
 * and the security-crypto MasterKey description, kind 4); the built ConscryptSocketHelper keeps the
 * Realm.Transaction kinds (1, 2, 3, 7, default), packString (6) and the kind 10 text its callers use.
 */
package app.security.ssl

import android.security.keystore.KeyGenParameterSpec
import platform.OpenSslSocketAdapter
import platform.SocketAdapter
import platform.SocketAdapterFactory
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import javax.net.ssl.SSLSocket

class ConscryptSocketHelperLibraryCases(val kind: Int, var value: String?) : SocketAdapterFactory {

    /**
     * Kind 4; o must be null or a KeyGenParameterSpec, otherwise the cast throws
     * ClassCastException.
     */
    constructor(o: Any?, value: String?) : this(4, value) {
        val spec = o as KeyGenParameterSpec?
    }
    /**
     * Kind 5, whose value is the package prefix matchesSocket checks.
     */
    constructor() : this(5, "com.google.android.gms.org.conscrypt")

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // The trailing dot keeps a package that merely starts with the same text, such as a
        // "conscryptx" package, from matching; a null value becomes "null".
        return sslSocket.javaClass.name.startsWith(value.toString() + ".");
    }

    override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter? {
        // reading the field initializes the adapter class
        val factory: ConscryptSocketHelper = OpenSslSocketAdapter.factory
        var clazz: Class<*> = sslSocket.javaClass
        val actualSocketClazz: Class<*> = clazz
        // Climbs superclasses until one is named OpenSSLSocketImpl; reaching the top of the
        // hierarchy throws AssertionError.
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz = (clazz.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $actualSocketClazz"))
        }
        return OpenSslSocketAdapter(clazz)
    }

    override fun toString(): String {
        return when (kind) {
            4 -> {
                val sb = StringBuilder()
                sb.append("MasterKey{")
                    .append("keyAlias=").append(value)
                    .append(", isKeyStoreBacked=")

                // Any key store failure reports false instead of escaping toString.
                val isKeyStoreBacked: Boolean = try {
                    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
                    // The key store must be loaded before containsAlias can be called.
                    keyStore.load(null)
                    keyStore.containsAlias(value)
                } catch (e: KeyStoreException) {
                    false
                } catch (e: CertificateException) {
                    false
                } catch (e: NoSuchAlgorithmException) {
                    false
                } catch (e: IOException) {
                    false
                }

                sb.append(isKeyStoreBacked).append("}")
                sb.toString()
            }
            else -> super.toString()
        }
    }
}
