package app.prisaria.ui;

/**
 * One row of the profile's vehicle list (CloudVehicleAdapter): the name shown, the model name and
 * the vehicle's Bluetooth address, which identifies the row.
 */
public final class VehicleItem {
    public final String name;
    public final String modelName;
    public final String address;

    public VehicleItem(String name, String modelName, String address) {
        this.name = name;
        this.modelName = modelName;
        this.address = address;
    }
}
