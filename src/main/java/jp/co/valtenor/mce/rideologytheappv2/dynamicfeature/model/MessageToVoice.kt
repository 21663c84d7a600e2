/*
 * Builds JSON messages through AbsMessageFormat and keeps the last one built in mMessageJson,
 * which the messageJson property exposes. Message text passed to this class's string builder first
 * has every single quote escaped with a backslash. The create methods replace the stored message
 * only when their key matches, so any other key leaves it unchanged. Until a message is stored,
 * reading messageJson builds a default under NON with empty text.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject

class MessageToVoice : AbsMessageFormat() {
    private var mMessageJson: JSONObject? = null

    companion object {
        const val METER_INDICATION = "METER_INDICATION"
        const val HEADSET_KEY = "HEADSET"
        const val HEADSET_CHANGE_CONNECTION = "HEADSET_CHANGE_CONNECTION"
        const val NAVI_KEY = "NAVI_GUIDANCE"
        const val NAVI_TTS = "NAVI_TTS"
        const val NAVI_GUIDANCE = "NAVI_GUIDANCE"
        const val NAVI_GET_LANGUAGE = "NAVI_GET_LANGUAGE"
        const val NON = "NON"
    }

    /**
     * Escapes each single quote, so "it's" becomes "it\'s". Pattern.LITERAL and quoteReplacement
     * make both the quote and the backslash count as plain text rather than regex syntax.
     */
    private fun replaceAll(str: String): String {
        var targetStr = str
        val p = Pattern.compile("'", Pattern.LITERAL)
        val m = p.matcher(targetStr)
        targetStr = m.replaceAll(Matcher.quoteReplacement("\\'"))
        return targetStr
    }

    fun createData(key: String, message: String) {
        val data = DynamicFeatureCommonData()
        if (key == HEADSET_KEY) {
            data.messageFromHeadset = message
            // Any key other than HEADSET_KEY stores nothing and leaves the current messageJson as
            // it is.
            messageJson = buildMessageJsonFromString(key, message)
        }
    }

    fun createResponseData(data: CommunicationDataForNavigation?) {
        val communicationData = DynamicFeatureCommonData()
        communicationData.responseData = data
        // No key is checked here, and super's builder is called directly, so NAVI_GUIDANCE does
        // not pass through the quote escaping.
        messageJson = super.buildMessageJsonFromString(NAVI_KEY, NAVI_GUIDANCE)
    }

    fun createTTSData(key: String, message: String) {
        val communicationData = DynamicFeatureCommonData()
        if (key == NAVI_KEY) {
            communicationData.navigationTTS = message
            messageJson = buildMessageJsonFromString(key, NAVI_TTS)
        }
    }

    fun loadDataFromHeadset(key: String): String {
        val data = DynamicFeatureCommonData()
        return if (key == HEADSET_KEY) {
            data.messageFromHeadset
        } else ""
    }

    fun loadResponseData(): CommunicationDataForNavigation? {
        val data = DynamicFeatureCommonData()
        return data.responseData
    }

    fun loadTTSDataFromNavi(key: String): String {
        val data = DynamicFeatureCommonData()
        return if (key == NAVI_KEY) {
            data.navigationTTS
        } else ""
    }

    /**
     * The map is first turned into JSON by super and serialized. That string then goes through the
     * escaping override, so quotes inside the serialized JSON are escaped as well.
     */
    fun buildMessageJsonFromMap(key: String, map: Map<String, String>): JSONObject {
        val email = super.buildMessageJsonFromMap(map)
        val jsonString = email.toString()
        return buildMessageJsonFromString(key, jsonString)
    }

    override fun buildMessageJsonFromString(key: String, message: String): JSONObject {
        val valString = replaceAll(message)
        return super.buildMessageJsonFromString(key, valString)
    }

    override var messageJson: JSONObject
        get() {
            // The default is never stored, so each read before the first set builds a new object.
            return mMessageJson ?: super.buildMessageJsonFromString(NON, "")
        }
        set(message) {
            mMessageJson = message
        }
}
