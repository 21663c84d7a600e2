/*
 * Receives framework events and forwards them to the listeners held by the AssistantImpl it was
 * built with. Requests are routed by the domain and name in their JSON: the HMI domain goes to the
 * HMI listener, other domains go to the client found by getClientHolder, and unclaimed requests go
 * to the unhandled-request listener. Request and notification payloads are split into parts before
 * delivery, while dictation and prompt events pass straight through. Each call into a listener is
 * wrapped so that a failing client only produces a log entry.
 */
package calveria.ark.assistant.service;

import android.text.TextUtils;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.dm.data.RecognitionErrorCode;
import calveria.ark.assistant.framework.FrameworkMessageListener;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.ipcstring.StringSplitter;

import org.json.JSONObject;

class AssistantMessageListener implements FrameworkMessageListener {
  /**
   * Listener fields are read from this object at every event rather than copied at construction.
   */
  final AssistantImpl assistant;

  public AssistantMessageListener(AssistantImpl assistant) {
    this.assistant = assistant;
  }

  /**
   * Returns true in every case where nothing is passed on: unparsable JSON, empty domain, the HMI
   * domain, empty name or no matching client. Otherwise it returns the client's own answer. HMI
   * aborts never reach the HMI listener, and a missing id becomes -1 only for the log line.
   */
  @Override
  public boolean onAbortRequest(String jsonData) {
    try {
      JSONObject root = new JSONObject(jsonData);
      String domain = root.optString("domain");
      long id = root.optLong("id", -1L);
      String requestName = root.optString("name");

      Logger.info(
          AssistantImpl.TAG,
          "onAbortRequest: " + Utils.buildMessageLog(id, "", "", domain, requestName));

      if (TextUtils.isEmpty(domain)) {
        Logger.error(AssistantImpl.TAG, "onAbortRequest: domain name is null");
        return true;
      }

      if ("HMI".equals(domain)) {
        Logger.error(AssistantImpl.TAG, "onAbortRequest: hmi domain is null");
        return true;
      }

      if (TextUtils.isEmpty(requestName)) {
        Logger.error(AssistantImpl.TAG, "onAbortRequest: requestName is null");
        return true;
      }

      ClientHolder clientHolder = assistant.getClientHolder(domain, requestName);
      if (clientHolder == null) {
        Logger.error(AssistantImpl.TAG, "onAbortRequest: no client was found to process the request");
        return true;
      }

      return clientHolder.getRequestListener().onAbortRequest(jsonData);
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onAbortRequest: exception", e);
    }

    return true;
  }

  /**
   * Requires a non-empty domain and name; a payload that fails to parse as JSON is logged and
   * dropped. Unlike onAbortRequest, the name check runs before the HMI check here.
   */
  @Override
  public void onRequestReceived(
      final String applicationName, final String applicationOwner, String jsonData) {
    try {
      JSONObject root = new JSONObject(jsonData);
      String domain = root.optString("domain");
      long id = root.optLong("id", -1L);
      String requestName = root.optString("name");

      Logger.info(
          AssistantImpl.TAG,
          Utils.format(
              "onRequestReceived: %s",
              Utils.buildMessageLog(id, applicationName, applicationOwner, domain, requestName)));
      if (Logger.hasLogLevel(3)) {
        Logger.debug(AssistantImpl.TAG, Utils.format("onRequestReceived: jsonData: %s", jsonData));
      }

      if (TextUtils.isEmpty(domain)) {
        Logger.error(AssistantImpl.TAG, "onRequestReceived: domain name is null");
        return;
      }

      if (TextUtils.isEmpty(requestName)) {
        Logger.error(AssistantImpl.TAG, "onRequestReceived: requestName is null");
        return;
      }

      if ("HMI".equals(domain)) {
        // HMI requests bypass the routing table. With no HMI listener they are dropped, not handed
        // to the unhandled-request listener.
        if (assistant.mHmiListener == null) {
          Logger.error(AssistantImpl.TAG, "onRequestReceived: hmi listener is null");
          return;
        }

        // handle the hmi request
        new StringSplitter()
            .split(
                jsonData,
                (jsonDataPart, uuid, currentPart, totalPart) -> {
                  try {
                    assistant.mHmiListener.onRequest(
                        applicationName,
                        applicationOwner,
                        jsonDataPart,
                        uuid,
                        currentPart,
                        totalPart);
                  } catch (Exception e) {
                    Logger.error(AssistantImpl.TAG, "onRequestReceived: exception", e);
                  }
                });
        return;
      }

      ClientHolder clientHolder = assistant.getClientHolder(domain, requestName);
      if (clientHolder == null) {
        // With no registered client, the whole unsplit payload goes to unHandledRequest, which
        // does its own splitting.
        assistant.unHandledRequest(applicationName, applicationOwner, jsonData);
        return;
      }

      new StringSplitter()
          .split(
              jsonData,
              (String jsonDataPart, String uuid, int currentPart, int totalPart) -> {
                try {
                  clientHolder
                      .getRequestListener()
                      .onRequestReceived(
                          applicationName,
                          applicationOwner,
                          jsonDataPart,
                          uuid,
                          currentPart,
                          totalPart);
                } catch (Exception e) {
                  Logger.error(AssistantImpl.TAG, "onRequestReceived: exception", e);
                  // When delivering a part to another client's listener throws, the whole original
                  // payload is handed to the unhandled-request listener, once for each part that
                  // fails. Failures of this package's own listener (mRequestListener) are only
                  // logged.
                  if (clientHolder.getRequestListener() != assistant.mRequestListener) {
                    Logger.error(
                        AssistantImpl.TAG,
                        Utils.format(
                            "client [%s] disconnected, send to assistant client",
                            clientHolder.getClientUid()));
                    assistant.unHandledRequest(applicationName, applicationOwner, jsonData);
                  }
                }
              });

    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onRequestReceived: parse json exception", e);
    }
  }

  @Override
  public void onNotificationReceived(String jsonData) {
    // Without a notification listener the notification is dropped before any splitting.
    if (assistant.mNotificationListener == null) {
      Logger.error(AssistantImpl.TAG, "onNotificationReceived: message listener is null");
      return;
    }

    new StringSplitter()
        .split(
            jsonData,
            (jsonDataPart, messageUuid, currentPart, totalPart) -> {
              try {
                assistant.mNotificationListener.onNotificationReceived(
                    jsonDataPart, messageUuid, currentPart, totalPart);
              } catch (Exception e) {
                Logger.error(AssistantImpl.TAG, "onNotificationReceived: exception", e);
              }
            });
  }

  @Override
  public void onBeginningOfSpeech() {
    try {
      // mDictationManagerListener may still be null before startListening. The resulting exception
      // is caught and logged here, as in the other dictation callbacks below.
      assistant.mDictationManagerListener.onBeginningOfSpeech();
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onBeginningOfSpeech: exception", e);
    }
  }

  @Override
  public void onEndOfSpeech() {
    try {
      assistant.mDictationManagerListener.onEndOfSpeech();
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onEndOfSpeech: exception", e);
    }
  }

  @Override
  public void onError(RecognitionErrorCode errorCode) {
    try {
      // Clients receive the enum's ordinal, so reordering RecognitionErrorCode constants changes
      // the numbers they see.
      assistant.mDictationManagerListener.onError(errorCode.ordinal());
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onError: exception", e);
    }
  }

  @Override
  public void onReadyForSpeech() {
    try {
      assistant.mDictationManagerListener.onReadyForSpeech();
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onReadyForSpeech: exception", e);
    }
  }

  @Override
  public void onRecognizedSpeech(String text, boolean isFinal) {
    try {
      assistant.mDictationManagerListener.onRecognizedSpeech(text, isFinal);
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onRecognizedSpeech: exception", e);
    }
  }

  @Override
  public void onRmsChanged(int rmsDB) {
    try {
      assistant.mDictationManagerListener.onRmsChanged(rmsDB);
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onRmsChanged: exception", e);
    }
  }

  @Override
  public void onPromptAudio(String appId, byte[] audio, int position) {
    // The callback is read once, so a concurrent setSpeechSynthesisCallback cannot null it between
    // the check and the call. With none set, the audio is dropped silently.
    SpeechSynthesisCallback callback = assistant.mSpeechSynthesisCallback;
    if (callback == null) {
      return;
    }
    try {
      callback.onAudio(appId, audio, position);
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onPromptAudio: exception", e);
    }
  }

  @Override
  public void onPromptEvent(String appId, String label, int position) {
    SpeechSynthesisCallback callback = assistant.mSpeechSynthesisCallback;
    if (callback == null) {
      return;
    }
    try {
      callback.onEvent(appId, label, position);
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onAbortPrompt: exception", e);
    }
  }

  @Override
  public void onPromptError(String appId, String errorMessage, int errorCode) {
    SpeechSynthesisCallback callback = assistant.mSpeechSynthesisCallback;
    if (callback == null) {
      return;
    }
    try {
      callback.onError(appId, errorMessage, errorCode);
    } catch (Exception e) {
      Logger.error(AssistantImpl.TAG, "onEndOfStream: exception", e);
    }
  }
}
