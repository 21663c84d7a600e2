package ah

import android.content.Context

/**
 * HERE SDK session values and the home/office positions the navigation keeps in its
 * preferences ("naviQuickSetting"), as text ("" when none is saved).
 */
object NaviDBAdapter {
    /** HERE access key id of the current SDK session (from the navigation licence). */
    var ACCESS_ID: String = ""

    /** True while the shared SDKNativeEngine is made. */
    var isSdkInitialized = false

    private const val PREFS = "naviQuickSetting"

    fun saveHomeLocation(context: Context, lat: String, lon: String) = save(context, "home", lat, lon)

    fun saveOfficeLocation(context: Context, lat: String, lon: String) = save(context, "office", lat, lon)

    private fun save(context: Context, kind: String, lat: String, lon: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("${kind}Lat", lat)
            .putString("${kind}Lon", lon)
            .apply()
    }
}
