/*
 * Row holder adding nothing to VehicleInfoBaseViewHolder; the constructor only passes its view up.
 */
package app.list;

import android.view.View;

public final class PlaceholderViewHolder extends VehicleInfoBaseViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
