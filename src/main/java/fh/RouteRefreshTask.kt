package fh

import jp.co.valtenor.mce.rideologytheappv2.navigation.services.NavigationService

/**
 * Periodic refresh: kind 0 refreshes a guidance session's RouteRefresher every
 * RouteRefresher.INTERVAL_MS until guidance ends; kind 1 is NavigationService's update loop
 * (stamps the update time, runs while the service's handler holds it).
 */
class RouteRefreshTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val refresher = target as RouteRefresher
                if (refresher.refresh()) refresher.handler?.postDelayed(this, RouteRefresher.INTERVAL_MS)
            }
            1 -> {
                val service = target as NavigationService
                service.lastUpdateTime = System.currentTimeMillis()
                if (service.updateRunnable === this) service.handler?.postDelayed(this, RouteRefresher.INTERVAL_MS)
            }
        }
    }
}
