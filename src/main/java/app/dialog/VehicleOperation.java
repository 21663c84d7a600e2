/*
 * The actions VehicleOperationDialogFragment reports back through its fragment result.
 */
package app.dialog;

public enum VehicleOperation {
    PAIRING,
    NOTIFICATION_SETTING,
    VEHICLE_PROFILE_EDIT,
    VEHICLE_DELETE
}
