/*
 * Runs one of several Realm write operations, chosen by the integer kind and using value as the
 * lookup key, when Realm calls it as a transaction. Kind 2 clears a registration flag and kind 1
 * stamps a reference time. Kind 7 and any kind not listed delete one matching record, while kind 3
 * deletes every vehicle with a matching address. Only toString treats kind 10 differently.
 */
package app.security.ssl

import io.realm.Realm
import io.realm.RealmQuery
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import queries.RealmQueries
import vehicle.Account2
import vehicle.Bookmark
import java.util.Date

/** Shared helper whose behaviour is selected by [kind]. */
public final class ConscryptSocketHelper private constructor(val kind: Int, var value: String?) : Realm.Transaction {

    constructor(kind: Int) : this(kind, null)
    constructor(value: String?, kind: Int) : this(kind, value)

    override fun execute(realm: Realm?) {
        when (kind) {
            // A null or empty value skips the lookup entirely, and a missing trip is ignored
            // through the safe call.
            2 -> if (!value.isNullOrEmpty()) {
                val result = RealmQueries.findFirst(
                    realm, UserRenbeRia::class.java, "tripID", value
                ) as UserRenbeRia?
                result?.setComp_registration(0)
            }
            1 -> {
                val realmQuery: RealmQuery<FavoriteRenbeRia> =
                    realm!!.where(FavoriteRenbeRia::class.java)
                realmQuery.equalTo("tripID", value)
                // Throws NullPointerException when no FavoriteRenbeRia has this tripID.
                realmQuery.findFirst()!!.setReference_time(Date())
            }

            7 -> {
                val realmQuery: RealmQuery<Account2> =
                    realm!!.where(
                        Account2::class.java
                    )
                realmQuery.equalTo("id", value)
                realmQuery.findFirst()?.deleteFromRealm()
            }
            3 -> {
                val unregisteredVehicleRealmQuery: RealmQuery<UnregisteredVehicle> =
                    realm!!.where(
                        UnregisteredVehicle::class.java
                    )
                unregisteredVehicleRealmQuery.equalTo(
                    "macAddress", value
                )
                // Unlike the other branches, this removes all matches rather than only the first.
                unregisteredVehicleRealmQuery.findAll().deleteAllFromRealm()
            }
            else -> {
                // This branch is reached for every kind not listed above, including kind 6 built
                // by packString.
                val bookmarkQuery: RealmQuery<Bookmark> =
                    realm!!.where(Bookmark::class.java)
                bookmarkQuery.equalTo("messageId", value)
                bookmarkQuery.findFirst()?.deleteFromRealm()
            }
        }
    }

    companion object {
        /** Builds a kind 6 helper from bytes 2..18, skipping zero and space bytes. */
        @JvmStatic
        fun packString(bs: ByteArray): ConscryptSocketHelper {
            val result = ConscryptSocketHelper(6)
            result.value = ""
            // Only indices 2 to 18 are read, so bs needs at least 19 bytes; for example, bytes
            // 'A', 0, ' ', 'B' there give "AB".
            for (i in 2..18) {
                if (bs[i].toInt() != 0 && bs[i].toInt() != 32) result.value += String(byteArrayOf(bs[i]))
            }
            return result
        }
    }

    override fun toString(): String {
        // Only kind 10 wraps value in angle brackets; every other kind uses the default object
        // string.
        return when (kind) {
            10 -> {
                "<$value>"
            }
            else -> super.toString()
        }
    }
}
