/*
 * Declares the request-name strings that AbsHVACDomain uses as keys when it registers its
 * handlers.
 */
package calveria.ark.assistant.controller.domain.hvac;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files, but its string constants still compile
 * into their users.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HVACRequestsEnum {

    // HVAC request names
    String SET_HVAC_STATE = "setHvacState";
    String SET_HVAC_LEVEL = "setHvacLevel";
    String GET_HVAC_STATE = "getHvacState";
    String GET_HVAC_LEVEL = "getHvacLevel";
    String GET_MAX_HVAC_LEVEL = "getMaxHvacLevel";
    String GET_MIN_HVAC_LEVEL = "getMinHvacLevel";
}
