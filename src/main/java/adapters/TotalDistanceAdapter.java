/*
 * The list is held by ListAdapter, so rows are replaced through submitList, and the DiffUtil
 * callback below decides which rows are moved, changed, inserted or removed. Each row uses the
 * platform's two-line list item: the description goes in the first line, and the formatted
 * distance with a unit label goes in the second.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import app.support3.UnitUtils;
import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.DistanceCategory;

/**
 * The vehicle rows of the total distance screen: name and distance with the distance unit; a tap
 * passes the row's position to the listener.
 */
public class TotalDistanceAdapter extends ListAdapter<DistanceCategory.Category, TotalDistanceAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    public final OnItemClickListener listener;

    public TotalDistanceAdapter(Context context, OnItemClickListener listener) {
        super(new DiffUtil.ItemCallback<DistanceCategory.Category>() {
            @Override
            public boolean areItemsTheSame(@NonNull DistanceCategory.Category oldItem, @NonNull DistanceCategory.Category newItem) {
                // Rows match only when they are the same instance. A new Category with equal
                // content counts as a different item, so it is removed and inserted rather than
                // updated in place.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull DistanceCategory.Category oldItem, @NonNull DistanceCategory.Category newItem) {
                // This check is reached only for the same instance, so equals here compares the
                // object with itself.
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DistanceCategory.Category item = getItem(position);
        holder.name.setText(item.description());
        // %,d groups thousands for the default locale; for example, 12345 becomes "12,345" in an
        // English locale. The %d conversion accepts only an integral value, and the label from
        // getSpeedUnitLabel follows after a space.
        holder.distance.setText(String.format(Locale.getDefault(), "%,d", item.distance_travel()) + " " + UnitUtils.getSpeedUnitLabel());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so after inserts or removals
            // the listener still gets the row's current position. NO_POSITION, which appears while
            // a row is being removed, is ignored.
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                listener.onItemClick(current);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView distance;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            distance = itemView.findViewById(android.R.id.text2);
        }
    }
}
