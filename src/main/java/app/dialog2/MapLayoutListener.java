/*
 * Runs after the map dialog's first layout. It reads the trip record for the dialog's logId from
 * Realm and adds each private zone of that trip to the route controller as a rectangle. It then
 * posts a VehicleInfoTask carrying the map view's pixel size to the controller's handler thread.
 * The Realm is opened and closed within this single call.
 */
package app.dialog2;

import app.callback.DispatchTask;
import app.database.DatabaseManager;
import app.database.LruMap;
import app.map.route.RouteMapController;
import queries.RealmQueries;
import app.renberia.ui.RenbeRiaListType;
import app.support.VehicleInfoTask;

import android.os.Handler;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

public final class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MapDialogFragment owner;

    public MapLayoutListener(MapDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        MapDialogFragment dialog = owner;

        final String logId = dialog.logId;
        TripsRestAPI.PrivateLocation[] privacyZones = null;

        // With source fixed at MY_TRIP, both if-chains below fall through to their final else, so
        // the user's own trip record is the one read.
        RenbeRiaListType source = RenbeRiaListType.MY_TRIP;

        new LruMap();

        new LruMap();

        new LruMap();

        new LruMap();

        new LruMap();

        new LruMap();

        new LruMap();

        DatabaseManager manager = new DatabaseManager();

        FavoriteRenbeRia favoriteRenbeRia = null;
        Realm realm = manager.realm;
        FavoriteRenbeRiaSearchResult favoriteRenbeRiaSearchResult = null;
        UserRenbeRia userRenbeRia = null;

        if (source == RenbeRiaListType.FAVORITE) {
            favoriteRenbeRia = FavoriteRenbeRia.class.cast(RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", logId));
            favoriteRenbeRia.getRiding_log_detail();
        } else if (source == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            favoriteRenbeRiaSearchResult = FavoriteRenbeRiaSearchResult.class.cast(RealmQueries.findFirst(realm, FavoriteRenbeRiaSearchResult.class, "tripID", logId));
            favoriteRenbeRiaSearchResult.getRiding_log_detail();
        } else {
            // A UserRenbeRia for logId must exist, or the next line throws.
            userRenbeRia = manager.getUserRenbeRiaByTripId(logId);
            userRenbeRia.getRiding_log_detail();
        }

        if (source == RenbeRiaListType.FAVORITE) {
            privacyZones = favoriteRenbeRia.getPrivateLocations();
        } else if (source == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            privacyZones = favoriteRenbeRiaSearchResult.getPrivateLocations();
        } else {
            privacyZones = userRenbeRia.getPrivateLocations();
        }

        // The Realm is closed after the zones are fetched and before any map work or posting.
        manager.closeRealm();

        // A null array adds no bounds, and an empty one loops zero times.
        if (privacyZones != null) {
            for (TripsRestAPI.PrivateLocation privateLocation : privacyZones) {
                // mapRenderer is non-null here, because MapDialogFragment registers this listener
                // only after assigning it.
                RouteMapController routeMapController = dialog.mapRenderer;

                // Each zone is a rectangle given by two corners: an upper-left of latitude 35.70,
                // longitude 139.70 and a lower-right of 35.68, 139.72 become the two LatLng
                // arguments.
                LatLng upperLeft = new LatLng(privateLocation.upper_left_latitude, privateLocation.upper_left_longitude);
                LatLng lowerRight = new LatLng(privateLocation.lower_right_latitude, privateLocation.lower_right_longitude);

                routeMapController.addBounds(upperLeft, lowerRight);
            }
        }

        // The size is read here because layout has already run, so the map view reports its
        // measured width and height.
        int mapWidth = dialog.mapFragment.getView().getWidth();
        int mapHeight = dialog.mapFragment.getView().getHeight();

        RouteMapController mapRenderer = dialog.mapRenderer;
        DispatchTask task = new DispatchTask(this, 29);
        // The task is posted to the controller's own handler thread, not the UI thread.
        Handler handler = new Handler(mapRenderer.handlerThread.getLooper());
        Runnable runnable = new VehicleInfoTask(mapRenderer, mapWidth, mapHeight, task, 2);

        handler.post(runnable);
    }
}
