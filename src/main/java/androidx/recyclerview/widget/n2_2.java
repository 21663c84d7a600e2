package androidx.recyclerview.widget;

/**
 * The maintenance history filter (MaintenanceDataStore.filter; the app's holder in a library
 * package): a/b the year and month asked (-1 for the latest), c/d the year and month shown,
 * e the vehicle id ("" for all vehicles), f the item code -> shown map.
 */
public final class n2_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public Object e;
    public Object f;
}
