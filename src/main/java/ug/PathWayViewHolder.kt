package ug

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the route's waypoint list: the line above and below the point and its icon.
 */
class PathWayViewHolder(view: View, val topLine: View, val bottomLine: View, val pathIcon: ImageView) :
    RecyclerView.ViewHolder(view)
