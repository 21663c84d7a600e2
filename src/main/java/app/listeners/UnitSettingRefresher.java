/*
 * Runs one of two jobs chosen by action. Actions 0 to 5 refresh the settings fragment once, and 1
 * to 5 first reload its tracking holder. Any other action is a self-reposting poll that compares
 * the application's stateIconVisible flag with the fragment's hasAppStatus and rebuilds the holder
 * on change. The poll reposts itself on the fragment's mHandler every 200 ms.
 */
package app.listeners;

import android.os.Handler;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.tracking.UnitSettingState;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.UnitSettingFragment;

/**
 * 単位設定の保存後に画面表示を更新するランナブル、
 * および接続状態の定期監視を兼ねるクラス。
 *
 * action 0: 画面表示の更新のみ
 * action 1〜5: 再読み込み＋画面表示の更新
 * その他: 接続状態の監視ループ（200ms間隔）
 */
public final class UnitSettingRefresher implements Runnable {
    /** 呼び出し種別（0=画面更新, 1〜5=保存後の再読み込み, その他=接続状態監視） */
    public final int action;

    /** 設定画面Fragment */
    public final UnitSettingFragment fragment;

    public UnitSettingRefresher(UnitSettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // 画面表示の更新のみ
                fragment.updateValueTexts();
                return;
            case 1:
                // 走行距離単位保存後の再読み込み＋画面更新
                UnitSettingFragment uf = fragment;
                // Reloading before updateValueTexts makes the texts reflect what was just saved
                // rather than the holder's earlier contents.
                uf.mTrackingHolder.reload();
                uf.updateValueTexts();
                return;
            case 2:
                // 速度単位保存後の再読み込み＋画面更新
                UnitSettingFragment uf2 = fragment;
                uf2.mTrackingHolder.reload();
                uf2.updateValueTexts();
                return;
            case 3:
                // 温度単位保存後の再読み込み＋画面更新
                UnitSettingFragment uf3 = fragment;
                uf3.mTrackingHolder.reload();
                uf3.updateValueTexts();
                return;
            case 4:
                // 日時フォーマット保存後の再読み込み＋画面更新
                UnitSettingFragment uf4 = fragment;
                uf4.mTrackingHolder.reload();
                uf4.updateValueTexts();
                return;
            case 5:
                // 時刻表示保存後の再読み込み＋画面更新
                UnitSettingFragment uf5 = fragment;
                uf5.mTrackingHolder.reload();
                uf5.updateValueTexts();
                return;
            default:
                // 接続状態の定期監視ループ
                UnitSettingFragment uf6 = fragment;
                // While isChangingSettings is true the state check is skipped, but the loop still
                // reschedules itself.
                if (!uf6.isChangingSettings) {
                    boolean isConnected = ((MyApplication) uf6.mContext.getApplicationContext()).stateIconVisible;
                    if (uf6.hasAppStatus != isConnected) {
                        // 接続状態変化: 設定holderを再生成してblindfold表示状態を更新
                        LogInstrumentation.d("UnitSettingFragment", "接続状態変更");
                        // The holder is replaced with fresh state built from mContext;
                        // hasAppStatus is updated last so the next tick sees no change.
                        uf6.mTrackingHolder = new UnitSettingState(uf6.mContext);
                        uf6.updateBlindfoldVisibility();
                        uf6.hasAppStatus = isConnected;
                    }
                }
                // ハンドラがnullでなければ200ms後に再実行
                Handler handler = uf6.mHandler;
                // Clearing mHandler is the only shown way to end the loop; while it is non-null
                // the runnable reruns every 200 ms.
                if (handler != null) {
                    handler.postDelayed(this, 200L);
                }
                return;
        }
    }
}
