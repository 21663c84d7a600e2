package vehiclelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import click.ItemClickListener;
import jp.co.valtenor.mce.rideologytheappV2.R;
import x9.VehicleListItem;

/**
 * The horizontal vehicle picker of the vehicle details (VehicleHorizontalListView): one 80 dp item
 * per vehicle, its name, marked while it is the connected or last connected vehicle; a tap goes to
 * clickListener. The icon cache is the home's (HomeFragment.vehicleIconCache), shared by the two.
 */
public final class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.Holder> {
    public final Context context;
    public final ArrayList<VehicleListItem> dataList;
    public final HashMap iconCache;
    public ItemClickListener clickListener;
    public String connectedVehicleId;

    public VehicleListAdapter(Context context, ArrayList<VehicleListItem> dataList, HashMap iconCache) {
        this.context = context;
        this.dataList = dataList;
        this.iconCache = iconCache;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.home_vehicle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VehicleListItem item = dataList.get(position);
        holder.name.setText(item.name);
        holder.connectedMark.setVisibility(item.connected || item.lastConnected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final View connectedMark;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.home_vehicle_item_name);
            connectedMark = view.findViewById(R.id.home_vehicle_item_connected);
        }
    }
}
