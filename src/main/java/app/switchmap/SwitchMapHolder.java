/*
 * Holds a lookup table, filled once when the class loads, that turns a VehicleModel2 ordinal into
 * a switch case number, with 0 for any unlisted constant.
 */
package app.switchmap;

import app.vehicle.data.VehicleModel2;

// Maps VehicleModel2 constants to the case indices of switch statements.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$vehicle$VehicleModel = new int[VehicleModel2.values().length];

    static {
        // If a listed constant is absent at runtime, the NoSuchFieldError is caught and its slot
        // simply stays 0.
        try {
            $SwitchMap$app$vehicle$VehicleModel[VehicleModel2.EV0321.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$vehicle$VehicleModel[VehicleModel2.HEV_0369.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
