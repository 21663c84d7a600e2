package calveria.ark.assistant.framework.data.wuw;

import android.os.Parcel;
import android.os.Parcelable;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.exception.ArkAssistantException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wake up word config.
 */
public class WuwConfig implements Parcelable, JsonCompliant {

    public static final Creator<WuwConfig> CREATOR = new Creator<WuwConfig>() {
        @Override
        public WuwConfig createFromParcel(Parcel in) {
            return new WuwConfig(in);
        }

        @Override
        public WuwConfig[] newArray(int size) {
            return new WuwConfig[size];
        }
    };

    /**
     * Generate a WuwConfig builder.
     *
     * @return Builder to generate a WuwConfig object.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Convert WuwPhrase list to JSONArray format.
     *
     * @param list wake up word list.
     * @param <T>  wake up word type.
     * @return the list of JSONArray format.
     * @throws JSONException Failed to get JSONArray.
     */
    private static <T extends BaseWakeupPhrase> JSONArray getJSONArray(List<T> list) throws JSONException {
        JSONArray wuwArray = new JSONArray();
        // The id is the 1-based position in the input list. It advances even for skipped null
        // entries, so ids can have gaps: [a, null, b] gives ids 1 and 3.
        int id = 1;
        for (int i = 0; i < list.size(); i++, id++) {
            BaseWakeupPhrase phrase = list.get(i);
            // Null entries are logged and left out of the array instead of failing the whole
            // conversion.
            if (phrase == null) {
                Logger.warn(TAG, Utils.format("wuw is null, index = %s", i));
            } else {
                JSONObject wuwJson = phrase.toJSONObject();
                wuwJson.put("id", id);
                wuwArray.put(wuwJson);
            }
        }
        return wuwArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, not a copy. It is null if the builder never set it.
     */
    public List<BaseWakeupPhrase> getAntiWuwList() {
        return mAntiWuwList;
    }

    public List<WakeupPhrase> getCustomizedWuwList() {
        return mCustomizedWuwList;
    }

    public List<WakeupPhrase> getPredefinedWuwList() {
        return mPredefinedWuwList;
    }

    public List<WakeupPhrase> getShortcutList() {
        return mShortcutList;
    }

    public List<WakeupPhrase> getVpaWuwList() {
        return mVpaWuwList;
    }

    /**
     * A list that was never set stays null and its key is omitted. A set but empty list still
     * produces an empty array.
     */
    @Override
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            if (mPredefinedWuwList != null) {
                json.put("wuw_sds", getJSONArray(mPredefinedWuwList));
            }
            if (mCustomizedWuwList != null) {
                json.put("wuw_customized", getJSONArray(mCustomizedWuwList));
            }
            if (mShortcutList != null) {
                json.put("wuw_shortcut", getJSONArray(mShortcutList));
            }
            if (mVpaWuwList != null) {
                json.put("wuw_vpa", getJSONArray(mVpaWuwList));
            }
            if (mAntiWuwList != null) {
                json.put("wuw_anti", getJSONArray(mAntiWuwList));
            }
        } catch (JSONException exception) {
            Logger.error(TAG, "json exception", exception);
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return "WuwConfig{"
                + "predefinedWuwList: " + mPredefinedWuwList
                + ", customizedWuwList: " + mCustomizedWuwList
                + ", shortcutList: " + mShortcutList
                + ", vpaWuwList: " + mVpaWuwList
                + ", antiWuwList: " + mAntiWuwList
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, so unset lists stay null after a round trip. This write order must match the read
        // order in the Parcel constructor.
        dest.writeTypedList(mPredefinedWuwList);
        dest.writeTypedList(mCustomizedWuwList);
        dest.writeTypedList(mShortcutList);
        dest.writeTypedList(mVpaWuwList);
        dest.writeTypedList(mAntiWuwList);
    }

    /**
     * The config keeps the builder's lists by reference. Calling build again without a new setter
     * call yields a config that shares those lists.
     */
    private WuwConfig(Builder builder) {
        mPredefinedWuwList = builder.mPredefinedWuwList;
        mCustomizedWuwList = builder.mCustomizedWuwList;
        mShortcutList = builder.mShortcutList;
        mVpaWuwList = builder.mVpaWuwList;
        mAntiWuwList = builder.mAntiWuwList;
    }

    public WuwConfig(Parcel in) {
        mPredefinedWuwList = in.createTypedArrayList(WakeupPhrase.CREATOR);
        mCustomizedWuwList = in.createTypedArrayList(WakeupPhrase.CREATOR);
        mShortcutList = in.createTypedArrayList(WakeupPhrase.CREATOR);
        mVpaWuwList = in.createTypedArrayList(WakeupPhrase.CREATOR);
        // Anti entries are rebuilt as BaseWakeupPhrase objects, while the other four lists are
        // rebuilt as WakeupPhrase.
        mAntiWuwList = in.createTypedArrayList(BaseWakeupPhrase.CREATOR);
    }

    private final List<WakeupPhrase> mPredefinedWuwList;
    private final List<WakeupPhrase> mCustomizedWuwList;
    private final List<WakeupPhrase> mShortcutList;
    private final List<WakeupPhrase> mVpaWuwList;
    private final List<BaseWakeupPhrase> mAntiWuwList;
    private static final String TAG = WuwConfig.class.getSimpleName();

    /**
     * The builder class of WuwConfig.
     */
    public static final class Builder {
        private Builder() {}

        /**
         * Generate a WuwConfig object which is initialized by the builder.
         *
         * @return Wake up word config object the builder generated.
         */
        public WuwConfig build() {
            return new WuwConfig(this);
        }

        /**
         * Anti wake up word list.
         *
         * @param wakeupPhraseList wake up word list
         * @return The builder used to build a WuwConfig object.
         */
        public Builder setAntiWuwList(List<BaseWakeupPhrase> wakeupPhraseList) {
            // Null is rejected with ArkAssistantException, so pass an empty list for no entries.
            // The list is copied, so later changes to the caller's list do not reach the builder,
            // though the phrase objects themselves are shared. The other list setters follow the
            // same rules.
            if (wakeupPhraseList == null) {
                throw new ArkAssistantException("The parameter antiWuwList cannot be null");
            }
            mAntiWuwList = new ArrayList<>(wakeupPhraseList);
            return this;
        }

        /**
         * Customized wake up word list.
         *
         * @param wakeupPhraseList wake up word list
         * @return The builder used to build a WuwConfig object.
         */
        public Builder setCustomizedWuwList(List<WakeupPhrase> wakeupPhraseList) {
            if (wakeupPhraseList == null) {
                throw new ArkAssistantException("The parameter customizedWuwList cannot be null");
            }
            mCustomizedWuwList = new ArrayList<>(wakeupPhraseList);
            return this;
        }

        /**
         * Predefined wake up word list.
         *
         * @param wakeupPhraseList wake up word list.
         * @return The builder used to build a WuwConfig object.
         */
        public Builder setPredefinedWuwList(List<WakeupPhrase> wakeupPhraseList) {
            if (wakeupPhraseList == null) {
                throw new ArkAssistantException("The parameter predefinedWuwList cannot be null");
            }
            mPredefinedWuwList = new ArrayList<>(wakeupPhraseList);
            return this;
        }

        /**
         * Shortcut wake-up word list.
         *
         * @param wakeupPhraseList wake up word list.
         * @return The builder used to build a WuwConfig object.
         */
        public Builder setShortcutList(List<WakeupPhrase> wakeupPhraseList) {
            if (wakeupPhraseList == null) {
                throw new ArkAssistantException("The parameter shortcutList cannot be null");
            }
            mShortcutList = new ArrayList<>(wakeupPhraseList);
            return this;
        }

        /**
         * VPA wake up word list.
         *
         * @param wakeupPhraseList wake up word list.
         * @return The builder used to build a WuwConfig object.
         */
        public Builder setVpaWuwList(List<WakeupPhrase> wakeupPhraseList) {
            if (wakeupPhraseList == null) {
                throw new ArkAssistantException("The parameter vpaWuwList cannot be null");
            }
            mVpaWuwList = new ArrayList<>(wakeupPhraseList);
            return this;
        }

        /**
         * Lists left unset stay null and pass to WuwConfig unchanged. Each setter replaces its
         * list rather than adding to it.
         */
        private List<WakeupPhrase> mPredefinedWuwList;
        private List<WakeupPhrase> mCustomizedWuwList;
        private List<WakeupPhrase> mShortcutList;
        private List<WakeupPhrase> mVpaWuwList;
        private List<BaseWakeupPhrase> mAntiWuwList;
    }
}
