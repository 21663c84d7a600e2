package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * This table is to save data pack version to realm
 */
public class DataPackVersionTable extends RealmObject {
    // Downloaded data pack version
    private String vuiDownloadedDataPackVersion;

    /**
     * Constructor
     */
    public DataPackVersionTable() {
        // When Realm builds this object as a managed proxy, the proxy must have its object context
        // injected before any field access. A plain unmanaged instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getter
     * @return vuiDownloadedDataPackVersion
     */
    public String getVuiDownloadedDataPackVersion() {
        // Reads go through realmGet$ so that a managed proxy, which overrides it, returns the
        // stored value instead of the plain field.
        return realmGet$vuiDownloadedDataPackVersion();
    }

    /**
     * Setter
     * @param vuiDownloadedDataPackVersion Data pack version
     */
    public void setVuiDownloadedDataPackVersion(String vuiDownloadedDataPackVersion) {
        realmSet$vuiDownloadedDataPackVersion(vuiDownloadedDataPackVersion);
    }

    // Field accessors overridden by the Realm proxy
    public String realmGet$vuiDownloadedDataPackVersion() {
        return vuiDownloadedDataPackVersion;
    }

    public void realmSet$vuiDownloadedDataPackVersion(String vuiDownloadedDataPackVersion) {
        this.vuiDownloadedDataPackVersion = vuiDownloadedDataPackVersion;
    }
}
