/*
 * Maps each location provider kind to the string constant that the navigation context writes as
 * "current_location_source" through getValue().
 */
package calveria.ark.assistant.api.context.grpc;

public enum LocationSourceGrpc {
    /*
     * Satellite localizer
     */
    GPS("LOCATION_SOURCE_GPS"),
    /*
     * Dead reckoning localizer
     */
    RECKONING("LOCATION_SOURCE_RECKONING"),
    /*
     * Last known location
     */
    LAST_KNOWN("LOCATION_SOURCE_LAST_KNOWN"),
    /*
     * Static location
     */
    STATIC("LOCATION_SOURCE_STATIC"),
    ;

    private final String mValue;

    LocationSourceGrpc(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
