package ng

import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment

/**
 * Runs when the navigation screen's location permission requests are done: the map-ready step
 * follows while the screen is still attached.
 */
class DatePickListener(private val fragment: NavigationFragment, private val onMapReady: Runnable) : Runnable {
    override fun run() {
        if (fragment.isAdded) onMapReady.run()
    }
}
