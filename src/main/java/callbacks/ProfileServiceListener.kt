/*
 * Fills the service's headset field with the Bluetooth headset proxy on connect and clears it on
 * disconnect.
 */
package callbacks

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService

/** Headset profile proxy of the headset service (closed in onDestroy). */
class ProfileServiceListener(private val service: HeadsetService) : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
        // Other profiles are ignored, and a proxy that is not a BluetoothHeadset sets null.
        if (profile == BluetoothProfile.HEADSET) service.headset = proxy as? BluetoothHeadset
    }

    override fun onServiceDisconnected(profile: Int) {
        if (profile == BluetoothProfile.HEADSET) service.headset = null
    }
}
