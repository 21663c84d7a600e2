package callbacks

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService

/** Calls on releases before Android 12: when a call ends, headset SCO audio is started again. */
@Suppress("DEPRECATION")
class PhoneCallListener(private val service: HeadsetService) : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        if (state == TelephonyManager.CALL_STATE_IDLE) service.startScoAudio()
    }
}
