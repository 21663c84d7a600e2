package ng

import android.view.View
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment

/**
 * Buttons of the navigation screen, one class switched on kind:
 * 0, 1 search clear buttons -> search history shown again; 2, 18 back buttons; 3 play
 * (start guidance on the calculated route); 4 detail-panel route button (the selected place is
 * added to the route); 16, 21 close buttons (previous page); 17 cancel (edit mode off);
 * 19 navigate (route calculated through the waypoints); 20 compass (camera reset).
 */
class ToolbarClickListener(private val fragment: NavigationFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> fragment.loadSearchHistory()
            2, 18 -> fragment.handleBack()
            3 -> NavigationFragment.startNavigation(fragment)
            4 -> fragment.addSelectedPlaceToRoute()
            16, 21 -> fragment.goBack()
            17 -> fragment.setEditMode(false)
            19 -> fragment.calculateRoute()
            20 -> fragment.resetCamera()
        }
    }
}
