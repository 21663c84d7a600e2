package app.scene.task;

/**
 * Substring helper of the VIN decoder (app.vin.VinSegment): the characters from start up to, not
 * including, end.
 */
public final class StringSlicer {
    private StringSlicer() {
    }

    public static String slice(String value, int start, int end) {
        return value.substring(start, end);
    }
}
