package repository;

import app.database.LikeRenbeRiaTransaction;

import java.util.List;

import io.realm.Realm;
import io.realm.Sort;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

/**
 * The user's vehicles and riding logs as stored in Realm. Each repository holds its own Realm
 * instance until close; the objects it returns are live only until then.
 */
public final class VehicleRepository {
    public final Realm realm;

    public VehicleRepository() {
        this.realm = Realm.getDefaultInstance();
    }

    /** The registered vehicles, those not marked invalid. */
    public List<MyVehicles> getMyVehicles() {
        return realm.where(MyVehicles.class).equalTo("invalid", false).findAll();
    }

    /** Vehicles seen over Bluetooth that are not registered yet. */
    public List<UnregisteredVehicle> getUnregisteredVehicles() {
        return realm.where(UnregisteredVehicle.class).findAll();
    }

    /** The vehicle stored under vehicleId, or null. */
    public MyVehicles findVehicle(String vehicleId) {
        return realm.where(MyVehicles.class).equalTo("vehicleID", vehicleId).findFirst();
    }

    /** The user's riding log stored under tripId, or null. */
    public UserRenbeRia findUserRenbeRia(String tripId) {
        return realm.where(UserRenbeRia.class).equalTo("tripID", tripId).findFirst();
    }

    /** The meter id of the vehicle stored under vehicleId, or "not find" when there is none. */
    public String findMeterId(String vehicleId) {
        MyVehicles vehicle = findVehicle(vehicleId);
        return vehicle == null ? "not find" : vehicle.getMeterId();
    }

    /**
     * The user's riding logs, newest first, as copies: the home shows them after the repository
     * is closed.
     */
    public List<UserRenbeRia> getTrips() {
        return realm.copyFromRealm(realm.where(UserRenbeRia.class).sort("start_datetime", Sort.DESCENDING).findAll());
    }

    /**
     * The public logs of the last open search (FavoriteRenbeRiaSearchResult), as copies: the
     * open-search list shows them after the repository is closed.
     */
    public List<FavoriteRenbeRiaSearchResult> getOpenSearchTrips() {
        return realm.copyFromRealm(realm.where(FavoriteRenbeRiaSearchResult.class).findAll());
    }

    /** Likes or unlikes the log stored under tripId (its favourite and search-result rows). */
    public void updateFavorite(String tripId, boolean liked) {
        realm.executeTransaction(new LikeRenbeRiaTransaction(tripId, liked));
    }

    public void close() {
        realm.close();
    }
}
