package adapters;

/**
 * One vehicle of the home screen's vehicle list: its id (the meter id for a vehicle not yet
 * registered), the name and model name shown, its Bluetooth address, and whether it is the
 * vehicle connected now or the one connected last.
 */
public final class VehicleItem {
    public final String vehicleId;
    public final String name;
    public final String modelName;
    public final String macAddress;
    public boolean connected;
    public boolean lastConnected;

    public VehicleItem(String vehicleId, String name, String modelName, String macAddress) {
        this.vehicleId = vehicleId;
        this.name = name;
        this.modelName = modelName;
        this.macAddress = macAddress;
    }
}
