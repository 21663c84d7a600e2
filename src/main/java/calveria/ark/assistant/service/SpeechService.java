/*
 * Android service that returns an AssistantImpl binder to bound clients and can run in the
 * foreground. onCreate builds an InternalLifecycle around this service, passes it to the
 * AssistantImpl, and records the process id and application context in Utils; onDestroy shuts down
 * the lifecycle and then the assistant. InternalLifecycle starts foreground mode in onInitialize
 * when the given Config supplies a notification and stops it in onDestroy, posting both through
 * Scheduler.runOnUiThread.
 */
package calveria.ark.assistant.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.framework.data.Config;
import calveria.ark.assistant.library.Utils;

public final class SpeechService extends Service {
    private static final String TAG = "SpeechService";

    /**
     * Passed to startForeground, which rejects an id of 0.
     */
    private static final int NOTIFICATION_ID = 22;

    private InternalLifecycle mInternalLifecycle;
    private AssistantImpl mAssistant;

    @Override
    public IBinder onBind(Intent intent) {
        Logger.info(TAG, "onBind");

        // Every bind gets this same binder, created in onCreate.
        return mAssistant;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The lifecycle is created first because the AssistantImpl constructor takes it.
        mInternalLifecycle = new InternalLifecycle(SpeechService.this);
        mAssistant = new AssistantImpl(mInternalLifecycle);
        String sdk_version = "CA-SDK-ANDROID_Branch25cw13__2025_cw37A#Release#20250912.2209#41ded8b97";
        // The pid is stored in Utils and logged with the version text so log lines can be tied to
        // this service process.
        int speechServicePid = android.os.Process.myPid();
        Utils.init(getApplicationContext());
        Utils.setSpeechServicePid(speechServicePid);
        Logger.info(TAG, Utils.format("onCreate: sdk_version = %s, pid = %s ", sdk_version, speechServicePid));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "onDestroy");

        // Passing true drops the service reference once foreground mode is stopped, so a later
        // onInitialize can no longer start foreground mode on a destroyed service.
        mInternalLifecycle.onDestroy(true);
        mAssistant.destroy(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(TAG, "onStartCommand");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.info(TAG, "onTaskRemoved");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.info(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    public interface ILifecycle {
        void onInitialize(Config config);
        void onDestroy(boolean clearService);
    }

    static public class InternalLifecycle implements ILifecycle {
        private static final String TAG = "InternalLifecycle";

        /**
         * Records whether startForeground was called, so onDestroy calls stopForeground only after
         * a successful start.
         */
        private boolean mIsForegroundService = false;
        private Service mService;

        public InternalLifecycle(Service service) {
            mService = service;
        }

        @Override
        public void onDestroy(boolean clearService) {
            // Work runs later on the thread chosen by Scheduler; because the reference is cleared
            // only after the stop check in the same task, stopForeground still sees the service.
            Scheduler.runOnUiThread(() -> {
                if (mIsForegroundService && mService != null) {
                    mService.stopForeground(true);
                    mIsForegroundService = false;
                    Logger.info(TAG, "onDestroy: stopForeground");
                }
                if (clearService) {
                    mService = null;
                }
            });
        }

        @Override
        public void onInitialize(Config config) {
            Scheduler.runOnUiThread(() -> {
                // The flag is reset first, so a null config or one without a notification leaves
                // it false and onDestroy skips stopForeground.
                mIsForegroundService = false;
                if (config != null) {
                    if (config.getForegroundServiceNotification() != null) {
                        if (mService != null) {
                            mIsForegroundService = true;
                            // Uses the shared NOTIFICATION_ID, so a repeated onInitialize replaces
                            // the same foreground notification instead of adding another.
                            mService.startForeground(NOTIFICATION_ID, config.getForegroundServiceNotification());
                            Logger.info(TAG, "onInitialize: startForeground");
                        } else {
                            Logger.warn(TAG, Utils.format("%s: service is null", "onInitialize"));
                        }
                    }
                } else {
                    Logger.error(TAG, Utils.format("%s: config is null", "onInitialize"));
                }
            });
        }
    }
}
