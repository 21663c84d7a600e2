/*
 * Waits for the vehicle model reply to appear in pendingModelInfo, then accepts or rejects the
 * vehicle. Index 0 holds the file name and index 1 the model name. An UNSUPPORTED name causes a
 * toast, a failure broadcast and a disconnect. Any other name loads the model's setting spec into
 * the application, saves the model, records it under the device address and moves on to
 * checkVehicleExistence. Without a reply the task re-posts itself every 100 ms and logs
 * EV_BL_ERR_REQ_V_MODEL when it gives up.
 */
package app.ble.receive;

import android.content.Intent;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.ModelSettingSpecLoader;

import app.bridge.AnalyticsTracker;
import app.bridge.MeterIdParser;
import app.analytics.AnalyticsEvent;
import app.data.AppHelper;
import app.renberia.ui2.MapProjection;
import app.support3.UserPreferences;
import app.vehicle.data.VehicleModel2;
import app.vehicle2.VehicleInfoHolder;

public final class ModelCheckTask implements Runnable {

    public final BleSessionState session;
    public int attempts;

    public ModelCheckTask(BleSessionState session) {
        this.session = session;
        this.attempts = 0;
    }

    @Override
    public void run() {
        // The count goes up before any check, so the first run is attempt 1 and the 51st run
        // without a reply is the one that fails.
        attempts++;

        BleSessionState s = session;

        // 接続済みなら終了
        if (s.connectedFlag) {
            s.handler.removeCallbacks(this);
            return;
        }

        if (s.pendingModelInfo != null) {
            // モデル名が「UNSUPPORTED」と一致するか
            String unsupportedName = VehicleModel.getVehicleModelName(VehicleModel2.UNSUPPORTED);
            if (s.pendingModelInfo[1].equals(unsupportedName)) {
                // 非対応モデル処理
                Toast.makeText(s.context, R.string.motorcycle_pairing_msg_unsupported_model, Toast.LENGTH_SHORT).show();
                Intent failureIntent = new Intent("FAIL_CONNECTION_UNSUPPORTED_MODEL");
                s.context.sendBroadcast(failureIntent);

                // Both flags are cleared before disconnecting, so tasks polling this session, such
                // as ConnectionWaitTask, stop on their next run.
                s.pairingActive = false;
                s.connectionActive = false;
                if (s.bleClient.primary != null) {
                    ((BleConnection) s.bleClient.primary).disconnect();
                }
            } else {
                // サポート対象モデル処理
                final MyApplication myApp = (MyApplication) s.context.getApplicationContext();
                myApp.vehicleModelName = s.pendingModelInfo[1];
                myApp.fileName = s.pendingModelInfo[0];

                // The model is looked up from the file name just stored from index 0, not from the
                // display name.
                VehicleModel2 vehicleModel = VehicleModel.getVehicleModel(s.context, myApp.fileName);
                myApp.modelSettingSpec = new ModelSettingSpecLoader(s.context, vehicleModel).loadSettings();

                // New helper objects built with 18 replace any that the application already held.
                myApp.eventHandler = new AppHelper(18);
                myApp.dataProcessor = new MapProjection(18, false);

                String modelName = s.pendingModelInfo[1];
                VehicleModel.saveToPreference(s.pendingModelInfo, s.context);

                BleConnection connection = (BleConnection) s.bleClient.primary;
                // statusText gets the device address only when a connection exists; it stays empty
                // otherwise, and that empty value later chooses disconnecting over the existence
                // check.
                s.statusText = "";
                if (connection != null) {
                    s.statusText = connection.device.getAddress();
                    VehicleModel.addModelToHistory(connection.device.getAddress(), s.pendingModelInfo[1], s.context);
                }

                // The reply is cleared after its last use, so it is not read again.
                s.pendingModelInfo = null;

                VehicleInfoHolder vehicle = MeterIdParser.findVehicleByMeterId(myApp.fileName);
                if (vehicle != null) {
                    String vin = vehicle.vin;
                    if (vin != null) {
                        myApp.engineType = vin;
                    }
                }

                if (!s.statusText.equals("")) {
                    BleSessionState.checkVehicleExistence(s, s.statusText, UserPreferences.getUserId(s.context), VehicleModel.getCurrentMeterId(s.context));
                } else {
                    s.pairingActive = false;
                    s.connectionActive = false;
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            s.handler.removeCallbacks(this);

        } else if (attempts <= 50 && !s.readyFlag) {
            // 再試行。wait for 100ms
            s.handler.postDelayed(this, 100);
        } else {
            // 失敗。BLE通信のタイムアウト
            AnalyticsTracker.logEvent(s.context, AnalyticsEvent.EV_BL_ERR_REQ_V_MODEL);
            s.handler.removeCallbacks(this);
        }
    }
}
