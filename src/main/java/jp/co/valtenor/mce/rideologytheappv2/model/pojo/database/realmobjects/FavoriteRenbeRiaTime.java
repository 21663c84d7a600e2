/*
 * Persists one timestamp, operated_time, as a Realm object. The getter and setter go through the
 * realmGet$/realmSet$ accessors, so a RealmObjectProxy subclass that overrides them serves the
 * stored value, while a plain instance uses the field.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

/**
 * 登録済みの走行ログ
 */

public class FavoriteRenbeRiaTime extends RealmObject {

    /**
     * Null until set, so a freshly built unmanaged instance carries no time.
     */
    private Date operated_time;

    public FavoriteRenbeRiaTime(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getOperated_time() {
        return realmGet$operated_time();
    }

    public void setOperated_time(Date operated_time) {
        realmSet$operated_time(operated_time);
    }

    public Date realmGet$operated_time() {
        return operated_time;
    }

    public void realmSet$operated_time(Date value) {
        this.operated_time = value;
    }
}
