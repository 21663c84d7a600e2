/*
 * Holds the views of one trip log row, together with the trip ID and the two click actions that
 * FavoriteClickListener reads when the row is tapped. The constructor sets none of these, so each
 * field stays null until the binding code fills it.
 */
package app.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.MultiRoleHandler;

public final class RenbeRiaViewHolder extends RecyclerView.ViewHolder {
   /**
    * Read by FavoriteClickListener's toggle branch; when null, that tap does nothing.
    */
   public androidx.camera.core.impl.u_2 deleteAction;
   public ImageView selectIcon;
   public TextView dateText;
   public TextView nameText;
   public TextView modelText;
   public TextView rangeText;
   public FrameLayout nameContainer;
   public LinearLayout batteryRow;
   public ImageView connectIcon;
   public ImageView batteryIcon;
   public TextView batteryValue;
   public ImageView lockIcon;
   public TextView batteryLabel;
   public LinearLayout gasolineRow;
   public FrameLayout actionContainer;
   /**
    * Read by FavoriteClickListener's mode 0; when null, the open tap does nothing.
    */
   public MultiRoleHandler favoriteAction;
   public ImageView gasolineIcon;
   public String tripId;

   public RenbeRiaViewHolder(View view) {
      super(view);
   }
}
