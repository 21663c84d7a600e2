/*
 * Holds one notification-confirmation record as a Realm model object: an id, a type, a user id and
 * a confirmed flag. Each public getter and setter forwards to a matching realmGet$/realmSet$
 * method. A managed Realm proxy overrides those methods to read and write the database, while an
 * unmanaged instance simply uses its own fields.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class FennoniaNotificationConfirmRetryData extends RealmObject {
    private String id;
    private String type;
    private String userId;
    private boolean confirmed;

    /**
     * Only a Realm proxy subclass takes this branch and gets its object context injected before
     * any accessor runs. An instance built with new stays unmanaged, and its confirmed flag starts
     * false.
     */
    public FennoniaNotificationConfirmRetryData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public boolean isConfirmed() {
        return realmGet$confirmed();
    }

    public void setConfirmed(boolean confirmed) {
        realmSet$confirmed(confirmed);
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public String realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public boolean realmGet$confirmed() {
        return confirmed;
    }

    public void realmSet$confirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
