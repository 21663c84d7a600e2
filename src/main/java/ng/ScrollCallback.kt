package ng

import androidx.recyclerview.widget.RecyclerView
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment

/** Search history list: the keyboard is closed when the user starts scrolling the list. */
class ScrollCallback(private val fragment: NavigationFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.hideKeyboard {}
    }
}
