package util;

import adapters.VehicleItem;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

/**
 * Item selection of a list, one case per screen. Kind 9: a vehicle tapped in the engine home's
 * selector becomes the selected vehicle: its name and icon show in the header, the connection
 * icons follow it, and the application keeps its id and model name.
 */
public final class SelectionListener {
    public final int kind;
    public final HomeFragment fragment;
    public final MyApplication application;

    public SelectionListener(int kind, HomeFragment fragment, MyApplication application) {
        this.kind = kind;
        this.fragment = fragment;
        this.application = application;
    }

    public void onVehicleSelected(VehicleItem vehicle) {
        HomeFragment home = fragment;
        home.selectedVehicleId = vehicle.vehicleId;
        home.selectedVehicleName = vehicle.name;
        home.selectedMacAddress = vehicle.macAddress;
        home.isSelectedActive = vehicle.connected;
        home.bikeNameText.setText(vehicle.name);
        application.selectedVehicleId = vehicle.vehicleId;
        application.selectedModelName = vehicle.modelName;
        home.loadVehicleIcon(home.context, vehicle.vehicleId, home.bikeImageIcon);
        home.updateConnectionIcons(vehicle.connected ? vehicle.vehicleId : null);
    }
}
