/*
 * Three action names, ADD, REMOVE and REPLACE, each string equal to its constant's name.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UdeActionEnum {
    String ADD = "ADD";
    String REMOVE = "REMOVE";
    String REPLACE = "REPLACE";
}
