/*
 * Keeps route navigation running as a service. onCreate registers with the application's running
 * services and makes sure AppState exists. It adds a LocationReceiver to the shared LocationSource
 * listeners and registers the AppState bridge for NAVIGATION. It then installs NavigationCallback
 * on NavigationSession and RouteRefresher and posts a RouteRefreshTask to the main looper.
 * onDestroy disposes and clears the navigation session, removes the receiver and cancels pending
 * posts of the task.
 */
package jp.co.valtenor.mce.rideologytheappv2.navigation.services

import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.appcompat.app.l0_2

import callbacks.LocationReceiver
import ng.NavigationCallback

import gh.NavigationSession

import java.util.ArrayList

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum

import location.LocationSource

import fh.RouteRefreshTask
import fh.RouteRefresher

import app.background2.ServicePriority
import app.background2.ServiceType

import wg.AppState

class NavigationService : l0_2() {
    var app: MyApplication? = null
    /**
     * b, c and d return the description string, the title string and
     * ServiceType.NAVIGATION_SERVICE.
     */
    override fun b(): String {
        return applicationContext.getString(R.string.notification_rideology_description)
    }

    override fun c(): String {
        return applicationContext.getString(R.string.notification_rideology_title)
    }
    override fun d(): ServiceType {
        return ServiceType.NAVIGATION_SERVICE
    }

    /**
     * handler and updateRunnable are created together in onCreate, and onDestroy relies on
     * updateRunnable being non-null whenever handler is.
     */
    var handler: Handler? = null
    var updateRunnable: Runnable? = null

    var lastUpdateTime: Long = 0

    private var locationReceiver: LocationReceiver? = null

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        // Any setup failure is rethrown as a RuntimeException, so service creation fails instead
        // of running half registered.
        try {
            app = MyApplication.instance
            app!!.runningServices.addService(ServicePriority.NAVIGATION_SERVICE)
            // An existing AppState is kept; a new one is created only when none exists.
            if (AppState.instance == null) {
                AppState.instance = AppState()
            }
            val locSource = LocationSource.getInstance(MyApplication.instance!!.applicationContext)
            locationReceiver = LocationReceiver()
            // The receiver goes straight into the source's listener list
            locSource.listeners.add(locationReceiver)


            // The bridge registers itself as the callback object for NAVIGATION.
            AppState.bridge.registerCallbackObject(
                FeatureTypeEnum.NAVIGATION,
                AppState.bridge
            )
            // Each listener slot gets its own NavigationCallback instance, and both are bound to
            // this service.
            NavigationSession.listener = NavigationCallback(this@NavigationService)
            RouteRefresher.refreshListener = NavigationCallback(this@NavigationService)
            // The null check means the task is posted only once per service instance; any later
            // reposting is up to RouteRefreshTask.
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
                updateRunnable = RouteRefreshTask(1, this)
                handler?.post(updateRunnable!!)
            }
        } catch(e : Exception){
            e.toString()
            throw RuntimeException(e)
        }
    }

    /**
     * The navigation session is disposed and cleared before the service is unregistered.
     */
    override fun onDestroy() {
        // The session is disposed before it is cleared, and it is set to null even when none
        // existed.
        if(AppState.navigationSession != null) {
            AppState.navigationSession!!.dispose()
        }
        AppState.navigationSession = null
        app!!.runningServices.removeService(ServicePriority.NAVIGATION_SERVICE)
        // The exact instance added in onCreate is removed, so a new receiver does not build up on
        // each create and destroy cycle.
        LocationSource.getInstance(MyApplication.instance!!.applicationContext).listeners.remove(locationReceiver)
        locationReceiver = null
        super.onDestroy()
        handler?.let {
            it.removeCallbacks(updateRunnable!!)
            updateRunnable = null
        }
    }

    companion object {
        /**
         * A companion value, so it is shared across service instances; nothing in this file
         * assigns it.
         */
        var lastLocation: Location? = null
    }

}
