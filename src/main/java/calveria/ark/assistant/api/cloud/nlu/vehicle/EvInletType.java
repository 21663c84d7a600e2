/*
 * Groups the string codes for EV charging inlet types in an annotation so that fields and
 * parameters can be tagged with it. The values are plain String constants that go into JSON
 * unchanged. No @Retention is declared, so the default CLASS retention applies.
 */
package calveria.ark.assistant.api.cloud.nlu.vehicle;

/**
 * EvInletType is an interface that defines constant values for various electric vehicle (EV) inlet types.
 */
public @interface EvInletType {
    String AVCON = "EV_INLET_TYPE_AVCON";
    String CCS_COMBO1 = "EV_INLET_TYPE_CCS_COMBO1";
    String CCS_COMBO2 = "EV_INLET_TYPE_CCS_COMBO2";
    String CHADEMO = "EV_INLET_TYPE_CHADEMO";
    String CHAOJI = "EV_INLET_TYPE_CHAOJI";
    String ENERGYBUS = "EV_INLET_TYPE_ENERGYBUS";
    String GB_T_20234_2 = "EV_INLET_TYPE_GB_T_20234_2";
    String GB_T_20234_3 = "EV_INLET_TYPE_GB_T_20234_3";
    String IEC_TYPE_1 = "EV_INLET_TYPE_IEC_TYPE_1";
    String IEC_TYPE_2 = "EV_INLET_TYPE_IEC_TYPE_2";
    String IEC_TYPE_3A = "EV_INLET_TYPE_IEC_TYPE_3A";
    String IEC_TYPE_3C = "EV_INLET_TYPE_IEC_TYPE_3C";
    /**
     * The name and value differ here: J1772_DC holds the SAE-prefixed code, so compare by value,
     * not by constant name.
     */
    String J1772_DC = "EV_INLET_TYPE_SAE_J1772_DC";
    String MARECHAL = "EV_INLET_TYPE_MARECHAL";
    String SAE_J1772 = "EV_INLET_TYPE_SAE_J1772";
    String TESLA = "EV_INLET_TYPE_TESLA";
    String TESLA_COMBO2 = "EV_INLET_TYPE_TESLA_COMBO2";
    String TESLA_DC = "EV_INLET_TYPE_TESLA_DC";
    String TESLA_TYPE_2 = "EV_INLET_TYPE_TESLA_TYPE_2";
    String UNSPECIFIED = "EV_INLET_TYPE_UNSPECIFIED";
}
