/*
 * Registers the same six list scenarios as the highlight handler. Each entry parses the full
 * params into a PageControlParam and calls the one abstract pageControl. These entries and
 * pageControl are typed for PageControlResult, while the base onHandle passes a BaseResult sender
 * through a raw call. Only the scenario name in the error log differs between entries.
 */
package calveria.ark.assistant.controller.domain.hmi;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.hmi.param.PageControlParam;
import calveria.ark.assistant.controller.domain.hmi.result.PageControlResult;

import java.util.Map;

import org.json.JSONException;

public abstract class AbsPageControlRequestHandler extends AbsBaseHmiRequestHandler {
    private static final String TAG = AbsPageControlRequestHandler.class.getSimpleName();

    /**
     * Called from the base constructor. Each put registers a RequestHandler<PageControlResult>,
     * which the map's wildcard type allows.
     */
    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> map) {
        // scenario: PHONE_CALL_LOG
        map.put("PHONE_CALL_LOG", new RequestHandler<PageControlResult>() {
            // The sender arrives typed as PageControlResult only because the base class calls
            // through a raw type. At compile time it is the base class's BaseResult sender.
            @Override
            public void onHandle(IRequest request, IResponseSender<PageControlResult> responseSender) {
                try {
                    // Reads the page-control fields straight from the full params, the same input
                    // the base class used to read "scenario".
                    PageControlParam pageControlParam = PageControlParam.fromJson(request.getParams());
                    pageControl(pageControlParam, responseSender);
                } catch (JSONException e) {
                    // A parse failure is logged and no reply is sent from this path.
                    Logger.error(TAG, "[AbsPageControlRequestHandler -> PHONE_CALL_LOG]: exception", e);
                }
            }
        });
        // scenario: PHONE_CONTACT_DISAMBIG_LIST
        map.put("PHONE_CONTACT_DISAMBIG_LIST", new RequestHandler<PageControlResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<PageControlResult> responseSender) {
                try {
                    PageControlParam pageControlParam = PageControlParam.fromJson(request.getParams());
                    pageControl(pageControlParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsPageControlRequestHandler -> PHONE_CONTACT_DISAMBIG_LIST]: exception", e);
                }
            }
        });
        // scenario: PHONE_CONTACT_LIST
        map.put("PHONE_CONTACT_LIST", new RequestHandler<PageControlResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<PageControlResult> responseSender) {
                try {
                    // Same parse-and-delegate steps as the other entries. Only the log label
                    // changes.
                    PageControlParam pageControlParam = PageControlParam.fromJson(request.getParams());
                    pageControl(pageControlParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsPageControlRequestHandler -> PHONE_CONTACT_LIST]: exception", e);
                }
            }
        });
        // scenario: PHONE_NUMBER_DISAMBIG_LIST
        map.put("PHONE_NUMBER_DISAMBIG_LIST", new RequestHandler<PageControlResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<PageControlResult> responseSender) {
                try {
                    PageControlParam pageControlParam = PageControlParam.fromJson(request.getParams());
                    pageControl(pageControlParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsPageControlRequestHandler -> PHONE_NUMBER_DISAMBIG_LIST]: exception", e);
                }
            }
        });
        // scenario: UDE_PLACE_LIST
        map.put("UDE_PLACE_LIST", new RequestHandler<PageControlResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<PageControlResult> responseSender) {
                try {
                    PageControlParam pageControlParam = PageControlParam.fromJson(request.getParams());
                    pageControl(pageControlParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsPageControlRequestHandler -> UDE_PLACE_LIST]: exception", e);
                }
            }
        });
        // scenario: UDE_ROUTE_OPTION_LIST
        map.put("UDE_ROUTE_OPTION_LIST", new RequestHandler<PageControlResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<PageControlResult> responseSender) {
                try {
                    PageControlParam pageControlParam = PageControlParam.fromJson(request.getParams());
                    pageControl(pageControlParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsPageControlRequestHandler -> UDE_ROUTE_OPTION_LIST]: exception", e);
                }
            }
        });
    }

    /**
     * Shared by all six scenarios. The implementation sends the PageControlResult reply.
     */
    public abstract void pageControl(PageControlParam pageControlParam, IResponseSender<PageControlResult> responseSender);
}
