package header;

/**
 * The vehicle details screen's header holder (VehicleInfoDetailsFragment.headerHelper). The
 * screen declares the field and reads nothing from it; the header's views are the fragment's own.
 */
public final class HeaderHelper {
}
