package callbacks

import android.media.AudioManager
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService

/**
 * Delayed checks of the headset service: 0 SCO timeout, 1 the 10-second check after starting SCO
 * on releases before Android 12. Either reports the headset unconnected when SCO audio did not
 * come up.
 */
class HeadsetRunnable(private val service: HeadsetService, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> if (service.scoState != AudioManager.SCO_AUDIO_STATE_CONNECTED) service.stopSco()
            1 -> if (service.audioManager?.isBluetoothScoOn != true) service.stopSco()
        }
    }
}
