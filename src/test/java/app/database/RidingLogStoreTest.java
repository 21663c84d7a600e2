/*
 * Stores riding logs and favourites through the app's Realm transactions and checks the result.
 * Each test starts on a freshly deleted default Realm. Trip records are built from JSON with Gson,
 * as the server's response would be.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import queries.RealmQueries;

/** A riding log stored by the app's sync transaction, then updated from the server's record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RidingLogStoreTest {

    private Realm realm;

    @Before
    public void openStore() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeStore() {
        realm.close();
    }

    private static TripsRestAPI.MyTripRecord record(String json) {
        // Gson's fromJson parses leniently, which is why the test JSON can use single quotes and
        // unquoted keys.
        return new Gson().fromJson(json, TripsRestAPI.MyTripRecord.class);
    }

    @Test
    public void serverRecordUpdatesTheStoredLogAndKeepsUnsentSummaries() {
        // The first sync stores trip T2 with a name, distance 30 and a note. The second list is
        // empty.
        realm.executeTransaction(new UserRenbeRiaSyncTransaction(new ArrayList<>(Collections.singletonList(
                record("{tripID:'T2', vehicleID:'V1', power_type:'engine', model_display_name:'Model A',"
                        + " start_time:'2026-05-02T08:00:00.000Z', trip_name:'Old name', distance:30, note:'wet'}"))),
                new ArrayList<>()));

        // The server record for the same trip carries a new name but no distance and no note.
        realm.executeTransaction(new TripRecordSaver(new TripsRestAPI.MyTripRecord[] {
                record("{tripID:'T2', vehicleID:'V1', power_type:'engine', model_display_name:'Model A',"
                        + " start_time:'2026-05-02T08:00:00.000Z', trip_name:'Pass'}")}));

        UserRenbeRia log = RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", "T2");
        // trip_name is stored as the log's data label, so the new name replaces the old one.
        assertEquals("Pass", log.getData_label());
        // The server record has no distance, and the stored 30 is kept.
        assertEquals(Integer.valueOf(30), log.getDistance());
        // The absent note clears the stored one instead of keeping it.
        assertNull(log.getNote());
    }

    @Test
    public void clearingTheStoredFavouritesRemovesEveryOne() {
        realm.executeTransaction(r -> {
            // Writes four favourites, F0 to F3, so the test can show that all of them are removed,
            // not just one.
            for (int i = 0; i < 4; i++) {
                FavoriteRenbeRia favourite = new FavoriteRenbeRia();
                favourite.setTrip_id("F" + i);
                r.copyToRealm(favourite);
            }
        });
        realm.executeTransaction(new app.bridge2.VehicleInfoAdapter(7));
        assertEquals(0, realm.where(FavoriteRenbeRia.class).count());
    }
}
