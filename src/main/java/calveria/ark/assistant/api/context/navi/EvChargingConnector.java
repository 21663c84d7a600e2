package calveria.ark.assistant.api.context.navi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calveria.ark.assistant.core.JsonCompliant;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detailed information for EV Charging Connector.
 */
public class EvChargingConnector implements JsonCompliant {

    private final String mConnectorName;

    private final String mSupplierName;

    private final List<String> mChargingCapacities;

    private final Double mMaxPowerLevelKw;

    private final Boolean mFixedCable;

    private final String mPaymentMethodDetails;

    /**
     * Create a new builder for EvChargingConnector.
     *
     * @return a new EvChargingConnector.Builder.
     */
    public static @NonNull Builder newBuilder() {
        return new Builder();
    }

    /**
     * Serialize the EvChargingConnector to JSONObject.
     *
     * @return a JSONObject object.
     * @throws JSONException when the method fails to serialize the object to JSONObject format.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonEvChargingConnector = new JSONObject();

        // This is written unconditionally, but org.json drops a key whose value is null. An unset
        // connector_name, supplier_name or payment_method_details is therefore omitted, not
        // written as null.
        jsonEvChargingConnector.put("connector_name", mConnectorName);

        jsonEvChargingConnector.put("supplier_name", mSupplierName);

        // Optional.
        if (mChargingCapacities != null && !mChargingCapacities.isEmpty()) {
            // A null or empty list leaves out charging_capacities entirely; no empty array is
            // sent. Entries are copied in list order.
            JSONArray jsonCapacities = new JSONArray();
            for (String capacity : mChargingCapacities) {
                jsonCapacities.put(capacity);
            }
            jsonEvChargingConnector.put("charging_capacities", jsonCapacities);
        }

        // Optional.
        if (mMaxPowerLevelKw != null) {
            // This key is present only if setMaxPowerLevelKw was called. A NaN or infinite value
            // makes put throw JSONException.
            jsonEvChargingConnector.put("max_power_level_kw", mMaxPowerLevelKw);
        }

        // Optional.
        if (mFixedCable != null) {
            jsonEvChargingConnector.put("fixed_cable", mFixedCable);
        }

        // Optional.
        jsonEvChargingConnector.put("payment_method_details", mPaymentMethodDetails);

        return jsonEvChargingConnector;
    }

    /**
     * The toJsonString method to convert {@link EvChargingConnector} to a JSON String.
     *
     * @return a JSON String.
     * @throws JSONException when the method fails to serialize the object to JSON String format.
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    private EvChargingConnector(@NonNull Builder builder) {
        mConnectorName = builder.mConnectorName;
        mSupplierName = builder.mSupplierName;
        // The caller's list is kept, not copied. Later changes to that list show up in every
        // subsequent toJSONObject call.
        mChargingCapacities = builder.mChargingCapacities;
        mMaxPowerLevelKw = builder.mMaxPowerLevelKw;
        mFixedCable = builder.mFixedCable;
        mPaymentMethodDetails = builder.mPaymentMethodDetails;
    }

    /**
     * The Builder class to construct {@link EvChargingConnector}.
     */
    public static final class Builder {

        private String mConnectorName;

        private String mSupplierName;

        private List<String> mChargingCapacities;

        private Double mMaxPowerLevelKw;

        private Boolean mFixedCable;

        private String mPaymentMethodDetails;

        /**
         * Private Builder constructor for internal use.
         */
        private Builder() {
        }

        /**
         * Set the connector name.
         *
         * @param connectorName the connector name.
         * @return this Builder itself.
         */
        public Builder setConnectorName(@NonNull String connectorName) {
            mConnectorName = connectorName;
            return this;
        }

        /**
         * Set the supplier name.
         *
         * @param supplierName the supplier name.
         * @return this Builder itself.
         */
        public Builder setSupplierName(@NonNull String supplierName) {
            mSupplierName = supplierName;
            return this;
        }

        /**
         * Set the charging capacities.
         *
         * @param chargingCapacities the charging capacities.
         * @return this Builder itself.
         */
        public Builder setChargingCapacities(@Nullable List<String> chargingCapacities) {
            mChargingCapacities = chargingCapacities;
            return this;
        }

        /**
         * Set the max power level kw.
         *
         * @param maxPowerLevelKw the max power level kw.
         * @return this Builder itself.
         */
        public Builder setMaxPowerLevelKw(double maxPowerLevelKw) {
            mMaxPowerLevelKw = maxPowerLevelKw;
            return this;
        }

        /**
         * Set the fixed cable.
         *
         * @param fixedCable the fixed cable.
         * @return this Builder itself.
         */
        public Builder setFixedCable(boolean fixedCable) {
            mFixedCable = fixedCable;
            return this;
        }

        /**
         * Set the payment method details.
         *
         * @param paymentMethodDetails the payment method details.
         * @return this Builder itself.
         */
        public Builder setPaymentMethodDetails(@NonNull String paymentMethodDetails) {
            mPaymentMethodDetails = paymentMethodDetails;
            return this;
        }

        /**
         * Build the EvChargingConnector.
         *
         * @return an EvChargingConnector instance built by this Builder.
         */
        public EvChargingConnector build() {
            return new EvChargingConnector(this);
        }
    }
}
