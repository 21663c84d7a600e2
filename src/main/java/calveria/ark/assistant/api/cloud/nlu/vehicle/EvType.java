package calveria.ark.assistant.api.cloud.nlu.vehicle;

/**
 * EvType is an interface that defines constant values for various electric vehicle (EV) types.
 */
public @interface EvType {
    String BEV = "EV_TYPE_BEV";
    String FCEV = "EV_TYPE_FCEV";
    String HEV = "EV_TYPE_HEV";
    /**
     * NONE_EV is sent as EV_TYPE_NONEV; the value string, not the name, is what is written.
     */
    String NONE_EV = "EV_TYPE_NONEV";
    String PHEV = "EV_TYPE_PHEV";
    String REV = "EV_TYPE_REV";
    String UNSPECIFIED = "EV_TYPE_UNSPECIFIED";
}
