/*
 * Fixed set of storage file names, each paired with a numeric id.
 */
package app.renberia.timer;

public enum StorageFileType {

    FILE_VEHICLE_INFO(0, "VehicleInfo.txt"),
    FILE_VEHICLE_SETTINGS(1, "VehicleSetting.txt"),
    FILE_GENERAL_SETTINGS(2, "GeneralSettings.txt"),
    FILE_SERVICE_INDICATOR(3, "serviceIndicator.txt"),
    FILE_SETTING_FILE(4, "SettingFile.txt"),
    FILE_MY_TRIP_LOG(5, "MyTripLog.txt"),
    /**
     * FILE_DIAGCODE has id 13 but ordinal 6, so look files up with getId rather than ordinal().
     */
    FILE_DIAGCODE(13, "diagCode.txt"),
    FILE_RENBERIA(7, "RenbeRia.txt"),
    FILE_RENBERIA_HIGH(8, "RenbeRiaHigh.txt"),
    FILE_RENBERIA_MID(9, "RenbeRiaMid.txt");

    private int id;
    private String name;

    private StorageFileType(int id, String name){
        this.id = id;
        this.name = name;
    }

    public final int getId(){
        return id;
    }

    /**
     * Returns the file name, not the constant name that Enum.name() gives.
     */
    public String getName(){
        return this.name;
    }
}
