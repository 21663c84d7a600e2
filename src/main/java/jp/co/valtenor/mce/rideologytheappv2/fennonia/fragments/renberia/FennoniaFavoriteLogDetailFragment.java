/*
 * Shows the detail screen for one favorite riding log. onCreate reads the trip id and mode from
 * the fragment arguments, copies the mode into the static FennoniaRenbeRiaDetailFragment.viewMode
 * that other screens read, and builds a CountUpTimer sized from a RenbeRiaSource for the trip.
 * onCreateView inflates the layout, fills every label with placeholders, and then overwrites them
 * from an unmanaged Realm copy of the record that matches the mode. The map loads asynchronously,
 * and onMapReady hands it to a SceneTask on the main looper. onPause stops the timer, and onResume
 * sets the toolbar title for the mode.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

import androidx.core.content.ContextCompat;

import queries.RealmQueries;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;

import app.dialog.ProgressDialogHelper;
import app.map.route.RouteMapController;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.ResetListener;
import app.renberia.ui.RenbeRiaListType;
import app.wellenor.FavoriteLogDetailClickListener2;
import app.wellenor.TripListType;
import app.scene.task.SceneTask;
import app.support3.TimeFormatter;
import app.support3.UnitUtils;
import app.web.ResumeTrackingFragment;
import app.database.RenbeRiaSource;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import retrofit2.Call;


/**
 * Detail screen for one favorite riding log. viewMode 1 shows a FavoriteRenbeRia and 2 shows a
 * FavoriteRenbeRiaSearchResult; both are looked up by tripID.
 */
public class FennoniaFavoriteLogDetailFragment extends ResumeTrackingFragment implements OnMapReadyCallback, ResetListener {

    /**
     * Set in onAttach and used for toasts, drawables, colors and Glide. The fragment lifecycle
     * runs onAttach before onCreate, so it is already set when onCreate needs it.
     */
    public Context context;
    /**
     * Trip id taken from the "RIDING_LOG_ID" argument, or "0" when that key is absent. It is the
     * tripID key for every Realm lookup and for the RenbeRiaSource.
     */
    public String renbeRiaId = "";
    public Call call;
    /**
     * Only ever reset to false here, each time the view is recreated.
     */
    public boolean loading = false;
    /**
     * Created in onCreate with this fragment as its listener, and stopped in onPause.
     */
    public CountUpTimer rideRouteOverlay;
    /**
     * The target of onReset. It may be null, so onReset checks it first.
     */
    public RouteMapController presenter;
    public TextView recordTitle, modelName, dateText, distanceValue, distanceUnit, favoriteCountText, nicknameText, toModelName, fromCity, toCity;
    public View distanceLayout;
    public ImageView scoreImage, userIconView;
    public FrameLayout favoriteCountFrame;
    public LinearLayout scoreLayout;
    /**
     * Holds the record's meter id after onCreateView and stays "" until a record is found.
     */
    public String meterId = "";
    /**
     * 1 or 2 selects which Realm class is read. Any other value leaves only the placeholders and
     * the like styling on screen.
     */
    public int viewMode;

    @Override
    public void onReset() {
        // The null check turns a reset into a no-op while no presenter has been assigned.
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        // Without arguments the screen shows an error toast and navigates back. It returns before
        // the timer or the progress dialog is created.
        if (arg == null) {
            Toast.makeText(context, R.string.tuning_msg_get_data_error, Toast.LENGTH_SHORT).show();
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        renbeRiaId = arg.getString("RIDING_LOG_ID", "0");
        // 画面モード保持
        viewMode = arg.getInt("RIDING_LOG_VIEW_MODE", 0);
        // Any mode other than 1 or 2 leaves the shared static at its previous value. That value
        // then selects the searchType below.
        switch (viewMode) {
            case 1:
                FennoniaRenbeRiaDetailFragment.viewMode = TripListType.FAVORITE;
                break;
            case 2:
                FennoniaRenbeRiaDetailFragment.viewMode = TripListType.FAVORITE_SEARCH_RESULT;
                break;
        }
        // 地図オーバレイ用のタイマー生成
        final RenbeRiaListType searchType = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
        // The source is opened only to read the last index and the detail count, and it is closed
        // before the timer is built from those two numbers.
        RenbeRiaSource src = new RenbeRiaSource(renbeRiaId, searchType);
        float accelerationStartTime = (float) src.getLastIndex();
        int maxSpd = src.getDetailCount();
        src.close();
        rideRouteOverlay = new CountUpTimer(accelerationStartTime, maxSpd);
        // Registers this fragment, as a ResetListener, on the timer's stop notifications, so
        // onReset is the callback it receives.
        rideRouteOverlay.addStopListener(this);

        ProgressDialogHelper.createCancelableDialog(context, 1, null).show();

        ((FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment)).setFooterVisible(true);
    }

    // ----------------------------------------------ここから初期表示処理

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on every view creation, because a fragment can build its view more than once.
        loading = false;
        View fragment = inflater.inflate(R.layout.fennonia_fragment_favorite_log_detail, container, false);
        // Assumes the inflated layout holds a SupportMapFragment under map_fragment. Its async
        // callback arrives in onMapReady.
        SupportMapFragment mf = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        mf.getMapAsync(this);
        // Uses the same listener class as the favorite count, but with 1 here instead of 0 as the
        // second argument.
        fragment.findViewById(R.id.fennonia_map_select_area)
                .setOnClickListener(new FavoriteLogDetailClickListener2(this, 1));

        recordTitle = fragment.findViewById(R.id.riding_log_record_title);
        modelName = fragment.findViewById(R.id.text_model_name);
        dateText = fragment.findViewById(R.id.text_date);
        distanceLayout = fragment.findViewById(R.id.fennonia_rlog_distance);
        distanceValue = fragment.findViewById(R.id.fennonia_rlog_list_distance_value);
        distanceUnit = fragment.findViewById(R.id.fennonia_rlog_list_distance_unit);
        scoreImage = fragment.findViewById(R.id.fennonia_rlog_list_rscore);
        favoriteCountFrame = fragment.findViewById(R.id.favoriteCountFrameLayout);
        favoriteCountText = fragment.findViewById(R.id.fennonia_rlog_list_favorite_count);
        userIconView = fragment.findViewById(R.id.userIcon);
        nicknameText = fragment.findViewById(R.id.nickname);
        toModelName = fragment.findViewById(R.id.to_model_name);
        fromCity = fragment.findViewById(R.id.from_city);
        toCity = fragment.findViewById(R.id.to_city);
        scoreLayout = fragment.findViewById(R.id.score_layout);

        // Placeholders stay visible for any field whose record, or whose value, turns out to be
        // null. The model name starts empty rather than dashed.
        recordTitle.setText("---");
        modelName.setText("");
        dateText.setText("----/--/-- --:--");
        distanceValue.setText("---");
        scoreImage.setImageResource(R.drawable.ic_score_03);
        favoriteCountText.setText("---");
        userIconView.setImageResource(R.drawable.ev_hev_icon_usericon);
        nicknameText.setText("---");
        toModelName.setText("---");
        fromCity.setText("---");
        toCity.setText("---");

        // This stays false when no FavoriteRenbeRia has this tripID, which gives the "off"
        // styling.
        boolean like_status = false;
        // A short-lived Realm instance is used only to read the like flag.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<FavoriteRenbeRia> query = realm.where(FavoriteRenbeRia.class);
        query.equalTo("tripID", renbeRiaId);
        // The size check ensures findFirst returns a record before isLike_status is called on it.
        // With no match, like_status stays false.
        if (query.findAll().size() > 0) {
            FavoriteRenbeRia log = RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", renbeRiaId);
            like_status = log.isLike_status();
        }
        // Closing here is safe because only the primitive boolean is used after the realm is
        // closed.
        realm.close();
        // Both the frame background and the text color follow the flag, so the on and off styles
        // always change together.
        if (like_status) {
            favoriteCountFrame.setBackground(context.getDrawable(R.drawable.fennonia_btn_favorite_on));
            favoriteCountText.setTextColor(context.getColor(R.color.fennoniaFavoriteOn));
        } else {
            favoriteCountFrame.setBackground(context.getDrawable(R.drawable.fennonia_btn_favorite_off));
            favoriteCountText.setTextColor(context.getColor(R.color.fennoniaFavoriteOff));
        }

        favoriteCountText.setOnClickListener(new FavoriteLogDetailClickListener2(this, 0));

        // The static mode is set again here so it still matches this screen when onCreateView
        // runs.
        switch (viewMode) {
            case 1:
                FennoniaRenbeRiaDetailFragment.viewMode = TripListType.FAVORITE;
                meterId = "";
                Realm local_realmFavorite = Realm.getDefaultInstance();
                FavoriteRenbeRia favoriteRenbeRia;
                FavoriteRenbeRia foundFavorite = RealmQueries.findFirst(local_realmFavorite, FavoriteRenbeRia.class, "tripID", renbeRiaId);
                // copyFromRealm returns an unmanaged object, so its getters keep working after the
                // realm is closed on the next line.
                favoriteRenbeRia = foundFavorite == null ? null : local_realmFavorite.copyFromRealm(foundFavorite);
                local_realmFavorite.close();
                // With no record for this tripID, every label keeps its placeholder and meterId
                // stays "".
                if (!Objects.equals(favoriteRenbeRia, null)) {
                    if (!Objects.equals(favoriteRenbeRia.getTrip_name(), null))
                        recordTitle.setText(favoriteRenbeRia.getTrip_name());
                    // Copied with no null check, so meterId becomes null if the record has none.
                    meterId = favoriteRenbeRia.getMeterID();

                    if (!Objects.equals(favoriteRenbeRia.getProfileIconUrl(), null)) {
                        com.bumptech.glide.Glide.with(context).load(favoriteRenbeRia.getProfileIconUrl()).circleCrop().into(userIconView);
                    }
                    if (!Objects.equals(favoriteRenbeRia.getNickname(), null))
                        nicknameText.setText(favoriteRenbeRia.getNickname());

                    // The same model name fills both modelName and toModelName.
                    if (!Objects.equals(favoriteRenbeRia.getModel_display_name(), null))
                        modelName.setText(favoriteRenbeRia.getModel_display_name());

                    if (!Objects.equals(favoriteRenbeRia.getStart_time(), null))
                        dateText.setText(TimeFormatter.formatDateTime(context, favoriteRenbeRia.getStart_time()));

                    if (!Objects.equals(favoriteRenbeRia.getModel_display_name(), null))
                        toModelName.setText(favoriteRenbeRia.getModel_display_name());

                    if (!Objects.equals(favoriteRenbeRia.getStarting_city(), null))
                        fromCity.setText(favoriteRenbeRia.getStarting_city());

                    if (!Objects.equals(favoriteRenbeRia.getEnding_city(), null))
                        toCity.setText(favoriteRenbeRia.getEnding_city());

                    // The distance is hidden only for a BLE5 engine trip with score logging off.
                    // Otherwise the unit label is always set, even when the distance value is
                    // null.
                    if (favoriteRenbeRia.isPowerTypeEngineBle5() && !favoriteRenbeRia.getRenbeRiaSettings().isScoreLogging()) {
                        distanceLayout.setVisibility(View.GONE);
                    } else {
                        // intValue drops any fraction, so a distance of 12.7 is passed to the
                        // formatter as 12, with the first SpeedUnit constant.
                        if (!Objects.equals(favoriteRenbeRia.getDistance(), null))
                            distanceValue.setText(UnitUtils.formatSpeedNumberForContext(SpeedUnit.values()[0], favoriteRenbeRia.getDistance().intValue(), context));
                        distanceUnit.setText(UnitUtils.getDistanceUnitLabel(context));
                    }
                    // The score row hides for a BLE5 engine trip with score logging off, or for a
                    // non-BLE5 trip whose power type is "ev". Any other trip keeps it visible.
                    if (favoriteRenbeRia.isPowerTypeEngineBle5()) {
                        if (!favoriteRenbeRia.getRenbeRiaSettings().isScoreLogging()) {
                            scoreLayout.setVisibility(View.GONE);
                        }
                    } else if ("ev".equals(favoriteRenbeRia.getPower_type())) {
                        scoreLayout.setVisibility(View.GONE);
                    }

                    if (!Objects.equals(favoriteRenbeRia.getRideology_total_score(), null)) {
                        int resId = R.drawable.ic_score_03;
                        // Maps 1 to ic_score_02 and 2 to ic_score_01. A score of 3 or any other
                        // value keeps ic_score_03; for example, 5 shows ic_score_03.
                        switch (favoriteRenbeRia.getRideology_total_score()) {
                            case 1:
                                resId = R.drawable.ic_score_02;
                                break;
                            case 2:
                                resId = R.drawable.ic_score_01;
                                break;
                            case 3:
                            default:
                                break;
                        }

                        scoreImage.setImageDrawable(ContextCompat.getDrawable(context, resId));
                    }

                    // The like count replaces the "---" placeholder only when the record has one.
                    if (!Objects.equals(favoriteRenbeRia.getLike_count(), null))
                        favoriteCountText.setText(favoriteRenbeRia.getLike_count().toString());
                }
                break;
            // Mirrors mode 1 for FavoriteRenbeRiaSearchResult, with the same copy-then-close order
            // and display rules. Unlike mode 1, meterId is not cleared first, so it keeps its
            // earlier value when no record is found.
            case 2:
                FennoniaRenbeRiaDetailFragment.viewMode = TripListType.FAVORITE_SEARCH_RESULT;
                Realm local_realmSearchResult = Realm.getDefaultInstance();
                FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult;
                FavoriteRenbeRiaSearchResult foundSearchResult = RealmQueries.findFirst(local_realmSearchResult, FavoriteRenbeRiaSearchResult.class, "tripID", renbeRiaId);
                favoriteRenbeRiaSearchResult = foundSearchResult == null ? null : local_realmSearchResult.copyFromRealm(foundSearchResult);
                local_realmSearchResult.close();

                if (!Objects.equals(favoriteRenbeRiaSearchResult, null)) {

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getTrip_name(), null))
                        recordTitle.setText(favoriteRenbeRiaSearchResult.getTrip_name());
                    meterId = favoriteRenbeRiaSearchResult.getMeterID();

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getProfileIconUrl(), null))
                        com.bumptech.glide.Glide.with(context).load(favoriteRenbeRiaSearchResult.getProfileIconUrl()).circleCrop().into(userIconView);

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getNickname(), null))
                        nicknameText.setText(favoriteRenbeRiaSearchResult.getNickname());

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getModel_display_name(), null))
                        modelName.setText(favoriteRenbeRiaSearchResult.getModel_display_name());

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getStart_time(), null))
                        dateText.setText(TimeFormatter.formatDateTime(context, favoriteRenbeRiaSearchResult.getStart_time()));

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getModel_display_name(), null))
                        toModelName.setText(favoriteRenbeRiaSearchResult.getModel_display_name());

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getStarting_city(), null))
                        fromCity.setText(favoriteRenbeRiaSearchResult.getStarting_city());

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getEnding_city(), null))
                        toCity.setText(favoriteRenbeRiaSearchResult.getEnding_city());

                    if (favoriteRenbeRiaSearchResult.isPowerTypeEngineBle5() && !favoriteRenbeRiaSearchResult.getRenbeRiaSettings().isScoreLogging()) {
                        distanceLayout.setVisibility(View.GONE);
                    } else {
                        if (!Objects.equals(favoriteRenbeRiaSearchResult.getDistance(), null))
                            distanceValue.setText(UnitUtils.formatSpeedNumberForContext(SpeedUnit.values()[0], favoriteRenbeRiaSearchResult.getDistance().intValue(), context));
                        distanceUnit.setText(UnitUtils.getDistanceUnitLabel(context));
                    }
                    if (favoriteRenbeRiaSearchResult.isPowerTypeEngineBle5()) {
                        if (!favoriteRenbeRiaSearchResult.getRenbeRiaSettings().isScoreLogging()) {
                            scoreLayout.setVisibility(View.GONE);
                        }
                    } else if ("ev".equals(favoriteRenbeRiaSearchResult.getPower_type())) {
                        scoreLayout.setVisibility(View.GONE);
                    }

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getRideology_total_score(), null)) {
                        int resId = R.drawable.ic_score_03;
                        switch (favoriteRenbeRiaSearchResult.getRideology_total_score()) {
                            case 1:
                                resId = R.drawable.ic_score_02;
                                break;
                            case 2:
                                resId = R.drawable.ic_score_01;
                                break;
                            case 3:
                            default:
                                break;
                        }

                        scoreImage.setImageDrawable(ContextCompat.getDrawable(context, resId));
                    }

                    if (!Objects.equals(favoriteRenbeRiaSearchResult.getLike_count(), null))
                        favoriteCountText.setText(favoriteRenbeRiaSearchResult.getLike_count().toString());
                }
                break;
        }
        return fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMapWrapper) {
        // SceneTask runs on a later pass of the main looper instead of inside this callback.
        new Handler(Looper.getMainLooper()).post(new SceneTask(this, googleMapWrapper, 23, false));
    }

    // ----------------------------------------------ここまで初期表示処理


    @Override
    public void onPause() {
        super.onPause();
        // Stops the overlay timer whenever the screen leaves the foreground.
        rideRouteOverlay.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment toolbar = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // instanceof also rejects a null lookup, so a missing toolbar fragment is skipped.
        if (toolbar instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment tool = ((FennoniaToolbarFragment) toolbar);

            // For other modes the toolbar keeps whatever title it already had.
            switch (viewMode) {
                case 1:
                    tool.setToolbarTitle(R.string.fennonia_toolbar_title_riding_log_favorite);
                    break;
                case 2:
                    tool.setToolbarTitle(R.string.toolbar_title_open_search_result_detail);
                    break;
            }
        }
    }

}
