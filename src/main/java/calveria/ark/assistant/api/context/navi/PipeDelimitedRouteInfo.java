package calveria.ark.assistant.api.context.navi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calveria.ark.assistant.api.context.LatLng;

import java.util.List;

/**
 * Pipe delimited route information.
 */
public class PipeDelimitedRouteInfo {

    /**
     * This class only carries the two lists and does no formatting itself.
     */
    private final List<LatLng> mRouteList;

    private final List<LatLng> mStopoverList;

    /**
     * Create a new builder for PipeDelimitedRouteInfo.
     *
     * @return a new PipeDelimitedRouteInfo.Builder.
     */
    public static @NonNull Builder newBuilder() {
        return new Builder();
    }

    /**
     * Get the route list which is a list of LatLng.
     *
     * @return a list of LatLng.
     */
    public List<LatLng> getRouteList() {
        // This returns the list given to the Builder, not a copy. It is null if setRouteList was
        // never called, despite that setter's @NonNull parameter.
        return mRouteList;
    }

    /**
     * Get the stopover list which is a list of LatLng.
     *
     * @return a list of LatLng.
     */
    public List<LatLng> getStopoverList() {
        // This is null when no stopovers were set, since setStopoverList accepts null.
        return mStopoverList;
    }

    private PipeDelimitedRouteInfo(@NonNull Builder builder) {
        mRouteList = builder.mRouteList;
        mStopoverList = builder.mStopoverList;
    }

    /**
     * The Builder class to construct {@link PipeDelimitedRouteInfo}.
     */
    public static final class Builder {

        private List<LatLng> mRouteList;

        private List<LatLng> mStopoverList;

        /**
         * Private Builder constructor for internal use.
         */
        private Builder() {
        }

        /**
         * Set the route list which is a list of LatLng.
         *
         * @param routeList a list of LatLng.
         * @return this Builder itself.
         */
        public Builder setRouteList(@NonNull List<LatLng> routeList) {
            mRouteList = routeList;
            return this;
        }

        /**
         * Set the stopover list which is a list of LatLng.
         *
         * @param stopoverList a list of LatLng.
         * @return this Builder itself.
         */
        public Builder setStopoverList(@Nullable List<LatLng> stopoverList) {
            mStopoverList = stopoverList;
            return this;
        }

        /**
         * Build the {@link PipeDelimitedRouteInfo}.
         *
         * @return a PipeDelimitedRouteInfo instance built by this Builder.
         */
        public PipeDelimitedRouteInfo build() {
            return new PipeDelimitedRouteInfo(this);
        }
    }

}
