/*
 * Builds one list row in code: create makes a full-width horizontal row, the init block fills it,
 * and bind sets the two text lines for each position. The check box, favourite icon and badge
 * start GONE and the counter INVISIBLE, so a fresh row shows only the default icon and the text.
 */
package jp.co.valtenor.mce.rideologytheappv2.navigation.fragments.view.recyclerView.favorite

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of the navigation lists: a check box (edit mode), the name and the address or detail
 * line. The row is built in code.
 */
class FavoriteViewHolder(val rowView: LinearLayout) : RecyclerView.ViewHolder(rowView) {
    val checkBox: CheckBox = CheckBox(rowView.context)
    val nameText: TextView = TextView(rowView.context)
    val detailText: TextView = TextView(rowView.context)
    /** Saved-place marks shown by NavigationFragment.setFavoriteViewsVisible: the favourite and
     *  default icons, the selection counter and the badge. */
    val favoriteIcon: ImageView = ImageView(rowView.context)
    val defaultIcon: ImageView = ImageView(rowView.context)
    val counterView: TextView = TextView(rowView.context)
    val badgeView: ImageView = ImageView(rowView.context)

    init {
        checkBox.visibility = View.GONE
        val texts = LinearLayout(rowView.context)
        texts.orientation = LinearLayout.VERTICAL
        texts.addView(nameText)
        texts.addView(detailText)
        favoriteIcon.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the counter's space in the row while it is hidden, so
        // showing it later does not move the badge after it.
        counterView.visibility = View.INVISIBLE
        badgeView.visibility = View.GONE
        // Children are added in display order from the start of the row: check box, the two icons,
        // the stacked name and detail texts, counter, badge.
        rowView.addView(checkBox)
        rowView.addView(favoriteIcon)
        rowView.addView(defaultIcon)
        rowView.addView(texts)
        rowView.addView(counterView)
        rowView.addView(badgeView)
    }

    fun bind(name: String, detail: String) {
        nameText.text = name
        detailText.text = detail
        // An empty detail hides its line, so rows that pass "" (waypoint and route rows) are one
        // line high.
        detailText.visibility = if (detail.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        fun create(context: Context): FavoriteViewHolder {
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            // MATCH_PARENT width makes the row span the list. The row is built without a parent,
            // so it gets its RecyclerView layout params here.
            row.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return FavoriteViewHolder(row)
        }
    }
}
