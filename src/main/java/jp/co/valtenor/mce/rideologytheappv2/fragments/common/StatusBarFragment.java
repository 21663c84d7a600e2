/*
 * Shows the vehicle connection icon in the common status bar and keeps it in step with the app.
 * refreshStatusIcon picks the icon from MyApplication.stateIconVisible. It runs once the view is
 * inflated and again on every resume. Between onResume and onPause, a receiver for the
 * ACTION_REFRESH_STATE_ICON broadcast is registered on the context saved in onAttach. onPause
 * unregisters that receiver and clears the field, so the next resume starts with a new one.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.common;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.b0_2;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.web.ResumeTrackingFragment;

@Instrumented
public class StatusBarFragment extends ResumeTrackingFragment {

    public Context context;

    public View rootView;

    // ステータスアイコン更新通知を受け取るレシーバー
    public b0_2 statusBarReceiver;
    private static final String TAG = "StatusBarFragment";

    // 画面更新
    public void refreshStatusIcon() {
        LogInstrumentation.d(TAG, "StatusBar Icon Refresh");

        // This needs onAttach to have stored context and onCreateView to have set rootView, so it
        // cannot run before the view exists. The cast assumes the application object is a
        // MyApplication.
        MyApplication myApplication = (MyApplication) context.getApplicationContext();

        ImageView stateIcon = rootView.findViewById(R.id.motorcycle_status_icon);
        if (myApplication.stateIconVisible) {
            // バイクと接続している場合、接続中アイコンを表示
            stateIcon.setImageResource(R.drawable.ic_vehicle_connecting);
        } else {
            // バイクが未接続の場合、未接続アイコンを表示
            stateIcon.setImageResource(R.drawable.ic_vehicle_disconnected);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_common_status_bar, container, false);

        // 画面更新
    refreshStatusIcon();

    // VANILLA_ICE_CREAM is API 35 (Android 15). Below that level, the systemBarArea frame keeps
    // whatever visibility the layout gives it.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        LogInstrumentation.d("test_EdgeToEdge","Android15対応 ヘッダー,フッター");
        //Android15以上の場合、ＥｄｇｅＴｏＥｄｇｅによるＵＩ退避を適用
        FrameLayout statusBar = rootView.findViewById(R.id.systemBarArea);
        statusBar.setVisibility(View.VISIBLE);
    }

    return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (statusBarReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException.
                // The catch keeps that from ending onPause, and the field is cleared either way.
                context.unregisterReceiver(statusBarReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            statusBarReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (statusBarReceiver == null) {
            statusBarReceiver = new b0_2(this, 7);
        }

        // ステータスアイコン更新リスナ
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REFRESH_STATE_ICON");
        // From API 33 an export flag is passed explicitly; RECEIVER_NOT_EXPORTED drops this
        // action when another app sends it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(statusBarReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(statusBarReceiver, filter);
        }

        // 画面更新
        refreshStatusIcon();
    }

}
