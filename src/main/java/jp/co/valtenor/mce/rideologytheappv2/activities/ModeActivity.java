/*
 * Shows the mode screen and makes sure BluetoothControlService is running each time the screen
 * resumes. On Android 14 and later the service is started only when every Bluetooth permission
 * from PermissionRequests is granted; on earlier versions it is started without that check. A
 * start is requested only while the application-wide runningServices list lacks the service's
 * entry. On Android 15 and later, onCreate reveals a system-bar placeholder and hands the root
 * layout's insets to an InsetsListener.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import app.background2.PendingActionList;
import app.background2.ServicePriority;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.ViewCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;

import app.bridge.PermissionRequests;

import app.security.ssl.PermissionRequester;

import app.web.CalligraphyBaseActivity;

import insets.InsetsListener;

@Instrumented
public class ModeActivity extends CalligraphyBaseActivity {

    private static final String TAG = "ModeActivity";

    public final static int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mode);
        LogInstrumentation.d(TAG, "ModeActivity_onCreate");


        // fl_statusBarのマージンを追加
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
                // The systemBarArea placeholder is made visible only on these versions; on older
                // ones it keeps its layout default and no insets listener is installed.
                FrameLayout flSystemBar = findViewById(R.id.systemBarArea);
                flSystemBar.setVisibility(View.VISIBLE);
                View activityLayout = findViewById(R.id.activity_layout);
                ViewCompat.setOnApplyWindowInsetsListener(
                        activityLayout,
                        new InsetsListener(activityLayout, 3)
                );
            }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The permission check runs on every resume, but its result only decides the outcome on
        // Android 14 and later, because the version test comes first in the condition below.
        boolean allGranted = PermissionRequester.hasAllPermissions(this.getApplicationContext(),
                PermissionRequests.bluetoothRequests(this.getApplicationContext()));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || allGranted) {
            // BluetoothControlServiceがまだ起動していなければ起動する
            PendingActionList pending = MyApplication.instance.runningServices;
            // Repeated resumes issue no second start while the service's entry is present; if the
            // entry is absent, another start is requested.
            if (!pending.entries.contains(ServicePriority.BLUETOOTH_CONTROL_SERVICE)) {
                LogInstrumentation.d("ModeActivity", "BluetoothControlService起動");
                Intent intent = new Intent(this, BluetoothControlService.class);
                // The start goes through the application context, not the activity.
                getApplicationContext().startForegroundService(intent);
            }
        }
    }
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ConstraintLayout baseConstraintLayout = findViewById(R.id.activity_layout);
        int displayHeight = baseConstraintLayout.getHeight();
    }
}
