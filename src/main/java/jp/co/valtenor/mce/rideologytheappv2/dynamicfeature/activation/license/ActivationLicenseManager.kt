package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license

import android.content.Context

import com.amazonaws.mobile.client.AWSMobileClient

import java.util.Date
import java.util.Locale

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.LicenseInfoTable
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.LicenseInfoDao
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CountriesRestAPI

/**
 * Holds the state of the navigation and voice licences.
 *
 * The application flags carry the state while the app runs: isSyncing is the navigation licence,
 * isRiderSelected the voice licence, lastStatusIndex and lastErrorCode their remaining days.
 * The local store (LicenseInfoTable, one row per function) keeps the last state the licence
 * server confirmed, and setLocalLicense reads it back when the server cannot be reached.
 */
object ActivationLicenseManager {

    private const val NAVIGATION = "NAVIGATION"
    private const val VOICE_ASSIST = "VOICE_ASSIST"

    /** licenseStatus of a row whose licence is valid */
    private const val LICENSE_VALID = "1"
    private const val LICENSE_INVALID = "0"

    private const val TABLE = "ACTIVATION_LICENSE"
    private const val COLUMN_PROCESSING = "ACTIVATION_PROCESSING"
    private const val COLUMN_HERE_ID = "HERE_ID"
    private const val COLUMN_HERE_KEY = "HERE_KEY"

    /** HERE access ID and key after decryption; they are kept in memory only. */
    private var hereAccessID = ""
    private var hereAccessKey = ""

    // ---- licence flags ----

    @JvmStatic
    fun isNaviLicense(): Boolean = MyApplication.instance.isSyncing

    @JvmStatic
    fun isVoiceLicense(): Boolean = MyApplication.instance.isRiderSelected

    /** True when the local store holds no navigation licence at all. */
    @JvmStatic
    val isNoNaviLicense: Boolean
        get() = select(NAVIGATION) == null

    /** True when the local store holds no voice licence at all. */
    @JvmStatic
    val isNoVoiceLicense: Boolean
        get() = select(VOICE_ASSIST) == null

    @JvmStatic
    fun isNoLicense(): Boolean = isNoNaviLicense && isNoVoiceLicense

    /**
     * Sets the navigation licence and its remaining days, and stores the state.
     */
    @JvmStatic
    fun setNaviLicenseStatus(status: Boolean, remainingDays: Int) {
        MyApplication.instance.isSyncing = status
        MyApplication.instance.lastStatusIndex = remainingDays
        store(NAVIGATION, status, null)
    }

    /**
     * Sets the navigation licence activated with the given activation code, and stores both.
     */
    @JvmStatic
    fun setNaviLicenseStatus(status: Boolean, activationID: String) {
        MyApplication.instance.isSyncing = status
        store(NAVIGATION, status, activationID)
    }

    @JvmStatic
    fun setVoiceLicenseStatus(status: Boolean, remainingDays: Int) {
        MyApplication.instance.isRiderSelected = status
        MyApplication.instance.lastErrorCode = remainingDays
        store(VOICE_ASSIST, status, null)
    }

    @JvmStatic
    fun setVoiceLicenseStatus(status: Boolean, activationID: String) {
        MyApplication.instance.isRiderSelected = status
        store(VOICE_ASSIST, status, activationID)
    }

    /**
     * Loads the licence states of the local store into the application flags. A function with no
     * stored row stays off.
     */
    @JvmStatic
    fun setLocalLicense() {
        MyApplication.instance.isSyncing = select(NAVIGATION)?.licenseStatus == LICENSE_VALID
        MyApplication.instance.isRiderSelected = select(VOICE_ASSIST)?.licenseStatus == LICENSE_VALID
    }

    /**
     * Removes the stored licence of the function ("NAVIGATION" or "VOICE_ASSIST") and turns it off.
     */
    @JvmStatic
    fun resetting(function: String) {
        val dao = LicenseInfoDao()
        try {
            dao.delete(function)
        } finally {
            dao.close()
        }
        when (function) {
            NAVIGATION -> MyApplication.instance.isSyncing = false
            VOICE_ASSIST -> MyApplication.instance.isRiderSelected = false
        }
    }

    /**
     * Both licences off with no remaining days, before the first licence check of a run.
     */
    @JvmStatic
    fun defaultSetting() {
        val app = MyApplication.instance
        app.isSyncing = false
        app.isRiderSelected = false
        app.lastStatusIndex = -1
        app.lastErrorCode = -1
    }

    @JvmStatic
    fun getNaviActivationID(): String = select(NAVIGATION)?.activationStep ?: ""

    @JvmStatic
    fun getVoiceActivationID(): String = select(VOICE_ASSIST)?.activationStep ?: ""

    @JvmStatic
    fun isBtConnected(): Boolean = MyApplication.instance.isBleConnected

    /**
     * Icon of a licence row, chosen by the function name shown in the row.
     */
    @JvmStatic
    fun switchIcon(functionName: String): Int {
        val resources = MyApplication.instance.resources
        return if (functionName == resources.getString(R.string.title_voiceassistant)) {
            R.drawable.voice_assistant_on
        } else {
            R.drawable.navigation_small_icon
        }
    }

    // ---- activation in progress ----

    @JvmStatic
    fun setActivationProcessing(context: Context, processing: Boolean) {
        context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).edit()
            .putBoolean(COLUMN_PROCESSING, processing).apply()
    }

    @JvmStatic
    fun isActivationProcessing(context: Context): Boolean =
        context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).getBoolean(COLUMN_PROCESSING, false)

    // ---- HERE credentials ----

    /**
     * Stores the HERE access key and secret as the server sent them (encrypted).
     */
    @JvmStatic
    fun saveHereKey(context: Context, accessKey: String, secretKey: String) {
        context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).edit()
            .putString(COLUMN_HERE_ID, accessKey)
            .putString(COLUMN_HERE_KEY, secretKey)
            .apply()
    }

    @JvmStatic
    fun getHereID(context: Context): String? =
        context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).getString(COLUMN_HERE_ID, "")

    @JvmStatic
    fun getHereKey(context: Context): String? =
        context.getSharedPreferences(TABLE, Context.MODE_PRIVATE).getString(COLUMN_HERE_KEY, "")

    /**
     * Keeps the decrypted HERE access ID and key for the HERE SDK.
     */
    @JvmStatic
    fun saveEncryptedHereInfo(hereID: String, hereKey: String) {
        hereAccessID = hereID
        hereAccessKey = hereKey
    }

    /** "" until saveEncryptedHereInfo has run. */
    @JvmStatic
    fun getEncryptedHereID(): String = hereAccessID

    @JvmStatic
    fun getEncryptedHereKey(): String = hereAccessKey

    /**
     * Fetches the KMS key ID of the countries API into the preferences, then runs function
     * whatever the outcome (GetKmsKeyCallback).
     */
    @JvmStatic
    fun getKMSKey(context: Context, function: () -> Unit) {
        val locale = Locale.getDefault()
        CountriesRestAPI().getCountries(context, locale.language, locale.country, GetKmsKeyCallback(function, context))
    }

    /**
     * Decrypts the stored HERE ID and key with KMS as the signed-in user (DecryptHereInfoCallback).
     */
    @JvmStatic
    fun decryptHEREInfo(context: Context, function: (id: String, key: String) -> Unit, functionError: () -> Unit) {
        AWSMobileClient.getInstance().initialize(context, DecryptHereInfoCallback(context, functionError, function))
    }

    // ---- local store ----

    private fun select(function: String): LicenseInfoTable? {
        val dao = LicenseInfoDao()
        try {
            return dao.select(function)
        } finally {
            dao.close()
        }
    }

    /**
     * Writes the state of one function; a null activation ID keeps the stored one.
     */
    private fun store(function: String, status: Boolean, activationID: String?) {
        val dao = LicenseInfoDao()
        try {
            val row = LicenseInfoTable()
            row.function = function
            row.licenseStatus = if (status) LICENSE_VALID else LICENSE_INVALID
            row.activationStep = activationID ?: dao.select(function)?.activationStep
            row.recordTime = Date()
            dao.insert(row, function)
        } finally {
            dao.close()
        }
    }
}
