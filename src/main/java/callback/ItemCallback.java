package callback;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoDetailsFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import listener.HorizontalListListener;
import vehicleedit.VehicleEditViewModel;
import vehicleedit.VehicleState;

/**
 * The app's merged callback, one case per caller. Case 1: the vehicle details screen's vehicle
 * picker (HorizontalListListener): the picked vehicle becomes the selected one and its rows are
 * built. Case 3: the vehicle edit screen's details load
 * (ImageLoader.loadDetails): the vehicle's record fills the model name, displacement, model year
 * and, where the screen has none yet, nickname and VIN.
 */
public final class ItemCallback implements HorizontalListListener {
    public final int kind;
    public final Object target;

    public ItemCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Case 1: a vehicle picked in the details screen's vehicle picker. */
    @Override
    public void onVehicleSelected(String vehicleId, String powerType) {
        if (kind != 1) {
            return;
        }
        VehicleInfoDetailsFragment fragment = (VehicleInfoDetailsFragment) target;
        fragment.selectedVehicleId = vehicleId;
        fragment.powerType = powerType == null ? "" : powerType;
        MyApplication.instance.selectedVehicleId = vehicleId;
        fragment.createList();
    }

    /** Case 3: the vehicle's record, or null when there is none. */
    public void onDetails(VehiclesRestAPI.VehicleRecord record) {
        if (kind != 3 || record == null) {
            return;
        }
        VehicleEditViewModel viewModel = (VehicleEditViewModel) target;
        VehicleState state = viewModel.state();
        if (state == null) {
            return;
        }
        String nickname = state.nickname.isEmpty() && record.nickname != null ? record.nickname : state.nickname;
        String vin = (state.vin == null || state.vin.isEmpty()) && record.VIN != null ? record.VIN : state.vin;
        viewModel.updateState(new VehicleState(
                state.vehicleId,
                nickname,
                vin,
                state.bluetoothAddress,
                state.image,
                state.registYear,
                state.bluetoothVehicleId,
                record.cluster_part_no != null ? record.cluster_part_no : state.modelCode,
                record.model_display_name != null ? record.model_display_name : state.modelName,
                record.model_year != null ? record.model_year : state.modelYear,
                state.registMonth,
                record.power_type != null ? record.power_type : state.engineType,
                record.displacement != null ? record.displacement : state.displacement,
                state.modelDestination,
                record.type_approval != null ? record.type_approval : state.typeApproval));
    }
}
