package jp.co.valtenor.mce.rideologytheappv2.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import ble.StandInVehicle;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** The vehicle link (B1–B3) with the stand-in vehicle on Robolectric's Bluetooth shadows. */
@RunWith(RobolectricTestRunner.class)
public class VehicleLinkTest {

    @Test
    public void s3_B1_ble5HandshakeReadsTheVin() throws Exception {
        StandInVehicle.installUuids();
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        StandInVehicle vehicle = new StandInVehicle();
        // a paired BLE5 meter, Bluetooth on and its permissions granted
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = application.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice meter = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF");
        shadowOf(meter).setBondState(BluetoothDevice.BOND_BONDED);
        AtomicReference<BluetoothGatt> link = new AtomicReference<>();
        shadowOf(meter).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(vehicle.ble5Service());
            link.set(gatt);
        });
        application.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE).edit()
                .putString("RegisteredMotorcycleAddress", "AA:BB:CC:DD:EE:FF").commit();

        // the service reconnects to the registered meter, which comes in range
        Robolectric.buildService(BluetoothControlService.class).create();
        ShadowBluetoothGatt gatt = shadowOf(link.get());
        gatt.setGattCallback(vehicle.vehicleCallback(gatt.getGattCallback()));
        gatt.notifyConnection("AA:BB:CC:DD:EE:FF");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the first request after the notifications are on is the VIN; its answer is kept and
        // marks the vehicle as a BLE5 engine
        assertArrayEquals(new byte[]{3, 0, 0}, vehicle.written.get(0));
        assertEquals(vehicle.vin, application.ble5ValueHolder.vin);
        assertTrue(application.isEngineBle5());
    }
}
