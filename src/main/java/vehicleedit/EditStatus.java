package vehicleedit;

/** Where the vehicle edit screen's loading or saving stands (VehicleEditViewModel.status). */
public enum EditStatus {
    IDLE,
    LOADING,
    SAVED,
    FAILED,
    NETWORK_ERROR
}
