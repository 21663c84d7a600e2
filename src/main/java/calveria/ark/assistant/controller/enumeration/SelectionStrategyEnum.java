/*
 * Two scopes for selecting an item, the current page alone or the whole list, as constants equal
 * to their names.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectionStrategyEnum {
    String CURRENT_PAGE = "CURRENT_PAGE";
    String WHOLE_LIST = "WHOLE_LIST";
}
