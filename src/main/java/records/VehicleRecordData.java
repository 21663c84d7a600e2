package records;

import io.realm.Realm;

import vehicle.VehicleSettings2;

/**
 * Adds the settings row of one vehicle with the values set on the public fields.
 */
public final class VehicleRecordData implements Realm.Transaction {
    public String vehicleId;
    public String make;
    public String model;
    public String nickname;
    public String licensePlate;
    public String vin;
    public String color;

    @Override
    public void execute(Realm realm) {
        VehicleSettings2 settings = realm.createObject(VehicleSettings2.class);
        settings.realmSet$vehicleID(vehicleId);
        settings.setMake(make);
        settings.setModel(model);
        settings.setNickname(nickname);
        settings.setLicensePlate(licensePlate);
        settings.setVin(vin);
        settings.setColor(color);
    }
}
