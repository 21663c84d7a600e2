/*
 * Runnable that VehicleRetryCallback posts to repeat a vehicle PUT. Kind 0 (unsuccessful response)
 * and kind 1 (transport failure) both call putVehicle again with the callback's saved vehicle ID
 * and VIN. Any other kind does nothing.
 */
package app.vehicle;

public final class RetryTask implements Runnable {
    public final VehicleRetryCallback callback;
    public final int kind;

    public RetryTask(VehicleRetryCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // putVehicle builds a fresh VehicleRetryCallback, so retries repeat every 3 seconds until
        // a response succeeds or the device is offline when putVehicle runs.
        switch (this.kind) {
            case 0:
            {
                VehicleManager manager = this.callback.manager;
                VehicleRetryCallback callback = this.callback;
                String vehicleId = callback.vehicleId;
                String vin = callback.vin;
                manager.putVehicle(vehicleId, vin);
            }
            return;
            case 1:
            {
                VehicleManager manager = this.callback.manager;
                VehicleRetryCallback callback = this.callback;
                String vehicleId = callback.vehicleId;
                String vin = callback.vin;
                manager.putVehicle(vehicleId, vin);
            }
            return;
            default:
        }
    }
}
