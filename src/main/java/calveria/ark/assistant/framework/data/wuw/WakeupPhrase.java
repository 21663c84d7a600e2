package calveria.ark.assistant.framework.data.wuw;

import android.os.Parcel;

import calveria.ark.assistant.library.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class WakeupPhrase extends BaseWakeupPhrase {

    public static final Creator<WakeupPhrase> CREATOR = new Creator<WakeupPhrase>() {
        @Override
        public WakeupPhrase createFromParcel(Parcel in) {
            return new WakeupPhrase(in);
        }

        @Override
        public WakeupPhrase[] newArray(int size) {
            return new WakeupPhrase[size];
        }
    };

    /**
     * Generate a wake-up phrase builder.
     *
     * @return Builder to generate a WakeupPhrase object.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Generate a WakeUpPhraseBuilder object which was initialized by a copy of the given WakeupPhrase object.
     *
     * @param wuwPhrase Wake up word object.
     * @return The builder used to build a WakeupPhrase object.
     */
    public static Builder copy(WakeupPhrase wuwPhrase) {
        // Copies fields directly rather than through the setters, so the builder starts with
        // exactly the source values, including a null phrase read from a Parcel.
        Builder builder = new Builder();
        builder.mPhrase = wuwPhrase.mPhrase;
        builder.mTagThreshold = wuwPhrase.mTagThreshold;
        builder.mWordThreshold = wuwPhrase.mWordThreshold;
        return builder;
    }

    /**
     * Thresholds take no part in equality. Two phrases with the same text but different thresholds
     * are equal and hash alike.
     */
    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    public int getTagThreshold() {
        return mTagThreshold;
    }

    public int getWordThreshold() {
        return mWordThreshold;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = super.toJSONObject();
        // Each threshold is emitted only when Utils.isValidThreshold accepts it. Otherwise its key
        // is left out, and the object may hold only "orthography".
        if (Utils.isValidThreshold(mTagThreshold)) {
            jsonObject.put("tag_threshold", mTagThreshold);
        }
        if (Utils.isValidThreshold(mWordThreshold)) {
            jsonObject.put("word_threshold", mWordThreshold);
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    @Override
    public String toString() {
        return "WakeupPhrase{phrase: " + mPhrase + ", tagThreshold: " + mTagThreshold + ", wordThreshold: "
                + mWordThreshold + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is phrase, tag threshold, word threshold. The Parcel constructor reads in this
        // same order, so both must change together.
        super.writeToParcel(dest, flags);
        dest.writeInt(mTagThreshold);
        dest.writeInt(mWordThreshold);
    }

    private WakeupPhrase(Builder builder) {
        super(builder);
        mTagThreshold = builder.mTagThreshold;
        mWordThreshold = builder.mWordThreshold;
    }

    public WakeupPhrase(Parcel in) {
        super(in);
        mTagThreshold = in.readInt();
        mWordThreshold = in.readInt();
    }

    private final int mTagThreshold;
    private final int mWordThreshold;

    /**
     * The builder class of WakeupPhrase.
     */
    public static class Builder extends BaseWakeupPhrase.Builder {
        private Builder() {}

        @Override
        public WakeupPhrase build() {
            return new WakeupPhrase(this);
        }

        /**
         * Overridden only to return this Builder type, so the threshold setters can still be
         * chained after setPhrase.
         */
        @Override
        public Builder setPhrase(String phrase) {
            super.setPhrase(phrase);
            return this;
        }

        /**
         * User-defined detection threshold.
         *
         * @param tagThreshold Confidence threshold.
         * @return The builder used to build a WakeupPhrase object.
         */
        public Builder setTagThreshold(int tagThreshold) {
            mTagThreshold = tagThreshold;
            return this;
        }

        /**
         * User-defined sensitivity of wake-up word.
         *
         * @param wordThreshold Wake up word sensitivity.
         * @return The builder used to build a WakeupPhrase object.
         */
        public Builder setWordThreshold(int wordThreshold) {
            mWordThreshold = wordThreshold;
            return this;
        }

        /**
         * Both thresholds default to 0 when not set.
         */
        private int mTagThreshold;
        private int mWordThreshold;
    }
}
