package app.renberia.ui;

/**
 * 処理終了時のコールバックインタフェース
 */
public interface StatusCallback {
    /**
     * 処理終了時のコールバック
     * @param status 処理結果
     */
    void onResult(boolean status);
}
