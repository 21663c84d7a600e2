/*
 * Identifies a place by id, content provider, name, brand and category, and renders it as JSON.
 * The nested Builder collects the values and build() copies them. toJSONObject() writes the
 * strings directly and converts the Category enum to its integer code.
 */
package calveria.ark.assistant.api.context.navi;

import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class WaypointBlacklistItem implements JsonCompliant {
    private final String mPlaceId;
    private final String mContentProviderName;
    private final String mName;
    private final String mBrandName;
    private final Category mCategory;

    private WaypointBlacklistItem(Builder builder) {
        mPlaceId = builder.mPlaceId;
        mContentProviderName = builder.mContentProviderName;
        mName = builder.mName;
        mBrandName = builder.mBrandName;
        mCategory = builder.mCategory;
    }

    /**
     * Gets a builder to build a new WaypointBlacklistItem.
     *
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * String keys whose value is null vanish through org.json's put. The category is written as an
     * int, not an enum name: CHARGING_STATION becomes 1 and UNSPECIFIED becomes 0. A null category
     * omits the key entirely, which a reader can tell apart from an explicit 0.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("place_id", mPlaceId);
        result.put("content_provider_name", mContentProviderName);
        result.put("name", mName);
        result.put("brand_name", mBrandName);
        if (mCategory != null) {
            result.put("category", mCategory.getValue());
        }
        return result;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    /**
     * All fields start null and build() validates nothing, so an item can be built with no
     * identifying value at all.
     */
    public static final class Builder {

        private String mPlaceId;
        private String mContentProviderName;
        private String mName;
        private String mBrandName;
        private Category mCategory;

        private Builder() {
        }

        public WaypointBlacklistItem build() {
            return new WaypointBlacklistItem(this);
        }

        public Builder setBrandName(String brandName) {
            mBrandName = brandName;
            return this;
        }

        public Builder setCategory(Category category) {
            mCategory = category;
            return this;
        }

        public Builder setContentProviderName(String contentProviderName) {
            mContentProviderName = contentProviderName;
            return this;
        }

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setPlaceId(String placeId) {
            mPlaceId = placeId;
            return this;
        }

    }

    /**
     * Each constant carries a fixed integer code, and toJSONObject() emits that code rather than
     * the ordinal or the name. Reordering constants therefore keeps the JSON output the same, but
     * changing a code changes it.
     */
    public enum Category {
        UNSPECIFIED(0),
        CHARGING_STATION(1);

        private final int mValue;

        Category(int mValue) {
            this.mValue = mValue;
        }

        public int getValue() {
            return mValue;
        }
    }

}
