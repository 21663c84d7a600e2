package app.prisaria.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references to views for a vehicle list item.
 */
public final class VehicleViewHolder
extends RecyclerView.ViewHolder {

    /**
     * The constructor leaves name, rssiImage and connectState null; the code that creates the
     * holder must assign them.
     */
    public VehicleViewHolder(View view) {
        super(view);
    }

    /** 車両名 */
    public TextView name;

    public ImageView rssiImage;

    /** 接続状態 */
    public TextView connectState;
}
