/*
 * Holds one registered vehicle as a Realm object: its identifiers, nickname and display name,
 * Bluetooth address, VIN values, owner, power type, an invalid flag and the last time it
 * connected. setConnected finds every stored vehicle with a given Bluetooth address, stamps each
 * with the current time inside one write transaction, and issues one vehicle PUT per match.
 * isBle5Model derives a yes/no answer from power_type. The getters and setters read and write
 * fields through realmGet$/realmSet$ accessors, which a RealmObjectProxy subclass can override to
 * use the stored row.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import android.content.Context;

import io.realm.internal.RealmObjectProxy;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

/**
 * Vehicle管理
 */
public class MyVehicles extends RealmObject {

    // 車両ID
    private String vehicleID;

    // 車体ニックネーム
    private String nickname;
    /**
     * Model display name, read and written through getModelDisplayName and setModelDisplayName
     * rather than the field's snake-case name.
     */
    private String model_display_name;

    // メータID
    private String meterId;
    // 無効な車体かどうか
    private boolean invalid;


    // BLE address
    private String bluetooth_address;
    /**
     * vin, userId and power_type are not checked here; power_type is the field isBle5Model
     * inspects.
     */
    private String vin;
    private String userId;
    private String power_type;
    // VIN the rider entered by hand, and when the app last connected to this vehicle over Bluetooth
    // (read by the free-licence pre-checks)
    private String manual_vin;
    private Date lastConnectedDt;

    public MyVehicles() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies only vehicleID and bluetooth_address from item. Nickname, VIN, power type and the
     * other fields of this object keep their current values.
     */
    public void setAll(MyVehicles item){
        this.setVehicleID(item.getVehicleID());
        this.setBluetooth_address(item.getBluetooth_address());
    }

    /**
     * Stamps the registered vehicles with this Bluetooth address as connected now, when a link to
     * the meter is up (read back as lastConnectedDt by the free-licence pre-checks), and sends the
     * stamp to the gateway's vehicle record (PUT vehicles last_connected_dt), from which the vehicle
     * list syncs store the vehicles again.
     */
    public static void setConnected(String bluetoothAddress) {
        // The default Realm is opened here and closed in the finally block, so it is released even
        // when the transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            // Taken once before the loop, so every matching vehicle and every PUT carries the same
            // instant.
            final Date now = new Date();
            // executeTransaction runs the lambda as one write transaction, which Realm requires
            // before setLastConnectedDt can change these managed objects.
            realm.executeTransaction(r -> {
                // Several stored vehicles can share one Bluetooth address. Each match is stamped
                // and gets its own PUT; with no match there is no write and no request.
                for (MyVehicles vehicle : r.where(MyVehicles.class).equalTo("bluetooth_address", bluetoothAddress).findAll()) {
                    vehicle.setLastConnectedDt(now);
                    VehiclesRestAPI.PutVehicle put = new VehiclesRestAPI.PutVehicle();
                    put.vehicleID = vehicle.getVehicleID();
                    // The same Date is turned into the string form that the PUT body carries.
                    put.last_connected_dt = app.support3.TimeFormatter.format(now);
                    Context context = MyApplication.instance;
                    // One PUT per vehicle, carrying a one-element array, with an
                    // ErrorHandlingCallback built on the application context as its callback.
                    new VehiclesRestAPI().putVehicles(context, put.vehicleID, new VehiclesRestAPI.PutVehicle[]{put},
                            new ErrorHandlingCallback<>(context));
                }
            });
        } finally {
            realm.close();
        }
    }

    // meter ble v5 or not
    public boolean isBle5Model() {
        // True only for exactly "engine_ble5": null and "" give false, and the match is
        // case-sensitive, so "ENGINE_BLE5" also gives false.
        String power_type = realmGet$power_type();
        return (power_type != null) && (!power_type.isEmpty()) && (power_type.equals("engine_ble5"));
    }

    public String getVehicleID() {
        return realmGet$vehicleID();
    }

    public void setVehicleID(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public String getModelDisplayName() {
        return realmGet$model_display_name();
    }

    public void setModelDisplayName(String modelDisplayName) {
        realmSet$model_display_name(modelDisplayName);
    }

    public boolean isInvalid() {
        return realmGet$invalid();
    }

    public void setInvalid(boolean invalid) {
        realmSet$invalid(invalid);
    }

    public String getBluetooth_address() {
        return realmGet$bluetooth_address();
    }

    public void setBluetooth_address(String bluetooth_address) {
        realmSet$bluetooth_address(bluetooth_address);
    }

    public String getVin() {
        return realmGet$vin();
    }

    public void setVin(String vin) {
        realmSet$vin(vin);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getPowerType() {
        return realmGet$power_type();
    }

    public void setPowerType(String power_type) {
        realmSet$power_type(power_type);
    }

    public String getMeterId() {
        return realmGet$meterId();
    }

    public void setMeterId(String meterId) {
        realmSet$meterId(meterId);
    }

    public String getManual_vin() {
        return realmGet$manual_vin();
    }

    public void setManual_vin(String manual_vin) {
        realmSet$manual_vin(manual_vin);
    }

    public Date getLastConnectedDt() {
        return realmGet$lastConnectedDt();
    }

    public void setLastConnectedDt(Date lastConnectedDt) {
        realmSet$lastConnectedDt(lastConnectedDt);
    }

    /**
     * These accessor pairs are the only direct field access; the public getters and setters,
     * setAll and setConnected all go through them.
     */
    public String realmGet$manual_vin() {
        return manual_vin;
    }

    public void realmSet$manual_vin(String value) {
        this.manual_vin = value;
    }

    public Date realmGet$lastConnectedDt() {
        return lastConnectedDt;
    }

    public void realmSet$lastConnectedDt(Date value) {
        this.lastConnectedDt = value;
    }

    public String realmGet$bluetooth_address() {
        return bluetooth_address;
    }

    public void realmSet$bluetooth_address(String value) {
        this.bluetooth_address = value;
    }

    public String realmGet$meterId() {
        return meterId;
    }

    public void realmSet$meterId(String value) {
        this.meterId = value;
    }

    public String realmGet$model_display_name() {
        return model_display_name;
    }

    public void realmSet$model_display_name(String value) {
        this.model_display_name = value;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public void realmSet$nickname(String value) {
        this.nickname = value;
    }

    public String realmGet$power_type() {
        return power_type;
    }

    public void realmSet$power_type(String value) {
        this.power_type = value;
    }

    public String realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(String value) {
        this.userId = value;
    }

    public String realmGet$vehicleID() {
        return vehicleID;
    }

    public void realmSet$vehicleID(String value) {
        this.vehicleID = value;
    }

    public String realmGet$vin() {
        return vin;
    }

    public void realmSet$vin(String value) {
        this.vin = value;
    }

    public boolean realmGet$invalid() {
        return invalid;
    }

    public void realmSet$invalid(boolean value) {
        this.invalid = value;
    }
}
