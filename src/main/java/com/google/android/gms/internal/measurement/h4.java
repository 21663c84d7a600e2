package com.google.android.gms.internal.measurement;

/**
 * The app's merged holder (not a Play services class): a case number and two slots, c and i.
 * Case 5 carries the Bluetooth link's context (c) and BLE client (i) to the battery histogram
 * writer (app.background.BackgroundTask case 0). Other callers add their cases and members.
 */
public final class h4 {
    public final int kind;
    public Object c;
    public Object i;

    public h4(int kind, Object c, Object i) {
        this.kind = kind;
        this.c = c;
        this.i = i;
    }
}
