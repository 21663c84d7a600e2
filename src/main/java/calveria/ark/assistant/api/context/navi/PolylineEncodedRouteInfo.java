/*
 * Immutable pair of strings for a route and its stopovers, built through the nested Builder and
 * read back with the two getters. Unlike the other classes in this package, it has no JSON
 * conversion.
 */
package calveria.ark.assistant.api.context.navi;

public class PolylineEncodedRouteInfo {

    private final String mRoute;
    private final String mStopovers;

    /**
     * Both strings are taken as-is with no validation. An unset field stays null, and its getter
     * then returns null.
     */
    private PolylineEncodedRouteInfo(Builder builder) {
        mRoute = builder.mRoute;
        mStopovers = builder.mStopovers;
    }

    /**
     * Gets a builder to build a new PolylineEncodedRouteInfo.
     *
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getRoute() {
        return mRoute;
    }

    public String getStopovers() {
        return mStopovers;
    }

    public static final class Builder {

        private String mRoute;
        private String mStopovers;

        private Builder() {
        }

        public PolylineEncodedRouteInfo build() {
            return new PolylineEncodedRouteInfo(this);
        }

        public Builder setRoute(String route) {
            mRoute = route;
            return this;
        }

        public Builder setStopovers(String stopovers) {
            mStopovers = stopovers;
            return this;
        }
    }
}
