/*
 * Holds the settings for one voice-assistant run, assembled with a Builder and sent across
 * processes as a Parcelable. The Builder collects values with chainable setters, and build copies
 * them field by field into the configuration. newBuilder(conf) seeds a builder from an existing
 * configuration. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. Observers are never parceled, so a configuration rebuilt from a Parcel has null
 * observers.
 */
package calveria.ark.assistant.framework.data;

import android.media.AudioAttributes;
import android.os.Parcel;
import android.os.Parcelable;

import calveria.ark.assistant.api.IObserver;
import calveria.ark.assistant.framework.data.wuw.WuwConfig;

import java.util.ArrayList;
import java.util.List;

public final class AssistantConfiguration implements Parcelable {

    private final boolean mEnableBargeIn;
    private final AudioAttributes mAudioAttributes;
    private final String mExtra;
    private final WuwConfig mWuwConfig;
    private final boolean mEnableUserDataRetention;
    private final String mAsrLanguage;
    private final List<String> mHybridTtsDomains;
    private final BargeInStrategy mBargeInStrategy;
    private final boolean mAsrOnly;

    private final List<DialogGroup> mDialogGroups;

    /**
     * The only field not declared final, and the only one left out of writeToParcel and toString.
     */
    private List<IObserver<?>> mObservers;

    /**
     * Defaults: barge-in, user-data retention and ASR-only are off, the strategy is BS_SPEECH, and
     * every reference is null.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isEnableBargeIn() {
        return mEnableBargeIn;
    }

    public BargeInStrategy getBargeInStrategy() {
        return mBargeInStrategy;
    }

    public AudioAttributes getAudioAttributes() {
        return mAudioAttributes;
    }

    public String getExtra() {
        return mExtra;
    }

    public WuwConfig getWuwConfig() {
        return mWuwConfig;
    }

    public boolean isUserDataRetentionEnabled() {
        return mEnableUserDataRetention;
    }

    public String getAsrLanguage() {
        return mAsrLanguage;
    }

    /**
     * Returns the list the builder was given, not a copy, so changes made through it reach this
     * configuration.
     */
    public List<String> getHybridTtsDomains() {
        return mHybridTtsDomains;
    }

    public List<IObserver<?>> getObservers() {
        return mObservers;
    }

    /**
     * Null when setDialogGroups was never called on a fresh builder.
     */
    public List<DialogGroup> getDialogGroups() {
        return mDialogGroups;
    }

    public boolean isAsrOnly() {
        return mAsrOnly;
    }

    @Override
    public String toString() {
        return "AssistantConfiguration: \n"
                + "EnableBargeIn             = " + mEnableBargeIn + "\n"
                + "AudioAttributes           = " + mAudioAttributes + "\n"
                + "Extra                     = " + mExtra + "\n"
                + "WuwConfig                 = " + mWuwConfig + "\n"
                + "EnableUserDataRetention   = " + mEnableUserDataRetention + "\n"
                + "AsrLanguage               = " + mAsrLanguage + "\n"
                + "HybridTtsDomains          = " + mHybridTtsDomains + "\n"
                + "DialogGroups              = " + mDialogGroups + "\n"
                + "BargeInStrategy           = " + mBargeInStrategy + "\n"
                + "mAsrOnly                  = " + mAsrOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in a fixed order that the Parcel constructor reads back exactly, so a new field must
     * go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as one byte, 1 or 0, and are read back as true for any nonzero value.
        dest.writeByte((byte) (mEnableBargeIn ? 1 : 0));
        dest.writeParcelable(mAudioAttributes, flags);
        dest.writeString(mExtra);
        dest.writeParcelable(mWuwConfig, flags);
        dest.writeByte((byte) (mEnableUserDataRetention ? 1 : 0));
        dest.writeString(mAsrLanguage);
        dest.writeStringList(mHybridTtsDomains);
        // Each DialogGroup is written by its own writeToParcel; a null list is written as a marker
        // that reads back as null.
        dest.writeTypedList(mDialogGroups);
        dest.writeParcelable(mBargeInStrategy, flags);
        dest.writeByte((byte) (mAsrOnly ? 1 : 0));
    }

    /**
     * Android uses this CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<AssistantConfiguration> CREATOR = new Creator<AssistantConfiguration>() {
        @Override
        public AssistantConfiguration createFromParcel(Parcel in) {
            return new AssistantConfiguration(in);
        }

        @Override
        public AssistantConfiguration[] newArray(int size) {
            return new AssistantConfiguration[size];
        }
    };

    private AssistantConfiguration(Parcel in) {
        mEnableBargeIn = in.readByte() != 0;
        // Each nested Parcelable is read with its own class's loader so the Parcel can instantiate
        // it.
        mAudioAttributes = in.readParcelable(AudioAttributes.class.getClassLoader());
        mExtra = in.readString();
        mWuwConfig = in.readParcelable(WuwConfig.class.getClassLoader());
        mEnableUserDataRetention = in.readByte() != 0;
        mAsrLanguage = in.readString();
        // createStringArrayList returns a fresh ArrayList, or null if a null list was written.
        mHybridTtsDomains = in.createStringArrayList();

        // Must stay between the hybrid domains and the barge-in strategy to match writeTypedList's
        // position.
        mDialogGroups = in.createTypedArrayList(DialogGroup.CREATOR);
        mBargeInStrategy = in.readParcelable(BargeInStrategy.class.getClassLoader());
        mAsrOnly = in.readByte() != 0;
    }

    /**
     * Mutable collector whose setters return this for chaining. It does no validation, and nulls
     * are accepted for every reference.
     */
    public static class Builder {
        private boolean mEnableBargeIn;
        private AudioAttributes mAudioAttributes;
        private String mExtra;
        private WuwConfig mWuwConfig;
        private boolean mEnableUserDataRetention = false;
        private String mAsrLanguage;
        private List<String> mHybridTtsDomains;
        private List<IObserver<?>> mObservers;
        private List<DialogGroup> mDialogGroups;
        private BargeInStrategy mBargeInStrategy = BargeInStrategy.BS_SPEECH;
        private boolean mAsrOnly = false;

        public Builder setDialogGroups(List<DialogGroup> dialogGroups) {
            // The only setter that copies its list, and a null argument becomes an empty list, so
            // later edits to the caller's list do not reach the builder.
            mDialogGroups = dialogGroups == null ? new ArrayList<>() : new ArrayList<>(dialogGroups);
            return this;
        }

        public Builder enableBargeIn(boolean enable) {
            mEnableBargeIn = enable;
            return this;
        }

        public Builder setAudioAttributes(AudioAttributes audioAttributes) {
            mAudioAttributes = audioAttributes;
            return this;
        }

        public Builder setExtra(String extra) {
            mExtra = extra;
            return this;
        }

        public Builder setWuwConfig(WuwConfig wuwConfig) {
            mWuwConfig = wuwConfig;
            return this;
        }

        public Builder setUserDataRetentionEnabled(boolean userDataRetentionEnabled) {
            mEnableUserDataRetention = userDataRetentionEnabled;
            return this;
        }

        public Builder setAsrLanguage(String asrLanguage) {
            mAsrLanguage = asrLanguage;
            return this;
        }

        public Builder setHybridTtsDomains(List<String> hybridTtsDomains) {
            // Stored by reference, like the observers list.
            mHybridTtsDomains = hybridTtsDomains;
            return this;
        }

        public Builder setObservers(List<IObserver<?>> observers) {
            mObservers = observers;
            return this;
        }

        public Builder setBargeInStrategy(BargeInStrategy bargeInStrategy) {
            mBargeInStrategy = bargeInStrategy;
            return this;
        }

        public Builder setAsrOnly(boolean asrOnly) {
            mAsrOnly = asrOnly;
            return this;
        }

        /**
         * Configurations built from the same builder share its list references.
         */
        public AssistantConfiguration build() {
            return new AssistantConfiguration(this);
        }
    }

    /**
     * Copies every field, observers included, by reference. Dialog groups skip setDialogGroups's
     * copy, so a configuration built here shares that list with conf.
     */
    public static Builder newBuilder(AssistantConfiguration conf) {
        Builder builder = new Builder();
        builder.mEnableBargeIn = conf.isEnableBargeIn();
        builder.mAudioAttributes = conf.getAudioAttributes();
        builder.mExtra = conf.getExtra();
        builder.mWuwConfig = conf.getWuwConfig();
        builder.mEnableUserDataRetention = conf.isUserDataRetentionEnabled();
        builder.mAsrLanguage = conf.getAsrLanguage();
        builder.mHybridTtsDomains = conf.getHybridTtsDomains();
        builder.mObservers = conf.getObservers();
        builder.mDialogGroups = conf.getDialogGroups();
        builder.mBargeInStrategy = conf.getBargeInStrategy();
        builder.mAsrOnly = conf.isAsrOnly();
        return builder;
    }

    /**
     * Plain field copy: the lists are shared with the builder, and nothing is checked.
     */
    private AssistantConfiguration(Builder builder) {
        mEnableBargeIn = builder.mEnableBargeIn;
        mAudioAttributes = builder.mAudioAttributes;
        mExtra = builder.mExtra;
        mWuwConfig = builder.mWuwConfig;
        mEnableUserDataRetention = builder.mEnableUserDataRetention;
        mAsrLanguage = builder.mAsrLanguage;
        mHybridTtsDomains = builder.mHybridTtsDomains;
        mObservers = builder.mObservers;
        mDialogGroups = builder.mDialogGroups;
        mBargeInStrategy = builder.mBargeInStrategy;
        mAsrOnly =  builder.mAsrOnly;
    }
}
