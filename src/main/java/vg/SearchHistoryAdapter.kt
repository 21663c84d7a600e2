package vg

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite.FavoriteViewHolder
import ng.DismissCallback

/**
 * Search history / suggestion list of the navigation search (NavigationItem rows). With
 * isShowText the rows are stored history and a tap on a row removes it (removeListener).
 */
class SearchHistoryAdapter(private val context: Context, val histories: ArrayList<*>, private val isShowText: Boolean) :
    RecyclerView.Adapter<FavoriteViewHolder>() {

    var removeListener: DismissCallback? = null

    override fun getItemCount(): Int = histories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder =
        FavoriteViewHolder.create(parent.context)

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val item = histories[position]
        if (item is NavigationItem) holder.bind(item.place, item.detailAddress) else holder.bind(item?.toString() ?: "", "")
        holder.rowView.setOnLongClickListener {
            if (isShowText) removeListener?.onItem(holder.bindingAdapterPosition, item)
            isShowText
        }
    }
}
