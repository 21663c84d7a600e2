/*
 * Names four kinds of page move as constants whose values equal their names; SET_PAGE alone
 * implies a target page, which these constants do not carry.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PageControlTypeEnum {
    String NEXT_PAGE = "NEXT_PAGE";
    String PREV_PAGE = "PREV_PAGE";
    String SET_PAGE = "SET_PAGE";
    String LAST_PAGE = "LAST_PAGE";
}
