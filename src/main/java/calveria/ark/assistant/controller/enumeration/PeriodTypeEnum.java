/*
 * Names the time spans a figure can cover, from CURRENT_TRIP to TOTAL, as constants equal to their
 * own names; no ordering between them is encoded.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PeriodTypeEnum {
    String CURRENT_TRIP = "CURRENT_TRIP";
    String THIS_WEEK = "THIS_WEEK";
    String THIS_MONTH = "THIS_MONTH";
    String THIS_YEAR = "THIS_YEAR";
    String TOTAL = "TOTAL";
}
