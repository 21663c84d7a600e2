package x9;

/**
 * One row of the EV/HEV vehicle-info list: the vehicle's id (a generated id for a vehicle not
 * yet registered), the name shown and its Bluetooth address. The engine vehicle list
 * (VehicleInfoListFragment) also keeps the power type ("engine", "ev", "hev"); the vehicle
 * details' horizontal vehicle picker (VehicleHorizontalListView) marks the connected and the last
 * connected vehicle.
 */
public final class VehicleListItem {
    public final String vehicleId;
    public final String name;
    public final String address;
    public final String powerType;
    public boolean connected;
    public boolean lastConnected;

    public VehicleListItem(String vehicleId, String name, String address) {
        this(vehicleId, name, address, null);
    }

    public VehicleListItem(String vehicleId, String name, String address, String powerType) {
        this.vehicleId = vehicleId;
        this.name = name;
        this.address = address;
        this.powerType = powerType;
    }
}
