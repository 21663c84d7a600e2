/*
 * Runs one of six jobs chosen by kind. Kinds 0 and 3 load a route from the data string into a
 * RouteMapController and attach a progress listener, kind 4 redraws markers and level polylines
 * before running a callback, kind 1 waits on the application's vehicleType and then scans or
 * starts a vehicle sync, and kind 2 hands queued vehicle registrations to a BleSessionState one at
 * a time. The no-argument form is the default kind, which runs a Callable and posts its result
 * through a TaskRunner on a Handler. Kinds 1 and 2 reschedule themselves on a Handler until their
 * condition is met.
 */
package app.map.route;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.appcompat.widget.a_2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;

import app.ble.receive.Ble5Client;
import app.ble.receive.RegisterTimeoutCallback;
import app.ble.receive.BleSessionState;
import app.ble.receive.VehicleRegisterListenerAlt;

import network.NetworkState;

import app.database.RenbeRiaSource;

import app.wellenor.TaskRunner;

import app.support3.UserPreferences;

import app.vehicle.VehicleManager;
import app.vehicle.VehicleSyncTask;

public final class RouteUpdateTask implements Runnable {
    public final int kind;
    public Object target;
    public Object data;
    public Object extra;

    /**
     * Leaves target, data and extra null; they must be set before run, since this kind casts data
     * to a Callable and target to a Handler.
     */
    public RouteUpdateTask() {
        this.kind = 5;
    }

    public RouteUpdateTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RenbeRiaSource renbeRiaSource = new RenbeRiaSource((String) this.data, RenbeRiaDetailFragment.viewMode);
                RouteMapController routeMapController = (RouteMapController) this.target;
                routeMapController.pathData = renbeRiaSource;
                // Without callbacks no first point is posted and no listener is added, but
                // pathData and hidingDisabled are still set.
                if (routeMapController.callbacks != null) {
                    // The first update uses progress 0 with maxValue detailCount minus one: 25
                    // details give 24.0, the same values the listener then keeps; zero details
                    // give -1.0.
                    int detailCount = routeMapController.pathData.getDetailCount();
                    float f = (float) (detailCount - 1);
                    routeMapController.postLocationUpdate(f, 0.0f, detailCount);
                    routeMapController.callbacks.addProgressListener(new RouteAnimationListener(routeMapController, detailCount, f, 0));
                }
                // hidingDisabled is true only when the route's user id equals the one stored in
                // UserPreferences, both read through the context in extra.
                routeMapController.hidingDisabled = renbeRiaSource.getUserId((Context) this.extra).equals(UserPreferences.getUserId((Context) this.extra));
                return;
            case 1:
                Ble5Client ble5Client = (Ble5Client) this.target;
                MyApplication myApplication = (MyApplication) ble5Client.app.getApplicationContext();
                // Until vehicleType is non-empty the task reposts itself every 1000 ms on the
                // Handler in extra; each branch that acts removes any queued copy instead.
                if (!myApplication.vehicleType.equals("")) {
                    if (myApplication.vehicleType.equals("new vehicle")) {
                        // The "new vehicle" value is consumed by clearing vehicleType before
                        // scanning with the string in data.
                        myApplication.vehicleType = "";
                        ble5Client.scanForDevice((String) this.data);
                    } else {
                        String vehicleType = myApplication.vehicleType;
                        a_2 timeoutSlot = new a_2(5000, ble5Client.handler);
                        VehicleRegisterListenerAlt registerListener = new VehicleRegisterListenerAlt(ble5Client, timeoutSlot);
                        VehicleManager vehicleManager = ble5Client.vehicleManager;
                        // The register listener is added to the manager's listeners before the
                        // sync task is posted, so it is already in the list when that task runs on
                        // the manager's handler; the RegisterTimeoutCallback is then passed to
                        // timeoutSlot.
                        vehicleManager.settings.listeners.add(registerListener);
                        MyApplication appContext = (MyApplication) vehicleManager.context.getApplicationContext();
                        vehicleManager.handler.post(new VehicleSyncTask(vehicleManager, vehicleType, appContext));
                        timeoutSlot.d(new RegisterTimeoutCallback(ble5Client, registerListener, 1));
                    }
                    ((Handler) this.extra).removeCallbacks(this);
                    return;
                }
                ((Handler) this.extra).postDelayed(this, 1000L);
                return;
            case 2:
                NetworkState networkState = ((MyApplication) this.data).networkState;
                BleSessionState vehicleLink = (BleSessionState) this.target;
                // Handles at most one pending registration per 500 ms pass. The registrationPending flag
                // keeps a second one from starting while one is running. The loop stops when the
                // list is empty or the network is disconnected, and entries are kept in the list
                // on disconnect.
                if (networkState != NetworkState.NETWORK_DISCONNECT) {
                    ArrayList pending = (ArrayList) this.extra;
                    if (pending.size() != 0) {
                        if (!vehicleLink.registrationPending) {
                            vehicleLink.registrationPending = true;
                            String macAddress = (String) ((HashMap) pending.get(0)).get("macAddress");
                            String userId = (String) ((HashMap) pending.get(0)).get("userId");
                            String clusterPartNumber = (String) ((HashMap) pending.get(0)).get("clusterPartNumber");
                            // The entry's values are also saved in the private
                            // VehicleRegisterRetry preferences, with clusterPartNumber stored
                            // under the key meterId; apply writes them in the background.
                            SharedPreferences.Editor editor = vehicleLink.context.getSharedPreferences("VehicleRegisterRetry", 0)
                                    .edit();
                            editor.putString("macAddress", macAddress);
                            editor.putString("userId", userId);
                            editor.putString("meterId", clusterPartNumber);
                            editor.apply();
                            // The entry becomes pendingVehicleParams before registerVehicle runs
                            // and is removed from the list only afterwards.
                            vehicleLink.pendingVehicleParams = (HashMap) pending.get(0);
                            vehicleLink.registerVehicle();
                            pending.remove(0);
                        }
                        // The repost happens whether or not an entry was started, so a set flag
                        // only delays the next entry by another 500 ms pass.
                        vehicleLink.handler.postDelayed(this, 500L);
                        return;
                    }
                }
                vehicleLink.handler.removeCallbacks(this);
                return;
            case 3:
                // Same as kind 0, except the view mode goes through AppCodeConst.mapViewMode and
                // the listener is built with kind 1.
                RenbeRiaSource renbeRiaSource2 = new RenbeRiaSource((String) this.data, AppCodeConst.mapViewMode.get(FennoniaRenbeRiaDetailFragment.viewMode));
                RouteMapController routeMapController2 = (RouteMapController) this.target;
                routeMapController2.pathData = renbeRiaSource2;
                if (routeMapController2.callbacks != null) {
                    int detailCount2 = routeMapController2.pathData.getDetailCount();
                    float f2 = (float) (detailCount2 - 1);
                    routeMapController2.postLocationUpdate(f2, 0.0f, detailCount2);
                    routeMapController2.callbacks.addProgressListener(new RouteAnimationListener(routeMapController2, detailCount2, f2, 1));
                }
                routeMapController2.hidingDisabled = renbeRiaSource2.getUserId((Context) this.extra).equals(UserPreferences.getUserId((Context) this.extra));
                return;
            case 4:
                RouteData routeData = (RouteData) this.data;
                RouteMapController routeMapController3 = (RouteMapController) this.target;
                // Unlike RouteRenderTask, no camera move is made here; markers and polylines are
                // redrawn and then the callback in extra runs.
                RouteMapController.updateStartMarker(routeMapController3, routeData.start);
                RouteMapController.updateGoalMarker(routeMapController3, routeData.goal);
                for (int i = 0; i < 4; i++) {
                    for (List addPolyline : (ArrayList<List>) RouteMapController.splitIntoPolylines(routeMapController3, i, (ArrayList) routeData.points)) {
                        GoogleMap map = routeMapController3.map;
                        PolylineOptions options = new PolylineOptions();
                        options.addAll((List) addPolyline);
                        options.color(RouteMapController.getLevelColor(i));
                        options.width(20.0F);
                        map.addPolyline(options);
                    }
                }
                ((Runnable) this.extra).run();
                return;
            default:
                Object result = null;
                try {
                    result = ((Callable) this.data).call();
                } catch (Exception e) {
                    // a failed call hands null on
                }
                // The TaskRunner carries extra, the result and code 28, and is posted to the
                // Handler in target so it runs on that handler's thread.
                TaskRunner taskRunner = new TaskRunner(this.extra, result, 28, false);
                ((Handler) this.target).post(taskRunner);
                return;
        }
    }
}
