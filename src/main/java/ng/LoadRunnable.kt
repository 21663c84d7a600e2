package ng

import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment

/**
 * Deferred steps of the navigation screen, posted on the main looper after its views are bound:
 * 1 the saved navigation state (a route in progress or a pending restore) is brought back.
 */
class LoadRunnable(private val fragment: NavigationFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> fragment.restoreState()
        }
    }
}
