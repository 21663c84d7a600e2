/*
 * Holds an item row's icon, badge, title, subtitle and value views, all null until set after the
 * constructor.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public ImageView badge;
   public ImageView icon;
   public TextView subtitle;
   public TextView title;
   public TextView value;

   public ItemViewHolder(View view) {
      super(view);
   }
}
