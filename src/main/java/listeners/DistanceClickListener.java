package listeners;

import android.view.View;

import app.support3.UnitUtils;
import app.support3.UserPreferences;
import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsTotalDistanceFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;

/**
 * Clicks of the total distance screen, by kind. 0: its button fetches the totals again (the
 * screen's request, with the progress shown); 1: its message dialog was closed, the screen lets
 * go of it.
 */
public final class DistanceClickListener implements View.OnClickListener {
    public final StatisticsTotalDistanceFragment fragment;
    public final int kind;

    public DistanceClickListener(StatisticsTotalDistanceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                StatsRestAPI.PostStatistics args = new StatsRestAPI.PostStatistics();
                args.userID = UserPreferences.getUserId(fragment.context);
                args.disp_distance_unit = UnitUtils.getSpeedUnitLabel();
                fragment.progressView.setVisibility(View.VISIBLE);
                new StatsRestAPI().postStatistics(fragment.context, args, new PostStatisticsCallback(fragment, fragment.context));
                return;
            }
            case 1:
                fragment.messageDialog = null;
                return;
            default:
                return;
        }
    }
}
