/*
 * Prepares voice-related messages under VOICE_KEY. Each create method writes its payload (request
 * data, question and answer, or status) into DynamicFeatureCommonData. It then sets messageJson to
 * a fixed message naming only the kind. The payload itself never goes into the JSON; the load
 * methods read it back from DynamicFeatureCommonData.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat
import org.json.JSONObject

class MessageToNavigation : AbsMessageFormat() {
    private var mMessageJson: JSONObject? = null

    // 使用目的別に呼び出す
    fun createRequestData(communicationData: CommunicationDataForNavigation?) {
        LogInstrumentation.d("MessageToNavigation", "createRequestData ")

        val data = DynamicFeatureCommonData()
        // A null request is stored as-is, and loadRequestData then returns null.
        data.requestData = communicationData
        val key = VOICE_KEY
        val message = VOICE_REQUEST
        // The JSON carries only VOICE_KEY and VOICE_REQUEST, not the request contents.
        messageJson = super.buildMessageJsonFromString(key, message)
    }

    //音声による対話の時に使う
    fun createVoiceIOMessage(question: String, answer: String) {
        val data = DynamicFeatureCommonData()
        data.question = question
        data.answer = answer
        val key = VOICE_KEY
        val message = VOICE_MSG
        // question and answer reach the other side only through DynamicFeatureCommonData, not
        // through this JSON.
        messageJson = super.buildMessageJsonFromString(key, message)
    }

    //音声アシスタントの状態を設定するメソッド
    fun createVoiceStatusMessage(voiceStatus: Int) {
        // The status integer is stored unchecked, and any value is accepted.
        DynamicFeatureCommonData().voiceAssistantStatus = voiceStatus
        val key = VOICE_KEY
        val message = VOICE_STATUS
        messageJson = super.buildMessageJsonFromString(key, message)
    }

    override var messageJson: JSONObject
        get() {
            // Before any create method runs, the JSON has an empty key and message, and a new one
            // is built on every read.
            return mMessageJson ?: super.buildMessageJsonFromString("", "")
        }
        set(message) {
            mMessageJson = message
        }

    // データをロードする
    fun loadRequestData(): CommunicationDataForNavigation? {
        val data = DynamicFeatureCommonData()
        return data.requestData
    }


    // 音声機能の状態
    fun loadVoiceStatusMessage(): Int {
        // Returns whatever status DynamicFeatureCommonData holds, including one not set through
        // createVoiceStatusMessage.
        val data = DynamicFeatureCommonData()
        return data.voiceAssistantStatus
    }

    companion object {
        const val VOICE_KEY = "VOICE_KEY"
        const val VOICE_REQUEST = "VOICE_REQUEST"
        /**
         * The value is "VOICE_MESSAGE", not the constant's name, so receivers must compare against
         * the constant.
         */
        const val VOICE_MSG = "VOICE_MESSAGE"
        const val VOICE_STATUS = "VOICE_STATUS"
    }
}
