/*
 * Checks that RenbeRiaCleanupTransaction deletes GPS samples older than a cut-off but keeps a
 * temporary vehicle's samples. Each test runs on a freshly deleted default Realm, which is closed
 * afterwards. A helper writes each sample through GpsLogWriter.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.support3.TimeFormatter;
import queries.RealmQueries;

/** The upload clean-up removes GPS samples older than the cut-off, except a temporary vehicle's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetentionCleanupTest {

    private Realm realm;

    @Before
    public void openStore() {
        Realm.init(RuntimeEnvironment.getApplication());
        // Deleting the default Realm before opening it gives each test an empty store. Realm
        // refuses to delete a file with open instances, which is why closeStore must run after
        // every test.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeStore() {
        realm.close();
    }

    /**
     * Position, speed and the last value are fixed. Only the vehicle and the record time vary
     * between samples.
     */
    private void gps(String vehicleId, String time) {
        realm.executeTransaction(new GpsLogWriter(vehicleId, TimeFormatter.parse(time), 35.0, 139.0, 0.0, 5.0));
    }

    @Test
    public void removesOnlyOldSamplesOfRegisteredVehicles() {
        gps("V1", "2026-04-01T00:00:00.000Z");
        gps("V1", "2026-06-01T00:00:00.000Z");
        gps("TEMP_9", "2026-04-01T00:00:00.000Z");

        // The cut-off falls between the two V1 samples, so only the earlier V1 sample is older
        // than it.
        realm.executeTransaction(new RenbeRiaCleanupTransaction(TimeFormatter.parse("2026-05-01T00:00:00.000Z"), 5));

        RealmResults<Gps> left = RealmQueries.findAllSorted(realm, Gps.class, "record_time");
        assertEquals(2, left.size());
        // Results are sorted by record_time. The temporary vehicle's old sample comes first,
        // showing it survived even though it is older than the cut-off.
        assertEquals("TEMP_9", left.get(0).getVehicleID());
        assertEquals(TimeFormatter.parse("2026-06-01T00:00:00.000Z"), left.get(1).getRecord_time());
        // Exactly one V1 sample, the later one, is left.
        assertEquals(1, RealmQueries.findAll(realm, Gps.class, "vehicleID", "V1").size());
    }
}
