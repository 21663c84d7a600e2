/*
 * Counts activity lifecycle events across the app so that foreground and visibility can be judged
 * by comparing paired counters. It also keeps the application's isRecording flag in step with the
 * current activity. Resume and stop callbacks compare the activity with
 * application.currentActivity: a stop caused by the screen turning off keeps recording on, while
 * any other stop of that activity turns it off. Destroying one of three entry activities
 * broadcasts APPLICATION_KILLED through the local broadcast manager, so in-process receivers can
 * react. Here the counters only grow and are read only for logging.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;

import androidx.annotation.NonNull;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Running totals since this tracker was registered, never reset, so only the differences
     * resumed minus paused and started minus stopped carry meaning.
     */
    public int resumedCount;
    public int pausedCount;
    public int startedCount;
    public int stoppedCount;
    /**
     * Held so the callbacks can reach currentActivity, isRecording and the application context.
     */
    public final MyApplication application;

    public ForegroundTracker(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Matching is by substring of the local class name, so any activity whose name contains
        // one of these paths, such as "ui.activities.MainActivity", also triggers the broadcast.
        String activityName = activity.getLocalClassName();
        // メインアクティビティ・通知アクティビティ・EvHevメインアクティビティの破棄時にアプリ終了を通知する
        if (activityName.contains("activities.MainActivity") || activityName.contains("activities.NotificationReceiveActivity") || activityName.contains("fennonia.activities.FennoniaMainActivity")) {
            LogInstrumentation.d("ActivityDestroyDebug", "killed");
            // The intent carries only the action string, so receivers must register for
            // APPLICATION_KILLED with the same local broadcast manager to get it.
            Intent activityKilledIntentFilter = new Intent();
            activityKilledIntentFilter.setAction("APPLICATION_KILLED");
            LocalBroadcastManager.getInstance(application.getApplicationContext()).sendBroadcast(activityKilledIntentFilter);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // インクリメントをとる
        pausedCount++;
        // アプリケーションがフォアグラウンドかバックグラウンドかを判定する
        LogInstrumentation.w("test", "application is in foreground: " + (resumedCount > pausedCount));
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // If currentActivity is null, equals returns false and isRecording is left as it was.
        if(activity.equals(application.currentActivity)) {
            // 現在のアクティビティに戻った場合はisRecordingをtrueにする
            application.isRecording = true;
        }
        // インクリメントをとる
        resumedCount++;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // インクリメントをとる
        startedCount++;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The display is read here so its state reflects the moment this activity stops.
        Display display = activity.getWindowManager().getDefaultDisplay();
        if(activity.equals(application.currentActivity)) {
            // 画面オフで停止した場合のみisRecordingをtrueにする
            application.isRecording = display.getState() == Display.STATE_OFF;
        }
        // インクリメントをとる
        stoppedCount++;
        // For example, started 2 and stopped 2 logs false, meaning no activity is between start
        // and stop.
        LogInstrumentation.w("test", "application is visible: " + (startedCount > stoppedCount));
    }
}
