package androidx.appcompat.app;

import io.realm.Realm;

import java.util.Date;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;

/**
 * The app's Realm transaction that saves an edited vehicle setting (saveToDB of the BLE4, BLE5
 * and engine setting view models): the saved entry whose order is the given position takes the
 * title, memo, meter id and setting values of the map ("ridingMode" is the preset mode; rider
 * and rain mode are not in the map and stay as they were), and is marked not uploaded with the
 * current time, as a newly added entry is. A position without an entry changes nothing.
 */
public final class i_2 implements Realm.Transaction {
    public final int position;
    public final Map<String, Object> values;

    public i_2(int position, Map<String, Object> values) {
        this.position = position;
        this.values = values;
    }

    @Override
    public void execute(Realm realm) {
        VehicleSettingsList entry = realm.where(VehicleSettingsList.class).equalTo("order", position).findFirst();
        if (entry == null) {
            return;
        }
        entry.setTitle((String) values.get("title"));
        entry.setMemo((String) values.get("memo"));
        if (values.containsKey("meterId")) {
            entry.setMeterId((String) values.get("meterId"));
        }
        VehicleSettingsDetail detail = entry.getData();
        if (detail != null) {
            if (values.containsKey("vehicleId")) {
                detail.setVehicleID((String) values.get("vehicleId"));
            }
            if (values.containsKey("meterId")) {
                detail.setMeterId((String) values.get("meterId"));
            }
            detail.setPreset_mode(intValue("ridingMode"));
            detail.setPower_mode(intValue("power"));
            detail.setKTRC(intValue("ktrc"));
            detail.setKECS_mode(intValue("kecs"));
            detail.setFr_tens(intValue("frten"));
            detail.setFr_comp(intValue("frcom"));
            detail.setRr_tens(intValue("rrten"));
            detail.setRr_comp(intValue("rrcom"));
            detail.setPreload_mode(intValue("preload"));
            detail.setLoad_adjustment(intValue("adjust"));
            detail.setKQS(intValue("kqs"));
            detail.setKEBC(intValue("kebc"));
        }
        entry.setIs_upload(false);
        entry.setUpdate_time(new Date());
    }

    private int intValue(String key) {
        return ((Number) values.get(key)).intValue();
    }
}
