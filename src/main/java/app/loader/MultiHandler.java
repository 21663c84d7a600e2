/*
 * Routes callbacks from bitmap loading, swipe refresh, BLE events, list loading, fragment results
 * and federated sign-in into one class. The int kind, fixed at construction, picks the branch to
 * run, and target holds the fragment, activity, view or runnable that branch acts on. Each
 * callback casts target to the type its branch expects, so a handler must be built with a target
 * that matches the interface it is registered for. UI work from these callbacks is posted to a
 * main looper, either directly or through TaskRunner, DispatchRunnable and DelayedAction objects,
 * each given this handler and a kind number.
 */
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;


import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import events.EventListener2;
import app.ble.receive.BleCommand;
import app.bridge.AnalyticsTracker;
import app.database.DatabaseManager;
import app.database.FavoriteRenbeRiaTransaction;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.listeners.ActionClickListener;
import app.listeners.DispatchRunnable;
import app.bridge2.VehicleInfoAdapter;
import app.wellenor.MyTripLogListFragment;
import app.wellenor.TaskRunner;
import app.wellenor.TripDetailOpenRunnable;
import app.wellenor.TripOpenFailureCallback;
import app.runnables.DelayedAction;
import app.vehicle.data.RecentVehicleSetting;
import app.vin.VinSegment;
import app.geo.MapRegion;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.LoginProcessActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoniaVehicleInitializeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoDetailsFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.VehicleLinkSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSnapshot;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.BitmapCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ListCallback;

/**
 * Shared implementation of many small callbacks; {@code kind} selects the behaviour and
 * {@code target} holds the object the callback works on.
 */
public final class MultiHandler implements BitmapCallback,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, EventListener2,
        ListCallback, androidx.fragment.app.FragmentResultListener,
        Callback {
    /**
     * Only onError2 and onEventInvoked branch on this here; the other callbacks rely on the type
     * of target alone, though this handler is also passed on to TaskRunner, DispatchRunnable,
     * DelayedAction and ActionClickListener.
     */
    public final int kind;
    /**
     * Not final, so it can be replaced after construction; for kind 17 it holds a String array,
     * not a UI object.
     */
    public Object target;

    /**
     * Pairs any target with any kind; nothing checks that the target's type suits the kind.
     */
    public MultiHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public MultiHandler(int kind) {
        this.kind = kind;
        // Kind 17 gets a fixed list of dialer package names. Any other kind leaves target null.
        switch (kind) {
            case 17:
                this.target = new String[]{"com.google.android.dialer", "com.samsung.android.dialer",
                        "com.sonymobile.android.dialer", "android.dialer"};
                return;
            default:
                return;
        }
    }

    /**
     * Kind 1 treats target as a TripDetailOpenRunnable: it clears the owning fragment's requesting
     * flag so another open can start, dismisses the progress dialog and shows a failure alert in
     * that fragment. Any other kind assumes target is an ImageView and hides it.
     */
    @Override
    public void onError2() {
        int i = this.kind;
        if (i == 1) {
            ((TripDetailOpenRunnable) this.target).owner.owner.owner.fragment.requesting = false;
            ProgressDialogHelper.dismissCancelableDialog();
            // The alert has a positive button with no listener, so tapping it only closes the
            // alert.
            AlertDialogBuilder build = new AlertDialogBuilder();
            TripOpenFailureCallback failure = ((TripDetailOpenRunnable) this.target).owner;
            build.bodyText = failure.owner.owner.fragment.getString(R.string.riding_log_failed_open_msg);
            build.setPositiveButton(R.string.common_dialog_positive_button, null);
            build.show2(failure.owner.owner.fragment.getChildFragmentManager());
        } else {
            ((ImageView) this.target).setVisibility(View.GONE);
        }
    }

    /**
     * The bitmap is not applied here. A TaskRunner of kind 5, holding this handler and the bitmap,
     * is posted to the main looper, so it runs on the UI thread after the current message.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        new Handler(Looper.getMainLooper()).post(new TaskRunner(5, this, bitmap));
    }

    /**
     * target must be a MyTripLogListFragment. Connectivity is checked before any reload.
     */
    @Override
    public void onRefresh() {
        MyTripLogListFragment tripListFragment = (MyTripLogListFragment) this.target;
        try {
            Context context = tripListFragment.getContext();
            boolean isConnected = false;
            try {
                // Any exception in this lookup, such as one from a null context, leaves
                // isConnected false, and the user sees the disconnected alert.
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    isConnected = activeNetworkInfo.isConnected();
                }
            } catch (Exception exception) {
            }
            // When offline, an alert is shown, the spinner stops and the method returns before any
            // reload.
            if (!isConnected) {
                AlertDialogBuilder build = new AlertDialogBuilder();
                build.bodyText = tripListFragment.getString(R.string.common_msg_network_disconnected);
                build.setPositiveButton(R.string.common_dialog_positive_button, null);
                build.show2(tripListFragment.getChildFragmentManager());
                tripListFragment.swipeRefreshLayout.setRefreshing(false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner stops before reloading. A reload happens only when the parent is an
        // FennoniaRenbeRiaListFragment: tab 0 reloads own trips, any other tab reloads favourites.
        tripListFragment.swipeRefreshLayout.setRefreshing(false);
        if (tripListFragment.getParentFragment() instanceof FennoniaRenbeRiaListFragment) {
            FennoniaRenbeRiaListFragment renbeRiaListFragment = (FennoniaRenbeRiaListFragment) tripListFragment.getParentFragment();
            if (renbeRiaListFragment.currentTab == 0) {
                renbeRiaListFragment.loadMyTrips(true);
            } else {
                renbeRiaListFragment.loadFavoriteTrips(true);
            }
        }
    }

    /**
     * Replaces savedMapArea with the region stored under private_area_data; a bundle without that
     * key yields null, which clears any area saved before.
     */
    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        MapRegion mapRegion = (MapRegion) bundle.getSerializable("private_area_data");
        ((FennoniaMyTripLogInfoFragment) this.target).savedMapArea = mapRegion;
    }

    /**
     * target must be the LoginProcessActivity; the failure is only logged and then handed to its
     * onSignInFailed.
     */
    @Override
    public void onError(Exception exception) {
        LogInstrumentation.d("LoginProcessActivity", "フェデレートサインインでonError");
        int loginFlag = LoginProcessActivity.loginFlag;
        ((LoginProcessActivity) this.target).onSignInFailed();
    }

    @Override
    public void onEventInvoked(BleCommand bleCommand, String status, Serializable obj) {
        // Only kinds 5, 9 and 11 react, and each also filters on the BLE command; any other kind
        // or command returns with no effect.
        switch (this.kind) {
            case 5:
                // linkActive is cleared only for a CHANGE_GPS_ACCURACY reply whose status is
                // exactly Completed; the command is compared first, so a null status matters only
                // when the command matches.
                if (bleCommand == BleCommand.CHANGE_GPS_ACCURACY && status.equals("Completed")) {
                    ((VehicleLinkSettingFragment) this.target).linkActive = false;
                    return;
                }
                return;
            case 9:
                // A RES_V_SETTING reply marks the fragment as downloading and pushes the shared
                // RecentVehicleSetting from MyApplication into the fragment's view model.
                if (bleCommand == BleCommand.RES_V_SETTING) {
                    ((VehicleSettingEditFragment) this.target).isDownloading = true;
                    MyApplication applicationContext = (MyApplication) ((VehicleSettingEditFragment) this.target).context.getApplicationContext();
                    RecentVehicleSetting vehicleSetting = applicationContext.recentVehicleSetting;
                    if (applicationContext.isEngineBle5()) {
                        // On BLE5 engines the meter id comes from the VIN: segments 1, 0 and 2 are
                        // tried in that order, and the first whose isValid accepts the VIN decodes
                        // it into meterId.
                        ArrayList<VinSegment> arrayList = new ArrayList<>();
                        arrayList.add(new VinSegment(1));
                        arrayList.add(new VinSegment(0));
                        arrayList.add(new VinSegment(2));
                        VehicleSnapshot vehicleSnapshot = applicationContext.ble5ValueHolder;
                        String bleV5 = vehicleSnapshot.vin;
                        Iterator it = arrayList.iterator();
                        VinSegment result;
                        while (true) {
                            if (!it.hasNext()) {
                                result = null;
                                break;
                            }
                            VinSegment segment = (VinSegment) it.next();
                            if (segment.isValid(bleV5)) {
                                result = segment;
                                break;
                            }
                        }
                        // When no segment accepts the VIN, the method returns before binding,
                        // releasing the store or dismissing the dialog, so the dialog stays open
                        // and no success toast appears.
                        if (result == null) {
                            return;
                        }
                        vehicleSetting.meterId = result.decode(vehicleSnapshot.vin);
                    }
                    ((VehicleSettingEditFragment) this.target).viewModel.setDataFromVehicleSetting(vehicleSetting);
                    ((VehicleSettingEditFragment) this.target).bindViewModel();
                    // An exception from release is printed and does not stop the dialog dismissal
                    // or the toast.
                    AnalyticsLogger bleCommandSender = ((VehicleSettingEditFragment) this.target).settingsStore;
                    if (bleCommandSender != null) {
                        try {
                            bleCommandSender.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The field is set to null after dismissal, so the null check stops a later
                    // reply from dismissing the same dialog again.
                    androidx.fragment.app.DialogFragment settingsDialog = ((VehicleSettingEditFragment) this.target).settingsDialog;
                    if (settingsDialog != null) {
                        settingsDialog.dismiss();
                        ((VehicleSettingEditFragment) this.target).settingsDialog = null;
                    }
                    Toast.makeText(((VehicleSettingEditFragment) this.target).context, R.string.tuning_msg_download_success, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 11:
                if (bleCommand != BleCommand.WRITE_RES_DELETE_LIST) {
                    return;
                }
                // Exact lowercase success shows the completion dialog, whose button runs an
                // ActionClickListener of kind 9 on this handler; any other status logs
                // EV_BL_ERR_DELETE_WHITE_LIST and shows a failure dialog with no listener.
                if (status.equals("success")) {
                    AlertDialogBuilder build = new AlertDialogBuilder();
                    build.bodyText = ((FennoniaVehicleInitializeFragment) this.target).getString(R.string.data_init_dialog_complete);
                    build.setPositiveButton(null, new ActionClickListener(this, 9));
                    build.show2(((FennoniaVehicleInitializeFragment) this.target).getChildFragmentManager());
                    return;
                } else {
                    AnalyticsTracker.logEvent(((FennoniaVehicleInitializeFragment) this.target).context, AnalyticsEvent.EV_BL_ERR_DELETE_WHITE_LIST);
                    AlertDialogBuilder build2 = new AlertDialogBuilder();
                    build2.bodyText = ((FennoniaVehicleInitializeFragment) this.target).getString(R.string.data_init_dialog_failure);
                    build2.setPositiveButton(null, null);
                    build2.show2(((FennoniaVehicleInitializeFragment) this.target).getChildFragmentManager());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * obj must be a UserStateDetails. After its state is logged, a DispatchRunnable of kind 19 is
     * posted to the activity's main looper, so the next step runs on the UI thread.
     */
    @Override
    public void onResult(Object obj) {
        UserStateDetails signInResult = (UserStateDetails) obj;
        LogInstrumentation.d("Debug", "フェデレートサインインの結果" + signInResult.getUserState().toString());
        new Handler(((LoginProcessActivity) this.target).getMainLooper()).post(new DispatchRunnable(this, 19));
    }

    /**
     * target is a TripDetailOpenRunnable. Each list item is budgeted at 84 bytes, and the stored
     * favourite count is queried again through the manager's realm on every loop test.
     */
    @Override
    public void onListLoaded(ArrayList list) {
        DatabaseManager manager = new DatabaseManager();
        // Example: 1,200,000 stored favourites give 100,800,000 bytes, and 100,000 new points add
        // 8,400,000. The sum 109,200,000 becomes 104 after two integer divisions by 1024, so since
        // 104 is at least 100, a pruning pass runs.
        long addBytes = list.size() * 84;
        // Drop stored entries until the favourites plus the new points stay below 100 MB.
        while ((manager.realm.where(FavoriteRenbeRiaDetail.class).count() * 84L + addBytes) / 1024L / 1024L >= 100L) {
            // The loop ends only when the stored count drops, so each VehicleInfoAdapter(7) pass
            // must remove entries. Each pass closes its own realm in finally.
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new VehicleInfoAdapter(7));
            } finally {
                realm.close();
            }
        }
        TripDetailOpenRunnable openRunnable = (TripDetailOpenRunnable) this.target;
        String renbeRiaId = openRunnable.owner.owner.owner.tripId;
        // The favourite is saved under the trip's renbeRiaId in a separate realm instance. The
        // manager's realm is closed only afterwards.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new FavoriteRenbeRiaTransaction(manager, renbeRiaId, list, 0));
        } finally {
            realm.close();
        }
        manager.closeRealm();
        // The bundle, with RIDING_LOG_ID and view mode 1, goes to a DelayedAction of kind 22
        // posted 100 ms later on the main looper; the progress dialog is dismissed at once, before
        // that action runs.
        Bundle bundle = new Bundle();
        bundle.putString("RIDING_LOG_ID", openRunnable.owner.owner.owner.tripId);
        bundle.putInt("RIDING_LOG_VIEW_MODE", 1);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, bundle, 22, false), 100L);
        ProgressDialogHelper.dismissCancelableDialog();
    }
}
