/*
 * Source-retained annotation of gear strings for e-mobility vehicles, compared as plain strings.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The gear model of the e-mobility vehicles.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CurrentGearEnum {
    String FIRST  = "FIRST";
    String SECOND = "SECOND";
    String THIRD  = "THIRD";
    String FOURTH = "FOURTH";
    String FIFTH  = "FIFTH";
    String SIXTH  = "SIXTH";
    /**
     * Unlike its neighbours, this value is written "Neutral", so an exact string match needs that
     * casing.
     */
    String NEUTRAL  = "Neutral";
    String DRIVE    = "DRIVE";
    String WALK     = "WALK";
}
