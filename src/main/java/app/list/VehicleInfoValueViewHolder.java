/*
 * Holds a vehicle-info row that shows a category image and name with two values, but no item
 * labels or units. It looks its views up with the same ids as the detail holder, and keeps only
 * the category and value views as fields. The MultiViewAdapter reference is stored for the code
 * that binds it.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class VehicleInfoValueViewHolder extends VehicleInfoBaseViewHolder {

    public final MultiViewAdapter adapter;
    public final ImageView categoryImage;
    public final TextView categoryName;
    public final TextView value1;
    public final TextView value2;

    public VehicleInfoValueViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        TextView item2View;
        TextView unit1View;
        TextView unit2View;
        this.categoryImage = (ImageView)view.findViewById(R.id.ev_hev_vinfo_detail_item_details_category_image1);

        this.categoryName = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_category_name);
        TextView item1View = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_item1);
        item2View = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_item2);
        this.value1 = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_value1);
        this.value2 = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_value2);
        unit1View = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_unit1);
        unit2View = (TextView)view.findViewById(R.id.ev_hev_vinfo_detail_item_unit2);
        view.findViewById(R.id.horizontal_splitline);

    }
}
