package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat
import org.json.JSONObject

/**
 * Message to the meter indication feature: the voice assistant state, the battery of the
 * device and the headset and riding-log states. MeterIndicationMessageManager reads the values
 * back as strings.
 */
class MessageToMeterIndication : AbsMessageFormat() {
    private var mMessageJson: JSONObject? = null

    //音声アシスタント状態
    fun createVoiceStatusMessage(voiceStatus: Int) {
        messageJson = buildMessageJsonFromString(VOICE_STATUS_KEY, voiceStatus.toString())
    }

    //端末バッテリー残量と充電状態
    fun createBatteryLevelMessage(level: Float, charging: Int) {
        messageJson = buildMessageJsonFromMap(
            mapOf(
                BATTERY_LEVEL_KEY to level.toString(),
                BATTERY_CHARGING_KEY to charging.toString()
            )
        )
    }

    //ヘッドセット接続状態
    fun createHeadsetStatusMessage(connected: Boolean) {
        messageJson = buildMessageJsonFromString(HEADSET_STATUS_KEY, if (connected) "1" else "0")
    }

    //走行ログ(アプリモード)状態
    fun createRenbeRiaStatusMessage(state: Any?) {
        messageJson = buildMessageJsonFromString(RENBERIA_STATUS_KEY, state?.toString() ?: "")
    }

    override var messageJson: JSONObject
        get() {
            // Before any create call the JSON is empty, so every key read fails.
            return mMessageJson ?: JSONObject()
        }
        set(message) {
            mMessageJson = message
        }

    companion object {
        const val VOICE_STATUS_KEY: String = "SYSTEM_VOICE_STATUS"
        const val BATTERY_LEVEL_KEY: String = "DEVICE_BATTERY_LEVEL"
        const val BATTERY_CHARGING_KEY: String = "DEVICE_BATTERY_CHARGING"
        const val HEADSET_STATUS_KEY: String = "HEADSET_STATUS"
        const val RENBERIA_STATUS_KEY: String = "RENBERIA_STATUS"
    }
}
