/*
 * Lists seven vehicle switch names as String constants matching their own names; SOURCE retention
 * affects only the annotation, not the constants' values.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VehicleSwitchTypeEnum {
    String CRUISE_CONTROL = "CRUISE_CONTROL";
    String HIGH_BEAM = "HIGH_BEAM";
    String ENGINE_BRAKE = "ENGINE_BRAKE";
    String WIND_SCREEN = "WIND_SCREEN";
    String QUICK_SHIFTER = "QUICK_SHIFTER";
    String HAZARD_LAMP = "HAZARD_LAMP";
    String BSD = "BSD";
}
