package ha;

import android.content.Context;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import repository.VehicleRepository;

/**
 * What a vehicle row of the engine vehicle list shows, read once when the row is built: the
 * stored vehicle's nickname and model name (the Bluetooth address where either is empty, as the
 * list's own collection does).
 */
public final class VehicleRowInfo {
    public final String vehicleId;
    public final String powerType;
    public String nickname;
    public String modelName;

    public VehicleRowInfo(Context context, String vehicleId, String powerType) {
        this.vehicleId = vehicleId;
        this.powerType = powerType;
        String none = context.getString(R.string.common_not_available_hyphen);
        nickname = none;
        modelName = none;
        VehicleRepository repository = new VehicleRepository();
        MyVehicles vehicle = repository.findVehicle(vehicleId);
        if (vehicle != null) {
            String address = vehicle.getBluetooth_address();
            nickname = vehicle.getNickname() == null || vehicle.getNickname().isEmpty() ? address : vehicle.getNickname();
            modelName = vehicle.getModelDisplayName() == null || vehicle.getModelDisplayName().isEmpty() ? address : vehicle.getModelDisplayName();
        }
        repository.close();
    }
}
