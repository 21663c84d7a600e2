package listener

import android.view.View
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment

/** Case 0: the category chips of the place detail scroll back to their start. */
class ScrollRunnable(private val fragment: NavigationFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) fragment.chipScroll?.fullScroll(View.FOCUS_LEFT)
    }
}
