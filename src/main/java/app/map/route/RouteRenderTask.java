/*
 * Runs one of three jobs chosen by kind. Kind 0 and the default draw a RouteData on a
 * RouteMapController's GoogleMap: start and goal markers, four colored polyline passes by level, a
 * camera fit to the route bounds, then the supplied Runnable; kind 0 does this inline, the default
 * through RouteMapController's static helpers. Kind 1 is a loop that reposts itself every 100 ms
 * on a BleSessionState's handler, advances a general-setting write and read-back exchange each
 * time settingState turns COMPLETED, resends the pending request every 20 ticks, and resets the
 * session to IDLE when it gives up.
 */
package app.map.route;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import app.support3.BitmapUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.vehicle.data.PackedSettings;

import app.ble.receive.BleCommand;
import app.ble.receive.StepState;
import app.ble.receive.BleSessionState;

public final class RouteRenderTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * data is the RouteData to draw, or for kind 1 the PackedSettings that is built once and
     * resent across ticks.
     */
    public final Object data;
    /**
     * counter is the camera width for the drawing kinds and the tick count of the kind 1 loop,
     * which is why it alone is mutable.
     */
    public int counter;
    public final int value;
    /**
     * extra is the Runnable run after drawing, or the MyApplication for kind 1.
     */
    public final Object extra;

    /**
     * When drawing, i and i2 are the map width and height for the bounds update (no padding), and the runnable runs after
     * the camera has moved.
     */
    public RouteRenderTask(Object obj, Object obj2, int i, int i2, Runnable runnable, int i3) {
        this.kind = i3;
        this.target = obj;
        this.data = obj2;
        this.counter = i;
        this.value = i2;
        this.extra = runnable;
    }

    /**
     * Builds the kind 1 loop: counter starts at 1, so the first resend falls on tick 20; value is
     * the requested rain mode, where -1 keeps the current one.
     */
    public RouteRenderTask(BleSessionState vehicleLink, int i) {
        this.kind = 1;
        this.target = vehicleLink;
        this.value = i;
        this.counter = 1;
        this.data = new PackedSettings();
        this.extra = (MyApplication) vehicleLink.context.getApplicationContext();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    RouteData routeData = (RouteData) this.data;
                    LatLng latLng = routeData.start;
                    RouteMapController controller = (RouteMapController) this.target;
                    // A hidden start removes any existing marker and clears the field, so the next
                    // visible start creates a new one; a visible start reuses an existing marker
                    // by moving it.
                    if (controller.isHidden(latLng)) {
                        com.google.android.gms.maps.model.Marker startMarker = controller.startMarker;
                        if (startMarker != null) {
                            startMarker.remove();
                            controller.startMarker = null;
                        }
                    } else {
                        com.google.android.gms.maps.model.Marker startMarker = controller.startMarker;
                        if (startMarker == null) {
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLng);
                            options.flat(true);
                            // The marker is added first and only then given the start icon,
                            // decoded from resources and resized through BitmapUtils with 20.
                            controller.startMarker = controller.map.addMarker(options);
                            Context context = controller.context;
                            com.google.android.gms.maps.model.BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.resize(context,
                                    BitmapFactoryInstrumentation.decodeResource(context.getResources(),
                                    R.drawable.icon_start), 20.0F));
                            controller.startMarker.setIcon(icon);
                        } else {
                            startMarker.setPosition(latLng);
                        }
                    }
                    LatLng latLng2 = routeData.goal;
                    // Same remove, create or move rule for the goal marker, kept in its own field.
                    if (controller.isHidden(latLng2)) {
                        com.google.android.gms.maps.model.Marker goalMarker = controller.goalMarker;
                        if (goalMarker != null) {
                            goalMarker.remove();
                            controller.goalMarker = null;
                        }
                    } else {
                        com.google.android.gms.maps.model.Marker goalMarker = controller.goalMarker;
                        if (goalMarker == null) {
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLng2);
                            options.flat(true);
                            controller.goalMarker = controller.map.addMarker(options);
                            Context context = controller.context;
                            com.google.android.gms.maps.model.BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.resize(context,
                                    BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.icon_goal),
                                    20.0F));
                            controller.goalMarker.setIcon(icon);
                        } else {
                            goalMarker.setPosition(latLng2);
                        }
                    }
                    // Pass i draws only points whose level is at least i, so a level 3 point is in
                    // all four passes, a level 1 point only in passes 0 and 1, and a negative
                    // level in none; each later pass's polylines are added after the earlier ones.
                    for (int i = 0; i < 4; i++) {
                        List points = routeData.points;
                        ArrayList filtered = new ArrayList<>();
                        for (RoutePoint point : (List<RoutePoint>) points) {
                            if (point.level < i) {
                                continue;
                            }
                            filtered.add(point);
                        }
                        // consecutive points form one line; a gap in the index starts a new one
                        ArrayList segments = new ArrayList<>();
                        // With no points at or above this level, segments stays empty and the pass
                        // adds nothing.
                        if (filtered.size() != 0) {
                            RoutePoint previous = (RoutePoint) filtered.get(0);
                            ArrayList segment = new ArrayList<>();
                            segments.add(segment);
                            // A line opens with the first piece's from; each later piece in a run
                            // adds only its to, as it is taken to begin where the previous piece
                            // ended.
                            segment.add(previous.from);
                            int index = 1;
                            while (index < filtered.size()) {
                                RoutePoint current = (RoutePoint) filtered.get(index);
                                // Trace for indices 3, 4, 7: p3.from opens the line, 4 minus 3 is
                                // 1 so p3.to is added, 7 minus 4 is 3 so p4.to closes it and
                                // p7.from opens a second, and p7.to closes that after the loop,
                                // giving two lines. Equal or falling indices count as contiguous,
                                // and index must be non-null to unbox.
                                if (current.index.intValue() - previous.index.intValue() > 1) {
                                    segment.add(previous.to);
                                    segment = new ArrayList<>();
                                    segments.add(segment);
                                    segment.add(current.from);
                                } else {
                                    segment.add(previous.to);
                                }
                                index++;
                                previous = current;
                            }
                            // The last piece's to is added here because the loop only ever adds
                            // the previous piece's end.
                            segment.add(previous.to);
                        }
                        for (List addPolyline : (ArrayList<List>) segments) {
                            GoogleMap map = controller.map;
                            PolylineOptions options = new PolylineOptions();
                            options.addAll((List) addPolyline);
                            // Colors are resolved through MyApplication.instance rather than the
                            // controller's context.
                            Context applicationContext = MyApplication.instance.getApplicationContext();
                            int color;
                            // Passes 0 to 3 take colorRideology1 to colorRideology4; Color.argb
                            // rebuilds each with alpha 255, so any transparency in the resource is
                            // dropped.
                            if (i != 0) {
                                if (i != 1) {
                                    if (i != 2) {
                                        if (i != 3) {
                                            color = -7829368;
                                        } else {
                                            int resColor = applicationContext.getResources()
                                                    .getColor(R.color.colorRideology4, applicationContext.getTheme());
                                            color = Color.argb(255, Color.red(resColor), Color.green(resColor),
                                                    Color.blue(resColor));
                                        }
                                    } else {
                                        int resColor = applicationContext.getResources()
                                                .getColor(R.color.colorRideology3, applicationContext.getTheme());
                                        color = Color.argb(255, Color.red(resColor), Color.green(resColor), Color.blue(resColor));
                                    }
                                } else {
                                    int resColor = applicationContext.getResources()
                                            .getColor(R.color.colorRideology2, applicationContext.getTheme());
                                    color = Color.argb(255, Color.red(resColor), Color.green(resColor), Color.blue(resColor));
                                }
                            } else {
                                int resColor = applicationContext.getResources()
                                        .getColor(R.color.colorRideology1, applicationContext.getTheme());
                                color = Color.argb(255, Color.red(resColor), Color.green(resColor), Color.blue(resColor));
                            }
                            options.color(color);
                            options.width(20.0F);
                            map.addPolyline(options);
                        }
                    }
                    GoogleMap map = controller.map;
                    LatLngBounds bounds = routeData.bounds;
                    int value = this.value;
                    // The camera is fitted to the route bounds first. If the zoom is then 12 or
                    // more, one zoomOut update follows.
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, counter, value, 0));
                    // Example: a fit landing at zoom 14.2 becomes 13.2 after one zoomOut, while a
                    // fit at 11.8 is left as is; moveCamera applies at once, so the zoom read here
                    // already reflects the fit.
                    if (controller.map.getCameraPosition().zoom >= 12.0F) {
                        controller.map.moveCamera(CameraUpdateFactory.zoomOut());
                    }
                    ((Runnable) this.extra).run();
                    return;
                }
            case 1:
                {
                    BleSessionState vehicleLink = (BleSessionState) this.target;
                    // Logs the current state and request on every tick, whether or not a step
                    // advances.
                    LogInstrumentation.d("時刻同期ループ",
                            "generalState: " + vehicleLink.settingState + " ope: " + vehicleLink.settingRequest);
                    StepState state = vehicleLink.settingState;
                    StepState completed = StepState.COMPLETED;
                    // The same PackedSettings object is kept in data across ticks, so what ordinal
                    // 29 builds is what later ticks resend and what ordinal 30 compares against.
                    PackedSettings settings = (PackedSettings) this.data;
                    // A step is advanced only once settingState is COMPLETED. Setting RUNNING below
                    // skips this switch until the next completion.
                    if (state == completed) {
                        // ordinal of the current BleCommand
                        int operation = vehicleLink.settingRequest.ordinal();
                        MyApplication application = (MyApplication) this.extra;
                        // Cases match enum ordinals, not constants, so reordering BleCommand
                        // changes which branch runs; each handled branch sets settingState to
                        // RUNNING, holding the loop until the next COMPLETED.
                        switch (operation) {
                            case 29:
                                {
                                    // Ordinal 29 copies the modes, levels, swing arm, corner, ride
                                    // and rear rebound values from the application's current
                                    // generalSettings and replaces only the time fields and
                                    // rainMode.
                                    PackedSettings current = application.generalSettings;
                                    boolean is408xmodel = VehicleModel.is408xmodel(vehicleLink.context);
                                    int requested = value;
                                    if (is408xmodel) {
                                        // A requested value of -1 keeps the current rain mode; any
                                        // other value replaces it.
                                        int rainMode = requested == -1 ? current.rainMode : requested;
                                        Calendar instance = Calendar.getInstance();
                                        settings.frontMode = current.frontMode;
                                        settings.frontLevel = current.frontLevel;
                                        settings.rearMode = current.rearMode;
                                        settings.rearLevel = current.rearLevel;
                                        // For 408x models the three date fields are zeroed and
                                        // only the time of day is sent.
                                        settings.frontDamping = 0;
                                        settings.rearPreload = 0;
                                        settings.rearDamping = 0;
                                        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE,
                                        // stored in frontPreload and frontRebound.
                                        settings.frontPreload = instance.get(11);
                                        settings.frontRebound = instance.get(12);
                                        settings.swingArmMode = current.swingArmMode;
                                        settings.swingArmLevel = current.swingArmLevel;
                                        settings.rearRebound = current.rearRebound;
                                        settings.cornerMode = current.cornerMode;
                                        settings.rideMode = current.rideMode;
                                        settings.rainMode = rainMode;
                                    } else {
                                        int rainMode = requested == -1 ? current.rainMode : requested;
                                        Calendar instance = Calendar.getInstance();
                                        settings.frontMode = current.frontMode;
                                        settings.frontLevel = current.frontLevel;
                                        settings.rearMode = current.rearMode;
                                        settings.rearLevel = current.rearLevel;
                                        // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR;
                                        // MONTH counts from 0, hence the +1, and the year is sent
                                        // as an offset from 2000.
                                        settings.frontDamping = instance.get(5);
                                        settings.rearPreload = instance.get(2) + 1;
                                        settings.rearDamping = instance.get(1) - 2000;
                                        settings.frontPreload = instance.get(11);
                                        settings.frontRebound = instance.get(12);
                                        settings.swingArmMode = current.swingArmMode;
                                        settings.swingArmLevel = current.swingArmLevel;
                                        settings.rearRebound = current.rearRebound;
                                        settings.cornerMode = current.cornerMode;
                                        settings.rideMode = current.rideMode;
                                        settings.rainMode = rainMode;
                                    }
                                    vehicleLink.bleClient.writeGSetting(settings.toBytes());
                                    // The request is set along with the write, so the next tick
                                    // that sees COMPLETED dispatches on CHANGE_G_SETTING_INITIAL.
                                    vehicleLink.settingRequest = BleCommand.CHANGE_G_SETTING_INITIAL;
                                    vehicleLink.settingState = StepState.RUNNING;
                                    break;
                                }
                            case 19:
                                {
                                    // Ordinal 19 only asks the vehicle for its general setting and
                                    // then waits in CHANGE_G_SETTING_INITIAL_WAIT.
                                    vehicleLink.bleClient.requestGeneralSetting();
                                    vehicleLink.settingRequest = BleCommand.CHANGE_G_SETTING_INITIAL_WAIT;
                                    vehicleLink.settingState = StepState.RUNNING;
                                    break;
                                }
                            case 30:
                                {
                                    // Ordinal 30 finishes once the application's generalSettings
                                    // match the values sent: it posts the update task, sends an
                                    // empty packet, resets to IDLE and returns without reposting,
                                    // skipping the tick logic below; otherwise it writes again and
                                    // waits.
                                    if (application.generalSettings.isSameAs(settings)) {
                                        BleSessionState.postUpdateTask(vehicleLink);
                                        vehicleLink.sendEmptyPacket();
                                        vehicleLink.settingRequest = BleCommand.IDLE;
                                        vehicleLink.settingState = StepState.IDLE;
                                        vehicleLink.handler.removeCallbacks(this);
                                        return;
                                    }
                                    vehicleLink.bleClient.writeGSetting(settings.toBytes());
                                    vehicleLink.settingRequest = BleCommand.CHANGE_G_SETTING_INITIAL;
                                    vehicleLink.settingState = StepState.RUNNING;
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    int counter = this.counter;
                    // Ticks continue while counter is under 600 and readyFlag is false; at 100 ms
                    // per tick from 1 that is roughly one minute before the else branch gives up.
                    if (counter < 600 && !vehicleLink.readyFlag) {
                        // On every 20th tick, about every 2 s, the pending request is resent: a
                        // read for the two request states, the built settings for the wait state,
                        // and nothing for other requests.
                        if (counter % 20 == 0) {
                            switch (vehicleLink.settingRequest) {
                                case REQ_G_SETTING_INITIAL:
                                    vehicleLink.bleClient.requestGeneralSetting();
                                    break;
                                case CHANGE_G_SETTING_INITIAL_WAIT:
                                    vehicleLink.bleClient.writeGSetting(settings.toBytes());
                                    break;
                                case REQ_G_SETTING_INITIAL_CHECK:
                                    vehicleLink.bleClient.requestGeneralSetting();
                                    break;
                                default:
                                    break;
                            }
                        }
                        // A set connectedFlag stops the loop here without the IDLE reset of the
                        // else branch; only an unset one counts the tick and reposts.
                        if (vehicleLink.connectedFlag) {
                            vehicleLink.handler.removeCallbacks(this);
                        } else {
                            this.counter++;
                            vehicleLink.handler.postDelayed(this, 100L);
                        }
                    } else {
                        // On timeout or readyFlag the session is reset to IDLE, an empty packet is
                        // sent, any queued copy of this task is removed and the update task is
                        // posted.
                        vehicleLink.settingRequest = BleCommand.IDLE;
                        vehicleLink.settingState = StepState.IDLE;
                        vehicleLink.sendEmptyPacket();
                        vehicleLink.handler.removeCallbacks(this);
                        BleSessionState.postUpdateTask(vehicleLink);
                    }
                    return;
                }
            default:
                {
                    RouteData routeData = (RouteData) this.data;
                    LatLng latLng3 = routeData.start;
                    RouteMapController controller = (RouteMapController) this.target;
                    // Draws through RouteMapController's static helpers in the same order as kind
                    // 0: markers, four level passes, camera fit, callback.
                    RouteMapController.updateStartMarker(controller, latLng3);
                    RouteMapController.updateGoalMarker(controller, routeData.goal);
                    for (int i3 = 0; i3 < 4; i3++) {
                        // splitIntoPolylines receives the pass number and the full point list;
                        // each list it returns becomes one polyline in that pass's color.
                        for (List addPolyline2 : (ArrayList<List>) RouteMapController.splitIntoPolylines(controller, i3, (ArrayList) routeData.points)) {
                            GoogleMap map = controller.map;
                            PolylineOptions options = new PolylineOptions();
                            options.addAll((List) addPolyline2);
                            options.color(RouteMapController.getLevelColor(i3));
                            options.width(20.0F);
                            map.addPolyline(options);
                        }
                    }
                    GoogleMap map = controller.map;
                    LatLngBounds bounds = routeData.bounds;
                    int value = this.value;
                    // Same fit-then-zoomOut step as kind 0, with counter and value as width and
                    // height.
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, counter, value, 0));
                    if (controller.map.getCameraPosition().zoom >= 12.0F) {
                        controller.map.moveCamera(CameraUpdateFactory.zoomOut());
                    }
                    ((Runnable) this.extra).run();
                    return;
                }
        }
    }
}
