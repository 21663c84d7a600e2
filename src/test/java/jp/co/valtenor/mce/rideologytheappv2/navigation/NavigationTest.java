package jp.co.valtenor.mce.rideologytheappv2.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import java.util.Collections;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.HeadsetConnectionStatus;
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

/**
 * The navigation feature's services, started directly: the navigation licence check in front of
 * them is never passed (the licence stand-in refuses it).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static final String HEADSET = "00:11:22:33:AA:BB";

    /** V6: a headset connects, its SCO route is taken and the address stored; it drops, the state follows. */
    @Test
    public void s3_v6_headsetConnectionIsRoutedAndStored() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        AudioManager audio = app.getSystemService(AudioManager.class);
        AudioDeviceInfo sco = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        shadowOf(audio).setAvailableCommunicationDevices(Collections.singletonList(sco));

        ServiceController<HeadsetService> controller = Robolectric.buildService(HeadsetService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HeadsetConnectionStatus.UNCONNECTED, app.headsetConnectionLiveData.getStatus().getValue());

        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(HEADSET);
        app.sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(sco, audio.getCommunicationDevice());
        assertEquals(HEADSET, app.getSharedPreferences("BluetoothPreferencesHeadSet", Context.MODE_PRIVATE)
                .getString("RegisteredHeadsetAddress", null));
        assertEquals(HeadsetConnectionStatus.CONNECTED, app.headsetConnectionLiveData.getStatus().getValue());
        assertEquals(HEADSET, app.headsetConnectionLiveData.getAddress().getValue());

        app.sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(audio.getCommunicationDevice());
        assertEquals(HeadsetConnectionStatus.UNCONNECTED, app.headsetConnectionLiveData.getStatus().getValue());
        controller.destroy();
    }
}
