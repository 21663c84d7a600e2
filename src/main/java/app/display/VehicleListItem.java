package app.display;

/**
 * One row of the vehicle summary list built by the app.vehicle3 factories: a title and icon, up to
 * two labelled values, and the selected/highlighted flags.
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
