package maintenance;

/** The item field MaintenanceDataStore looks a maintenance item up by. */
public enum MaintenanceCodeKey {
    MAINT_CODE
}
