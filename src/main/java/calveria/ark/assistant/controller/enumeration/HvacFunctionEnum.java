/*
 * Source-retained annotation naming HVAC functions as String constants, each value identical to
 * its constant name. For several features, such as the air purifier, seat heating, steering wheel
 * heating, seat ventilation and neck heating, an ON_OFF constant pairs with a LEVEL constant. The
 * switch and its level are therefore separate entries, and one feature maps to two values.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available HVAC functions.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HvacFunctionEnum {

    String UNSPECIFIED = "UNSPECIFIED";
    String AIR_PURIFIER_ON_OFF = "AIR_PURIFIER_ON_OFF";
    String AIR_PURIFIER_LEVEL = "AIR_PURIFIER_LEVEL";
    String AC_TEMP = "AC_TEMP";
    String AC_ON_OFF = "AC_ON_OFF";
    String AC_SYNC_ON_OFF = "AC_SYNC_ON_OFF";
    /**
     * AC_MIN_ON and AC_MAX_ON carry only ON in their names, unlike the ON_OFF toggles around them.
     */
    String AC_MIN_ON = "AC_MIN_ON";
    String AC_MAX_ON = "AC_MAX_ON";
    String AC_MODE_ON_OFF = "AC_MODE_ON_OFF";
    /**
     * The zone constants cover two, three and four zones, each as its own on/off entry rather than
     * one zone count.
     */
    String DUAL_ZONES_ON_OFF = "DUAL_ZONES_ON_OFF";
    String THREE_ZONES_ON_OFF = "THREE_ZONES_ON_OFF";
    String FOUR_ZONES_ON_OFF = "FOUR_ZONES_ON_OFF";
    String RECIRC_ON_OFF = "RECIRC_ON_OFF";
    String SET_FAN_DIRECTION = "SET_FAN_DIRECTION";
    /**
     * FAN_MODE and SET_FAN_DIRECTION sit apart from FAN_ON_OFF and FAN_SPEED_LEVEL, giving four
     * fan entries.
     */
    String FAN_MODE = "FAN_MODE";
    String FAN_ON_OFF = "FAN_ON_OFF";
    String FAN_SPEED_LEVEL = "FAN_SPEED_LEVEL";
    String PRECOOLING_ON_OFF = "PRECOOLING_ON_OFF";
    String PREHEATING_ON_OFF = "PREHEATING_ON_OFF";
    String DEFROSTER_ON_OFF = "DEFROSTER_ON_OFF";
    String DEFOGGER_ON_OFF = "DEFOGGER_ON_OFF";
    String HAND_HEAT_ON_OFF = "HAND_HEAT_ON_OFF";
    String HAND_HEAT_LEVEL = "HAND_HEAT_LEVEL";
    String SEAT_HEAT_ON_OFF = "SEAT_HEAT_ON_OFF";
    String SEAT_HEAT_LEVEL = "SEAT_HEAT_LEVEL";
    String STEERING_WHEEL_HEAT_ON_OFF = "STEERING_WHEEL_HEAT_ON_OFF";
    String STEERING_WHEEL_HEAT_LEVEL = "STEERING_WHEEL_HEAT_LEVEL";
    String SEAT_VENTILATION_ON_OFF = "SEAT_VENTILATION_ON_OFF";
    String SEAT_VENTILATION_LEVEL = "SEAT_VENTILATION_LEVEL";
    String RESIDUAL_HEATING_UTILIZATION_ON_OFF = "RESIDUAL_HEATING_UTILIZATION_ON_OFF";
    String AUXILIARY_HEATING_ON_OFF = "AUXILIARY_HEATING_ON_OFF";
    String AUXILIARY_AC_ON_OFF = "AUXILIARY_AC_ON_OFF";
    String RESIDUAL_AC_ON_OFF = "RESIDUAL_AC_ON_OFF";
    String ELECTRIC_STATIONARY_AC_ON_OFF = "ELECTRIC_STATIONARY_AC_ON_OFF";
    String ELECTRIC_STATIONARY_HEATING_ON_OFF = "ELECTRIC_STATIONARY_HEATING_ON_OFF";
    String WINDSHIELD_HEATING_ON_OFF = "WINDSHIELD_HEATING_ON_OFF";
    String NECK_HEATING_ON_OFF = "NECK_HEATING_ON_OFF";
    String NECK_HEATING_LEVEL = "NECK_HEATING_LEVEL";
    /**
     * The only constant whose name begins with QUERY.
     */
    String QUERY_AIR_QUALITY = "QUERY_AIR_QUALITY";
    String MIRROR_HEATING_ON_OFF = "MIRROR_HEATING_ON_OFF";
}
