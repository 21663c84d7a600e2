package app.battery;

import java.util.Date;

/**
 * One EV battery information record as RecordHandler fills it from the decoded BatteryFlags: the
 * vehicle ID, the record time, the power type (the vehicle's powerCategory), then d..t the battery
 * values A..Q in order. EventHandler (type 11) copies it into an EngineDiagnostics row in the same
 * order.
 */
public final class ChargeRecord {
    public String vehicleId;
    public Date recordTime;
    public String powerType;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
}
