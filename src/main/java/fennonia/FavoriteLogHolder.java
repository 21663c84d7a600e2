package fennonia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.MultiRoleHandler;

/**
 * One row of the EV/HEV favourite riding-log list (app.prisaria.ui.LogListAdapter, favourite mode;
 * layout fennonia_favorite_log_list_item). The adapter looks the views up when it creates the
 * holder and fills them, tripId and the two handlers when it binds a log.
 */
public final class FavoriteLogHolder extends RecyclerView.ViewHolder {
    public String tripId;
    public FrameLayout favoriteCountLayout;
    public TextView logNameView;
    public TextView favoriteCountView;
    public ImageView userIconView;
    public TextView userNameView;
    public TextView modelNameView;
    public ImageView thumbnailView;
    public LinearLayout distanceLayout;
    public TextView distanceValueView;
    public TextView distanceUnitView;
    public LinearLayout rscoreLayout;
    public ImageView rscoreView;
    public FrameLayout hashtagContainer;
    /** The bound log's handler (adapter, log, holder); the long-click dispatcher reads it. */
    public MultiRoleHandler favoriteItem;
    public MultiRoleHandler secondaryItem;

    public FavoriteLogHolder(View view) {
        super(view);
    }
}
