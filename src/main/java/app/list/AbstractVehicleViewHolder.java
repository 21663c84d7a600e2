/*
 * Shared RecyclerView.ViewHolder base for vehicle-list rows; it only passes the item view to the
 * superclass.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractVehicleViewHolder extends RecyclerView.ViewHolder {
    public AbstractVehicleViewHolder(View view) {
        super(view);
    }
}
