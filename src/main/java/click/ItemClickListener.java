package click;

import jp.co.valtenor.mce.rideologytheappv2.views.VehicleHorizontalListView;
import x9.VehicleListItem;

/**
 * The app's merged item-click listener, one case per caller. 20: a vehicle tapped in the
 * horizontal vehicle picker goes to the picker's listener (the screen showing it).
 */
public final class ItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onItemClick(VehicleListItem item) {
        if (kind == 20) {
            VehicleHorizontalListView view = (VehicleHorizontalListView) target;
            if (view.listener != null) {
                view.listener.onVehicleSelected(item.vehicleId, item.powerType);
            }
        }
    }
}
