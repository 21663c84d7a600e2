package calveria.ark.assistant.api.context;

/**
 * A latitude/longitude pair in degrees, used by the cloud NLU contexts.
 */
public class LatLng {
    private final double mLatitude;
    private final double mLongitude;

    public LatLng(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return "LatLng{" + mLatitude + "," + mLongitude + "}";
    }
}
