/*
 * Shows one recorded trip, chosen by the trip id in the fragment arguments, on a map above a
 * movable panel. The panel pages between a graph tab and an animation tab, and a count-up timer
 * replays the trip at a speed the user picks. onCreate must run first: it reads the trip id and
 * creates the timer, and onCreateView and onMapReady both use them. onCreateView asks for the map,
 * so onMapReady runs later; it skips the route when the trip has no usable points. onPause stops
 * the timer, and toggleSpeedButtons fans out or gathers eight speed buttons in a four-by-two grid.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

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
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;

import app.database.RenbeRiaSource;
import app.dialog.ProgressDialogHelper;
import app.fennonia.listeners.FragmentGestureListener;
import app.fennonia.listeners.FragmentTouchListener;
import app.login.PlayButtonIconUpdater;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import app.map.route.RouteMapController;
import queries.RealmQueries;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.ResetListener;
import app.renberia.timer.TaskRunnable;
import app.renberia.ui.RenbeRiaListType;
import app.renberia.ui.PlaybackSpeedClickListener;
import app.renberia.ui.RenbeRiaPagerAdapter;
import app.wellenor.RenbeRiaDetailPauseClickListener;
import app.wellenor.RenbeRiaTabClickListener;
import app.wellenor.TripListType;
import app.support3.AnimatorUtil;
import app.ui.FragmentLayoutListener;
import app.web.ResumeTrackingFragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.CustomViewPager;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

public class FennoNiaRenbeRiaDetailInfoFragment extends ResumeTrackingFragment implements OnMapReadyCallback, ResetListener {

    public ConstraintLayout movableLayout;
    public float minPanelHeight;
    public float maxPanelHeight;
    public RouteMapController routeOverlay;
    /**
     * Starts empty; onCreate replaces it with the argument value, or "0" when the key is absent,
     * before any data source or Realm query reads it.
     */
    public String tripId = "";
    public TextView moveHandle;
    public TextView renbeRiaRecordTitle;
    public TextView pagerTitle;
    // Scrollable tab controller
    public ImageView scrollableArrowRight;
    public ImageView scrollableArrowLeft;
    // Riding log view pager
    public CustomViewPager renbeRiaViewPager;
    // Speed adjustable playback
    public CountUpTimer playbackController;
    public ImageButton playButton;
    public ImageButton playSpeedButton;
    public ImageButton playSpeedButton05x;
    public ImageButton playSpeedButton1x;
    public ImageButton playSpeedButton15x;
    public ImageButton playSpeedButton2x;
    public ImageButton playSpeedButton5x;
    public ImageButton playSpeedButton10x;
    public ImageButton playSpeedButton50x;
    public ImageButton playSpeedButton100x;
    public ViewGroup.LayoutParams layoutParams;
    public TextView locationInvalidLabel;
    public Context attachedContext;
    public boolean flung;
    public float dragStartY;
    public float swipeDistance;
    public float panelHeight;
    public float layoutTopOffset;
    /**
     * Starts false; toggleSpeedButtons reads it to choose a branch and then flips it, so it tracks
     * whether the next toggle takes the true or the false branch.
     */
    public boolean speedButtonsExpanded;

    @Override
    public final void onReset() {
        // The overlay stays null until onMapReady finds usable points, so a reset that arrives
        // earlier, or for an empty trip, does nothing.
        if (routeOverlay != null) routeOverlay.reset();
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        app.maps.MapUiDefaults.apply(map.getUiSettings());

        // Uses the same view-mode lookup as onCreate, so the map reads the same list of records
        // that sized the timer.
        RenbeRiaListType mapViewMode = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);

        RenbeRiaSource renbeRiaSource =
                new RenbeRiaSource(tripId, mapViewMode);
        // The trip counts as empty when it has no detail points, or when its first point sits at
        // exactly latitude 0 and longitude 0. For example, a trip whose first point is (0, 0)
        // shows the invalid-location label even if later points are valid.
        boolean emptyData = renbeRiaSource.getDetailCount() == 0
                || (renbeRiaSource.getLatitude(0) == 0 && renbeRiaSource.getLongitude(0) == 0);
        // Private locations are read before the source is closed on the next line, because
        // afterwards only the returned array is used.
        TripsRestAPI.PrivateLocation[] privateLocations = renbeRiaSource.getPrivateLocations();
        renbeRiaSource.close();

        if (emptyData) {
            locationInvalidLabel.setVisibility(View.VISIBLE);
            // An empty trip never creates an overlay, so this branch closes the progress dialog
            // that onCreate opened and returns.
            app.dialog.ProgressDialogHelper.dismissCancelableDialog();
            return;
        }

        routeOverlay = new RouteMapController(this.getContext(), map, playbackController, tripId, false, 1);

        // Each private location adds one box to the overlay, built from its upper-left and
        // lower-right corners; a null array adds none.
        if (privateLocations != null) {
            for (TripsRestAPI.PrivateLocation privateLocation : privateLocations) {
                routeOverlay.addBounds(
                        new LatLng(privateLocation.upper_left_latitude, privateLocation.upper_left_longitude),
                        new LatLng(privateLocation.lower_right_latitude, privateLocation.lower_right_longitude)
                );
            }
        }

        // Passes the root view's full width and one third of its height. For example, a 1080 by
        // 1920 view gives w = 1080 and h = 640, since the float division 1920 / 3f is truncated by
        // the int cast.
        int w = getView().getWidth(), h = (int) (getView().getHeight() / 3f);
        routeOverlay.postRangeTask(w, h, new m_2(4));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Keeps the context given at attach time in a field that other code can read.
        attachedContext = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments there is no trip id, so the fragment shows an error toast, triggers a
        // back press and returns early without creating the timer.
        if (args == null) {
            Toast.makeText(this.getContext(), R.string.tuning_msg_get_data_error, Toast.LENGTH_SHORT).show();
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        tripId = args.getString("RIDING_LOG_ID", "0");

        RenbeRiaListType mapViewMode = AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode);
        RenbeRiaSource renbeRiaSource =
                new RenbeRiaSource(tripId, mapViewMode);
        // The timer is sized from the data source before it is closed: the last index is widened
        // to float and passed with the detail count.
        float lastIndex = (float) renbeRiaSource.getLastIndex();
        int detailCount = renbeRiaSource.getDetailCount();
        renbeRiaSource.close();

        playbackController = new CountUpTimer(lastIndex, detailCount);

        // Registers this fragment with the timer; its onReset callback only clears the route
        // overlay.
        playbackController.addStopListener(this);

        // Opened before the map exists; onMapReady's empty-data branch is where the shown code
        // dismisses it.
        app.dialog.ProgressDialogHelper.createCancelableDialog(this.getContext(), 1, null).show();

        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // The instanceof check lets this step be skipped quietly when the toolbar slot holds some
        // other fragment or nothing.
        if (fragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment toolbar = (FennoniaToolbarFragment) fragment;
            toolbar.setTitle(R.string.toolbar_title_riding_log_detail_info);
            toolbar.backAction = new TaskRunnable(this, 22);
        }

        // Assumes the activity hosts an FennoniaFooterFragment under ev_hev_footer_fragment, since
        // the cast is unchecked.
        FennoniaFooterFragment footer = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footer.setFooterVisible(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fennonia_fragment_riding_log_detail_info, container, false);
        movableLayout = root.findViewById(R.id.movable_layout);
        renbeRiaRecordTitle = root.findViewById(R.id.riding_log_record_title);
        pagerTitle = root.findViewById(R.id.pager_title);
        // scrollable tab controller
        scrollableArrowRight = root.findViewById(R.id.scrollableArrowRight);
        scrollableArrowLeft = root.findViewById(R.id.scrollableArrowLeft);
        moveHandle = root.findViewById(R.id.move_handle);
        locationInvalidLabel = root.findViewById(R.id.location_invalid_label);
        // playback
        playButton = root.findViewById(R.id.play_button);
        playSpeedButton = root.findViewById(R.id.play_speed_button);
        playSpeedButton05x = root.findViewById(R.id.play_speed_button_0_5x);
        playSpeedButton1x = root.findViewById(R.id.play_speed_button_1x);
        playSpeedButton15x = root.findViewById(R.id.play_speed_button_1_5x);
        playSpeedButton2x = root.findViewById(R.id.play_speed_button_2x);
        playSpeedButton5x = root.findViewById(R.id.play_speed_button_5x);
        playSpeedButton10x = root.findViewById(R.id.play_speed_button_10x);
        playSpeedButton50x = root.findViewById(R.id.play_speed_button_50x);
        playSpeedButton100x = root.findViewById(R.id.play_speed_button_100x);

        // One default Realm instance serves the title lookup and is closed right after, so no
        // query result from it is read later.
        Realm realm = Realm.getDefaultInstance();
        // The view mode selects which record type holds the title: favorites and favorite search
        // results use their trip name, and every other mode reads the user record's data label,
        // each looked up by trip id.
        if (FennoniaRenbeRiaDetailFragment.viewMode == TripListType.FAVORITE) {
            renbeRiaRecordTitle.setText(RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", tripId).getTrip_name());
        } else if (FennoniaRenbeRiaDetailFragment.viewMode == TripListType.FAVORITE_SEARCH_RESULT) {
            renbeRiaRecordTitle.setText(RealmQueries.findFirst(realm, FavoriteRenbeRiaSearchResult.class, "tripID", tripId).getTrip_name());
        } else {
            renbeRiaRecordTitle.setText(RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", tripId).getData_label());
        }
        realm.close();

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // The map fragment is a child of this fragment's layout, and passing this as the callback
        // is what later triggers onMapReady.
        mapFragment.getMapAsync(this);

        CountUpTimer playbackController = this.playbackController;
        TabLayout tabLayout = root.findViewById(R.id.riding_log_tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.riding_log_tab_graph));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.riding_log_tab_anime));

        renbeRiaViewPager = root.findViewById(R.id.riding_log_view_pager);
        // Keeps one page on each side of the current one, so with the two tabs added here both
        // pages stay alive.
        renbeRiaViewPager.setOffscreenPageLimit(1);
        renbeRiaViewPager.setTabEnabled(false);
        RenbeRiaPagerAdapter adapter = new RenbeRiaPagerAdapter(this,
                getChildFragmentManager(), playbackController, 2);
        renbeRiaViewPager.setAdapter(adapter);
        // Links the tab strip to the pager so selecting a tab and swiping stay in sync.
        tabLayout.setupWithViewPager(renbeRiaViewPager);
        if (TripListType.LOG_CUT == null) {
            tabLayout.setVisibility(View.GONE);
            tabLayout.getTabAt(2).select();
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }
        // The tab strip and the title are hidden in every case, whatever the branch above did.
        tabLayout.setVisibility(View.GONE);
        renbeRiaRecordTitle.setVisibility(View.GONE);

        // Both arrows share one listener class and differ only by the code passed in, 0 for right
        // and 1 for left.
        scrollableArrowRight.setOnClickListener(new RenbeRiaTabClickListener(this, tabLayout, 0));
        scrollableArrowLeft.setOnClickListener(new RenbeRiaTabClickListener(this, tabLayout, 1));

        renbeRiaRecordTitle.getViewTreeObserver().addOnGlobalLayoutListener(new FragmentLayoutListener(this, root, 4));

        // The move handle sends touches to a listener that holds this gesture detector, so drags
        // and flings on the handle drive the panel through the same fragment instance.
        GestureDetector gestureDetector = new GestureDetector(getContext(), new FragmentGestureListener(this, 3));
        moveHandle.setOnTouchListener(new FragmentTouchListener(this, gestureDetector, 3));

        // The play button and the speed-menu button share one listener class, told apart by codes
        // 0 and 1.
        playButton.setOnClickListener(new RenbeRiaDetailPauseClickListener(this, 0));
        playSpeedButton.setOnClickListener(new RenbeRiaDetailPauseClickListener(this, 1));

        // Each speed button carries its multiplier and the icon to show for it. For example,
        // tapping the 5x button sends 5f and the 5x drawable, both with code 2.
        playSpeedButton05x.setOnClickListener(new PlaybackSpeedClickListener(this, 0.5f, R.drawable.fennonia_ic_speed_0_5x, 2));
        playSpeedButton1x.setOnClickListener(new PlaybackSpeedClickListener(this, 1f, R.drawable.fennonia_ic_spped_1x, 2));
        playSpeedButton15x.setOnClickListener(new PlaybackSpeedClickListener(this, 1.5f, R.drawable.fennonia_ic_spped_1_5x, 2));
        playSpeedButton2x.setOnClickListener(new PlaybackSpeedClickListener(this, 2f, R.drawable.fennonia_ic_spped_2x, 2));
        playSpeedButton5x.setOnClickListener(new PlaybackSpeedClickListener(this, 5f, R.drawable.fennonia_ic_spped_5x, 2));
        playSpeedButton10x.setOnClickListener(new PlaybackSpeedClickListener(this, 10f, R.drawable.fennonia_ic_spped_10x, 2));
        playSpeedButton50x.setOnClickListener(new PlaybackSpeedClickListener(this, 50f, R.drawable.fennonia_ic_spped_50x, 2));
        playSpeedButton100x.setOnClickListener(new PlaybackSpeedClickListener(this, 100f, R.drawable.fennonia_ic_spped_100x, 2));

        // Added last, after all the buttons are bound, so the icon updater registered on the timer
        // can rely on the play button already being found.
        playbackController.stateListeners.add(new PlayButtonIconUpdater(this, 3));
        TextView recordTitle = root.findViewById(R.id.riding_log_record_title);

        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops playback whenever the fragment leaves the foreground, so the timer does not keep
        // running in the background.
        playbackController.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Looks up a different toolbar slot than the one onCreate configures, and applies the
        // detail title only when that slot holds a ToolbarFragment.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbar = (ToolbarFragment) fragment;
            toolbar.applyToolbarState(R.string.toolbar_title_riding_log_detail);
        }
    }

    public static void toggleSpeedButtons(FennoNiaRenbeRiaDetailInfoFragment instance) {
        // Both branches build the same eight targets and delays; they differ only in the last
        // argument, true when the flag is set and false when it is not.
        if (instance.speedButtonsExpanded) {
            AnimatorSet set = new AnimatorSet();

            // Width is read at call time; before layout it is 0, and then every computed offset is
            // 0.
            float d = instance.playSpeedButton.getWidth();
            // The grid places 0.5x, 1x, 1.5x and 2x in row 1 and 5x, 10x, 50x and 100x in row 0,
            // with column 3 down to 0 across each row. The fourth argument rises 0, 100, 200, 300
            // in step with that order.
            set.playTogether(
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton05x,
                            computeSpeedButtonX(d, 3),
                            computeSpeedButtonY(d, 1),
                            0,
                            true
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton1x,
                            computeSpeedButtonX(d, 2),
                            computeSpeedButtonY(d, 1),
                            100,
                            true
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton15x,
                            computeSpeedButtonX(d, 1),
                            computeSpeedButtonY(d, 1),
                            200,
                            true
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton2x,
                            computeSpeedButtonX(d, 0),
                            computeSpeedButtonY(d, 1),
                            300,
                            true
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton5x,
                            computeSpeedButtonX(d, 3),
                            computeSpeedButtonY(d, 0),
                            0,
                            true
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton10x,
                            computeSpeedButtonX(d, 2),
                            computeSpeedButtonY(d, 0),
                            100,
                            true
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton50x,
                            computeSpeedButtonX(d, 1),
                            computeSpeedButtonY(d, 0),
                            200,
                            true
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton100x,
                            computeSpeedButtonX(d, 0),
                            computeSpeedButtonY(d, 0),
                            300,
                            true
                    )
            );
            set.start();
        } else {
            AnimatorSet set = new AnimatorSet();

            float d = instance.playSpeedButton.getWidth();
            set.playTogether(
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton05x,
                            computeSpeedButtonX(d, 3),
                            computeSpeedButtonY(d, 1),
                            0,
                            false
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton1x,
                            computeSpeedButtonX(d, 2),
                            computeSpeedButtonY(d, 1),
                            100,
                            false
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton15x,
                            computeSpeedButtonX(d, 1),
                            computeSpeedButtonY(d, 1),
                            200,
                            false
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton2x,
                            computeSpeedButtonX(d, 0),
                            computeSpeedButtonY(d, 1),
                            300,
                            false
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton5x,
                            computeSpeedButtonX(d, 3),
                            computeSpeedButtonY(d, 0),
                            0,
                            false
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton10x,
                            computeSpeedButtonX(d, 2),
                            computeSpeedButtonY(d, 0),
                            100,
                            false
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton50x,
                            computeSpeedButtonX(d, 1),
                            computeSpeedButtonY(d, 0),
                            200,
                            false
                    ),
                    AnimatorUtil.createMoveAnimator(
                            instance.playSpeedButton100x,
                            computeSpeedButtonX(d, 0),
                            computeSpeedButtonY(d, 0),
                            300,
                            false
                    )
            );
            set.start();
        }
        // The flag is flipped only after the animation starts, so the branch above was chosen from
        // the state as it was before this call.
        instance.speedButtonsExpanded = !instance.speedButtonsExpanded;
    }

    /**
     * Column offset for a button of width d. The base is -(d + d/4), and each column index adds a
     * further step of -(d + d/10). For example, with d = 100, column 0 gives -125 and column 3
     * gives -125 - 3 * 110 = -455.
     */
    public static float computeSpeedButtonX(float d, int i) {
        float m = -1f;
        return d * m - (d / 4f) - (d + (d / 10f)) * i;
    }

    /**
     * Row offset for a button of width d, using the same step of d + d/10 as the columns, negated.
     * For example, with d = 100, row 0 gives 0 and row 1 gives -110.
     */
    public static float computeSpeedButtonY(float d, int i) {
        float m = -1f;
        return m * i * (d + (d / 10f));
    }
}
