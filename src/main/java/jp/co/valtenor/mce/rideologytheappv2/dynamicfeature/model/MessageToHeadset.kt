/*
 * Builds the JSON message for headset output and keeps the headset text in
 * DynamicFeatureCommonData. createData stores the text and sets messageJson through the overridden
 * builder, which escapes single quotes first. Until createData has run with HEADSET_KEY,
 * messageJson yields a "NON" message with empty text. loadDataFromVoice reads the stored text back
 * by key.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

import java.util.regex.Matcher
import java.util.regex.Pattern
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat
import org.json.JSONObject

class MessageToHeadset : AbsMessageFormat() {
    private var mMessageJson: JSONObject? = null
    private fun replaceAll(str: String): String {
        // LITERAL matches the apostrophe as plain text, and quoteReplacement keeps the backslash
        // literal, so "it's" becomes "it\'s".
        val matcher = Pattern.compile("\'", Pattern.LITERAL).matcher(str)
        return matcher.replaceAll(Matcher.quoteReplacement("\\'"))
    }

    //メッセージ用データを生成
    override fun buildMessageJsonFromString(key: String, message: String): JSONObject {
        return super.buildMessageJsonFromString(key, replaceAll(message))
    }

    //使用目的別に呼び出す
    fun createData(key: String, message: String) {
        val dfData = DynamicFeatureCommonData()

        // Any key other than HEADSET_KEY leaves both the stored text and messageJson unchanged.
        when (key) {
            HEADSET_KEY -> {
                dfData.messageToHeadset = message
                // The stored text keeps the original quotes; only the JSON gets the escaped form.
                messageJson = buildMessageJsonFromString(key, message)
            }

            else -> {

            }
        }
    }

    override var messageJson: JSONObject
        get() {
            // The fallback is not cached, so a new object is built on each read.
            return mMessageJson ?: super.buildMessageJsonFromString(NON, "")
        }
        set(message) {
            mMessageJson = message
        }

    //データをロードする
    //key：MessageToHeadset.HEADSET_KEY
    fun loadDataFromVoice(key: String): String {
        val dfData = DynamicFeatureCommonData()

        when (key) {
            HEADSET_KEY -> {
                return dfData.messageToHeadset
            }

            else -> {
                // Unknown keys give an empty string rather than null.
                return ""
            }
        }
    }
    companion object {

        const val HEADSET_KEY: String = "HEADSET"
        const val NON: String = "NON"

        const val MESSAGE_PHONE_STATE_LISTENER: String = "PHONE_STATE_LISTENER"
        const val MESSAGE_EXPIRED_LICENSE: String = "EXPIRED_LICENSE"
    }
}
