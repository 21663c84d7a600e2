/*
 * Callback that receives a vehicle record and a flag from VehicleRecordNotifier.
 */
package app.vehicle;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

public interface VehicleRecordListener {
    void onVehicleRecordReceived(boolean z, VehiclesRestAPI.VehicleRecord vehicleRecord);
}
