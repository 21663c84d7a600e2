/*
 * Builds the maintenance note screen. onCreateView inflates the layout, marks this screen as
 * current in MaintenanceCommonFragment, attaches a MaintenanceNoteMenuListener to the menu button
 * and looks up the text views. It then shows the shared loading dialog and posts a delayed task to
 * the main looper, to run 500 ms later. The handler and delayedTask fields link onCreateView and
 * onPause: if the fragment pauses before the task runs, onPause removes the task, dismisses the
 * loading dialog and clears both fields.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.emoji2.text.i;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;

import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;

import maintenance.MaintenanceDataStore;
import maintenancenote.MaintenanceNoteMenuListener;

/**
 * メンテナンスログノート画面
 */
@Instrumented // NewRelic用
public class MaintenanceNoteFragment extends BaseFragment {

    /**
     * Tag used for the lifecycle debug logs in onCreateView and onPause.
     */
    public final String logTag;

    public final MaintenanceDataStore dataStore;

    /**
     * The parent passed to onCreateView, kept as given. It may be null if the fragment has no
     * container.
     */
    public ViewGroup container;

    public View rootView;

    // タイトル
    public String pageTitle;

    // 遅延させる処理のハンドラー
    public Handler handler;

    // 遅延させる処理
    public i delayedTask;

    /* 各種Widget */
    // メニューボタン
    public ImageButton menuButton;
    // ノート名表示テキスト
    public TextView nameText;
    // 作成日付データ表示テキスト
    public TextView dateText;
    // 車種データ表示テキスト
    public TextView vehicleText;
    // 車両オドメータデータ表示テキスト
    public TextView odometerText;
    // 場所データ表示テキスト
    public TextView locationText;
    // メモデータ表示テキスト
    public TextView memoText;

    public MaintenanceNoteFragment() {
        logTag = "MaintenanceNoteFragment";
        dataStore = new MaintenanceDataStore();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_maintenance_note, container, false);
        // Containerを保持
        this.container = container;

        LogInstrumentation.d(logTag, "onCreateView");

        // 画面変数のセット
        MaintenanceCommonFragment.setCurrentScreen(MaintenanceCommonFragment.MaintenanceScreen.MAINTENANCE_NOTE);

        /* ウィジットのIdを取得 */
        // ノートメニューボタン
        menuButton = (ImageButton) rootView.findViewById(R.id.btn_maintenance_note_menu);
        // ノートメニューボタンのイベントリスナー
        MaintenanceNoteMenuListener listener = new MaintenanceNoteMenuListener(this);
        getResources();
        menuButton.setOnClickListener(listener);

        // ノート名
        nameText = (TextView) rootView.findViewById(R.id.txt_maintenance_name);
        // 作成日付データテキスト
        dateText = (TextView) rootView.findViewById(R.id.txt_maintenance_date_data);
        // 車種データテキスト
        vehicleText = (TextView) rootView.findViewById(R.id.txt_maintenance_vehicle_data);
        // オドメータデータテキスト
        odometerText = (TextView) rootView.findViewById(R.id.txt_maintenance_odometer_data);
        // 場所データテキスト
        locationText = (TextView) rootView.findViewById(R.id.txt_maintenance_location_data);
        // メモデータテキスト
        memoText = (TextView) rootView.findViewById(R.id.edit_txt_maintenance_memo);

        /* メンテナンスログ画面共通の部分を表示 */
        MaintenanceCommonFragment.showLoadingDialog();

        // Processの生成
        delayedTask = new i(9, this);

        // 遅延実行
        handler = new Handler(Looper.getMainLooper());
        // The task runs on the main thread 500 ms after onCreateView, once the view has been
        // returned and attached. removeCallbacks in onPause can still cancel it before then.
        handler.postDelayed(delayedTask, 500);

        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();

        LogInstrumentation.d(logTag , "onPause");
        // 疑似遷移元画面(MaintenanceNoteFragment)での処理をキャンセル
        if( handler != null ) {
            handler.removeCallbacks( delayedTask );
            MaintenanceCommonFragment.dismissLoadingDialog();
            handler = null;
            delayedTask = null;
        }
    }
}
