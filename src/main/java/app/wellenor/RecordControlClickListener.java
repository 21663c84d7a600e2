/*
 * Handles the three buttons of the log-record control fragment, with the mode choosing which one.
 * Mode 0 is the record button. It first checks the state icon and the location service, then
 * branches on the application's connection state. From IDLE it starts a permission request that
 * continues in RecordPermissionRunnable, and PAUSE and LOGGING each send "start", clear stored
 * logs and switch the state to the other. Mode 1 asks for confirmation while the state isn't IDLE,
 * and any other mode navigates to the log-record map.
 */
package app.wellenor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.bridge.NavigationHelper;
import app.bridge.PermissionRequests;
import app.database.DatabaseManager;
import app.dialog.AlertDialogBuilder;
import app.state.AppMode;
import app.security.ssl.PermissionRequester;
import app.support3.RenbeRiaController;
import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;

public final class RecordControlClickListener implements View.OnClickListener {

    /**
     * Value 0 is the record button and 1 is the confirm-stop button. Any other value navigates to
     * the map.
     */
    public final int mode;
    public final FennoniaLogRecordControlFragment fragment;

    public RecordControlClickListener(FennoniaLogRecordControlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // The tap is ignored when the fragment is detached or has no context, because
                // every later step needs both.
                if (!fragment.isAdded() || fragment.context == null) return;
                MyApplication application =
                        (MyApplication) fragment.context.getApplicationContext();


                // When the state icon is hidden, the disconnected message is shown and nothing
                // else is checked.
                if (!application.stateIconVisible) {
                    String message = fragment.context.getString(R.string.recording_msg_disconnected2);
                    AlertDialogBuilder dialog = new AlertDialogBuilder();
                    dialog.bodyText = message;
                    dialog.setPositiveButton(null, null);
                    dialog.show2(fragment.getChildFragmentManager());

                    return;
                }

                // The location service is checked only after the connection check has passed.
                if (!application.isLocationServiceEnabled()) {
                    AlertDialogBuilder dialog = new AlertDialogBuilder();
                    dialog.bodyText = fragment.getString(R.string.permission_location_service_disable);
                    dialog.setPositiveButton(null, null);
                    dialog.show2(fragment.getChildFragmentManager());
                    return;
                }


                // PAUSE and LOGGING swap with each other, so PAUSE becomes LOGGING and LOGGING
                // becomes PAUSE. Any other state does nothing.
                switch (application.connectionState) {
                    case IDLE:
                        // Permission チェック

                        fragment.permissionHelper = new PermissionRequester(fragment, 2);
                        // All location requests are queued first and then asked for in one pass.
                        // The follow-up runs in RecordPermissionRunnable, not in this method.
                        fragment.permissionHelper.enqueueRequests(PermissionRequests.locationRationaleRequests(fragment.context));

                        fragment.permissionHelper.requestAll(new RecordPermissionRunnable(this, 0));


                        break;

                    case PAUSE:
                        // The back-press callback is enabled before the command is sent.
                        fragment.backPressedCallback.setEnabled(true);
                        // While the fragment is resumed the command is sent at once, and otherwise
                        // it is kept in pendingCommand.
                        if (fragment.resumed) FennoniaLogRecordControlFragment.sendProgressStatus("start");
                        else fragment.pendingCommand = "start";

                        // The tick runnable runs 1500 ms later on the main looper, whether or not
                        // the fragment is still added.
                        new Handler(Looper.getMainLooper()).postDelayed(new RecordTickRunnable(fragment, 0), 1500);

                        if (fragment.isAdded()) {

                            Realm realm = Realm.getDefaultInstance();



                            // In this branch, mode-2 logs are removed with 0 and mode-1 logs with
                            // the current distance. The LOGGING branch passes 1 and uses
                            // removeLogsForUser instead.
                            DatabaseManager.removeLogsMode2(fragment.context, 0);
                            DatabaseManager.removeLogsMode1(fragment.context, fragment.getDistance());
                            realm.close();


                            // The timer restarts only when the fragment is still added.
                            fragment.startTimer();

                        }

                        // The state is set to LOGGING before updateControls runs.
                        RenbeRiaController.updateTripState(AppMode.LOGGING, fragment.context);
                        fragment.updateControls();

                        break;

                    case LOGGING:
                        fragment.backPressedCallback.setEnabled(true);
                        if (fragment.resumed) FennoniaLogRecordControlFragment.sendProgressStatus("start");
                        else fragment.pendingCommand = "start";

                            new Handler(Looper.getMainLooper()).postDelayed(new RecordTickRunnable(fragment, 0), 1500);
                            if (fragment.isAdded()) {

                                Realm realm = Realm.getDefaultInstance();
                                DatabaseManager.removeLogsMode2(fragment.context, 1);
                                DatabaseManager.removeLogsForUser(fragment.context, fragment.getDistance());
                                realm.close();

                                // The flag is set only when the fragment is still added.
                                fragment.wasLogging = true;
                            }
                        // The state is set to PAUSE after the log cleanup, and then the controls
                        // are redrawn.
                        RenbeRiaController.updateTripState(AppMode.PAUSE, fragment.context);
                        fragment.updateControls();
                        break;

                    default:
                        break;
                }
                return;
            }
            case 1: {
                // The confirmation appears only when the fragment is attached, has a context and
                // the state isn't IDLE. Otherwise the tap does nothing.
                if ((fragment.isAdded() && fragment.context != null)
                        && ((MyApplication) fragment.context.getApplicationContext()).connectionState != AppMode.IDLE) {
                    AlertDialogBuilder dialog = new AlertDialogBuilder();
                    dialog.bodyText = fragment.getString(R.string.logging_dialog_message_text);
                    dialog.setPositiveButton(R.string.logging_dialog_message_ok, new androidx.appcompat.app.c_2(this, 25));
                    dialog.setNegativeButton(R.string.logging_dialog_message_cancel, null);
                    dialog.show2(fragment.getChildFragmentManager());
                }
                return;
            }
            default: {
                try {
                    // The context is cast to Activity to find the NavController for the home
                    // fragment. A failure shows the move-error toast instead.
                    NavigationHelper.findNavController((Activity) fragment.context, R.id.fennoniaHomeFragment)
                            .navigate(R.id.action_fennoniaLogRecordFragment_to_fennoniaLogRecordMapFragment, null, null, null);
                } catch (Exception e) {
                    Toast.makeText(fragment.context, R.string.settings_msg_move_error, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
