/*
 * Called with true only after downloaded records are saved, and with false on every failure path.
 */
package app.wellenor;

/**
 * ダウンロード・データ取得の成否を呼び出し元へ返す汎用コールバック。
 */
public interface RenbeRiaResultListener {
    void onResult(boolean success);
}
