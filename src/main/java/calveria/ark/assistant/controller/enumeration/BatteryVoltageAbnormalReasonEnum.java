/*
 * Source-retained annotation of three battery voltage reason strings, NONE among them; each value
 * equals its constant name.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Reasons for an abnormal battery voltage.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BatteryVoltageAbnormalReasonEnum {
    String NONE = "NONE";
    String LOW = "LOW";
    String ABNORMAL = "ABNORMAL";
}
