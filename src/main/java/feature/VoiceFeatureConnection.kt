package feature

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import assistant.AssistantListener
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsBridgeFeatureBase
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum

/**
 * The voice assistant's end of the feature bridge: VoiceAssistantService registers it under
 * FeatureTypeEnum.VOICE_ASSISTANT and sends its dialog state, questions and answers through it to
 * the meter indication, navigation and headset features; messages to the voice feature go to the
 * service's AssistantListener.
 */
class VoiceFeatureConnection(val listener: AssistantListener, var context: Context?) : AbsBridgeFeatureBase() {
    /** The meter link state the app keeps (isMeterConnected). */
    val meterState: MyApplication
        get() = MyApplication.getInstance()

    /** Receiver of the local LOW_BATTERY_LOG_STOP broadcast, registered by the service. */
    var lowBatteryReceiver: LowBatteryReceiver? = null

    /** Whether the voice screens show the headset notes (set by updateHeadsetNotesVisibility). */
    var headsetNotesVisible: Boolean
        get() = !MyApplication.getInstance().hideHeadsetNotes
        set(visible) {
            MyApplication.getInstance().hideHeadsetNotes = !visible
        }

    fun unregisterLowBatteryReceiver() {
        lowBatteryReceiver?.let { LocalBroadcastManager.getInstance(context!!).unregisterReceiver(it) }
        lowBatteryReceiver = null
    }

    override fun execute(fromFeature: FeatureTypeEnum, message: AbsMessageFormat): Boolean =
        listener.onMessage(fromFeature, message)

    override fun isOnService(): Boolean = context != null
}
