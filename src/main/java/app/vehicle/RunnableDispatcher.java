package app.vehicle;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import app.bridge.PermissionRequests;

import app.support3.TimeFormatter;

import app.wellenor.TaskRunner;

import app.runner.DeferredTask;
import app.tracking.EventHandler;

import android.os.Handler;

import app.ble.receive.BleSessionState;

import app.security.ssl.PermissionRequester;

import parsing.HexCodec;

/**
 * Runs one of several deferred actions; the kind selects which action is
 * performed on the target with the payload.
 */
public final class RunnableDispatcher implements Runnable {

	/**
	 * Selects the branch in run(). Kinds 0, 7, 15 and 26 each have their own case, and every other value
	 * goes to the default branch. The types of target and payload depend on the kind, and a
	 * mismatch throws ClassCastException only when run() executes.
	 */
	public final int kind;
	public final Object target;
	public final Object payload;

	public RunnableDispatcher(int i, Object obj, Object arg) {
		this.kind = (int) i;
		this.target = obj;
		this.payload = arg;
	}

	@Override
	public final void run() {

		switch (this.kind) {
			case 0: {
				final SupportFlagPoster supportFlagPoster = (SupportFlagPoster) this.target;
				// getClass() is called only so that a null target fails at once with
				// NullPointerException.
				supportFlagPoster.getClass();
				// Posts one record stamped with the current time and the three configs held by the
				// application, each encoded with HexCodec.encode. SupportFlagCallback only logs
				// the response.
				VehiclesRestAPI vehiclesRestAPI2 = new VehiclesRestAPI();
				MyApplication myApplication = MyApplication.instance;
				VehiclesRestAPI.VehiclesSupportFlagRecord vehiclesSupportFlagRecord = new VehiclesRestAPI.VehiclesSupportFlagRecord();
				vehiclesSupportFlagRecord.vehicleID = (String) this.payload;
				vehiclesSupportFlagRecord.record_time = TimeFormatter.format(new Date());
				vehiclesSupportFlagRecord.info_config = HexCodec.encode(myApplication.ble5ValueHolder.packet1);
				vehiclesSupportFlagRecord.common_service_config = HexCodec.encode(myApplication.ble5ValueHolder.packet2);
				vehiclesSupportFlagRecord.tuning_config = HexCodec.encode(myApplication.ble5ValueHolder.packet3);
				VehiclesRestAPI.VehiclesSupportFlagRecord[] vehiclesSupportFlagRecordArr = {
					vehiclesSupportFlagRecord
				};
				Context context2 = supportFlagPoster.context;
				SupportFlagCallback callback = new SupportFlagCallback(supportFlagPoster, context2);
				vehiclesRestAPI2.postVehiclesSupportFlag(context2, vehiclesSupportFlagRecordArr, callback);
				return;
			}

			case 7: {
				TaskCompletionSource tokenResult = (TaskCompletionSource) this.payload;
				FirebaseMessaging messaging = (FirebaseMessaging) this.target;
				messaging.getClass();
				// Any exception from the call goes to the result as an error instead of
				// propagating out of run().
				try {
					tokenResult.setResult(Tasks.await(messaging.getToken()));
				} catch (Exception e) {
					tokenResult.setException(e);
				}
				return;
			}

			case 15: {
				final FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment = (FennoniaLogRecordMapControlFragment) this.target;
				final Context applicationContext2 = fennoniaLogRecordMapControlFragment.context;
				// Only when every location permission is held does this call
				// setMyLocationEnabled(false) and refresh the alert. Otherwise nothing happens.
				if (PermissionRequester.hasAllPermissions(applicationContext2, PermissionRequests.locationRequests(applicationContext2))) {
					((GoogleMap) this.payload).setMyLocationEnabled(false);
					fennoniaLogRecordMapControlFragment.refreshLocationAlert();
					return;
				}
				return;
			}

			case 26: {
				final EventHandler eventHandler = (EventHandler) this.target;
				eventHandler.getClass();
				final Handler eventLoop = (Handler) this.payload;
				// The follow-up task is posted to the handler passed in, so it runs on that
				// handler's thread.
				eventLoop.post(new DeferredTask(17, eventHandler, eventLoop));
				return;
			}

			default: {
				// Every kind without its own case lands here, negative ones included. The bytes
				// are handed on to the link's handler.
				BleSessionState vehicleLink = (BleSessionState) this.target;
				vehicleLink.getClass();
				byte[] data = (byte[]) this.payload;

				TaskRunner task2 = new TaskRunner(25, vehicleLink, data);
				vehicleLink.handler.post(task2);
			}
		}

	}
}
