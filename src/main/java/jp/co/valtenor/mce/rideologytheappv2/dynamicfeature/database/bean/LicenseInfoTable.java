package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * This class is to save license info to realm
 */
public class LicenseInfoTable extends RealmObject {
    private static final String TAG = "LicenseInfoTable";
    // License function
    private String function;
    // License status
    private String licenseStatus;
    // アクティベーションステップ番号
    private String activationStep;
    // 記録時刻
    private Date recordTime;

    /**
     * Constructor
     */
    public LicenseInfoTable() {
        // When Realm builds this object as a managed proxy, its object context is injected here
        // before any field access. Unmanaged instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getter
     * @return Function
     */
    public String getFunction() {
        // Reads go through realmGet$ so that a managed proxy, which overrides it, returns the
        // stored value instead of the plain field.
        return realmGet$function();
    }

    /**
     * Setter
     * Store function to the table
     * @param function function
     */
    public void setFunction(String function) {
        realmSet$function(function);
    }

    /**
     * Getter
     * @return recordTime
     */
    public Date getRecordTime() {
        return realmGet$recordTime();
    }

    /**
     * Setter
     * Store recordTime to the table
     * @param recordTime recordTime
     */
    public void setRecordTime(Date recordTime) {
        realmSet$recordTime(recordTime);
    }

    /**
     * Getter
     * @return LicenseStatus
     */
    public String getLicenseStatus() {
        return realmGet$licenseStatus();
    }

    /**
     * Setter
     * Store licenseStatus to the table
     * @param licenseStatus licenseStatus
     */
    public void setLicenseStatus(String licenseStatus) {
        realmSet$licenseStatus(licenseStatus);
    }

    /**
     * Getter
     * @return activationStep
     */
    public String getActivationStep() {
        return realmGet$activationStep();
    }

    /**
     * Setter
     * Store activationStep to the table
     * @param activationStep activationStep
     */
    public void setActivationStep(String activationStep) {
        // The step is stored as a String, so nothing here checks that it is numeric or that steps
        // arrive in sequence.
        realmSet$activationStep(activationStep);
    }

    /**
     * Store all info to the table
     * @param table License info table
     */
    public void setAll(LicenseInfoTable table) {
        // All four fields are copied through the source's getters. A null table throws
        // NullPointerException, and null fields in the source are copied as null.
        realmSet$function(table.getFunction());
        realmSet$licenseStatus(table.getLicenseStatus());
        realmSet$activationStep(table.getActivationStep());
        realmSet$recordTime(table.getRecordTime());
    }

    // Field accessors overridden by the Realm proxy
    public String realmGet$activationStep() {
        return activationStep;
    }

    public String realmGet$function() {
        return function;
    }

    public String realmGet$licenseStatus() {
        return licenseStatus;
    }

    public Date realmGet$recordTime() {
        return recordTime;
    }

    public void realmSet$activationStep(String activationStep) {
        this.activationStep = activationStep;
    }

    public void realmSet$function(String function) {
        this.function = function;
    }

    public void realmSet$licenseStatus(String licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public void realmSet$recordTime(Date recordTime) {
        this.recordTime = recordTime;
    }
}
