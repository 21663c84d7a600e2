/*
 * Shows the detail screen for one favorite riding log: a map with the route, a pager with graph
 * and animation pages, and playback controls with selectable speeds. onCreate reads the arguments
 * and sets the static view mode shared with FennoniaRenbeRiaDetailFragment. It then briefly opens
 * a RenbeRiaSource to size the CountUpTimer and shows a progress dialog. onCreateView fills in the
 * title, tabs, pager and listeners and requests the map, whose onMapReady opens the source again
 * to draw the route or show the invalid-location label. The single timer is shared by the pager
 * adapter, the route controller and the play-icon updater; it is stopped in onPause and the
 * overlay is reset through onReset.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.login.PlayButtonIconUpdater;

import app.support3.AnimatorUtil;

import app.ui.FragmentLayoutListener;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import app.database.DatabaseManager;
import app.database.RenbeRiaSource;

import app.fennonia.listeners.FragmentGestureListener;
import app.fennonia.listeners.FragmentTouchListener;

import app.renberia.timer.CountUpTimer;
import app.renberia.timer.ResetListener;
import app.renberia.timer.TaskRunnable;

import app.renberia.ui.RenbeRiaListType;
import app.renberia.ui.PlaybackSpeedClickListener;
import app.renberia.ui.RenbeRiaPagerAdapter;

import app.wellenor.FavoriteLogDetailClickListener;
import app.wellenor.FavoriteLogTabClickListener;
import app.wellenor.TripListType;

import app.map.route.RouteMapController;

import app.web.ResumeTrackingFragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.CustomViewPager;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import com.google.android.gms.maps.GoogleMap;

import queries.RealmQueries;

import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * The fragment is passed to the map's getMapAsync, so onMapReady runs once the map exists, and to
 * the timer's addStopListener in onCreate, and onReset clears the route overlay when called.
 */
public class FennoNiaFavoriteLogDetailInfoFragment extends ResumeTrackingFragment implements OnMapReadyCallback, ResetListener {

    public Context attachedContext;
    /**
     * Stays empty until onCreate reads RIDING_LOG_ID; it is the key for the Realm lookups and for
     * every RenbeRiaSource opened here.
     */
    public String renbeRiaId = "";
    /**
     * Opened in onCreate only to read the last index and detail count and closed right away;
     * onMapReady opens its own local reader instead of this one.
     */
    public RenbeRiaSource logReader;
    public ViewGroup.LayoutParams layoutParams;
    public float maxPanelHeight;
    public float minPanelHeight;
    public float panelHeight;
    public float layoutTopOffset;
    public float dragStartY, swipeDistance;
    public TextView recordTitle;
    public TextView pagerTitle;
    public ConstraintLayout movableLayout;
    public TextView moveHandle;
    /**
     * Null until onMapReady finds usable location data, which is why onReset checks it before
     * resetting.
     */
    public RouteMapController routeOverlay;

    public ImageButton playButton;
    public ImageButton playSpeedButton;
    public ImageButton speed05xButton;
    public ImageButton speed1xButton;
    public ImageButton speed15xButton;
    public ImageButton speed2xButton;
    public ImageButton speed5xButton;
    public ImageButton speed10xButton;
    public ImageButton speed50xButton;
    public ImageButton speed100xButton;

    /**
     * Starts false and is flipped by toggleSpeedButtons each time it starts an animation set; true
     * means the next toggle collapses the buttons.
     */
    public boolean speedPanelExpanded;
    /**
     * Created in onCreate from the log's last index and detail count; the same instance drives the
     * pager pages, the route controller and the play icon.
     */
    public CountUpTimer playbackController;
    public CustomViewPager viewPager;
    public TextView locationInvalidLabel;
    public boolean flung;

    /**
     * Reused by onCreate to report an unsupported view mode; its close button is wired to
     * FavoriteLogDetailClickListener with code 0.
     */
    public final AlertDialogBuilder errorDialog = new AlertDialogBuilder();

    public ImageView scrollArrowLeft;
    public ImageView scrollArrowRight;

    /**
     * Boxed value from VehicleModel.isEvModel, unboxed by the evModel checks in onCreateView.
     */
    public Boolean evModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle RenbeRiaDetailParams = getArguments();

        // Without arguments there is no log to show, so a toast is raised and a back press is
        // dispatched; the return leaves renbeRiaId, logReader and playbackController at their
        // defaults.
        if (RenbeRiaDetailParams == null) {
            Toast.makeText(getContext(), R.string.tuning_msg_get_data_error, Toast.LENGTH_SHORT).show();
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        // A missing RIDING_LOG_ID falls back to "0", and a missing VEHICLE_ID to an empty string
        // passed to isEvModel.
        renbeRiaId = RenbeRiaDetailParams.getString("RIDING_LOG_ID", "0");
        final String vehicleId = RenbeRiaDetailParams.getString("VEHICLE_ID", "");
        evModel = VehicleModel.isEvModel(vehicleId);
        // Mode 1 comes from the favorites list and mode 2 from the filtered search result. Any
        // other value shows a non-cancelable error dialog, but there is no return, so execution
        // continues with whatever value the static viewMode already holds.
        int viewModeParam = RenbeRiaDetailParams.getInt("RIDING_LOG_VIEW_MODE", 0);
        switch (viewModeParam) {
            case 1:
                // お気に入り一覧遷移パターン
                FennoniaRenbeRiaDetailFragment.viewMode = TripListType.FAVORITE;
                break;
            case 2:
                // 絞り込み検索結果パターン
                FennoniaRenbeRiaDetailFragment.viewMode = TripListType.FAVORITE_SEARCH_RESULT;
                break;
            default:
                // どちらでもない場合はエラー
                String errorDetailMessage = getString(R.string.favorite_log_search_select_data_error);

                errorDialog.bodyText = errorDetailMessage;
                errorDialog.setPositiveButton(R.string.common_dialog_close_btn, new FavoriteLogDetailClickListener(this, 0));
                errorDialog.cancelable = false;
                errorDialog.show2(getParentFragmentManager());
        }
        // viewMode is a static field on FennoniaRenbeRiaDetailFragment and is shared. It must be set
        // above before it is mapped to a LogSourceType here, and onCreateView reads the same
        // field.
        RenbeRiaListType listType = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
        // This reader is used only for two counts, so it is closed before the timer is built.
        logReader = new RenbeRiaSource(renbeRiaId, listType);
        // The last index, cast to float, becomes the timer's end value; for example, a log whose
        // last index is 1200 gives an end value of 1200.0.
        float endMillis = (float) logReader.getLastIndex();
        int logSize = logReader.getDetailCount();
        logReader.close();
        playbackController = new CountUpTimer(endMillis, logSize);
        playbackController.addStopListener(this);

        // The location-missing branch of onMapReady dismisses this dialog through
        // dismissCancelableDialog.
        ProgressDialogHelper.createCancelableDialog(getContext(), 1, null).show();

        // The title and toolbar action are set only when an FennoniaToolbarFragment is found in that
        // slot. Otherwise the toolbar is left unchanged.
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (toolbarFragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) toolbarFragment;
            fennoniaToolbarFragment.setToolbarTitle(R.string.toolbar_title_riding_log_detail_info);
            // Code 19 selects what the toolbar's back action runs for this fragment.
            fennoniaToolbarFragment.backAction = new TaskRunnable(this, 19);
        }

        // Cast without a type check, so the ev_hev_footer_fragment slot must hold a
        // FennoniaFooterFragment; a null result would fail at setFooterVisible.
        FennoniaFooterFragment fennoniaFooterFragment = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        fennoniaFooterFragment.setFooterVisible(true);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fennonia_fragment_riding_log_detail_info, container, false);
        movableLayout = view.findViewById(R.id.movable_layout);
        recordTitle = view.findViewById(R.id.riding_log_record_title);
        pagerTitle = view.findViewById(R.id.pager_title);
        scrollArrowRight = view.findViewById(R.id.scrollableArrowRight);
        scrollArrowLeft = view.findViewById(R.id.scrollableArrowLeft);
        moveHandle = view.findViewById(R.id.move_handle);
        locationInvalidLabel = view.findViewById(R.id.location_invalid_label);

        playButton = view.findViewById(R.id.play_button);
        playSpeedButton = view.findViewById(R.id.play_speed_button);

        speed05xButton = view.findViewById(R.id.play_speed_button_0_5x);
        speed1xButton = view.findViewById(R.id.play_speed_button_1x);
        speed15xButton = view.findViewById(R.id.play_speed_button_1_5x);
        speed2xButton = view.findViewById(R.id.play_speed_button_2x);
        speed5xButton = view.findViewById(R.id.play_speed_button_5x);
        speed10xButton = view.findViewById(R.id.play_speed_button_10x);
        speed50xButton = view.findViewById(R.id.play_speed_button_50x);
        speed100xButton = view.findViewById(R.id.play_speed_button_100x);

        // The Realm handle stays open until closeRealm below, so every title lookup and
        // hasUserRenbeRia call must happen before that line.
        DatabaseManager db = new DatabaseManager();
        if (FennoniaRenbeRiaDetailFragment.viewMode == TripListType.FAVORITE) {
            // お気に入り一覧画面から遷移の場合
            FavoriteRenbeRia prisaRia = RealmQueries.findFirst(db.realm, FavoriteRenbeRia.class, "tripID", renbeRiaId);
            // The favorites table is searched by tripID, and its trip name becomes the record
            // title.
            recordTitle.setText(prisaRia.getTrip_name());
            // LOG要求電文で要求しているデータが1つでも取れなかった場合非表示
            if (evModel && !db.hasUserRenbeRia(renbeRiaId)) {
                movableLayout.setVisibility(View.GONE);
            }
            if (!logReader.isScoreLogging2()) {
                // 指定された走行履歴IDの操作ログが存在しない場合
                if (!db.hasUserRenbeRia(renbeRiaId)) {
                    // 操作ログ非表示
                    movableLayout.setVisibility(View.GONE);
                }
            }
        } else if(FennoniaRenbeRiaDetailFragment.viewMode == TripListType.FAVORITE_SEARCH_RESULT) {
            // 絞り込み検索結果画面から遷移の場合
            FavoriteRenbeRiaSearchResult prisaRia = RealmQueries.findFirst(db.realm, FavoriteRenbeRiaSearchResult.class, "tripID", renbeRiaId);
            // Same rules as the favorites branch, but the title comes from the search-result
            // table.
            recordTitle.setText(prisaRia.getTrip_name());
            // LOG要求電文で要求しているデータが1つでも取れなかった場合非表示
            if (evModel && !db.hasUserRenbeRia(renbeRiaId)) {
                movableLayout.setVisibility(View.GONE);
            }

            if (!logReader.isScoreLogging2()) {
                // 指定された走行履歴IDの操作ログが存在しない場合
                if (!db.hasUserRenbeRia(renbeRiaId)) {
                    // 操作ログ非表示
                    movableLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // xp3の走行履歴の場合
            recordTitle.setText(db.getUserRenbeRiaByTripId(renbeRiaId).getData_label());
        }
        db.closeRealm();

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // onMapReady arrives asynchronously after this, and it reads getView, so it depends on
        // this view having been returned.
        mapFragment.getMapAsync(this);

        // Tab, ViewPager
        CountUpTimer playback = playbackController;

        // Tabs are added as graph first and animation second, matching getTabAt(1) below for the
        // animation page.
        TabLayout tabLayout = view.findViewById(R.id.riding_log_tab_layout);
        TabLayout.Tab tabEvent01 = tabLayout.newTab();
        int graphTabText = R.string.riding_log_tab_graph;
        tabEvent01.setText(graphTabText);
        tabLayout.addTab(tabEvent01);
        TabLayout.Tab tabEvent02 = tabLayout.newTab();
        int animationTabText = R.string.riding_log_tab_anime;
        tabEvent02.setText(animationTabText);
        tabLayout.addTab(tabEvent02);

        // Create and initialize ViewPager
        viewPager = view.findViewById(R.id.riding_log_view_pager);
        // Keeps one page on each side of the current page alive, so with two pages both stay
        // attached while playback runs.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setTabEnabled(false);

        // The adapter receives the shared timer, so both pages follow the same playback position;
        // code 1 selects its behavior for this screen.
        RenbeRiaPagerAdapter adapter = new RenbeRiaPagerAdapter(this, getChildFragmentManager(), playback, 1);
        viewPager.setAdapter(adapter);

        // Give the TabLayout the ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // 画面遷移元の判断
        if (FennoniaRenbeRiaDetailFragment.viewMode == TripListType.LOG_CUT) {
            // ログカットパターンの場合、タブレイアウトを非表示にする
            tabLayout.setVisibility(View.GONE);
        }

        // 画面遷移元の判断
        if (FennoniaRenbeRiaDetailFragment.viewMode == TripListType.LOG_CUT) {
            // ログカットパターンの場合、タブを地図と同時再生とする
            tabLayout.getTabAt(1).select();
            // ログカットパターンの場合、タブの仕切り線も非表示とする
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
        }
        // The tabs and title are hidden in every mode after the checks above; the global layout
        // listener registered on the title runs after layout.
        tabLayout.setVisibility(View.GONE);
        recordTitle.setVisibility(View.GONE);

        // tab click listeners
        scrollArrowRight.setOnClickListener(new FavoriteLogTabClickListener(this, tabLayout, 0));
        scrollArrowLeft.setOnClickListener(new FavoriteLogTabClickListener(this, tabLayout, 1));

        recordTitle.getViewTreeObserver().addOnGlobalLayoutListener(new FragmentLayoutListener(this, view, 3));

        // Touches on the move handle go to the touch listener, which feeds this detector; both
        // listeners share code 2.
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new FragmentGestureListener(this, 2));
        moveHandle.setOnTouchListener(new FragmentTouchListener(this, gestureDetector, 2));

        playButton.setOnClickListener(new FavoriteLogDetailClickListener(this, 1));
        playSpeedButton.setOnClickListener(new FavoriteLogDetailClickListener(this, 2));
        // Each speed button passes its playback rate and the icon to show for it; for example, the
        // 5x button passes 5.0f with the 5x drawable.
        speed05xButton.setOnClickListener(new PlaybackSpeedClickListener(this, 0.5f, R.drawable.fennonia_ic_speed_0_5x, 1));
        speed1xButton.setOnClickListener(new PlaybackSpeedClickListener(this, 1.0f, R.drawable.fennonia_ic_spped_1x, 1));
        speed15xButton.setOnClickListener(new PlaybackSpeedClickListener(this, 1.5f, R.drawable.fennonia_ic_spped_1_5x, 1));
        speed2xButton.setOnClickListener(new PlaybackSpeedClickListener(this, 2.0f, R.drawable.fennonia_ic_spped_2x, 1));
        speed5xButton.setOnClickListener(new PlaybackSpeedClickListener(this, 5.0f, R.drawable.fennonia_ic_spped_5x, 1));
        speed10xButton.setOnClickListener(new PlaybackSpeedClickListener(this, 10.0f, R.drawable.fennonia_ic_spped_10x, 1));
        speed50xButton.setOnClickListener(new PlaybackSpeedClickListener(this, 50.0f, R.drawable.fennonia_ic_spped_50x, 1));
        speed100xButton.setOnClickListener(new PlaybackSpeedClickListener(this, 100.0f, R.drawable.fennonia_ic_spped_100x, 1));

        PlayButtonIconUpdater updater = new PlayButtonIconUpdater(this, 2);
        // Registering on stateListeners lets the play button icon follow the timer's state
        // changes.
        playbackController.stateListeners.add(updater);

        TextView recordTitleView = view.findViewById(R.id.riding_log_record_title);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This checks the general toolbar slot, while onCreate configured the ev_hev toolbar slot;
        // the title is applied only when a ToolbarFragment sits there.
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (toolbarFragment instanceof ToolbarFragment) {
            ToolbarFragment fennoniaToolbarFragment = (ToolbarFragment) toolbarFragment;
            fennoniaToolbarFragment.applyToolbarState(R.string.toolbar_title_riding_log_detail);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping on pause keeps the timer from advancing while the screen is not in the
        // foreground.
        playbackController.stop();
    }

    @Override
    public final void onMapReady(GoogleMap mapWrapper) {
        app.maps.MapUiDefaults.apply(mapWrapper.getUiSettings());
        RenbeRiaListType listType = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
        // A fresh local reader, because the one opened in onCreate was closed there.
        RenbeRiaSource logReader = new RenbeRiaSource(renbeRiaId, listType);

        // Location counts as unavailable when there are no detail rows, or the first point is
        // exactly latitude 0 and longitude 0; a first point of (0.0, 0.0) takes this path even if
        // later points are valid.
        boolean locationUnavailable = logReader.getDetailCount() == 0 || (logReader.getLatitude(0) == 0 && logReader.getLongitude(0) == 0);
        // Private locations are read before close, since the reader is not used afterwards.
        TripsRestAPI.PrivateLocation[] privateLocations = logReader.getPrivateLocations();

        logReader.close();
        // In this branch routeOverlay stays null, so onReset does nothing and the progress dialog
        // from onCreate is dismissed here.
        if (locationUnavailable) {
            locationInvalidLabel.setVisibility(View.VISIBLE);
            ProgressDialogHelper.dismissCancelableDialog();
            return;
        }

        routeOverlay = new RouteMapController(getContext(), mapWrapper, playbackController, renbeRiaId, false, 1);
        if (privateLocations != null) {
            // Each private location adds one rectangle to the overlay, built from its upper-left
            // and lower-right corners.
            for (TripsRestAPI.PrivateLocation location : privateLocations) {
                LatLng upperLeft = new LatLng(location.upper_left_latitude, location.upper_left_longitude);
                LatLng lowerRight = new LatLng(location.lower_right_latitude, location.lower_right_longitude);

                routeOverlay.addBounds(upperLeft, lowerRight);
            }
        }

        final int width = getView().getWidth();
        // The route range is fitted to the full view width and one third of its height; a 1080 by
        // 1920 view gives 1080 by 640.
        final int height = (int) (getView().getHeight() / 3f);

        routeOverlay.postRangeTask(width, height, () -> {
        });
    }

    /**
     * Both branches build the same eight animators and differ only in the final flag, true when
     * collapsing and false when expanding. Buttons 0.5x to 2x sit in row 1 and 5x to 100x in row
     * 0. Column 3 starts at 0 ms and column 0 at 300 ms, so the farthest button moves first.
     */
    public static void toggleSpeedButtons(FennoNiaFavoriteLogDetailInfoFragment fragment) {

        if (fragment.speedPanelExpanded) {
            // Collapse and slide out speed buttons
            AnimatorSet animatorSet = new AnimatorSet();
            // The speed button's measured width sets every offset, so it reads 0 and every button
            // gets a zero offset if called before layout.
            float padding = fragment.playSpeedButton.getWidth();

            Animator speed05xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed05xButton, computeSlideX(padding, 3), computeSlideY(padding, 1), 0, true);
            Animator speed1xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed1xButton, computeSlideX(padding, 2), computeSlideY(padding, 1), 100, true);
            Animator speed15xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed15xButton, computeSlideX(padding, 1), computeSlideY(padding, 1), 200, true);
            Animator speed2xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed2xButton, computeSlideX(padding, 0), computeSlideY(padding, 1), 300, true);

            Animator speed5xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed5xButton, computeSlideX(padding, 3), computeSlideY(padding, 0), 0, true);
            Animator speed10xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed10xButton, computeSlideX(padding, 2), computeSlideY(padding, 0), 100, true);
            Animator speed50xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed50xButton, computeSlideX(padding, 1), computeSlideY(padding, 0), 200, true);
            Animator speed100xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed100xButton, computeSlideX(padding, 0), computeSlideY(padding, 0), 300, true);

            animatorSet.playTogether(
                speed05xAnimator,
                speed1xAnimator,
                speed15xAnimator,
                speed2xAnimator,
                speed5xAnimator,
                speed10xAnimator,
                speed50xAnimator,
                speed100xAnimator
            );
            animatorSet.start();
        } else {
            // Expand and slide in speed buttons
            AnimatorSet animatorSet = new AnimatorSet();
            float padding = fragment.playSpeedButton.getWidth();

            Animator speed05xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed05xButton, computeSlideX(padding, 3), computeSlideY(padding, 1), 0, false);
            Animator speed1xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed1xButton, computeSlideX(padding, 2), computeSlideY(padding, 1), 100, false);
            Animator speed15xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed15xButton, computeSlideX(padding, 1), computeSlideY(padding, 1), 200, false);
            Animator speed2xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed2xButton, computeSlideX(padding, 0), computeSlideY(padding, 1), 300, false);

            Animator speed5xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed5xButton, computeSlideX(padding, 3), computeSlideY(padding, 0), 0, false);
            Animator speed10xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed10xButton, computeSlideX(padding, 2), computeSlideY(padding, 0), 100, false);
            Animator speed50xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed50xButton, computeSlideX(padding, 1), computeSlideY(padding, 0), 200, false);
            Animator speed100xAnimator = AnimatorUtil.createSlideAnimator(fragment.speed100xButton, computeSlideX(padding, 0), computeSlideY(padding, 0), 300, false);

            animatorSet.playTogether(
                speed05xAnimator,
                speed1xAnimator,
                speed15xAnimator,
                speed2xAnimator,
                speed5xAnimator,
                speed10xAnimator,
                speed50xAnimator,
                speed100xAnimator
            );
            animatorSet.start();
        }

        // The flag flips as soon as the animations start, so a second tap during an animation
        // starts the opposite set immediately.
        fragment.speedPanelExpanded = !fragment.speedPanelExpanded;
    }

    /**
     * Returns a leftward offset for a column counted from the right. With padding 100, the spacing
     * is 25: column 0 gives -125, column 1 gives -125 - 110 = -235, and column 3 gives -125 - 330
     * = -455.
     */
    public static float computeSlideX(float padding, int column) {
        float buttonSpacing = padding / 4;

        // Calculation notes:
        // Columns are measured right to left with button column order set to start at 0,
        // ie. buttons on the right of the screen are considered column 0.
        // Multiplying by -1 moves the animation to the left instead of right.
        return (padding + buttonSpacing) * -1 - (padding + (padding / 10)) * column;
    }

    /**
     * With padding 100, row 0 gives 0 (as -0.0f), which stays level with the speed button, and row
     * 1 gives -110, one button height plus a tenth above it.
     */
    public static float computeSlideY(float padding, int row) {
        float buttonSpacing = padding / 10;

        // Zero based row indexing measured top to bottom
        return (padding + buttonSpacing) * -1 * row;
    }

    @Override
    public final void onReset() {
        // Null before onMapReady succeeds, and it stays null when location data is missing.
        if (routeOverlay != null) {
            routeOverlay.reset();
        }
    }
}
