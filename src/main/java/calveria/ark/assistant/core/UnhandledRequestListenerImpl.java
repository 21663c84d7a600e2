/*
 * Receives requests the assistant did not handle itself, rebuilds them from possibly split
 * transfers, and hands them to the host controller as MessageHandler.Request objects. The host's
 * response is then sent back through a ResponseSender built from the same request and the
 * IAssistant. Any failure along the way is logged and the request is dropped.
 */
package calveria.ark.assistant.core;

import android.text.TextUtils;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IResponse;
import calveria.ark.assistant.api.controller.IHostController;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.IAssistant;
import calveria.ark.assistant.service.IUnhandledRequestListener;

import org.json.JSONObject;

public class UnhandledRequestListenerImpl extends IUnhandledRequestListener.Stub {
    private static final String TAG = UnhandledRequestListenerImpl.class.getSimpleName();
    private final IHostController mHostController;
    private final IAssistant mAssistant;

    public UnhandledRequestListenerImpl(IHostController hostController, IAssistant aIAssistant) {
        mHostController = hostController;
        mAssistant = aIAssistant;
    }

    private void unhandledRequest(String groupName, String zoneName, String data) {
        // Checked before parsing, so empty assembled data never reaches the JSONObject
        // constructor.
        if (TextUtils.isEmpty(data)) {
            Logger.error(TAG, "unhandledRequest: jsonData is null");
            return;
        }

        try {
            final JSONObject jsonObject = new JSONObject(data);
            // optString yields an empty string for a missing key, and the id falls back to -1. A
            // payload containing only "domain" therefore still builds a request, with an empty
            // name and id -1.
            final String domain = jsonObject.optString("domain");
            final String name = jsonObject.optString("name");
            final long id = jsonObject.optLong("id", -1);

            // The full payload and the summary line are logged only when Utils.isSameProcess() is
            // false.
            if (!Utils.isSameProcess()) {
                Logger.debug(TAG, Utils.format("unhandledRequest: %s", data));
                Logger.info(TAG, Utils.format("unhandledRequest: %s", Utils.buildMessageLog(id, groupName, zoneName, domain, name)));
            }

            // Checked after parsing, so malformed JSON with no host controller logs the parse
            // exception rather than this message.
            if (mHostController == null) {
                Logger.error(TAG, "unhandledRequest: host controller is null");
                return;
            }

            final MessageHandler.Request request = MessageHandler.Request.newBuilder().
                    setId(id).
                    setGroupName(groupName).
                    setZone(zoneName).
                    setName(name).
                    setDomain(domain).
                    setRequestJson(data).
                    setParams(jsonObject.optJSONObject("params")).
                    setDialogSessionId(jsonObject.optString("dialog_session_id")).
                    setParallelDialogSessionIds(Utils.getParallelDialogSessionIds(jsonObject)).
                    build();

            // A null response means nothing is sent back to the assistant.
            final IResponse<BaseResult> response = mHostController.onUnhandledRequest(request);
            if (response == null) {
                Logger.error(TAG, "unhandledRequest: response is null");
                return;
            }

            final MessageHandler.ResponseSender sender = new MessageHandler.ResponseSender(request, mAssistant);
            sender.send(response);
        } catch (Exception exception) {
            Logger.error(TAG, "unhandledRequest: exception", exception);
        }
    }

    /**
     * marker, bufferLength and offset tell the assembler where this piece belongs. The lambda runs
     * with the assembled text and passes along the group and zone received with this call.
     */
    @Override
    public void onUnhandledRequest(String groupName, String zone, String data, String marker, int bufferLength, int offset) {
        // The request data may arrive in parts; it is handled once fully assembled
        Utils.processStringAssembler(data, marker, bufferLength, offset,
                assembledData -> unhandledRequest(groupName, zone, assembledData));
    }
}
