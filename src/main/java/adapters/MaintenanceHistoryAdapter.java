/*
 * Binds MaintenanceNoteRecord items to rows. The date is cut down and reformatted, and the vehicle
 * name is looked up in the shared MaintenanceDataStore vehicle list by vehicleID. A tap passes the
 * row's view and record to the listener. A null items list shows zero rows.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;
import maintenance.MaintenanceVehicle;
import maintenance.MaintenanceDataStore;
import maintenance.VehicleKey;
import ui.ListResultNotifier;

/**
 * Rows of the maintenance history: each note's date, name and vehicle; a tap opens the note.
 */
public class MaintenanceHistoryAdapter extends RecyclerView.Adapter<MaintenanceHistoryAdapter.Holder> {
    public boolean resetRequested;
    public Activity activity;
    public ArrayList items;
    public ListResultNotifier listener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MaintenanceAPI.MaintenanceNoteRecord record = (MaintenanceAPI.MaintenanceNoteRecord) items.get(position);
        String date = MaintenanceDataStore.normalizeDate(record.maint_date);
        // Only the first ten characters of the normalized date are shown, with '-' turned into
        // '/'. A shorter string is shown as it is.
        holder.date.setText(date.length() >= 10 ? date.substring(0, 10).replace('-', '/') : date);
        holder.name.setText(record.maint_name);
        // The index comes from the shared MaintenanceDataStore.vehicles list. A negative index
        // means no vehicle has this id, and the vehicle text is then left empty.
        int vehicle = MaintenanceDataStore.findVehicleIndex(VehicleKey.VEHICLE_ID, record.vehicleID);
        holder.vehicle.setText(vehicle >= 0 ? ((MaintenanceVehicle) MaintenanceDataStore.vehicles.get(vehicle)).name : "");
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the tap happens, not when the row is bound, so one set
            // after binding still receives taps, and a null listener makes taps do nothing.
            if (listener != null) {
                listener.onItemClick(v, record);
            }
        });
        // This flag is cleared on every bind, including when a row scrolls back into view.
        resetRequested = false;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView name;
        public final TextView vehicle;

        public Holder(View view) {
            super(view);
            date = view.findViewById(R.id.txt_maintenance_history_date);
            name = view.findViewById(R.id.txt_maintenance_history_name);
            vehicle = view.findViewById(R.id.txt_maintenance_history_vehicle);
        }
    }
}
