/*
 * Immutable settings object passed to NativeDialogManager.start. Callers create a
 * DmConfiguration.Builder with new, chain its setters and call build(), which copies all ten
 * values into final fields. Apart from asrOnly, which starts false, and the barge-in strategy,
 * which starts as BS_CMD, unset booleans are false and unset references are null. The nested
 * BargeInStrategy enum can also travel in an Android Parcel on its own.
 */
package calveria.ark.assistant.dm.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class DmConfiguration{

    /**
     * Parcels by constant name: writeToParcel writes name() and CREATOR maps the string back with
     * valueOf. Renaming or removing a constant therefore makes reading an older parcel throw
     * IllegalArgumentException, while reordering constants does no harm.
     */
    public enum BargeInStrategy implements Parcelable {
        BS_CMD,
        BS_SPEECH,
        BS_MAYBE_COMMAND;

        public static final Creator<BargeInStrategy> CREATOR = new Creator<BargeInStrategy>() {
            public BargeInStrategy createFromParcel(Parcel p) {
                return BargeInStrategy.valueOf(p.readString());
            }
            public BargeInStrategy[] newArray(int size) {
                return new BargeInStrategy[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 declares that no file descriptors are written, which holds because only a string
            // goes into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }
    }
    private final boolean mAsrOnly;
    private final BargeInStrategy mBargeInStrategy;
    private final String mExtra;
    /**
     * Kept as the caller's array, not a copy, so changes made to that array after build() show
     * through getGroups.
     */
    private final DmGroup[] mGroups;
    private final String mHybridTTSDomains;
    private final String mLanguage;
    private final String mWuwJsonStr;
    private final boolean mEnableBargeIn;

    private final boolean mEnableDataRetention;
    private final boolean mIsReceiveSpeechAudio;

    public boolean getAsrOnly() {
        return mAsrOnly;
    }

    public BargeInStrategy getBargeInStrategy() {
        return mBargeInStrategy;
    }

    public String getExtra() {
        return mExtra;
    }

    public DmGroup[] getGroups() {
        return mGroups;
    }

    public String getHybridTTSDomains() {
        return mHybridTTSDomains;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getWuw() {
        return mWuwJsonStr;
    }

    public boolean isEnableBargeIn() {
        return mEnableBargeIn;
    }

    public boolean isEnableDataRetention() {
        return mEnableDataRetention;
    }

    public boolean isReceiveSpeechAudio() {
        return mIsReceiveSpeechAudio;
    }

    /**
     * Copies each builder value once; arrays and strings are shared references, not duplicated.
     */
    private DmConfiguration(Builder builder) {
        mEnableBargeIn = builder.mEnableBargeIn;
        mBargeInStrategy = builder.mBargeInStrategy;
        mExtra = builder.mExtra;
        mIsReceiveSpeechAudio = builder.mIsReceiveSpeechAudio;
        mWuwJsonStr = builder.mWuwJsonStr;
        mEnableDataRetention = builder.mEnableDataRetention;
        mLanguage = builder.mLanguage;
        mHybridTTSDomains = builder.mHybridTTSDomains;
        mGroups = builder.mGroups;
        mAsrOnly = builder.mAsrOnly;
    }


    /**
     * No explicit constructor, so unlike the other builders in this package it is created with new
     * DmConfiguration.Builder().
     */
    public static class Builder {
        private boolean mEnableBargeIn;

        private boolean mEnableDataRetention;
        private boolean mIsReceiveSpeechAudio;
        /**
         * Explicit defaults: a build() with no setters called yields asrOnly false and strategy
         * BS_CMD. Calling setBargeInStrategy(null) replaces BS_CMD with null, since nothing checks
         * it.
         */
        private boolean mAsrOnly = false;
        private BargeInStrategy mBargeInStrategy = BargeInStrategy.BS_CMD;
        private String mExtra;
        private DmGroup[] mGroups;
        private String mHybridTTSDomains;
        private String mWuwJsonStr;
        private String mLanguage;

        public DmConfiguration build() {
            return new DmConfiguration(this);
        }

        public Builder enableBargeIn(boolean enableBargeIn) {
            mEnableBargeIn = enableBargeIn;
            return this;
        }

        public Builder enableDataRetention(boolean enableDataRetention) {
            mEnableDataRetention = enableDataRetention;
            return this;
        }

        public Builder extra(String extra) {
            mExtra = extra;
            return this;
        }

        public Builder isReceiveSpeechAudio(boolean isReceiveSpeechAudio) {
            mIsReceiveSpeechAudio = isReceiveSpeechAudio;
            return this;
        }

        public Builder setAsrOnly(boolean asrOnly) {
            mAsrOnly = asrOnly;
            return this;
        }

        public Builder setBargeInStrategy(BargeInStrategy bargeInStrategy) {
            mBargeInStrategy = bargeInStrategy;
            return this;
        }

        public Builder setGroups(DmGroup[] groups) {
            mGroups = groups;
            return this;
        }

        public Builder setHybridTTSDomains(String hybridTTSDomains) {
            mHybridTTSDomains = hybridTTSDomains;
            return this;
        }

        public Builder setLanguage(String language) {
            mLanguage = language;
            return this;
        }

        public Builder setWuw(String wuwJsonStr) {
            mWuwJsonStr = wuwJsonStr;
            return this;
        }
    }
}
