package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base

/**
 * どういう機能を呼び出しに使用するのかを判定するEnum
 *
 */
enum class FeatureTypeEnum {
    /**
     * ナビゲーション機能
     */
    NAVIGATION,

    /**
     * ボイスアシスタント機能
     */
    VOICE_ASSISTANT,

    /**
     * メーターインディケーション機能
     */
    METER_INDICATION,

    /**
     * バッテリーウォッチャー機能
     */
    BATTERY_WATCHER,

    /**
     * ヘッドセット機能
     */
    HEADSET,

    /**
     * デバッグ用
     */
    DEBUG_TEMPORARY
}
