/*
 * Shows the detail screen for one favorite riding log. onCreate reads the log id, vehicle id and
 * view mode from the arguments, stores the mode in the static MapController.mapType, and asks the
 * map controller to load the log while a progress dialog is shown. onCreateView then reads the
 * trip title from Realm and builds the map, the graph and animation pager, the drag handle and the
 * playback controls, with each listener built there receiving this fragment. The map controller's
 * timer is shared by the pager adapter, the play icon listener and onPause, which stops it.
 * onAttach must run first, because the stored context feeds the dialogs, the speed colours and the
 * animation check.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import common.MapSetupCallback;

import dialog.AlertDialogFragment;
import dialog.ProgressDialog;

import app.login.PlayButtonIconUpdater;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.CustomViewPager;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import logdetail.DetailInfoClickListener;
import logdetail.DetailInfoPagerAdapter;
import app.fennonia.listeners.FragmentGestureListener;
import app.fennonia.listeners.FragmentTouchListener;
import logdetail.PlaySpeedClickListener;
import logdetail.TabArrowClickListener;

import app.renberia.ui.RenbeRiaListType;
import logs.PlaySpeed;
import map.MapController;

import app.renberia.timer.CountUpTimer;

import queries.RealmQueries;

import app.database.RenbeRiaSource;
import app.database.DatabaseManager;
import app.vehicle.data.VehicleModel2;

import app.support3.AnimatorUtil;
import utils.SpeedColors;

public class FavoriteLogDetailInfoFragment extends BaseFragment {
    public FragmentManager fragmentManager;
    public MapController mapController;
    public ProgressDialog progressDialog;
    /**
     * Defaults to an empty string. onCreate replaces it with the RIDING_LOG_ID argument, or "0"
     * when that key is absent, and the same id keys the Realm lookups and the data source.
     */
    public String logId = "";
    /**
     * Opened in onCreateView for this log and the current static map type, then closed and cleared
     * in onDestroyView.
     */
    public RenbeRiaSource logDataSource;
    /**
     * Boxed, and left null when onCreate returns early for missing arguments. onCreateView unboxes
     * it in its two favorite branches.
     */
    public Boolean isEvModel;

    public float swipeDistance;
    public float panelHeight;
    public float layoutTopOffset;
    public float dragStartY;
    public float maxPanelHeight;
    public float minPanelHeight;
    public boolean flung;

    public View rootView;
    /**
     * Stored in onAttach. showAlertDialog, the speed colour lookups and isAnimationSupported all
     * read it.
     */
    public Context context;
    public CustomViewPager viewPager;

    public ConstraintLayout movableLayout;
    public TextView titleView;
    public TextView pagerTitle;
    public ImageView arrowRight;
    public ImageView arrowLeft;
    public TextView moveHandle;
    public ViewGroup.LayoutParams layoutParams;
    public TextView invalidLocationLabel;

    public ImageButton playButton;
    public ImageButton playSpeedButton;
    public ImageButton speed05xButton;
    public ImageButton speed1xButton;
    public ImageButton speed1_5xButton;
    public ImageButton speed2xButton;
    public ImageButton speed5xButton;
    public ImageButton speed10xButton;
    public ImageButton speed50xButton;
    public ImageButton speed100xButton;

    /**
     * False until the first toggle. toggleSpeedButtons picks its animator set from the current
     * value and then flips it.
     */
    public boolean isButtonsExpanded;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        fragmentManager = requireActivity().getSupportFragmentManager();
        // Without arguments there is no log to show, so the generic error dialog (message -1) is
        // shown and setup stops before the map controller is created.
        if (bundle == null) {
            showAlertDialog(-1, new DetailInfoClickListener(this, 0));
            return;
        }
        mapController = new MapController();
        logId = bundle.getString("RIDING_LOG_ID", "0");
        String vehicleId = bundle.getString("VEHICLE_ID", "");
        isEvModel = VehicleModel.isEvModel(vehicleId);
        // Mode 1 opens a favorites list entry and mode 2 a favorites search result. Any other
        // value shows a selection error, but setup continues with whatever mapType was last
        // stored, since that field is static and shared.
        switch (bundle.getInt("RIDING_LOG_VIEW_MODE", 0)) {
            case 1:
                MapController.mapType = RenbeRiaListType.FAVORITE;
                break;
            case 2:
                MapController.mapType = RenbeRiaListType.FAVORITE_SEARCH_RESULT;
                break;
            default:
                showAlertDialog(R.string.favorite_log_search_select_data_error, new DetailInfoClickListener(this, 1));
                break;
        }
        // Loading is requested before the view exists. onCreateView later reads the timer that
        // this controller exposes.
        mapController.loadLog(logId);

        // Replace any progress dialog that is still showing
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // The new dialog is kept in progressDialog so later code can dismiss it through that
        // field, as the lines above do for an older one.
        progressDialog = ProgressDialog.newInstance(true, null);
        progressDialog.show(requireActivity().getSupportFragmentManager(), "");

        // The toolbar is looked up by the ev_hev container id and is only updated when the lookup
        // really returns a ToolbarFragment, so a missing or different fragment is skipped.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_riding_log_detail_info);
            toolbarFragment.refresh();
        }

        FooterFragment footerFragment = (FooterFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // A null lookup simply skips the footer animation.
        if (footerFragment != null) {
            footerFragment.animateFooter(true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_riding_log_detail_info, container, false);

        // Registered with the view lifecycle owner, so the back callback is removed when this view
        // is destroyed and added again for each new view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new f0_2(1, this));

        movableLayout = rootView.findViewById(R.id.log_detail_info_movable_layout);
        titleView = rootView.findViewById(R.id.log_detail_info_title);
        pagerTitle = rootView.findViewById(R.id.log_detail_info_pager_title);
        arrowRight = rootView.findViewById(R.id.log_detail_info_arrow_right);
        arrowLeft = rootView.findViewById(R.id.log_detail_info_arrow_left);
        moveHandle = rootView.findViewById(R.id.log_detail_info_move_handle);
        invalidLocationLabel = rootView.findViewById(R.id.log_detail_info_location_invalid_label);

        playButton = rootView.findViewById(R.id.play_button);
        playSpeedButton = rootView.findViewById(R.id.play_speed_button);
        speed05xButton = rootView.findViewById(R.id.play_speed_button_0_5x);
        speed1xButton = rootView.findViewById(R.id.play_speed_button_1x);
        speed1_5xButton = rootView.findViewById(R.id.play_speed_button_1_5x);
        speed2xButton = rootView.findViewById(R.id.play_speed_button_2x);
        speed5xButton = rootView.findViewById(R.id.play_speed_button_5x);
        speed10xButton = rootView.findViewById(R.id.play_speed_button_10x);
        speed50xButton = rootView.findViewById(R.id.play_speed_button_50x);
        speed100xButton = rootView.findViewById(R.id.play_speed_button_100x);

        // Built from the static mapType set in onCreate, so the data source reads from the same
        // list that the title is taken from below.
        logDataSource = new RenbeRiaSource(logId, MapController.mapType);
        DatabaseManager vehicleRepository = new DatabaseManager();
        if (MapController.mapType == RenbeRiaListType.FAVORITE) {
            // copyFromRealm returns a detached copy of the first record whose tripID equals logId,
            // read before the Realm is closed further down.
            FavoriteRenbeRia favoriteRenbeRia = vehicleRepository.realm.copyFromRealm(RealmQueries.findFirst(vehicleRepository.realm, FavoriteRenbeRia.class, "tripID", logId));
            titleView.setText(favoriteRenbeRia.getTrip_name());
            // The movable panel is hidden when no user log exists for this id and either the
            // vehicle is an EV model or the log has no score logging. These checks only ever hide
            // the panel and never show it again.
            if (isEvModel) {
                if (!vehicleRepository.hasUserRenbeRia(logId)) {
                    movableLayout.setVisibility(View.GONE);
                }
            }
            if (!logDataSource.isScoreLogging2()) {
                if (!vehicleRepository.hasUserRenbeRia(logId)) {
                    movableLayout.setVisibility(View.GONE);
                }
            }
        } else if (MapController.mapType == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            // Same rules as the favorite branch, but read from the search result table instead.
            FavoriteRenbeRiaSearchResult favoriteSearchResult = vehicleRepository.realm.copyFromRealm(RealmQueries.findFirst(vehicleRepository.realm, FavoriteRenbeRiaSearchResult.class, "tripID", logId));
            titleView.setText(favoriteSearchResult.getTrip_name());
            if (isEvModel) {
                if (!vehicleRepository.hasUserRenbeRia(logId)) {
                    movableLayout.setVisibility(View.GONE);
                }
            }
            if (!logDataSource.isScoreLogging2()) {
                if (!vehicleRepository.hasUserRenbeRia(logId)) {
                    movableLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Any other map type takes its title from the user's own log label.
            titleView.setText(vehicleRepository.getUserRenbeRiaByTripId(logId).getData_label());
        }
        // Closed once every read is done; the Realm is not used again in this method.
        vehicleRepository.closeRealm();

        CountUpTimer logData;
        TabLayout tabLayout;

        // The callback is assigned before showMap is called, so it is already in place when
        // showMap runs.
        mapController.mapCallback = new MapSetupCallback(12, this);
        mapController.showMap(requireContext(), getChildFragmentManager(), R.id.log_detail_info_map_fragment);
        // The pager adapter, the play icon listener and onPause all work on this same timer.
        logData = mapController.timer;
        tabLayout = rootView.findViewById(R.id.log_detail_info_tab_layout);
        // Tab 0 is the graph and tab 1 the animation. The child indexes used on the tab strip
        // below depend on this order.
        TabLayout.Tab tabGraph = tabLayout.newTab();
        tabGraph.setText(R.string.riding_log_tab_graph);
        tabLayout.addTab(tabGraph);
        TabLayout.Tab tabAnime = tabLayout.newTab();
        tabAnime.setText(R.string.riding_log_tab_anime);
        tabLayout.addTab(tabAnime);
        viewPager = rootView.findViewById(R.id.log_detail_info_pager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setTabEnabled(false);
        viewPager.setAdapter(new DetailInfoPagerAdapter(this, getChildFragmentManager(), logData, 0));
        tabLayout.setupWithViewPager(viewPager);

        // For a cut log, the animation tab is selected and both tab views are hidden.
        if (MapController.mapType == RenbeRiaListType.LOG_CUT) {
            tabLayout.setVisibility(View.GONE);
            tabLayout.getTabAt(1).select();
            (((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0)).setVisibility(View.GONE);
            (((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1)).setVisibility(View.GONE);
        }

        // The tab row and the title stay hidden in every mode. The arrow listeners are given the
        // hidden tab layout instead.
        tabLayout.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);

        // The two listeners differ only in their last argument: 1 for the right arrow and 0 for
        // the left.
        arrowRight.setOnClickListener(new TabArrowClickListener(this, tabLayout, 1));
        arrowLeft.setOnClickListener(new TabArrowClickListener(this, tabLayout, 0));

        boolean graphAvailable = logDataSource.hasDriveGraphData();
        boolean animationSupported = isAnimationSupported();
        // With neither page available, both tab views and both arrows become INVISIBLE and keep
        // their space. With one page missing, only that tab view is GONE and only its arrow is
        // hidden. Example: graph data present but animation unsupported hides tab 1 and the right
        // arrow.
        if (!graphAvailable && !animationSupported) {
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.INVISIBLE); // グラフ
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1).setVisibility(View.INVISIBLE); // 動画
            arrowLeft.setVisibility(View.INVISIBLE);
            arrowRight.setVisibility(View.INVISIBLE);
        } else {
            if (!graphAvailable) {
                ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0).setVisibility(View.GONE); // グラフ
                arrowLeft.setVisibility(View.INVISIBLE);
            }
            if (!animationSupported) {
                ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1).setVisibility(View.GONE); // 動画
                arrowRight.setVisibility(View.INVISIBLE);
            }
        }

        // Fires on each global layout pass of the title's view tree, once sizes are known.
        titleView.getViewTreeObserver().addOnGlobalLayoutListener(new androidx.appcompat.widget.n0_2(2, this));

        // The touch listener is handed the detector built here, so gestures on the move handle
        // reach the fragment's gesture listener.
        GestureDetector gestureDetector = new GestureDetector(getContext(), new FragmentGestureListener(this, 6));
        moveHandle.setOnTouchListener(new FragmentTouchListener(this, gestureDetector, 6));

        // Both buttons share one listener class and are told apart by the last argument, as are
        // the dialog buttons built in onCreate with 0 and 1.
        playButton.setOnClickListener(new DetailInfoClickListener(this, 2));
        playSpeedButton.setOnClickListener(new DetailInfoClickListener(this, 3));

        // Each button carries its speed factor and the id that SpeedColors resolves for it,
        // which relies on the context stored in onAttach.
        speed05xButton.setOnClickListener(new PlaySpeedClickListener(this, 0.5f, SpeedColors.colorFor(context, PlaySpeed.PLAY_SPEED_0_5), 0));
        speed1xButton.setOnClickListener(new PlaySpeedClickListener(this, 1.0f, SpeedColors.colorFor(context, PlaySpeed.PLAY_SPEED_1_0), 0));
        speed1_5xButton.setOnClickListener(new PlaySpeedClickListener(this, 1.5f, SpeedColors.colorFor(context, PlaySpeed.PLAY_SPEED_1_5), 0));
        speed2xButton.setOnClickListener(new PlaySpeedClickListener(this, 2.0f, SpeedColors.colorFor(context, PlaySpeed.PLAY_SPEED_2_0), 0));
        speed5xButton.setOnClickListener(new PlaySpeedClickListener(this, 5.0f, SpeedColors.colorFor(context, PlaySpeed.PLAY_SPEED_5_0), 0));
        speed10xButton.setOnClickListener(new PlaySpeedClickListener(this, 10.0f, SpeedColors.colorFor(context, PlaySpeed.PLAY_SPEED_10_0), 0));
        speed50xButton.setOnClickListener(new PlaySpeedClickListener(this, 50.0f, SpeedColors.colorFor(context, PlaySpeed.PLAY_SPEED_50_0), 0));
        speed100xButton.setOnClickListener(new PlaySpeedClickListener(this, 100.0f, SpeedColors.colorFor(context, PlaySpeed.PLAY_SPEED_100_0), 0));

        // Added to the shared timer's stateListeners, so timer state changes reach this fragment.
        mapController.timer.stateListeners.add(new PlayButtonIconUpdater(this, 13));

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Closed once and set to null, so a second call skips the close. onCreateView opens a new
        // source for each new view.
        if (logDataSource != null) {
            logDataSource.close();
            logDataSource = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback stops whenever the fragment leaves the foreground, and onResume does not
        // restart it.
        mapController.timer.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This lookup uses the toolbar_fragment id, while onCreate uses ev_hev_toolbar_fragment.
        // Whichever id finds a ToolbarFragment gets its title set.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_riding_log_detail_info);
            toolbarFragment.refresh();
        }
    }

    public final boolean isAnimationSupported() {
        // A BLE5 engine log decides from its own animation flag. Otherwise a cut log always counts
        // as supported, and any other log depends on its vehicle model.
        boolean isAnimationSupportModel = false;
        if (logDataSource.isPowerTypeEngineBle5())
            isAnimationSupportModel = logDataSource.isAnimation2();
        else {
            VehicleModel2 vehicleType = logDataSource.getVehicleModel(context);
            if (MapController.mapType == RenbeRiaListType.LOG_CUT)
                isAnimationSupportModel = true;
            else
                isAnimationSupportModel = VehicleModel.isAnimationSupportModel(vehicleType);
        }
        return isAnimationSupportModel;
    }

    /**
     * Animates all eight speed buttons in two rows of four, sized from the play speed button's
     * current width. The 0.5x to 2x row uses slide multiplier 1 and the 5x to 100x row uses 0,
     * while offset multipliers 3, 2, 1, 0 and fourth arguments 0, 100, 200, 300 step across each
     * row. The boolean passed to every animator is true when the buttons are currently expanded. A
     * width of 0 before layout makes every distance 0.
     */
    public static void toggleSpeedButtons(FavoriteLogDetailInfoFragment fragment) {
        if (fragment.isButtonsExpanded) {
            AnimatorSet animatorSet = new AnimatorSet();
            float buttonSize = fragment.playSpeedButton.getWidth();
            animatorSet.playTogether(
                    AnimatorUtil.createSlideAnimator(fragment.speed05xButton,speedButtonOffset(buttonSize, 3),speedButtonSlide(buttonSize, 1),0,true),
                    AnimatorUtil.createSlideAnimator(fragment.speed1xButton,speedButtonOffset(buttonSize, 2),speedButtonSlide(buttonSize, 1),100,true),
                    AnimatorUtil.createSlideAnimator(fragment.speed1_5xButton,speedButtonOffset(buttonSize, 1),speedButtonSlide(buttonSize, 1),200,true),
                    AnimatorUtil.createSlideAnimator(fragment.speed2xButton,speedButtonOffset(buttonSize, 0),speedButtonSlide(buttonSize, 1),300,true),
                    AnimatorUtil.createSlideAnimator(fragment.speed5xButton,speedButtonOffset(buttonSize, 3),speedButtonSlide(buttonSize, 0),0,true),
                    AnimatorUtil.createSlideAnimator(fragment.speed10xButton,speedButtonOffset(buttonSize, 2),speedButtonSlide(buttonSize, 0),100,true),
                    AnimatorUtil.createSlideAnimator(fragment.speed50xButton,speedButtonOffset(buttonSize, 1),speedButtonSlide(buttonSize, 0),200,true),
                    AnimatorUtil.createSlideAnimator(fragment.speed100xButton,speedButtonOffset(buttonSize, 0),speedButtonSlide(buttonSize, 0),300,true)
            );
            animatorSet.start();
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            float buttonSize = fragment.playSpeedButton.getWidth();
            animatorSet.playTogether(
                    AnimatorUtil.createSlideAnimator(fragment.speed05xButton,speedButtonOffset(buttonSize, 3),speedButtonSlide(buttonSize, 1),0,false),
                    AnimatorUtil.createSlideAnimator(fragment.speed1xButton,speedButtonOffset(buttonSize, 2),speedButtonSlide(buttonSize, 1),100,false),
                    AnimatorUtil.createSlideAnimator(fragment.speed1_5xButton,speedButtonOffset(buttonSize, 1),speedButtonSlide(buttonSize, 1),200,false),
                    AnimatorUtil.createSlideAnimator(fragment.speed2xButton,speedButtonOffset(buttonSize, 0),speedButtonSlide(buttonSize, 1),300,false),
                    AnimatorUtil.createSlideAnimator(fragment.speed5xButton,speedButtonOffset(buttonSize, 3),speedButtonSlide(buttonSize, 0),0,false),
                    AnimatorUtil.createSlideAnimator(fragment.speed10xButton,speedButtonOffset(buttonSize, 2),speedButtonSlide(buttonSize, 0),100,false),
                    AnimatorUtil.createSlideAnimator(fragment.speed50xButton,speedButtonOffset(buttonSize, 1),speedButtonSlide(buttonSize, 0),200,false),
                    AnimatorUtil.createSlideAnimator(fragment.speed100xButton,speedButtonOffset(buttonSize, 0),speedButtonSlide(buttonSize, 0),300,false)
            );
            animatorSet.start();
        }
        // Flipped right after start without waiting for the animations, so a quick second tap at
        // once runs the opposite set.
        fragment.isButtonsExpanded = !fragment.isButtonsExpanded;
    }

    public static float speedButtonOffset(float buttonSize, int multiplier) {
        // The base gap is 1.25 widths to the left, then 1.1 widths per step. Example: width 40
        // gives a base of -50, and multiplier 3 gives -50 - 3*44 = -182.
        float offset = -1.0F * (buttonSize + (buttonSize / 4.0F));
        return offset - (multiplier * (buttonSize + (buttonSize / 10.0F)));
    }

    public static float speedButtonSlide(float buttonSize, int multiplier) {
        // Moves 1.1 widths per step in the negative direction. Example: width 40 with multiplier 1
        // gives -44, and multiplier 0 gives -0.0, which is still zero.
        return -1.0F * (multiplier * (buttonSize + (buttonSize / 10.0F)));
    }

    public final void showAlertDialog(int message, View.OnClickListener onClickListener) {
        // -1 means only the generic data error text is shown. Any other value is a string resource
        // shown as the title above that same generic text. Because setCancelable is false, neither
        // dialog closes on back or an outside touch.
        if (message == -1) {
            String msgText = context.getString(R.string.tuning_msg_get_data_error);
            AlertDialogFragment dialog = new AlertDialogFragment(null, null, msgText, null, false, true, null, null, null, onClickListener, true);
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            dialog.setCancelable(false);
            dialog.title = null;
            dialog.message = msgText;
            dialog.detail = null;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, "AlertDialog");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of the transaction being lost if that state is later
            // restored.
            transaction.commitAllowingStateLoss();
        } else {
            String msgCommon = context.getString(R.string.tuning_msg_get_data_error);
            String msgSpecific = context.getString(message);
            AlertDialogFragment dialog = new AlertDialogFragment(msgSpecific, null, msgCommon, null, false, true, null, null, null, onClickListener, true);
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            dialog.setCancelable(false);
            dialog.title = msgSpecific;
            dialog.message = msgCommon;
            dialog.detail = null;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, "AlertDialog");
            transaction.commitAllowingStateLoss();
        }
    }
}
