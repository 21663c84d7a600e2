package app.display;

/**
 * One row of the vehicle information list, as the row factories of app.vehicle3 build it: the
 * category title and icon, up to two labelled values, whether the row is blinded (selected) and,
 * for the fuel-level row, whether the level is drawn as a gauge image (highlighted).
 */
public final class VehicleListItem {
    public String title;
    public int iconResId;
    public String primaryLabel;
    public String primaryValue;
    public String secondaryLabel;
    public String secondaryValue;
    public boolean selected;
    public boolean highlighted;
}
