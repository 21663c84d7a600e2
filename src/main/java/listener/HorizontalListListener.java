package listener;

/** Told which vehicle was picked in the horizontal vehicle picker (VehicleHorizontalListView). */
public interface HorizontalListListener {
    void onVehicleSelected(String vehicleId, String powerType);
}
