package ng

import androidx.activity.OnBackPressedCallback
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment

/** System back on the navigation screen: the screen goes back one page. */
class BackPressedAction(private val fragment: NavigationFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.handleBack()
    }
}
