package app.support3;

public abstract class MotionEasingUtils {

  /**
   * Parses the control point value at {@code index}. A value outside 0 to 1 throws an
   * {@link IllegalArgumentException}.
   */
  public static float parseControlPoint(String[] components, int index) {
    // Non-numeric text throws NumberFormatException. Both bounds are inclusive.
    float value = Float.parseFloat(components[index]);
    if (value < 0 || value > 1) {
      throw new IllegalArgumentException(
          "Motion easing control point value must be between 0 and 1; instead got: " + value);
    }
    return value;
  }

  public static boolean isFunctionCall(String input, String functionName) {
    // The name must be followed directly by "(", so "f(0.5)" matches "f" but "f (0.5)" does not.
    return input.startsWith(functionName.concat("(")) && input.endsWith(")");
  }
}
