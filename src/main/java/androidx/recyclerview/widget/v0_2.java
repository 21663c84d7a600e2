package androidx.recyclerview.widget;

/**
 * Small value holders of the app. Case 4: the units of the vehicle information screen
 * (MyApplication.vehicleInfoUnitSettings), b = distance unit and c = mileage unit, 0 being the
 * metric unit; restored from and written to the "RecentGeneralSettings" preferences.
 */
public final class v0_2 {
    public final int kind;
    public int b;
    public int c;

    public v0_2(int kind) {
        this.kind = kind;
    }
}
