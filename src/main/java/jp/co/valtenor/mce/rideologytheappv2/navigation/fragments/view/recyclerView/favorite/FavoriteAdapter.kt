package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.NavigationFragment
import mg.FavoriteListKind
import ng.DismissCallback
import route.RoutePoint

/**
 * List of saved places (home, office or favorites: FavLocationData rows), or of the route's
 * waypoints (RoutePoint rows, the route edit list). A tap goes to listener; on the waypoint list
 * the remove button and long press go to removeListener / longPressListener.
 */
class FavoriteAdapter private constructor(
    private val context: Context,
    private val fragment: NavigationFragment,
    val items: ArrayList<FavLocationData>,
    val favorites: ArrayList<RoutePoint>,
    val kind: FavoriteListKind?
) : RecyclerView.Adapter<FavoriteViewHolder>() {

    constructor(context: Context, fragment: NavigationFragment, items: List<FavLocationData>, kind: FavoriteListKind) :
        this(context, fragment, ArrayList(items), ArrayList(), kind)

    /** The route's waypoints (route edit list). */
    constructor(waypoints: ArrayList<RoutePoint>, fragment: NavigationFragment, context: Context) :
        this(context, fragment, ArrayList(), waypoints, null)

    var listener: DismissCallback? = null
    var removeListener: DismissCallback? = null
    var longPressListener: DismissCallback? = null

    override fun getItemCount(): Int = if (kind == null) favorites.size else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder =
        FavoriteViewHolder.create(parent.context)

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        if (kind == null) {
            val point = favorites[position]
            holder.bind(point.name, "")
            holder.rowView.setOnClickListener { removeListener?.onItem(holder.bindingAdapterPosition, point) }
            holder.rowView.setOnLongClickListener {
                longPressListener?.onItem(holder.bindingAdapterPosition, holder)
                true
            }
        } else {
            val item = items[position]
            holder.bind(if (item.title.isNotEmpty()) item.title else item.place, item.address)
            holder.rowView.setOnClickListener { listener?.onItem(holder.bindingAdapterPosition, item) }
        }
    }
}
