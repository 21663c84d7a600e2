package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.IconSize
import ch.LaneHelper
import ch.TurnDirection
import com.here.sdk.mapview.MapView
import com.here.sdk.navigation.Lane
import com.here.sdk.navigation.LaneDirection
import com.here.sdk.navigation.LaneRecommendationState
import fh.NavigationCallbacks
import gh.NavigationSession
import java.util.ArrayDeque
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.searchView.CustomSearchView
import mg.LaneLayout
import mg.LegendStyle
import mg.NavigationMode
import ng.NavigationPage
import sg.FavoriteItemView
import wg.AppState

open class NavigationFragment : Fragment(),
    NavigationCallbacks {

    /**
     * handleBack reads this history and removes ROUTE entries from its tail.
     */
    var modeHistory: ArrayDeque<NavigationMode> = ArrayDeque()
    var hasLocation: Boolean = false
    var backButton3: ImageView? = null

    var fragmentContext: Context? = null
    var rootView: View? = null
    lateinit var mapView: MapView
    var routePoints: ArrayList<ImageView> = ArrayList()
    var stampIcons: ArrayList<ImageView> = ArrayList()
    var pendingItems: ArrayList<ImageView> = ArrayList()
    var alertItems: ArrayList<ImageView> = ArrayList()
    var dividerViews: ArrayList<View> = ArrayList()
    val favoriteItems: ArrayList<FavoriteItemView> = ArrayList()
    lateinit var contentLayout: ConstraintLayout
    lateinit var bottomSheet: ConstraintLayout
    lateinit var inputView: ConstraintLayout
    var dividerView: View? = null
    lateinit var middleDivider: View
    lateinit var addButton: ImageView
    var layoutTabs: LinearLayout? = null
    lateinit var contentPanel: ConstraintLayout
    lateinit var contentPanel2: ConstraintLayout
    lateinit var favoriteButton2: View
    lateinit var labelHeader: TextView
    var favoriteRecycler2: RecyclerView? = null
    var officeRecycler: RecyclerView? = null
    var bottomRecycler: RecyclerView? = null
    lateinit var dimView: View
    lateinit var bottomBarLayout: LinearLayout
    lateinit var bottomBarLayout2: ConstraintLayout
    lateinit var bottomPanel: ConstraintLayout

    val laneIconHelper: LaneHelper = LaneHelper()
    var currentIndex = 0
    var searchView: CustomSearchView? = null

    lateinit var datePicker: com.google.android.material.datepicker.c_2<Long>
    lateinit var toolbarFragment: ToolbarFragment

    fun updateBackButton(isSelected: Boolean) {
        val imageResId = if (isSelected) {
            -2147418012
        } else {
            -2147418011
        }
        // This does nothing when backButton3 is null. Otherwise fragmentContext must be set, or
        // the !! throws.
        backButton3?.let { setThemeImage(fragmentContext!!, it, imageResId) }
    }

    /**
     * While guiding, only the navigator's camera behavior is cleared. If navigation has started
     * but is not guiding, it is ended and the session is marked finished. The zoom goes back to 11
     * in every case.
     */
    fun resetCamera() {
        if (AppState.isGuiding) {
            AppState.navigationHelper?.visualNavigator?.cameraBehavior = null
        } else if (AppState.isNavigationStarted){
            endNavigation()
            AppState.navigationSession?.isFinished = true
        }
        NavigationSession.zoomLevel = 11
    }

    /**
     * All three recyclers must be set, or the !! throws.
     */
    fun setFavoriteViewsVisible(isDefaultVisible: Boolean) {

        val favoriteGroups = arrayListOf(favoriteRecycler2, officeRecycler, bottomRecycler)

        for (group in favoriteGroups) {
            val holders = collectFavoriteHolders(group!!)
            for (holder in holders) {
                // Default visible
                if (isDefaultVisible) {
                    if (holder.favoriteIcon.visibility == View.VISIBLE) {
                        holder.defaultIcon.visibility = View.INVISIBLE
                    } else {
                        holder.defaultIcon.visibility = View.VISIBLE
                    }
                    holder.counterView.visibility = View.INVISIBLE
                    holder.badgeView.visibility = View.GONE
                }
                else {
                    holder.defaultIcon.visibility = View.INVISIBLE
                    holder.counterView.visibility = View.VISIBLE
                    // Badges change only in bottomRecycler, shown where the favorite icon is not
                    // visible. Badges in the other two lists keep their last state.
                    if (group == bottomRecycler) {
                        if (holder.favoriteIcon.visibility == View.VISIBLE) {
                            holder.badgeView.visibility = View.GONE
                        } else {
                            holder.badgeView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    fun updateLaneIcons(laneList: List<Lane>?) {
        // Every lane view is hidden first, so icons from the previous call never linger when fewer
        // lanes or none are shown.
        routePoints.forEach { it.visibility = View.GONE }
        stampIcons.forEach { it.visibility = View.GONE }
        pendingItems.forEach { it.visibility = View.GONE }
        alertItems.forEach { it.visibility = View.GONE }
        dividerViews.forEach { it.visibility = View.GONE }
        laneIconHelper.run {
            // dividerView and layoutTabs must be set before this runs, or the !! throws.
            if (laneList == null || !laneList.any { lane -> isRecommendedLane(lane) }) {
                dividerView!!.visibility = View.GONE
                layoutTabs!!.visibility = View.GONE
                return
            }
            else {
                // Text summary of every lane's directions and recommendation
                var laneDescription = ""
                for (lane in laneList) {
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.STRAIGHT))) laneDescription += "straight_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.MERGE_LANES))) laneDescription += "merghlanes_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.MERGE_RIGHT))) laneDescription += "mergeright_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.MERGE_LEFT))) laneDescription += "mergeLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.SECOND_LEFT))) laneDescription += "secondleft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.SECOND_RIGHT))) laneDescription += "secondright_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.SLIGHT_LEFT))) laneDescription += "slightLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.QUITE_LEFT))) laneDescription += "quiteLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.HARD_LEFT))) laneDescription += "hardLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.U_TURN_LEFT))) laneDescription += "uTurnLeft_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.SLIGHT_RIGHT))) laneDescription += "slightRight_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.QUITE_RIGHT))) laneDescription += "quiteRight_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.HARD_RIGHT))) laneDescription += "hardRight_"
                    if (matchesDirections(lane.directionsOnRoute, listOf(LaneDirection.U_TURN_RIGHT))) laneDescription += "uTurnRight_"
                    if (laneDescription == "") laneDescription += "other_"
                    laneDescription += if (lane.recommendationState == LaneRecommendationState.HIGHLY_RECOMMENDED) "GO " else "NO "
                }
                layoutTabs!!.visibility = View.VISIBLE
                dividerView!!.visibility = View.VISIBLE
                val emptyLanes = ArrayList<Lane>()
                var layoutType = LaneLayout.ALL_LAYOUT
                var selectedLaneIcons: List<Lane> = laneList
                // With four lanes or fewer, every lane is drawn in ALL_LAYOUT. With more, the
                // first four form the left group, the result of s forms the right group, and the
                // group with more recommended lanes is shown.
                if (laneList.size > 4) {
                    val left = laneList.take(4)
                    val right = s(laneList)
                    val leftCount = left.count { isRecommendedLane(it) }
                    val rightCount = right.count { isRecommendedLane(it) }
                    when {
                        // Neither group has a recommended lane, so the lane bar is hidden and
                        // nothing is drawn.
                        leftCount == 0 && rightCount == 0 -> {
                            dividerView!!.visibility = View.GONE
                            layoutTabs!!.visibility = View.GONE
                            selectedLaneIcons = emptyLanes
                        }

                        leftCount > rightCount -> {
                            layoutType = LaneLayout.LEFT_LAYOUT
                            selectedLaneIcons = left
                        }

                        leftCount < rightCount -> {
                            layoutType = LaneLayout.RIGHT_LAYOUT
                            selectedLaneIcons = right
                        }

                        leftCount == rightCount -> {
                            // Equal counts: pick the side by the directions of the recommended lanes
                            var leftScore = 0
                            var rightScore = 0
                            var straightScore = 0
                            // Scores count highly recommended lanes across the whole list, not
                            // each half. The three checks are independent, so one lane may add to
                            // more than one score.
                            for (lane in laneList) {
                                if (lane.recommendationState == LaneRecommendationState.HIGHLY_RECOMMENDED) {
                                    val directions = lane.directionsOnRoute
                                    if (matchesDirections(directions, straightDirections)) straightScore++
                                    if (matchesDirections(directions, leftDirections)) leftScore++
                                    if (matchesDirections(directions, rightDirections)) rightScore++
                                }
                            }
                            // Ties between left and right go to left, and a tie with straight goes
                            // to the turn side. Example: left 1, right 1, straight 2 gives
                            // STRAIGHT, which is drawn with the left layout.
                            val direction = if (leftScore >= rightScore) {
                                if (leftScore >= straightScore) TurnDirection.LEFT else TurnDirection.STRAIGHT
                            } else {
                                if (rightScore >= straightScore) TurnDirection.RIGHT else TurnDirection.STRAIGHT
                            }
                            when (direction) {
                                TurnDirection.STRAIGHT, TurnDirection.LEFT -> {
                                    layoutType = LaneLayout.LEFT_LAYOUT
                                    selectedLaneIcons = left
                                }

                                TurnDirection.RIGHT -> {
                                    layoutType = LaneLayout.RIGHT_LAYOUT
                                    selectedLaneIcons = right
                                }

                                else -> selectedLaneIcons = emptyLanes
                            }
                        }

                        else -> selectedLaneIcons = emptyLanes
                    }
                }

                // routePoints and pendingItems are indexed by lane position, so each needs at
                // least as many views as selected lanes. The first legend slot is DOT only for
                // RIGHT_LAYOUT and LINE otherwise; inner slots are always DOT.
                selectedLaneIcons.forEachIndexed { index, lane ->
                    showLaneIcon(lane, routePoints[index], IconSize.NORMAL)
                    showLaneIcon(lane, pendingItems[index], IconSize.LARGE)

                    if (index == 0){
                        if (layoutType == LaneLayout.RIGHT_LAYOUT) {
                            setLegendIcon(stampIcons[index], LegendStyle.DOT)
                            setLegendIcon(alertItems[index], LegendStyle.DOT)
                        } else {
                            setLegendIcon(stampIcons[index], LegendStyle.LINE)
                            setLegendIcon(alertItems[index], LegendStyle.LINE)
                        }
                    }
                    else if (index < selectedLaneIcons.size) {
                        setLegendIcon(stampIcons[index], LegendStyle.DOT)
                        setLegendIcon(alertItems[index], LegendStyle.DOT)
                    }
                }
                if (selectedLaneIcons.isNotEmpty()){
                    if (layoutType == LaneLayout.LEFT_LAYOUT) {
                        // The closing legend slot sits one past the last lane, so stampIcons and
                        // alertItems need selectedLaneIcons.size + 1 entries. Example: three lanes
                        // in ALL_LAYOUT give LINE, DOT, DOT, LINE; four in LEFT_LAYOUT give LINE,
                        // DOT, DOT, DOT, DOT; four in RIGHT_LAYOUT give DOT, DOT, DOT, DOT, LINE.
                        setLegendIcon(stampIcons[selectedLaneIcons.size], LegendStyle.DOT)
                        setLegendIcon(alertItems[selectedLaneIcons.size], LegendStyle.DOT)
                    } else {
                        setLegendIcon(stampIcons[selectedLaneIcons.size], LegendStyle.LINE)
                        setLegendIcon(alertItems[selectedLaneIcons.size], LegendStyle.LINE)
                    }
                }
                // The dividers come back only when at least one lane icon was drawn.
                if (selectedLaneIcons.isNotEmpty()) dividerViews.forEach { it.visibility = View.VISIBLE }
            }
        }
    }

    /**
     * rootView must be set, or the !! throws. The callback is compared by reference with
     * NavigationPage.emptyAction; when it is that object nothing is posted, otherwise it runs on
     * the main thread 500 ms later.
     */
    fun hideKeyboard(isStop: () -> Unit) {
        val imm = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rootView!!.windowToken, 0)
        searchView?.clearFocus()
        if (isStop != NavigationPage.emptyAction) {
            Handler(Looper.getMainLooper()).postDelayed({ isStop() }, 500)
        }
    }

    /**
     * Consecutive duplicates are collapsed first, so the later checks compare the current page
     * with a different previous page.
     */
    fun handleBack() {
        if (getCurrentPage() == getPreviousPage()){
            removeConsecutiveDuplicates()
        }
        // A route opened from search passes SEARCH to removeFromRecent before going back.
        if (getCurrentPage()==NavigationMode.ROUTE && getPreviousPage()==NavigationMode.SEARCH){
            removeFromRecent(listOf(NavigationMode.SEARCH))
        }
        // currentIndex is set to -1 on every back press, whichever branch follows.
        currentIndex = -1
        if (getPreviousPage()!=NavigationMode.ROUTE){
            goBack()
            // Landing on DEFAULT clears the waypoints, so no stale stops carry into a new route.
            if (getCurrentPage()==NavigationMode.DEFAULT) AppState.waypoints = arrayListOf()
            return
        }
        // Only the most recent ROUTE entry leaves the history; earlier ones stay.
        if (!modeHistory.isEmpty()) modeHistory.removeLastOccurrence(NavigationMode.ROUTE)
        // With waypoints left, the route is recalculated instead of leaving the page.
        if (!AppState.waypoints.isEmpty()) {
            calculateRoute()
        }
        else {
            removeFromRecent(listOf(NavigationMode.SEARCH))
            goBack()
        }
    }

}
