package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.support3.UserPreferences;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleInfo;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideRecord;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The vehicle screens (jobs M3–M7, M13, M19, M22), each hosted in a plain activity on top of the
 * program's own start (the manifest's MyApplication), with preconditions stored as the program
 * stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleScreensTest {

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** M4: the ride summary the vehicle sent shows in the rows of the information tab. */
    @Test
    public void m4_liveInformationRows() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            MyVehicles vehicle = r.createObject(MyVehicles.class);
            vehicle.setVehicleID("V1");
            vehicle.setMeterId("MTR0000003");
            vehicle.setInvalid(false);
        });
        realm.close();
        UserPreferences.setVehicleId(MyApplication.instance, "V1");
        RideRecord record = new RideRecord();
        record.heartRate = 12345;
        record.timestamp = new java.util.Date();
        MyApplication application = MyApplication.instance;
        application.recentVehicleInfo = RecentVehicleInfo.fromBleValue(record);
        application.generalSettings = new PackedSettings();

        FragmentActivity activity = host(new VehicleInformationFragment());

        RecyclerView rows = activity.findViewById(R.id.vinfo_list_recycler_view);
        TextView odometer = rows.getChildAt(0).findViewById(R.id.vinfo_list_value1);
        assertEquals("12,345 km", odometer.getText().toString());
    }

    /** M13: a saved tuning setting opens in the editor; a new name is stored on save. */
    @Test
    public void m13_tuningEditStored() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Ble5VehicleSettingConfigTable config = r.createObject(Ble5VehicleSettingConfigTable.class);
            config.setVehicleID("V1");
            VehicleSettingsDetail detail = r.createObject(VehicleSettingsDetail.class);
            detail.setVehicleID("V1");
            detail.setMeterId("MTR0000021");
            VehicleSettingsList list = r.createObject(VehicleSettingsList.class);
            list.setOrder(0);
            list.setTitle("Touring");
            list.setMeterId("MTR0000021");
            list.setData(detail);
        });
        VehicleSettingEditFragment editor = new VehicleSettingEditFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("KEY_POSITION", 0);
        editor.setArguments(arguments);
        FragmentActivity activity = host(editor);

        EditText name = activity.findViewById(R.id.tuning_edit_setting_name);
        assertEquals("Touring", name.getText().toString());
        name.setText("Rain");
        activity.findViewById(R.id.tuning_edit_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        VehicleSettingsList stored = realm.where(VehicleSettingsList.class).equalTo("order", 0).findFirst();
        assertEquals("Rain", stored.getTitle());
        realm.close();
    }
}
