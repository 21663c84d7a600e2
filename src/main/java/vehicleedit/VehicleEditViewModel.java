package vehicleedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;

import io.realm.Realm;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import repository.VehicleRepository;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The vehicle edit screen's state: the vehicle shown (vehicleState) and where loading or saving
 * stands (status). The screen observes both; its listeners change the state through updateState
 * and save through save.
 */
public final class VehicleEditViewModel {
    public final Context context;
    public final MutableLiveData<VehicleState> vehicleState = new MutableLiveData<>();
    public final MutableLiveData<EditStatus> status = new MutableLiveData<>(EditStatus.IDLE);
    /** How the vehicle's details and image are loaded: ImageLoader for a registered vehicle, else EmptyImageLoader. */
    public ImageLoader imageLoader;

    /** The state starts from the screen's arguments and, for a stored vehicle, its nickname and model name. */
    public VehicleEditViewModel(Context context, String vehicleId, String bluetoothAddress, String vin,
                                String clusterPartNo, String typeApproval) {
        this.context = context;
        String nickname = "";
        String modelName = "";
        if (!vehicleId.isEmpty()) {
            VehicleRepository repository = new VehicleRepository();
            MyVehicles vehicle = repository.findVehicle(vehicleId);
            if (vehicle != null) {
                nickname = vehicle.getNickname() == null ? "" : vehicle.getNickname();
                modelName = vehicle.getModelDisplayName() == null ? "" : vehicle.getModelDisplayName();
                if (vin.isEmpty() && vehicle.getVin() != null) {
                    vin = vehicle.getVin();
                }
            }
            repository.close();
        }
        vehicleState.setValue(new VehicleState(vehicleId, nickname, vin, bluetoothAddress, null, "", "",
                clusterPartNo, modelName, "", "", "", "", "", typeApproval));
    }

    public void updateState(VehicleState state) {
        vehicleState.setValue(state);
    }

    public VehicleState state() {
        return vehicleState.getValue();
    }

    /**
     * Sends the vehicle's nickname, VIN and model year (PUT vehicles) and, when one is chosen, its
     * image (POST vehicles/icon). On success the nickname and VIN are stored with the vehicle and
     * the status turns SAVED; otherwise FAILED.
     */
    public void save() {
        VehicleState state = state();
        status.setValue(EditStatus.LOADING);
        VehiclesRestAPI.PutVehicle vehicle = new VehiclesRestAPI.PutVehicle();
        vehicle.vehicleID = state.vehicleId;
        vehicle.bluetooth_address = state.bluetoothAddress;
        vehicle.nickname = state.nickname;
        if (state.vin != null && !state.vin.isEmpty()) {
            vehicle.VIN = state.vin;
        }
        if (state.modelYear != null && !state.modelYear.isEmpty()) {
            vehicle.model_year = state.modelYear;
        }
        new VehiclesRestAPI().putVehicles(context, state.vehicleId, new VehiclesRestAPI.PutVehicle[]{vehicle},
                new ErrorHandlingCallback<VehiclesRestAPI.PutVehicleResponse>(context) {
                    @Override
                    public void onResponse(Call<VehiclesRestAPI.PutVehicleResponse> call, Response<VehiclesRestAPI.PutVehicleResponse> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful() || response.body() == null) {
                            status.setValue(EditStatus.FAILED);
                            return;
                        }
                        store(state);
                        status.setValue(EditStatus.SAVED);
                    }

                    @Override
                    public void onFailure(Call<VehiclesRestAPI.PutVehicleResponse> call, Throwable t) {
                        status.setValue(EditStatus.NETWORK_ERROR);
                    }
                });
        Bitmap image = state.image;
        if (image != null && imageLoader != null && imageLoader.imageChanged) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            new VehiclesRestAPI().postVehiclesIcon(context, state.vehicleId, Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP),
                    new ErrorHandlingCallback<>(context));
        }
    }

    /** The saved nickname and VIN go into the stored vehicle, which the vehicle screens read. */
    private static void store(VehicleState state) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                MyVehicles vehicle = r.where(MyVehicles.class).equalTo("vehicleID", state.vehicleId).findFirst();
                if (vehicle != null) {
                    vehicle.setNickname(state.nickname);
                    if (state.vin != null && !state.vin.isEmpty()) {
                        vehicle.setVin(state.vin);
                    }
                }
            });
        } finally {
            realm.close();
        }
    }
}
