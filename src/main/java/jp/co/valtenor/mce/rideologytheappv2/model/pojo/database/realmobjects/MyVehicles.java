package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;

/**
 * Vehicle管理
 */
public class MyVehicles extends RealmObject {

    // 車両ID
    private String vehicleID;

    // 車体ニックネーム
    private String nickname;
    private String model_display_name;

    // メータID
    private String meterId;
    // 無効な車体かどうか
    private boolean invalid;


    // BLE address
    private String bluetooth_address;
    private String vin;
    private String userId;
    private String power_type;

    public MyVehicles() {
    }

    /**
     * Copies only vehicleID and bluetooth_address. Nickname, meterId, invalid, vin, userId and
     * power_type stay unchanged, so isBle5Model still depends on this object's own power_type.
     */
    public void setAll(MyVehicles item){
        this.setVehicleID(item.getVehicleID());
        this.setBluetooth_address(item.getBluetooth_address());
    }

    // meter ble v5 or not
    public boolean isBle5Model() {
        // True only when power_type is exactly "engine_ble5", with matching case. A null, empty or
        // any other value gives false.
        return (power_type != null) && (!power_type.isEmpty()) && (power_type.equals("engine_ble5"));
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The accessor is camelCase, but the stored field name is model_display_name, and that is the
     * name Realm uses.
     */
    public String getModelDisplayName() {
        return model_display_name;
    }

    public void setModelDisplayName(String modelDisplayName) {
        this.model_display_name = modelDisplayName;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public String getBluetooth_address() {
        return bluetooth_address;
    }

    public void setBluetooth_address(String bluetooth_address) {
        this.bluetooth_address = bluetooth_address;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPowerType() {
        return power_type;
    }

    public void setPowerType(String power_type) {
        this.power_type = power_type;
    }

    public String getMeterId() {
        return meterId;
    }

    public void setMeterId(String meterId) {
        this.meterId = meterId;
    }
}
