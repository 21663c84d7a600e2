package feature

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The app's local LOW_BATTERY_LOG_STOP broadcast (the phone's battery ran low and logging
 * stops): the voice assistant service stops as well.
 */
class LowBatteryReceiver(private val connection: VoiceFeatureConnection) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "LOW_BATTERY_LOG_STOP") {
            connection.unregisterLowBatteryReceiver()
            connection.listener.service.stopSelf()
        }
    }
}
