/*
 * Drag-to-reorder for the navigation screen's lists, chosen by kind: kind 1 swaps rows in the
 * adapter's favorites and keeps AppState.routePoints in step, while any other kind swaps the
 * adapter's items. ItemTouchHelper calls onMove at each step over a row, then clearView once the
 * drag ends.
 */
package ng

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteAdapter
import wg.AppState

/**
 * Drag handling of the navigation lists, switched on kind: 0 the favorites list (rows reordered),
 * 1 the route's waypoint list (waypoints reordered, the route list rebuilt on drop).
 */
class SwipeCallback(private val fragment: NavigationFragment, private val kind: Int) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val adapter = recyclerView.adapter as? FavoriteAdapter ?: return false
        val list: MutableList<*> = if (kind == 1) adapter.favorites else adapter.items
        // A NO_POSITION (-1) or out-of-range index returns false, so this step moves nothing.
        if (from < 0 || to < 0 || from >= list.size || to >= list.size) return false
        java.util.Collections.swap(list, from, to)
        // When favorites is the same list as AppState.routePoints, the swap above already moved
        // it, and a second swap would undo it.
        if (kind == 1 && adapter.favorites !== AppState.routePoints && from < AppState.routePoints.size && to < AppState.routePoints.size) {
            java.util.Collections.swap(AppState.routePoints, from, to)
        }
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs once per drop, after all the swaps, so the waypoint list is rebuilt from the final
        // order.
        if (kind == 1) fragment.setupWaypointList(AppState.routePoints)
    }
}
