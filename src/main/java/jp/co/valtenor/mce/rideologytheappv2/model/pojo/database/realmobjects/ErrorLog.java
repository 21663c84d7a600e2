/*
 * Stores an error code byte and its creation time as a Realm object. The public getters and
 * setters forward to realmGet$/realmSet$ accessors, and setAll copies both values from another
 * ErrorLog.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

public class ErrorLog extends RealmObject {

    public ErrorLog() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    private Date error_created_at;
    /**
     * A byte holds -128 to 127, so a code above 127 must be narrowed by the caller and reads back
     * negative: (byte) 200 is stored and returned as -56. A new instance reads 0.
     */
    private byte error_code;

    public Date getError_created_at() {
        return realmGet$error_created_at();
    }

    public void setError_created_at(Date error_created_at) {
        realmSet$error_created_at(error_created_at);
    }

    public byte getError_code() {
        return realmGet$error_code();
    }

    public void setError_code(byte error_code) {
        realmSet$error_code(error_code);
    }

    /**
     * Copies the time first and then the code; a null resultData throws NullPointerException
     * before anything is written.
     */
    public void setAll(final ErrorLog resultData){
        this.setError_created_at(resultData.getError_created_at());
        this.setError_code(resultData.getError_code());
    }

    public Date realmGet$error_created_at() {
        return error_created_at;
    }

    public void realmSet$error_created_at(Date value) {
        this.error_created_at = value;
    }

    public byte realmGet$error_code() {
        return error_code;
    }

    public void realmSet$error_code(byte value) {
        this.error_code = value;
    }
}
