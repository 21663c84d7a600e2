/*
 * Carries fixed facts about the vehicle, set once through a Builder: model, model code, EV type,
 * fuel types, inlet types and brand. getNluContextJsonData emits them as a flat JSON object under
 * the "vehicle_static_context" key. Scalars go in as given, and list fields become JSON arrays
 * only when they are non-empty. The builder passes its list references straight to the instance,
 * so the caller's lists are shared, not copied. Later edits to those lists change what the next
 * serialization produces.
 */
package calveria.ark.assistant.api.cloud.nlu.vehicle;

import calveria.ark.assistant.api.context.BaseNluContext;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The VehicleStaticContext class represents static information about a vehicle's context.
 * It contains details such as vehicle model, electric vehicle type, fuel types, EV inlet types, and vehicle brand.
 */
public class VehicleStaticContext extends BaseNluContext {
    private final String mVehicleModel;
    private final String mVehicleModelCode;
    @EvType
    private final String mEvType;
    private final List<String> mFuelTypes;
    private final List<String> mEvInletTypes;
    private final String mVehicleBrand;

    /**
     * Create a new builder for constructing VehicleStaticContext objects.
     *
     * @return A new Builder instance.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public JSONObject getNluContextJsonData() throws JSONException {
        JSONObject vehicleStaticContextNluJsonObject = new JSONObject();

        vehicleStaticContextNluJsonObject.put("vehicle_model", mVehicleModel);
        vehicleStaticContextNluJsonObject.put("vehicle_model_code", mVehicleModelCode);
        // Unlike the provider in MediaContext, ev_type has no default. If setEvType was never
        // called, the value is null and put leaves the key out, as it does for a null model, model
        // code or brand.
        vehicleStaticContextNluJsonObject.put("ev_type", mEvType);

        // A null or empty list omits "fuel_type" entirely instead of writing []. For example,
        // ["FUEL_TYPE_DIESEL"] becomes a one-element array, kept in list order.
        if (mFuelTypes != null && !mFuelTypes.isEmpty()) {
            JSONArray fuelArrayJson = new JSONArray();
            for (String fuelType : mFuelTypes) {
                fuelArrayJson.put(fuelType);
            }
            vehicleStaticContextNluJsonObject.put("fuel_type", fuelArrayJson);
        }

        if (mEvInletTypes != null && !mEvInletTypes.isEmpty()) {
            JSONArray evInletTypesJson = new JSONArray();
            for (String inletType : mEvInletTypes) {
                evInletTypesJson.put(inletType);
            }
            vehicleStaticContextNluJsonObject.put("ev_inlet_types", evInletTypesJson);
        }

        vehicleStaticContextNluJsonObject.put("vehicle_brand", mVehicleBrand);

        return vehicleStaticContextNluJsonObject;
    }

    @Override
    public String getNluContextJsonKey() {
        return "vehicle_static_context";
    }

    private VehicleStaticContext(Builder builder) {
        mVehicleModel = builder.mVehicleModel;
        mVehicleModelCode = builder.mVehicleModelCode;
        mEvType = builder.mEvType;
        mFuelTypes = builder.mFuelTypes;
        mEvInletTypes = builder.mEvInletTypes;
        mVehicleBrand = builder.mVehicleBrand;
    }

    /**
     * Builder class for constructing VehicleStaticContext objects.
     */
    public static final class Builder {
        private String mVehicleModel;
        private String mVehicleModelCode;
        @EvType
        private String mEvType;
        private List<String> mFuelTypes;
        private List<String> mEvInletTypes;
        private String mVehicleBrand;

        private Builder() {}

        /**
         * Each call creates a new instance from the builder's current values. Setters called
         * afterward don't change instances already built, except through the contents of the
         * shared lists.
         */
        public VehicleStaticContext build() {
            return new VehicleStaticContext(this);
        }

        public Builder setEvInletTypes(List<String> evInletTypes) {
            mEvInletTypes = evInletTypes;
            return this;
        }

        public Builder setEvType(@EvType String evType) {
            mEvType = evType;
            return this;
        }

        public Builder setFuelTypes(List<String> fuelTypes) {
            mFuelTypes = fuelTypes;
            return this;
        }

        public Builder setVehicleBrand(String vehicleBrand) {
            mVehicleBrand = vehicleBrand;
            return this;
        }

        public Builder setVehicleModel(String vehicleModel) {
            mVehicleModel = vehicleModel;
            return this;
        }

        public Builder setVehicleModelCode(String vehicleModelCode) {
            mVehicleModelCode = vehicleModelCode;
            return this;
        }
    }
}
