package app.background;

/**
 * バックグラウンド処理管理のための列挙型
 *
 */
public enum TaskState {
    /**
     * 待機中
     */
    IDLE,

    /**
     * 実行中
     */
    RUNNING,

    /**
     * 完了済み
     */
    COMPLETED
}
