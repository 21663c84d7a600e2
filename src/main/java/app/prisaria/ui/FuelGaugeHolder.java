/*
 * Holds the views of the fuel gauge row, found in the constructor, and keeps the adapter so that
 * binding can reach its context and blink state.
 */
package app.prisaria.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class FuelGaugeHolder extends VehicleInfoBaseHolder {
    public final ImageView categoryIcon;
    public final TextView categoryName;
    public final ImageView gaugeImage;
    public final TextView gaugeText;
    /**
     * The adapter that created this holder; a bind of this row reads and updates this adapter's
     * blink fields.
     */
    public final VehicleInfoAdapter adapter;

    public FuelGaugeHolder(VehicleInfoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        categoryIcon = itemView.findViewById(R.id.vinfo_list_category_image2);
        categoryName = itemView.findViewById(R.id.vinfo_list_category_name2);
        gaugeImage = itemView.findViewById(R.id.vinfo_list_gauge_image);
        gaugeText = itemView.findViewById(R.id.vinfo_list_gauge_text);
    }
}
