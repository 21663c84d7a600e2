/*
 * Listens to system notifications and turns them into two icon flags for the vehicle. Each post or
 * removal saves a snapshot of the active notifications to shared preferences and reads the call
 * and mail settings for the current app mode. It then sends the flags through AnalyticsLogger with
 * CHANGE_NOTIFICATION_ICONS. Package names are matched against two lists: by substring for
 * hasAlert, gated by the call setting, and by exact equality for hasWarning, gated by the mail
 * setting. A post can only raise flags for the new notification, while a removal recomputes both
 * from every notification still active.
 */
package jp.co.valtenor.mce.rideologytheappv2.services;

import android.content.SharedPreferences;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.ble.receive.BleCommand;

import app.loader.MultiHandler;

import app.renberia.ui2.MapProjection;

import app.vehicle.data.WarningFlags;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Arrays;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import org.json.JSONArray;

import vehicle.VehicleSettings2;

import app.analytics.AnalyticsLogger;

/**
 * iconState is one object kept for the service's lifetime, so flags raised in onNotificationPosted
 * persist until onNotificationRemoved recomputes them.
 */
@Instrumented
public class MyNotificationListenerService extends NotificationListenerService {

    //アプリクラス
    public final MyApplication app;

    //通知状態を記録するフラグ
    public final WarningFlags iconState;
    /////通知辞書
    //検索用（部分一致）
    public final MultiHandler partialPackages;
    //検索用（完全一致）
    public final MapProjection exactPackages;

    //コンストラクタ
    public MyNotificationListenerService() {
        // The constructor relies on MyApplication.instance already being set when the system
        // creates this service.
        app = (MyApplication) MyApplication.instance.getApplicationContext();

        iconState = new WarningFlags();

        // Only the target arrays of these two objects are read, cast to String[]: the first for
        // substring matches, the second for exact package matches.
        partialPackages = new MultiHandler(17);
        exactPackages = new MapProjection(14);
    }

    //アクティブな通知を保存する。
    public final StatusBarNotification[] saveActiveNotifications() {
        // Each notification is put into a JSONArray, and its string form is stored under
        // notifyArray with apply, which writes asynchronously. The array is returned so
        // onNotificationRemoved can scan it without a second query.
        StatusBarNotification[] all = getActiveNotifications();
        List<StatusBarNotification> status = Arrays.asList(all);
        JSONArray nitems = new JSONArray();
        for (int k = 0; k < status.size(); k++) {
            nitems.put(status.get(k));
        }
        SharedPreferences.Editor editor = getSharedPreferences("notifyPref", MODE_PRIVATE).edit();
        editor.putString("notifyArray", nitems.toString());
        editor.apply();
        return all;
    }

    /**
     * The call and mail alert settings of the app's mode, or null when no mode is set. A mode
     * other than "", "engine" or "ev" leaves both false. No flag is set, but the state is still
     * sent.
     */
    private boolean[] alertSettings() {
        boolean call = false;
        boolean mail = false;
        //アプリモード別の通知設定を取得
        String appMode = getSharedPreferences("ModeCheck", MODE_PRIVATE).getString("AppMode", "");
        switch (appMode) {
            case "": //モード無しは何もしない
                return null;
            case "engine"://エンジンモード
                // Engine mode reads both flags from notifyMC_settings; a missing key reads as
                // false.
                call = MyApplication.instance.getSharedPreferences("notifyMC_settings", MODE_PRIVATE).getBoolean("booleanCall", false);
                mail = MyApplication.instance.getSharedPreferences("notifyMC_settings", MODE_PRIVATE).getBoolean("booleanMail", false);
                break;
            case "ev":
                // EV mode reads per-vehicle settings for the app's current vehicleId: alerts
                // enabled becomes call, and tracking enabled becomes mail.
                String vehicleId = app.vehicleId;
                VehicleSettings2 vehicleSettings2 = new VehicleSettings2();
                call = vehicleSettings2.readAlertsEnabled(vehicleId);
                mail = vehicleSettings2.readTrackingEnabled(vehicleId);
                break;
        }
        return new boolean[]{call, mail};
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }

        try {
            // Each scan stops at the first hit. The whole body runs inside a try, so any exception
            // is printed and nothing is sent.
            boolean partial = false;
            String[] partialExpectativeElements = (String[]) partialPackages.target;
            for (int k = 0; k < partialExpectativeElements.length; k++) {
                if (sbn.getPackageName().contains(partialExpectativeElements[k])) {
                    partial = true;
                    break;
                }

            }
            boolean exact = false;

            String[] exactExpectativeElements = (String[]) exactPackages.target;
            for (int i = 0; i < exactExpectativeElements.length; i++) {
                if (exactExpectativeElements[i].equals(sbn.getPackageName())) {
                    exact = true;
                    break;
                }
            }

            // The snapshot is saved before the settings check, so it is updated even when no mode
            // is set.
            saveActiveNotifications();

            boolean[] alerts = alertSettings();
            if (alerts == null) {
                return;
            }
            boolean call = alerts[0];
            boolean mail = alerts[1];

            WarningFlags state = iconState;
            // Flags are only raised here, never lowered. Example: a package containing a partial
            // entry, with call on, sets hasAlert true; with call off, hasAlert keeps its previous
            // value.
            if (partial && call) {
                state.hasAlert = true;
            }
            if (exact && mail) {
                state.hasWarning = true;
            }

            //イベント処理
            AnalyticsLogger.send(getApplicationContext(),
                    BleCommand.CHANGE_NOTIFICATION_ICONS, state);
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        WarningFlags state = iconState;
        // The super call runs before the null check.
        super.onNotificationRemoved(sbn);
        if (sbn == null) {
            return;
        }
        try {
            StatusBarNotification[] all = saveActiveNotifications();
            //////着信検索
            String[] try_packages = (String[]) partialPackages.target;
            boolean partial = false;
            //全ての通知中に条件を満たすものがあるか
            for (int m = 0; m < all.length; m++) {
                for (int k = 0; k < try_packages.length; k++) {
                    //部分一致している
                    if (all[m].getPackageName().contains(try_packages[k])) {
                        partial = true;
                        break;
                    }
                }
                if (partial) {
                    break;
                }
            }

            ///メール・SNSかチェック
            String[] sns_packages = (String[]) exactPackages.target;
            boolean sns = false;
            for (int m = 0; m < all.length; m++) {
                for (int k = 0; k < sns_packages.length; k++) {
                    if (sns_packages[k].equals(all[m].getPackageName())) {
                        sns = true;
                        break;
                    }
                }
                if (sns) {
                    break;
                }
            }
            boolean[] alerts = alertSettings();
            if (alerts == null) {
                return;
            }
            boolean call = alerts[0];
            boolean mail = alerts[1];
            ////通知アイコン状態更新
            state.hasAlert = partial && call;
            state.hasWarning = sns && mail;
            //イベント処理
            AnalyticsLogger.send(getApplicationContext(),
                    BleCommand.CHANGE_NOTIFICATION_ICONS, state);
            return;
        } catch (Exception de) {
            de.printStackTrace();
        }
    }
}
