package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import ah.NaviDBAdapter
import android.content.Context
import com.here.sdk.core.engine.AuthenticationMode
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager

/**
 * Makes the shared HERE SDK engine for the navigation setting screens when the navigation
 * screen has not made it, with the credentials of the navigation licence (as
 * NavigationFragment.onCreate does).
 */
object NavigationSetup {
    fun setup(context: Context) {
        if (SDKNativeEngine.getSharedInstance() != null) return
        NaviDBAdapter.ACCESS_ID = ActivationLicenseManager.getEncryptedHereID()
        val options = SDKOptions(
            AuthenticationMode.withKeySecret(NaviDBAdapter.ACCESS_ID, ActivationLicenseManager.getEncryptedHereKey())
        )
        options.actionOnCacheLock = SDKOptions.ActionOnCacheLock.KILL_LOCKING_APP
        try {
            NaviDBAdapter.isSdkInitialized = true
            SDKNativeEngine.makeSharedInstance(context.applicationContext, options)
        } catch (e: Exception) {
            NaviDBAdapter.isSdkInitialized = false
            throw RuntimeException("Initialization of HERE SDK failed")
        }
    }
}
