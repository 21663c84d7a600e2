/*
 * Shows one riding log's details: title, model, date, start and end cities, distance, riding time,
 * score, average speed, lean angles, like count, public flag and thumbnail, plus a map. onCreate
 * reads the trip id and view mode from the arguments, counts the log's detail rows in the Realm
 * class that matches the mode, and builds a CountUpTimer from that count. onCreateView fills every
 * label from a detached copy of the UserRenbeRia with that trip id. The map arrives later through
 * onMapReady, and a timer reset arrives through onReset and is forwarded to the route map
 * controller.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

import app.renberia.ui.RenbeRiaListType;

import androidx.core.content.res.ResourcesCompat;

import queries.RealmQueries;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;

import app.database.DatabaseManager;
import app.database.LruMap;
import app.database.MultiRoleHandler;

import app.dialog.ProgressDialogHelper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmList;

import java.util.Locale;
import java.util.Objects;

import app.renberia.timer.ResetListener;
import app.renberia.timer.CountUpTimer;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.ModelSettingSpecLoader;


import app.wellenor.TripListType;

import app.support3.TimeFormatter;
import app.support3.UnitUtils;

import app.bridge.MeterIdParser;

import app.vehicle2.VehicleInfoHolder;

import app.vehicle.data.VehicleModel2;

import app.web.ResumeTrackingFragment;

import app.scene.task.SceneTask;

import app.map.route.RouteMapController;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import androidx.core.content.ContextCompat;


/**
 * 走行ログ詳細画面.
 */
public class FennoniaRenbeRiaDetailFragment extends ResumeTrackingFragment implements OnMapReadyCallback, ResetListener {

    /**
     * Static, so it is shared by every instance and keeps the last value set by onCreate when a
     * new argument matches no case.
     */
    public static TripListType viewMode;

    public Context context;
    public TextView recordTitleLabel;
    public TextView modelNameLabel;
    public TextView dateLabel;
    public ImageView thumbnailView;
    public TextView fromCityLabel;
    public TextView toCityLabel;
    public View distanceLayout;
    public TextView distanceValueLabel;
    public TextView distanceUnitLabel;
    public TextView minutesLabel;
    public TextView secondsLabel;
    public ImageView scoreImage;
    public TextView avgSpeedLabel;
    public TextView speedUnitLabel;
    public LinearLayout leanAngleArea;
    public TextView leanLeftLabel;
    public TextView leanRightLabel;
    public TextView favoriteCountLabel;
    public TextView publicIcon;

    /**
     * Trip id used as the "tripID" key for every Realm lookup and for the thumbnail file; filled
     * in onCreate, with "0" when the argument is missing.
     */
    public String renbeRiaId = "";

    public boolean dataLoaded = false;
    public View scoreLayout;

    /**
     * Route map controller that receives reset calls from the timer; nothing is sent to it while
     * it is null.
     */
    public RouteMapController listener;
    /**
     * Sized in onCreate from the detail row count; stopped in onPause.
     */
    public CountUpTimer detailPresenter;

    @Override
    public void onReset() {
        // The null check allows a reset before any controller has been set.
        if (listener != null) listener.reset();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Posts to the main looper so the scene is built on the UI thread after this callback has
        // returned.
        new Handler(Looper.getMainLooper()).post(new SceneTask(this, googleMap, 29, false));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * フラグメント生成時に呼ばれる.
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = this.getArguments();
        // Without arguments there is no trip id, so the error message is shown and the screen goes
        // back before any query runs.
        if (args == null) {
            Toast.makeText(context, R.string.tuning_msg_get_data_error, Toast.LENGTH_SHORT).show();
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        renbeRiaId = args.getString("RIDING_LOG_ID", "0");

        // Only 0, 1, 2 and 9 are mapped, to MY_TRIP, FAVORITE, FAVORITE_SEARCH_RESULT and LOG_CUT.
        int id = args.getInt("RIDING_LOG_VIEW_MODE", 0);
        switch (id) {
            case 0:
                viewMode = TripListType.MY_TRIP;
                break;
            case 1:
                viewMode = TripListType.FAVORITE;
                break;
            case 2:
                viewMode = TripListType.FAVORITE_SEARCH_RESULT;
                break;
            case 9:
                viewMode = TripListType.LOG_CUT;
                break;
        }

        // The list type selects which Realm class holds the detail rows; every type other than
        // FAVORITE and FAVORITE_SEARCH_RESULT reads from UserRenbeRia.
        RenbeRiaListType mode = AppCodeConst.mapViewMode.get(viewMode);

        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        DatabaseManager dm = new DatabaseManager();

        RealmList detailList = null;
        RealmList detailFavoriteList = null;
        RealmList detailSearchResultList = null;

        // Only one of the three lists is filled, and the size lookups below read the same branch.
        if (mode == RenbeRiaListType.FAVORITE) {
            FavoriteRenbeRia renbeRia = (FavoriteRenbeRia) RealmQueries.findFirstEqualTo(dm.realm, FavoriteRenbeRia.class, "tripID", renbeRiaId);
            detailFavoriteList = renbeRia.getRiding_log_detail();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            FavoriteRenbeRiaSearchResult renbeRia = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirstEqualTo(dm.realm, FavoriteRenbeRiaSearchResult.class, "tripID", renbeRiaId);
            detailSearchResultList = renbeRia.getRiding_log_detail();
        } else {
            UserRenbeRia renbeRia = dm.getUserRenbeRiaByTripId(renbeRiaId);
            detailList = renbeRia.getRiding_log_detail();
        }

        int size = 0;
        if (mode == RenbeRiaListType.FAVORITE) {
            size = detailFavoriteList.size();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            size = detailSearchResultList.size();
        } else {
            size = detailList.size();
        }

        // The highest index of the detail rows: 120 rows give 119, and an empty list gives 0
        // instead of -1.
        float maxValue = size > 0 ? (float)(size - 1) : 0;

        int count = 0;
        if (mode == RenbeRiaListType.FAVORITE) {
            count = detailFavoriteList.size();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            count = detailSearchResultList.size();
        } else {
            count = detailList.size();
        }
        // The Realm is closed before the timer is built, because the timer needs only the two
        // numbers read above.
        dm.closeRealm();
        detailPresenter = new CountUpTimer(maxValue, count);
        // Registering this fragment means timer resets come back through onReset.
        detailPresenter.addStopListener(this);

        ProgressDialogHelper.createDialog(context, 1).show();
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footerFragment.setFooterVisible(true);
    }

    /**
     * 画面再生成時に呼ばれる.
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return layoutのview
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fennonia_fragment_riding_log_detail, container, false);

        // Cleared on each view creation; nothing in this class sets it back to true.
        dataLoaded = false;
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (fragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment toolbarFragment = (FennoniaToolbarFragment) fragment;
            // onResume replaces this title with the riding log detail title.
            toolbarFragment.setTitle(R.string.toolbar_title_settings_pairing_vehicle);
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // The map loads asynchronously and is handed back through onMapReady.
        mapFragment.getMapAsync(this);

        View selectMap = view.findViewById(R.id.fennonia_map_select_area);
        selectMap.setOnClickListener(new androidx.appcompat.app.c_2(this, 29));

        recordTitleLabel = view.findViewById(R.id.riding_log_record_title);

        modelNameLabel = view.findViewById(R.id.text_model_name);

        dateLabel = view.findViewById(R.id.text_date);

        distanceLayout = view.findViewById(R.id.fennonia_rlog_distance);
        distanceValueLabel = view.findViewById(R.id.fennonia_rlog_list_distance_value);
        distanceUnitLabel = view.findViewById(R.id.fennonia_rlog_list_distance_unit);

        minutesLabel = view.findViewById(R.id.fennonia_label_rtime1);
        secondsLabel = view.findViewById(R.id.fennonia_label_rtime3);

        scoreImage = view.findViewById(R.id.fennonia_rlog_list_rscore);

        avgSpeedLabel = view.findViewById(R.id.fennonia_label_speed1);
        speedUnitLabel = view.findViewById(R.id.fennonia_label_speed2);

        leanAngleArea = view.findViewById(R.id.area_max_lean_angle);
        leanLeftLabel = view.findViewById(R.id.max_lean_angle_left);
        leanRightLabel = view.findViewById(R.id.max_lean_angle_right);

        favoriteCountLabel = view.findViewById(R.id.fennonia_rlog_list_favorite_count);
        thumbnailView = view.findViewById(R.id.fennonia_rlog_list_thumbnail);

        fromCityLabel = view.findViewById(R.id.from_city);
        toCityLabel = view.findViewById(R.id.to_city);

        publicIcon = view.findViewById(R.id.is_public_icon);

        scoreLayout = view.findViewById(R.id.fennonia_layout_rscore);

        Realm mRealm = Realm.getDefaultInstance();

        // The title always comes from UserRenbeRia, even when the list was opened in favorite or
        // search mode.
        recordTitleLabel.setText(((UserRenbeRia) RealmQueries.findFirstEqualTo(mRealm, UserRenbeRia.class, "tripID", renbeRiaId)).getData_label());

        // realmのtripIdをもとにアプリに保存しているユーザー走行ログに関する情報を取得
        RealmQuery query = mRealm.where(UserRenbeRia.class);
        query.equalTo("tripID", renbeRiaId);
        // copyFromRealm returns a detached object, so its fields can still be read after mRealm is
        // closed at the end of this method.
        UserRenbeRia userRenbeRia = (UserRenbeRia) mRealm.copyFromRealm((UserRenbeRia) query.findFirst());
        String meterID = userRenbeRia.getMeterID();
        // ユーザー走行ログの型式を取得
        String modelName = userRenbeRia.getModel_name();
        // 車種と型式のラベルの部分にアプリに保存しているユーザー走行ログの型式を表示させる
        modelNameLabel.setText(modelName);

        // The score is hidden for BLE5 engine logs recorded without score logging, and for every
        // "ev" log.
        if (userRenbeRia.isPowerTypeEngineBle5()) {
            if (!userRenbeRia.getRenbeRiaSettings().isScoreLogging()) {
                scoreLayout.setVisibility(View.GONE);
            }
        } else if ("ev".equals(userRenbeRia.getPower_type())) {
            scoreLayout.setVisibility(View.GONE);
        }
        if (!Objects.equals(userRenbeRia.getRideology_total_score(), null)) {
            // Score 1 maps to ic_score_02, 2 to ic_score_01, and any other value to ic_score_03.
            scoreImage.setImageDrawable(ContextCompat.getDrawable(context, userRenbeRia.getRideology_total_score() == 1 ? R.drawable.ic_score_02 : userRenbeRia.getRideology_total_score() == 2 ? R.drawable.ic_score_01 : R.drawable.ic_score_03));
        }

        dateLabel.setText(TimeFormatter.formatDateTime(context, userRenbeRia.getStart_datetime()));

        // ユーザーの走行の開始地点を取得
        fromCityLabel.setText(userRenbeRia.getStarting_city());
        // ユーザーの走行の終了地点を取得
        toCityLabel.setText(userRenbeRia.getEnding_city());

        // Uses the same BLE5-without-score-logging rule as the score area; the distance block is
        // hidden in that case.
        if (userRenbeRia.isPowerTypeEngineBle5() && !userRenbeRia.getRenbeRiaSettings().isScoreLogging()) {
            distanceLayout.setVisibility(View.GONE);
        } else {

            if (!Objects.equals(userRenbeRia.getDistance(), null)) {
                // The stored distance is truncated to an int and formatted from the first
                // SpeedUnit constant for the current context.
                distanceValueLabel.setText(UnitUtils.formatSpeedNumberForContext(SpeedUnit.values()[0], userRenbeRia.getDistance().intValue(), context));
            }
            distanceUnitLabel.setText(UnitUtils.getDistanceUnitLabel(context));
        }
        // total_time is in seconds, so 754 shows minutes "12" and seconds "34"; "%2d" pads to
        // width two with a space, so 5 shows as " 5".
        minutesLabel.setText(String.format(Locale.getDefault(), "%2d", (userRenbeRia.getTotal_time() / 60)));
        secondsLabel.setText(String.format(Locale.getDefault(), "%2d", userRenbeRia.getTotal_time() % 60));

        // Only a value of 1 counts as public; every other value shows the private text and icon.
        if (userRenbeRia.getIs_public() == 1) {
            publicIcon.setText(R.string.riding_log_detail_is_public);
            publicIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.fennonia_log_details_release, 0, 0);
        } else {
            publicIcon.setText(R.string.riding_log_detail_is_not_public);
            publicIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.fennonia_log_details_private, 0, 0);
        }

        Bitmap thumbnail = MultiRoleHandler.getInstance(context).loadThumbnail(renbeRiaId);
        if (thumbnail != null) {
            thumbnailView.setImageBitmap(thumbnail);
        } else {
            thumbnailView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_v2_graphic, null));
        }

        // The average speed is truncated to an int, converted from the first SpeedUnit constant to
        // the user's unit, rounded to 0 decimals and shown as an integer; for example, 48.7
        // becomes 48 before conversion.
        avgSpeedLabel.setText(Integer.valueOf((int) UnitUtils.roundTo(UnitUtils.convertSpeed(Integer.valueOf((int) userRenbeRia.getSpeed_average()), SpeedUnit.values()[0], UnitUtils.getSpeedUnitFromContext(context)).floatValue(), 0)).toString());
        speedUnitLabel.setText(UnitUtils.getSpeedUnit().getSpeedLabel());

        VehicleInfoHolder vd = MeterIdParser.findVehicleByMeterId(meterID);
        // When no vehicle matches the meter id, only BLE5 engine logs hide the lean area; other
        // logs keep the layout's default lean labels.
        if (vd == null) {
            if (userRenbeRia.isPowerTypeEngineBle5()) {
                leanAngleArea.setVisibility(View.GONE);
            }
        } else if (!Objects.equals(userRenbeRia.getMeterID(), null)) {
            // A max lean angle of -1 in the vehicle information starts the meter list checks
            // below.
            if (vd.information.getMax_lean_angle() == -1) {
                String mterID = userRenbeRia.getMeterID();
                String[] lst = new ModelSettingSpecLoader(context, VehicleModel2.HEV_0369).loadSettings().meter_id;
                boolean isHevMeter = false;
                // Linear search of the HEV model's meter ids for this log's meter id.
                for (String x : lst) {
                    if (mterID.equals(x)) {
                        isHevMeter = true;
                        break;
                    }
                }
                // HEVのメーター以外は最大バンク角を表示しない
                if (!isHevMeter) {
                    String meter_ID = userRenbeRia.getMeterID();
                    String[] list = new ModelSettingSpecLoader(context, VehicleModel2.EV0321).loadSettings().meter_id;
                    for (String y : list) {
                        if (meter_ID.equals(y)) {
                            leanAngleArea.setVisibility(View.GONE);
                            break;
                        }
                    }

                    // Set here as well because the early return below skips the like count line at
                    // the end of the method.
                    favoriteCountLabel.setText((userRenbeRia.getLike_count()).toString());

                    // The Realm must be closed on this early return path too.
                    mRealm.close();

                    return view;
                }
            }

            // Each lean label is set only when its value is non-null, so a missing side keeps the
            // layout's default text.
            if (!Objects.equals(userRenbeRia.getMax_lean_angle_left(), null)) {
                leanLeftLabel.setText(userRenbeRia.getMax_lean_angle_left().toString());
            }

            if (!Objects.equals(userRenbeRia.getMax_lean_angle_right(), null)) {
                leanRightLabel.setText(userRenbeRia.getMax_lean_angle_right().toString());
            }
        }

        favoriteCountLabel.setText(userRenbeRia.getLike_count().toString());

        // Closing here is possible because userRenbeRia is a detached copy.
        mRealm.close();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer built in onCreate whenever the fragment leaves the foreground.
        detailPresenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // Returns without changing the toolbar when the toolbar slot holds some other fragment.
        if (!(fragment instanceof FennoniaToolbarFragment)) return;

        FennoniaToolbarFragment toolbarFragment = (FennoniaToolbarFragment) fragment;
        toolbarFragment.setTitle(R.string.fennonia_toolbar_title_riding_log_detail);
        toolbarFragment.setBackVisible(false);
    }
}
