/*
 * Holder for a plain vehicle info row; every view field starts null and is filled by
 * VehicleInfoAdapter.onCreateViewHolder right after construction.
 */
package app.prisaria.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class VehicleInfoItemHolder extends VehicleInfoBaseHolder {
    public ImageView blindfoldIcon;
    public ImageView categoryIcon;
    public TextView categoryName;
    public TextView value1View;
    public TextView value2View;
    public TextView item1View;
    public TextView item2View;

    public VehicleInfoItemHolder(View view) {
        super(view);
    }
}
