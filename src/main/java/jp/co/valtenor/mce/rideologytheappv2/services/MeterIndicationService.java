/*
 * Builds a chain on create: a MeterIndicationNotify is started and handed to a
 * MeterIndicationMessageManager, which is built and switched valid. That manager is then passed to
 * a BatteryLevelWatcher, which checks the linked vehicle's battery. onDestroy removes the service
 * from the app's running set and reverses the chain: it stops the notifier, switches the manager
 * invalid and cancels the watcher.
 */
package jp.co.valtenor.mce.rideologytheappv2.services;

import app.background2.ServicePriority;
import app.background2.ServiceType;

import android.content.Context;

import androidx.appcompat.app.l0_2;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth.BatteryLevelWatcher;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth.MeterIndicationMessageManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth.MeterIndicationNotify;

//メーター表示の通知を管理するサービス
@Instrumented
public class MeterIndicationService extends l0_2 {

    /**
     * All fields start null and are filled in onCreate; onDestroy uses app, notifier and
     * messageManager directly and null-checks only batteryWatcher.
     */
    public Context appContext = null;
    public MeterIndicationMessageManager messageManager = null;
    public MeterIndicationNotify notifier = null;
    public BatteryLevelWatcher batteryWatcher = null;
    public MyApplication app = null;

    /**
     * Title and description come from the same resources as BluetoothControlService; only this
     * type constant differs.
     */
    @Override
    public final ServiceType d() {
        return ServiceType.METER_INDICATION_SERVICE;
    }

    @Override
    public final String c() {
        return getApplicationContext().getString(R.string.notification_rideology_title);
    }

    @Override
    public final String b() {
        return getApplicationContext().getString(R.string.notification_rideology_description);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();

        app = MyApplication.instance;

        app.runningServices.addService(ServicePriority.METER_INDICATION_SERVICE);

        // The notifier is created and started first because the message manager takes it in its
        // constructor.
        notifier = new MeterIndicationNotify(appContext);
        notifier.start();

        messageManager = new MeterIndicationMessageManager(notifier, appContext);
        messageManager.build();
        messageManager.switchValid(true);

        //連携している２輪車のバッテリー残量チェック
        batteryWatcher = new BatteryLevelWatcher(appContext, messageManager);
        batteryWatcher.start();
    }

    @Override
    public final void onDestroy() {
        LogInstrumentation.d("MeterIndicationService", "onDestroy");
        // The service leaves the running set before super.onDestroy; its components are stopped
        // after it.
        app.runningServices.removeService(ServicePriority.METER_INDICATION_SERVICE);
        super.onDestroy();
        notifier.stop();
        messageManager.switchValid(false);
        if (batteryWatcher != null) {
            batteryWatcher.cancel();
        }
    }
}
