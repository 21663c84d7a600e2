/*
 * Substitutes arguments into "%s" placeholders in order, first turning each argument into a
 * string: null becomes "null", and a toString that throws is logged at WARNING and replaced by a
 * marker. Arguments left over after the placeholders run out are appended in square brackets, and
 * placeholders left over stay as written.
 */
package app.support3;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormats {

  public static String format(String template, Object... args) {
    int i;
    int placeholderStart;
    int templateStart;
    int argCount = args.length;
    i = 0;
while (i < argCount) {
            Object arg = args[i];
            String argStr;
            if (arg == null) {
                argStr = "null";
            } else 
                try {
                    argStr=arg.toString();
                } catch (Exception e) {
                    // Builds the default identity form from the class name, '@' and the hex
                    // identity hash, without calling toString again.
                    String objectToString =
                            arg.getClass().getName()
                                    + '@'
                                    + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                    Level.WARNING,
                                    "com.google.common.base.Strings",
                                    "lenientToString",
                                    new StringBuilder(
                                                    27 + String.valueOf(objectToString).length())
                                            .append("Exception during lenientFormat for ")
                                            .append(objectToString)
                                            .toString(),
                                    e);
                    // The marker reads like "<Foo@1b threw RuntimeException>"; 9 is the length of
                    // "<", " threw " and ">" together.
                    argStr =
                            new StringBuilder(
                                            9
                                                    + String.valueOf(objectToString).length()
                                                    + e.getClass().getName().length())
                                    .append("<")
                                    .append(objectToString)
                                    .append(" threw ")
                                    .append(e.getClass().getName())
                                    .append(">")
                                    .toString();
                }
            // Overwrites the slot in args with its string form, so an array passed in directly by
            // the caller is changed.
            args[i] = argStr;
            i++;
        }

    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(template.length() + 16 * argCount);
    placeholderStart = 0;
    templateStart=0;
    i = 0;
    // Stops at the first of two limits, no arguments left or no further "%s", so format("a %s b
    // %s", 1) gives "a 1 b %s".
    while (i<args.length && (placeholderStart = (template.indexOf("%s", templateStart)))!=-1) {
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart
              + 2 /* this is the length of "%s" */;
    }
    builder.append(template, templateStart, template.length());
    // Extra arguments go in brackets, so format("x %s", 1, 2, 3) gives "x 1 [2, 3]".
    if (i < args.length) {
      builder.append(" [" + args[i++]);
      while (i<args.length) {
        builder.append(", " + args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }

}
