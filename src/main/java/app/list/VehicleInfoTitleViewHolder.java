/*
 * Holds the one TextView of a vehicle-info section title row, looked up by id once when the holder
 * is built.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class VehicleInfoTitleViewHolder extends VehicleInfoBaseViewHolder {
    public final TextView titleText;

    public VehicleInfoTitleViewHolder(View view) {
        super(view);
        this.titleText = (TextView)view.findViewById(R.id.vinfo_list_title_item);
    }
}
