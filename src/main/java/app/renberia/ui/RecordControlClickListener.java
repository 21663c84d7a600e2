/*
 * Click listener for the recording controls of a LogRecordControlFragment. Mode 0 drives the
 * record button. It refuses with a dialog when the state icon is hidden or location services are
 * off. Otherwise it switches on the application's connectionState: it pauses from LOGGING, starts
 * through a permission request from IDLE, or resumes from PAUSE. Pause and resume show the
 * progress view and let RecordControlTask mode 0 hide it 1.5 seconds later, then touch the log
 * database, update the trip state and refresh the buttons. Any other mode opens a non-cancelable
 * resume/save choice dialog and keeps it in fragment.appCompatDelegate.
 */
package app.renberia.ui;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import app.bridge.PermissionRequests;
import app.database.DatabaseManager;
import app.dialog2.DialogBuilder;
import app.runnable.RunnableTask;
import app.security.ssl.PermissionRequester;
import app.prisaria.ui.SaveChoiceAdapter;
import app.support3.RenbeRiaController;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DeviceStatus;

import app.state.AppMode;


public final class RecordControlClickListener implements View.OnClickListener {

    public final int mode;
    public final LogRecordControlFragment fragment;

    public RecordControlClickListener(LogRecordControlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LogRecordControlFragment fragment = this.fragment;
        switch (mode) {
            case 0: // start, pause or resume recording
                // Returns early when the fragment is not attached, because requireContext() and
                // getChildFragmentManager() below throw IllegalStateException on a detached
                // fragment.
                if (!fragment.isAdded()) {
                    break;
                }
                Context context = fragment.context;
                if (context != null) {
                    MyApplication app = (MyApplication) context.getApplicationContext();
                    // When stateIconVisible is false, the disconnected message is shown in a
                    // custom layout and recording state is left untouched. The positive button is
                    // given null text and a null listener.
                    if (!app.stateIconVisible) {
                        Context context2 = fragment.requireContext();
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        DialogBuilder builder = new DialogBuilder();
                        builder.body = context2.getString(R.string.recording_msg_disconnected);
                        builder.setCustomViewLayout(R.layout.in_dialog_recording_disconnect, null);
                        builder.setPositiveButton(null, null);
                        builder.show(childFragmentManager);
                    } else if (!app.isLocationServiceEnabled()) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.body = fragment.getString(R.string.permission_location_service_disable);
                        builder.setPositiveButton(null, null);
                        builder.show(fragment.getChildFragmentManager());
                    } else {
                        // Only LOGGING, IDLE and PAUSE act. Any other connectionState falls to
                        // default and the click does nothing.
                        switch (app.connectionState) {
                            case LOGGING: {
                                // case pause running
                                fragment.progressView.setVisibility(View.VISIBLE);
                                // The 1500 ms hide is posted before the database calls below run
                                // synchronously, so the delay counts from the click and not from
                                // the end of that work.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new RecordControlTask(fragment, 0), 1500L);
                                if (fragment.isAdded()) {
                                    // A default Realm instance stays open across the
                                    // DatabaseManager calls and is closed before wasLogging is
                                    // set. The instance itself is not passed to those calls.
                                    Realm realm = Realm.getDefaultInstance();
                                    DatabaseManager.removeLogsMode2(fragment.context, 1);

                                    DeviceStatus value = MyApplication.instance.ble5ValueHolder.deviceStatus;
                                    // The distance-based removal runs when there is no BLE5 device
                                    // status or the status reports present. Only a status that is
                                    // not present skips it.
                                    if (value == null || value.isPresent()) {
                                        DatabaseManager.removeLogsForUser(fragment.context, fragment.getCurrentDistance());
                                    }
                                    realm.close();
                                    // Setting wasLogging ends RecordControlTask mode 2's
                                    // one-second refresh, which freezes the elapsed-time display
                                    // while paused.
                                    fragment.wasLogging = true;
                                }
                                // The trip-state change and button refresh run even when the
                                // isAdded check above failed. Only the database calls and
                                // wasLogging depend on attachment.
                                RenbeRiaController.updateTripState(AppMode.PAUSE, fragment.context);
                                fragment.updateControlButtons();
                                break;
                            }
                            case IDLE:
                                // case start running
                                fragment.permissionRequester = new PermissionRequester(fragment, 2);
                                fragment.permissionRequester.enqueueRequests(PermissionRequests.locationRationaleRequests(fragment.context));
                                fragment.permissionRequester.requestAll(new RunnableTask(this, 29));
                                break;
                            case PAUSE: {
                                // case resume
                                fragment.progressView.setVisibility(View.VISIBLE);
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new RecordControlTask(fragment, 0), 1500L);
                                if (fragment.isAdded()) {
                                    Realm realm = Realm.getDefaultInstance();
                                    // Resume mirrors pause: removeLogsMode2 with 0 here against 1
                                    // there, and removeLogsMode1 against removeLogsForUser. Keep the
                                    // two paths paired when changing either one.
                                    DatabaseManager.removeLogsMode2(fragment.context, 0);

                                    DeviceStatus value = MyApplication.instance.ble5ValueHolder.deviceStatus;
                                    if (value == null || value.isPresent()) {
                                        DatabaseManager.removeLogsMode1(fragment.context, fragment.getCurrentDistance());
                                    }
                                    realm.close();
                                    // Resume restarts the timer where pause set wasLogging. Both
                                    // happen only while the fragment is attached.
                                    fragment.startTimer();
                                }

                                // The new trip state is LOGGING, so the next click on this button
                                // takes the pause branch.
                                RenbeRiaController.updateTripState(AppMode.LOGGING, fragment.context);
                                fragment.updateControlButtons();
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                break;
            default: // resume or save dialog
                // The dialog opens only when the fragment is attached, its context is non-null and
                // connectionState is not IDLE. Otherwise the click does nothing.
                if ((fragment.isAdded() && fragment.context != null) && ((MyApplication) fragment.context.getApplicationContext()).connectionState != AppMode.IDLE) {
                    // Array order fixes list positions: index 0 is resume and index 1 is save. The
                    // item click listener receives these positions.
                    String[] labels = new String[]{
                            fragment.getString(R.string.recording_dialog_resume),
                            fragment.getString(R.string.recording_dialog_save)
                    };

                    ListView listView = new ListView(fragment.context);
                    listView.setDivider(new ColorDrawable(ContextCompat.getColor(fragment.context, R.color.dialogBorder)));
                    // ListView.setDividerHeight takes pixels, so the divider is 4 px whatever the
                    // screen density.
                    listView.setDividerHeight(4);
                    SaveChoiceAdapter  saveAdapter = new SaveChoiceAdapter(fragment.context, 0, labels);
                    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. The
                    // inflater is assigned to the adapter before the adapter is attached to the
                    // list.
                    LayoutInflater inflater = (LayoutInflater) fragment.context.getSystemService("layout_inflater");
                    saveAdapter.inflater = inflater;
                    listView.setAdapter(saveAdapter);

                    androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(fragment.activity, R.style.DarkDialog);
                    builder1.setTitle(R.string.recording_dialog_title);
                    builder1.setMessage(R.string.recording_dialog_msg);
                    builder1.setView(listView);
                    // With setCancelable(false), back presses and outside touches do not close the
                    // dialog.
                    builder1.setCancelable(false);
                    // The shown dialog is kept in appCompatDelegate so LogRecordControlReceiver
                    // and RecordControlTask mode 1 can dismiss it later.
                    fragment.appCompatDelegate = builder1.show();
                    listView.setOnItemClickListener(new androidx.appcompat.widget.r0_2(this, 6));
                }
                break;
        }
    }
}
