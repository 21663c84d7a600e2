/*
 * Reassembles a request JSON sent by the service in parts and turns it into a typed request for
 * the app. Each binder call to onRequest hands one part, with its uuid, index and count, to
 * Utils.processStringAssembler. Once all parts are joined, the callback passes the whole string to
 * handleRequest. handleRequest builds a MessageHandler.Request and a ResponseSender tied to
 * mAssistant. It then calls the app listener directly or through mHandler.
 */
package calveria.ark.assistant.core;

import android.os.Handler;
import android.text.TextUtils;

import calveria.ark.assistant.api.hmi.HmiListener;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.IAssistant;
import calveria.ark.assistant.service.IHmiListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client side of the HMI listener: joins the request JSON that the service sends in parts, parses
 * it like MessageHandler does and hands it to the app's HmiListener with a sender that answers
 * through the assistant. With a handler the listener runs on the handler's thread, else on the
 * binder thread.
 */
public class HmiListenerImpl extends IHmiListener.Stub {
    private static final String TAG = HmiListenerImpl.class.getSimpleName();

    private final HmiListener mHmiListener;
    private final IAssistant mAssistant;
    private final Handler mHandler;

    public HmiListenerImpl(HmiListener hmiListener, IAssistant assistant, Handler handler) {
        mHmiListener = hmiListener;
        mAssistant = assistant;
        mHandler = handler;
    }

    /**
     * Empty JSON and a missing app listener are logged and the request is dropped. Malformed JSON
     * is also only logged, so no ResponseSender is made and nothing is answered.
     */
    private void handleRequest(String groupName, String zone, String requestJson) {
        if (TextUtils.isEmpty(requestJson)) {
            Logger.error(TAG, "handleRequest: jsonData is null");
            return;
        }
        if (mHmiListener == null) {
            Logger.error(TAG, "handleRequest: hmi listener is null");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(requestJson);
            // Keys absent from the JSON take the opt defaults: id becomes -1, params becomes null,
            // and name, domain and dialog_session_id get optString's fallback.
            final MessageHandler.Request request = MessageHandler.Request.newBuilder()
                    .setId(jsonObject.optLong("id", -1))
                    .setGroupName(groupName)
                    .setZone(zone)
                    .setName(jsonObject.optString("name"))
                    .setDomain(jsonObject.optString("domain"))
                    .setRequestJson(requestJson)
                    .setParams(jsonObject.optJSONObject("params"))
                    .setDialogSessionId(jsonObject.optString("dialog_session_id"))
                    .setParallelDialogSessionIds(Utils.getParallelDialogSessionIds(jsonObject))
                    .build();
            // The sender keeps the request so that an answer sent later through mAssistant can be
            // matched to it.
            final MessageHandler.ResponseSender sender = new MessageHandler.ResponseSender(request, mAssistant);
            if (mHandler == null) {
                mHmiListener.onRequest(request, sender);
            } else {
                // The request and sender are final, so the posted lambda captures them. The
                // listener runs after this binder call has already returned.
                mHandler.post(() -> mHmiListener.onRequest(request, sender));
            }
        } catch (JSONException e) {
            Logger.error(TAG, "handleRequest: parse json exception", e);
        }
    }

    @Override
    public void onRequest(String groupName, String zone, String part, String uuid, int current, int total) {
        // Example: a 150,000-character JSON comes in as (150000 + 65535) / 65536 = 3 parts with
        // one uuid. handleRequest runs once, when the joined string is complete.
        Utils.processStringAssembler(part, uuid, current, total,
                requestJson -> handleRequest(groupName, zone, requestJson));
    }
}
