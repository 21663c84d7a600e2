package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.exception.ArkAssistantException;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the following configuration settings that can be individually set for each dialog group:
 * <ul>
 * <li>{@link #mSnoozingDuration}</li>
 * <li>{@link #mExtendedListeningDuration}</li>
 * <li>{@link #mListeningTimeout}</li>
 * <li>{@link #mInteractionMode}</li>
 * <li>{@link #mWakeupRespType}</li>
 * <li>{@link #mDisabledHints}</li>
 * <li>{@link #mPrompterInstanceName}</li>
 * <li>{@link #mOutputDeviceName}</li>
 * <li>{@link #mVoiceConfig}</li>
 * </ul>
 */
public class GroupConfiguration implements Parcelable {
    /**
     * Parcel uses this to rebuild a GroupConfiguration through GroupConfiguration(Parcel).
     */
    public static final Creator<GroupConfiguration> CREATOR = new Creator<GroupConfiguration>() {
        @Override
        public GroupConfiguration createFromParcel(Parcel in) {
            return new GroupConfiguration(in);
        }

        @Override
        public GroupConfiguration[] newArray(int size) {
            return new GroupConfiguration[size];
        }
    };

    /**
     * The list of hint IDs that are disabled for the current DialogGroup
     */
    private final List<String> mDisabledHints;

    /**
     * The extended listening duration
     */
    private final int mExtendedListeningDuration;

    /**
     * ListeningTimeout specifies the maximum recording duration in milliseconds.
     * <p>
     * <b><u>Value description:</u></b>
     * <dt>x &lt; 0</dt>
     * <dd>Not allowed</dd>
     * <dt>x &gt;= 0</dt>
     * <dd>Value in milliseconds (ms). The default value is 10,000 milliseconds.</dd>
     */
    private final int mListeningTimeout;

    /**
     * Current interaction mode
     * <ul>
     * <li>WUW (Wakeup word)</li>
     * <li>PTT (Push to talk)</li>
     * </ul>
     **/
    private final InteractionMode mInteractionMode;

    /**
     * The wake-up response approach
     */
    private final WakeupRespType mWakeupRespType;

    /**
     * Sets the amount of time in milliseconds that WUW (wakeup word) is disabled.
     * <p>
     * <b><u>Value description:</u></b>
     * <dt>x &lt; -1</dt>
     * <dd>Not allowed</dd>
     * <dt>x &gt;= -1</dt>
     * <dd>Allowed. The default value is 0.</dd>
     */
    private final int mSnoozingDuration;

    /**
     * This the unique name of the prompter that should be used for this dialog group
     */
    private final String mPrompterInstanceName;

    /**
     * The name of the output device that should be used
     */
    private final String mOutputDeviceName;

    private final VoiceConfig mVoiceConfig;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getDisabledHints() {
        return mDisabledHints;
    }

    public int getExtendedListeningDuration() {
        return mExtendedListeningDuration;
    }

    public InteractionMode getInteractionMode() {
        return mInteractionMode;
    }

    public int getListeningTimeout() {
        return mListeningTimeout;
    }

    public String getOutputDeviceName() {
        return mOutputDeviceName;
    }

    public String getPrompterInstanceName() {
        return mPrompterInstanceName;
    }

    public int getSnoozingDuration() {
        return mSnoozingDuration;
    }

    public VoiceConfig getVoiceConfig() {
        return mVoiceConfig;
    }

    public WakeupRespType getWakeupRespType() {
        return mWakeupRespType;
    }

    @Override
    public String toString() {
        return "GroupConfiguration: \n" +
               "    SnoozingDuration             = " + mSnoozingDuration + "\n" +
               "    ExtendedListeningDuration    = " + mExtendedListeningDuration + "\n" +
               "    ListeningTimeout             = " + mListeningTimeout + "\n" +
               "    InteractionMode              = " + mInteractionMode + "\n" +
               "    WakeupRespType               = " + mWakeupRespType + "\n" +
               "    DisabledHints                = " + mDisabledHints + "\n" +
               "    PrompterInstanceName         = " + mPrompterInstanceName + "\n" +
               "    OutputDeviceName             = " + mOutputDeviceName + "\n" +
               "    VoiceConfig                  = " + mVoiceConfig;
    }

    /**
     * The write order must match GroupConfiguration(Parcel): three ints first, then the modes, the
     * hint list, the names and the voice config.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSnoozingDuration);
        dest.writeInt(mExtendedListeningDuration);
        dest.writeInt(mListeningTimeout);
        dest.writeParcelable(mInteractionMode, flags);
        dest.writeParcelable(mWakeupRespType, flags);
        // A null hint list stays null through the parcel. Unlike DialogGroup zones, it is not
        // turned into an empty list.
        dest.writeStringList(mDisabledHints);
        dest.writeString(mPrompterInstanceName);
        dest.writeString(mOutputDeviceName);
        dest.writeParcelable(mVoiceConfig, flags);
    }

    /**
     * Takes the builder's list reference. Building twice from one builder gives two instances that
     * share the same hint list.
     */
    private GroupConfiguration(Builder builder) {
        mSnoozingDuration = builder.mSnoozingDuration;
        mExtendedListeningDuration = builder.mExtendedListeningDuration;
        mListeningTimeout = builder.mListeningTimeout;
        mInteractionMode = builder.mInteractionMode;
        mWakeupRespType = builder.mWakeupRespType;
        mDisabledHints = builder.mDisabledHints;
        mPrompterInstanceName = builder.mPrompterInstanceName;
        mOutputDeviceName = builder.mOutputDeviceName;
        mVoiceConfig = builder.mVoiceConfig;
    }

    /**
     * Creates a new Builder instance with values from the existing instance
     *
     * @param configuration - the GroupConfiguration instance used to initialize the new Builder
     * @return the new instance
     */
    public static Builder newBuilder(GroupConfiguration configuration) {
        // Assigns the fields directly, which skips the range checks and the list copy in the
        // setters. The builder shares the hint list of the source configuration.
        Builder builder = new Builder();
        builder.mSnoozingDuration = configuration.getSnoozingDuration();
        builder.mExtendedListeningDuration = configuration.getExtendedListeningDuration();
        builder.mListeningTimeout = configuration.getListeningTimeout();
        builder.mInteractionMode = configuration.getInteractionMode();
        builder.mWakeupRespType = configuration.getWakeupRespType();
        builder.mDisabledHints = configuration.getDisabledHints();
        builder.mPrompterInstanceName = configuration.getPrompterInstanceName();
        builder.mOutputDeviceName = configuration.getOutputDeviceName();
        builder.mVoiceConfig = configuration.getVoiceConfig();
        return builder;
    }

    /**
     * No range checks run here, so values from a parcel are taken as written.
     */
    public GroupConfiguration(Parcel in) {
        mSnoozingDuration                = in.readInt();
        mExtendedListeningDuration       = in.readInt();
        mListeningTimeout                = in.readInt();
        mInteractionMode                 = in.readParcelable(InteractionMode.class.getClassLoader());
        mWakeupRespType                  = in.readParcelable(WakeupRespType.class.getClassLoader());
        mDisabledHints                   = in.createStringArrayList();
        mPrompterInstanceName            = in.readString();
        mOutputDeviceName                = in.readString();
        mVoiceConfig                     = in.readParcelable(VoiceConfig.class.getClassLoader());
    }

    public static final class Builder {
        /**
         * -1 is the lowest snoozing duration that is accepted. 0 and all positive values are also
         * allowed.
         */
        private static final int MIN_SNOOZING_DURATION = -1;

        private int mSnoozingDuration = 0;

        /**
         * No default is set, so this starts at 0. No setter checks its range.
         */
        private int mExtendedListeningDuration;

        /**
         * 10000 ms is 10 seconds.
         */
        private int mListeningTimeout = 10000;

        /**
         * Without the setters, a configuration uses WUW with an EARCON response.
         */
        private InteractionMode mInteractionMode = InteractionMode.WUW;

        private WakeupRespType mWakeupRespType = WakeupRespType.EARCON;

        private List<String> mDisabledHints;

        private String mPrompterInstanceName;

        private String mOutputDeviceName;

        private VoiceConfig mVoiceConfig;

        private Builder() {
        }

        public GroupConfiguration build() {
            return new GroupConfiguration(this);
        }

        public Builder setDisabledHints(List<String> disabledHints) {
            // Copies a non-null list so that later changes to the caller's list do not reach the
            // builder. A null argument is kept as null.
            mDisabledHints = (disabledHints != null) ? new ArrayList<>(disabledHints) : null;
            return this;
        }

        public Builder setExtendedListeningDuration(int extendedListeningDuration) {
            mExtendedListeningDuration = extendedListeningDuration;
            return this;
        }

        public Builder setInteractionMode(InteractionMode interactionMode) {
            mInteractionMode = interactionMode;
            return this;
        }

        /**
         * Sets the maximum recording duration
         *
         * @param milliseconds The maximum recording duration in milliseconds.
         *                     A negative value throws an {@link ArkAssistantException}.
         * @return Builder instance for chaining
         */
        public Builder setListeningTimeout(int milliseconds) {
            // Zero is accepted. The check runs before the assignment, so the builder keeps its
            // previous value when the exception is thrown.
            if (milliseconds >= 0) {
                mListeningTimeout = milliseconds;
            } else {
                throw new ArkAssistantException("The listeningTimeout should be equal to or greater than 0.");
            }
            return this;
        }

        public Builder setOutputDeviceName(String outputDeviceName) {
            mOutputDeviceName = outputDeviceName;
            return this;
        }

        public Builder setPrompterInstanceName(String prompterInstanceName) {
            mPrompterInstanceName = prompterInstanceName;
            return this;
        }

        public Builder setSnoozingDuration(int snoozingDuration) {
            // -1 is accepted and -2 throws. The message prints the limit through %d, so it reads
            // "... equal to -1".
            if (snoozingDuration < MIN_SNOOZING_DURATION) {
                throw new ArkAssistantException(
                        Utils.format("The duration of snoozing should be greater than or equal to %d",
                                MIN_SNOOZING_DURATION));
            } else {
                mSnoozingDuration = snoozingDuration;
            }
            return this;
        }

        public Builder setVoiceConfig(VoiceConfig voiceConfig) {
            mVoiceConfig = voiceConfig;
            return this;
        }

        public Builder setWakeupRespType(WakeupRespType wakeupRespType) {
            mWakeupRespType = wakeupRespType;
            return this;
        }
    }
}
