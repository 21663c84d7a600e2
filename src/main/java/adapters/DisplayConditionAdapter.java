/*
 * Shows one check box per TranslationData item. Its initial state is read from conditionMap on the
 * owner fragment, keyed by original_code, and each user change is reported through
 * listener.onItemChecked. listener.owner must be a MaintenanceDisplayConditionFragment, because
 * the cast on every bind depends on it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceDisplayConditionFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import ui.FragmentCallback;

/**
 * Rows of the maintenance display condition screen: one check box per maintenance item, checked
 * while its notes are shown (all unchecked after a clear); a change goes to the listener.
 */
public class DisplayConditionAdapter extends RecyclerView.Adapter<DisplayConditionAdapter.Holder> {
    public Context context;
    public ArrayList items;
    public FragmentCallback listener;
    public boolean allUnchecked;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_condition, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommonRestAPI.TranslationData item = (CommonRestAPI.TranslationData) items.get(position);
        Map<String, Boolean> states = ((MaintenanceDisplayConditionFragment) listener.owner).conditionMap;
        Boolean state = states == null ? null : states.get(item.original_code);
        // The old listener is removed first, so that setting the checked state on a recycled
        // holder does not report a change for the item that holder showed before.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(item.message);
        // With allUnchecked false, a missing map or a missing entry gives checked, and an entry of
        // false gives unchecked. With allUnchecked true, every box is unchecked whatever the map
        // holds.
        holder.check.setChecked(!allUnchecked && (state == null || state));
        holder.check.setOnCheckedChangeListener((button, checked) -> listener.onItemChecked(item.original_code, checked));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckBox check;

        public Holder(View view) {
            super(view);
            check = view.findViewById(R.id.check_maintenance_condition_item);
        }
    }
}
