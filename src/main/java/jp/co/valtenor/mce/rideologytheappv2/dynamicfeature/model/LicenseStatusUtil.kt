/*
 * Sends the user to a settings screen half a second after a license is found expired, picking the
 * screen from the saved app mode. The mode is read from the "ModeCheck" preferences, and
 * routeByAppMode issues two navigations in sequence. The settings screen is navigated to last, so
 * it ends up above the home or list screen.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication

class LicenseStatusUtil {
    // ライセンスが期限切れの場合の処理を行う関数
    private  fun expiredLicenseProcess(view: View) {
        val prefs = MyApplication.instance.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
        // A missing "AppMode" gives "", which takes the non-"ev" branch.
        val appMode = prefs.getString("AppMode", "") ?: ""

        // The callback runs on the main thread. The view must still be attached to a NavController
        // by then, or findNavController throws.
        Handler(Looper.getMainLooper()).postDelayed(
            { routeByAppMode(appMode, view) },
            500
        ) // 0.5秒後
    }

    private   fun routeByAppMode(appMode: String, view: View) {
        // Navigate based on the app mode
        if (appMode == "ev") {
            Navigation.findNavController(view).navigate(R.id.action_global_fennoniaHomeFragment)
            Navigation.findNavController(view).navigate(R.id.action_global_fennoniaAppSettingFragment)
        } else {
            Navigation.findNavController(view).navigate(R.id.action_global_renbeRiaListFragment)
            Navigation.findNavController(view).navigate(R.id.action_global_appSettingFragment)
        }
    }
}
