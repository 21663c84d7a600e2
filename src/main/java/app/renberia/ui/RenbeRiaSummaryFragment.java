/*
 * Builds a read-only summary screen for one riding log. onCreate reads the log id from the
 * fragment arguments and runs a TaskRunnable on a short-lived background thread. onCreateView
 * inflates the layout and fills every field with dash placeholders. It then picks a Realm table
 * from RenbeRiaDetailFragment.viewMode, reads the row with that id, and replaces each placeholder
 * whose source value is non-null. The score icon and the lean-angle group are shown or hidden by
 * the powertrain flag and by checking the log's meter id against model setting spec lists;
 * hasMeterId and getScoreIconRes serve those checks.
 */
package app.renberia.ui;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import java.util.Objects;

import app.renberia.timer.TaskRunnable;
import app.support3.TimeFormatter;
import app.support3.UnitUtils;
import app.bridge.MeterIdParser;
import app.vehicle2.VehicleInfoHolder;
import app.vehicle.data.VehicleModel2;
import app.web.ResumeTrackingFragment;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.ModelSettingSpecLoader;

import queries.RealmQueries;

/**
 * Shows the summary of one riding log. RenbeRiaDetailFragment.viewMode picks the table: FAVORITE
 * reads FavoriteRenbeRia, FAVORITE_SEARCH_RESULT reads FavoriteRenbeRiaSearchResult, and any
 * other mode reads UserRenbeRia. Each is looked up by tripID equal to renbeRiaId.
 */
public class RenbeRiaSummaryFragment extends ResumeTrackingFragment {
    /**
     * Inflated in onCreateView and returned from it; every view field below is looked up inside
     * this tree.
     */
    public View rootView;
    /**
     * Stored in onAttach, which the fragment lifecycle runs before onCreate and onCreateView, so
     * the formatters, drawable lookups and spec loaders there always have a context.
     */
    public Context context;
    /**
     * Replaced in onCreate: it becomes "0" when there are no arguments, or whatever getString
     * returns for RIDING_LOG_ID, which can be null if the key is absent.
     */
    public String renbeRiaId = "";
    public TextView textModelName;
    public TextView textDate;
    public TextView textFromCity;
    public TextView textToCity;
    public TextView textFromTime;
    public TextView textToTime;
    public TextView textDistance;
    public TextView labelDistance;
    public Guideline guidelineDistance;
    public TextView textTime;
    public TextView labelRscore;
    public Guideline guidelineRscore;
    public ImageView iconRscore;
    public TextView textAvgSpeed;
    public TextView labelAvgMileage;
    public View groupMaxLeanAngle;
    public TextView textMaxLeanAngleLeft;
    public TextView textMaxLeanAngleRight;
    /**
     * Set true while rendering the score when the log's meter id appears in the EV0321 spec list;
     * the score icon is drawn only while it is still false.
     */
    public boolean meterMatched = false;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that later lifecycle methods can format text and load resources without calling
        // requireContext.
        this.context = context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The id must be read here because onCreateView's Realm query uses it to find the row.
        renbeRiaId = args != null ? args.getString("RIDING_LOG_ID") : "0";

        // 新規スレッドを作成
        HandlerThread thread = new HandlerThread("RealmAccess");
        thread.start();
        // The Handler is bound to the new thread's looper, so both posted runnables run off the
        // main thread, in the order they were posted.
        Handler handler = new Handler(thread.getLooper());
        handler.post(new TaskRunnable(this, 18));
        // Posted after the task, so quitSafely lets the TaskRunnable finish first and then ends
        // the looper; the thread exists only for that one task.
        handler.post(thread::quitSafely);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_riding_log_summary, container, false);

        textModelName = rootView.findViewById(R.id.text_model_name);
        textDate = rootView.findViewById(R.id.text_date);
        textFromCity = rootView.findViewById(R.id.text_from_city);
        textToCity = rootView.findViewById(R.id.text_to_city);
        textFromTime = rootView.findViewById(R.id.text_from_time);
        textToTime = rootView.findViewById(R.id.text_to_time);
        textDistance = rootView.findViewById(R.id.text_distance);
        labelDistance = rootView.findViewById(R.id.label_distance);
        guidelineDistance = rootView.findViewById(R.id.guideline_distance);
        textTime = rootView.findViewById(R.id.text_time);
        labelRscore = rootView.findViewById(R.id.label_rscore);
        guidelineRscore = rootView.findViewById(R.id.guideline_rscore);
        iconRscore = rootView.findViewById(R.id.icon_rscore);
        textAvgSpeed = rootView.findViewById(R.id.text_avg_speed);
        labelAvgMileage = rootView.findViewById(R.id.label_avg_mileage);
        groupMaxLeanAngle = rootView.findViewById(R.id.group_max_lean_angle);
        textMaxLeanAngleLeft = rootView.findViewById(R.id.text_max_lean_angle_left);
        textMaxLeanAngleRight = rootView.findViewById(R.id.text_max_lean_angle_right);

        // Placeholders are set first, so any field whose source value is null below keeps its
        // dashes and never shows stale text.
        textModelName.setText("");
        textDate.setText("----/--/--");
        textFromCity.setText("---");
        textToCity.setText("---");
        textFromTime.setText("--:--");
        textToTime.setText("--:--");
        textDistance.setText("---");
        textTime.setText("--:--:--");
        textAvgSpeed.setText("---");
        textMaxLeanAngleLeft.setText("---");
        textMaxLeanAngleRight.setText("---");

        // 表示モードに合わせてDB選択を分岐
        if (RenbeRiaDetailFragment.viewMode == RenbeRiaListType.FAVORITE) {
            // お気に入り表示
            Realm realm = Realm.getDefaultInstance();
            // findFirst matches tripID against renbeRiaId, and the fields of log are read without
            // a null check, so a matching row is expected to exist.
            FavoriteRenbeRia log = (FavoriteRenbeRia) RealmQueries.findFirst(
                realm, FavoriteRenbeRia.class, "tripID", renbeRiaId);
            realm.close();

            // Objects.equals(x, null) is true only when x is null, so each of these tests is a
            // plain non-null check.
            if (!Objects.equals(log.getModel_display_name(),null))
                textModelName.setText(log.getModel_display_name());
            if (!Objects.equals(log.getStart_time(),null))
                textDate.setText(TimeFormatter.formatDate(context, log.getStart_time()));
            if (!Objects.equals(log.getStarting_city(),null))
                textFromCity.setText(log.getStarting_city());
            if (!Objects.equals(log.getEnding_city(),null))
                textToCity.setText(log.getEnding_city());
            if (!Objects.equals(log.getStart_time(),null))
                textFromTime.setText(TimeFormatter.formatTime(context, log.getStart_time()));
            if (!Objects.equals(log.getEnd_time(),null))
                textToTime.setText(TimeFormatter.formatTime(context, log.getEnd_time()));
            if (!Objects.equals(log.getDistance(),null)) {
                // values()[0] is the first declared SpeedUnit constant; this choice does not
                // depend on any setting read in this class.
                SpeedUnit unit = SpeedUnit.values()[0];
                // intValue drops the fraction, so a distance of 12.9 is passed as 12 to the
                // formatter.
                textDistance.setText(UnitUtils.formatSpeedWithUnit(unit, log.getDistance().intValue(), context));
            } else {
                labelDistance.setVisibility(View.GONE);
                textDistance.setVisibility(View.GONE);
                // Moving the guideline to 0 percent as well as hiding it removes the space the
                // distance column took, because views constrained to it shift to the start.
                guidelineDistance.setGuidelinePercent(0);
                guidelineDistance.setVisibility(View.GONE);
            }
            if (!Objects.equals(log.getTotal_time(),null))
                textTime.setText(TimeFormatter.formatDuration(log.getTotal_time().intValue()));
            if (!Objects.equals(log.getRideology_total_score(),null)) {
                // The EV0321 meter-id check applies only to logs that are not BLE5; BLE5 logs
                // always get the icon.
                if(!log.isPowerTypeEngineBle5()){
                    // 非表示処理
                    for (String meterId : new ModelSettingSpecLoader(
                        context, VehicleModel2.EV0321).loadSettings().meter_id) {
                        // Objects.equals also matches a null meter id against a null list entry,
                        // and it never throws on a null log value.
                        if (Objects.equals(log.getMeterID(), meterId)) {
                            labelRscore.setVisibility(View.GONE);
                            iconRscore.setVisibility(View.GONE);
                            meterMatched = true;
                        }
                    }
                    // The icon is drawn only after the whole list has been scanned with no match.
                    if (!meterMatched) {
                        iconRscore.setImageDrawable(ContextCompat.getDrawable(
                            context, getScoreIconRes(log.getRideology_total_score())));
                    }
                }else{
                    iconRscore.setImageDrawable(ContextCompat.getDrawable(
                        context, getScoreIconRes(log.getRideology_total_score())));
                }
            } else {
                // With no score, the guideline is hidden too; on the meter-match path above, only
                // the label and icon are hidden.
                labelRscore.setVisibility(View.GONE);
                iconRscore.setVisibility(View.GONE);
                guidelineRscore.setVisibility(View.GONE);
            }
            // Float.valueOf returns a non-null box and Float.equals(null) is always false, so the
            // average speed is always formatted.
            if (!Float.valueOf(log.getSpeed_ave()).equals(null)) {
                SpeedUnit unit = SpeedUnit.values()[0];
                textAvgSpeed.setText(UnitUtils.formatSpeedWithLabel(unit, Float.valueOf(log.getSpeed_ave()), context));
            }
            // BLE5 logs never show the lean-angle group; for other logs the choice depends on the
            // vehicle found from the meter id.
            if(log.isPowerTypeEngineBle5()){
                groupMaxLeanAngle.setVisibility(View.GONE);
            }else {
                // When model2 is null, or the meter id is null, the group stays visible with its
                // placeholder dashes.
                VehicleInfoHolder model2 = MeterIdParser.findVehicleByMeterId(log.getMeterID());
                if (model2 != null && !Objects.equals(log.getMeterID(), null)) {
                    // The group is hidden only when the vehicle's spec max_lean_angle is -1 and
                    // the meter id is also absent from the HEV_0369 list; if either condition
                    // fails, the angles are shown.
                    if (model2.information.getMax_lean_angle() == -1
                        && !hasMeterId(log.getMeterID())) {
                        groupMaxLeanAngle.setVisibility(View.GONE);
                    } else {
                        // The left and right angles are set independently, so one side can show a
                        // value while the other keeps "---".
                        if (!Objects.equals(log.getMax_lean_angle_L(), null)) {
                            textMaxLeanAngleLeft.setText(
                                UnitUtils.formatDegrees(log.getMax_lean_angle_L().intValue()));
                        }
                        if (!Objects.equals(log.getMax_lean_angle_R(), null)) {
                            textMaxLeanAngleRight.setText(
                                UnitUtils.formatDegrees(log.getMax_lean_angle_R().intValue()));
                        }
                    }
                }
            }

            // The average-mileage label is hidden in both favorite modes; the user-log branch does
            // not change its visibility.
            labelAvgMileage.setVisibility(View.GONE);
        }else if (RenbeRiaDetailFragment.viewMode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            // お気に入り表示
            Realm realm = Realm.getDefaultInstance();
            // Rendering is the same as the favorite branch above, but rows come from
            // FavoriteRenbeRiaSearchResult.
            FavoriteRenbeRiaSearchResult log = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(
                realm, FavoriteRenbeRiaSearchResult.class, "tripID", renbeRiaId);
            // From here on, this branch repeats the favorite branch step for step, including the
            // shared meterMatched field.
            realm.close();

            if (!Objects.equals(log.getModel_display_name(),null))
                textModelName.setText(log.getModel_display_name());
            if (!Objects.equals(log.getStart_time(),null))
                textDate.setText(TimeFormatter.formatDate(context, log.getStart_time()));
            if (!Objects.equals(log.getStarting_city(),null))
                textFromCity.setText(log.getStarting_city());
            if (!Objects.equals(log.getEnding_city(),null))
                textToCity.setText(log.getEnding_city());
            if (!Objects.equals(log.getStart_time(),null))
                textFromTime.setText(TimeFormatter.formatTime(context, log.getStart_time()));
            if (!Objects.equals(log.getEnd_time(),null))
                textToTime.setText(TimeFormatter.formatTime(context, log.getEnd_time()));
            if (!Objects.equals(log.getDistance(),null)) {
                SpeedUnit unit = SpeedUnit.values()[0];
                textDistance.setText(UnitUtils.formatSpeedWithUnit(unit, log.getDistance().intValue(), context));
            } else {
                labelDistance.setVisibility(View.GONE);
                textDistance.setVisibility(View.GONE);
                guidelineDistance.setGuidelinePercent(0);
                guidelineDistance.setVisibility(View.GONE);
            }
            if (!Objects.equals(log.getTotal_time(),null))
                textTime.setText(TimeFormatter.formatDuration(log.getTotal_time().intValue()));
            if (!Objects.equals(log.getRideology_total_score(),null)) {
                // Same rule as the favorite branch: only logs that are not BLE5 are checked
                // against the EV0321 meter-id list.
                if(!log.isPowerTypeEngineBle5()){
                    // 非表示処理
                    for (String meterId : new ModelSettingSpecLoader(
                        context, VehicleModel2.EV0321).loadSettings().meter_id) {
                        if (Objects.equals(log.getMeterID(), meterId)) {
                            labelRscore.setVisibility(View.GONE);
                            iconRscore.setVisibility(View.GONE);
                            // meterMatched is an instance field, so a true value set in any branch
                            // still holds for the score check of later onCreateView calls on this
                            // instance.
                            meterMatched = true;
                        }
                    }
                    if (!meterMatched) {
                        iconRscore.setImageDrawable(ContextCompat.getDrawable(
                            context, getScoreIconRes(log.getRideology_total_score())));
                    }
                }else{
                    iconRscore.setImageDrawable(ContextCompat.getDrawable(
                        context, getScoreIconRes(log.getRideology_total_score())));
                }
            } else {
                labelRscore.setVisibility(View.GONE);
                iconRscore.setVisibility(View.GONE);
                guidelineRscore.setVisibility(View.GONE);
            }
            // As in the favorite branch, this test never fails, so the average speed is always
            // written.
            if (!Float.valueOf(log.getSpeed_ave()).equals(null)) {
                SpeedUnit unit = SpeedUnit.values()[0];
                textAvgSpeed.setText(UnitUtils.formatSpeedWithLabel(unit, Float.valueOf(log.getSpeed_ave()), context));
            }
            if(log.isPowerTypeEngineBle5()){
                groupMaxLeanAngle.setVisibility(View.GONE);
            }else {
                VehicleInfoHolder model2 = MeterIdParser.findVehicleByMeterId(log.getMeterID());
                if (model2 != null && !Objects.equals(log.getMeterID(), null)) {
                    // The group is hidden only when max_lean_angle is -1 and the meter id is not
                    // in the HEV_0369 list.
                    if (model2.information.getMax_lean_angle() == -1
                        && !hasMeterId(log.getMeterID())) {
                        groupMaxLeanAngle.setVisibility(View.GONE);
                    } else {
                        if (!Objects.equals(log.getMax_lean_angle_L(), null)) {
                            textMaxLeanAngleLeft.setText(
                                UnitUtils.formatDegrees(log.getMax_lean_angle_L().intValue()));
                        }
                        if (!Objects.equals(log.getMax_lean_angle_R(), null)) {
                            textMaxLeanAngleRight.setText(
                                UnitUtils.formatDegrees(log.getMax_lean_angle_R().intValue()));
                        }
                    }
                }
            }

            // Hidden for favorite search results, just as for favorites.
            labelAvgMileage.setVisibility(View.GONE);
        }else {
            // ログ一覧

            Realm realm = Realm.getDefaultInstance();
            // UserRenbeRia names its fields differently: model_name, start_datetime,
            // end_datetime, speed_average and max_lean_angle_left/right.
            UserRenbeRia log = (UserRenbeRia) RealmQueries.findFirst(
                realm, UserRenbeRia.class, "tripID", renbeRiaId);
            // The meter id is copied into a local before the Realm is closed; the vehicle lookup
            // below uses this copy.
            String meterID=log.getMeterID();
            realm.close();

            if (!Objects.equals(log.getModel_name(),null))
                textModelName.setText(log.getModel_name());
            if (!Objects.equals(log.getStart_datetime(),null))
                textDate.setText(TimeFormatter.formatDate(context, log.getStart_datetime()));
            if (!Objects.equals(log.getStarting_city(),null))
                textFromCity.setText(log.getStarting_city());
            if (!Objects.equals(log.getEnding_city(),null))
                textToCity.setText(log.getEnding_city());
            if (!Objects.equals(log.getStart_datetime(),null))
                textFromTime.setText(TimeFormatter.formatTime(context, log.getStart_datetime()));
            if (!Objects.equals(log.getEnd_datetime(),null))
                textToTime.setText(TimeFormatter.formatTime(context, log.getEnd_datetime()));
            // The distance, score and speed rules from the favorite branches apply unchanged to
            // UserRenbeRia rows.
            if (!Objects.equals(log.getDistance(),null)) {
                SpeedUnit unit = SpeedUnit.values()[0];
                textDistance.setText(UnitUtils.formatSpeedWithUnit(unit, log.getDistance().intValue(), context));
            } else {
                labelDistance.setVisibility(View.GONE);
                textDistance.setVisibility(View.GONE);
                guidelineDistance.setGuidelinePercent(0);
                guidelineDistance.setVisibility(View.GONE);
            }
            if (!Objects.equals(log.getTotal_time(),null))
                textTime.setText(TimeFormatter.formatDuration(log.getTotal_time().intValue()));
            if (!Objects.equals(log.getRideology_total_score(),null)) {
                if(!log.isPowerTypeEngineBle5()){
                    // 非表示処理
                    for (String meterId : new ModelSettingSpecLoader(
                        context, VehicleModel2.EV0321).loadSettings().meter_id) {
                        if (Objects.equals(log.getMeterID(), meterId)) {
                            labelRscore.setVisibility(View.GONE);
                            iconRscore.setVisibility(View.GONE);
                            meterMatched = true;
                        }
                    }
                    if (!meterMatched) {
                        iconRscore.setImageDrawable(ContextCompat.getDrawable(
                            context, getScoreIconRes(log.getRideology_total_score())));
                    }
                }else{
                    iconRscore.setImageDrawable(ContextCompat.getDrawable(
                        context, getScoreIconRes(log.getRideology_total_score())));
                }
            } else {
                labelRscore.setVisibility(View.GONE);
                iconRscore.setVisibility(View.GONE);
                guidelineRscore.setVisibility(View.GONE);
            }
            // speed_average is the UserRenbeRia counterpart of speed_ave, and it is formatted with
            // the same first SpeedUnit.
            if (!Float.valueOf(log.getSpeed_average()).equals(null)) {
                SpeedUnit unit = SpeedUnit.values()[0];
                textAvgSpeed.setText(UnitUtils.formatSpeedWithLabel(unit, Float.valueOf(log.getSpeed_average()), context));
            }
            if(log.isPowerTypeEngineBle5()){
                groupMaxLeanAngle.setVisibility(View.GONE);
            }else {
                VehicleInfoHolder model2 = MeterIdParser.findVehicleByMeterId(meterID);
                // The non-null meter id check here comes before hasMeterId, so hasMeterId is never
                // handed null on this path.
                if (model2 != null && !Objects.equals(log.getMeterID(), null)) {
                    if (model2.information.getMax_lean_angle() == -1
                        && !hasMeterId(log.getMeterID())) {
                        groupMaxLeanAngle.setVisibility(View.GONE);
                    } else {
                        if (!Objects.equals(log.getMax_lean_angle_left(), null)) {
                            textMaxLeanAngleLeft.setText(
                                UnitUtils.formatDegrees(log.getMax_lean_angle_left().intValue()));
                        }
                        if (!Objects.equals(log.getMax_lean_angle_right(), null)) {
                            textMaxLeanAngleRight.setText(
                                UnitUtils.formatDegrees(log.getMax_lean_angle_right().intValue()));
                        }
                    }
                }
            }
        }

        // Returned with either the placeholders or the values from the chosen table, plus the
        // visibility changes above.
        return rootView;
    }

    /**
     * Loads the HEV_0369 setting spec again on each call and scans its meter_id list. It returns
     * true on the first exact match and false when the list has no match, so an empty list gives
     * false. meterId must be non-null because equals is called on it.
     */
    public final boolean hasMeterId(String meterId) {
        for (String setMeterId : new ModelSettingSpecLoader(
            context, VehicleModel2.HEV_0369).loadSettings().meter_id) {
            if (meterId.equals(setMeterId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a total score to its icon. 1 gives ic_score_02 and 2 gives ic_score_01, so the numbers
     * in the icon names do not follow the score. Any other value, such as 0, 3 or a negative,
     * falls to ic_score_03.
     */
    public static int getScoreIconRes(int score) {
        switch (score) {
            case 1:
                return R.drawable.ic_score_02;
            case 2:
                return R.drawable.ic_score_01;
            default:
                return R.drawable.ic_score_03;
        }
    }
}
