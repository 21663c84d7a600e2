package app.security.ssl

import android.security.keystore.KeyGenParameterSpec
import io.realm.Realm
import io.realm.RealmQuery
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import platform.OpenSslSocketAdapter
import platform.SocketAdapter
import platform.SocketAdapterFactory
import util.RealmQueries
import vehicle.Account2
import vehicle.Bookmark
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.Date
import javax.net.ssl.SSLSocket

/** Shared helper whose behaviour is selected by [kind]. */
public final class ConscryptSocketHelper private constructor(val kind: Int, var value: String?) : Realm.Transaction, SocketAdapterFactory {

    constructor(kind: Int) : this(kind, null)
    constructor(value: String?, kind: Int) : this(kind, value)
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

    override fun execute(realm: Realm?) {
        when (kind) {
            // Kind 2 ignores null or empty trip IDs and a missing record.
            2 -> if (!value.isNullOrEmpty()) {
                val result = RealmQueries.findFirstByField(
                    realm, UserRenbeRia::class.java, "tripID", value
                ) as UserRenbeRia?
                result?.setComp_registration(0)
            }
            1 -> {
                val realmQuery: RealmQuery<FavoriteRenbeRia> =
                    realm!!.where(FavoriteRenbeRia::class.java)
                realmQuery.g("tripID", value)
                // Throws NullPointerException when no FavoriteRenbeRia has this tripID.
                realmQuery.i()!!.setReference_time(Date())
            }

            7 -> {
                val realmQuery: RealmQuery<Account2> =
                    realm!!.where(
                        Account2::class.java
                    )
                realmQuery.g("id", value)
                // A missing record is a no-op.
                realmQuery.i()?.deleteFromRealm()
            }
            3 -> {
                val unregisteredVehicleRealmQuery: RealmQuery<UnregisteredVehicle> =
                    realm!!.where(
                        UnregisteredVehicle::class.java
                    )
                unregisteredVehicleRealmQuery.g(
                    "macAddress", value
                )
                unregisteredVehicleRealmQuery.h().a()
            }
            else -> {
                val bookmarkQuery: RealmQuery<Bookmark> =
                    realm!!.where(Bookmark::class.java)
                bookmarkQuery.g("messageId", value)
                bookmarkQuery.i()?.deleteFromRealm()
            }
        }
    }

    companion object {
        /** Builds a kind 6 helper from bytes 2..18, skipping zero and space bytes. */
        @JvmStatic
        fun packString(bs: ByteArray): ConscryptSocketHelper {
            val result = ConscryptSocketHelper(6)
            result.value = ""
            // Reads indices 2 to 18 inclusive, so bs needs at least 19 bytes. Zero and space bytes
            // are dropped anywhere, e.g. 'A','B',0,' ','C' gives "ABC".
            for (i in 2..18) {
                if (bs[i].toInt() != 0 && bs[i].toInt() != 32) result.value += String(byteArrayOf(bs[i]))
            }
            return result
        }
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
            // Kind 10 wraps value in angle brackets, e.g. "<abc>", or "<null>" for null.
            10 -> {
                "<$value>"
            }
            else -> super.toString()
        }
    }
}
