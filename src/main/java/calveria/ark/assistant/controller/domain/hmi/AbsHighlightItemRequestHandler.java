/*
 * Registers six list scenarios that all do the same thing: parse the full request params into a
 * HighlightItemParam and pass it to the single abstract highlightItem. Subclasses therefore
 * implement one method for every listed scenario, and the base class selects the entry by
 * "scenario". The entries differ only in the text of their error log.
 */
package calveria.ark.assistant.controller.domain.hmi;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.hmi.param.HighlightItemParam;

import java.util.Map;

import org.json.JSONException;

public abstract class AbsHighlightItemRequestHandler extends AbsBaseHmiRequestHandler {
    private static final String TAG = AbsHighlightItemRequestHandler.class.getSimpleName();

    /**
     * Runs during base-class construction and fills the map with six keys. These are the same six
     * that AbsPageControlRequestHandler registers.
     */
    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> map) {
        // scenario: PHONE_CALL_LOG
        map.put("PHONE_CALL_LOG", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    // Parses the whole params object, not a nested data part as the display
                    // handler does.
                    HighlightItemParam highlightItemParam = HighlightItemParam.fromJson(request.getParams());
                    // highlightItem receives no separate scenario argument. Any scenario-specific
                    // behaviour must come from what the parsed param holds.
                    highlightItem(highlightItemParam, responseSender);
                } catch (JSONException e) {
                    // On a parse failure, the exception is only logged and no reply is sent on
                    // this path.
                    Logger.error(TAG, "[AbsHighlightItemRequestHandler -> PHONE_CALL_LOG]: exception", e);
                }
            }
        });
        // scenario: PHONE_CONTACT_DISAMBIG_LIST
        map.put("PHONE_CONTACT_DISAMBIG_LIST", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    // Same parse-and-delegate steps as PHONE_CALL_LOG. Only the log label differs.
                    HighlightItemParam highlightItemParam = HighlightItemParam.fromJson(request.getParams());
                    highlightItem(highlightItemParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsHighlightItemRequestHandler -> PHONE_CONTACT_DISAMBIG_LIST]: exception", e);
                }
            }
        });
        // scenario: PHONE_CONTACT_LIST
        map.put("PHONE_CONTACT_LIST", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    HighlightItemParam highlightItemParam = HighlightItemParam.fromJson(request.getParams());
                    highlightItem(highlightItemParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsHighlightItemRequestHandler -> PHONE_CONTACT_LIST]: exception", e);
                }
            }
        });
        // scenario: PHONE_NUMBER_DISAMBIG_LIST
        map.put("PHONE_NUMBER_DISAMBIG_LIST", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    // Identical flow again. Adding a new list scenario means one more put of this
                    // form.
                    HighlightItemParam highlightItemParam = HighlightItemParam.fromJson(request.getParams());
                    highlightItem(highlightItemParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsHighlightItemRequestHandler -> PHONE_NUMBER_DISAMBIG_LIST]: exception", e);
                }
            }
        });
        // scenario: UDE_PLACE_LIST
        map.put("UDE_PLACE_LIST", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    HighlightItemParam highlightItemParam = HighlightItemParam.fromJson(request.getParams());
                    highlightItem(highlightItemParam, responseSender);
                } catch (JSONException e) {
                    // The log label names the scenario, which is the only way to tell these six
                    // failures apart in the log.
                    Logger.error(TAG, "[AbsHighlightItemRequestHandler -> UDE_PLACE_LIST]: exception", e);
                }
            }
        });
        // scenario: UDE_ROUTE_OPTION_LIST
        map.put("UDE_ROUTE_OPTION_LIST", new RequestHandler<BaseResult>() {
            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    HighlightItemParam highlightItemParam = HighlightItemParam.fromJson(request.getParams());
                    highlightItem(highlightItemParam, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AbsHighlightItemRequestHandler -> UDE_ROUTE_OPTION_LIST]: exception", e);
                }
            }
        });
    }

    /**
     * Shared target for all six scenarios. The implementation is responsible for replying through
     * responseSender.
     */
    public abstract void highlightItem(HighlightItemParam highlightItemParam, IResponseSender<BaseResult> responseSender);

}
