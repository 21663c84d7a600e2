package maintenance;

/** The vehicle field MaintenanceDataStore looks a vehicle up by. */
public enum VehicleKey {
    VEHICLE_ID
}
