package app.recording;

import android.content.Context;

import java.util.Date;

import app.database.DatabaseManager;
import app.state.AppMode;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * Stops a riding-log recording that could not be paused (Bluetooth went off while recording):
 * the recording state goes back to IDLE and the temporary log is closed at the current time.
 */
public final class RenbeRiaRecorder {

    private RenbeRiaRecorder() {
    }

    public static void forceStopRecord(Context context) {
        MyApplication.instance.connectionState = AppMode.IDLE;
        DatabaseManager.finishTemporaryLog(context, new Date());
    }
}
