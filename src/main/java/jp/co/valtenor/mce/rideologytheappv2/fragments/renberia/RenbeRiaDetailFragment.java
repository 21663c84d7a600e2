/*
 * Shows one riding log in detail: the trip's route on a map plus summary, graph and animation
 * tabs, with playback driven by a shared CountUpTimer. onCreate reads the trip id and view mode
 * from the arguments, sizes the timer from the log's detail rows and shows a progress dialog.
 * onCreateView binds the views, reads the title from Realm, requests the map and decides which
 * tabs stay visible. onMapReady then either shows the not-found label or builds a
 * RouteMapController, so it relies on onCreate having created the timer. The static viewMode and
 * the context set in onAttach are read by every RenbeRiaSource this fragment opens.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import queries.RealmQueries;

import app.support.VehicleInfoTask;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;

import app.login.PlayButtonIconUpdater;
import app.bridge.MeterIdParser;
import app.database.RenbeRiaSource;
import app.dialog.ProgressDialogHelper;
import app.fennonia.listeners.FragmentGestureListener;
import app.fennonia.listeners.FragmentTouchListener;
import app.listeners.DispatchRunnable;
import app.map.route.RouteMapController;
import app.maps.MapUiDefaults;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.ResetListener;
import app.renberia.timer.TaskRunnable;
import app.support3.AnimatorUtil;
import app.ui.FragmentLayoutListener;
import app.vehicle.data.VehicleModel2;
import app.web.ResumeTrackingFragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.CustomViewPager;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import com.google.android.gms.maps.GoogleMap;

import app.renberia.ui.PlaybackSpeedClickListener;
import app.renberia.ui.RenbeRiaControlClickListener;
import app.renberia.ui.RenbeRiaListType;
import app.renberia.ui.RenbeRiaPagerAdapter;

import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * As the OnMapReadyCallback it receives onMapReady from the map fragment, and as the ResetListener
 * it receives onReset from the timer it registers with in onCreate.
 */
public class RenbeRiaDetailFragment extends ResumeTrackingFragment
        implements OnMapReadyCallback, ResetListener {

    /**
     * Set in onAttach and used later for the map style and the vehicle model lookup in
     * canShowSpeedControls.
     */
    public Context context;

    public String tripId =  "";
    /**
     * Static, so it keeps the value set by the most recent onCreate of any instance, and every
     * RenbeRiaSource built here reads it.
     */
    public static RenbeRiaListType viewMode;

    public ConstraintLayout movableLayout;
    public TextView recordTitle;
    public TextView notFoundLabel;
    public ImageButton playButton;
    public ImageButton playSpeedButton;
    public ImageButton playSpeedButton0_5x;
    public ImageButton playSpeedButton1x;
    public ImageButton playSpeedButton1_5x;
    public ImageButton playSpeedButton2x;
    public ImageButton playSpeedButton5x;
    public ImageButton playSpeedButton10x;
    public ImageButton playSpeedButton50x;
    public ImageButton playSpeedButton100x;

    /**
     * Created in onCreate, then shared with the pager adapter, the route controller and the
     * play-icon listener, and stopped in onPause.
     */
    public CountUpTimer playbackTimer;
    public CustomViewPager viewPager;
    /**
     * Starts false, so the first toggleSpeedButtons call takes the branch that passes false to
     * createAnimator.
     */
    public boolean speedButtonsHidden;

    public float maxPanelHeight;
    public float panelHeight;
    public float minPanelHeight;
    public float layoutTopOffset;
    public float swipeDistance;
    public float dragStartY;
    public boolean flung;

    /**
     * Stays null until onMapReady finds usable location data, which is why onReset checks it.
     */
    public RouteMapController routeController;

    public ViewGroup.LayoutParams layoutParams;

    /**
     * Shows or hides the playback speed control buttons with animation.
     * The buttons animate in two rows depending on the current state.
     */
    public static void toggleSpeedButtons(RenbeRiaDetailFragment fragment) {
        // Both branches target the same offsets and stagger start delays by column (0, 100, 200,
        // 300 ms), so the two rows move as columns; only the final createAnimator flag differs.
        if (fragment.speedButtonsHidden) {
            AnimatorSet expandAnimator = new AnimatorSet();
            // Offsets are scaled from the speed button's own measured width, so every offset is 0
            // if this runs before layout.
            float parentWidth = fragment.playSpeedButton.getWidth();

            // Upper row: 0.5x, 1x, 1.5x, 2x; lower row: 5x, 10x, 50x, 100x
            expandAnimator.playTogether(
                    AnimatorUtil.createAnimator(fragment.playSpeedButton0_5x, speedButtonX(parentWidth, 3), speedButtonY(parentWidth, 1), 0L,   true),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton1x,   speedButtonX(parentWidth, 2), speedButtonY(parentWidth, 1), 100L,  true),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton1_5x, speedButtonX(parentWidth, 1), speedButtonY(parentWidth, 1), 200L,  true),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton2x,   speedButtonX(parentWidth, 0), speedButtonY(parentWidth, 1), 300L,  true),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton5x,   speedButtonX(parentWidth, 3), speedButtonY(parentWidth, 0), 0L,   true),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton10x,  speedButtonX(parentWidth, 2), speedButtonY(parentWidth, 0), 100L,  true),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton50x,  speedButtonX(parentWidth, 1), speedButtonY(parentWidth, 0), 200L,  true),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton100x, speedButtonX(parentWidth, 0), speedButtonY(parentWidth, 0), 300L,  true)
            );
            expandAnimator.start();
        } else {
            AnimatorSet collapseAnimator = new AnimatorSet();
            float parentWidth = fragment.playSpeedButton.getWidth();

            collapseAnimator.playTogether(
                    AnimatorUtil.createAnimator(fragment.playSpeedButton0_5x, speedButtonX(parentWidth, 3), speedButtonY(parentWidth, 1), 0L,   false),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton1x,   speedButtonX(parentWidth, 2), speedButtonY(parentWidth, 1), 100L,  false),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton1_5x, speedButtonX(parentWidth, 1), speedButtonY(parentWidth, 1), 200L,  false),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton2x,   speedButtonX(parentWidth, 0), speedButtonY(parentWidth, 1), 300L,  false),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton5x,   speedButtonX(parentWidth, 3), speedButtonY(parentWidth, 0), 0L,   false),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton10x,  speedButtonX(parentWidth, 2), speedButtonY(parentWidth, 0), 100L,  false),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton50x,  speedButtonX(parentWidth, 1), speedButtonY(parentWidth, 0), 200L,  false),
                    AnimatorUtil.createAnimator(fragment.playSpeedButton100x, speedButtonX(parentWidth, 0), speedButtonY(parentWidth, 0), 300L,  false)
            );
            collapseAnimator.start();
        }

        // Toggle the panel state
        fragment.speedButtonsHidden = !fragment.speedButtonsHidden;
    }

    // Horizontal offset of a speed button; column 0 is closest to the speed button
    public static float speedButtonX(float width, int column) {
        // Columns are spaced one width plus a tenth apart, after an initial gap of a quarter
        // width; with width 100, column 0 gives -125 and column 3 gives -125 - 3*110 = -455.
        return (width / 4.0F + width) * -1.0F - (width + width / 10.0F) * column;
    }

    // Vertical offset of a speed button row; row 0 stays level with the speed button
    public static float speedButtonY(float width, int row) {
        // Row 0 gives 0 and row 1 gives -(width + width/10), e.g. -110 for width 100.
        return row * ((width / 10.0F + width) * -1.0F);
    }

    @Override
    public final void onReset() {
        if (routeController != null) {
            // Posted to the controller's handler thread, so the work runs on that thread's looper
            // instead of on the timer's calling thread.
            new Handler(routeController.handlerThread.getLooper()).post(new DispatchRunnable(routeController, 28));
        }
    }

    /**
     * Called when the map is ready to use.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        MapUiDefaults.apply(map.getUiSettings());
        boolean showNotFound = false;

        // Check for valid location data
        RenbeRiaSource source = new RenbeRiaSource(tripId, viewMode);
        // The log counts as not found when it has no detail rows, or when its first point is
        // exactly latitude 0 and longitude 0.
        if (source.getDetailCount() == 0 || (source.getLatitude(0) == 0.0f && source.getLongitude(0) == 0.0f)) {
            showNotFound = true;
        }
        // Locations are read before close() because the source is not used after it is closed.
        TripsRestAPI.PrivateLocation[] locations = source.getPrivateLocations();
        source.close();

        if (showNotFound) {
            notFoundLabel.setVisibility(View.VISIBLE);
            ProgressDialogHelper.dismissDarkDialog();
        } else {
            routeController = new RouteMapController(getContext(), map, playbackTimer, tripId, false, 0);

            // Add location bounds for the route overlay
            if (locations != null) {
                // Each private location adds a bounding box to the controller, built from its
                // upper-left and lower-right corners.
                for (TripsRestAPI.PrivateLocation loc : locations) {
                    routeController.addBounds(
                            new LatLng(loc.upper_left_latitude, loc.upper_left_longitude),
                            new LatLng(loc.lower_right_latitude, loc.lower_right_longitude));
                }
            }

            // Create the route map with layout-based viewport dimensions
            View root = getView();
            int viewportWidth = root.getWidth();
            // The viewport is the full root width by a third of its height; a 1080x1800 root gives
            // 1080x600.
            int viewportHeight = (int) ((float) root.getHeight() / 3.0f);
            RouteMapController controller = routeController;
            m_2 onInfoUpdatedListener = new m_2(2);
            new Handler(controller.handlerThread.getLooper()).post(new VehicleInfoTask(controller, viewportWidth, viewportHeight, onInfoUpdatedListener, 2));
        }

        try {

            // The style is applied on both paths; a missing raw resource is only logged and the
            // default style stays.
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_ui));
        } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read arguments
        Bundle args = getArguments();
        if (args == null) {
            // Data load failed
            Toast.makeText(getContext(), R.string.tuning_msg_get_data_error, Toast.LENGTH_SHORT).show();
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }

        // Falls back to "0" when the argument has no id.
        tripId =  args.getString("RIDING_LOG_ID", "0");

        int mode = args.getInt("RIDING_LOG_VIEW_MODE", 0);
        // Only codes 0, 1, 2 and 9 set viewMode; any other code keeps the value left by an earlier
        // instance.
        if (mode == 0) {
            viewMode = RenbeRiaListType.MY_TRIP;
        } if (mode == 1) {
            viewMode = RenbeRiaListType.FAVORITE;
        } if (mode == 2) {
            viewMode = RenbeRiaListType.FAVORITE_SEARCH_RESULT;
        } if (mode == 9) {
            viewMode = RenbeRiaListType.LOG_CUT;
        }

        RenbeRiaSource source = new RenbeRiaSource(tripId, viewMode);
        // The last index of the detail rows becomes the timer's duration, and the row count is
        // passed alongside it.
        float duration = (float) source.getLastIndex();
        int detailCount = source.getDetailCount();
        source.close();

        CountUpTimer timer = new CountUpTimer(duration, detailCount);
        playbackTimer = timer;
        // Registers this fragment so the timer can call onReset.
        timer.addStopListener(this);

        // On the not-found path onMapReady dismisses this dialog.
        ProgressDialogHelper.createDarkDialog(getContext(), 1, null).show();

        ToolbarFragment toolbar = ((ToolbarFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.toolbar_fragment));
        // Hands the toolbar a TaskRunnable bound to this fragment; a ToolbarFragment must be
        // present at R.id.toolbar_fragment or the cast fails.
        toolbar.pendingRunnable = new TaskRunnable(this, 16);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_riding_log_show, container, /* attachToRoot */ false);

        movableLayout = root.findViewById(R.id.movable_layout);
        recordTitle = root.findViewById(R.id.riding_log_record_title);
        notFoundLabel = root.findViewById(R.id.location_invalid_label);
        playButton = root.findViewById(R.id.play_button);
        playSpeedButton = root.findViewById(R.id.play_speed_button);
        playSpeedButton0_5x = root.findViewById(R.id.play_speed_button_0_5x);
        playSpeedButton1x = root.findViewById(R.id.play_speed_button_1x);
        playSpeedButton1_5x = root.findViewById(R.id.play_speed_button_1_5x);
        playSpeedButton2x = root.findViewById(R.id.play_speed_button_2x);
        playSpeedButton5x = root.findViewById(R.id.play_speed_button_5x);
        playSpeedButton10x = root.findViewById(R.id.play_speed_button_10x);
        playSpeedButton50x = root.findViewById(R.id.play_speed_button_50x);
        playSpeedButton100x = root.findViewById(R.id.play_speed_button_100x);

        // Set the riding log title from the repository
        Realm realm = Realm.getDefaultInstance();
        // Favorites and search results show the trip name. Every other mode reads the data label
        // from UserRenbeRia. A matching row is expected in each case.
        if (viewMode == RenbeRiaListType.FAVORITE) {
            FavoriteRenbeRia favorite = (FavoriteRenbeRia) RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", tripId);
            recordTitle.setText(favorite.getTrip_name());
        } else if (viewMode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            FavoriteRenbeRiaSearchResult searchResult = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(realm, FavoriteRenbeRiaSearchResult.class, "tripID", tripId);
            recordTitle.setText(searchResult.getTrip_name());
        } else {
            UserRenbeRia userLog = (UserRenbeRia) RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", tripId);
            recordTitle.setText(userLog.getData_label());
        }
        realm.close();

        // Get map fragment reference
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);

        // Register for map ready callback
        mapFragment.getMapAsync(this);

        CountUpTimer timer = playbackTimer;
        TabLayout tabLayout = root.findViewById(R.id.riding_log_tab_layout);

        // Summary tab
        TabLayout.Tab summaryTab = tabLayout.newTab();
        summaryTab.setText(R.string.riding_log_tab_summary);
        tabLayout.addTab(summaryTab);

        // Graph tab
        TabLayout.Tab graphTab = tabLayout.newTab();
        graphTab.setText(R.string.riding_log_tab_graph);
        tabLayout.addTab(graphTab);

        // Animation tab
        TabLayout.Tab animeTab = tabLayout.newTab();
        animeTab.setText(R.string.riding_log_tab_anime);
        tabLayout.addTab(animeTab);

        viewPager = (CustomViewPager) root.findViewById(R.id.riding_log_view_pager);
        // A limit of 2 keeps all three pages alive beside the current one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setTabEnabled(false);

        RenbeRiaPagerAdapter pagerAdapter = new RenbeRiaPagerAdapter(this, getChildFragmentManager(), timer, 0);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // In LOG_CUT mode the tab bar is hidden, the animation page is selected and all three tab
        // views are hidden too.
        if (viewMode == RenbeRiaListType.LOG_CUT) {
            tabLayout.setVisibility(View.GONE); // 8
            tabLayout.getTabAt(2).select();
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            tabStrip.getChildAt(0).setVisibility(View.GONE);
            tabStrip.getChildAt(1).setVisibility(View.GONE);
            tabStrip.getChildAt(2).setVisibility(View.GONE);
        }

        // Decide whether the graph tab is available for this log
        boolean allowed = true;
        // Graph access: MY_TRIP is always allowed. Other modes ask the log itself on BLE5 power
        // types, or the meter-id vehicle's data source otherwise. If still denied, the result is
        // whether a user log exists for the favorite's or search result's trip id; checkTripId is
        // "" for other modes.
        RenbeRiaSource accessCheck = new RenbeRiaSource(tripId, viewMode);

        // Skip check for MY_TRIP mode
        if (accessCheck.mode != RenbeRiaListType.MY_TRIP) {
            String checkTripId;
            if (accessCheck.mode == RenbeRiaListType.FAVORITE) {
                checkTripId = accessCheck.favoriteLog.getRenbeRiaSettings().getTripID();
            } else {
                checkTripId = "";
            }
            if (accessCheck.mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
                checkTripId = accessCheck.favoriteSearchResult.getRenbeRiaSettings().getTripID();
            }

            if (accessCheck.isPowerTypeEngineBle5()) {
                if (!accessCheck.isScoreLogging2()) {
                    // Feature disabled
                    allowed = false;
                } else {
                    allowed = true;
                }
            }
            else {
                if (!MeterIdParser.findVehicleByMeterId(accessCheck.getMeterId()).dataSource.isScore()) {
                    allowed = false;
                }
            }

            if (!allowed) {
                allowed = accessCheck.store.hasUserRenbeRia(checkTripId);
            }
        }
        accessCheck.close();

        // With both features off, tabs 1 and 2 become INVISIBLE and keep their space; otherwise
        // only the missing tab is GONE. canShowSpeedControls opens a new source on each call.
        if (!allowed && !canShowSpeedControls()) {
            // If features not allowed — hide relevant tabs
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1).setVisibility(View.INVISIBLE); // 4
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(2).setVisibility(View.INVISIBLE); // 4
        } else {
            if (allowed == false) {
                // Hide graph tab (index 1)
                LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                tabStrip.getChildAt(1).setVisibility(View.GONE); // 8
            }

            if (canShowSpeedControls() == false) {
                // Hide animation tab (index 2)
                LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                tabStrip.getChildAt(2).setVisibility(View.GONE); // 8
            }
        }

        // Layout-dependent setup is left to FragmentLayoutListener, which gets the root view and
        // runs on the title's global layout passes.
        recordTitle.getViewTreeObserver().addOnGlobalLayoutListener(
                new FragmentLayoutListener(this, root, 2));

        GestureDetector gestureDetector = new GestureDetector(getContext(), new FragmentGestureListener(this, 1));
        // Touches on the title go through the gesture detector, so both the touch and gesture
        // listeners see the same events.
        recordTitle.setOnTouchListener(new FragmentTouchListener(this, gestureDetector, 1));

        playButton.setOnClickListener(new RenbeRiaControlClickListener(this, 0));
        playSpeedButton.setOnClickListener(new RenbeRiaControlClickListener(this, 1));
        // Each speed button passes its playback rate and the icon drawable for that rate.
        playSpeedButton0_5x.setOnClickListener(new PlaybackSpeedClickListener(this, 0.5f, R.drawable.ic_speed_0_5x, 0));
        playSpeedButton1x.setOnClickListener(new PlaybackSpeedClickListener(this, 1.0f, R.drawable.ic_speed_1x, 0));
        playSpeedButton1_5x.setOnClickListener(new PlaybackSpeedClickListener(this, 1.5f, R.drawable.ic_speed_1_5x, 0));
        playSpeedButton2x.setOnClickListener(new PlaybackSpeedClickListener(this, 2.0f, R.drawable.ic_speed_2x, 0));
        playSpeedButton5x.setOnClickListener(new PlaybackSpeedClickListener(this, 5.0f, R.drawable.ic_speed_5x, 0));
        playSpeedButton10x.setOnClickListener(new PlaybackSpeedClickListener(this, 10.0f, R.drawable.ic_speed_10x, 0));
        playSpeedButton50x.setOnClickListener(new PlaybackSpeedClickListener(this, 50.0f, R.drawable.ic_speed_50x, 0));
        playSpeedButton100x.setOnClickListener(new PlaybackSpeedClickListener(this, 100.0f, R.drawable.ic_speed_100x, 0));

        // Keeps the play button icon in step with the timer's state changes.
        timer.stateListeners.add(new PlayButtonIconUpdater(this, 1));

        TextView recordTitleView = root.findViewById(R.id.riding_log_record_title);

        return root;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Playback stops whenever the fragment leaves the foreground.
        playbackTimer.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);

        if (fragment instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment).applyToolbarState(R.string.toolbar_title_riding_log_detail);
        }
    }

    /**
     * On BLE5 power types the log's own animation flag decides; otherwise LOG_CUT always allows it
     * and other modes ask VehicleModel about the vehicle model, which needs context from onAttach.
     */
    public final boolean canShowSpeedControls() {
        RenbeRiaSource source = new RenbeRiaSource(tripId, viewMode);
        boolean result;
        if (source.isPowerTypeEngineBle5()) {
            result = source.isAnimation2();
        } else {
            VehicleModel2 vehicleModel = source.getVehicleModel(context);
            result = viewMode == RenbeRiaListType.LOG_CUT || VehicleModel.isAnimationSupportModel(vehicleModel);
        }
        source.close();
        return result;
    }
}
