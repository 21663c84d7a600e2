package helpers;

/**
 * The vehicle details screen's helper holder (VehicleInfoDetailsFragment.detailsHelper). The
 * screen declares the field and reads nothing from it; the rows are built by CreateListRunnable 5.
 */
public final class VehicleDetailsHelper {
}
