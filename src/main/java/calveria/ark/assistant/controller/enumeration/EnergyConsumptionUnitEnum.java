package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * EnergyConsumptionUnitEnum enum.
 */

@Retention(RetentionPolicy.SOURCE)
public @interface EnergyConsumptionUnitEnum {
    /**
     * L/100km
     */
    String L_PER_100KM = "L_PER_100KM";
    /**
     * kWh/100km
     */
    String KWH_PER_100KM = "KWH_PER_100KM";
    /**
     * mi/kWh
     */
    String MI_PER_KWH = "MI_PER_KWH";
    /**
     * km/kWh
     */
    String KM_PER_KWH = "KM_PER_KWH";
    /**
     * kWh/100mi
     */
    String KWH_PER_100MI = "KWH_PER_100MI";
    /**
     * mi/g
     */
    String MI_PER_G = "MI_PER_G";
    /**
     * g/100mi
     */
    String G_PER_100MI = "G_PER_100MI";
    /**
     * km/l
     */
    String KM_PER_L = "KM_PER_L";
    /**
     * liter
     */
    String LITER = "LITER";
    /**
     * gallon
     */
    String GALLON = "GALLON";
    /**
     * kwh
     */
    String KWH = "KWH";
}
