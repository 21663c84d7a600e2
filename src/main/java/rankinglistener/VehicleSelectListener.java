package rankinglistener;

import android.view.View;
import android.widget.NumberPicker;

import jp.co.valtenor.mce.rideologytheappv2.fragments.ranking.RankingFragment;
import stats.PeriodType;

/**
 * OK of the ranking screen's vehicle choice dialog (kind 0): the picked model becomes the selected
 * vehicle and the three rankings are asked again for it (index 0, all vehicles, asks without a
 * model).
 */
public final class VehicleSelectListener implements View.OnClickListener {
    public final int kind;
    public final RankingFragment fragment;
    public final NumberPicker picker;

    public VehicleSelectListener(int kind, RankingFragment fragment, NumberPicker picker) {
        this.kind = kind;
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            return;
        }
        int index = picker.getValue();
        fragment.selectedVehicle = picker.getDisplayedValues()[index];
        fragment.vehicleDialog = null;
        String modelName = index == 0 ? null : fragment.selectedVehicle;
        fragment.fetchRanking(fragment.context, PeriodType.YEAR.getPeriodTypeString(), modelName);
        fragment.fetchRanking(fragment.context, PeriodType.MONTH.getPeriodTypeString(), modelName);
        fragment.fetchRanking(fragment.context, PeriodType.WEEK.getPeriodTypeString(), modelName);
    }
}
