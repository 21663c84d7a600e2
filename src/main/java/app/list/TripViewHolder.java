/*
 * Holds the views and data of one trip row. The constructor sets no field, so each stays null
 * until the code that binds the row assigns it.
 */
package app.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.MultiRoleHandler;

public final class TripViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout actionsLayout;
    public TextView dateView;
    public FrameLayout detailsContainer;
    /**
     * Read by FavoriteTripClickListener in mode 0; when it is null, that click does nothing.
     */
    public MultiRoleHandler favoriteItem;
    public ImageView iconView;
    public TextView nameView;
    public FrameLayout overlayContainer;
    public LinearLayout rowLayout;
    /**
     * Read by every other FavoriteTripClickListener mode; when it is null, that click does
     * nothing.
     */
    public MultiRoleHandler secondaryItem;
    public ImageView statusIcon;
    public TextView statusView;
    public TextView subtitleView;
    public ImageView thumbnailView;
    public TextView titleView;
    /**
     * Sent to requestTripStatus by the mode-0 click.
     */
    public String tripId;
    public TextView valueView;

    public TripViewHolder(View view) {
        super(view);
    }
}
