package callbacks

import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService

/** Calls on Android 12 and later: when a call ends, headset SCO audio is started again. */
@RequiresApi(Build.VERSION_CODES.S)
class HeadsetTelephonyCallback(private val service: HeadsetService) : TelephonyCallback(), TelephonyCallback.CallStateListener {
    override fun onCallStateChanged(state: Int) {
        if (state == TelephonyManager.CALL_STATE_IDLE) service.startScoAudio()
    }
}
