package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import repository.FavoriteStore
import callback.NavigationCallbacks
import animation.SlideAnimations
import java.util.ArrayDeque
import java.util.ArrayList
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean.SearchHistoryTable
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.dao.SearchHistoryDao
import jp.co.valtenor.mce.rideologytheappv2.navigation.R
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import page.NavigationMode
import adapter.NavigationListAdapter
import motion.AnimationDirection
import state.AppState
import category.NavigationCategory

class NavigationFragment : Fragment(),
    NavigationCallbacks {
    var isExpanded = false
    var isRouteActive = false
    var callbackCount = 0
    var isTracking = false
    var iconCompass: ImageView? = null
    var iconNavigate: ImageView? = null
    var iconSwap: ImageView? = null
    var iconSave: ImageView? = null

    var searchView: CustomSearchView? = null
    var dimView: View? = null
    var bottomView: View? = null
    var firstRowView: View? = null
    var contentView: View? = null
    var detailScroll: ScrollView? = null
    var rootView: View? = null
    var iconView: ImageView? = null
    var listAdapter2: NavigationListAdapter? = null
    var handler: Handler? = null
    var hasLocation = false
    var inputShown = false
    var isPaused = false
    var bottomSheet: ConstraintLayout? = null
    var bottomSheetStart: ConstraintLayout? = null
    var inputView: ConstraintLayout? = null
    var layoutFooterBar: ConstraintLayout? = null
    var headerLayout: ConstraintLayout? = null
    var extraMenuLayout: ConstraintLayout? = null
    var footerMenuLayout: ConstraintLayout? = null
    var bottomSheet2: ConstraintLayout? = null
    var bottomPanel2: ConstraintLayout? = null
    var contentPanel2: ConstraintLayout? = null
    var detailLayout2: ConstraintLayout? = null
    var layoutControls: ConstraintLayout? = null
    var overlayLayout: ConstraintLayout? = null
    var addButton: ImageView? = null
    var backButton: ImageView? = null
    var clearButton: ImageView? = null
    var clearButton2: ImageView? = null
    var closeButton: ImageView? = null
    var buttonRow: LinearLayout? = null
    var labelHeader: TextView? = null
    var addressLabel: TextView? = null
    var distanceLabel: TextView? = null
    var labelTime: TextView? = null
    var bottomLayout: ConstraintLayout? = null
    var descriptionText: TextView? = null
    var labelSpeed: TextView? = null
    var labelRemaining: TextView? = null
    lateinit var modeHistory: ArrayDeque<NavigationMode>
    var alertItems: ArrayList<Any>? = null
    var favoriteRepository: FavoriteStore? = null
    var hostContext: Context? = null
    var lastQuery = ""

    fun setInputVisible(visible: Boolean) {
        // Nothing is done when the requested state already matches hasLocation, so repeated calls
        // never restart the animation.
        if (visible && hasLocation || !visible && !hasLocation) return
        hasLocation = visible

        inputView?.let {
            if (visible) {
                val mainBoard = rootView?.findViewById<View>(R.id.mainBoard)
                val mainBoardParams: ViewGroup.LayoutParams? = mainBoard?.layoutParams

                // The board takes at most 60% of the screen height
                val heightViewModel = (MyApplication.screenHeight * 0.6).toInt()

                // Counts the visible panels; each one adds a 105 dp row to the board height.
                var uiPlusOne = 0
                if (bottomPanel2?.visibility == View.VISIBLE) uiPlusOne++
                if (layoutControls?.visibility == View.VISIBLE) uiPlusOne++
                if (bottomSheetStart?.visibility == View.VISIBLE) uiPlusOne++
                if (headerLayout?.visibility == View.VISIBLE) uiPlusOne++
                if (extraMenuLayout?.visibility == View.VISIBLE) uiPlusOne++
                if (footerMenuLayout?.visibility == View.VISIBLE) uiPlusOne++

                // Height the visible rows need, in dp
                val layoutHeightUnits = 53 + (105 * uiPlusOne)

                // Converts the dp total to pixels. For example, 3 visible rows give 53 + 105 * 3 =
                // 368 dp, which is 736 px at density 2.0.
                val heightLayout = (layoutHeightUnits *
                        if (AppState.isGuidanceMode) MyApplication.screenDensity
                        else MyApplication.screenDensity).toInt()

                // Takes the smaller of the two. With a 2000 px screen the cap is 1200 px, so the
                // 736 px row height is used.
                mainBoardParams?.height = if (heightViewModel > heightLayout) heightLayout else heightViewModel

                mainBoard?.layoutParams = mainBoardParams
            }
            if (visible) {
                SlideAnimations.animate(
                    AnimationDirection.UP_FROM_BOTTOM,
                    it,
                    500
                ) { }
            } else {
                SlideAnimations.animate(
                    AnimationDirection.DOWN_TO_BOTTOM,
                    it,
                    500
                ) { }
            }
            // inputShown is set before setSpeedDisplayVisible because setOverlayVisible reads it.
            // On hiding, the overlay can only come back if inputShown is already false.
            if (AppState.isGuidanceMode) {
                inputShown = visible
                setSpeedDisplayVisible(!visible)
            }
            if (visible) {
                it.visibility = View.VISIBLE
                if (AppState.isGuidanceMode) {
                    if (backButton != null) {
                        backButton?.isClickable = true
                    }
                    if (iconNavigate != null) {
                        iconNavigate?.isClickable = true
                    }
                    if (iconCompass != null) {
                        iconCompass?.isClickable = true
                    }
                } else {
                    clearButton2?.isClickable = true
                }
                closeButton?.isClickable = true
                clearButton?.isClickable = true
                // The keyboard is shown 500 ms later so that it appears after the 500 ms slide-up
                // has run.
                Handler(Looper.getMainLooper()).postDelayed({
                    showKeyboard(hostContext, clearButton2)
                }, 500)

                contentView?.visibility = View.VISIBLE
                detailScroll?.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
                closeButton?.isClickable = false
                clearButton?.isClickable = false
                backButton?.isClickable = false
                iconNavigate?.isClickable = false
                iconCompass?.isClickable = false
                clearButton2?.isClickable = false
                val handler = Handler(Looper.getMainLooper())
                // isTracking suppresses the keyboard hide for a single close and is then cleared.
                if (!isTracking) {
                    handler.postDelayed({
                        hideKeyboard(hostContext, clearButton2)
                    }, 200)
                } else {
                    isTracking = false
                }
                contentView?.visibility = View.GONE
                detailScroll?.visibility = View.GONE
            }
            inputShown = visible
        }

    }

    fun setPanelsVisible(visible: Boolean) {
        // A failed canProceed(false) forces the compact layout, the same as hiding. The POI panel
        // is refreshed in both branches only when canProceed fails or panels are shown.
        // hostContext must be non-null there.
        if (!canProceed(false) || !visible) {
            bottomPanel2?.visibility = View.VISIBLE
            layoutControls?.visibility = View.VISIBLE
            bottomSheetStart?.visibility = View.VISIBLE
            headerLayout?.visibility = View.GONE
            extraMenuLayout?.visibility = View.GONE
            footerMenuLayout?.visibility = View.GONE
            if (!canProceed(false)) {
                PoiPanelHelper.update(hostContext!!)
            }
        } else {
            bottomPanel2?.visibility = View.VISIBLE
            layoutControls?.visibility = View.VISIBLE
            bottomSheetStart?.visibility = View.GONE
            headerLayout?.visibility = View.VISIBLE
            extraMenuLayout?.visibility = View.VISIBLE
            footerMenuLayout?.visibility = View.VISIBLE
            PoiPanelHelper.update(hostContext!!)
        }
    }

    /**
     * The last entry of modeHistory is the current page. An empty history falls back to DEFAULT.
     * modeHistory must be initialised before this is called.
     */
    fun getCurrentPage(): NavigationMode {
        return if (modeHistory.isNotEmpty()) {
            modeHistory.last
        } else {
            NavigationMode.DEFAULT
        }
    }

    fun loadSearchHistory() {
        // On FAVORITE_IN_POI the history excludes entries matching the SEARCH_HISTORY name;
        // otherwise all entries are shown. A null repository or DAO throws.
        if (getCurrentPage() == NavigationMode.FAVORITE_IN_POI) {
            val searchHistoryDao = favoriteRepository!!.searchHistoryDao as SearchHistoryDao?
            val list: ArrayList<SearchHistoryTable> = searchHistoryDao!!
                .selectExceptSpecifiedChars(NavigationCategory.SEARCH_HISTORY.name)
            showSearchHistory(
                FavoriteStore.toHistoryList(list),
                true
            )
        } else {
            val searchHistoryDao = favoriteRepository!!.searchHistoryDao as SearchHistoryDao?
            val list: ArrayList<SearchHistoryTable> = searchHistoryDao!!.select()
            showSearchHistory(
                FavoriteStore.toHistoryList(list),
                true
            )
        }
    }

    /**
     * The previous page is the second-to-last entry. Removing from a clone leaves modeHistory
     * unchanged. Fewer than two entries give null.
     */
    fun getPreviousPage(): NavigationMode? {
        if (modeHistory.size < 2) return null
        val firstHistory = modeHistory.clone()
        firstHistory.removeLast()
        return firstHistory.last()
    }

    fun setSearchFieldsVisible(visible: Boolean) {
        // Focus is cleared first so that no focused child remains inside a hidden layout.
        layoutFooterBar?.clearFocus()
        bottomView?.clearFocus()
        if (visible) {
            layoutFooterBar?.visibility = View.VISIBLE
            bottomView?.visibility = View.VISIBLE
        } else {
            layoutFooterBar?.visibility = View.GONE
            bottomView?.visibility = View.GONE
        }
    }

    fun setSearchViewVisible(visible: Boolean) {
        if (visible) {
            searchView?.visibility = View.VISIBLE
        } else {
            searchView?.visibility = View.GONE
            dimView?.visibility = View.GONE
        }
    }

    fun showMessage(msg: String) {
        descriptionText?.text = msg
        descriptionText?.visibility = View.VISIBLE
    }

    /**
     * Does nothing unless isExpanded. The labels and icons must already be bound, or the !! access
     * throws.
     */
    fun setSpeedDisplayVisible(show: Boolean) {
        if (show) {
            if (isExpanded) {
                labelSpeed!!.visibility = View.VISIBLE
                labelRemaining!!.visibility = View.VISIBLE
                iconSwap!!.visibility = View.VISIBLE
                iconSave!!.visibility = View.VISIBLE
                setOverlayVisible(isRouteActive)
            }
        } else {
            if (isExpanded) {
                labelSpeed!!.visibility = View.INVISIBLE
                labelRemaining!!.visibility = View.INVISIBLE
                iconSwap!!.visibility = View.INVISIBLE
                iconSave!!.visibility = View.INVISIBLE
                setOverlayVisible(isRouteActive)
            }
        }
    }

    /**
     * An empty speed keeps the previous lastQuery but still refreshes the label and counts the
     * callback. Non-numeric text throws NumberFormatException. For example, "10" m/s becomes 36.0
     * km/h.
     */
    fun showSpeed(speed: String) {
        if (speed != "") {
            // Speed arrives in m/s and is kept in km/h
            AppState.currentSpeed = speed.toDouble() * 3.6
            // The count shown is the value before the increment, so the first callback reads 0.
            lastQuery = "callback 速度：${AppState.currentSpeed!!.toInt()}km/h ${callbackCount}回目"
        }
        labelTime?.text = lastQuery
        labelTime?.visibility = View.VISIBLE
        callbackCount++
    }

    /**
     * Text is stored while the input is shown, but the views stay invisible. isExpanded is still
     * set, so setSpeedDisplayVisible(true) can reveal them later.
     */
    fun updateDisplayText(text: String?, isJunctionApproach: Boolean) {
        if (isJunctionApproach) {
            if (inputShown) {
                labelSpeed!!.text = text
                labelRemaining!!.text = text
                labelSpeed!!.visibility = View.INVISIBLE
                labelRemaining!!.visibility = View.INVISIBLE
                iconSwap!!.visibility = View.INVISIBLE
                iconSave!!.visibility = View.INVISIBLE
                isExpanded = true
            } else {
                // Empty text or no junction approach clears the labels, hides the overlay and
                // resets isExpanded.
                if (text != "") {
                    labelSpeed!!.text = text
                    labelRemaining!!.text = text
                    iconSwap!!.visibility = View.VISIBLE
                    iconSave!!.visibility = View.VISIBLE
                    labelSpeed!!.visibility = View.VISIBLE
                    labelRemaining!!.visibility = View.VISIBLE
                    isExpanded = true
                } else {
                    labelSpeed!!.text = ""
                    labelRemaining!!.text = ""
                    labelSpeed!!.visibility = View.INVISIBLE
                    labelRemaining!!.visibility = View.INVISIBLE
                    iconSwap!!.visibility = View.INVISIBLE
                    iconSave!!.visibility = View.INVISIBLE
                    setOverlayVisible(false)
                    isExpanded = false
                }
            }
        } else {
            labelSpeed!!.text = ""
            labelRemaining!!.text = ""
            labelSpeed!!.visibility = View.INVISIBLE
            labelRemaining!!.visibility = View.INVISIBLE
            iconSwap!!.visibility = View.INVISIBLE
            iconSave!!.visibility = View.INVISIBLE
            setOverlayVisible(false)
            isExpanded = false
        }
    }

    /**
     * isRouteActive is stored even when the overlay is disabled, so setSpeedDisplayVisible can
     * apply it again later.
     */
    fun setOverlayVisible(show: Boolean) {
        isRouteActive = show
        if (AppState.isOverlayEnabled) {
            // The overlay is shown only when enabled, requested and the speed label is visible. It
            // stays hidden while the input is shown, but isPaused is still set.
            if (!show || labelSpeed!!.visibility != View.VISIBLE || labelSpeed!!.visibility != View.VISIBLE) {
                contentPanel2?.visibility = View.GONE
                detailLayout2?.visibility = View.GONE
                isPaused = false
            } else {
                if (!inputShown) {
                    contentPanel2?.visibility = View.VISIBLE
                    detailLayout2?.visibility = View.VISIBLE
                } else {
                    contentPanel2?.visibility = View.GONE
                    detailLayout2?.visibility = View.GONE
                }
                isPaused = true
            }
        } else {
            contentPanel2?.visibility = View.GONE
            detailLayout2?.visibility = View.GONE
            isPaused = false
        }
    }

    /**
     * The button row is visible only when there is data and debug mode is on. The labels are
     * always hidden.
     */
    fun updateMessageVisibility(hasData: Boolean) {
        if (hasData) {
            if (AppState.isDebugMode) {
                buttonRow!!.visibility = View.VISIBLE
            } else {
                buttonRow!!.visibility = View.GONE
            }
        } else {
            buttonRow!!.visibility = View.GONE
        }

        labelHeader!!.visibility = View.GONE
        addressLabel!!.visibility = View.GONE
        distanceLabel!!.visibility = View.GONE
        labelTime!!.visibility = View.GONE
        descriptionText!!.visibility = View.GONE
    }


}
