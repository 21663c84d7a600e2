/*
 * The kind given to the constructor decides which item class every row is cast to. Kind 2 reads
 * FavoriteRenbeRiaSearchResult, and any other kind reads UserRenbeRia, but both fill the same four
 * texts in the same layout. The context field has to be set before the first row is created,
 * because rows are inflated from it and not from the parent.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.support3.TimeFormatter;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

/**
 * Riding logs of a list screen, one row each (kind 3: the engine home's own logs, the EV home's
 * MultiViewAdapter 2 is its twin; kind 2: the public logs found by the engine open search,
 * FavoriteRenbeRiaSearchResult copies): the log name, model, start time and distance.
 */
public final class TripListAdapter extends RecyclerView.Adapter<TripListAdapter.TripViewHolder> {
    public final int kind;
    public Context context;
    public List items;
    public Object fragment;

    public TripListAdapter(int kind) {
        this.kind = kind;
    }

    public static final class TripViewHolder extends RecyclerView.ViewHolder {
        public final TextView logName;
        public final TextView modelName;
        public final TextView date;
        public final TextView distance;

        public TripViewHolder(View view) {
            super(view);
            logName = view.findViewById(R.id.rlog_list_log_name);
            modelName = view.findViewById(R.id.rlog_list_model_name);
            date = view.findViewById(R.id.rlog_list_date);
            distance = view.findViewById(R.id.rlog_list_distance_value);
        }
    }

    @NonNull
    @Override
    public TripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the context field. If it is still null when the first row is built,
        // LayoutInflater.from fails.
        return new TripViewHolder(LayoutInflater.from(context).inflate(R.layout.riding_log_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TripViewHolder holder, int position) {
        // Every item must have the class that belongs to this kind. A list that mixes the two
        // classes fails with a ClassCastException at the first row of the other class.
        if (kind == 2) {
            FavoriteRenbeRiaSearchResult found = (FavoriteRenbeRiaSearchResult) items.get(position);
            holder.logName.setText(found.getTrip_name());
            holder.modelName.setText(found.getModel_display_name());
            // A null start time or distance leaves that text empty. A distance is shown through
            // String.valueOf, with no unit and no rounding.
            holder.date.setText(found.getStart_time() == null ? "" : TimeFormatter.format(found.getStart_time()));
            holder.distance.setText(found.getDistance() == null ? "" : String.valueOf(found.getDistance()));
            return;
        }
        // Every kind other than 2 comes here, not only kind 3.
        UserRenbeRia log = (UserRenbeRia) items.get(position);
        holder.logName.setText(log.getData_label());
        holder.modelName.setText(log.getModel_name());
        holder.date.setText(log.getStart_datetime() == null ? "" : TimeFormatter.format(log.getStart_datetime()));
        holder.distance.setText(log.getDistance() == null ? "" : String.valueOf(log.getDistance()));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0 : items.size();
    }
}
