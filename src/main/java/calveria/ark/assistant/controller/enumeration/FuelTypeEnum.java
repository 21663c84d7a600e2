/*
 * Source-retained annotation listing fuel type strings for the fuel level command; each value is
 * its constant name in lower case, unlike the upper-case values of the other enums here.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Available fuel types for get fuel level command.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FuelTypeEnum {
    String BIODIESEL = "biodiesel";
    String E10 = "e10";
    String E85 = "e85";
    String DIESEL = "diesel";
    String E25 = "e25";
    String CNG = "cng";
    String ETHANOL = "ethanol";
    String FUEL = "fuel";
    String LPG = "lpg";
    String MIDGRADE = "midgrade";
    String PREMIUM = "premium";
    String PREMIUM_DIESEL = "premium_diesel";
    /**
     * The value keeps the TYPE_ prefix, giving "type_super", and TYPE_SUPER_PLUS follows the same
     * pattern.
     */
    String TYPE_SUPER = "type_super";
    String UNLEADED = "unleaded";
    String HYDROGEN = "hydrogen";
    String ADBLUE = "adblue";
    String TYPE_SUPER_PLUS = "type_super_plus";
}
