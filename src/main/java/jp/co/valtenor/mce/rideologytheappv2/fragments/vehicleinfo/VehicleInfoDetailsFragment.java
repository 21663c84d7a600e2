/*
 * Builds the vehicle information details screen. onCreateView inflates the layout, shows a
 * ProgressDialog, sets up the header with its horizontal vehicle list, the no-vehicle panel with
 * its connect action and a RecyclerView bound to vehicleList, then sets the shared toolbar title
 * and footer and hooks a scroll callback. onViewCreated reads the selected vehicle id from the
 * application object, caches that vehicle's power type and queues list creation on the main
 * thread. An UpdateScheduler runs only between onResume and onPause, and the header's update icon
 * can spin in a loop controlled by isAnimating.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prisaria.ui.VehicleInfoAdapter;

import brand.BrandUtils;

import callback.ItemCallback;
import callback.StatusCallback;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.ui2.SpacingItemDecoration;

import dialog.AlertDialogFragment;
import dialog.ProgressDialog;

import header.HeaderHelper;

import helpers.VehicleDetailsHelper;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.views.VehicleHorizontalListView;

import listeners.ConnectClickListener;

import repository.VehicleRepository;

import scheduler.UpdateScheduler;

import scroll.ScrollCallback;

import tasks.CreateListRunnable;

@Instrumented
public class VehicleInfoDetailsFragment extends BaseFragment {

    // ****************************************
    // Member variable
    // ****************************************
    public final String TAG = "VehicleInfoDetailsFragment";
    public View rootView;
    public VehicleHorizontalListView myVehiclesList;
    public ConstraintLayout noVehicleLayout, headerLayout, mainLayout, blankLayout;
    public FragmentActivity activity;
    /**
     * The adapter is built with this exact instance in initVehicleInfoBody, so the field is final
     * and the list's contents must change in place for the adapter to see them.
     */
    public final ArrayList vehicleList = new ArrayList<>();
    public ProgressDialog progressDialog;
    public VehicleInfoAdapter vehicleInfoAdapter;
    public HeaderHelper headerHelper;
    public Handler handler;
    public Context context;
    public UpdateScheduler updateScheduler;
    public RotateAnimation updateIconAnimation;
    public boolean isRefreshing;
    public boolean hasPendingUpdate;
    public View borderView;
    public AlertDialogFragment alertDialog;
    public String selectedVehicleId;
    public RecyclerView recyclerView;
    public VehicleDetailsHelper detailsHelper;
    /**
     * Stays empty unless onViewCreated finds a non-empty selected id and a stored vehicle for it.
     */
    public String powerType = "";
    public final ArrayList listItems = new ArrayList<>();
    /**
     * Read by the rotation's end listener to decide whether to start another turn;
     * rotateUpdateIcon sets and clears it.
     */
    public boolean isAnimating = false;

    // ****************************************
    // Override function
    // ****************************************
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both values are kept from attach time: activity supplies resources in
        // initVehicleInfoBody, and context is used in onViewCreated and onResume.
        activity = getActivity();
        this.context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LogInstrumentation.d(TAG, " onCreateView start");
        BrandUtils.applyTheme(requireContext(), BrandUtils.getMachineModel());
        //Init
        rootView = inflater.inflate(R.layout.fragment_vehicle_info_detail_list, container, false);
        boolean bShowIndicator = false;
        // displayProgressbar first dismisses any dialog already held, so calling it again replaces
        // the dialog instead of stacking a second one.
        displayProgressbar(bShowIndicator);
        // Order matters: initVehicleHorizontalList looks up its view inside headerLayout, which
        // initHeaderView assigns, and initVehicleInfoBody reads the rootView field set just above.
        initHeaderView(rootView);
        initVehicleHorizontalList();
        initMyVehicleZero(rootView);
        initVehicleInfoBody();
        displayToolBar();
        initFooter();
        NestedScrollView vehicleInfoScrollView;
        vehicleInfoScrollView = rootView.findViewById(R.id.vehicle_info_details_scroll_view);
        // Scroll changes of the details scroll view are passed to a ScrollCallback that holds this
        // fragment.
        vehicleInfoScrollView.setOnScrollChangeListener(new ScrollCallback(2, this));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The application context must be a MyApplication, and its selectedVehicleId must not be
        // null because isEmpty is called on it directly.
        selectedVehicleId = ((MyApplication) context.getApplicationContext()).selectedVehicleId;
        if (!selectedVehicleId.isEmpty()) {
            int defaultPosition = VehicleHorizontalListView.DEFAULT_POSITION;
            VehicleRepository vehicleRepository = new VehicleRepository();
            MyVehicles vehicle = vehicleRepository.findVehicle(selectedVehicleId);
            // A missing vehicle yields an empty power type, and the repository is closed straight
            // after this single lookup.
            String rawPowerType = vehicle != null ? vehicle.getPowerType() : "";
            vehicleRepository.close();
            powerType = rawPowerType;
        }
        // Runs whether or not a vehicle is selected, so the list is built even when powerType
        // stays empty.
        createList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps one scheduler per resumed period; onPause stops it and clears the
        // field, so the next onResume starts a new one.
        if (updateScheduler == null) {
            updateScheduler = UpdateScheduler.start(context, new StatusCallback(2, this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (updateScheduler != null) {
            updateScheduler.stop();
            updateScheduler = null;
        }
    }

    // ****************************************
    // Custom function
    // ****************************************
    /**
     * This function is used to create VehicleList for display on vehicle info details
     */
    public void createList() {
        LogInstrumentation.d(TAG, " createList start");
        // Posting to the main looper runs CreateListRunnable as a later main-thread message
        // instead of inside the caller, here onViewCreated.
        new Handler(Looper.getMainLooper()).post(new CreateListRunnable(5, this));
    }

    /**
     * This function is used to get the battery gauge icon for a gauge level
     */
    public static int getBatteryGaugeIcon(int level) {
        // Levels 1 to 10 each map to their own gauge drawable; any other value, such as 0, -1 or
        // 11, falls through to ic_battery_gauge_min.
        switch (level) {
            case 1:
                return R.drawable.ic_battery_gauge_01;
            case 2:
                return R.drawable.ic_battery_gauge_02;
            case 3:
                return R.drawable.ic_battery_gauge_03;
            case 4:
                return R.drawable.ic_battery_gauge_04;
            case 5:
                return R.drawable.ic_battery_gauge_05;
            case 6:
                return R.drawable.ic_battery_gauge_06;
            case 7:
                return R.drawable.ic_battery_gauge_07;
            case 8:
                return R.drawable.ic_battery_gauge_08;
            case 9:
                return R.drawable.ic_battery_gauge_09;
            case 10:
                return R.drawable.ic_battery_gauge_10;
            default:
                return R.drawable.ic_battery_gauge_min;
        }
    }

    /**
     * This function is used to display progress bar
     */
    private void displayProgressbar(boolean isShow) {
        LogInstrumentation.d(TAG, " displayProgressbar start");
        closeProgressbar();
        progressDialog = ProgressDialog.newInstance(isShow, null);
        // Shown through the child fragment manager, so the dialog is tied to this fragment rather
        // than to the activity.
        progressDialog.show(getChildFragmentManager(), "");
    }

    /**
     * This fucntion is used to close progress bar
     */
    public void closeProgressbar() {
        LogInstrumentation.d(TAG, " closeProgressbar start");
        // After the first call the field is null, so further calls only log and do nothing else.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * This function is used to set header view
     */
    private void initHeaderView(View rootView) {
        LogInstrumentation.d(TAG, " initHeaderView start");
        headerLayout = rootView.findViewById(R.id.vehicle_info_details_header);
        mainLayout = rootView.findViewById(R.id.vehicle_info_layout_main);
        borderView = rootView.findViewById(R.id.vehicle_info_details_border);
        // INVISIBLE rather than GONE keeps the main layout's space in the hierarchy while its
        // content is hidden.
        mainLayout.setVisibility(View.INVISIBLE);
        blankLayout = rootView.findViewById(R.id.vehicle_info_details_blank);
    }

    /**
     * This function is used to init vehicle horizontal list
     */
    private void initVehicleHorizontalList() {
        LogInstrumentation.d(TAG, " initVehicleHorizontalList start");
        myVehiclesList = headerLayout.findViewById(R.id.vehicle_info_my_vehicles);
        myVehiclesList.setListener(new ItemCallback(1, this));
    }

    /**
     * This function is used to init my vehicle items and set click function
     */
    private void initMyVehicleZero(View rootView) {
        LogInstrumentation.d(TAG, " initMyVehicleZero start");

        noVehicleLayout = rootView.findViewById(R.id.vehicle_info_details_None_MyVehicle);
        TextView connectTextView = noVehicleLayout.findViewById(R.id.vehicle_info_list_zero_item_connect);
        // Tapping the connect text in the no-vehicle panel is handled by a ConnectClickListener
        // holding this fragment.
        connectTextView.setOnClickListener(new ConnectClickListener(this, 0));
    }

    /**
     * This function is used to init vehicle info body and show list item
     */
    private void initVehicleInfoBody() {
        LogInstrumentation.d(TAG, " initVehicleInfoBody start");
        recyclerView = rootView.findViewById(R.id.vehicle_info_details_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The gap between list items comes from the dimension resource in pixels, resolved through
        // the activity kept in onAttach.
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        (int) activity.getResources().getDimensionPixelSize(R.dimen.dimension_vinfo_list_item_fennonia)));
        vehicleInfoAdapter =
                new VehicleInfoAdapter(getActivity(), vehicleList);
        recyclerView.setAdapter(vehicleInfoAdapter);
    }

    /**
     * This function is used to display tool bar in vehicle info details
     */
    private void displayToolBar() {
        // The instanceof test skips the title update when the toolbar slot is empty or holds
        // another fragment type.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment).applyToolbarState(R.string.toolbar_title_vehicle_info_details);
        }
    }

    /**
     * This function is used to init footer
     */
    private void initFooter() {
        // The host activity must have a FooterFragment in footer_fragment, since
        // animateFooter(false) is called on the result directly.
        FooterFragment footerFragment = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        footerFragment.animateFooter(false);
    }

    /**
     * This function is used to handle Rotate update icon animation
     */
    public void rotateUpdateIcon(boolean isStart) {
        // Type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on both axes the icon turns about its
        // own centre.
        int pivotXTypeSelf = 1;
        float pivotXvalue = 0.5F;
        int pivotYTypeSelf = 1;
        float pivotYvalue = 0.5F;

        ImageView updateIcon = headerLayout.findViewById(R.id.vehicle_info_detail_header_update_icon);

        if (isStart) {
            // The animation and its listener are created once and reused on every later start.
            if (updateIconAnimation == null) {
                // Going from 360 to 0 degrees over 1000 ms gives one counter-clockwise turn per
                // second.
                updateIconAnimation = new RotateAnimation(360F, 0F, pivotXTypeSelf, pivotXvalue, pivotYTypeSelf, pivotYvalue);
                updateIconAnimation.setDuration(1000);
                // With fill disabled, the icon goes back to its normal rotation after each turn
                // rather than holding the final frame.
                updateIconAnimation.setFillEnabled(false);
                updateIconAnimation.setFillAfter(false);

                updateIconAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The restart is posted rather than run inside onAnimationEnd, and
                        // isAnimating is checked when the post runs, so a stop that happens in
                        // between prevents another turn.
                        updateIcon.postDelayed(() -> {
                            if (isAnimating) {
                                updateIconAnimation.reset();
                                updateIcon.startAnimation(updateIconAnimation);
                            }
                        }, 0);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
            }
            isAnimating = true;
            // Reset makes a start while a turn is already running begin again from 360 degrees.
            updateIconAnimation.reset(); //ensure it's starting fresh
            updateIcon.startAnimation(updateIconAnimation);
        } else {
            // The flag is cleared before cancel so that an end callback triggered by the cancel
            // does not schedule a new turn.
            isAnimating = false;
            if (updateIconAnimation != null) {
                updateIconAnimation.cancel();
            }
        }
    }
}
