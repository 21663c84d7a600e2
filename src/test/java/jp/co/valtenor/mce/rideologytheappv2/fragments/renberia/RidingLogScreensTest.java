package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.UserRenbeRiaSyncTransaction;

import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine riding-log screens, hosted as MainActivity hosts them (toolbar + nav_main). */
@RunWith(RobolectricTestRunner.class)
public class RidingLogScreensTest {

    private Realm realm;

    @Before
    public void openStore() {
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeStore() {
        realm.close();
    }

    private static TripsRestAPI.MyTripRecord trip(String json) {
        return new Gson().fromJson(json, TripsRestAPI.MyTripRecord.class);
    }

    private void storeOwnLogs() {
        realm.executeTransaction(new UserRenbeRiaSyncTransaction(new ArrayList<>(Arrays.asList(
                trip("{tripID:'T1', vehicleID:'V1', power_type:'engine', model_display_name:'Model A', trip_name:'Coast road',"
                        + " start_time:'2026-05-01T08:00:00.000Z', end_time:'2026-05-01T09:30:00.000Z', distance:42, total_time:5400}"),
                trip("{tripID:'T2', vehicleID:'V1', power_type:'engine', model_display_name:'Model A', trip_name:'Pass',"
                        + " start_time:'2026-05-03T08:00:00.000Z', end_time:'2026-05-03T09:00:00.000Z', distance:30, total_time:3600}"))),
                new ArrayList<>()));
    }

    private LogScreenHost start(int destination) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogScreenHost.class).putExtra("start", destination);
        LogScreenHost host = Robolectric.buildActivity(LogScreenHost.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static String rowName(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlog_list_log_name)).getText().toString();
    }

    @Test
    public void s3_M8_logListShowsStoredLogsNewestFirst() {
        storeOwnLogs();
        LogScreenHost host = start(R.id.renbeRiaListFragment);
        RecyclerView list = host.findViewById(R.id.rlog_list_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pass", rowName(list, 0));
        assertEquals("Coast road", rowName(list, 1));
    }
}
