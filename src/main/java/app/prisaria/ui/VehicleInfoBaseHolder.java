/*
 * Common supertype of both vehicle info holders, so onBindViewHolder can cast any holder before
 * choosing the row type.
 */
package app.prisaria.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VehicleInfoBaseHolder extends RecyclerView.ViewHolder {
    public VehicleInfoBaseHolder(View itemView) {
        super(itemView);
    }
}
