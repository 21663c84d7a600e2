package calveria.ark.assistant.framework.prompter;

import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.framework.data.AudioPlaybackMode;
import calveria.ark.assistant.framework.data.ErrorCode;

/**
 * Prompter interface for prompter component.
 */
public interface IPrompter extends BasePrompter {
    /**
     * Prepare the voice.
     *
     * @param voice Prompter voice
     * @param language Prompter language
     * @return Runtime result. If succeed, return empty result.
     */
    Result<Void, ErrorCode> prepareVoice(String voice, String language);

    /**
     * Play text.
     *
     * @param text Text-to-Speech(TTS) supported text.
     * @param needVoiceAudio Flag to indicate whether need TTS data
     * @param voice Prompter voice
     * @param language Prompter language
     * @param callback Prompter callback
     * @return Result of play action. Return 0 if succeeded. Others are prompter defined error code.
     */
    int play(String text, boolean needVoiceAudio, String voice, String language, PrompterCallback callback);

    /**
     * Play text.
     *
     * @param text Text-to-Speech(TTS) supported text.
     * @param promptDataType prompt data type
     * @param needVoiceAudio Flag to indicate whether need TTS data
     * @param playbackMode playback mode.
     * @param voice Prompter voice
     * @param language Prompter language
     * @param callback Prompter callback
     * @return Result of play action. Return 0 if succeeded. Others are prompter defined error code.
     */
    int play(String text, PromptDataType promptDataType, boolean needVoiceAudio, AudioPlaybackMode playbackMode, String voice, String language, PrompterCallback callback);

    /**
     * Play prompt.
     *
     * @param text Text-to-Speech(TTS) supported text.
     * @param promptDataType prompt data type
     * @param needVoiceAudio Flag to indicate whether need TTS data
     * @param voice Prompter voice
     * @param callback Prompter callback
     * @return Result of play action. Return 0 if succeeded. Others are prompter defined error code.
     */
    int play(String text, PromptDataType promptDataType, boolean needVoiceAudio, String voice, PrompterCallback callback);

    /**
     * Pause the prompt playing
     */
    void pause();

    /**
     * Resume the pause prompt playing
     */
    void resume();

    /**
     * Stop the prompt playing
     */
    void stop();
}
