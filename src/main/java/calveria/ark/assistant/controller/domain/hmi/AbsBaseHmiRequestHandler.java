/*
 * Dispatches a request to one of several sub-handlers, chosen by the "scenario" string in the
 * request params. The constructor creates the map and lets the subclass fill it through
 * loadRequestHandlers. onHandle then looks up the scenario and delegates, or replies with an
 * UNSUPPORTED response when no entry exists.
 */
package calveria.ark.assistant.controller.domain.hmi;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.Response;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsBaseHmiRequestHandler implements RequestHandler<BaseResult> {
    private static final String TAG = AbsBaseHmiRequestHandler.class.getSimpleName();

    protected final Map<String, RequestHandler<? extends BaseResult>> mMap;

    public AbsBaseHmiRequestHandler() {
        mMap = new HashMap<>();
        // This runs inside the base constructor, before any subclass constructor body, so an
        // override cannot rely on subclass fields being set yet.
        loadRequestHandlers(mMap);
    }

    public abstract void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> map);

    @Override
    public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
        // A params object without "scenario" yields "". That string matches no entry unless one is
        // registered under "", so it ends in UNSUPPORTED.
        String scenario = request.getParams().optString("scenario", "");
        // The raw type lets entries declared for a narrower result, such as PageControlResult, be
        // called with this BaseResult sender.
        RequestHandler requestHandler = mMap.get(scenario);
        if (requestHandler != null) {
            requestHandler.onHandle(request, responseSender);
        } else {
            Logger.error(TAG, "the scenario handler of [" + scenario + "] does not found in the map!");
            responseSender.send(new Response("UNSUPPORTED"));
        }
    }
}
