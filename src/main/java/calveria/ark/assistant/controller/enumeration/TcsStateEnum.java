/*
 * Ten states, OFF plus nine levels, whose values are the number words "ONE" to "NINE" rather than
 * digits. Parsing a value as an integer therefore fails, and code mapping a level to a number must
 * map each word.
 */
package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TcsStateEnum {

    String OFF = "OFF";
    String ONE = "ONE";
    String TWO = "TWO";
    String THREE = "THREE";
    String FOUR = "FOUR";
    String FIVE = "FIVE";
    String SIX = "SIX";
    String SEVEN = "SEVEN";
    String EIGHT = "EIGHT";
    String NINE = "NINE";
}
