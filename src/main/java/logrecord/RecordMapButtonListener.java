/*
 * Handles taps on the engine recording map's buttons, picking the action by the kind fixed at
 * construction. The record button first checks that the fragment is attached, that
 * stateIconVisible is set and that location service is on. It then moves the trip one step through
 * RenbeRiaController and redraws the controls. The end button asks for confirmation before calling
 * onLogStopped.
 */
package logrecord;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.database.DatabaseManager;
import app.dialog2.DialogBuilder;
import app.support3.RenbeRiaController;
import app.state.AppMode;
import com.google.android.material.datepicker.c_2;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordMapControlFragment;
import util.PermissionUtils;

/**
 * The engine recording map's buttons. Kind 0: start, pause or resume the recording; 1: the
 * current-location button (follow on/off); 2: end the recording after a confirmation; 3: back to
 * the previous screen.
 */
public final class RecordMapButtonListener implements View.OnClickListener {
    public final LogRecordMapControlFragment fragment;
    public final int kind;

    public RecordMapButtonListener(LogRecordMapControlFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                toggleRecording();
                return;
            case 1:
                fragment.updateLocateButton();
                return;
            case 2:
                // Nothing to end while no log is recording.
                if (!fragment.isAdded() || fragment.context == null
                        || ((MyApplication) fragment.context.getApplicationContext()).connectionState == AppMode.IDLE) {
                    return;
                }
                DialogBuilder builder = new DialogBuilder();
                builder.body = fragment.getString(R.string.logging_dialog_message_text);
                // Confirming calls onLogStopped, the same call RecordMapRunnable makes for kind 0.
                // Cancelling has no action, so the dialog just closes.
                builder.setPositiveButton(R.string.logging_dialog_message_ok, v -> LogRecordMapControlFragment.onLogStopped(fragment));
                builder.setNegativeButton(R.string.logging_dialog_message_cancel, null);
                builder.show(fragment.getChildFragmentManager());
                return;
            // Every kind other than 0, 1 and 2, negative values included, acts as the back button
            // through the activity's dispatcher, so any registered back callbacks still run.
            default:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** Each tap moves the trip one step: IDLE starts, LOGGING pauses, PAUSE resumes. */
    @SuppressWarnings("unchecked")
    private void toggleRecording() {
        Context context = fragment.context;
        // Taps that arrive after the fragment has left its activity stop here, before getString or
        // a dialog needs the attached fragment.
        if (!fragment.isAdded() || context == null) {
            return;
        }
        MyApplication app = (MyApplication) context.getApplicationContext();
        // The checks run in this order, so when both fail only the disconnected message shows.
        // Each early return also skips updateControls.
        if (!app.stateIconVisible) {
            showMessage(R.string.recording_msg_disconnected);
            return;
        }
        if (!app.isLocationServiceEnabled()) {
            showMessage(R.string.permission_location_service_disable);
            return;
        }
        // The flag is "engine_ble5" or "engine" according to isEngineBle5, and it only feeds
        // calculateDistance in the LOGGING and PAUSE branches.
        String typeFlg = app.isEngineBle5() ? "engine_ble5" : "engine";
        // A tap in LOGGING sets the state to PAUSE, and a tap in PAUSE sets it back to LOGGING.
        // IDLE only resumes tracking or asks for permissions, and any other state just refreshes
        // the controls.
        switch (app.connectionState) {
            case IDLE:
                // Without the location permissions they are asked for first; the launcher's
                // callback starts the recording once they are granted.
                if (!c_2.d(context, PermissionUtils.getLocationPermissions(context))) {
                    // The launcher takes the permission array (RequestMultiplePermissions).
                    ((ActivityResultLauncher<String[]>) fragment.permissionLauncher).launch(PermissionUtils.getLocationPermissions(context));
                } else {
                    fragment.resumeLocationTracking();
                }
                break;
            case LOGGING: {
                LogRecordMapControlFragment.onLogStarted(fragment);
                Realm realm = Realm.getDefaultInstance();
                DatabaseManager.removeLogsMode2(context, 1);
                DatabaseManager.removeLogsForUser(context, fragment.calculateDistance(typeFlg));
                // Realm instances are reference-counted per thread, so this close has to pair with
                // the getDefaultInstance above.
                realm.close();
                // Setting loggingStarted true makes the elapsed-time runnable remove itself on its
                // next tick, so the shown time stops while paused.
                fragment.loggingStarted = true;
                RenbeRiaController.updateTripState(AppMode.PAUSE, context);
                break;
            }
            case PAUSE: {
                LogRecordMapControlFragment.onLogStarted(fragment);
                Realm realm = Realm.getDefaultInstance();
                DatabaseManager.removeLogsMode2(context, 0);
                DatabaseManager.removeLogsMode1(context, fragment.calculateDistance(typeFlg));
                realm.close();
                // Resuming restarts the elapsed-time tick before the state changes back to
                // LOGGING.
                fragment.startTimer();
                RenbeRiaController.updateTripState(AppMode.LOGGING, context);
                break;
            }
            default:
                break;
        }
        // Runs for every state, including IDLE and the default case, whenever the attachment,
        // connection and location checks passed.
        fragment.updateControls();
    }

    /**
     * Shows a one-button notice built from a string resource, used for the two failed
     * preconditions in toggleRecording.
     */
    private void showMessage(int messageResId) {
        DialogBuilder builder = new DialogBuilder();
        builder.body = fragment.getString(messageResId);
        builder.setPositiveButton(null, null);
        builder.show(fragment.getChildFragmentManager());
    }
}
