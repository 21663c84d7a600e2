package x9;

/**
 * One row of the EV/HEV vehicle-info list: the vehicle's id (a generated id for a vehicle not
 * yet registered), the name shown and its Bluetooth address.
 */
public final class VehicleListItem {
    public final String vehicleId;
    public final String name;
    public final String address;

    public VehicleListItem(String vehicleId, String name, String address) {
        this.vehicleId = vehicleId;
        this.name = name;
        this.address = address;
    }
}
