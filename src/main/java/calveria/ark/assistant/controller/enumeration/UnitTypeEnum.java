/*
 * Two unit-system names whose values are mixed case, unlike their upper-case constant names, so
 * exact comparisons must match that case.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UnitTypeEnum {
    String IMPERIALUNITS = "ImperialUnits";
    String METRICUNITS = "MetricUnits";
}
