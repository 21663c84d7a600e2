package maintenance;

/**
 * The maintenance note form's values as sent (MaintenanceNoteEntryFragment.collectInput).
 */
public class MaintenanceNoteInput {
    public String maintenanceId;
    public String userId;
    public String vehicleId;
    public String maintCode;
    public String maintName;
    public String memo;
    public String place;
    public String maintDate;
    public int odometer;
    public String distanceUnit;
}
