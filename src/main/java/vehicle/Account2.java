/*
 * A Realm-stored account record holding a user id, email, display name and a synced flag, with
 * plain getters and setters over public fields. The user id is reached only through
 * realmGet$userId and realmSet$userId, not through get/set names.
 */
package vehicle;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Account2 extends RealmObject {

    public String userId, email;
    public String name;
    /**
     * Starts false until setSynced(true) stores true, as any Java boolean field does.
     */
    public boolean synced;

    public Account2() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isSynced() {
        return synced;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String realmGet$userId() {
        return userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
