package x9;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment;

/**
 * ItemTouchHelper callback of the EV vehicle-info list. Inferred from its caller only: the list
 * fragment and its adapter (VehicleListAdapter) have no delete, move or swipe action for a row, so
 * no drag or swipe direction is enabled and the callbacks do nothing.
 */
public final class VehicleSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final FennoniaVehicleInfoListFragment fragment;

    public VehicleSwipeCallback(FennoniaVehicleInfoListFragment fragment) {
        super(0, 0);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
