package listeners;

import app.vehicle.VehicleRecordListener;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import vehicleedit.ImageLoader;
import vehicleedit.VehicleState;

/**
 * The vehicle edit screen's listener on the vehicle registration answers
 * (MyApplication.vehicleEventManager), case 0: when the vehicle on the screen is registered (its
 * Bluetooth address answers with a vehicle id), the screen takes the id, model name and VIN, loads
 * it as a registered vehicle and is refreshed; a failed registration shows the failure notice.
 */
public final class VehicleUpdateListener implements VehicleRecordListener {
    public final int kind;
    public final VehicleInfoEditFragment fragment;

    public VehicleUpdateListener(int kind, VehicleInfoEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onVehicleRecordReceived(boolean success, VehiclesRestAPI.VehicleRecord record) {
        if (fragment.viewModel == null) {
            return;
        }
        if (!success || record == null) {
            VehicleInfoEditFragment.showRegistFailDialog(fragment);
            return;
        }
        VehicleState state = fragment.viewModel.state();
        if (state.bluetoothAddress == null || !state.bluetoothAddress.equals(record.bluetooth_address)) {
            return;
        }
        fragment.viewModel.updateState(new VehicleState(
                record.vehicleID,
                record.nickname != null ? record.nickname : state.nickname,
                record.VIN != null && !record.VIN.isEmpty() ? record.VIN : state.vin,
                state.bluetoothAddress,
                state.image,
                state.registYear,
                state.bluetoothVehicleId,
                state.modelCode,
                record.model_display_name != null ? record.model_display_name : state.modelName,
                record.model_year != null ? record.model_year : state.modelYear,
                state.registMonth,
                state.engineType,
                record.displacement != null ? record.displacement : state.displacement,
                state.modelDestination,
                state.typeApproval));
        fragment.viewModel.imageLoader = new ImageLoader();
        VehicleInfoEditFragment.postRefresh(fragment);
    }
}
