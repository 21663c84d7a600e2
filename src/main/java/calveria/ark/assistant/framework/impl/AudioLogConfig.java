/*
 * Immutable audio logging settings, built only through the nested Builder. The private constructor
 * copies the builder's directory, its input and output save flags and its maximum size a single
 * time, so later builder calls don't change a config that is already built. When a setter is never
 * called, the flags default to false and the directory to null.
 */
package calveria.ark.assistant.framework.impl;

public class AudioLogConfig {
    private final String mAudioDir;
    private final boolean mIsSaveInputAudio;
    private final boolean mIsSaveOutputAudio;
    private final long mMaximumSize;

    public String getAudioDir() {
        return mAudioDir;
    }

    public long getMaximumSize() {
        return mMaximumSize;
    }

    public boolean isSaveInputAudio() {
        return mIsSaveInputAudio;
    }

    public boolean isSaveOutputAudio() {
        return mIsSaveOutputAudio;
    }

    private AudioLogConfig(Builder builder) {
        mAudioDir = builder.mAudioDir;
        mIsSaveInputAudio = builder.mIsSaveInputAudio;
        mIsSaveOutputAudio = builder.mIsSaveOutputAudio;
        mMaximumSize = builder.mMaximumSize;
    }

    public static class Builder {
        private String mAudioDir;
        private boolean mIsSaveInputAudio;
        private boolean mIsSaveOutputAudio;
        /**
         * Stays -1 unless setMaximumSize is called; AudioLogger passes the value unchanged to
         * LogFileLimiter.
         */
        private long mMaximumSize = -1L;

        public AudioLogConfig build() {
            return new AudioLogConfig(this);
        }

        public Builder setAudioDir(String audioDir) {
            mAudioDir = audioDir;
            return this;
        }

        public Builder setMaximumSize(long maximumSize) {
            mMaximumSize = maximumSize;
            return this;
        }

        public Builder setSaveInputAudio(boolean saveInputAudio) {
            mIsSaveInputAudio = saveInputAudio;
            return this;
        }

        public Builder setSaveOutputAudio(boolean saveOutputAudio) {
            mIsSaveOutputAudio = saveOutputAudio;
            return this;
        }
    }
}
