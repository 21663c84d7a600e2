/*
 * Turns a mixed list into FavoriteViewHolder rows. Each item's text is chosen by its runtime type,
 * and taps are routed by kind: kind 2 reports only the tapped position to itemListener, and any
 * other kind hands the position and the item itself to listener.
 */
package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ng.DismissCallback
import ng.ListItemCallback
import ug.RouteItem
import vg.NavigationItem

/**
 * List of search results (kind 1: NavigationItem rows with their distance and address) or of
 * calculated routes (kind 2: RouteItem rows). A tap goes to listener (results) or itemListener
 * (routes).
 */
class FavoriteItemView(private val context: Context, val items: List<*>, private val kind: Int) :
    RecyclerView.Adapter<FavoriteViewHolder>() {

    var listener: DismissCallback? = null
    var itemListener: ListItemCallback? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder =
        FavoriteViewHolder.create(parent.context)

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val item = items[position]
        // A NavigationItem's detail line joins only its non-empty short and detail addresses with
        // two spaces, so one empty part leaves no stray separator. A null item binds an empty
        // name.
        when (item) {
            is NavigationItem -> holder.bind(item.place, listOf(item.shortAddress, item.detailAddress).filter { it.isNotEmpty() }.joinToString("  "))
            is RouteItem -> holder.bind(item.toString(), "")
            else -> holder.bind(item?.toString() ?: "", "")
        }
        holder.rowView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (kind == 2) itemListener?.onItemSelected(index) else listener?.onItem(index, item)
        }
    }
}
