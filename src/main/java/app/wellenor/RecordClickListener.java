/*
 * Handles clicks on the controls of FennoniaLogRecordMapControlFragment, with the control chosen
 * by the mode given at construction. Mode 0 checks the application's stateIconVisible flag and
 * location service, then acts on connectionState. From IDLE it sends "start" and requests a fix
 * for the start marker. LOGGING moves to PAUSE and PAUSE moves back to LOGGING, each through
 * RenbeRiaController after updating stored logs. Mode 1 toggles location tracking, mode 2 asks for
 * confirmation, and any other mode acts as a back press.
 */
package app.wellenor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.location.LocationRequest;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;

import app.access.ApplicationAccessor;
import app.bridge.PermissionRequests;
import app.database.DatabaseManager;
import app.dialog.AlertDialogBuilder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import app.security.ssl.PermissionRequester;
import app.support3.RenbeRiaController;
import app.callback.TaskRunner;
import app.state.AppMode;

public final class RecordClickListener implements View.OnClickListener {
	/**
	 * 0 is the start, pause and resume button, 1 the tracking toggle, 2 the stop confirmation;
	 * every other value is a back press.
	 */
	public final int mode;
	public final FennoniaLogRecordMapControlFragment fragment;

	public RecordClickListener(FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment, int i) {
		this.mode = i;
		this.fragment = fennoniaLogRecordMapControlFragment;
	}

	@Override
	public final void onClick(View view) {
		FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment = this.fragment;
		switch (this.mode) {
			case 0: {
				// The click can arrive after the fragment is detached or its context is cleared,
				// and every step below needs that context.
				if (!fennoniaLogRecordMapControlFragment.isAdded() || fennoniaLogRecordMapControlFragment.context == null) {
					return;
				}
				Object instance = fennoniaLogRecordMapControlFragment.context.getApplicationContext();
				// A false stateIconVisible only shows a message dialog; location service and trip
				// state are checked after it passes.
				if (!((MyApplication) instance).stateIconVisible) {
					AlertDialogBuilder materialAlertDialog = new AlertDialogBuilder();
					materialAlertDialog.bodyText = fennoniaLogRecordMapControlFragment.context.getString(R.string.recording_msg_disconnected2);
					materialAlertDialog.setPositiveButton(null, null);
					materialAlertDialog.show2(fennoniaLogRecordMapControlFragment.getChildFragmentManager());
					return;
				}
				if (!((MyApplication) instance).isLocationServiceEnabled()) {
					AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
					alertDialogBuilder.bodyText = fennoniaLogRecordMapControlFragment.getString(R.string.permission_location_service_disable);
					alertDialogBuilder.setPositiveButton(null, null);
					alertDialogBuilder.show2(fennoniaLogRecordMapControlFragment.getChildFragmentManager());
					return;
				}
				// An IDLE, LOGGING or PAUSE state calls updateButtons after acting; any other
				// state returns at once without doing so.
				AppMode tripState2 = ((MyApplication) instance).connectionState;
				switch(tripState2) {
					case IDLE:
						fennoniaLogRecordMapControlFragment.locationAlertText = (TextView) fennoniaLogRecordMapControlFragment.rootView.findViewById(R.id.location_alert);
						// Without the rationale permissions the alert is shown and a fail
						// broadcast goes out; no "start" is sent, though updateButtons still runs.
						if (!PermissionRequester.hasAllPermissions(fennoniaLogRecordMapControlFragment.context, PermissionRequests.locationRationaleRequests(fennoniaLogRecordMapControlFragment.context))) {
							fennoniaLogRecordMapControlFragment.locationAlertText.setVisibility(View.VISIBLE);
							RenbeRiaController.sendConversationFailBroadcast();
						} else {
							ApplicationAccessor.getInstance(fennoniaLogRecordMapControlFragment.context).refresh();
							fennoniaLogRecordMapControlFragment.locationAlertText.setVisibility(View.GONE);
							fennoniaLogRecordMapControlFragment.onBackPressedCallback.setEnabled(true);
							// When the fragment is not resumed, the status is not sent; "start" is
							// stored in pendingAction instead.
							if (fennoniaLogRecordMapControlFragment.resumed) {
								FennoniaLogRecordMapControlFragment.sendProgressStatus("start");
							} else {
								fennoniaLogRecordMapControlFragment.pendingAction = "start";
							}
							RenbeRiaController.checkLogCapacity(fennoniaLogRecordMapControlFragment);
							fennoniaLogRecordMapControlFragment.locationAlertText = (TextView) fennoniaLogRecordMapControlFragment.rootView.findViewById(R.id.location_alert);
							// Location permissions are checked again, this time with the plain
							// request list, to decide whether a start marker fix can be requested.
							if (!PermissionRequester.hasAllPermissions(fennoniaLogRecordMapControlFragment.context, PermissionRequests.locationRequests(fennoniaLogRecordMapControlFragment.context))) {
								fennoniaLogRecordMapControlFragment.locationAlertText.setVisibility(View.VISIBLE);
							} else {
								// One-off location request to place the start marker
								LocationRequest instance3 = LocationRequest.create();
								instance3.setPriority(102);
								FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(fennoniaLogRecordMapControlFragment.context);
								// RecordLocationCallback mode 2 draws the marker from the first
								// result and unregisters itself, so this request yields one fix. A
								// null looper makes the callback run on the calling thread's
								// looper.
								locationClient.requestLocationUpdates(instance3, new RecordLocationCallback(fennoniaLogRecordMapControlFragment, locationClient, 2), null);
							}
						}
						fennoniaLogRecordMapControlFragment.updateButtons();
						return;
					case LOGGING:
						fennoniaLogRecordMapControlFragment.onBackPressedCallback.setEnabled(true);
						if (fennoniaLogRecordMapControlFragment.resumed) {
							FennoniaLogRecordMapControlFragment.sendProgressStatus("start");
						} else {
							fennoniaLogRecordMapControlFragment.pendingAction = "start";
						}
						// MapControlRunnable mode 1 is scheduled 1500 ms later on the main looper,
						// for both pause and resume.
						new Handler(Looper.getMainLooper()).postDelayed(new MapControlRunnable(fennoniaLogRecordMapControlFragment, 1), 1500L);
						// The stored-log calls run only while the fragment is attached, but the
						// trip state below changes either way.
						if (fennoniaLogRecordMapControlFragment.isAdded()) {
							Realm defaultInstance = Realm.getDefaultInstance();
							// Pausing passes 1 to removeLogsMode2 and then calls removeLogsForUser
							// with the displayed distance.
							DatabaseManager.removeLogsMode2(fennoniaLogRecordMapControlFragment.context, 1);
							DatabaseManager.removeLogsForUser(fennoniaLogRecordMapControlFragment.context, fennoniaLogRecordMapControlFragment.getDisplayedDistance());
							defaultInstance.close();
							fennoniaLogRecordMapControlFragment.logPaused = true;
						}
						RenbeRiaController.updateTripState(AppMode.PAUSE, fennoniaLogRecordMapControlFragment.context);
						fennoniaLogRecordMapControlFragment.updateButtons();
						return;
					case PAUSE:
						fennoniaLogRecordMapControlFragment.onBackPressedCallback.setEnabled(true);
						if (fennoniaLogRecordMapControlFragment.resumed) {
							FennoniaLogRecordMapControlFragment.sendProgressStatus("start");
						} else {
							fennoniaLogRecordMapControlFragment.pendingAction = "start";
						}
						new Handler(Looper.getMainLooper()).postDelayed(new MapControlRunnable(fennoniaLogRecordMapControlFragment, 1), 1500L);
						if (fennoniaLogRecordMapControlFragment.isAdded()) {
							Realm defaultInstance = Realm.getDefaultInstance();
							// Resuming passes 0 and calls removeLogsMode1 instead; it then
							// restarts the timer where pausing set logPaused.
							DatabaseManager.removeLogsMode2(fennoniaLogRecordMapControlFragment.context, 0);
							DatabaseManager.removeLogsMode1(fennoniaLogRecordMapControlFragment.context, fennoniaLogRecordMapControlFragment.getDisplayedDistance());
							defaultInstance.close();
							fennoniaLogRecordMapControlFragment.startTimer();
						}
						RenbeRiaController.updateTripState(AppMode.LOGGING, fennoniaLogRecordMapControlFragment.context);
						fennoniaLogRecordMapControlFragment.updateButtons();
						return;
					default:
						return;
				}
			}
			// Toggle tracking of the current location
			case 1: {
				// initialized acts as the toggle. A permitted click while it is true shows the
				// tracking icon, clears it and drops the handler and task, so a fresh TaskRunner
				// is posted. A click while it is false only sets it, posting only if no task is
				// stored.
				ImageView imageView = (ImageView) fennoniaLogRecordMapControlFragment.rootView.findViewById(R.id.currentLocateButton);
				Context context = fennoniaLogRecordMapControlFragment.context;
				if (!PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRequests(context))) {
					imageView.setImageResource(R.drawable.ev_hev_btn_search_current_location);
					// Without location permission the search icon is shown and initialized is set,
					// so the next permitted click takes the tracking-on path.
					fennoniaLogRecordMapControlFragment.initialized = true;
				} else {
					if (fennoniaLogRecordMapControlFragment.initialized) {
						imageView.setImageResource(R.drawable.button_tracking_on);
						fennoniaLogRecordMapControlFragment.initialized = false;
						fennoniaLogRecordMapControlFragment.secondaryHandler = null;
						fennoniaLogRecordMapControlFragment.mapSettings = null;
					} else {
						fennoniaLogRecordMapControlFragment.initialized = true;
					}
					if (fennoniaLogRecordMapControlFragment.secondaryHandler == null) {
						// new Handler() binds to the calling thread's looper, which for a click is
						// the main thread.
						fennoniaLogRecordMapControlFragment.secondaryHandler = new Handler();
					}
					Handler handler = fennoniaLogRecordMapControlFragment.secondaryHandler;
					if (fennoniaLogRecordMapControlFragment.mapSettings == null) {
						TaskRunner taskRunner = new TaskRunner(fennoniaLogRecordMapControlFragment, imageView, 27, false);
						fennoniaLogRecordMapControlFragment.mapSettings = taskRunner;
						handler.post(taskRunner);
					}
				}
				return;
			}
			// Ask for confirmation before stopping an active log
			case 2: {
				// When connectionState is IDLE nothing is shown, so the dialog appears only while
				// a log is running or paused.
				if (fennoniaLogRecordMapControlFragment.isAdded() && fennoniaLogRecordMapControlFragment.context != null) {
					if (((MyApplication) fennoniaLogRecordMapControlFragment.context.getApplicationContext()).connectionState != AppMode.IDLE) {
						AlertDialogBuilder materialAlertDialog2 = new AlertDialogBuilder();
						materialAlertDialog2.bodyText = fennoniaLogRecordMapControlFragment.getString(R.string.logging_dialog_message_text);
						materialAlertDialog2.setPositiveButton(R.string.logging_dialog_message_ok, new androidx.appcompat.app.c_2(this, 26));
						materialAlertDialog2.setNegativeButton(R.string.logging_dialog_message_cancel, null);
						materialAlertDialog2.show2(fennoniaLogRecordMapControlFragment.getChildFragmentManager());
					}
				}
				return;
			}
			default: {
				// Goes through the activity's OnBackPressedDispatcher, so enabled back callbacks
				// run as they would for a hardware back press.
				fennoniaLogRecordMapControlFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
				return;
			}
		}
	}
}
