package app.battery;

import java.util.Date;

/**
 * One EV battery information record as RecordHandler fills it from the decoded BatteryFlags:
 * a the vehicle ID, b the record time, c the model code, d..t the battery values A..Q in order.
 * EventHandler (type 11) copies it into an EngineDiagnostics row in the same order.
 */
public final class ChargeRecord {
    public String a;
    public Date b;
    public String c;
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
