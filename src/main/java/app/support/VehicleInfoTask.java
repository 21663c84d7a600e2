/*
 * The fragment job reposts itself every 100 ms until the fragment's load state is COMPLETED. It
 * then saves the unit settings, refreshes the header and tabs and stops; after 50 retries it stops
 * with a failure toast if the app is in the foreground. The route jobs read the controller's path
 * samples, turn them into RoutePoints with a resolved level and a LatLngBounds, and post a
 * RouteRenderTask to the main looper.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.v0_2;

import app.database.RenbeRiaSource;
import app.map.route.RouteData;
import app.map.route.RouteMapController;
import app.map.route.RoutePoint;
import app.map.route.RouteRenderTask;
import app.ui.vehicle.LoadState;
import app.vehicle.data.PackedSettings;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInformationFragment;

/**
 * Runs one of several jobs chosen by kind: 1 polls the vehicle info screen, 2 builds a route, any
 * other value builds one through RouteMapController.buildRouteData.
 */
public final class VehicleInfoTask implements Runnable {

    public final int kind;
    /**
     * A VehicleInformationFragment for kind 1 and a RouteMapController for the route kinds; run
     * casts it without a check.
     */
    public final Object owner;
    public final int tabIndex;
    /**
     * Poll count for kind 1; the route kinds only pass it on to RouteRenderTask.
     */
    public int retries;
    /**
     * A Handler that reposts and cancels the poll for kind 1, and a Runnable handed to
     * RouteRenderTask otherwise.
     */
    public final Object target;

    public VehicleInfoTask(VehicleInformationFragment fragment, int tabIndex, Handler mainHandler) {
        this.kind = 1;
        this.owner = fragment;
        this.tabIndex = tabIndex;
        this.target = mainHandler;
        this.retries = 0;
    }

    /**
     * sub becomes kind, so the caller picks the route job.
     */
    public VehicleInfoTask(Object owner, int retries, int tabIndex, Runnable task, int sub) {
        this.kind = sub;
        this.owner = owner;
        this.retries = retries;
        this.tabIndex = tabIndex;
        this.target = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                // The controller builds the data here, and rendering is posted to the main looper
                // whatever thread this runs on.
                RouteMapController controller = (RouteMapController) owner;
                RouteData data = RouteMapController.buildRouteData(controller, controller.pathData);
                new Handler(Looper.getMainLooper()).post(
                        new RouteRenderTask(controller, data, retries, tabIndex, (Runnable) target, 2));
                break;

            case 1:
                VehicleInformationFragment fragment = (VehicleInformationFragment) owner;
                if (fragment.loadState == LoadState.COMPLETED) {
                    MyApplication app = (MyApplication) fragment.context.getApplicationContext();
                    if (app != null) {
                        PackedSettings curSettings = app.generalSettings;
                        if (curSettings != null) {
                            // The distance and mileage units are copied from the general settings
                            // into the shared unit state and saved in the RecentGeneralSettings
                            // preferences; apply writes to disk asynchronously.
                            v0_2 unitState = app.vehicleInfoUnitSettings;
                            unitState.b = curSettings.swingArmMode;
                            unitState.c = curSettings.swingArmLevel;

                            SharedPreferences prefs = fragment.context.getSharedPreferences(
                                    "RecentGeneralSettings", 0);
                            SharedPreferences.Editor ed = prefs.edit();
                            ed.putInt("unitForDistanceForVehicleInformation", unitState.b);
                            ed.putInt("unitForMileageForVehicleInformation", unitState.c);
                            ed.apply();
                        }
                    }

                    fragment.updateHeader();
                    // Only tabs 0 and 1 have a task to run; any other index refreshes only the
                    // header and the tabs.
                    switch (tabIndex) {
                        case 0:
                            fragment.infoTab.execute();
                            break;
                        case 1:
                            fragment.settingsTab.execute();
                            break;
                    }

                    // Remembers the selected tab across setupTabs so that, when
                    // checkVehicleSettings passes, the same position is selected again.
                    int currentTab = fragment.tabLayout.getSelectedTabPosition();
                    fragment.setupTabs();
                    if (VehicleInformationFragment.checkVehicleSettings()) {
                        fragment.tabLayout.getTabAt(currentTab).select();
                    }

                    fragment.setRefreshing(false);
                    // READY ends the poll, and removeCallbacks drops any repost of this task still
                    // queued on the handler.
                    fragment.loadState = LoadState.READY;
                    ((Handler) target).removeCallbacks(this);
                } else if (retries >= 50) {
                    // retries rises by one per 100 ms repost, so the 51st run, at least five
                    // seconds after the first, gives up here.
                    Context ctx = fragment.context;
                    MyApplication myApp = (MyApplication) ctx.getApplicationContext();
                    if (myApp.isForeground()) {
                        Toast.makeText(ctx, R.string.vehicle_info_msg_refresh_failure,
                                Toast.LENGTH_SHORT).show();
                    }

                    ((Handler) target).removeCallbacks(this);
                    // Tabs are re-enabled only when checkVehicleSettings passes; refreshing stops
                    // and the state resets either way.
                    if (VehicleInformationFragment.checkVehicleSettings()) {
                        fragment.setTabsEnabled(true);
                    }
                    fragment.setRefreshing(false);
                    fragment.loadState = LoadState.READY;
                } else {
                    // Each unfinished check counts one retry and runs again 100 ms later on the
                    // same handler.
                    retries++;
                    ((Handler) target).postDelayed(this, 100L);
                }
                break;

            case 2: {
                RouteMapController routeController = (RouteMapController) owner;
                RenbeRiaSource source = routeController.pathData;
                RouteData route = new RouteData();
                float startLat = source.getLatitude(0);
                float startLng = source.getLongitude(0);
                route.start = new LatLng(startLat, startLng);
                int lastIndex = source.getDetailCount() - 1;
                float endLat = source.getLatitude(lastIndex);
                float endLng = source.getLongitude(lastIndex);
                route.goal = new LatLng(endLat, endLng);
                ArrayList points = new ArrayList<>();
                // The first point starts at sample 0 and takes that sample's score as the first
                // entry of its segment.
                RoutePoint point = new RoutePoint();
                double firstLat = source.getLatitude(0);
                double firstLng = source.getLongitude(0);
                point.from = new LatLng(firstLat, firstLng);
                ArrayList firstCategories = new ArrayList<>();
                point.segment = firstCategories;
                firstCategories.add(Integer.valueOf(source.getRideologyScore(0)));
                points.add(point);
                int count = source.getDetailCount();
                // A single sample gives one point from and to the same spot with index 0; the
                // hidden-area filter runs only with two or more samples.
                if (count < 2) {
                    double lat = source.getLatitude(0);
                    double lng = source.getLongitude(0);
                    point.to = new LatLng(lat, lng);
                    point.index = 0;
                } else {
                    // consecutive samples at the same position are collected into one point
                    for (int index = 1; index < count; index++) {
                        // When the position changes, the current point ends there and a new point
                        // starts at the same spot, so neighbours share an endpoint, and the
                        // changing sample's score goes to the new point. Positions A, A, B, B, C
                        // with scores 1, 2, 1, 3, 0 give A to B with [1, 2], B to C with [1, 3]
                        // and C with [0].
                        double lat = source.getLatitude(index);
                        double lng = source.getLongitude(index);
                        LatLng position = new LatLng(lat, lng);
                        int category = source.getRideologyScore(index);
                        if (!point.from.equals(position)) {
                            point.to = position;
                            point = new RoutePoint();
                            point.from = position;
                            point.segment = new ArrayList<>();
                            points.add(point);
                        }
                        point.segment.add(Integer.valueOf(category));
                    }
                    // Only a later position change sets an end, so the last point ends where it
                    // starts; C above becomes C to C.
                    if (point.to == null) {
                        LatLng start = point.from;
                        double lat = start.latitude;
                        double lng = start.longitude;
                        point.to = new LatLng(lat, lng);
                    }
                    ArrayList visible = new ArrayList<>();
                    // Indexes are assigned before filtering, so they stay positions in the full
                    // list and kept points may skip numbers; a point stays only when neither end
                    // is hidden.
                    for (int index = 0; index < points.size(); index++) {
                        RoutePoint candidate = (RoutePoint) points.get(index);
                        candidate.index = index;
                        if (!routeController.isHidden(candidate.from) && !routeController.isHidden(candidate.to)) {
                            visible.add(candidate);
                        }
                    }
                    points = visible;
                }
                route.points = points;
                Iterator iterator = points.iterator();
                // The latitude sentinels lie beyond ±90, so any point moves them, and the check
                // after the loop matches only when no point is left.
                float maxLat = -180.0F;
                float minLat = 180.0F;
                float minLng = 180.0F;
                float maxLng = -180.0F;
                while (iterator.hasNext()) {
                    RoutePoint routePoint = (RoutePoint) iterator.next();
                    List categories = routePoint.segment;
                    Integer mainCategory = 0;
                    if (categories != null) {
                        Integer highest;
                        if (categories.size() == 0) {
                            highest = null;
                        } else {
                            // The highest score sets the size of the count list: a highest of 3
                            // gives slots for scores 0 to 3.
                            int value = (Integer) categories.get(0);
                            for (Integer item : (List<Integer>) categories) {
                                value = Math.max(value, item.intValue());
                            }
                            highest = value;
                        }
                        int highestValue = highest;
                        if (highestValue >= 0) {
                            // the most frequent category of the point wins
                            ArrayList counts = new ArrayList<>();
                            for (int index = 0; index < highestValue + 1; index++) {
                                counts.add(mainCategory);
                            }
                            for (Integer item : (List<Integer>) categories) {
                                int category = item;
                                counts.set(category, ((Integer) counts.get(category)).intValue() + 1);
                            }
                            // A slot wins only with a strictly larger count, so ties go to the
                            // lower score: [1, 2, 2, 3] counts [0, 1, 2, 1] and gives 2, while [1,
                            // 3] gives 1.
                            int mostFrequent = 0;
                            int mostCount = 0;
                            for (int index = 0; index < counts.size(); index++) {
                                if (mostCount < ((Integer) counts.get(index)).intValue()) {
                                    mostCount = (Integer) counts.get(index);
                                    mostFrequent = index;
                                }
                            }
                            // Winners above 3 leave the level at 0, so [5, 5, 1] picks 5 and keeps
                            // level 0.
                            if (mostFrequent >= 0 && mostFrequent <= 3) {
                                mainCategory = mostFrequent;
                            }
                        }
                    }
                    routePoint.level = mainCategory;
                    // Only each point's from position feeds the box; its to position is not
                    // included.
                    LatLng start = routePoint.from;
                    float lat = (float) start.latitude;
                    float lng = (float) start.longitude;
                    minLat = Math.min(lat, minLat);
                    maxLat = Math.max(lat, maxLat);
                    minLng = Math.min(lng, minLng);
                    maxLng = Math.max(lng, maxLng);
                }
                if (maxLat == -180.0F && minLng == 180.0F && minLat == 180.0F && maxLng == -180.0F) {
                    // no point left: bound the route by its first and last sample
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    builder.include(route.start);
                    builder.include(route.goal);
                    route.bounds = builder.build();
                } else {
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    // (maxLat, minLng) and (minLat, maxLng) are diagonally opposite corners, so
                    // together they span the whole box.
                    builder.include(new LatLng(maxLat, minLng));
                    builder.include(new LatLng(minLat, maxLng));
                    route.bounds = builder.build();
                }
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                // Posted with code 0, where the buildRouteData path uses 2; retries, tabIndex and
                // target pass through unchanged.
                handler.post(new RouteRenderTask(routeController, route, retries, tabIndex, (Runnable) target, 0));
                break;
            }

        }
    }
}
