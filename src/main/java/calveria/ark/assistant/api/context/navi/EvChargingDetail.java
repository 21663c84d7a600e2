package calveria.ark.assistant.api.context.navi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The representation of detailed information for EV Charging, including:
 * <ul>
 * <li>List of connector options</li>
 * </ul>
 */
public class EvChargingDetail implements JsonCompliant {

    private final static String TAG = EvChargingDetail.class.getSimpleName();

    private final List<EvChargingConnector> mEvChargingConnectors;

    /**
     * Create a new builder for EvChargingDetail.
     *
     * @return a new EvChargingDetail.Builder.
     */
    public static @NonNull Builder newBuilder() {
        return new Builder();
    }

    /**
     * Serialize the EvChargingDetail to JSONObject.
     *
     * @return a JSONObject object.
     * @throws JSONException when the method fails to serialize the object to JSONObject format.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonEvChargingDetail = new JSONObject();

        // Optional.
        if (mEvChargingConnectors != null && !mEvChargingConnectors.isEmpty()) {
            // A null or empty list omits connectors. A non-empty list whose entries are all null
            // still yields connectors as an empty array.
            JSONArray jsonConnectors = new JSONArray();
            for (final EvChargingConnector connector : mEvChargingConnectors) {
                if (connector != null) {
                    jsonConnectors.put(connector.toJSONObject());
                } else {
                    // Null entries are logged and skipped rather than failing. A JSONException
                    // from any connector still aborts the whole detail.
                    Logger.warn(TAG, "evChargingConnector is null");
                }
            }
            jsonEvChargingDetail.put("connectors", jsonConnectors);
        }

        return jsonEvChargingDetail;
    }

    /**
     * The toJsonString method to convert {@link EvChargingDetail} to a JSON String.
     *
     * @return a JSON String.
     * @throws JSONException when the method fails to serialize the object to JSON String format.
     */
    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    private EvChargingDetail(@NonNull Builder builder) {
        // The caller's list itself is stored. Entries added or removed later are reflected on the
        // next serialization.
        mEvChargingConnectors = builder.mEvChargingConnectors;
    }

    /**
     * The Builder class to construct {@link EvChargingDetail}.
     */
    public static final class Builder {

        private List<EvChargingConnector> mEvChargingConnectors;

        /**
         * Private Builder constructor for internal use.
         */
        private Builder() {
        }

        /**
         * Set the EV charging connector list.
         *
         * @param evChargingConnectors the charging connector list.
         * @return this Builder itself.
         */
        public Builder setEvChargingConnectors(@Nullable List<EvChargingConnector> evChargingConnectors) {
            mEvChargingConnectors = evChargingConnectors;
            return this;
        }

        /**
         * Build the EvChargingDetail.
         *
         * @return an EvChargingDetail instance built by this Builder.
         */
        public EvChargingDetail build() {
            return new EvChargingDetail(this);
        }
    }

}
