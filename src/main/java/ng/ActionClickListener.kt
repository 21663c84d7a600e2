package ng

import android.view.View
import ih.AnimationUtils
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment

/**
 * Action texts of the navigation screen, switched on kind: 0 favorites manager's edit/delete
 * text (edit mode toggled), 1 "back to map" text (previous page), 2 back button of the place
 * detail panel.
 */
class ActionClickListener(private val fragment: NavigationFragment, private val extra: Any?, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.setEditMode(!fragment.editMode)
            1 -> fragment.goBack()
            2 -> fragment.handleBack()
        }
    }
}
