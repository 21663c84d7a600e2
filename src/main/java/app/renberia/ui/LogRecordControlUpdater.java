/*
 * Runs log-recording UI work for LogRecordControlReceiver on whatever thread it is posted to. Mode
 * 0 sends a local stop broadcast for the conversation log control and then refreshes the
 * fragment's control buttons. Every other mode shows or hides the low battery blindfold from the
 * application-wide isServiceBound flag.
 */
package app.renberia.ui;

import android.content.Intent;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordControlFragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import queries.RealmQueries;

public final class LogRecordControlUpdater implements Runnable {

	public final int mode;

	public final LogRecordControlReceiver host;

	public LogRecordControlUpdater(LogRecordControlReceiver host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	public void run() {
		switch (this.mode) {
		case 0:
			Intent request = RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "stop");
			// LocalBroadcastManager delivers only to receivers registered in this app process.
			LocalBroadcastManager.getInstance(MyApplication.instance).sendBroadcast(request);

			this.host.fragment.updateControlButtons();
			break;
			
		default:
			LogRecordControlFragment fragment = this.host.fragment;
						
			// Requires the fragment's context and rootView to be set, and the flag is read from
			// the application object, not the fragment.
			MyApplication app = (MyApplication)fragment.context.getApplicationContext();
			
			// The blindfold overlay is shown only while isServiceBound (low battery) is set, and is taken out of the
			// layout otherwise.
			if (app.isServiceBound) {
				fragment.rootView.findViewById(R.id.low_battery_blindfold).setVisibility(View.VISIBLE);
			} else {
				fragment.rootView.findViewById(R.id.low_battery_blindfold).setVisibility(View.GONE);
			}
			break;
		}
	}
}
