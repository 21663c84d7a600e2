/*
 * Keeps HeadsetService's connection and SCO fields in step with system broadcasts, with the kind
 * fixed when the receiver is made. A headset connection fills device, address and connected, then
 * starts SCO audio. Losing the headset or Bluetooth clears connected and tears SCO down. SCO state
 * broadcasts record the state, then either persist the address or stop SCO.
 */
package callbacks

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService

/**
 * Broadcasts of the headset service, switched on kind: 2 headset connection / Bluetooth on-off
 * (SCO started on connect, stopped on disconnect), 1 headset audio state, 3 SCO state after
 * startScoAudio, 0 SCO state on releases before Android 12.
 */
class HeadsetBroadcastReceiver(private val service: HeadsetService, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        when (kind) {
            2 -> onConnection(intent)
            1 -> if (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
                service.persistAddress()
            }
            // A missing SCO state reads as SCO_AUDIO_STATE_ERROR, so it is recorded but neither
            // branch in onScoState acts on it.
            0, 3 -> onScoState(intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR))
        }
    }

    private fun onConnection(intent: Intent) {
        // Adapter broadcasts come to the same receiver. Only the adapter turning off counts, and
        // the early return keeps every adapter state out of the profile state check below.
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) disconnected()
            return
        }
        when (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)) {
            BluetoothProfile.STATE_CONNECTED -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                service.device = device
                if (device != null) service.address = device.address
                service.connected = true
                service.startScoAudio()
            }
            BluetoothProfile.STATE_DISCONNECTED -> disconnected()
        }
    }

    private fun disconnected() {
        service.connected = false
        service.cancelScoTimeout()
        service.unregisterScoReceiver()
        service.stopSco()
    }

    private fun onScoState(state: Int) {
        // The old state is read before it is overwritten so a disconnect stops SCO only right
        // after a connected state. For example, CONNECTING followed by DISCONNECTED leaves SCO
        // alone.
        val previous = service.lastScoAudioState
        service.lastScoAudioState = state
        service.scoState = state
        when (state) {
            AudioManager.SCO_AUDIO_STATE_CONNECTED -> {
                service.cancelScoTimeout()
                service.persistAddress()
            }
            AudioManager.SCO_AUDIO_STATE_DISCONNECTED ->
                if (previous == AudioManager.SCO_AUDIO_STATE_CONNECTED) service.stopSco()
        }
    }
}
