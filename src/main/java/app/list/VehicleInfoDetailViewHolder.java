/*
 * Holds the full vehicle-info detail row: category image and name, two item labels, two values,
 * two units and the horizontal split line. All are looked up once in the constructor, using the
 * same ids as the compact and value holders, so binding code reads them as final fields. An id
 * absent from the inflated layout leaves its field null.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class VehicleInfoDetailViewHolder extends VehicleInfoBaseViewHolder {

    public final MultiViewAdapter adapter;
    public final ImageView categoryImage;
    public final TextView categoryName;
    public final TextView item1Label;
    public final TextView item2Label;
    public final TextView value1;
    public final TextView value2;
    public final TextView unit1;
    public final TextView unit2;
    public final View splitLine;

    public VehicleInfoDetailViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.categoryImage = (ImageView)view.findViewById(R.id.ev_hev_vinfo_detail_item_details_category_image1);

        this.categoryName = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_category_name);
        this.item1Label = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_item1);
        this.item2Label = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_item2);
        this.value1 = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_value1);
        this.value2 = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_value2);
        this.unit1 = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_unit1);
        this.unit2 = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_unit2);

        // Typed as a plain View, so only View methods, such as setting visibility, apply to it.
        this.splitLine = (View)view.findViewById(R.id.horizontal_splitline);
    }
}
