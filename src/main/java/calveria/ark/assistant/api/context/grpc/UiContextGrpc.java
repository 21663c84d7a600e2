package calveria.ark.assistant.api.context.grpc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calveria.ark.assistant.api.context.BaseNluContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The UiContextGrpc is a BaseNluContext implementation for gRPC use cases.
 */
public class UiContextGrpc extends BaseNluContext {
    /**
     * This key, ui_context, is kept by the empty subclass too; that subclass changes only the
     * data, not the key.
     */
    private static final String CONTEXT_KEY = "ui_context";

    /**
     * The four expression fields are optional. A null one is left out of the JSON, not written as
     * null.
     */
    @Nullable
    private final TimeExpression mTimeExpression;

    @Nullable
    private final DistanceExpression mDistanceExpression;

    @Nullable
    private final TemperatureExpression mTemperatureExpression;

    @Nullable
    private final VolumeExpression mVolumeExpression;

    /**
     * Both promotion flags are always serialized, unlike the expressions. If their setters are
     * never called, they take the Builder defaults.
     */
    private final boolean mPromotionDeactivated;

    private final boolean mPromotionAtTop;

    /**
     * Get a {@link Builder} for {@link UiContextGrpc}.
     *
     * @return a {@link Builder} to construct {@link UiContextGrpc}.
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
        // Example: builder().setTimeExpression(TimeExpression.HR_12).build() serializes to an
        // object holding time_expression "TIME_EXPRESSION_HR12", promotion_deactivated false and
        // promotion_at_top true. Enum constants are sent by getValue(), never by name().
        JSONObject result = new JSONObject();

        if (mTimeExpression != null) {
            result.put("time_expression", mTimeExpression.getValue());
        }
        if (mDistanceExpression != null) {
            result.put("distance_expression", mDistanceExpression.getValue());
        }
        if (mTemperatureExpression != null) {
            result.put("temperature_expression", mTemperatureExpression.getValue());
        }
        if (mVolumeExpression != null) {
            result.put("volume_expression", mVolumeExpression.getValue());
        }
        // These are written unconditionally, so even a default-built context is never an empty
        // object. It always carries these two booleans.
        result.put("promotion_deactivated", mPromotionDeactivated);
        result.put("promotion_at_top", mPromotionAtTop);

        return result;
    }

    /**
     * An overridden method of {@link BaseNluContext}.
     *
     * @return the JSON key of the NLU context: ui_context.
     */
    @Override
    public String getNluContextJsonKey() {
        return CONTEXT_KEY;
    }

    /**
     * Every field is copied from the builder here. Calling setters on the same Builder afterwards
     * leaves contexts already built unchanged, so one Builder can produce several contexts.
     */
    private UiContextGrpc(@NonNull final Builder builder) {
        mTimeExpression = builder.mTimeExpression;
        mDistanceExpression = builder.mDistanceExpression;
        mTemperatureExpression = builder.mTemperatureExpression;
        mVolumeExpression = builder.mVolumeExpression;
        mPromotionDeactivated = builder.mPromotionDeactivated;
        mPromotionAtTop = builder.mPromotionAtTop;
    }

    /**
     * The Builder class to construct {@link UiContextGrpc}.
     */
    public static class Builder {
        @Nullable private TimeExpression mTimeExpression;
        @Nullable private DistanceExpression mDistanceExpression;
        @Nullable private TemperatureExpression mTemperatureExpression;
        @Nullable private VolumeExpression mVolumeExpression;
        /**
         * These defaults apply when the setters are never called: promotion stays active and is
         * placed at the top.
         */
        private boolean mPromotionDeactivated = false;
        private boolean mPromotionAtTop = true;

        /**
         * Set the time_expression.
         *
         * @param timeExpression the time_expression.
         * @return the builder itself.
         */
        @Nullable
        public Builder setTimeExpression(@Nullable final TimeExpression timeExpression) {
            // Passing null clears an earlier value and drops time_expression from the output. The
            // other expression setters behave the same way.
            mTimeExpression = timeExpression;
            return this;
        }

        /**
         * Set the distance_expression.
         *
         * @param distanceExpression the distance_expression.
         * @return the builder itself.
         */
        @Nullable
        public Builder setDistanceExpression(@Nullable final DistanceExpression distanceExpression) {
            mDistanceExpression = distanceExpression;
            return this;
        }

        /**
         * Set the temperature_expression.
         *
         * @param temperatureExpression the temperature_expression.
         * @return the builder itself.
         */
        @NonNull
        public Builder setTemperatureExpression(@Nullable final TemperatureExpression temperatureExpression) {
            mTemperatureExpression = temperatureExpression;
            return this;
        }

        /**
         * Set the volume_expression.
         *
         * @param volumeExpression the volume_expression.
         * @return the builder itself.
         */
        @Nullable
        public Builder setVolumeExpression(@Nullable final VolumeExpression volumeExpression) {
            mVolumeExpression = volumeExpression;
            return this;
        }

        /**
         * Set the promotion_deactivated.
         *
         * @param promotionDeactivated the promotion_deactivated.
         * @return the builder itself.
         */
        public Builder setPromotionDeactivated(boolean promotionDeactivated) {
            mPromotionDeactivated = promotionDeactivated;
            return this;
        }

        /**
         * Set the promotion_at_top.
         *
         * @param promotionAtTop the promotion_at_top.
         * @return the builder itself.
         */
        public Builder setPromotionAtTop(boolean promotionAtTop) {
            mPromotionAtTop = promotionAtTop;
            return this;
        }

        /**
         * Build the UiContextGrpc.
         *
         * @return the built UiContextGrpc itself.
         */
        @Nullable
        public UiContextGrpc build() {
            return new UiContextGrpc(this);
        }

        /**
         * Build an empty UiContextGrpc instance.
         *
         * @return an empty UiContextGrpc instance.
         */
        @Nullable
        public UiContextGrpc buildEmptyUiContextGrpc() {
            // The builder state is still copied, but EmptyUiContextGrpc ignores it when
            // serializing.
            return new EmptyUiContextGrpc(this);
        }
    }

    /**
     * {@link TimeExpression} constraints the time expression - 12 hours or 24 hours, options include:
     * TIME_EXPRESSION_HR12
     * If set, time expression should be 12 hours.
     * TIME_EXPRESSION_HR24
     * If set, time expression should be 24 hours.
     */
    public enum TimeExpression {
        /**
         * The string argument, not the constant name, is what getNluContextJsonData writes.
         * Renaming a constant leaves the JSON unchanged; changing this string changes it.
         */
        HR_12("TIME_EXPRESSION_HR12"),
        HR_24("TIME_EXPRESSION_HR24");

        private final String mValue;

        TimeExpression(@NonNull final String value) {
            mValue = value;
        }

        /**
         * Get the value of TimeExpression.
         *
         * @return the value of TimeExpression.
         */
        @NonNull
        public String getValue() {
            return mValue;
        }
    }

    /**
     * {@link DistanceExpression} constraints the distance related expression, options include:
     * DISTANCE_EXPRESSION_METER
     * If set, distance expression should be in METER, e.g., "500 meters"
     * DISTANCE_EXPRESSION_FOOT
     * If set, distance expression should be in FEET, e.g., "3000 feet"
     * DISTANCE_EXPRESSION_YARD
     * If set, distance expression should be in YARD, e.g., "3000 yards"
     */
    public enum DistanceExpression {
        METER("DISTANCE_EXPRESSION_METER"),
        FOOT("DISTANCE_EXPRESSION_FOOT"),
        YARD("DISTANCE_EXPRESSION_YARD");

        private final String mValue;

        DistanceExpression(@NonNull final String value) {
            mValue = value;
        }

        /**
         * Get the value of DistanceExpression.
         *
         * @return the value of DistanceExpression.
         */
        @NonNull
        public String getValue() {
            return mValue;
        }
    }

    /**
     * TemperatureExpression constraints the temperature expression, options include:
     * TEMPERATURE_EXPRESSION_CELSIUS
     * If set, temperature expression should be in CELSIUS, e.g., "25 degree celsius"
     * TEMPERATURE_EXPRESSION_FAHRENHEIT
     * If set, temperature expression should be in FAHRENHEIT, e.g., "80 degree fahrenheit"
     */
    public enum TemperatureExpression {
        CELSIUS("TEMPERATURE_EXPRESSION_CELSIUS"),
        FAHRENHEIT("TEMPERATURE_EXPRESSION_FAHRENHEIT");

        private final String mValue;

        TemperatureExpression(@NonNull final String value) {
            mValue = value;
        }

        /**
         * Get the value of TemperatureExpression.
         *
         * @return the value of TemperatureExpression.
         */
        @NonNull
        public String getValue() {
            return mValue;
        }
    }

    /**
     * {@link VolumeExpression} constraints the volume related expression, options include:
     * VOLUME_EXPRESSION_LITER
     * If set, volume expression should be in LITER, e.g., "10 liters"
     * VOLUME_EXPRESSION_USGAL
     * If set, volume expression should be in US_GAL, e.g., "10 us gallons"
     * VOLUME_EXPRESSION_IMPGAL
     * If set, volume expression should be in IMP_GAL, e.g., "10 imperial gallons"
     */
    public enum VolumeExpression {
        LITER("VOLUME_EXPRESSION_LITER"),
        USGAL("VOLUME_EXPRESSION_USGAL"),
        IMPGAL("VOLUME_EXPRESSION_IMPGAL");

        private final String mValue;

        VolumeExpression(@NonNull final String value) {
            mValue = value;
        }

        /**
         * Get the value of VolumeExpression.
         *
         * @return the value of VolumeExpression.
         */
        @NonNull
        public String getValue() {
            return mValue;
        }
    }

    /**
     * The EmptyUiContextGrpc is a type of UiContextGrpc with empty JSON data.
     */
    public static class EmptyUiContextGrpc extends UiContextGrpc {
        /**
         * Only the data is replaced. getNluContextJsonKey is inherited, so the key stays
         * ui_context. This override also cannot throw JSONException.
         */
        @Override
        public JSONObject getNluContextJsonData() {
            return new JSONObject();
        }

        private EmptyUiContextGrpc(@NonNull final Builder builder) {
            super(builder);
        }
    }
}
