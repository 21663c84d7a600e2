/*
 * Wraps a single float, val, as a Realm object, with get and set going through realmGet$/realmSet$
 * so a RealmObjectProxy subclass can serve the stored value.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Realmに保存するfloat値のラッパー
 */

public class RealmFloat extends RealmObject {
    private float val;

    public RealmFloat(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Sets val through setVal. An instance built with the no-argument constructor starts at 0.0f
     * instead.
     */
    public RealmFloat(final float val){
        setVal(val);
    }

    public float getVal(){
        return realmGet$val();
    }
    public void setVal(float val){
        realmSet$val(val);
    }

    public float realmGet$val() {
        return val;
    }

    public void realmSet$val(float value) {
        this.val = value;
    }
}
