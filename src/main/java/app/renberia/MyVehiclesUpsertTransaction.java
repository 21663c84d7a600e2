package app.renberia;

import io.realm.Realm;
import app.support3.TimeFormatter;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

/**
 * Stores one vehicle of the user's vehicle list (GET vehicles) in MyVehicles: the row with the
 * same vehicleID is updated, or a new one is made. The meter's part number is kept as meterId and
 * the "invalid" text of the response as the invalid flag; the hand-entered VIN and the link's last
 * connection (last_connected_dt) as the record carries them.
 */
public final class MyVehiclesUpsertTransaction implements Realm.Transaction {
    public final String manualVin;
    public final String lastConnectedDt;
    public final String vehicleID;
    public final String bluetoothAddress;
    public final String nickname;
    public final String modelDisplayName;
    public final String userID;
    public final String clusterPartNo;
    public final String powerType;
    public final String vin;
    public final String invalid;

    public MyVehiclesUpsertTransaction(String manualVin, String lastConnectedDt, String vehicleID, String bluetoothAddress, String nickname,
                                String modelDisplayName, String userID, String clusterPartNo,
                                String powerType, String vin, String invalid) {
        this.manualVin = manualVin;
        this.lastConnectedDt = lastConnectedDt;
        this.vehicleID = vehicleID;
        this.bluetoothAddress = bluetoothAddress;
        this.nickname = nickname;
        this.modelDisplayName = modelDisplayName;
        this.userID = userID;
        this.clusterPartNo = clusterPartNo;
        this.powerType = powerType;
        this.vin = vin;
        this.invalid = invalid;
    }

    @Override
    public void execute(Realm realm) {
        MyVehicles vehicle = realm.where(MyVehicles.class).equalTo("vehicleID", vehicleID).findFirst();
        if (vehicle == null) {
            vehicle = realm.createObject(MyVehicles.class);
            vehicle.setVehicleID(vehicleID);
        }
        vehicle.setBluetooth_address(bluetoothAddress);
        vehicle.setNickname(nickname);
        vehicle.setModelDisplayName(modelDisplayName);
        vehicle.setUserId(userID);
        vehicle.setMeterId(clusterPartNo);
        vehicle.setPowerType(powerType);
        vehicle.setVin(vin);
        vehicle.setInvalid(Boolean.parseBoolean(invalid));
        // (the registration's store passes neither and leaves them as they are)
        if (manualVin != null) vehicle.setManual_vin(manualVin);
        if (lastConnectedDt != null) vehicle.setLastConnectedDt(TimeFormatter.parse(lastConnectedDt));
    }
}
