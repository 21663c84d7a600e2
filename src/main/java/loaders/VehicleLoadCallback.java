package loaders;

import maintenance.MaintenanceDataStore;

/**
 * The history screen's vehicle load: nothing more to do once the vehicles are stored (the note
 * form and the display condition screen read them from MaintenanceDataStore).
 */
public final class VehicleLoadCallback implements MaintenanceDataStore.VehiclesLoadedListener {
    @Override
    public void onVehiclesLoaded() {
    }
}
