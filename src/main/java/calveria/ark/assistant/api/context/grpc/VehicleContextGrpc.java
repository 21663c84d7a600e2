package calveria.ark.assistant.api.context.grpc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calveria.ark.assistant.api.context.BaseNluContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The VehicleContextGrpc is a BaseNluContext implementation for gRPC use case.
 */
public class VehicleContextGrpc extends BaseNluContext {
    /**
     * This context's data is placed under this key, vehicle_context. The empty subclass keeps the
     * same key.
     */
    private static final String CONTEXT_KEY = "vehicle_context";

    /**
     * All fields are boxed so that "not provided" (null) is distinct from zero or false. Only
     * values set through the Builder reach the JSON.
     */
    @Nullable
    private final Double mOutsideTemperature;

    @Nullable
    private final Boolean mRainDetected;

    @Nullable
    private final Boolean mFrostDetected;

    @Nullable
    private final Double mOutsideAqi;

    @Nullable
    private final Boolean mWindowOpen;

    @Nullable
    private final Integer mWindshieldWipersFluidLevel;

    @Nullable
    private final Boolean mWindshieldWipersActive;

    @Nullable
    private final Double mDieselExhaustFluidLevelPercentage;

    @Nullable
    private final Double mCurrentSpeed;

    @Nullable
    private final Double mAverageSpeed15Min;

    @Nullable
    private final Double mHeight;

    @Nullable
    private final Double mRange;

    @Nullable
    private final Integer mPassengerCount;

    /**
     * Get a {@link Builder} for {@link VehicleContextGrpc}.
     *
     * @return a {@link Builder} to construct {@link VehicleContextGrpc}.
     */
    public static @NonNull Builder builder() {
        return new Builder();
    }

    /**
     * Internally used to get the JSON value of the NLU context.
     *
     * @return the JSON value of the NLU context.
     * @throws JSONException when the method fails to serialize the JSON data.
     */
    @Override
    public JSONObject getNluContextJsonData() throws JSONException {
        JSONObject result = new JSONObject();
        // JSONObject.put with a null value stores nothing, so an unset field is absent rather than
        // null, and an untouched Builder yields an empty object. Example:
        // builder().setCurrentSpeed(88.5).setPassengerCount(2).build() gives only
        // current_speed_km_hr 88.5 and passenger_count 2. A NaN or infinite Double makes put throw
        // JSONException, which aborts the whole method.
        result.put("outside_temperature_celsius", mOutsideTemperature);
        result.put("rain_detected", mRainDetected);
        result.put("frost_detected", mFrostDetected);
        result.put("outside_aqi", mOutsideAqi);
        result.put("window_open", mWindowOpen);
        result.put("windshield_wipers_fluid_level", mWindshieldWipersFluidLevel);
        result.put("windshield_wipers_active", mWindshieldWipersActive);
        result.put("diesel_exhaust_fluid_level_percentage", mDieselExhaustFluidLevelPercentage);
        // Units exist only in the key names: speeds in km/h, height in centimetres, range in
        // kilometres, outside temperature in Celsius. The setters do no conversion, so callers
        // must pass values already in these units.
        result.put("current_speed_km_hr", mCurrentSpeed);
        result.put("average_speed_15_min_km_hr", mAverageSpeed15Min);
        result.put("height_cm", mHeight);
        result.put("range_km", mRange);
        result.put("passenger_count", mPassengerCount);
        return result;
    }

    /**
     * An overridden method of {@link BaseNluContext}.
     *
     * @return the JSON key of the NLU context: vehicle_context.
     */
    @Override
    public String getNluContextJsonKey() {
        return CONTEXT_KEY;
    }

    /**
     * Fields are copied one by one. Later setter calls on the same Builder do not affect this
     * instance.
     */
    private VehicleContextGrpc(@NonNull final Builder builder) {
        mOutsideTemperature = builder.mOutsideTemperature;
        mRainDetected = builder.mRainDetected;
        mFrostDetected = builder.mFrostDetected;
        mOutsideAqi = builder.mOutsideAqi;
        mWindowOpen = builder.mWindowOpen;
        mWindshieldWipersFluidLevel = builder.mWindshieldWipersFluidLevel;
        mWindshieldWipersActive = builder.mWindshieldWipersActive;
        mDieselExhaustFluidLevelPercentage = builder.mDieselExhaustFluidLevelPercentage;
        mCurrentSpeed = builder.mCurrentSpeed;
        mAverageSpeed15Min = builder.mAverageSpeed15Min;
        mHeight = builder.mHeight;
        mRange = builder.mRange;
        mPassengerCount = builder.mPassengerCount;
    }

    /**
     * The Builder class to construct {@link VehicleContextGrpc}.
     */
    public static class Builder {
        /**
         * The setters take primitives, so a field that has been set cannot be reset to null on
         * this Builder. Use a fresh Builder to leave it out.
         */
        @Nullable private Double mOutsideTemperature;
        @Nullable private Boolean mRainDetected;
        @Nullable private Boolean mFrostDetected;
        @Nullable private Double mOutsideAqi;
        @Nullable private Boolean mWindowOpen;
        @Nullable private Integer mWindshieldWipersFluidLevel;
        @Nullable private Boolean mWindshieldWipersActive;
        @Nullable private Double mDieselExhaustFluidLevelPercentage;
        @Nullable private Double mCurrentSpeed;
        @Nullable private Double mAverageSpeed15Min;
        @Nullable private Double mHeight;
        @Nullable private Double mRange;
        @Nullable private Integer mPassengerCount;

        /**
         * Set the outside_temperature_celsius.
         *
         * @param outsideTemperature the outside_temperature_celsius.
         * @return the builder itself.
         */
        @Nullable
        public Builder setOutsideTemperature(double outsideTemperature) {
            mOutsideTemperature = outsideTemperature;
            return this;
        }

        /**
         * Set the rain_detected.
         *
         * @param rainDetected the rain_detected.
         * @return the builder itself.
         */
        @Nullable
        public Builder setRainDetected(boolean rainDetected) {
            mRainDetected = rainDetected;
            return this;
        }

        /**
         * Set the frost_detected.
         *
         * @param frostDetected the frost_detected.
         * @return the builder itself.
         */
        @Nullable
        public Builder setFrostDetected(boolean frostDetected) {
            mFrostDetected = frostDetected;
            return this;
        }

        /**
         * Set the outside_aqi.
         *
         * @param outsideAqi the outside_aqi.
         * @return the builder itself.
         */
        @Nullable
        public Builder setOutsideAqi(double outsideAqi) {
            mOutsideAqi = outsideAqi;
            return this;
        }

        /**
         * Set the window_open.
         *
         * @param windowOpen the window_open.
         * @return the builder itself.
         */
        @Nullable
        public Builder setWindowOpen(boolean windowOpen) {
            mWindowOpen = windowOpen;
            return this;
        }

        /**
         * Set the windshield_wipers_fluid_level.
         *
         * @param windshieldWipersFluidLevel the windshield_wipers_fluid_level.
         * @return the builder itself.
         */
        @Nullable
        public Builder setWindshieldWipersFluidLevel(int windshieldWipersFluidLevel) {
            mWindshieldWipersFluidLevel = windshieldWipersFluidLevel;
            return this;
        }

        /**
         * Set the windshield_wipers_active.
         *
         * @param windshieldWipersActive the windshield_wipers_active.
         * @return the builder itself.
         */
        @Nullable
        public Builder setWindshieldWipersActive(boolean windshieldWipersActive) {
            mWindshieldWipersActive = windshieldWipersActive;
            return this;
        }

        /**
         * Set the diesel exhaust fluid level percentage.
         *
         * @param dieselExhaustFluidLevelPercentage the diesel exhaust fluid level
         *                                          percentage.
         * @return the builder itself.
         */
        @Nullable
        public Builder setDieselExhaustFluidLevelPercentage(double dieselExhaustFluidLevelPercentage) {
            // The value is stored as given, with no check that it lies between 0 and 100.
            mDieselExhaustFluidLevelPercentage = dieselExhaustFluidLevelPercentage;
            return this;
        }

        /**
         * Set the current_speed_km_hr.
         *
         * @param currentSpeed the current_speed_km_hr.
         * @return the builder itself.
         */
        @Nullable
        public Builder setCurrentSpeed(double currentSpeed) {
            mCurrentSpeed = currentSpeed;
            return this;
        }

        /**
         * Set the average_speed_15_min_km_hr.
         *
         * @param averageSpeed15Min the average_speed_15_min_km_hr.
         * @return the builder itself.
         */
        @Nullable
        public Builder setAverageSpeed15Min(double averageSpeed15Min) {
            mAverageSpeed15Min = averageSpeed15Min;
            return this;
        }

        /**
         * Set the height_cm.
         *
         * @param height the height_cm.
         * @return the builder itself.
         */
        @Nullable
        public Builder setHeight(double height) {
            mHeight = height;
            return this;
        }

        /**
         * Set the range_km.
         *
         * @param range the range_km.
         * @return the builder itself.
         */
        @Nullable
        public Builder setRange(double range) {
            mRange = range;
            return this;
        }

        /**
         * Set the passenger_count.
         *
         * @param passengerCount the passenger_count.
         * @return the builder itself.
         */
        @Nullable
        public Builder setPassengerCount(int passengerCount) {
            mPassengerCount = passengerCount;
            return this;
        }

        /**
         * Build the VehicleContextGrpc.
         *
         * @return the built VehicleContextGrpc itself.
         */
        @Nullable
        public VehicleContextGrpc build() {
            return new VehicleContextGrpc(this);
        }

        /**
         * Build an empty VehicleContextGrpc instance.
         *
         * @return an empty VehicleContextGrpc instance.
         */
        @Nullable
        public VehicleContextGrpc buildEmptyVehicleContextGrpc() {
            // Builder values are copied but never serialized, because EmptyVehicleContextGrpc
            // always returns an empty object.
            return new EmptyVehicleContextGrpc(this);
        }
    }

    /**
     * The EmptyVehicleContextGrpc is a type of VehicleContextGrpc with empty JSON data.
     */
    public static class EmptyVehicleContextGrpc extends VehicleContextGrpc {
        /**
         * Only the data is blanked; the key is still vehicle_context. This override cannot throw
         * JSONException.
         */
        @Override
        public JSONObject getNluContextJsonData() {
            return new JSONObject();
        }

        private EmptyVehicleContextGrpc(@NonNull final Builder builder) {
            super(builder);
        }
    };
}
