package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fh.NavigationCallbacks
import hh.MarkerManager
import ih.AnimationUtils
import ih.MapMarkerManager
import jp.co.valtenor.mce.rideologytheappV2.R
import mg.NavigationMode
import og.AlertDialogFragment
import og.NavigationState
import qg.AnimationDirection
import wg.AppState

open class NavigationFragment : Fragment(), NavigationCallbacks {

    enum class ColorScheme { WHITE, BLACK, BIMOTA }

    var mContext: Context? = null

    var backButton2: ImageView? = null
    var closeButton2: ImageView? = null
    var layoutControls: ConstraintLayout? = null
    var bottomSheet2: ConstraintLayout? = null
    var bottomPanel2: ConstraintLayout? = null
    var bottomBar2: LinearLayout? = null
    var contentPanel: ConstraintLayout? = null
    var contentPanel2: ConstraintLayout? = null
    var favoritePanel: ConstraintLayout? = null
    var dividerView: View? = null
    var addButton: ImageView? = null
    var bottomBarLayout: LinearLayout? = null
    var bottomSheet3: BottomSheetBehavior<*>? = null
    var mapController2: MapMarkerManager? = null
    var mapRouteHelper2: MarkerManager? = null

    var alertDialog: AlertDialogFragment? = null
    var dialogState: NavigationState? = null

    var pendingItems: ArrayList<*>? = null



    fun updateButtons(isPermissionGranted: Boolean?, isLocationFetched: Boolean) {
        fun applyButtonVisibility(visible: Boolean) {
            val visibility = if (visible) View.VISIBLE else View.GONE
            val clickable = visible

            closeButton2?.apply {
                this.visibility = visibility
                isClickable = clickable
            }
            backButton2?.apply {
                this.visibility = visibility
                isClickable = clickable
            }
        }

        // A null permission result leaves the buttons' visibility and clickability as they were.
        // Only the icons and clickability below still change.
        when (isPermissionGranted) {
            true -> applyButtonVisibility(true)
            false -> applyButtonVisibility(false)
            null -> Unit // Do nothing
        }

        // --- Decide button style ---
        val shouldUseRouteStyle = currentPage == NavigationMode.NAVI_RUN ||
                (currentPage == NavigationMode.GOAL && isRouteAllowed()) ||
                isLocationFetched

        // Image ids handed to setThemeImage
        val (backButtonIcon, closeButtonIcon) = if (shouldUseRouteStyle) {
            -2147418055 to -2147418052
        } else {
            -2147418057 to -2147418054
        }

        // This requires mContext and both buttons to be set, even though the calls above accept
        // null buttons.
        setThemeImage(mContext!!, closeButton2!!, closeButtonIcon)
        setThemeImage(mContext!!, backButton2!!, backButtonIcon)

        // --- Apply button interaction state ---
        closeButton2?.isClickable = !shouldUseRouteStyle
        // These flags run after the permission branch and override the clickability it set. With
        // permission granted and the route style in use, the buttons are visible but not
        // clickable.
        backButton2?.isClickable = !shouldUseRouteStyle
    }

    fun setOverlayVisible3(isVisible: Boolean) {
        if (isVisible) {
            contentPanel?.visibility = View.VISIBLE
            bottomBarLayout?.visibility = View.VISIBLE
            addButton?.visibility = View.VISIBLE // Show the add button
        } else {
            contentPanel?.visibility = View.GONE
            bottomBarLayout?.visibility = View.GONE
            addButton?.visibility = View.GONE// Hide the add button
        }
    }


    /**
     * This returns the checkLocationPermission result unchanged.
     */
    fun canProceed(isPermissionGranted: Boolean): Boolean {
        if (!checkLocationPermission(isPermissionGranted)) return false
        return true
    }

    fun showDialog(message: String) {
        // The dialog is configured before the canShowDialog check, so alertDialog must be non-null
        // even when nothing is shown.
        alertDialog!!.getInstance(
            title = message,
            neutralText = mContext!!.resources.getString(R.string.common_dialog_close_btn)
        )

        if (AppState.canShowDialog) {
            try {
                // Skipping an already-added dialog keeps the same fragment instance from being
                // shown twice.
                if (!alertDialog!!.isAdded) {
                    alertDialog?.let { dialog ->
                        val transaction = parentFragmentManager.beginTransaction()
                        transaction.k(alertDialog!!)
                        dialog.show(transaction, "")
                    }
                }
            } catch (e: Exception) {
                // Failures while showing are only printed, so the caller gets no signal that the
                // dialog did not appear.
                e.printStackTrace()
            }
        }
    }

    fun releaseResources() {
        mapController2?.let {
            it.clearOverlays(it.fifthOverlays)
            it.clearOverlays(it.secondOverlays)
            it.clearOverlays(it.fourthOverlays)
            it.clearOverlays(it.thirdOverlays)
            it.clearOverlays(it.firstOverlays)
        }
        // The route helper is cleared even when mapController2 is null.
        mapRouteHelper2?.clear()
    }

    fun animateInputPanel(isVisible: Boolean) {
        if (isVisible) {
            favoritePanel?.let { inputView ->
                // Slide the panel up, then switch to edit mode
                AnimationUtils.animate(AnimationDirection.UP_FROM_BOTTOM, inputView, 300) {}
                // The title switches as the 300 ms slide starts, not when it ends, because the
                // completion block is empty.
                setToolbarTitle("EDIT")
            }
        } else {
            favoritePanel?.let { inputView ->
                // Slide the panel down, then switch back to default mode
                AnimationUtils.animate(AnimationDirection.DOWN_TO_BOTTOM, inputView, 300) {}
                setToolbarTitle("DEFAULT")
            }
        }
    }
}
