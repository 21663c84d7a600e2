/*
 * A Realm object for one saved settings entry. It holds a title, a memo, an order, an upload flag
 * and an update time, together with a meter ID and a nested VehicleSettingsDetail that carries the
 * setting values. getModelName looks at the meter ID of the nested detail to choose how to get a
 * model name. An ID made of five uppercase letters or digits, a dash and four digits goes to
 * VehicleModel; any other ID goes to a database lookup through RenbeRiaRepository. Public
 * accessors go through realmGet$/realmSet$ methods, as in the detail class.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import android.content.Context;

import app.database.RenbeRiaRepository;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.regex.Pattern;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public class VehicleSettingsList  extends RealmObject {
    private String meterId;
    private boolean is_upload;
    private Date update_time;
    private String memo;
    private int order;
    private String title;
    /**
     * The nested detail record; getModelName dereferences it, so it has to be set before that
     * method is called.
     */
    private VehicleSettingsDetail data;

    public VehicleSettingsList() {
        // lets a Realm proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The test uses the nested detail's meter ID, but the repository lookup uses this entry's own
     * meterId field, so both must be set for the first branch to find a name. The repository is
     * closed before the name is returned, so no Realm stays open after the call.
     */
    public String getModelName(Context context) {

        if (isBle5Model(realmGet$data().getMeterId())) {
            RenbeRiaRepository dbClient = new RenbeRiaRepository(0);
            String modelName = dbClient.findVehicleModelName(realmGet$meterId());
            dbClient.closeRealm();
            return modelName;
        }

        // IDs that match the pattern take this branch, which needs the Context for VehicleModel's
        // lookup.
        return VehicleModel.getVehicleModelName(context, realmGet$data().getMeterId());

    }


    public String getMeterId() {
        return realmGet$meterId();
    }

    public void setMeterId(String meterId) {
        realmSet$meterId(meterId);
    }

    public boolean isIs_upload() {
        return realmGet$is_upload();
    }

    public void setIs_upload(boolean is_upload) {
        realmSet$is_upload(is_upload);
    }

    public Date getUpdate_time() {
        return realmGet$update_time();
    }

    public void setUpdate_time(Date update_time) {
        realmSet$update_time(update_time);
    }

    public String getMemo() {
        return realmGet$memo();
    }

    public void setMemo(String memo) {
        realmSet$memo(memo);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public VehicleSettingsDetail getData() {
        return realmGet$data();
    }

    public void setData(VehicleSettingsDetail data) {
        realmSet$data(data);
    }


    public String realmGet$meterId() {
        return meterId;
    }

    public void realmSet$meterId(String meterId) {
        this.meterId = meterId;
    }

    public boolean realmGet$is_upload() {
        return is_upload;
    }

    public void realmSet$is_upload(boolean is_upload) {
        this.is_upload = is_upload;
    }

    public Date realmGet$update_time() {
        return update_time;
    }

    public void realmSet$update_time(Date update_time) {
        this.update_time = update_time;
    }

    public String realmGet$memo() {
        return memo;
    }

    public void realmSet$memo(String memo) {
        this.memo = memo;
    }

    public int realmGet$order() {
        return order;
    }

    public void realmSet$order(int order) {
        this.order = order;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public VehicleSettingsDetail realmGet$data() {
        return data;
    }

    public void realmSet$data(VehicleSettingsDetail data) {
        this.data = data;
    }


    /**
     * Returns true unless meterId is exactly five characters from 0-9 or A-Z, a dash and four
     * digits. For example, "AB1C2-0123" matches and gives false, while "ab1c2-0123" (lowercase) or
     * "AB1C2-123" (three digits) gives true. A null meterId throws from Pattern.matcher, and the
     * pattern is compiled again on every call.
     */
    private boolean isBle5Model(String meterId) {

        Pattern ble4Reg = Pattern.compile("^[0-9A-Z]{5}-[0-9]{4}$");
        return !ble4Reg.matcher(meterId).matches();
    }
}
