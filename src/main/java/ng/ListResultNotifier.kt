package ng

import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment
import kotlin.jvm.internal.Ref

/**
 * Posted once when the navigation screen's view is created: counts its run in the shared state
 * and sets up the screen's toolbar.
 */
class ListResultNotifier(private val fragment: NavigationFragment, private val state: Ref.IntRef) : Runnable {
    override fun run() {
        state.element++
        fragment.initToolbar()
    }
}
