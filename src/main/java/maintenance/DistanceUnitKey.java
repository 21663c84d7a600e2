package maintenance;

/** Which form of the distance unit MaintenanceDataStore.getPreference gives. */
public enum DistanceUnitKey {
    ORDINAL,
    NAME
}
