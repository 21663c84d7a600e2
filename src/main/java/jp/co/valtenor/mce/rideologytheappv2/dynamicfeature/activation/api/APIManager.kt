/*
 * Talks to the licence backend and a third-party key service to activate features, and keeps the
 * outcome of the latest request in shared mutable fields of the companion object. Each request
 * method first checks connectivity, then calls ProxyRestAPI or ThirdPartyRestAPI and returns the
 * parsed payload, or null or empty on failure. It also writes the HTTP status and the server's
 * messageID and message into errorCode and errorMessage for callers to read afterwards. The
 * country code in geoCode and the scanned QRCode must be set before the requests that send them,
 * through setGeoCode, getCountryCode or setLocation and by assigning QRCode. isActivate,
 * isAllActivate and setHEREInfo turn those responses into booleans and push results into
 * ActivationLicenseManager; because the state is global, each request overwrites the error fields
 * of the one before.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.support3.UserPreferences
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.Locale

/**
 * Holds no instance state; every member lives in the companion object, so callers use APIManager
 * members directly and all of them share the same request results.
 */
class APIManager {

    /**
     * Each id is compared as a string with license_type of a valid licence returned by
     * getCheckLicenseAPI, so NAVIGATION matches a record whose license_type is "1".
     */
    enum class LICENSE(val id: String) {
        NAVIGATION("1"), // ナビゲーションID
        VOICE("2") // 音声入力ID
    }

    @Instrumented
    companion object {

        const val TAG = "APIManager"

        /**
         * Written by every request method: the HTTP status as text, or "400" when offline or when
         * the QR code is rejected before sending; "" until a request finishes.
         */
        var errorCode: String? = ""
        /**
         * Holds either a localized string resource or the server's messageID and message joined by
         * an underscore; stays "" when the response carries no error body.
         */
        var errorMessage: String? = ""
        @JvmField
        var QRCode: String = ""
        var errorQRCode: String = ""
        /**
         * Sent as the country code by the QR, activation and free-licence requests; changes only
         * through setGeoCode or a successful getCountryCode lookup.
         */
        private var geoCode: String = ""
        /**
         * Filled by isAllActivate from the first valid licence's end date, or "" when that date is
         * null.
         */
        var licenseEndAt: String = ""

        /**
         * messageID and whole error body of the last free-licence request ("" when none).
         */
        var errorID: String = ""
        var errorResponseBody: String? = ""

        /**
         * Clears the outcome of the previous request before a new round of checks.
         */
        fun reset() {
            // Leaves QRCode, geoCode and licenseEndAt untouched, so requests after a reset still
            // send the last QR code and country.
            errorCode = ""
            errorMessage = ""
            errorID = ""
            errorResponseBody = ""
        }

        fun setGeoCode(code: String) {
            geoCode = code
        }

        /**
         * Picks the text to show after a failed request. A null errorMessage yields "". The
         * offline text is returned as is. Any other value, including a server messageID_message,
         * is replaced by the caller's message or, if that is "", by the generic QR failure string.
         * For example, after a 404 with errorMessage "E1_not found" and no message argument, the
         * generic string is returned.
         */
        fun getErrorMessage(context: Context, message: String = ""): String {
            var resultMessage = ""
            if (errorMessage != null) {
                if (errorMessage == context.resources.getString(R.string.navi_to_voice_offline_error_msg)) {
                    resultMessage = errorMessage!!
                } else {
                    resultMessage = message
                    if (resultMessage == "") {
                        resultMessage = context.resources.getString(R.string.activation_qrcode_fail_explain)
                    }
                }
            }
            return resultMessage
        }

        /**
         * Resolves one address for a point off the main thread. Below API 33 the blocking
         * getFromLocation runs on the IO dispatcher; from 33 the listener form is bridged into the
         * coroutine with suspendCoroutine. Any exception becomes null, so callers treat it like no
         * address found.
         */
        private suspend fun getAddress(geocoder: Geocoder, lat: Double, lon: Double) = withContext(Dispatchers.IO) {
            try {
                if (Build.VERSION.SDK_INT < 33) {
                    val addressList = geocoder.getFromLocation(lat, lon, 1)
                    addressList?.firstOrNull()
                } else {
                    suspendCoroutine<Address?> { cont ->
                        geocoder.getFromLocation(lat, lon, 1, Geocoder.GeocodeListener { addresses ->
                            cont.resume(addresses.firstOrNull())
                        })
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

        fun isOnline(cxt: Context): Boolean {
            val connectivityManager =
                cxt.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Counts as online whenever the active network reports capabilities; a null active
            // network gives null capabilities and thus false.
            return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
        }

        /**
         * Rejects a blank code or one that starts with a listed URI scheme, so
         * getQRCodeLicenseStatusAPIRequest does not send links or other such payloads to the
         * server.
         */
        private fun isQRCodeOK(_qrcode: String): Boolean {

            var qrcode = _qrcode

            // empty or whitespace only
            if (qrcode.isBlank()) {
                LogInstrumentation.d(TAG, "isQRCodeOK: NG")
                return false
            }

            val list = listOf(
                "http",
                "https",
                "mailto",
                "tel",
                "sms",
                "geo",
                "ftp",
                "file",
                "callto",
                "irc",
                "nntp",
                "data",
                "javascript",
                "bitcoin",
                "viber",
                "zoommtg",
                "msteams",
                "slack",
                "sftp",
                "ws",
                "wss",
                "telnet"
            )

            list.forEach {
                val check1 = it + "："
                val check2 = "$it:"
                val check3 = "$it://"
                if (qrcode.startsWith(check1) ||
                    qrcode.startsWith(check2) ||
                    qrcode.startsWith(check3)
                ) {
                    return false
                }
            }

            return true
        }

        /**
         * Fetches the key pair for the map service. It returns [accessKey, secretKey] on success,
         * and either key may be null. It returns an empty list when offline, on a failure status
         * or on any exception; if parsing the error body throws, keys already read are dropped
         * too.
         */
        private suspend fun sendHEREAccessKeyAPI(c: Context): ArrayList<String?> {
            val api = ThirdPartyRestAPI()
            var userId = UserPreferences.getUserId(c)
            var result = ArrayList<String?>()

            errorCode = ""
            errorMessage = ""

            try {
                if (!isOnline(c)) {
                    errorCode = HttpURLConnection.HTTP_BAD_REQUEST.toString()
                    errorMessage = c.resources.getString(R.string.navi_to_voice_offline_error_msg)
                } else {
                    LogInstrumentation.d(TAG, "sendHereAccessKeyAPI userId:" + userId)
                    val res = api.getHereInfo(c, userId)
                    try {
                        if (res.isSuccessful) {
                            var res_hereAccessKey = res.body()?.record?.here_access_key
                            var res_hereSecretKey = res.body()?.record?.here_secret_key
                            result = arrayListOf(res_hereAccessKey, res_hereSecretKey)
                        }
                        // Set for successes as well, so errorCode holds the success status, for
                        // example "200", after a good call.
                        errorCode = res.code().toString()
                        if (res.errorBody() != null) {
                            // Expects a JSON error body with messageID and message. A non-JSON
                            // body or a missing key throws into the catch below, which leaves
                            // errorMessage "" while errorCode already holds the status.
                            val obj = JSONObject(res.errorBody()!!.string())
                            errorMessage = obj.getString("messageID") + "_" + obj.getString("message")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result = arrayListOf()
                        LogInstrumentation.d(TAG, "sendHEREAccessKeyAPI error: " + e.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                result = arrayListOf()
                LogInstrumentation.d(TAG, "sendHEREAccessKeyAPI error: " + e.toString())
            }
            LogInstrumentation.d(TAG, "sendHereAccessKeyAPI CODE:" + errorCode + " MESSAGE:" + errorMessage)
            return result
        }

        /**
         * Returns the user's licence data or null, with the reason for a null left in errorCode
         * and errorMessage. isActivate and isAllActivate each call it, so each of them makes its
         * own network round trip.
         */
        suspend fun getCheckLicenseAPI(c: Context): ProxyRestAPI.LicenseData? {
            val api = ProxyRestAPI()
            var userId = UserPreferences.getUserId(c)
            var result: ProxyRestAPI.LicenseData? = null

            errorCode = ""
            errorMessage = ""

            try {
                if (!isOnline(c)) {
                    errorCode = HttpURLConnection.HTTP_BAD_REQUEST.toString()
                    errorMessage = c.resources.getString(R.string.navi_to_voice_offline_error_msg)
                } else {
                    LogInstrumentation.d(TAG, "getCheckLicenseAPI userId:" + userId)
                    val res = api.getLicenseListAPIRequest(c, userId)
                    try {
                        if (res.isSuccessful) {
                            // A successful response with no body or no data also gives null, which
                            // only errorCode tells apart from a failure.
                            result = res.body()?.data
                        }
                        errorCode = res.code().toString()
                        if (res.errorBody() != null) {
                            val obj = JSONObject(res.errorBody()!!.string())
                            errorMessage = obj.getString("messageID") + "_" + obj.getString("message")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogInstrumentation.d(TAG, "getCheckLicenseAPI error: " + e.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogInstrumentation.d(TAG, "getCheckLicenseAPI error: " + e.toString())
            }
            LogInstrumentation.d(TAG, "getCheckLicenseAPI CODE:" + errorCode + " MESSAGE:" + errorMessage)
            return result
        }

        /**
         * Updates geoCode only when a country code is found; otherwise the previous value,
         * initially "", is kept and is what later requests send. Returns the code found, or ""
         * (also for a null location).
         */
        suspend fun getCountryCode(location: Location?): String {
            if (location == null) return ""
            var found = ""
            var geocoder = Geocoder(
                MyApplication.instance.applicationContext,
                Locale.getDefault()
            )
            // A null address or a null countryCode leaves geoCode unchanged, and the method then
            // returns "".
            getAddress(geocoder, location.latitude, location.longitude)?.let { address ->
                address.countryCode?.let { countryCode ->
                    geoCode = countryCode
                    found = countryCode
                }
            }
            return found
        }

        /**
         * Refreshes geoCode from the last known location before a licence request.
         */
        suspend fun setLocation() {
            // The returned code is discarded; a null lastLocation returns early and geoCode keeps
            // its old value.
            getCountryCode(MyApplication.instance.lastLocation)
        }

        /**
         * Looks up the status of the scanned QRCode for this user and country. Being offline and
         * having a rejected QR code both end with errorCode "400" but different messages, and in
         * neither case is a request sent or result set.
         */
        suspend fun getQRCodeLicenseStatusAPIRequest(c: Context): Array<ProxyRestAPI.QRCodeRecord>? {
            val api = ProxyRestAPI()
            // QRCode and geoCode are read once at entry, so changes made to them while the request
            // runs do not affect it.
            var country_code = geoCode
            var user_id = UserPreferences.getUserId(c)
            val qrCode = QRCode
            var result: Array<ProxyRestAPI.QRCodeRecord>? = null

            errorCode = ""
            errorMessage = ""

            try {
                if (!isOnline(c)) {
                    errorCode = HttpURLConnection.HTTP_BAD_REQUEST.toString()
                    errorMessage = c.resources.getString(R.string.navi_to_voice_offline_error_msg)
                } else if (!isQRCodeOK(qrCode)) {
                    errorCode = HttpURLConnection.HTTP_BAD_REQUEST.toString()
                    errorMessage = c.resources.getString(R.string.activation_qrcode_fail_explain)
                } else {
                    LogInstrumentation.d(TAG, "getQRCodeLicenseStatusAPIRequest countryCode:" + country_code)
                    val res = api.getQRCodeLicenseStatusAPIRequest(
                        c,
                        qrCode,
                        country_code,
                        user_id
                    )
                    try {
                        if (res.isSuccessful) {
                            result = res.body()?.data
                        }
                        errorCode = res.code().toString()
                        if (res.errorBody() != null) {
                            val obj = JSONObject(res.errorBody()!!.string())
                            errorMessage = obj.getString("messageID") + "_" + obj.getString("message")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogInstrumentation.d(TAG, "getQRCodeLicenseStatusAPIRequest error: " + e.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogInstrumentation.d(TAG, "getQRCodeLicenseStatusAPIRequest error: " + e.toString())
            }
            LogInstrumentation.d(TAG, "getQRCodeLicenseStatusAPIRequest CODE:" + errorCode + " MESSAGE:" + errorMessage)
            return result
        }

        /**
         * Returns true only if getCheckLicenseAPI returns data and some valid licence has this
         * enum's id; for example, valid types ["2"] give true for VOICE and false for NAVIGATION.
         * Null data and an empty list both give false, so a network failure looks the same as
         * having no licence.
         */
        suspend fun isActivate(c: Context, license: LICENSE): Boolean {

            var result = false

            getCheckLicenseAPI(c)?.let { data ->

                if (data.valid_licenses.isNullOrEmpty()) {

                    LogInstrumentation.d(TAG, "isActivate -> " + license.name + ": NG")

                } else {
                    for (info in data.valid_licenses!!) {
                        if (info.license_type == license.id) {

                            result = true

                            break
                        }
                    }
                    LogInstrumentation.d(
                        TAG,
                        "isActivate -> " + license.name + ": " + (if (result) "OK" else "NG")
                    )
                }
            } ?: run {
                LogInstrumentation.d(TAG, "isActivate -> " + license.name + ": NG")
            }

            return result
        }

        /**
         * Returns true only when both a navigation and a voice licence are valid, and records each
         * one found in ActivationLicenseManager.
         */
        suspend fun isAllActivate(c: Context): Boolean {
            var navi = false
            var voiceResult = false
            var result = false

            getCheckLicenseAPI(c)?.let { data ->
                if (data.valid_licenses.isNullOrEmpty()) {
                    LogInstrumentation.d(TAG, "isAllActivate NG")
                } else {
                    // Both statuses are cleared with -2 before the scan, but only when the list is
                    // non-empty; null data or an empty list leaves the stored statuses as they
                    // were. With valid types ["1"], the result is false, navigation is set true
                    // with QRCode and voice stays (false, -2).
                    ActivationLicenseManager.setNaviLicenseStatus(false, -2)
                    ActivationLicenseManager.setVoiceLicenseStatus(false, -2)

                    for (info in data.valid_licenses!!) {
                        // Read from index 0 on every pass, so licenseEndAt ends as the first
                        // licence's end date whatever that licence's type.
                        licenseEndAt = data.valid_licenses!![0].license_end_dt ?: ""
                        if (info.license_type == LICENSE.NAVIGATION.id) {
                            navi = true
                            ActivationLicenseManager.setNaviLicenseStatus(true, QRCode)
                        } else if (info.license_type == LICENSE.VOICE.id) {
                            voiceResult = true
                            ActivationLicenseManager.setVoiceLicenseStatus(true, QRCode)
                        }
                    }
                    result = if (navi && voiceResult) true else {
                        LogInstrumentation.d(
                            TAG,
                            "isAllActivate NG" + " navi:" + navi + "  voiceResult:" + voiceResult
                        )
                        false
                    }
                }
            } ?: run {
                LogInstrumentation.d(TAG, "isAllActivate NG")
            }

            return result
        }

        /**
         * Activates the licence bound to QRCode for this user and country. QRCode is sent as
         * stored, without isQRCodeOK screening; only the offline check stops the call early.
         */
        suspend fun sendActivateAPI(c: Context): Array<ProxyRestAPI.ActivateData>? {

            val api = ProxyRestAPI()
            val qrCode = QRCode
            var user_id = UserPreferences.getUserId(c)
            var country_code = geoCode
            var result: Array<ProxyRestAPI.ActivateData>? = null

            errorCode = ""
            errorMessage = ""

            try {
                if (!isOnline(c)) {
                    errorCode = HttpURLConnection.HTTP_BAD_REQUEST.toString()
                    errorMessage = c.resources.getString(R.string.navi_to_voice_offline_error_msg)
                } else {
                    LogInstrumentation.d(
                        TAG,
                        "sendActivateAPI userId:" + user_id + " countryCode:" + country_code
                    )
                    val res = api.putLicenseAPIRequest(c, qrCode, user_id, country_code)
                    try {
                        if (res.isSuccessful) {
                            result = res.body()?.data
                        }
                        errorCode = res.code().toString()
                        if (res.errorBody() != null) {
                            val obj = JSONObject(res.errorBody()!!.string())
                            errorMessage = obj.getString("messageID") + "_" + obj.getString("message")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogInstrumentation.d(TAG, "sendActivateAPI error: " + e.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogInstrumentation.d(TAG, "sendActivateAPI error: " + e.toString())
            }
            LogInstrumentation.d(TAG, "sendActivateAPI CODE:" + errorCode + " MESSAGE:" + errorMessage)
            return result
        }

        /**
         * Activates the free licence for the user's connected vehicles. Returns the granted
         * licences, or null when offline, on a non-success response or on any exception; then
         * errorCode, errorMessage, errorID (the messageID) and errorResponseBody tell why.
         */
        suspend fun activateFreeLicense(
            c: Context,
            vehicles: Array<ProxyRestAPI.ConnectedVehicleInfo>
        ): Array<ProxyRestAPI.ActivateData>? {
            val api = ProxyRestAPI()
            val user_id = UserPreferences.getUserId(c)
            val country_code = geoCode
            var result: Array<ProxyRestAPI.ActivateData>? = null

            errorCode = ""
            errorMessage = ""
            errorID = ""
            errorResponseBody = ""

            try {
                if (!isOnline(c)) {
                    errorCode = HttpURLConnection.HTTP_BAD_REQUEST.toString()
                    errorMessage = c.resources.getString(R.string.navi_to_voice_offline_error_msg)
                } else {
                    LogInstrumentation.d(
                        TAG,
                        "activateFreeLicense userId:" + user_id + " countryCode:" + country_code
                    )
                    // The vehicles array is passed on unchanged, and an empty array is still sent.
                    val res = api.postFreeLicenseAPIRequest(c, user_id, country_code, vehicles)
                    try {
                        if (res.isSuccessful) {
                            result = res.body()?.data
                        }
                        errorCode = res.code().toString()
                        if (res.errorBody() != null) {
                            // The raw body is stored before parsing, so errorResponseBody is kept
                            // even when the body is not JSON.
                            errorResponseBody = res.errorBody()!!.string()
                            val obj = JSONObject(errorResponseBody!!)
                            // Set before message is read, so if message is missing, errorID is
                            // filled but errorMessage stays "".
                            errorID = obj.getString("messageID")
                            errorMessage = obj.getString("messageID") + "_" + obj.getString("message")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogInstrumentation.d(TAG, "activateFreeLicense error: " + e.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogInstrumentation.d(TAG, "activateFreeLicense error: " + e.toString())
            }
            LogInstrumentation.d(TAG, "activateFreeLicense CODE:" + errorCode + " MESSAGE:" + errorMessage)
            return result
        }

        /**
         * Fetches the key pair and stores it through ActivationLicenseManager.saveHereKey. Returns
         * true only for exactly two entries with both keys non-null and non-empty; any failure
         * leaves stored keys untouched and errorCode and errorMessage describing the request.
         */
        suspend fun setHEREInfo(c: Context): Boolean {
            val res = sendHEREAccessKeyAPI(c)
            var result = false
            // The empty list from sendHEREAccessKeyAPI's failure paths lands in the else branch
            // below.
            if (res.size == 2) {
                val accessKey = res[0]
                val secretKey = res[1]
                if (accessKey != null && accessKey != "" && secretKey != null && secretKey != "") {
                    ActivationLicenseManager.saveHereKey(c, accessKey, secretKey)
                    result = true
                    LogInstrumentation.d(TAG, "setHEREInfo: OK")
                } else {
                    LogInstrumentation.d(TAG, "setHEREInfo: NG")
                }
            } else {
                LogInstrumentation.d(TAG, "setHEREInfo: NG")
            }
            return result
        }
    }
}
