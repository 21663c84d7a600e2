/*
 * Receives framework callbacks in three groups: incoming requests and notifications, prompt
 * events, errors and audio, and speech-recognition progress from readiness through results and
 * errors.
 */
package calveria.ark.assistant.framework;

import calveria.ark.assistant.dm.data.RecognitionErrorCode;

public interface FrameworkMessageListener {

    /*********************************
     Framework Events
     */
    void onRequestReceived(String id, String data, String source);

    void onNotificationReceived(String data);

    /**
     * The only callback that returns a value; the boolean goes back to the caller for the request
     * with the given id.
     */
    boolean onAbortRequest(String id);

    /*********************************
     Prompter Callbacks
     */
    void onPromptEvent(String message, String id, int type);

    void onPromptError(String message, String id, int code);

    /**
     * Audio arrives as raw bytes tagged with a seq number.
     */
    void onPromptAudio(String message, byte[] audio, int seq);

    /*********************************
     Dialog Framework Callbacks
     */
    void onBeginningOfSpeech();

    void onEndOfSpeech();

    void onError(RecognitionErrorCode errorCode);

    void onReadyForSpeech();

    void onRecognizedSpeech(String data, boolean finals);

    void onRmsChanged(int rmsdB);

}
