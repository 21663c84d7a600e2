package app.background2;

/**
 * サービスの稼働状態の列挙型
 */
public enum ServiceState {
    /**
     * Declaration order gives these states the ordinals 0, 1 and 2.
     */
    STOP, //停止
    RUNNING,  //稼働中
    ERROR, //異常
}
