/*
 * Per-group listening and prompt settings, built through newBuilder() and chained setters. The
 * builder holds the interaction mode and wake-up response as enums, and the constructor turns them
 * into int codes that the getters return. Durations, timeout and strings pass through unchanged
 * and unchecked. The enums exist only on the builder side: getInteractionMode and
 * getWakeupRespType return ints.
 */
package calveria.ark.assistant.dm.data;

public class DmGroupConfiguration {

    public enum InteractionMode {
        WUW,
        PTT,
        JT;

        private InteractionMode() {
        }
    }

    public enum WakeupRespType {
        TEXT,
        EARCON;

        private WakeupRespType() {
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private final String mDisabledHints;
    /**
     * Duration and timeout ints are stored as given, with no unit or range check; unset ones are
     * 0.
     */
    private final int mExtendedListeningDuration;
    /**
     * Holds 0, 1 or 2 as set in the constructor, never the enum itself.
     */
    private final int mInteractionMode;
    private final int mListeningTimeout;
    private final String mOutputDeviceName;
    private final String mPrompterInstanceName;
    private final int mSnoozingDuration;
    private final String mVoice;
    /**
     * Holds 0 for TEXT and 1 for anything else.
     */
    private final int mWakeupRespType;

    public String getDisabledHints() {
        return mDisabledHints;
    }

    public int getExtendedListeningDuration() {
        return mExtendedListeningDuration;
    }

    public int getInteractionMode() {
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

    public String getTtsVoice() {
        return mVoice;
    }

    public int getWakeupRespType() {
        return mWakeupRespType;
    }

    private DmGroupConfiguration(Builder builder) {
        mSnoozingDuration = builder.mSnoozingDuration;
        mExtendedListeningDuration = builder.mExtendedListeningDuration;
        mListeningTimeout = builder.mListeningTimeout;
        mDisabledHints = builder.mDisabledHints;
        mPrompterInstanceName = builder.mPrompterInstanceName;
        mOutputDeviceName = builder.mOutputDeviceName;
        mVoice = builder.mVoice;
        // Starts at 1, so a builder whose interaction mode was never set (null) yields the PTT
        // code 1. When set explicitly, WUW gives 0, PTT 1 and JT 2; for example,
        // setInteractionMode(JT) makes getInteractionMode() return 2.
        int interactionModeCode = 1;
        if (builder.mInteractionMode == InteractionMode.WUW) {
            interactionModeCode = 0;
        } else {
            if (builder.mInteractionMode == InteractionMode.PTT) {
                interactionModeCode = 1;
            } else if (builder.mInteractionMode == InteractionMode.JT) {
                interactionModeCode = 2;
            }
        }
        mInteractionMode = interactionModeCode;

        // Only TEXT maps to 0. Both EARCON and an unset null value yield 1, so getWakeupRespType()
        // cannot tell EARCON apart from not set.
        int wakeupRespTypeCode = 1;
        if (builder.mWakeupRespType == WakeupRespType.TEXT) {
            wakeupRespTypeCode = 0;
        }
        mWakeupRespType = wakeupRespTypeCode;
    }

    public static final class Builder {
        private InteractionMode mInteractionMode;
        private WakeupRespType mWakeupRespType;
        private String mDisabledHints;
        private int mExtendedListeningDuration;
        private int mListeningTimeout;
        private String mOutputDeviceName;
        private String mPrompterInstanceName;
        private int mSnoozingDuration;
        private String mVoice;

        /**
         * Private, so newBuilder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public DmGroupConfiguration build() {
            return new DmGroupConfiguration(this);
        }

        public Builder setDisabledHints(String disabledHints) {
            mDisabledHints = disabledHints;
            return this;
        }

        public Builder setExtendedListeningDuration(int extendedListeningDuration) {
            mExtendedListeningDuration = extendedListeningDuration;
            return this;
        }

        /**
         * Passing null here has the same effect as never calling it: the constructor falls back to
         * code 1.
         */
        public Builder setInteractionMode(InteractionMode interactionMode) {
            mInteractionMode = interactionMode;
            return this;
        }

        public Builder setListeningTimeout(int listeningTimeout) {
            mListeningTimeout = listeningTimeout;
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
            mSnoozingDuration = snoozingDuration;
            return this;
        }

        public Builder setTtsVoice(String voice) {
            mVoice = voice;
            return this;
        }

        public Builder setWakeupRespType(WakeupRespType wakeupRespType) {
            mWakeupRespType = wakeupRespType;
            return this;
        }
    }
}
