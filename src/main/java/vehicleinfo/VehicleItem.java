package vehicleinfo;

/**
 * One row of the vehicle information list (MultiViewAdapter, view type 3): its section, icon, up
 * to two labels with their units.
 */
public final class VehicleItem {
    public VehicleInfoSection section;
    public int iconResId;
    public String label1;
    public String label2;
    public String unit1;
    public String unit2;
    public String value1;
    public String value2;
}
