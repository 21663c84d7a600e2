/*
 * Fragment that shows the controls and running totals of a log recording kept in Realm under a
 * fixed temporary label. updateRecordingDisplay sums the active time across pause and resume pairs
 * and derives the distance from the current trip reading. While logging, it writes that distance
 * back in a transaction; it then shows HH:MM:SS and a converted distance. updateControlButtons
 * picks the button images and text from the application's connectionState and then refreshes the
 * display. onResume registers two local broadcast receivers and posts timer tasks on a handler;
 * onPause unregisters the receivers and removes the timer callback, so the two calls stay paired.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.security.ssl.PermissionRequester;

import com.google.android.gms.internal.measurement.h4;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.realm.Realm;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideSummary;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DeviceStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

import app.support3.TimeFormatter;
import app.support3.UnitUtils;

import app.renberia.ui.LogRecordControlReceiver;
import app.renberia.ui.RecordControlClickListener;
import app.renberia.ui.RecordControlTask;
import app.renberia.ui.VehicleNaviClickListener;

import app.web.ResumeTrackingFragment;

import app.vehicle.data.TripRecord;

import app.state.AppMode;

import app.fennonia.listeners.VisibilityAction;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@Instrumented
public class LogRecordControlFragment extends ResumeTrackingFragment {
    /**
     * One Toast kept across calls so that showToast updates its text rather than building a new
     * Toast for each message.
     */
    public Toast toast;
    /**
     * Posted on each onResume, then removed and set to null in onPause, so the next onResume
     * builds a fresh task.
     */
    public RecordControlTask timerRunnable;
    /**
     * Created once by startTimer and reused on later starts.
     */
    public RecordControlTask logRunnable;
    public LogRecordControlReceiver logControlReceiver;
    public LogRecordControlReceiver lowBatteryReceiver;
    /**
     * Created lazily, on the main looper in onResume or with the no-argument constructor in
     * startTimer, whichever runs first.
     */
    public Handler handler;
    /**
     * Copied from the application's stateIconVisible on each resume; used to decide whether the
     * distance view is hidden.
     */
    public boolean bleConnected;
    public TextView distanceView;
    public FragmentActivity activity;
    /**
     * Set in onAttach; every other method dereferences it, so none of them may run before attach.
     */
    public Context context;
    public View rootView;
    public AlertDialog appCompatDelegate;
    public PermissionRequester permissionRequester;
    public View progressView;
    /**
     * Set to true in onPause when the state is LOGGING; only startTimer clears it.
     */
    public boolean wasLogging;

    /**
     * Rebuilds the time and distance texts from the temporary log record; when no record exists,
     * both show zero (00:00:00 and 0).
     */
    public final void updateRecordingDisplay() {
        if (!isAdded()) return;

        Context context = this.context;
        Realm realm = Realm.getDefaultInstance();

        MyApplication app = (MyApplication) context.getApplicationContext();
        Date startTime = null;
        long elapsedTimeMs = 0;
        long elapsedTimeMsBeforePause = 0;

        int totalDistance = 0;

        // The record is found by its label string, so at most the first match is used.
        UserRenbeRia logData = realm.where(UserRenbeRia.class).equalTo("data_label", context.getString(R.string.recording_temporary_log_name)).findFirst();
        if (logData != null) {
            List<String> pauseTimeList = null;
            List<String> resumeTimeList = null;
            startTime = logData.getStart_datetime();
            pauseTimeList = logData.getPause_time();
            resumeTimeList = logData.getResume_time();

            // Pause i pairs with resume i. Each pause adds the span since the last start, and the
            // matching resume becomes the new start. Example: start 10:00, pause 10:20, resume
            // 10:30 gives 20 min banked with the start at 10:30. A pause with no matching resume
            // breaks the loop with startTime null, which means the log is paused.
            if (pauseTimeList != null) {
                for (int i = 0; i < pauseTimeList.size(); i++) {
                    String pauseTimeStr = pauseTimeList.get(i);
                    Date pauseTime = TimeFormatter.parse(pauseTimeStr);

                    long timeBeforePause = pauseTime.getTime() - startTime.getTime();
                    elapsedTimeMsBeforePause += timeBeforePause;
                    startTime = null;

                    if (resumeTimeList != null && i < resumeTimeList.size()) {
                        String resumeTimeStr = resumeTimeList.get(i);
                        startTime = TimeFormatter.parse(resumeTimeStr);
                    } else {
                        break;
                    }
                }
            }

            // 記録中
            if (null != startTime) {
                // Continuing the example, at 10:45 this adds 15 min to the 20 banked, so 35 min
                // elapsed.
                Date now = new Date();
                long elapsedTimeAfterResume = now.getTime() - startTime.getTime();
                elapsedTimeMs = elapsedTimeMsBeforePause + elapsedTimeAfterResume;
            } else {
                // 中断中
                elapsedTimeMs = elapsedTimeMsBeforePause;
            }

            // Without a start odometer the distance stays 0. If connectionState is null, it also
            // stays 0.
            if (logData.getStartOdoKm() != null) {
                Integer startOdoKm = logData.getStartOdoKm();
                int currentTripRec = getCurrentDistance();
                int pauseDistance = logData.getPausingDisntanceKm();

                // データ未取得時および未受信時は-1を仮設定しているので、利用しない
                AppMode connState = app.connectionState;
                if (connState != null) {
                    // Only a positive reading while LOGGING is trusted. Example: current 1250,
                    // start 1200, paused 10 gives 40. In any other state the distance already
                    // stored on the record is shown.
                    if (connState.equals(AppMode.LOGGING) && currentTripRec > 0) {
                        int nowTripDistance = currentTripRec - startOdoKm - pauseDistance;
                        totalDistance = nowTripDistance;
                        // 距離をRealmトランザクションで反映する
                        Realm transactionRealm = Realm.getDefaultInstance();
                        try {
                            transactionRealm.executeTransaction(new h4(25, context, Integer.valueOf(nowTripDistance)));
                        } finally {
                            transactionRealm.close();
                        }
                    } else {
                        totalDistance = logData.getDistance();
                    }
                }
            }
        }

        // Splits milliseconds into hours, minutes and seconds; for example, 3,723,000 ms formats
        // as 01:02:03.
        String recordingTimeText = String.format(Locale.getDefault(), "%02d", (int) elapsedTimeMs / (1000 * 60 * 60))
                + ":" + String.format(Locale.getDefault(), "%02d", (int) ((elapsedTimeMs % (1000 * 60 * 60)) / (1000 * 60)))
                + ":" + String.format(Locale.getDefault(), "%02d", (int) (elapsedTimeMs / 1000) % 60);

        int convertDistance = 0;
        float tempDistance;
        // The km value is passed through UnitUtils.convertSpeed into the unit chosen in the
        // context, then rounded to a whole number before the unit label is appended.
        tempDistance = UnitUtils.convertSpeed(totalDistance, SpeedUnit.km_h, UnitUtils.getSpeedUnitFromContext(context)).floatValue();
        convertDistance = (int) UnitUtils.roundTo(tempDistance, 0);
        String recordingDistanceText = convertDistance + " " + UnitUtils.getDistanceUnitLabel(context);

        TextView recordingTimeView = rootView.findViewById(R.id.recording_time);
        TextView recordingDistView = rootView.findViewById(R.id.recording_distance);

        recordingTimeView.setText(recordingTimeText);
        recordingDistView.setText(recordingDistanceText);

        // The Realm opened at the top is closed only here, after the views are updated.
        realm.close();
    }

    /**
     * 現在の距離(TRIP_REC)を取得する
     *
     * @return 現在の距離
     */
    public final int getCurrentDistance() {
        // Picks the raw reading by engine type and defaults to -1 when nothing has been received.
        // The value then goes through SpeedUnit conversion into km_h.
        MyApplication application = (MyApplication) context.getApplicationContext();
        // Used as an index into SpeedUnit.values(), so it must lie within that array's range.
        int index = application.generalSettings.swingArmMode;
        int current = -1;

        if (application.isEngineBle5()) {
            RideSummary ble5rideSummary = application.ble5ValueHolder.rideSummary;
            if (null != ble5rideSummary) {
                Integer laps = ble5rideSummary.laps;
                if (null != laps) {
                    current = laps;
                }
            }
        } else {
            TripRecord packet = application.recentServiceData;
            if (null != packet) current = packet.totalTime;
        }
        // In km_h mode the value, including -1, is returned unchanged. Otherwise it is converted
        // from the configured unit to km_h and rounded to a whole number.
        if (SpeedUnit.km_h.equals(SpeedUnit.values()[index])) {
            return current;
        } else {
            return (int) UnitUtils.roundTo(UnitUtils.convertSpeed(current, SpeedUnit.values()[index], SpeedUnit.km_h).floatValue(), 0);
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for use by the other methods, which read this field rather than calling
        // getContext().
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_riding_log_record, container, false);
        // Must follow the inflate, because it looks up views in rootView. It does nothing until
        // the fragment is added and the context is set.
        updateControlButtons();
        final ImageButton recordButton = rootView.findViewById(R.id.recording_control_btn);
        final ImageButton stopButton = rootView.findViewById(R.id.recording_end_btn);
        // The same listener class serves both buttons; the second argument tells the two apart.
        recordButton.setOnClickListener(new RecordControlClickListener(this, 0));
        stopButton.setOnClickListener(new RecordControlClickListener(this, 1));

        progressView = rootView.findViewById(R.id.progress_with_background);

        final ImageButton naviButton = rootView.findViewById(R.id.navigation_button);
        naviButton.setOnClickListener(new VehicleNaviClickListener(this));

        // The navigation icon is colored when navigation is active and gray otherwise, before the
        // license check runs.
        if(MyApplication.instance.isNaviActive)
            naviButton.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ice_btn_navi, null));
        else
            naviButton.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ice_btn_navi_gray, null));
        ActivationStatusDialog.updateLicense(new VisibilityAction(this, naviButton, 1));

        final TextView recordingTime = rootView.findViewById(R.id.recording_time);
        distanceView = rootView.findViewById(R.id.recording_distance);

        return rootView;
    }

    /**
     * Maps connectionState to button images and text. LOGGING shows pause, PAUSE shows resume, and
     * any other state shows start with an inactive stop button.
     */
    public final void updateControlButtons() {
        // 画面要素の取得
        ImageView controlButton = rootView.findViewById(R.id.recording_control_btn);
        ImageView stopButton = rootView.findViewById(R.id.recording_end_btn);
        TextView controlTextView = rootView.findViewById(R.id.recording_control_btn_name);

        // 画像とテキストの設定
        int controlDrawableId;
        int controlTextId;
        int stopDrawableId;

        if (isAdded() && context != null) {

            switch (((MyApplication)context.getApplicationContext()).connectionState) {
                case LOGGING:
                    controlDrawableId = R.drawable.ic_record_pause;
                    controlTextId = R.string.recording_btn_name_pause;
                    stopDrawableId = R.drawable.ic_record_stop_active;
                    break;
                case PAUSE:
                    controlDrawableId = R.drawable.ic_record_resume;
                    controlTextId = R.string.recording_btn_name_resume;
                    stopDrawableId = R.drawable.ic_record_stop_active;
                    break;
                default:
                    controlDrawableId = R.drawable.ic_record_start;
                    controlTextId = R.string.recording_btn_name_start;
                    stopDrawableId = R.drawable.ic_record_stop_inactive;
            }

                    controlButton.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), controlDrawableId, null));
                    stopButton.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), stopDrawableId, null));
                    controlTextView.setText(controlTextId);

            // Runs only inside the isAdded and context check, so button and text changes and the
            // time refresh happen together.
            updateRecordingDisplay();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Remembers that logging was active when the fragment left the foreground.
        switch (((MyApplication)context.getApplicationContext()).connectionState) {
            case LOGGING:
                wasLogging = true;
                break;
        }

        if (logControlReceiver != null) {
            // Unregister failures are caught and printed so that the rest of onPause still runs.
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(logControlReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (lowBatteryReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(lowBatteryReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Removing and clearing the task stops the repeating posts; onResume creates and posts a
        // new one.
        if (handler != null && timerRunnable != null) {
            handler.removeCallbacks(timerRunnable);
            timerRunnable = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards only the permission names to the requester; the grant results are not passed
        // on.
        permissionRequester.finishRequest(permissions);
    }

    @Override
    public final void onResume() {
        super.onResume();


        // ToolbarFragment(ヘッダー)の更新
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (toolbarFragment instanceof ToolbarFragment) {
            ToolbarFragment tf = (ToolbarFragment) toolbarFragment;
            tf.applyToolbarState(R.string.toolbar_title_riding_log_record_start);
        }


        // FooterFragment(フッター)の設定
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // The cast assumes the footer container holds a FooterFragment; the footer is told to
        // animate with false.
        FooterFragment footerFragment = (FooterFragment) manager.findFragmentById(R.id.footer_fragment);
        footerFragment.animateFooter(false);

        // Only the LOGGING state starts the log task on resume.
        switch (((MyApplication)context.getApplicationContext()).connectionState) {
            case LOGGING:
                startTimer();
                break;
        }

        // The blindfold is shown exactly when the application reports its service as bound.
        boolean showLowBatteryBlindfold = ((MyApplication) context.getApplicationContext()).isServiceBound;
        View lowBatteryBlindfold = rootView.findViewById(R.id.low_battery_blindfold);


        lowBatteryBlindfold.setVisibility(showLowBatteryBlindfold ? View.VISIBLE : View.GONE);

        // New receivers are built on each resume and registered with LocalBroadcastManager, so
        // onPause can unregister the same instances.
        logControlReceiver = new LogRecordControlReceiver(this, 1);
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("CONVERSATION_LOG_CONTROL");
        filter1.addAction("VOICE_ASSIST_LOG_CONTROL");
        LocalBroadcastManager.getInstance(context).registerReceiver(logControlReceiver, filter1);

        lowBatteryReceiver = new LogRecordControlReceiver(this, 0);
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("LOW_BATTERY_LOG_STOP");
        filter2.addAction("LOW_BATTERY_CHANGED");
        filter2.addAction("REACH_LOG_TIME_LIMIT");
        filter2.addAction("BLUETOOTH_ADAPTER_OFF");
        LocalBroadcastManager.getInstance(context).registerReceiver(lowBatteryReceiver, filter2);

        MyApplication application = (MyApplication) context.getApplicationContext();
        bleConnected = application.stateIconVisible;

        // The task is reused if one exists and is posted at once on the main looper.
        if (null == timerRunnable) {
            timerRunnable = new RecordControlTask(this, 3);
        }
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(timerRunnable);

        DeviceStatus ds = application.ble5ValueHolder.deviceStatus;
        // The odometer counts as displayed when no device status exists or its isPresent() returns
        // true; when connected and it is not displayed, the distance text is hidden.
        boolean isDisplayedOdo = (null == ds || ds.isPresent()) ? true : false;
        if (bleConnected && !isDisplayedOdo) {
            distanceView.setVisibility(View.INVISIBLE);
        }

        // Runs last so the buttons and texts reflect the state read during this resume.
        updateControlButtons();
    }

    /**
     * Clears wasLogging and posts the log task, building the handler and the task only if they are
     * missing.
     */
    public final void startTimer() {
        wasLogging = false;
        if (handler == null) {
            handler = new Handler();
        }
        if (null == logRunnable) {
            logRunnable = new RecordControlTask(this, 2);
        }
        handler.post(logRunnable);
    }

    public final void showToast(String message) {
        // Skips toasts when the fragment is not attached, since context may not be usable then.
        if (!isAdded()) return;
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }
}
