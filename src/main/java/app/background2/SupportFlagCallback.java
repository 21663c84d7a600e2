/*
 * Parses the support-flag reply for the user's vehicles and stores the decoded settings. For each
 * record, three hex strings are decoded with HexCodec and parsed into VehicleSettings2,
 * DeviceStatus and SensorStatus. Each parsed object is saved under the record's vehicleID.
 * Failures are only logged, and nothing is retried.
 */
package app.background2;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DeviceStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.SensorStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import parsing.HexCodec;

import retrofit2.Call;
import retrofit2.Response;

public final class SupportFlagCallback extends ErrorHandlingCallback {

    /**
     * @コンストラクタ
     */
    public SupportFlagCallback(Context context) {

        super(context);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {

        LogInstrumentation.d("BluetoothControlService", "getSupportFlag onFailure: " + t);
    }

    @Override
    public final void onResponse(Call call, Response response) {

        // Base-class handling runs first, before the success check.
        super.onResponse(call, response);

        LogInstrumentation.d("BluetoothControlService", "getSupportFlag onResponse");

        // A non-success status saves nothing.
        if (!response.isSuccessful()) {
            return;
        }

        // A null record array means no vehicles are updated.
        if (((VehiclesRestAPI.GetVehiclesSupportFlagResponse) response.body()).record != null) {

            for (VehiclesRestAPI.VehiclesSupportFlagRecord record : ((VehiclesRestAPI.GetVehiclesSupportFlagResponse) response.body()).record) {

                VehicleSettings2 vehicleSettings = null;
                DeviceStatus deviceStatus = null;
                SensorStatus sensorStatus = null;
                // All three parses share one try. If tuning_config throws
                // IllegalArgumentException, the other two are never tried and nothing is saved for
                // that record. If only common_service_config throws, the first two are still
                // saved.
                try {
                    vehicleSettings = VehicleSettings2.parse(HexCodec.decode(record.tuning_config));
                    deviceStatus = DeviceStatus.parse(HexCodec.decode(record.info_config));
                    sensorStatus = SensorStatus.parse(HexCodec.decode(record.common_service_config));
                } catch (IllegalArgumentException exception) {
                    exception.printStackTrace();
                }
                // Each object is saved separately and only if its parse completed, so one bad
                // field does not block those parsed before it.
                if (vehicleSettings != null) {
                    vehicleSettings.save(record.vehicleID);
                }
                if (deviceStatus != null) {
                    deviceStatus.save(record.vehicleID);
                }
                if (sensorStatus != null) {
                    sensorStatus.save(record.vehicleID);
                }
            }
        }
    }

}
