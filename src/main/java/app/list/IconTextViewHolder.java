/*
 * RecyclerView row holder exposing an icon and two text views. The constructor sets none of them,
 * so they stay null until assigned.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView subtitleView;
    public TextView titleView;

    public IconTextViewHolder(View view) {
        super(view);
    }
}
