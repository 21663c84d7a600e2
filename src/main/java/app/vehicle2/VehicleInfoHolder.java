/*
 * A plain mutable holder for one vehicle's identity, information, settings, connection state and
 * data source. It has no logic, and every field starts at its Java default.
 */
package app.vehicle2;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean.DataSource;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean.GeneralSettings;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean.VehicleInformation;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.bean.VehicleSettings;

public final class VehicleInfoHolder {

    public String vehicleId;
    public String vehicleName;
    public String vin;
    public VehicleInformation information;
    public int vehicleType;
    public VehicleSettings settings;
    /**
     * Boxed, so unlike active it can be null as well as true or false.
     */
    public Boolean connected;
    public boolean active;
    public VehicleSettings secondarySettings;
    public GeneralSettings generalSettings;
    public GeneralSettings secondaryGeneralSettings;
    public DataSource dataSource;
    /** The vehicle settings' power category ("ev" for an EV), set by MeterIdParser. */
    public String powerCategory;

    // Further values MeterIdParser copies from the matching vehicle settings entry.
    public String key;
    public String meterId;
    public int modelYear;
    /**
     * These have the same types as generalSettings and settings, so the default values can be held
     * alongside the current ones.
     */
    public GeneralSettings generalSettingsDefaultValue;
    public VehicleSettings vehicleSettingsDefaultValue;
    public Boolean isIntelImu;
    public boolean vinSupport;
}
