/*
 * Builds the "navigation_context" NLU context from locations, route data, speeds and blacklisted
 * waypoints set on a builder. getNluContextJsonData first requires the current location and its
 * source; if either is missing it returns null, which makes BaseNluContext drop the whole
 * parameter. Optional values are added only when set. Route, supplementary and stopover data share
 * one route_info object, which is attached to the result when any of them contributes. Setting
 * both a pipe-delimited route and a polyline-encoded route that each contribute content makes the
 * method return null.
 */
package calveria.ark.assistant.api.context.grpc;

import calveria.ark.assistant.api.context.BaseNluContext;
import calveria.ark.assistant.api.context.LatLng;
import calveria.ark.assistant.api.context.navi.PipeDelimitedRouteInfo;
import calveria.ark.assistant.api.context.navi.PolylineEncodedRouteInfo;
import calveria.ark.assistant.api.context.navi.StopoverInfo;
import calveria.ark.assistant.api.context.navi.WaypointBlacklistItem;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Navigation context
 * Current location & current source are mandatory.
 *
 * origin_location, destination_location and target_location are optional.
 *
 * route_info is optional. Only one of the pipe delimited and the polyline
 * encoded route info can be set.
 *
 * supplementary_info is an object of key-value pairs.
 *
 * stopover_info is optional.
 *
 * heading and current speed are optional.
 *
 * waypoint_blacklist_items are optional.
 *
 * route_search_distance_meters is optional.
 */
public class NavigationContextGrpc extends BaseNluContext {
    private static final String TAG = NavigationContextGrpc.class.getSimpleName();

    private static final String CONTEXT_KEY = "navigation_context";

    /**
     * Key shared by the pipe-delimited, polyline, supplementary and stopover sections; its
     * presence on the result is also what the polyline branch uses to detect a conflicting route.
     */
    private static final String ROUTE_INFO = "route_info";

    // The current location. Mandatory.
    private final LatLng mCurrentLocation;

    // The provider of the current location. Mandatory.
    private final LocationSourceGrpc mCurrentLocationSource;

    // Latitude and longitude of a point, optional
    private final LatLng mOriginLocation;

    // Latitude and longitude of a point, optional
    private final LatLng mDestinationLocation;

    // Target location, optional
    private final LatLng mTargetLocation;

    /**
     * Boxed so that an unset heading stays null and is omitted. setHeading takes a primitive, so
     * once set it can't be cleared back to null through the builder; the speed and search-distance
     * fields behave the same way.
     */
    private final Float mHeading;

    private final PolylineEncodedRouteInfo mPolylineEncodedRouteInfo;

    private final PipeDelimitedRouteInfo mPipeDelimitedRouteInfo;

    // Current speed in km/h.
    private final Double mCurrentSpeedKmHr;

    // Average speed in last 15 minutes in km/h.
    private final Double mAverageSpeed15MinKmHr;

    /**
     * Null entries are logged and skipped during serialization instead of failing it.
     */
    private final List<WaypointBlacklistItem> mWaypointBlacklistItems;

    // supplementary_info is an object of key-value pairs.
    private final JSONObject mSupplementaryInfoJson;

    // Route search distance in meters.
    private final Double mRouteSearchDistanceMeters;

    private final StopoverInfo mStopoverInfo;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getNluContextJsonKey() {
        return CONTEXT_KEY;
    }

    @Override
    public JSONObject getNluContextJsonData() throws JSONException {
        if (null == mCurrentLocation) {
            Logger.error(TAG, Utils.format("%s: current location must not be null", "getNluContextJsonData"));
            return null;
        }

        if (null == mCurrentLocationSource) {
            Logger.error(TAG, Utils.format("%s: current source must not be null", "getNluContextJsonData"));
            return null;
        }

        final JSONObject jsonObject = new JSONObject();
        // The location's JSON string is parsed back into an object so it nests rather than
        // appearing as an escaped string; origin, destination and target are handled the same way
        // below.
        final JSONObject currentLocation = new JSONObject(mCurrentLocation.toJsonString());
        jsonObject.put("current_location", currentLocation);

        jsonObject.put("current_location_source", mCurrentLocationSource.getValue());

        if (null != mOriginLocation) {
            final JSONObject originLocation = new JSONObject(mOriginLocation.toJsonString());
            jsonObject.put("origin_location", originLocation);
        }

        if (null != mDestinationLocation) {
            final JSONObject destinationLocation = new JSONObject(mDestinationLocation.toJsonString());
            jsonObject.put("destination_location", destinationLocation);
        }

        if (null != mTargetLocation) {
            final JSONObject targetLocation = new JSONObject(mTargetLocation.toJsonString());
            jsonObject.put("target_location", targetLocation);
        }

        // Created even when nothing uses it. It reaches the output only through the
        // jsonPutIfNonExist calls below, and because org.json stores the object itself, entries
        // added to routeInfo after it is attached still appear in the result.
        final JSONObject routeInfo = new JSONObject();

        // Each non-empty list becomes an object holding one "pipe_delimited_points" string. A null
        // or empty list adds nothing, so a pipe-delimited info whose lists are both empty leaves
        // route_info off the result.
        if (null != mPipeDelimitedRouteInfo) {
            final JSONObject pipeDelimitedPoints = new JSONObject();
            final List<LatLng> stopoverList = mPipeDelimitedRouteInfo.getStopoverList();
            if (null != stopoverList && !stopoverList.isEmpty()) {
                final JSONObject stopovers = getPipeDelimitedPointsJson(stopoverList);
                pipeDelimitedPoints.put("stopovers", stopovers);
                // The same pipeDelimitedPoints object is used for both lists, so when both are
                // present the "route" entry added next lands in the object already placed under
                // pipe_delimited_route_info.
                Utils.jsonPutIfNonExist(routeInfo, "pipe_delimited_route_info", pipeDelimitedPoints);
                Utils.jsonPutIfNonExist(jsonObject, ROUTE_INFO, routeInfo);
            }

            final List<LatLng> routeList = mPipeDelimitedRouteInfo.getRouteList();
            if (null != routeList && !routeList.isEmpty()) {
                final JSONObject route = getPipeDelimitedPointsJson(routeList);
                pipeDelimitedPoints.put("route", route);
                Utils.jsonPutIfNonExist(routeInfo, "pipe_delimited_route_info", pipeDelimitedPoints);
                Utils.jsonPutIfNonExist(jsonObject, ROUTE_INFO, routeInfo);
            }
        }

        // This branch writes into routeInfo before it checks for a conflict, so the check below
        // sees only what the pipe-delimited branch put on the result, not what was just added
        // here.
        if (null != mPolylineEncodedRouteInfo) {
            final JSONObject polylineEncodedPoints = new JSONObject();
            if (null != mPolylineEncodedRouteInfo.getRoute()) {
                final JSONObject route = new JSONObject();
                route.put("polyline_encoded_points", mPolylineEncodedRouteInfo.getRoute());
                polylineEncodedPoints.put("route", route);
                Utils.jsonPutIfNonExist(routeInfo, "polyline_encoded_route_info", polylineEncodedPoints);
            }

            if (null != mPolylineEncodedRouteInfo.getStopovers()) {
                final JSONObject stopovers = new JSONObject();
                stopovers.put("polyline_encoded_points", mPolylineEncodedRouteInfo.getStopovers());
                polylineEncodedPoints.put("stopovers", stopovers);
                Utils.jsonPutIfNonExist(routeInfo, "polyline_encoded_route_info", polylineEncodedPoints);
            }

            // route_info can be on the result here only if the pipe-delimited branch attached it,
            // which it does only when one of its lists is non-empty. For example, a pipe-delimited
            // info with two empty lists plus a polyline route serializes normally, while a
            // non-empty stopover list plus any polyline info returns null.
            if (jsonObject.has(ROUTE_INFO)) {
                Logger.error(TAG, "Only one of the polylineEncodedRouteInfo and pipeDelimitedRouteInfo can be " +
                        "set at the same time.");
                return null;
            }

            // Attached even when the polyline info has neither route nor stopovers, so route_info
            // can go out as an empty object.
            Utils.jsonPutIfNonExist(jsonObject, ROUTE_INFO, routeInfo);
        }

        // Supplementary and stopover data are nested inside route_info rather than at the top
        // level, and they attach route_info on their own when no route was given. The
        // supplementary object is stored as given, so later changes to it show up in the output.
        if (null != mSupplementaryInfoJson) {
            Utils.jsonPutIfNonExist(routeInfo, "supplementary_info", mSupplementaryInfoJson);
            Utils.jsonPutIfNonExist(jsonObject, ROUTE_INFO, routeInfo);
        }

        if (null != mStopoverInfo) {
            routeInfo.put("stopover_info", mStopoverInfo.toJSONObject());
            Utils.jsonPutIfNonExist(jsonObject, ROUTE_INFO, routeInfo);
        }

        if (null != mHeading) {
            jsonObject.putOpt("heading", mHeading);
        }

        // putOpt ignores null values, so speeds left unset are omitted. A NaN or infinite value
        // makes org.json throw JSONException, which propagates out of toJsonString; the same holds
        // for heading and search distance.
        jsonObject.putOpt("current_speed_km_hr", mCurrentSpeedKmHr);

        jsonObject.putOpt("average_speed_15_min_km_hr", mAverageSpeed15MinKmHr);

        // The array is added even when every entry was null. For example, a list holding only null
        // serializes as an empty waypoint_blacklist_items array.
        if (null != mWaypointBlacklistItems && !mWaypointBlacklistItems.isEmpty()) {
            final JSONArray blacklistItems = new JSONArray();
            for (final WaypointBlacklistItem item : mWaypointBlacklistItems) {
                if (null == item) {
                    Logger.warn(TAG, "waypointBlacklistItem is null");
                } else {
                    blacklistItems.put(item.toJSONObject());
                }
            }

            jsonObject.putOpt("waypoint_blacklist_items", blacklistItems);
        }

        jsonObject.putOpt("route_search_distance_meters", mRouteSearchDistanceMeters);

        return jsonObject;
    }

    /**
     * Joins the points as "latitude,longitude" pairs separated by "|". For example, (1.5, 2.5)
     * followed by (3.5, 4.5) gives "1.5,2.5|3.5,4.5", wrapped as {"pipe_delimited_points": "..."}.
     * Null points are logged and skipped.
     */
    private static JSONObject getPipeDelimitedPointsJson(final List<LatLng> stopovers) throws JSONException {
        final StringBuilder sb = new StringBuilder();
        final int size = stopovers.size();
        for (int i = 0; i < size; i++) {
            final LatLng latLng = stopovers.get(i);
            if (null == latLng) {
                Logger.warn(TAG, "latLng is null, index: " + i);
                continue;
            }
            sb.append(latLng.getLatitude()).append(",").append(latLng.getLongitude());
            if (i != size - 1) {
                sb.append("|");
            }
        }

        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("pipe_delimited_points", sb.toString());

        return jsonObject;
    }

    /**
     * Every value is stored as given, not copied. Changes the caller makes to the blacklist list
     * or to the supplementary JSONObject after build appear in later serializations.
     */
    private NavigationContextGrpc(Builder builder) {
        mCurrentLocation = builder.mCurrentLocation;
        mCurrentLocationSource = builder.mCurrentLocationSource;
        mOriginLocation = builder.mOriginLocation;
        mDestinationLocation = builder.mDestinationLocation;
        mTargetLocation = builder.mTargetLocation;
        mHeading = builder.mHeading;
        mPolylineEncodedRouteInfo = builder.mPolylineEncodedRouteInfo;
        mPipeDelimitedRouteInfo = builder.mPipeDelimitedRouteInfo;
        mCurrentSpeedKmHr = builder.mCurrentSpeedKmHr;
        mAverageSpeed15MinKmHr = builder.mAverageSpeed15MinKmHr;
        mWaypointBlacklistItems = builder.mWaypointBlacklistItems;
        mSupplementaryInfoJson = builder.mSupplementaryInfoJson;
        mRouteSearchDistanceMeters = builder.mRouteSearchDistanceMeters;
        mStopoverInfo = builder.mStopoverInfo;
    }

    /**
     * No validation happens here; the mandatory current location and source are checked only when
     * the context is serialized, so build() always succeeds.
     */
    public static class Builder {
        private LatLng mCurrentLocation;
        private LocationSourceGrpc mCurrentLocationSource;
        private LatLng mOriginLocation;
        private LatLng mDestinationLocation;
        private LatLng mTargetLocation;
        private Float mHeading;
        private PolylineEncodedRouteInfo mPolylineEncodedRouteInfo;
        private PipeDelimitedRouteInfo mPipeDelimitedRouteInfo;
        private Double mCurrentSpeedKmHr;
        private Double mAverageSpeed15MinKmHr;
        private List<WaypointBlacklistItem> mWaypointBlacklistItems;
        private JSONObject mSupplementaryInfoJson;
        private Double mRouteSearchDistanceMeters;
        private StopoverInfo mStopoverInfo;

        public NavigationContextGrpc build() {
            return new NavigationContextGrpc(this);
        }

        public Builder setAverageSpeed15MinKmHr(double averageSpeed15MinKmHr) {
            mAverageSpeed15MinKmHr = averageSpeed15MinKmHr;
            return this;
        }

        public Builder setCurrentLocation(LatLng currentLocation) {
            mCurrentLocation = currentLocation;
            return this;
        }

        public Builder setCurrentLocationSource(LocationSourceGrpc currentLocationSource) {
            mCurrentLocationSource = currentLocationSource;
            return this;
        }

        public Builder setCurrentSpeedKmHr(double currentSpeedKmHr) {
            mCurrentSpeedKmHr = currentSpeedKmHr;
            return this;
        }

        public Builder setDestinationLocation(LatLng destinationLocation) {
            mDestinationLocation = destinationLocation;
            return this;
        }

        public Builder setHeading(float heading) {
            mHeading = heading;
            return this;
        }

        public Builder setOriginLocation(LatLng originLocation) {
            mOriginLocation = originLocation;
            return this;
        }

        public Builder setPipeDelimitedRouteInfo(PipeDelimitedRouteInfo routeInfo) {
            mPipeDelimitedRouteInfo = routeInfo;
            return this;
        }

        public Builder setPolylineEncodedRouteInfo(PolylineEncodedRouteInfo routeInfo) {
            mPolylineEncodedRouteInfo = routeInfo;
            return this;
        }

        public Builder setRouteSearchDistanceMeters(double routeSearchDistanceMeters) {
            mRouteSearchDistanceMeters = routeSearchDistanceMeters;
            return this;
        }

        public Builder setStopoverInfo(StopoverInfo stopoverInfo) {
            mStopoverInfo = stopoverInfo;
            return this;
        }

        public Builder setSupplementaryInfoJson(final JSONObject supplementaryInfoJson) {
            mSupplementaryInfoJson = supplementaryInfoJson;
            return this;
        }

        public Builder setTargetLocation(LatLng targetLocation) {
            mTargetLocation = targetLocation;
            return this;
        }

        public Builder setWaypointBlacklistItems(final List<WaypointBlacklistItem> waypointBlacklistItems) {
            mWaypointBlacklistItems = waypointBlacklistItems;
            return this;
        }
    }
}
