/*
 * Lazily builds one VehicleInfoHandler for the whole process and hands that object to every
 * caller. Creation is serialized on the holder singleton.
 */
package app.context;

import android.content.Context;

public final class VehicleInfoHandlerHolder {

    public static final VehicleInfoHandlerHolder instance;
    public VehicleInfoHandler cached;

    public static VehicleInfoHandler getInstance(Context context) {
        synchronized (instance) {
            if (instance.cached == null) {
                Context ac = context.getApplicationContext();
                // Uses the given context when no application context is returned; only the first
                // caller's context is ever used.
                if (ac == null) {
                    ac = context;
                }
                instance.cached = new VehicleInfoHandler(ac, 0, false);
            }
            return instance.cached;
        }
    }

    static {
        VehicleInfoHandlerHolder holder = new VehicleInfoHandlerHolder();
        holder.cached = null;
        instance = holder;
    }
}
