/*
 * Shows each VehicleItem as its name plus a mark that is visible while the item is connected or
 * last connected. A tap hands the bound item to the SelectionListener. The context field must be
 * set before rows are created, because inflation uses it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;

import util.SelectionListener;

/**
 * The engine home's horizontal vehicle selector (kind 2): one 80 dp item per vehicle, its name,
 * marked while it is the connected or last connected vehicle. A tap goes to the listener.
 */
public final class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {
    public final int kind;
    public Object fragment;
    public Context context;
    public ArrayList<VehicleItem> items = new ArrayList<>();
    public SelectionListener listener;

    public VehicleAdapter(int kind) {
        this.kind = kind;
    }

    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final View connectedMark;

        public VehicleViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.home_vehicle_item_name);
            connectedMark = view.findViewById(R.id.home_vehicle_item_connected);
        }
    }

    @NonNull
    @Override
    public VehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VehicleViewHolder(LayoutInflater.from(context).inflate(R.layout.home_vehicle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleViewHolder holder, int position) {
        VehicleItem item = items.get(position);
        holder.name.setText(item.name);
        // INVISIBLE keeps the mark's space, so names stay in the same place whether the mark shows
        // or not.
        holder.connectedMark.setVisibility(item.connected || item.lastConnected ? View.VISIBLE : View.INVISIBLE);
        // The item is captured when the row is bound, while the listener is read at tap time, so a
        // listener set later still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVehicleSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // items starts as an empty list. If it is replaced with null, this call fails.
        return items.size();
    }
}
