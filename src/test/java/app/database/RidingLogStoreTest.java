package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.support3.TimeFormatter;
import queries.RealmQueries;

/** A riding log and its GPS samples saved by the app's transactions, read back by its queries. */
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
        return new Gson().fromJson(json, TripsRestAPI.MyTripRecord.class);
    }

    @Test
    public void savesARidingLogWithItsSamples() {
        TripsRestAPI.MyTripRecord trip = record("{tripID:'T1', vehicleID:'V1', power_type:'engine', model_display_name:'Model A',"
                + " trip_name:'Coast road', start_time:'2026-05-01T08:00:00.000Z',"
                + " end_time:'2026-05-01T09:30:00.000Z', distance:42, total_time:5400,"
                + " pause_time:['2026-05-01T08:40:00.000Z'], resume_time:['2026-05-01T08:50:00.000Z']}");
        realm.executeTransaction(new UserRenbeRiaSyncTransaction(new ArrayList<>(Collections.singletonList(trip)), new ArrayList<>()));
        realm.executeTransaction(new GpsLogWriter("V1", TimeFormatter.parse("2026-05-01T08:20:00.000Z"), 35.25, 139.5, 12.0, 4.0));
        realm.executeTransaction(new GpsLogWriter("V1", TimeFormatter.parse("2026-05-01T08:10:00.000Z"), 35.5, 139.25, 10.0, 4.0));

        UserRenbeRia log = RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", "T1");
        assertEquals("Coast road", log.getData_label());
        assertEquals(TimeFormatter.parse("2026-05-01T08:00:00.000Z"), log.getStart_datetime());
        assertEquals(Integer.valueOf(42), log.getDistance());
        assertEquals(Arrays.asList("2026-05-01T08:40:00.000Z"), log.getPause_time());
        RealmResults<Gps> samples = RealmQueries.findAllSorted(realm, Gps.class, "record_time");
        assertEquals(2, samples.size());
        assertEquals(35.5, samples.get(0).getGps_latitude(), 0.0);
        assertEquals(139.5, samples.get(1).getGps_longitude(), 0.0);
    }

    @Test
    public void serverRecordUpdatesTheStoredLogAndKeepsUnsentSummaries() {
        realm.executeTransaction(new UserRenbeRiaSyncTransaction(new ArrayList<>(Collections.singletonList(
                record("{tripID:'T2', vehicleID:'V1', power_type:'engine', model_display_name:'Model A',"
                        + " start_time:'2026-05-02T08:00:00.000Z', trip_name:'Old name', distance:30, note:'wet'}"))),
                new ArrayList<>()));

        realm.executeTransaction(new TripRecordSaver(new TripsRestAPI.MyTripRecord[] {
                record("{tripID:'T2', vehicleID:'V1', power_type:'engine', model_display_name:'Model A',"
                        + " start_time:'2026-05-02T08:00:00.000Z', trip_name:'Pass'}")}));

        UserRenbeRia log = RealmQueries.findFirst(realm, UserRenbeRia.class, "tripID", "T2");
        assertEquals("Pass", log.getData_label());
        assertEquals(Integer.valueOf(30), log.getDistance());
        assertNull(log.getNote());
    }
}
