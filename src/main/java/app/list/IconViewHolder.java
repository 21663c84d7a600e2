/*
 * Holds an icon row's image, title and subtitle views; the constructor only passes the view on and
 * leaves them null.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconViewHolder extends RecyclerView.ViewHolder {
   public ImageView icon;
   public TextView subtitle;
   public TextView title;

   public IconViewHolder(View view) {
      super(view);
   }
}
