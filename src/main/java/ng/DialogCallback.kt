package ng

import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment

/**
 * Steps of the navigation screen run once its location permissions were asked:
 * 1 the map is ready to use: the HERE engine is authenticated (NavigationFragment.onSuccessfulLoad).
 */
class DialogCallback(private val fragment: NavigationFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> fragment.onSuccessfulLoad()
        }
    }
}
