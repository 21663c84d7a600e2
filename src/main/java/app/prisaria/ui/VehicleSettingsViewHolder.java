/*
 * Holds the views of one vehicle settings row, filled in by `VehicleSettingsAdapter` when the
 * holder is created, together with the row's order and the two targets that `ItemClickListener`
 * reads on click.
 */
package app.prisaria.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class VehicleSettingsViewHolder extends RecyclerView.ViewHolder {

    @NonNull public View tuningItems;
    @NonNull public View menuButton;
    @NonNull public TextView titleText;
    @NonNull public TextView dateText;
    @NonNull public TextView modelNameText;
    @NonNull public TextView modeText;
    @NonNull public TextView powerValue;
    @NonNull public TextView ktrcValue;
    @NonNull public TextView kecsValue;
    @NonNull public ImageView modeIcon;
    @NonNull public ImageView powerIcon;
    @NonNull public ImageView ktrcIcon;
    @NonNull public ImageView kecsIcon;

    /**
     * Set from the row on each bind and compared with the fragment's `selectedPosition` when the
     * holder is attached.
     */
    public int order;
    /**
     * Both targets stay null until the first bind; `ItemClickListener` returns early while they
     * are null.
     */
    @Nullable public ListItemTarget boundTarget;
    @Nullable public ListItemTarget menuTarget;

    public VehicleSettingsViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
