/*
 * Routes HMI requests by request name to handlers held in a map whose lifetime follows activate
 * and deactivate. The constructor leaves the map empty, activate fills it through
 * loadRequestHandlers, and deactivate empties it. onRequest sends UNSUPPORTED for any name with no
 * entry.
 */
package calveria.ark.assistant.controller.domain.hmi;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.Response;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.api.hmi.HmiListener;
import calveria.ark.assistant.common.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsHmiListener implements HmiListener {
    private final static String TAG = AbsHmiListener.class.getSimpleName();

    protected final Map<String, RequestHandler<? extends BaseResult>> mMap;

    public abstract void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> map);

    public AbsHmiListener() {
        // The map starts empty. Requests arriving before activate get UNSUPPORTED.
        mMap = new HashMap<>();
    }

    @Override
    public void activate() {
        // Calling activate again re-puts the entries, so existing keys are replaced rather than
        // duplicated.
        loadRequestHandlers(mMap);
    }

    @Override
    public void deactivate() {
        // After this, every request gets UNSUPPORTED until activate runs again.
        mMap.clear();
    }

    @Override
    public void onRequest(IRequest request, IResponseSender<BaseResult> responseSender) {
        // Keys here are request names, not scenarios. A registered AbsBaseHmiRequestHandler can
        // then dispatch a second time by scenario.
        RequestHandler requestHandler = mMap.get(request.getName());
        if (requestHandler != null) {
            requestHandler.onHandle(request, responseSender);
        } else {
            Logger.error(TAG, "the request handler of [" + request.getName() + "] does not found in the map!");
            responseSender.send(new Response("UNSUPPORTED"));
        }
    }
}
