/*
 * Holds one wake-up phrase string, which can be sent across an Android Parcel or turned into JSON
 * under the key "orthography". Instances come from the Builder, whose phrase starts as an empty
 * string and ignores null. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them, and subclasses append their own fields after this one.
 */
package calveria.ark.assistant.framework.data.wuw;

import android.os.Parcel;
import android.os.Parcelable;

import calveria.ark.assistant.core.JsonCompliant;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWakeupPhrase implements Parcelable, JsonCompliant {

    public static final Creator<BaseWakeupPhrase> CREATOR = new Creator<BaseWakeupPhrase>() {
        @Override
        public BaseWakeupPhrase createFromParcel(Parcel in) {
            return new BaseWakeupPhrase(in);
        }

        @Override
        public BaseWakeupPhrase[] newArray(int size) {
            return new BaseWakeupPhrase[size];
        }
    };

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BaseWakeupPhrase)) {
            return false;
        }
        BaseWakeupPhrase other = (BaseWakeupPhrase) object;
        // Equality looks only at the phrase, and the check is instanceof, so a subclass with the
        // same phrase but different extra fields still counts as equal. A null phrase is equal
        // only to the same instance.
        return mPhrase != null && mPhrase.equals(other.getPhrase());
    }

    public String getPhrase() {
        return mPhrase;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mPhrase);
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put removes the key when the value is null, so a null phrase leaves the key
        // out.
        jsonObject.put("orthography", mPhrase);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    @Override
    public String toString() {
        return "BaseWakeupPhrase{phrase: " + mPhrase + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the phrase, and a subclass writes its own fields after it, so the Parcel
        // constructor below must read in this exact order.
        dest.writeString(mPhrase);
    }

    public BaseWakeupPhrase(Builder builder) {
        mPhrase = builder.mPhrase;
    }

    public BaseWakeupPhrase(Parcel in) {
        mPhrase = in.readString();
    }

    protected String mPhrase;

    /**
     * The builder class of BaseWakeupPhrase.
     */
    public static class Builder {
        /**
         * Generate a BaseWakeupPhrase object which is initialized by the builder.
         *
         * @return Base wake-up word object.
         */
        public BaseWakeupPhrase build() {
            return new BaseWakeupPhrase(this);
        }

        /**
         * Build a BaseWakeupPhrase builder with a wake-up phrase defined by language.
         *
         * @param phrase Wake up word defined by different language.
         * @return The builder used to build a BaseWakeupPhrase object.
         */
        public Builder setPhrase(String phrase) {
            // A null argument keeps the previous value and does not clear it.
            if (phrase == null) {
                return this;
            }
            mPhrase = phrase;
            return this;
        }

        /**
         * Starts empty, so calling build without setPhrase gives the phrase "" and not null.
         */
        protected String mPhrase = "";
    }
}
