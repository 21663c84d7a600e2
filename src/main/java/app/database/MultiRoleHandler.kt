/*
 * One class plays several roles, chosen by the integer kind, and its two untyped fields payload
 * and data hold whatever objects that role works on. As a per-context singleton (kind 29) it
 * saves, lists and loads PNG trip thumbnails in app-private storage. It also handles row clicks on
 * favourite search results (kind 2) and on home-screen logs (other kinds), removes favourites,
 * reposts loaded bitmaps to the main thread, sets a log's public flag as a Realm transaction, and
 * holds zero-trimmed coefficients with a GaloisField (kind 4). Most methods cast payload and data
 * to the types their role expects. A thumbnail save and a waiting loader meet through the
 * singleton's map, where a BitmapLoader stored under a trip id is triggered once that id's file is
 * written.
 */
package app.database

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import evhevutil.RenbeRiaHelper
import app.renberia.ui.FavoriteTripListCallback
import galois.GaloisField
import app.list.MultiViewAdapter
import io.realm.RealmQuery
import io.realm.RealmList
import io.realm.RealmModel
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteTripLogSearchResultListFragment
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.BitmapCallback
import app.prisaria.ui.RenbeRiaActionListener
import app.prisaria.ui.ActionListener
import app.prisaria.ui.PrisaRiaViewHolder
import app.prisaria.ui.RenbeRiaAdapter
import app.renberia.ui.FavoriteTripLogListFragment
import app.prisaria.ui.FavoriteSearchAdapter
import app.prisaria.ui.BitmapLoader
import app.dialog.ProgressDialogHelper
import queries.RealmQueries
import retrofit2.Call
import app.callback.TaskRunner
import app.bridge.NavigationHelper
import app.fennonia.handlers.CallCancelListener
import app.fennonia.handlers.HomeResultCallback
import app.fennonia.handlers.TripStatusCallback
import io.realm.Realm
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback

/**
 * Shared implementation of several callbacks and helpers. [kind] selects the role an instance plays,
 * [payload] and [data] hold the objects that role works on.
 * The library roles no caller reaches are in MultiRoleHandlerLibraryCases.kt, out of the build.
 */
@Suppress("UNCHECKED_CAST")
open class MultiRoleHandler : RenbeRiaActionListener,
    ActionListener,
    BitmapCallback,
    Realm.Transaction {

    /**
     * Role selector. onRenbeRiaSelected branches on 2 versus any other value, and two constructors
     * fix it at 4 and 29.
     */
    @JvmField
    val kind: Int

    /**
     * First role object: a Context for the singleton, a search result or UserRenbeRia for click
     * handlers, a trip id String for execute, a GaloisField for kind 4.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Second role object: the trip-id-to-BitmapLoader map for the singleton, the adapter for click
     * handlers, the nullable Int flag for execute, the coefficient IntArray for kind 4.
     */
    @JvmField
    var data: Any? = null

    constructor(kind: Int, payload: Any?, data: Any?) {
        this.kind = kind
        this.payload = payload
        this.data = data
    }

    /**
     * Leaves payload and data null and ignores marker. getInstance fills both fields right after
     * calling it.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * recyclerState is not stored. Note the crossing: recyclerPart goes to data and realmPart to
     * payload.
     */
    constructor(recyclerPart: Any?, realmPart: Any?, recyclerState: Any?, kind: Int) {
        this.kind = kind
        data = recyclerPart
        payload = realmPart
    }

    /**
     * Only data is set, so payload stays null.
     */
    constructor(data: Any?, kind: Int) {
        this.kind = kind
        this.data = data
    }

    /**
     * Takes data before payload, the reverse of the first constructor's order. marker is not
     * stored.
     */
    constructor(data: Any?, payload: Any?, kind: Int, marker: Boolean) {
        this.kind = kind
        this.data = data
        this.payload = payload
    }

    /**
     * Stores the GaloisField in payload and the coefficients in data, with leading zero entries
     * dropped while always keeping at least one entry.
     */
    constructor(galoisField: GaloisField, coefficients: IntArray) {
        kind = 4
        // An empty array is rejected because there would be no entry to keep.
        if (coefficients.size == 0) {
            throw IllegalArgumentException()
        }
        payload = galoisField
        val length = coefficients.size
        var firstNonZero = 1
        // Only arrays longer than one that start with zero are trimmed. For example [0] or [5, 0]
        // is stored as the same array, not a copy.
        if (length > 1 && coefficients[0] == 0) {
            // The scan starts at index 1 because index 0 is already known to be zero.
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // Every entry is zero, for example [0, 0, 0], so the single entry [0] is stored.
            if (firstNonZero == length) {
                data = intArrayOf(0)
            } else {
                // For [0, 0, 3, 1] the scan stops at index 2, so size is 2 and the stored array is
                // [3, 1].
                val size = length - firstNonZero
                val trimmed = IntArray(size)
                data = trimmed
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, size)
            }
        } else {
            data = coefficients
        }
    }

    companion object {
        @JvmField
        var instance: MultiRoleHandler? = null

        @JvmStatic
        fun getInstance(context: Context): MultiRoleHandler {
            if (instance == null) {
                val handler = MultiRoleHandler(29, false)
                handler.payload = context
                handler.data = HashMap<Any?, Any?>()
                instance = handler
            }
            return instance!!
        }

        @JvmStatic
        fun thumbnailFileName(trip_id: String?): String {
            return "Thumbnail_" + trip_id + ".png"
        }

    }

    /**
     * Writes the bitmap as a PNG under the trip's file name in the singleton's Context storage,
     * then wakes any loader waiting for that trip.
     */
    fun saveThumbnail(thumbnail: Bitmap, trip_id: String) {
        val fileName: String = thumbnailFileName(trip_id)
        var file: FileOutputStream? = null
        val context: Context = payload as Context

        // An existing file with the same name is deleted before writing. The loop breaks because
        // file names are unique.
        for (file_name in context.fileList()) {
            if (file_name == fileName) {
                context.deleteFile(fileName)
                break
            }
        }

        try {
            file = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            // The quality value 100 has no effect on PNG output, which is lossless.
            thumbnail.compress(Bitmap.CompressFormat.PNG, 100, file)
        } catch (e: FileNotFoundException) {
            // The thumbnail is simply not written.
        } finally {
            // The stream is closed and the loader is triggered only when the file was opened, so a
            // FileNotFoundException leaves the loader waiting.
            if (file != null) {
                try {
                    file.close()
                    // The loader is looked up but not removed from the map, so every later save
                    // for the same trip triggers it again.
                    val downloadResponseCallback =
                        (data as HashMap<String, BitmapLoader>)[trip_id]

                    if (downloadResponseCallback != null) {
                        downloadResponseCallback.loadBitmap()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens a trip's detail screen from local Realm rows when it has them, and otherwise asks the
     * server for them if the network is up. Kind 2 serves favourite search results; every other
     * kind serves home-screen logs.
     */
    override fun onRenbeRiaSelected(trip_id: String?) {
        when (kind) {
            2 -> {
                // The adapter's listener must be the search result fragment, which owns the
                // database and the loading flag.
                val listener = (data as FavoriteSearchAdapter).listener
                val result = payload as FavoriteRenbeRiaSearchResult
                val favoriteTripId = result.getTrip_id()
                val meterID = result.getMeterID()
                val fragment = listener as FavoriteTripLogSearchResultListFragment
                // If its Realm is closed, a fresh DatabaseManager is created before the query.
                if (fragment.database.realm.isClosed()) {
                    LogInstrumentation.d(
                        "FavoriteTripLogSearchResultListFragment",
                        "regainRealmInstance realm is closed"
                    )
                    fragment.database = null
                    fragment.database = DatabaseManager()
                }
                // The stored copy of the search result supplies the BLE5 flag. A trip that is not
                // stored counts as not BLE5.
                val storedResult = RealmQueries.findFirstEqualTo(
                    fragment.database.realm,
                    FavoriteRenbeRiaSearchResult::class.java,
                    "tripID",
                    favoriteTripId
                ) as FavoriteRenbeRiaSearchResult?
                if ((storedResult == null || !storedResult.isPowerTypeEngineBle5()) && meterID == null) {
                    AlertDialog.Builder(fragment.getContext(), R.style.DarkDialog)
                        .setMessage(R.string.favorite_log_search_select_data_error)
                        .setPositiveButton(R.string.common_dialog_positive_button, null).show()
                } else if (!fragment.loading) {
                    // Set before navigating or sending a request, so repeated taps are ignored.
                    // This method clears it again only when offline.
                    fragment.loading = true
                    // Detail rows already stored locally mean no request is needed, and the detail
                    // screen opens in view mode 2.
                    if (fragment.database.getFavoriteRidingDetail(favoriteTripId).size > 0) {
                        val bundle = Bundle()
                        bundle.putString("RIDING_LOG_ID", favoriteTripId)
                        bundle.putInt("RIDING_LOG_VIEW_MODE", 2)
                        NavigationHelper.findController(fragment.getActivity(), R.id.renbeRiaListFragment)
                            .navigate(
                                R.id.action_showFavoriteTripLogSearchResultListFragment_to_showRenbeRiaFragment,
                                bundle, null, null
                            )
                    } else {
                        val context = fragment.getContext()
                        var connected: Boolean
                        // Any exception here, including a null context failing the !! check,
                        // counts as offline.
                        try {
                            val activeNetworkInfo: NetworkInfo? =
                                (context!!.getSystemService("connectivity") as ConnectivityManager)
                                    .getActiveNetworkInfo()
                            connected = if (activeNetworkInfo != null) {
                                activeNetworkInfo.isConnected()
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            connected = false
                        }
                        if (!connected) {
                            Toast.makeText(
                                fragment.getContext(),
                                R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT
                            ).show()
                            fragment.loading = false
                        } else {
                            // A one-slot array lets the CallCancelListener, made before the
                            // request, see the Call once it is stored in slot 0.
                            val calls = arrayOf<Call<*>?>(null)
                            ProgressDialogHelper.createDarkDialog(fragment.getContext(), 1, CallCancelListener(calls, 3)).show()
                            calls[0] = TripsRestAPI().getPublicTrips(
                                fragment.getContext(), favoriteTripId, null, null, null, null, null,
                                FavoriteTripListCallback(fragment, fragment.getContext(), favoriteTripId) as ErrorHandlingCallback<TripsRestAPI.GetTripsResponse>
                            )
                        }
                    }
                }
                return
            }

            else -> {
                // A null trip_id throws here. matches needs the whole string to fit, so only ids
                // starting with "TEMP_" are replaced by the log's own riding log id.
                var targetTripId = trip_id!!
                val matches = targetTripId.matches(Regex("TEMP_.*"))
                val adapter = data as MultiViewAdapter
                val log = payload as UserRenbeRia
                if (matches) {
                    targetTripId = log.getRiding_log_id()
                    // If the log's id is also a TEMP_ id, the log has no server id yet, so a toast
                    // is shown and nothing else happens.
                    if (targetTripId.matches(Regex("TEMP_.*"))) {
                        Toast.makeText(
                            adapter.context,
                            R.string.riding_log_not_registered_msg, Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                // The adapter's data is expected to be the home fragment.
                val listener = adapter.data
                val data_label = log.getData_label()
                val meterID = log.getMeterID()
                val powerTypeEngineBle5 = log.isPowerTypeEngineBle5()
                val fragment = listener as FennoniaHomeFragment
                RenbeRiaHelper()
                // isNavigating blocks repeated taps. In the temporary-recording branch it stays
                // set after navigating.
                if (!fragment.isNavigating) {
                    fragment.isNavigating = true
                    if (fragment.getString(R.string.recording_temporary_log_name) == data_label) {
                        fragment.navigateTo(R.id.fennoniaLogRecordFragment)
                    } else if (!powerTypeEngineBle5 && meterID == null) {
                        AlertDialog.Builder(fragment.getContext(), R.style.WhiteBasicDialog)
                            .setMessage(R.string.favorite_log_search_select_data_error)
                            .setPositiveButton(R.string.common_dialog_positive_button, null).show()
                        fragment.isNavigating = false
                    } else {
                        fragment.getActivity()
                        val context = fragment.getContext()
                        val resultCallback = HomeResultCallback(fragment)
                        // copyFromRealm makes unmanaged copies, so the list can still be read
                        // after the Realm closes two lines later.
                        val realm = Realm.getDefaultInstance()
                        val renbeRia = RealmQueries.findFirstEqualTo(
                            realm,
                            UserRenbeRia::class.java,
                            "tripID",
                            targetTripId
                        ) as UserRenbeRia?
                        var detail: RealmList<*>? = null
                        // A missing trip makes the !! check throw. The catch leaves detail null,
                        // and that path ends as an empty list.
                        try {
                            detail = renbeRia!!.getRiding_log_detail()
                        } catch (e: NullPointerException) {
                        }
                        val list = if (detail != null) realm.copyFromRealm(detail as RealmList<RealmModel>) else emptyList<RealmModel>()
                        realm.close()
                        // Local rows open the detail screen in view mode 0 and report success to
                        // the result callback.
                        if (list.size > 0) {
                            val bundle = Bundle()
                            bundle.putString("RIDING_LOG_ID", targetTripId)
                            bundle.putInt("RIDING_LOG_VIEW_MODE", 0)
                            fragment.navigateWithArgs(
                                R.id.action_fennoniaHomeFragment_to_fennoniaRenbeRiaDetailFragment,
                                bundle
                            )
                            resultCallback.onResult(true)
                        } else {
                            var connected: Boolean
                            try {
                                val activeNetworkInfo: NetworkInfo? =
                                    (context!!.getSystemService("connectivity") as ConnectivityManager)
                                        .getActiveNetworkInfo()
                                connected = if (activeNetworkInfo != null) {
                                    activeNetworkInfo.isConnected()
                                } else {
                                    false
                                }
                            } catch (e: Exception) {
                                connected = false
                            }
                            // When offline, failure is reported and isNavigating is cleared so the
                            // row can be tapped again.
                            if (!connected) {
                                Toast.makeText(context, R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT)
                                    .show()
                                resultCallback.onResult(false)
                                fragment.isNavigating = false
                            } else if (targetTripId.matches(Regex("TEMP_.*"))) {
                                AlertDialog.Builder(context, R.style.WhiteBasicDialog)
                                    .setMessage(R.string.riding_log_map_image_processing_msg)
                                    .setPositiveButton(R.string.common_dialog_positive_button, null).show()
                                resultCallback.onResult(false)
                                fragment.isNavigating = false
                            } else {
                                val statusHandler =
                                    androidx.camera.core.impl.i_2(fragment, resultCallback, targetTripId)
                                // Same deferred-Call pattern as the kind-2 branch, but with cancel
                                // code 0 and a cancelable dialog.
                                val calls = arrayOf<Call<*>?>(null)
                                ProgressDialogHelper.createCancelableDialog(context, 1, CallCancelListener(calls, 0)).show()
                                calls[0] = TripsRestAPI().getMyTripsStatus(
                                    context, targetTripId,
                                    TripStatusCallback(context, context, targetTripId, statusHandler) as ErrorHandlingCallback<TripsRestAPI.GetMyTripsStatusResponse>
                                )
                                ProgressDialogHelper.dismissCancelableDialog()
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Kind 1, the favourite icon of a favourite-log row (RenbeRiaAdapter mode 0, data = the adapter,
     * payload = the row's holder): the favourite list screen asks to remove this trip from the
     * favourites, as its own delete does.
     */
    override fun onActionStart() {
        val adapter = data as RenbeRiaAdapter
        val tripIds = ArrayList<Any?>()
        // The trip id handed to confirmDelete is the holder's statusText, as the only entry in the
        // list.
        tripIds.add((payload as PrisaRiaViewHolder).statusText)
        (adapter.favoriteSource as FavoriteTripLogListFragment).confirmDelete(tripIds)
    }

    /** Favourite-log rows hide their menu button, so there is no menu to show. */
    override fun showMenu(v: View?) {
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        // The bitmap, possibly null, is passed to a TaskRunner in mode 11, which is posted to the
        // main looper so it runs on the UI thread.
        Handler(Looper.getMainLooper()).post(TaskRunner(this, bitmap, 11, false))
    }

    /**
     * A long press on a favourite search result row does nothing.
     */
    override fun onRenbeRiaLongSelected(status: String?) {
    }

    /**
     * When the nearby rider's icon cannot be loaded, the marker keeps its default icon.
     */
    override fun onError2() {
    }

    /**
     * Runs inside a Realm transaction. payload is the trip id and data is the new public flag.
     * findFirst is cast to a non-null UserRenbeRia, so a missing trip throws inside the
     * transaction.
     */
    override fun execute(realm: Realm) {
        val query = realm.where(UserRenbeRia::class.java) as RealmQuery<UserRenbeRia>
        query.equalTo("tripID", payload as String)
        val pojo = query.findFirst() as UserRenbeRia
        pojo.setIs_public(data as Int?)
    }

    /**
     * Collects the app-private files whose whole name starts with "Thumbnail_", in the order
     * fileList returns them.
     */
    fun listThumbnailFiles(): ArrayList<String> {
        val thumbnailList = arrayListOf<String>()
        val thumbnailFileName = (payload as Context).fileList()
        val regex = Regex("Thumbnail_.*")

        for (i in thumbnailFileName.indices) {
            if (thumbnailFileName[i].matches(regex)) {
                thumbnailList.add(thumbnailFileName[i])
            }
        }
        return thumbnailList
    }

    /**
     * Returns null when no thumbnail file exists for the trip. Otherwise it returns whatever
     * decodeStream produces from the file.
     */
    fun loadThumbnail(trip_id: String): Bitmap? {
        val thumbnailFile: FileInputStream
        val bitmap: Bitmap?

        val context: Context = payload as Context

        try {
            thumbnailFile = context.openFileInput(thumbnailFileName(trip_id))
        } catch (e: FileNotFoundException) {
            return null
        }

        bitmap = BitmapFactoryInstrumentation.decodeStream(thumbnailFile)

        return bitmap
    }

}
