package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base

/**
 * AbsBridgeFeatureBase calls execute on a background coroutine, and only after isOnService
 * returned true.
 */
interface IBridgeFeature {
    /**
     * 外部メッセージ送信
     *
     * @param fromFeature メッセージ送信元機能
     * @param toFeature メッセージ送信先機能
     * @param message 送信するメッセージ
     * @return メッセージが送信を実施したか
     */
    fun sendMessage(
        fromFeature: FeatureTypeEnum,
        toFeature: FeatureTypeEnum,
        message: AbsMessageFormat
    ): Boolean

    /**
     * 内部メッセージ受信
     * sendMessageコールされたときに、kotlinコルーチンでコールするコールバック
     *
     * @param fromFeature メッセージ送信元機能
     * @param message 外部機能から送られてきたメッセージ
     * @return メッセージ処理の実施是非
     */
    fun execute(fromFeature: FeatureTypeEnum, message: AbsMessageFormat): Boolean

    /**
     * 自身が実行中か確認
     *
     * @return 実行中か
     */
    fun isOnService(): Boolean
}
