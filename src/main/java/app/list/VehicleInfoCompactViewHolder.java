/*
 * Holds a vehicle-info row with a category image and name, two item labels, two values and a
 * single unit view, each looked up by id once in the constructor. findViewById returns null for an
 * id the inflated layout lacks, so the matching field stays null until it is used. The
 * MultiViewAdapter reference is kept on the holder for the code that binds it.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class VehicleInfoCompactViewHolder extends VehicleInfoBaseViewHolder {

    public final MultiViewAdapter adapter;
    public final ImageView categoryImage;
    public final TextView categoryName;
    public final TextView item1Label;
    public final TextView item2Label;
    public final TextView value1;
    public final TextView value2;
    public final TextView unit1;

    public VehicleInfoCompactViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        TextView unit2View;
        // Looking the views up here means binding code reads fields instead of searching the view
        // tree on every bind.
        this.categoryImage = (ImageView)view.findViewById(R.id.ev_hev_vinfo_detail_item_details_category_image1);

        this.categoryName = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_category_name);
        this.item1Label = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_item1);
        this.item2Label = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_item2);
        this.value1 = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_value1);
        this.value2 = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_value2);
        this.unit1 = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_unit1);
        unit2View = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_unit2);
        view.findViewById(R.id.horizontal_splitline);
    }

}
