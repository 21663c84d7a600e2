/*
 * Names the scenarios a pick list can be shown for, each value equal to its name. The PHONE_
 * prefix groups four of the six, and the UDE_ prefix the other two. That grouping exists only in
 * the text, so code that dispatches on a prefix must test the string.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PickListScenarioEnum {
    String PHONE_CALL_LOG = "PHONE_CALL_LOG";
    String PHONE_CONTACT_DISAMBIG_LIST = "PHONE_CONTACT_DISAMBIG_LIST";
    String PHONE_CONTACT_LIST = "PHONE_CONTACT_LIST";
    String PHONE_NUMBER_DISAMBIG_LIST = "PHONE_NUMBER_DISAMBIG_LIST";
    String UDE_ROUTE_OPTION_LIST = "UDE_ROUTE_OPTION_LIST";
    String UDE_PLACE_LIST = "UDE_PLACE_LIST";
}
