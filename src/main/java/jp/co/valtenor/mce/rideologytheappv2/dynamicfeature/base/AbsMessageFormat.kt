package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base

import org.json.JSONException
import org.json.JSONObject

/**
 * メッセージフォーマットベースクラス
 */

abstract class AbsMessageFormat {
    /**
     * メッセージJSON取得
     * @return JSONObject
     * @throws JSONException JSON例外
     */
    @get:Throws(JSONException::class)
    abstract var messageJson: JSONObject

    /**
     * 任意のStringMapからJSONに変換します
     * @param map SringMap
     * @return JSONObject
     */
    open fun buildMessageJsonFromMap(map: Map<String, String>): JSONObject {
        // Each map entry becomes a string-valued JSON member.
        return JSONObject(map)
    }

    /**
     * 任意の Keyと Stringから JSONに変換します
     * @param key キー
     * @param message 文言
     * @return JSONObject JSONObject
     * @throws JSONException JSON例外
     */
    @Throws(JSONException::class)
    open fun buildMessageJsonFromString(key: String, message: String): JSONObject {
        // put returns the same object, so the result holds exactly this one key.
        return JSONObject().put(key, message)
    }
}
