/*
 * Describes a route waypoint (identifier, providers, name, address, position, richer place details
 * and a charging-plan flag) and renders it as JSON. Objects are built through the nested Builder.
 * toJSONObject() writes the scalar strings directly and delegates to LatLng.toJSONObject() and
 * PlaceDetail.toJSONObject() for nested objects, so a waypoint's JSON embeds the full place-detail
 * object under 'place_detail'. StopoverInfo uses these objects for both the destination and each
 * stopover.
 */
package calveria.ark.assistant.api.context.navi;

import calveria.ark.assistant.api.context.LatLng;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides further details about a route waypoint.
 */
public class RoutePlaceDetail implements JsonCompliant {

    private final String mPlaceId;
    private final List<String> mProviders;
    private final String mName;
    private final String mAddress;
    private final LatLng mGeoLocation;
    private final PlaceDetail mPlaceDetail;
    private final Boolean mIsChargingPlan;

    /**
     * Fields are copied from the builder as-is, and the providers list is shared by reference.
     */
    private RoutePlaceDetail(Builder builder) {
        mPlaceId = builder.mPlaceId;
        mProviders = builder.mProviders;
        mName = builder.mName;
        mAddress = builder.mAddress;
        mGeoLocation = builder.mGeoLocation;
        mPlaceDetail = builder.mPlaceDetail;
        mIsChargingPlan = builder.mIsChargingPlan;
    }

    /**
     * Gets a builder to build a new RoutePlaceDetail.
     *
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Keys for a null place id, name or address drop out because org.json's put removes a key
     * given null. Providers appear only when the list is non-empty. Unlike PlaceDetail's opening
     * hours, null entries in this list are not skipped.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("place_id", mPlaceId);
        if (mProviders != null && !mProviders.isEmpty()) {
            JSONArray providers = new JSONArray();
            for (String provider : mProviders) {
                providers.put(provider);
            }
            result.put("providers", providers);
        }
        result.put("name", mName);
        result.put("address", mAddress);
        if (mGeoLocation != null) {
            result.put("geo_location", mGeoLocation.toJSONObject());
        }
        if (mPlaceDetail != null) {
            result.put("place_detail", mPlaceDetail.toJSONObject());
        }
        // Null unless setIsChargingPlan ran, so false is emitted only when set explicitly.
        if (mIsChargingPlan != null) {
            result.put("is_charging_plan", mIsChargingPlan);
        }
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    /**
     * Every field starts null, and build() performs no checks, so values such as the place id may
     * be missing from the result.
     */
    public static final class Builder {

        private String mPlaceId;
        private List<String> mProviders;
        private String mName;
        private String mAddress;
        private LatLng mGeoLocation;
        private PlaceDetail mPlaceDetail;
        private Boolean mIsChargingPlan;

        private Builder() {
        }

        public RoutePlaceDetail build() {
            return new RoutePlaceDetail(this);
        }

        public Builder setAddress(String address) {
            mAddress = address;
            return this;
        }

        public Builder setGeoLocation(LatLng geoLocation) {
            mGeoLocation = geoLocation;
            return this;
        }

        public Builder setIsChargingPlan(boolean isChargingPlan) {
            mIsChargingPlan = isChargingPlan;
            return this;
        }

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setPlaceDetail(PlaceDetail placeDetail) {
            mPlaceDetail = placeDetail;
            return this;
        }

        public Builder setPlaceId(String placeId) {
            mPlaceId = placeId;
            return this;
        }

        public Builder setProviders(List<String> providers) {
            mProviders = providers;
            return this;
        }
    }
}
