/*
 * Receives location results and acts for one of three owners chosen by kind. It recentres the
 * location screen's map, records and passes on fixes for the application, or updates the vehicle
 * map's buttons, camera, bike marker and nearby users. For the application owner, every fix in the
 * batch is handled in order: it becomes the shared lastLocation, and it is stored or clears stored
 * points depending on connectionState. It may then run a counter transaction and is finally handed
 * to every registered LocationCallback.
 */
package app.fennonia.listeners;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.database.DatabaseManager;
import app.database.RenbeRiaCounterTransaction;
import app.access.ApplicationAccessor;
import app.renberia.LocationPoint;
import app.renberia.timer.LocationCallback;
import app.state.AppMode;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;

import com.google.android.gms.maps.CameraUpdateFactory;


public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {
    // Selects which owner this callback serves: 0 = FennoniaLocationFragment, 1 = ApplicationAccessor, else VehicleMapFragment
    public final int kind;
    /**
     * Declared as Object because the three owners share no common type, so it must match kind for
     * the cast in onLocationResult.
     */
    public final Object target;

    public LocationUpdateCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FennoniaLocationFragment fragment = (FennoniaLocationFragment) target;
                // Only the newest fix of the batch is used; a result without one leaves the camera
                // where it is.
                Location location = locationResult.getLastLocation();
                if (location == null) {
                    return;
                }
                // Zoom 16 is applied on every update, so each fix recentres the map.
                fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16.0f));
                return;
            }
            case 1: {
                final ApplicationAccessor applicationAccessor = (ApplicationAccessor) target;
                // Locations are handled in batch order, so lastLocation ends as the final one.
                if (locationResult != null) {
                    List<Location> locations = locationResult.getLocations();
                    for (final Location location : locations) {
                        LogInstrumentation.i("Gps Log", String.valueOf(location.getAccuracy()));
                        ((MyApplication) applicationAccessor.application).lastLocation = location;

                        if (((MyApplication) applicationAccessor.application).connectionState == AppMode.LOGGING) {

                            final Double latitudeForRealm = location.getLatitude();
                            final Double longitudeForRealm = location.getLongitude();

                            // Each fix opens its own default Realm, writes one LocationPoint in
                            // its own transaction and closes it, so a batch of three locations
                            // makes three commits.
                            final Realm realmInstance = Realm.getDefaultInstance();
                            realmInstance.beginTransaction();
                            LocationPoint locationPoint = new LocationPoint();
                            locationPoint.latitude = latitudeForRealm;
                            locationPoint.longitude = longitudeForRealm;
                            realmInstance.copyToRealm(locationPoint);
                            realmInstance.commitTransaction();
                            realmInstance.close();

                        } else if (((MyApplication) applicationAccessor.application).connectionState == AppMode.IDLE) {

                            final Context applicationContext = ((Context) applicationAccessor.context)
                                    .getApplicationContext();

                            // In IDLE every stored LocationPoint is deleted, once per fix in the
                            // batch; states other than LOGGING and IDLE neither store nor clear
                            // points.
                            final Realm realmInstance2 = Realm.getDefaultInstance();
                            final RealmResults<LocationPoint> locationPoints = realmInstance2.where(LocationPoint.class)
                                    .findAll();
                            realmInstance2.beginTransaction();
                            locationPoints.deleteAllFromRealm();
                            realmInstance2.commitTransaction();
                            realmInstance2.close();

                        }

                        // This check reads the static MyApplication.instance; while it is LOGGING,
                        // RenbeRiaCounterTransaction with 3 runs once per fix, and the manager's
                        // Realm is closed afterwards.
                        if (MyApplication.instance.connectionState == AppMode.LOGGING) {

                            final DatabaseManager databaseManager = new DatabaseManager();
                            final Context applicationContext2 = ((MyApplication) applicationAccessor.application)
                                    .getApplicationContext();

                            final RenbeRiaCounterTransaction transactionWithRealm = new RenbeRiaCounterTransaction(3,
                                    applicationContext2, databaseManager);
                            databaseManager.realm.executeTransaction(transactionWithRealm);
                            databaseManager.closeRealm();

                        }

                        // Listeners hear of each fix only after it has been stored. They must not
                        // add or remove entries of this list while being called, since the
                        // for-each over the ArrayList would then throw
                        // ConcurrentModificationException.
                        final ArrayList<LocationCallback> locationCallbacks = applicationAccessor.listeners;
                        for (final LocationCallback locationCallback : locationCallbacks) {
                            locationCallback.onLocationUpdate(location);
                        }
                    }
                }
                return;
            }
            default: {
                VehicleMapFragment fragment = (VehicleMapFragment) target;
                Location location = locationResult.getLastLocation();
                // A result without a newest fix changes nothing on the vehicle map.
                if (location != null) {
                    fragment.hasCurrentLocation = true;
                    VehicleMapFragment.setButtonActive(fragment.currentLocateButton, true);

                    // hasCurrentLocation was set just above, so this button becomes active exactly
                    // when the bike's position is known.
                    VehicleMapFragment.setButtonActive(fragment.searchUserAndBikeButton,
                        fragment.getBikeLatLng() != null && fragment.hasCurrentLocation);

                    // The camera moves only on a fix that arrives while nearbyLayoutVisible is
                    // false; setting it afterwards makes later fixes leave the camera alone.
                    if (!fragment.nearbyLayoutVisible) {
                        LatLng userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 16.0f));
                        fragment.nearbyLayoutVisible = true;

                    }

                    MyApplication application = (MyApplication) fragment.context.getApplicationContext();
                    // The bike marker is drawn at the user's own fix, and only while the
                    // application's stateIconVisible is set.
                    if (application != null && application.stateIconVisible) {
                        fragment.showBikeMarker(new LatLng(location.getLatitude(), location.getLongitude()));
                    }

                    Context context = fragment.context;
                    boolean alive = false;
                    // Any exception in the connectivity lookup, or a missing active network,
                    // leaves alive false, so nearby users are requested only when a network is
                    // connected.
                    try {
                        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        if (networkInfo != null) {
                            alive = networkInfo.isConnected();
                        }
                    } catch (Exception ignored) {}

                    if (alive) {
                        fragment.loadNearbyUsers(null);
                    }


                }
                return;
            }
        }
    }
}
