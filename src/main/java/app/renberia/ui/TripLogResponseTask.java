/*
 * Runs on behalf of a MyTripsStatusCallback host to handle a trip-status API response. It
 * dismisses the progress dialog, then takes one of three paths. On a successful response with no
 * log_status, it shows a download dialog and starts downloading trip_log_detail_url into the app's
 * files directory. A pending status or an unsuccessful response instead shows an alert and reports
 * false through host.callback, when one is set.
 */
package app.renberia.ui;

import android.app.AlertDialog;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.ThreadInterruptListener;
import app.support3.FileDownloader;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

import retrofit2.Response;

public final class TripLogResponseTask implements Runnable {
    public final MyTripsStatusCallback host; // 親クラスへの参照
    /**
     * Read only in run; its body is dereferenced only on the successful path, where isSuccessful
     * has already been checked.
     */
    public final Response<TripsRestAPI.GetMyTripsStatusResponse> response;

    // コンストラクタで親クラスへの参照を渡す
    public TripLogResponseTask(MyTripsStatusCallback host
                               , Response<TripsRestAPI.GetMyTripsStatusResponse> response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public final void run() {
        // The dark dialog is dismissed first, so that on every path it is gone before the new
        // dialog or alert appears.
        ProgressDialogHelper.dismissDarkDialog();
        if (response.isSuccessful()) {
            // APIから正常なレスポンスを受け取った時
            if (response.body().log_status == null) {
                // マップ画像の生成が終わっている時
                // ダウンロード中ダイアログを表示
                String yurl=response.body().trip_log_detail_url;
                // A one-element holder lets the interrupt listener be built before the downloader
                // exists; the listener can see the downloader once the slot below is filled.
                TripLogDownloader[] downloaders = { null };
                ProgressDialogHelper.createDarkDialog(
                    host.context, 1
                    , new ThreadInterruptListener(downloaders, 3)
                ).show();

                // ダウンロードを実行
                downloaders[0] = FileDownloader.download(
                    yurl
                    , host.context.getFilesDir()
                    , new MapImageCallback(this)
                );
            } else {
                // マップ画像の生成が終わっていない時
                // 何も出来ないのでアラートダイアログを表示
                new AlertDialog.Builder(host.context, R.style.DarkDialog)
                    .setMessage(R.string.riding_log_map_image_processing_msg)
                    .setPositiveButton(R.string.common_dialog_positive_button, null)
                    .show();
                LogInstrumentation.d("MyTripLogList", "ライディングログデータを生成ステータス："
                    + response.body().log_status);

                // 完了コールバックを呼び出す
                if (host.callback != null) {
                    // onResult(false) is called only on the two paths where nothing is downloaded;
                    // a null callback is skipped.
                    host.callback.onResult(false);
                }
            }
        } else {
            // 正常でないレスポンスを受け取った時
            // 何も出来ないのでアラートダイアログを表示
            new AlertDialog.Builder(host.context, R.style.DarkDialog)
                .setMessage(R.string.riding_log_failed_open_msg)
                .setPositiveButton(R.string.common_dialog_positive_button, null)
                .show();

            // 完了コールバックを呼び出す
            if (host.callback != null) {
                // An unsuccessful response follows the same path: an alert, then false through the
                // callback if one is set.
                host.callback.onResult(false);
            }
        }
    }
}
