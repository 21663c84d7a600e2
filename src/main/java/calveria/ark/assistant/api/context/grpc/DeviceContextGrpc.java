/*
 * Carries vehicle attributes collected through a builder and serializes them as the
 * "device_context" NLU context. build() gives an instance whose data object holds all six fields.
 * buildEmptyDeviceContextGrpc() gives a subclass that still stores the builder's values but
 * reports an empty data object, so the serialized parameter becomes {"device_context":{}}. Neither
 * path validates anything.
 */
package calveria.ark.assistant.api.context.grpc;

import calveria.ark.assistant.api.cloud.nlu.vehicle.FuelGrade;
import calveria.ark.assistant.api.context.BaseNluContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device context.
 */
public class DeviceContextGrpc extends BaseNluContext {
    private static final String CONTEXT_KEY = "device_context";

    // Vehicle model
    private final String mVehicleModel;

    // Vehicle model code
    private final String mVehicleModelCode;

    // Whether the vehicle is a pluggable EV
    private final boolean mEvPluggable;

    // Primary fuel type
    private final String mFuelTypePrimary;

    // Secondary fuel type
    private final String mFuelTypeSecondary;

    // Fuel grade
    @FuelGrade
    private final String mFuelGrade;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getNluContextJsonKey() {
        return CONTEXT_KEY;
    }

    @Override
    public JSONObject getNluContextJsonData() throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        // org.json's put with a null value removes the key instead of storing null, so any string
        // field never set is simply absent. ev_pluggable is a primitive and is always written, as
        // false when setEvPluggable was never called.
        jsonObject.put("vehicle_model", mVehicleModel);
        jsonObject.put("vehicle_model_code", mVehicleModelCode);
        jsonObject.put("ev_pluggable", mEvPluggable);
        jsonObject.put("fuel_type_primary", mFuelTypePrimary);
        jsonObject.put("fuel_type_secondary", mFuelTypeSecondary);
        jsonObject.put("fuel_grade", mFuelGrade);

        return jsonObject;
    }

    private DeviceContextGrpc(Builder builder) {
        mVehicleModel = builder.mVehicleModel;
        mVehicleModelCode = builder.mVehicleModelCode;
        mEvPluggable = builder.mEvPluggable;
        mFuelTypePrimary = builder.mFuelTypePrimary;
        mFuelTypeSecondary = builder.mFuelTypeSecondary;
        mFuelGrade = builder.mFuelGrade;
    }

    public static class Builder {
        private String mVehicleModel;
        private String mVehicleModelCode;
        private boolean mEvPluggable;
        private String mFuelTypePrimary;
        private String mFuelTypeSecondary;
        @FuelGrade
        private String mFuelGrade;

        /**
         * Performs no checks, so every field may be unset; the result still serializes, holding
         * only ev_pluggable plus whichever strings were set.
         */
        public DeviceContextGrpc build() {
            return new DeviceContextGrpc(this);
        }

        /**
         * The builder's values are copied into the returned object but never reach the JSON,
         * because the subclass overrides getNluContextJsonData.
         */
        public DeviceContextGrpc buildEmptyDeviceContextGrpc() {
            return new EmptyDeviceContextGrpc(this);
        }

        public Builder setEvPluggable(boolean evPluggable) {
            mEvPluggable = evPluggable;
            return this;
        }

        public Builder setFuelGrade(@FuelGrade String fuelGrade) {
            mFuelGrade = fuelGrade;
            return this;
        }

        public Builder setFuelTypePrimary(String fuelTypePrimary) {
            mFuelTypePrimary = fuelTypePrimary;
            return this;
        }

        public Builder setFuelTypeSecondary(String fuelTypeSecondary) {
            mFuelTypeSecondary = fuelTypeSecondary;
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

        private Builder() { }
    }

    /**
     * Returns a non-null empty object, so BaseNluContext still emits the "device_context" key with
     * {} instead of dropping the parameter.
     */
    public static class EmptyDeviceContextGrpc extends DeviceContextGrpc {
        @Override
        public JSONObject getNluContextJsonData() {
            return new JSONObject();
        }

        private EmptyDeviceContextGrpc(Builder builder) {
            super(builder);
        }
    }
}
