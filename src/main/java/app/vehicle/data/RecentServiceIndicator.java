package app.vehicle.data;

/**
 * The service indicator last received from a BLE4 vehicle, kept in the "RecentServiceIndicator"
 * preferences: the next Kawasaki service, oil change and rider-set reminder, each with its notify
 * mode (1 off, 2 and 3 on), the distance and, for the first two, the due date.
 */
public final class RecentServiceIndicator {
    public int kawasakiServiceNotify;
    public int kawasakiServiceDay;
    public int kawasakiServiceMonth;
    public int kawasakiServiceYear;
    public int kawasakiServiceDistance;
    public int oilChangeNotify;
    public int oilChangeDay;
    public int oilChangeMonth;
    public int oilChangeYear;
    public int oilChangeDistance;
    public int riderSettingNotify;
    public int riderSettingDistance;
}
