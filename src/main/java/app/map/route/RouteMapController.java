/*
 * Turns a recorded route into map data and keeps start and goal markers on a GoogleMap, skipping
 * any point that falls inside a rectangle registered as hidden. The constructor starts a
 * HandlerThread named "RealmAccess" and at once posts a RouteUpdateTask to it. Location updates,
 * resets and range queries are posted to that same thread, so they run one at a time in posting
 * order. buildRouteData turns a RenbeRiaSource into start, goal, level-tagged segments and bounds,
 * and splitIntoPolylines groups those segments into unbroken runs. hiddenAreas, filled by
 * addBounds and read by isHidden, is shared by route building and marker updates, so an area added
 * later affects only calls made after it.
 */
package app.map.route;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;

import app.database.RenbeRiaSource;
import app.wellenor.TaskRunner;
import app.support3.BitmapUtils;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.renberia.timer.CountUpTimer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import com.google.android.gms.maps.model.BitmapDescriptor;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

import app.listeners.DispatchRunnable;

import app.support.VehicleInfoTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RouteMapController {
    /**
     * Selects a switch branch in addBounds, isHidden and postLocationUpdate. In the first two both
     * branches do the same work; only postLocationUpdate passes a different tag (0 when mode is 0,
     * otherwise 1).
     */
    public final int mode;
    public final Context context;
    public final GoogleMap map;
    public final CountUpTimer callbacks;
    /**
     * In isHidden, true makes the area check run even when hidingDisabled is set.
     */
    public final boolean alwaysVisible;
    public final HandlerThread handlerThread;
    /**
     * When true and alwaysVisible is false, isHidden returns false for every point.
     */
    public boolean hidingDisabled;
    /**
     * startMarker and goalMarker are null while no such marker is on the map; the update methods
     * create, move or remove them.
     */
    public Marker startMarker;
    public Marker goalMarker;
    public Marker marker;
    /**
     * Raw list of LatLngBounds, created lazily by addBounds; while it is null, isHidden finds
     * nothing hidden.
     */
    public ArrayList hiddenAreas;
    public RenbeRiaSource pathData;

    /**
     * Both branches set the same fields. Only the tag passed to RouteUpdateTask differs: 3 when
     * layer is 1, otherwise 0.
     */
    public RouteMapController(Context context, GoogleMap theMap, CountUpTimer theCallbacks, String theData, boolean alwaysVisible, int layer) {
        mode = layer;
        switch (layer) {

            default:
                this.context = context;
                map = theMap;
                callbacks = theCallbacks;
                this.alwaysVisible = alwaysVisible;
                HandlerThread handlerThread = new HandlerThread("RealmAccess");
                this.handlerThread = handlerThread;
                // The thread must be started before getLooper(), which returns null for a thread
                // that is not alive, so this call has to come before the Handler is built.
                handlerThread.start();
                // The task runs on the background thread, so the constructor returns before it
                // finishes.
                new Handler(handlerThread.getLooper()).post(new RouteUpdateTask(this, theData, context, 0));
                return;
            case 1:
                this.context = context;
                map = theMap;
                callbacks = theCallbacks;
                this.alwaysVisible = alwaysVisible;
                HandlerThread handlerThread2 = new HandlerThread("RealmAccess");
                this.handlerThread = handlerThread2;
                handlerThread2.start();
                new Handler(handlerThread2.getLooper()).post(new RouteUpdateTask(this, theData, context, 3));
        }
    }

    /**
     * Requires at least one detail, because the goal is read at getDetailCount() - 1. Consecutive
     * points with equal coordinates fall into one segment, and each point's score is added to the
     * segment that starts at or includes that point.
     */
    public static RouteData buildRouteData(RouteMapController controller, RenbeRiaSource source) {
        // Throws NullPointerException at once if controller is null.
        controller.getClass();
        RouteData routeData = new RouteData();
        float startLat = source.getLatitude(0);
        float startLng = source.getLongitude(0);
        LatLng startPoint = new LatLng(startLat, startLng);
        routeData.start = startPoint;
        int lastIndex = source.getDetailCount() - 1;
        float endLat = source.getLatitude(lastIndex);
        float endLng = source.getLongitude(lastIndex);
        LatLng endPoint = new LatLng(endLat, endLng);
        routeData.goal = endPoint;
        ArrayList segments = new ArrayList();
        RoutePoint segment = new RoutePoint();
        segment.from = new LatLng(source.getLatitude(0), source.getLongitude(0));
        ArrayList firstLevels = new ArrayList();
        segment.segment = firstLevels;
        firstLevels.add(Integer.valueOf(source.getRideologyScore(0)));
        segments.add(segment);
        int count = source.getDetailCount();
        // With a single point the route is one segment from point 0 to itself, and the hidden-area
        // filter below is not applied on this path.
        if (count < 2) {
            segment.to = new LatLng(source.getLatitude(0), source.getLongitude(0));
            segment.index = 0;
        } else {
            // Example: points A, A, B, C with scores 1, 2, 3, 0 give A→B with [1, 2], B→C with
            // [3], and C with [0] left open, which the check after the loop closes as C→C.
            for (int i = 1; i < count; i++) {
                LatLng point = new LatLng(source.getLatitude(i), source.getLongitude(i));
                int level = source.getRideologyScore(i);
                if (!segment.from.equals(point)) {
                    segment.to = point;
                    RoutePoint nextSegment = new RoutePoint();
                    nextSegment.from = point;
                    nextSegment.segment = new ArrayList();
                    segments.add(nextSegment);
                    segment = nextSegment;
                }
                segment.segment.add(Integer.valueOf(level));
            }
            // The last segment has no following point to close it, so it ends where it starts.
            if (segment.to == null) {
                LatLng segmentStart = segment.from;
                segment.to = new LatLng(segmentStart.latitude, segmentStart.longitude);
            }
            ArrayList visibleSegments = new ArrayList();
            // Each index is the position in the unfiltered list and is set before any segment is
            // dropped. splitIntoPolylines uses gaps in these indices to find where segments were
            // removed. A segment is dropped if either end is hidden.
            for (int i2 = 0; i2 < segments.size(); i2++) {
                RoutePoint candidate = (RoutePoint) segments.get(i2);
                candidate.index = i2;
                if (!controller.isHidden(candidate.from) && !controller.isHidden(candidate.to)) {
                    visibleSegments.add(candidate);
                }
            }
            segments = visibleSegments;
        }
        routeData.points = segments;
        // Minimums start at 180 and maximums at -180, so the first point replaces both. Only each
        // segment's from point enters these bounds.
        float minLat = 180.0f;
        float maxLat = -180.0f;
        Iterator it = segments.iterator();
        float minLng = 180.0f;
        float maxLng = -180.0f;
        while (it.hasNext()) {
            RoutePoint current = (RoutePoint) it.next();
            List levels = current.segment;
            // The most frequent level of the segment, kept only if it is between 0 and 3.
            int mostFrequent = 0;
            if (levels != null) {
                // Every segment built above holds at least one score, so maxLevel is set before it
                // is read. counts gets highest + 1 slots, one per level from 0. The strict
                // comparison leaves ties at the lower level. Example: [2, 1, 2, 3] gives counts
                // [0, 1, 2, 1] and level 2. When the highest score is negative, the level stays 0.
                int filled = 0;
                Integer maxLevel = null;
                for (int i5 = 0; i5 < levels.size(); i5++) {
                    int value = ((Integer) levels.get(i5)).intValue();
                    if (i5 == 0) {
                        maxLevel = Integer.valueOf(value);
                    }
                    maxLevel = Integer.valueOf(Math.max(maxLevel.intValue(), value));
                }
                int highest = maxLevel.intValue();
                if (highest >= 0) {
                    ArrayList counts = new ArrayList();
                    while (filled < highest + 1) {
                        counts.add(0);
                        filled++;
                    }
                    List<Integer> values = (List) current.segment;

                    for (int val : values) {
                        counts.set(val, ((Integer) counts.get(val)) + 1);
                    }

                    int mlength = 0;
                    for (int j = 0; j < counts.size(); j++) {
                        if (mlength < ((Integer) counts.get(j))) {
                            mlength = ((Integer) counts.get(j));
                            mostFrequent = j;
                        }
                    }
                    if (mostFrequent < 0 || mostFrequent > 3) {
                        mostFrequent = 0;
                    }
                }
            }
            current.level = mostFrequent;
            LatLng segmentStart = current.from;
            float lat = (float) segmentStart.latitude;
            float lng = (float) segmentStart.longitude;
            minLat = Math.min(lat, minLat);
            maxLat = Math.max(lat, maxLat);
            minLng = Math.min(lng, minLng);
            maxLng = Math.max(lng, maxLng);
        }
        // All four values unchanged means no segment survived filtering, so the bounds span start
        // and goal instead.
        if (maxLat == -180.0f && minLng == 180.0f && minLat == 180.0f && maxLng == -180.0f) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            builder.include(routeData.start);
            builder.include(routeData.goal);
            routeData.bounds = builder.build();
        } else {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            // The two opposite corners, top-left and bottom-right, span the whole box.
            builder.include(new LatLng(maxLat, minLng));
            builder.include(new LatLng(minLat, maxLng));
            routeData.bounds = builder.build();
        }
        return routeData;
    }

    /**
     * Keeps segments whose level is at least minLevel and chains them into lists of points.
     * Adjacent kept segments continue the same list. Example: kept indices 0, 1, 3 give [from0,
     * to0, to1] and [from3, to3]. Returns an empty list when no segment qualifies. Segments
     * dropped here for a low level also leave gaps in the indices.
     */
    public static ArrayList splitIntoPolylines(RouteMapController controller, int minLevel, ArrayList segments) {
        ArrayList polyline;
        controller.getClass();
        ArrayList filtered = new ArrayList();
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            RoutePoint segment = (RoutePoint) it.next();
            if (segment.level >= minLevel) {
                filtered.add(segment);
            }
        }
        ArrayList polylines = new ArrayList();
        if (filtered.size() != 0) {
            RoutePoint previous = (RoutePoint) filtered.get(0);
            polylines.add(new ArrayList());
            ((ArrayList) polylines.get(polylines.size() - 1)).add(previous.from);
            int i2 = 1;
            while (i2 < filtered.size()) {
                RoutePoint next = (RoutePoint) filtered.get(i2);
                Integer nextIndex = next.index;
                int intValue = nextIndex.intValue();
                Integer previousIndex = previous.index;
                // A gap in the indices means hidden segments lie between, so a new polyline starts.
                if (intValue - previousIndex.intValue() > 1) {
                    ((ArrayList) polylines.get(polylines.size() - 1)).add(previous.to);
                    polylines.add(new ArrayList());
                    polyline = (ArrayList) polylines.get(polylines.size() - 1);
                    polyline.add(next.from);
                } else {
                    // For adjacent segments previous.to is the point where next starts, so adding
                    // it extends the line without a jump.
                    polyline = (ArrayList) polylines.get(polylines.size() - 1);
                    polyline.add(previous.to);
                }
                i2++;
                previous = next;
            }
            ArrayList lastPolyline = (ArrayList) polylines.get(polylines.size() - 1);
            // Closes the last list with the end point of the final kept segment.
            lastPolyline.add(previous.to);
        }
        return polylines;
    }

    /**
     * A hidden position removes the marker and clears the field. Otherwise the first call creates
     * a flat marker with the goal icon passed through BitmapUtils.resize with 20.0f, and later
     * calls only move it. The icon is decoded only when the marker is created.
     */
    public static void updateGoalMarker(RouteMapController controller, LatLng latLng) {
        if (controller.isHidden(latLng)) {
            Marker existing = controller.goalMarker;
            if (existing != null) {
                existing.remove();
                controller.goalMarker = null;
                return;
            }
            return;
        }
        Marker current = controller.goalMarker;
        if (current == null) {
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.flat(true);
            controller.goalMarker = controller.map.addMarker(options);
            Context context = controller.context;
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.resize(context, BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.icon_goal), 20.0f));
            controller.goalMarker.setIcon(icon);
            return;
        }
        current.setPosition(latLng);
    }

    /**
     * Works like updateGoalMarker, but for startMarker and with the start icon.
     */
    public static void updateStartMarker(RouteMapController controller, LatLng latLng) {
        if (controller.isHidden(latLng)) {
            Marker existing = controller.startMarker;
            if (existing != null) {
                existing.remove();
                controller.startMarker = null;
                return;
            }
            return;
        }
        Marker current = controller.startMarker;
        if (current == null) {
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.flat(true);
            controller.startMarker = controller.map.addMarker(options);
            Context context = controller.context;
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.resize(context, BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.icon_start), 20.0f));
            controller.startMarker.setIcon(icon);
            return;
        }
        current.setPosition(latLng);
    }

    /**
     * Levels 0 to 3 map to four color resources, keeping their red, green and blue with alpha
     * forced to 255. Any other level gets a fixed color value. Depends on MyApplication.instance
     * having been set.
     */
    public static int getLevelColor(int level) {
        int color;
        Context applicationContext = MyApplication.instance.getApplicationContext();
        switch (level) {
            case 0:
                color = Color.argb(255, Color.red(applicationContext.getResources().getColor(R.color.fennoniaColorRideology1)), Color.green(applicationContext.getResources().getColor(R.color.fennoniaColorRideology1)), Color.blue(applicationContext.getResources().getColor(R.color.fennoniaColorRideology1)));
                break;
            case 1:
                color = Color.argb(255, Color.red(applicationContext.getResources().getColor(R.color.fennoniaColorRideology2)), Color.green(applicationContext.getResources().getColor(R.color.fennoniaColorRideology2)), Color.blue(applicationContext.getResources().getColor(R.color.fennoniaColorRideology2)));
                break;
            case 2:
                color = Color.argb(255, Color.red(applicationContext.getResources().getColor(R.color.fennoniaColorRideology3)), Color.green(applicationContext.getResources().getColor(R.color.fennoniaColorRideology3)), Color.blue(applicationContext.getResources().getColor(R.color.fennoniaColorRideology3)));
                break;
            case 3:
                color = Color.argb(255, Color.red(applicationContext.getResources().getColor(R.color.fennoniaColorRideology4)), Color.green(applicationContext.getResources().getColor(R.color.fennoniaColorRideology4)), Color.blue(applicationContext.getResources().getColor(R.color.fennoniaColorRideology4)));
                break;
            default:
                color = -7829368;
                break;
        }
        return color;
    }

    /**
     * Stores the smallest bounds containing both points, so the order of the two corners does not
     * matter. Both branches of the switch do the same work.
     */
    public final void addBounds(LatLng latLng, LatLng latLng2) {
        ArrayList areas;
        LatLngBounds bounds;
        switch (mode) {
            case 0:
                if (this.hiddenAreas == null) {
                    this.hiddenAreas = new ArrayList();
                }
                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(latLng);
                builder.include(latLng2);
                bounds = builder.build();
                areas = this.hiddenAreas;
                break;


            default:
                if (this.hiddenAreas == null) {
                    this.hiddenAreas = new ArrayList();
                }
                LatLngBounds.Builder builder1 = LatLngBounds.builder();
                builder1.include(latLng);
                builder1.include(latLng2);
                bounds = builder1.build();
                areas = this.hiddenAreas;
        }
        areas.add(bounds);
    }

    /**
     * True when any stored area contains the point. False when hidingDisabled is set and
     * alwaysVisible is not, or when no area has been added.
     */
    public final boolean isHidden(LatLng latLng) {
        switch (mode) {
            case 0:
                if (!this.hidingDisabled || this.alwaysVisible) {
                    if (this.hiddenAreas == null) {
                        return false;
                    }
                    Iterator it = this.hiddenAreas.iterator();
                    do {
                        if (!it.hasNext()) {
                            return false;
                        }
                    } while (!((LatLngBounds) it.next()).contains(latLng));
                    return true;
                }
                return false;
            default:
                if (!this.hidingDisabled || this.alwaysVisible) {
                    if (this.hiddenAreas == null) {
                        return false;
                    }
                    Iterator it = this.hiddenAreas.iterator();
                    do {
                        if (!it.hasNext()) {
                            return false;
                        }
                    } while (!((LatLngBounds) it.next()).contains(latLng));
                    return true;
                }
                return false;
        }
    }

    /**
     * The task receives second before first, plus a tag taken from mode.
     */
    public final void postLocationUpdate(float first, float second, int i) {
        switch (mode) {
            case 0:
                new Handler(this.handlerThread.getLooper()).post(new PositionUpdateTask(this, i, second, first, 0));
                return;
            default:
                new Handler(this.handlerThread.getLooper()).post(new PositionUpdateTask(this, i, second, first, 1));
        }
    }

    /** Pauses the playback that moves the marker. */
    public void pause() {
        callbacks.stop();
    }

    public void reset() {
        // Runs on the background thread after every task posted before it.
        new Handler(this.handlerThread.getLooper()).post(new DispatchRunnable(this, 28));
    }

    public void postRangeTask(int fromId, int toId, Runnable callback) {
        // Posted to the same background thread, so it runs after earlier tasks such as the route
        // update.
        new Handler(this.handlerThread.getLooper()).post(new VehicleInfoTask(this, fromId, toId, callback, 3));
    }

    public void postRangeCallback(int fromId, int toId, Runnable cb) {
        // Also queued behind earlier work on the background thread.
        new Handler(this.handlerThread.getLooper()).post(new TaskRunner(this, fromId, toId, cb));
    }

}
