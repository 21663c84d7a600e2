/*
 * Builds one page per PeriodType constant, in the enum's order, and fills each page from the
 * record in items whose period_type matches it. Each bind first resets the page's texts and its
 * list of top riders, then adds what the record holds. The list items is public and is read on
 * every bind, so after it changes the adapter has to be notified before the pages show the new
 * records. The vehicle text and its tap listener come from the fragment and listener given to the
 * constructor.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.ranking.RankingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;
import listener.VehicleRowClickListener;
import stats.PeriodType;

/**
 * Pages of the ranking screen, one per period type (year, month, week): the vehicle chosen (tap to
 * choose another), the rider's own ranking and the top riders, from the ranking records received.
 */
public class RankingPagerAdapter extends RecyclerView.Adapter<RankingPagerAdapter.PageHolder> {
    public final RankingFragment fragment;
    public final VehicleRowClickListener listener;
    public final ArrayList<StatsRestAPI.GetRankingRecord> items = new ArrayList<>();

    public RankingPagerAdapter(RankingFragment fragment, VehicleRowClickListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // The position is the enum ordinal. getItemCount returns values().length, so every
        // position maps to a constant, and reordering the enum reorders the pages.
        PeriodType periodType = PeriodType.values()[position];
        holder.period.setText(periodType.getPeriodTypeString());
        holder.vehicle.setText(fragment.selectedVehicle);
        holder.vehicle.setOnClickListener(listener);
        // Holders are recycled, so without this reset a page whose period has no record would keep
        // another page's ranking, and the top rows would pile up on each bind.
        holder.myRanking.setText("");
        holder.topList.removeAllViews();
        StatsRestAPI.GetRankingRecord record = recordOf(periodType);
        // With no record for the period, the page shows only its period and the vehicle.
        if (record == null) {
            return;
        }
        if (record.my_ranking != null && record.my_ranking.length > 0) {
            // Only the first entry of my_ranking is shown, as ranking and distance separated by a
            // space.
            StatsRestAPI.MyRankingDataRecord mine = record.my_ranking[0];
            holder.myRanking.setText(mine.ranking + " " + mine.distance);
        }
        if (record.all_ranking != null) {
            for (StatsRestAPI.TopRankingDataRecord top : record.all_ranking) {
                // A new TextView is built for each top rider on every bind; the rows are not
                // recycled.
                TextView row = new TextView(holder.itemView.getContext());
                row.setText(top.ranking + " " + top.nickname + " " + top.model_display_name + " " + top.distance);
                holder.topList.addView(row);
            }
        }
    }

    @Override
    public int getItemCount() {
        return PeriodType.values().length;
    }

    /**
     * This is a linear scan in which the first record with a matching period_type wins and later
     * duplicates are ignored. It returns null when nothing matches, and a record whose period_type
     * is null never matches.
     */
    public StatsRestAPI.GetRankingRecord recordOf(PeriodType periodType) {
        for (StatsRestAPI.GetRankingRecord record : items) {
            if (periodType.getPeriodTypeString().equals(record.period_type)) {
                return record;
            }
        }
        return null;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final TextView period;
        public final TextView vehicle;
        public final TextView myRanking;
        public final LinearLayout topList;

        public PageHolder(View view) {
            super(view);
            period = view.findViewById(R.id.ranking_page_period);
            vehicle = view.findViewById(R.id.ranking_page_vehicle);
            myRanking = view.findViewById(R.id.ranking_page_my_ranking);
            topList = view.findViewById(R.id.ranking_page_top_list);
        }
    }
}
