/*
 * Immutable holder for what engine initialization reports: the ASR and TTS languages, the TTS
 * voices and a version string, all set once in the constructor and read back through getters.
 */
package calveria.ark.assistant.api.data;

import calveria.ark.assistant.api.prompter.TtsVoice;

import java.util.List;

public class InitializationResult {

    /**
     * What languages does the ASR engine support?
     */
    private final List<String> mAvailableAsrLanguages;

    /**
     * What languages does the TTS engine support?
     */
    private final List<String> mAvailableTtsLanguages;

    /**
     * What voices does the TTS engine support?
     */
    private final List<TtsVoice> mAvailableTtsVoices;

    /**
     * What versions of the underlying ARK components are used?
     */
    private final String mVersions;

    /**
     * The lists are kept as the references passed in, so a caller that later changes one of them
     * also changes what the getters return; no argument is checked for null.
     */
    public InitializationResult(List<String> availableAsrLanguages, List<String> availableTtsLanguages,
                                List<TtsVoice> availableTtsVoices, String versions) {
        mAvailableAsrLanguages = availableAsrLanguages;
        mAvailableTtsLanguages = availableTtsLanguages;
        mAvailableTtsVoices = availableTtsVoices;
        mVersions = versions;
    }

    public List<String> getAvailableAsrLanguages() {
        return mAvailableAsrLanguages;
    }

    public List<String> getAvailableTtsLanguages() {
        return mAvailableTtsLanguages;
    }

    public List<TtsVoice> getAvailableTtsVoices() {
        return mAvailableTtsVoices;
    }

    public String getVersions() {
        return mVersions;
    }

    @Override
    public String toString() {
        // Prints every field; a null list or version appears as the text null.
        return "InitializationResult{" +
                "mAvailableAsrLanguages=" + mAvailableAsrLanguages +
                ", mAvailableTtsLanguages=" + mAvailableTtsLanguages +
                ", mAvailableTtsVoices=" + mAvailableTtsVoices +
                ", mVersions='" + mVersions + '\'' +
                '}';
    }
}
