/*
 * Source-retained annotation of energy consumption calculation method strings; interface fields
 * are implicitly public static final, so each is a compile-time constant.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The calculation methods for the e-mobility energy consumption.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CalculationMethodEnum {
    String INSTANTANEOUS = "INSTANTANEOUS";
    String CURRENT_TRIP = "CURRENT_TRIP";
    String TOTAL = "TOTAL";
    String TOTAL_AVERAGE = "TOTAL_AVERAGE";
}
