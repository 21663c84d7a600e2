/*
 * Displays one riding log on a map, with a two-tab pager and playback controls. onCreate reads the
 * log id, has a MapController load that log, shows a progress dialog and sets the toolbar title
 * and footer. onCreateView then fills in the title, map, tabs, arrows and buttons from that
 * controller, so onCreate must have set logController and prisaRiaId first. The static
 * MapController.mapType picks the Realm table that supplies the title and decides which tabs stay
 * visible. The controller's timer is shared state: the pager adapter receives it, a
 * PlayButtonIconUpdater listens to it, and onPause stops it.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;


import app.login.PlayButtonIconUpdater;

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

import androidx.activity.f0_2;
import androidx.appcompat.widget.n0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import listeners.ActionListener;
import app.fennonia.listeners.FragmentGestureListener;
import listeners.LogPagerAdapter;
import listeners.PagerArrowListener;
import listeners.SpeedClickListener;
import app.fennonia.listeners.FragmentTouchListener;

import map.MapController;
import app.renberia.ui.RenbeRiaListType;
import logs.PlaySpeed;

import com.google.android.material.tabs.TabLayout;

import app.renberia.timer.CountUpTimer;

import callbacks.LogListener;


import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.CustomViewPager;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import queries.RealmQueries;

import app.support3.AnimatorUtil;
import utils.SpeedColors;

import dialog.AlertDialogFragment;
import dialog.ProgressDialog;

import app.database.RenbeRiaSource;
import app.vehicle.data.VehicleModel2;
import repository.VehicleRepository;

/**
 * Shows one riding log on a map, with a graph/animation pager and a fan of playback speed buttons.
 * The log kind comes from the static MapController.mapType and the log id from the RIDING_LOG_ID
 * argument.
 */
public class RenbeRiaDetailInfoFragment extends BaseFragment {
    /**
     * Starts empty and is set in onCreate from RIDING_LOG_ID, falling back to "0" when the key is
     * absent; it keys every Realm lookup and both RenbeRiaSource reads below.
     */
    public String prisaRiaId = "";
    /**
     * Created in onCreate only when arguments exist; owns the map, the loaded log and the playback
     * timer used by the pager and the play controls.
     */
    public MapController logController;
    public Context context;
    public CustomViewPager viewPager;
    /**
     * True while the speed buttons are fanned out; toggleSpeedButtons reads it to choose the
     * animation direction and then inverts it.
     */
    public boolean expanded;
    public ImageButton playButton;
    public ImageButton playSpeedButton;
    public ImageButton playSpeed0_5xButton;
    public ImageButton playSpeed1xButton;
    public ImageButton playSpeed1_5xButton;
    public ImageButton playSpeed2xButton;
    public ImageButton playSpeed5xButton;
    public ImageButton playSpeed10xButton;
    public ImageButton playSpeed50xButton;
    public ImageButton playSpeed100xButton;
    public TextView moveHandle;
    public float dragStartY;
    public float layoutTopOffset;
    public float swipeDistance;
    public float panelHeight;
    public ConstraintLayout movableLayout;
    public View rootView;
    public TextView titleView;
    public TextView pagerTitleView;
    public ImageView arrowRightView;
    public ImageView arrowLeftView;
    public TextView locationInvalidLabel;
    public ProgressDialog loadingDialog;
    public FragmentManager fragmentManager;
    public boolean flung;
    public float maxPanelHeight;
    public float minPanelHeight;
    public ViewGroup.LayoutParams layoutParams;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so onCreate can resolve strings before any view exists.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        this.fragmentManager = this.requireActivity().getSupportFragmentManager();
        // Without arguments there is no log id, so a non-cancelable error dialog is shown and the
        // rest of setup is skipped; the ActionListener built with code 0 is handed to the dialog.
        if (args == null) {
            ActionListener onGetDataError = new ActionListener(this, 0);
            String message = this.context.getString(R.string.tuning_msg_get_data_error);
            FragmentManager manager = this.fragmentManager;
            AlertDialogFragment dialogFragment = new AlertDialogFragment(null, null, message, null, false, true, null, null, null, onGetDataError, true);
            dialogFragment.customView = null;
            dialogFragment.entryLayoutId = null;
            dialogFragment.entryClickListener = null;
            dialogFragment.setCancelable(false);
            dialogFragment.title = null;
            dialogFragment.message = message;
            dialogFragment.detail = null;
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(dialogFragment, "AlertDialog");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of the dialog not surviving a restore.
            transaction.commitAllowingStateLoss();
            return;
        }


        this.logController = new MapController();
        this.prisaRiaId = args.getString("RIDING_LOG_ID", "0");
        // The log is loaded here, before onCreateView builds the map and pager from this same
        // controller.
        this.logController.loadLog(this.prisaRiaId);

        Boolean isWizard = true;
        // An earlier progress dialog is dismissed before a new one is made, so this field holds at
        // most one shown dialog.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }

        this.loadingDialog = ProgressDialog.newInstance(isWizard, null);
        this.loadingDialog.show(this.requireActivity().getSupportFragmentManager(), "");
        Fragment fragment = this.requireActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // The instanceof check also covers the case where no fragment sits at that id.
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment tb = (ToolbarFragment) fragment;
            tb.applyToolbarState(R.string.toolbar_title_riding_log_detail_info);
            tb.refresh();
        }

        FooterFragment footerFragment = (FooterFragment) this.requireActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // A missing footer is skipped; a fragment of another type at that id would fail the cast
        // above instead.
        if (footerFragment != null) {
            footerFragment.animateFooter(true);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = inflater.inflate(R.layout.fragment_riding_log_detail_info, container, false);
        // Registering with the view lifecycle owner removes the back-press callback automatically
        // when this view is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new f0_2(2, this));

        this.movableLayout = this.rootView.findViewById(R.id.log_detail_info_movable_layout);
        this.titleView = this.rootView.findViewById(R.id.log_detail_info_title);
        this.pagerTitleView = this.rootView.findViewById(R.id.log_detail_info_pager_title);
        this.arrowRightView = this.rootView.findViewById(R.id.log_detail_info_arrow_right);
        this.arrowLeftView = this.rootView.findViewById(R.id.log_detail_info_arrow_left);
        this.moveHandle = this.rootView.findViewById(R.id.log_detail_info_move_handle);
        this.locationInvalidLabel = this.rootView.findViewById(R.id.log_detail_info_location_invalid_label);
        this.playButton = this.rootView.findViewById(R.id.play_button);
        this.playSpeedButton = this.rootView.findViewById(R.id.play_speed_button);
        this.playSpeed0_5xButton = this.rootView.findViewById(R.id.play_speed_button_0_5x);
        this.playSpeed1xButton = this.rootView.findViewById(R.id.play_speed_button_1x);
        this.playSpeed1_5xButton = this.rootView.findViewById(R.id.play_speed_button_1_5x);
        this.playSpeed2xButton = this.rootView.findViewById(R.id.play_speed_button_2x);
        this.playSpeed5xButton = this.rootView.findViewById(R.id.play_speed_button_5x);
        this.playSpeed10xButton = this.rootView.findViewById(R.id.play_speed_button_10x);
        this.playSpeed50xButton = this.rootView.findViewById(R.id.play_speed_button_50x);
        this.playSpeed100xButton = this.rootView.findViewById(R.id.play_speed_button_100x);
        // The repository's Realm is used only to read the title and is closed right after.
        VehicleRepository dataSource = new VehicleRepository();
        Realm realm = dataSource.realm;

        // copyFromRealm returns unmanaged copies, so the favourite rows stay readable after
        // dataSource.close(); the user-log branch reads its label before the close.
        if (MapController.mapType == RenbeRiaListType.FAVORITE) {
            FavoriteRenbeRia favoriteRenbeRia = (FavoriteRenbeRia) realm.copyFromRealm(
                    (FavoriteRenbeRia) RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", this.prisaRiaId));
            this.titleView.setText(favoriteRenbeRia.getTrip_name());
        } else if (MapController.mapType == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult = (FavoriteRenbeRiaSearchResult) realm.copyFromRealm(
                    (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(realm, FavoriteRenbeRiaSearchResult.class, "tripID", this.prisaRiaId));
            this.titleView.setText(favoriteRenbeRiaSearchResult.getTrip_name());
        } else {
            this.titleView.setText(dataSource.findUserRenbeRia(this.prisaRiaId).getData_label());
        }

        dataSource.close();
        this.logController.mapCallback = new LogListener(17, this);

        this.rootView.getWidth();
        this.rootView.getHeight();
        // The map is hosted in a child fragment at log_detail_info_map_fragment, so it is tied to
        // this fragment's lifecycle.
        this.logController.showMap(this.requireContext(), this.getChildFragmentManager(), R.id.log_detail_info_map_fragment);
        View view = this.rootView;
        // This one timer is passed to the pager adapter and later gets the play-button state
        // listener, so both stay in step with playback.
        CountUpTimer source = this.logController.timer;
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.log_detail_info_tab_layout);
        // Tab order matters: index 0 is the graph tab and index 1 the animation tab, and the
        // visibility code below reaches them as getChildAt(0) and getChildAt(1) of the tab strip.
        TabLayout.Tab graphTab = tabLayout.newTab();
        graphTab.setText(R.string.riding_log_tab_graph);
        tabLayout.addTab(graphTab);
        TabLayout.Tab animeTab = tabLayout.newTab();
        animeTab.setText(R.string.riding_log_tab_anime);
        tabLayout.addTab(animeTab);
        this.viewPager = (CustomViewPager) view.findViewById(R.id.log_detail_info_pager);
        // With a limit of 1 and only two pages, the page that is not shown stays built.
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setTabEnabled(false);
        this.viewPager.setAdapter(new LogPagerAdapter(this, this.getChildFragmentManager(), source, 1));
        tabLayout.setupWithViewPager(this.viewPager);
        // Cut logs open straight on the animation tab, with both tab views removed.
        if (MapController.mapType == RenbeRiaListType.LOG_CUT) {
            tabLayout.setVisibility(View.GONE);
            tabLayout.getTabAt(1).select();
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
        }

        // The tab strip and title are hidden for every log type, so the arrow views are the
        // visible way to change page.
        tabLayout.setVisibility(View.GONE);
        this.titleView.setVisibility(View.GONE);
        this.arrowRightView.setOnClickListener(new PagerArrowListener(this, tabLayout, 0));
        this.arrowLeftView.setOnClickListener(new PagerArrowListener(this, tabLayout, 1));

        boolean isDriveGraphAvailable;
        // try-with-resources closes the source as soon as the flag is read.
        try (RenbeRiaSource notifier = new RenbeRiaSource(this.prisaRiaId, MapController.mapType)) {
            isDriveGraphAvailable = notifier.hasDriveGraphData();
        }

        boolean isGpsAvailable = this.canAnimate();
        // Example: no graph data and no animation support hide both tab views and both arrows;
        // with only animation support the graph tab is gone and the left arrow hidden, while the
        // animation tab and the right arrow stay.
        if (!isDriveGraphAvailable && !isGpsAvailable) {
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.INVISIBLE);
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1).setVisibility(View.INVISIBLE);
            this.arrowLeftView.setVisibility(View.INVISIBLE);
            this.arrowRightView.setVisibility(View.INVISIBLE);
        } else {

            if (!isDriveGraphAvailable) {
                ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
                this.arrowLeftView.setVisibility(View.INVISIBLE);
            }

            if (!isGpsAvailable) {
                ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                this.arrowRightView.setVisibility(View.INVISIBLE);
            }
        }

        this.titleView.getViewTreeObserver().addOnGlobalLayoutListener(new n0_2(3, this));
        // The drag handle routes its touches through a GestureDetector, so fling and scroll
        // gestures reach FragmentGestureListener.
        GestureDetector gestureDetector = new GestureDetector(this.getContext(), new FragmentGestureListener(this, 5));
        this.moveHandle.setOnTouchListener(new FragmentTouchListener(this, gestureDetector, 5));
        this.playButton.setOnClickListener(new ActionListener(this, 1));
        this.playSpeedButton.setOnClickListener(new ActionListener(this, 2));
        // Each speed button gets its factor and the color SpeedColors assigns to the matching
        // PlaySpeed, e.g. 0.5F with the PLAY_SPEED_0_5 color.
        ImageButton speedButton = this.playSpeed0_5xButton;
        int color = SpeedColors.colorFor(this.context, PlaySpeed.PLAY_SPEED_0_5);
        speedButton.setOnClickListener(new SpeedClickListener(this, 0.5F, color, 1));
        speedButton = this.playSpeed1xButton;
        color = SpeedColors.colorFor(this.context, PlaySpeed.PLAY_SPEED_1_0);
        speedButton.setOnClickListener(new SpeedClickListener(this, 1.0F, color, 1));
        speedButton = this.playSpeed1_5xButton;
        color = SpeedColors.colorFor(this.context, PlaySpeed.PLAY_SPEED_1_5);
        speedButton.setOnClickListener(new SpeedClickListener(this, 1.5F, color, 1));
        speedButton = this.playSpeed2xButton;
        color = SpeedColors.colorFor(this.context, PlaySpeed.PLAY_SPEED_2_0);
        speedButton.setOnClickListener(new SpeedClickListener(this, 2.0F, color, 1));
        speedButton = this.playSpeed5xButton;
        color = SpeedColors.colorFor(this.context, PlaySpeed.PLAY_SPEED_5_0);
        speedButton.setOnClickListener(new SpeedClickListener(this, 5.0F, color, 1));
        speedButton = this.playSpeed10xButton;
        color = SpeedColors.colorFor(this.context, PlaySpeed.PLAY_SPEED_10_0);
        speedButton.setOnClickListener(new SpeedClickListener(this, 10.0F, color, 1));
        speedButton = this.playSpeed50xButton;
        color = SpeedColors.colorFor(this.context, PlaySpeed.PLAY_SPEED_50_0);
        speedButton.setOnClickListener(new SpeedClickListener(this, 50.0F, color, 1));
        speedButton = this.playSpeed100xButton;
        color = SpeedColors.colorFor(this.context, PlaySpeed.PLAY_SPEED_100_0);
        speedButton.setOnClickListener(new SpeedClickListener(this, 100.0F, color, 1));
        // Registered last, after every view it might touch has been looked up.
        this.logController.timer.stateListeners.add(new PlayButtonIconUpdater(this, 13));
        return this.rootView;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title again each time the fragment returns to the foreground.
        Fragment fragment = this.requireActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment tb = (ToolbarFragment) fragment;
            tb.applyToolbarState(R.string.toolbar_title_riding_log_detail_info);
            tb.refresh();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the shared timer halts playback while the fragment is not in the foreground.
        this.logController.timer.stop();
    }

    /**
     * Tells whether the animation tab applies to this log. Logs from a BLE5 engine power type
     * defer to isAnimation2; other logs animate when the type is LOG_CUT or the vehicle model
     * supports animation. The source is closed on every path, the early return included, because
     * of try-with-resources.
     */
    public final boolean canAnimate() {
        boolean result;
        try (RenbeRiaSource dataSource = new RenbeRiaSource(this.prisaRiaId, MapController.mapType)) {
            if (dataSource.isPowerTypeEngineBle5()) {
                result = dataSource.isAnimation2();
            } else {
                VehicleModel2 model = dataSource.getVehicleModel(this.context);
                // Example: a non-BLE5 FAVORITE log whose model is not animation-capable returns
                // false, while the same model under LOG_CUT returns true.
                if (MapController.mapType != RenbeRiaListType.LOG_CUT && !VehicleModel.isAnimationSupportModel(model)) {
                    return false;
                }
                result = true;
            }
        }
        return result;
    }

    // Horizontal target offset of a speed button in the expanded grid.
    public static float computeButtonX(float buttonSize, int index) {
        // Example with buttonSize 40: offset is -(40 + 10) = -50 and spacing 44, so index 0 sits
        // at -50 and index 3 at -50 - 132 = -182, leftward of the speed button.
        float offset = -1.0F * (buttonSize + buttonSize / 4.0F);
        float spacing = buttonSize + buttonSize / 10.0F;
        return offset - spacing * (float) index;
    }

    // Vertical target offset of a speed button row in the expanded grid.
    public static float computeButtonY(float buttonSize, int row) {
        // Example with buttonSize 40: row 0 gives 0 and row 1 gives -44, so row 1 sits one button
        // plus a tenth above row 0.
        float verticalOffset = -1.0F * (buttonSize + buttonSize / 10.0F);
        return verticalOffset * (float) row;
    }


    /**
     * Animates all eight speed buttons together; the boolean passed to createSlideAnimator follows
     * the current expanded state, and the button width is measured at call time, so the layout
     * must already be laid out.
     */
    public static void toggleSpeedButtons(RenbeRiaDetailInfoFragment fragment) {
        if (fragment.expanded == true) {

            AnimatorSet animatorSet = new AnimatorSet();
            float buttonSize = (float) fragment.playSpeedButton.getWidth();
            // Row 1 holds 0.5x to 2x and row 0 holds 5x to 100x; in each row index 3 is farthest
            // left, and start delays of 0, 100, 200 and 300 ms stagger the columns from left to
            // right.
            animatorSet.playTogether(AnimatorUtil.createSlideAnimator(fragment.playSpeed0_5xButton, computeButtonX(buttonSize, 3), computeButtonY(buttonSize, 1), 0L, true), AnimatorUtil.createSlideAnimator(fragment.playSpeed1xButton, computeButtonX(buttonSize, 2), computeButtonY(buttonSize, 1), 100L, true), AnimatorUtil.createSlideAnimator(fragment.playSpeed1_5xButton, computeButtonX(buttonSize, 1), computeButtonY(buttonSize, 1), 200L, true), AnimatorUtil.createSlideAnimator(fragment.playSpeed2xButton, computeButtonX(buttonSize, 0), computeButtonY(buttonSize, 1), 300L, true), AnimatorUtil.createSlideAnimator(fragment.playSpeed5xButton, computeButtonX(buttonSize, 3), computeButtonY(buttonSize, 0), 0L, true), AnimatorUtil.createSlideAnimator(fragment.playSpeed10xButton, computeButtonX(buttonSize, 2), computeButtonY(buttonSize, 0), 100L, true), AnimatorUtil.createSlideAnimator(fragment.playSpeed50xButton, computeButtonX(buttonSize, 1), computeButtonY(buttonSize, 0), 200L, true), AnimatorUtil.createSlideAnimator(fragment.playSpeed100xButton, computeButtonX(buttonSize, 0), computeButtonY(buttonSize, 0), 300L, true));
            animatorSet.start();
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            float buttonSize = (float) fragment.playSpeedButton.getWidth();
            animatorSet.playTogether(AnimatorUtil.createSlideAnimator(fragment.playSpeed0_5xButton, computeButtonX(buttonSize, 3), computeButtonY(buttonSize, 1), 0L, false), AnimatorUtil.createSlideAnimator(fragment.playSpeed1xButton, computeButtonX(buttonSize, 2), computeButtonY(buttonSize, 1), 100L, false), AnimatorUtil.createSlideAnimator(fragment.playSpeed1_5xButton, computeButtonX(buttonSize, 1), computeButtonY(buttonSize, 1), 200L, false), AnimatorUtil.createSlideAnimator(fragment.playSpeed2xButton, computeButtonX(buttonSize, 0), computeButtonY(buttonSize, 1), 300L, false), AnimatorUtil.createSlideAnimator(fragment.playSpeed5xButton, computeButtonX(buttonSize, 3), computeButtonY(buttonSize, 0), 0L, false), AnimatorUtil.createSlideAnimator(fragment.playSpeed10xButton, computeButtonX(buttonSize, 2), computeButtonY(buttonSize, 0), 100L, false), AnimatorUtil.createSlideAnimator(fragment.playSpeed50xButton, computeButtonX(buttonSize, 1), computeButtonY(buttonSize, 0), 200L, false), AnimatorUtil.createSlideAnimator(fragment.playSpeed100xButton, computeButtonX(buttonSize, 0), computeButtonY(buttonSize, 0), 300L, false));
            animatorSet.start();
        }
        // Flipping after starting the animation makes the next call run the opposite direction.
        fragment.expanded = !fragment.expanded;
    }

}
