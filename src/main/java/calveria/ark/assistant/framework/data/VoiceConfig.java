/*
 * Holds a local and a hybrid voice identifier, built through the Builder or restored from a
 * Parcel. It also renders them as JSON for the JsonCompliant contract. toJsonString keys each
 * identifier by the matching VoiceType value and drops any identifier that is null or empty. The
 * Parcel constructor reads the two strings in the order writeToParcel writes them.
 */
package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import calveria.ark.assistant.api.prompter.VoiceType;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceConfig implements Parcelable, JsonCompliant {

    private final String mLocalVoiceId;
    private final String mHybridVoiceId;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHybridVoiceId() {
        return mHybridVoiceId;
    }

    public String getLocalVoiceId() {
        return mLocalVoiceId;
    }

    @Override
    public String toJsonString() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(mLocalVoiceId)) {
            jsonObject.put(VoiceType.LOCAL.getValue(), mLocalVoiceId);
        }
        if (!TextUtils.isEmpty(mHybridVoiceId)) {
            jsonObject.put(VoiceType.HYBRID.getValue(), mHybridVoiceId);
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "VoiceConfig{" +
                "mLocalVoiceId='" + mLocalVoiceId + '\'' +
                ", mHybridVoiceId='" + mHybridVoiceId + '\'' +
                '}';
    }

    /**
     * The local id is written first, then the hybrid id, and the Parcel constructor must read them
     * in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLocalVoiceId);
        dest.writeString(mHybridVoiceId);
    }

    private VoiceConfig(Builder builder) {
        mLocalVoiceId = builder.mLocalVoiceId;
        mHybridVoiceId = builder.mHybridVoiceId;
    }

    public VoiceConfig(Parcel parcel) {
        mLocalVoiceId = parcel.readString();
        mHybridVoiceId = parcel.readString();
    }

    public static final Creator<VoiceConfig> CREATOR = new Creator<VoiceConfig>() {
        @Override
        public VoiceConfig createFromParcel(Parcel in) {
            return new VoiceConfig(in);
        }

        @Override
        public VoiceConfig[] newArray(int size) {
            return new VoiceConfig[size];
        }
    };

    public static final class Builder {
        private String mLocalVoiceId;
        private String mHybridVoiceId;

        /**
         * Private, so builder() is the only way to get a Builder. Any id left unset stays null.
         */
        private Builder() {
        }

        public VoiceConfig build() {
            return new VoiceConfig(this);
        }

        public Builder setHybridVoiceId(String hybridVoiceId) {
            mHybridVoiceId = hybridVoiceId;
            return this;
        }

        public Builder setLocalVoiceId(String localVoiceId) {
            mLocalVoiceId = localVoiceId;
            return this;
        }
    }
}
