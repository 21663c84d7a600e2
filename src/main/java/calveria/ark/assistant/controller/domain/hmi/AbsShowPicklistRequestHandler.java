/*
 * Routes showPicklist requests to one of six abstract scenario methods that a subclass implements.
 * loadRequestHandlers fills a caller-supplied map with one RequestHandler per scenario key. When a
 * handler runs, it parses the request params into a ShowPicklistParam and parses that object's
 * data into the scenario's own param type. It then attaches the outer ShowPicklistParam to that
 * param and passes it, with the response sender, to the matching abstract method. The handlers
 * keep no state. A parsing failure is logged under TAG and goes no further, so the subclass method
 * is not reached and the sender is left unused.
 */
package calveria.ark.assistant.controller.domain.hmi;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.hmi.param.PhoneCallLogParam;
import calveria.ark.assistant.controller.domain.hmi.param.PhoneContactDisambigListParam;
import calveria.ark.assistant.controller.domain.hmi.param.PhoneContactListParam;
import calveria.ark.assistant.controller.domain.hmi.param.PhoneNumberDisambigListParam;
import calveria.ark.assistant.controller.domain.hmi.param.ShowPicklistParam;
import calveria.ark.assistant.controller.domain.hmi.param.UdePlaceListParam;
import calveria.ark.assistant.controller.domain.hmi.param.UdeRouteOptionListParam;
import calveria.ark.assistant.controller.domain.hmi.result.ShowPicklistResult;

import java.util.Map;

import org.json.JSONException;

/**
    Handler for showPicklist.
 */
public abstract class AbsShowPicklistRequestHandler extends AbsBaseHmiRequestHandler {
    /**
     * Log tag shared by all six handlers; the message text, not the tag, tells which scenario
     * failed.
     */
    private static final String TAG = AbsShowPicklistRequestHandler.class.getSimpleName();
    /**
     * Adds six entries to the given map, keyed by scenario name. Because Map.put replaces, any
     * entry the map already holds under one of these keys is overwritten, and a second call simply
     * registers fresh handler instances. Nothing is parsed here; all work waits until a handler's
     * onHandle runs.
     */
    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> requestHandlers) {
        // PHONE_CALL_LOG: the data object is read as a call log list and handed to phoneCallLog.
        requestHandlers.put(
                "PHONE_CALL_LOG",
                new RequestHandler<ShowPicklistResult>() {
                    // Parsing runs in a fixed order: outer params first, then the nested data,
                    // then the link back to the outer params, and only then the subclass call, so
                    // the subclass always receives a fully built param.
                    @Override
                    public void onHandle(IRequest request, IResponseSender<ShowPicklistResult> sender) {
                        try {
                            // Reads the envelope of the request; its data field holds the
                            // scenario-specific payload parsed on the next line.
                            ShowPicklistParam showPicklistParam = ShowPicklistParam.fromJson(request.getParams());
                            // If data is null, PhoneCallLogParam.fromJson logs and returns a param
                            // whose fields stay null instead of throwing, so the subclass is still
                            // called, with an empty param.
                            PhoneCallLogParam phoneCallLogParam = PhoneCallLogParam.fromJson(showPicklistParam.getData());
                            // Links the envelope to the nested param so the subclass can reach
                            // fields outside data; this link is not written back out by
                            // PhoneCallLogParam.toJSONObject.
                            phoneCallLogParam.setRequestParam(showPicklistParam);
                            phoneCallLog(phoneCallLogParam, sender);
                        } catch (JSONException e) {
                            // Only logs: no result is sent through sender on this path, and the
                            // exception does not propagate to the caller of onHandle.
                            Logger.error(TAG, "[AbsShowPicklistRequestHandler -> showPicklist -> PHONE_CALL_LOG]: exception", e);
                        }
                    }
                }
        );

        // PHONE_CONTACT_DISAMBIG_LIST: same steps as above, with the data read as a contact list
        // for phoneContactDisambigList.
        requestHandlers.put(
                "PHONE_CONTACT_DISAMBIG_LIST",
                new RequestHandler<ShowPicklistResult>() {
                    @Override
                    public void onHandle(IRequest request, IResponseSender<ShowPicklistResult> sender) {
                        try {
                            ShowPicklistParam showPicklistParam = ShowPicklistParam.fromJson(request.getParams());
                            // A missing or non-array contact_list yields an empty list here, not
                            // null.
                            PhoneContactDisambigListParam phoneContactDisambigListParam = PhoneContactDisambigListParam.fromJson(showPicklistParam.getData());
                            phoneContactDisambigListParam.setRequestParam(showPicklistParam);
                            phoneContactDisambigList(phoneContactDisambigListParam, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[AbsShowPicklistRequestHandler -> showPicklist -> PHONE_CONTACT_DISAMBIG_LIST]: exception", e);
                        }
                    }
                }
        );

        // PHONE_CONTACT_LIST: parsed with the same shape as the disambiguation list, since both
        // param types read a single contact_list array, but routed to phoneContactList.
        requestHandlers.put(
                "PHONE_CONTACT_LIST",
                new RequestHandler<ShowPicklistResult>() {
                    @Override
                    public void onHandle(IRequest request, IResponseSender<ShowPicklistResult> sender) {
                        try {
                            ShowPicklistParam showPicklistParam = ShowPicklistParam.fromJson(request.getParams());
                            PhoneContactListParam phoneContactListParam = PhoneContactListParam.fromJson(showPicklistParam.getData());
                            phoneContactListParam.setRequestParam(showPicklistParam);
                            phoneContactList(phoneContactListParam, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[AbsShowPicklistRequestHandler -> showPicklist -> PHONE_CONTACT_LIST]: exception", e);
                        }
                    }
                }
        );

        // PHONE_NUMBER_DISAMBIG_LIST: data carries one contact plus its phone numbers, dispatched
        // to phoneNumberDisambigList.
        requestHandlers.put(
                "PHONE_NUMBER_DISAMBIG_LIST",
                new RequestHandler<ShowPicklistResult>() {
                    @Override
                    public void onHandle(IRequest request, IResponseSender<ShowPicklistResult> sender) {
                        try {
                            ShowPicklistParam showPicklistParam = ShowPicklistParam.fromJson(request.getParams());
                            // The contact stays null when data has no contact object; the number
                            // list is always non-null after parsing a non-null data object.
                            PhoneNumberDisambigListParam phoneNumberDisambigListParam = PhoneNumberDisambigListParam.fromJson(showPicklistParam.getData());
                            phoneNumberDisambigListParam.setRequestParam(showPicklistParam);
                            phoneNumberDisambigList(phoneNumberDisambigListParam, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[AbsShowPicklistRequestHandler -> showPicklist -> PHONE_NUMBER_DISAMBIG_LIST]: exception", e);
                        }
                    }
                }
        );

        // UDE_PLACE_LIST: data is parsed into UdePlaceListParam and passed to udePlaceList.
        requestHandlers.put(
                "UDE_PLACE_LIST",
                new RequestHandler<ShowPicklistResult>() {
                    @Override
                    public void onHandle(IRequest request, IResponseSender<ShowPicklistResult> sender) {
                        try {
                            ShowPicklistParam showPicklistParam = ShowPicklistParam.fromJson(request.getParams());
                            UdePlaceListParam udePlaceListParam = UdePlaceListParam.fromJson(showPicklistParam.getData());
                            udePlaceListParam.setRequestParam(showPicklistParam);
                            // udePlaceList is the only abstract method declared to throw
                            // JSONException, so this catch also receives errors raised inside the
                            // subclass implementation, not only parsing errors.
                            udePlaceList(udePlaceListParam, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[AbsShowPicklistRequestHandler -> showPicklist -> UDE_PLACE_LIST]: exception", e);
                        }
                    }
                }
        );

        // UDE_ROUTE_OPTION_LIST: data is parsed into UdeRouteOptionListParam and passed to
        // udeRouteOptionList.
        requestHandlers.put(
                "UDE_ROUTE_OPTION_LIST",
                new RequestHandler<ShowPicklistResult>() {
                    @Override
                    public void onHandle(IRequest request, IResponseSender<ShowPicklistResult> sender) {
                        try {
                            ShowPicklistParam showPicklistParam = ShowPicklistParam.fromJson(request.getParams());
                            UdeRouteOptionListParam udeRouteOptionListParam = UdeRouteOptionListParam.fromJson(showPicklistParam.getData());
                            udeRouteOptionListParam.setRequestParam(showPicklistParam);
                            udeRouteOptionList(udeRouteOptionListParam, sender);
                        } catch (JSONException e) {
                            // As in the other handlers, the failure is only logged and the sender
                            // is not called.
                            Logger.error(TAG, "[AbsShowPicklistRequestHandler -> showPicklist -> UDE_ROUTE_OPTION_LIST]: exception", e);
                        }
                    }
                }
        );
    }

    /**
     * Display phone call log list.
     *
     * @param phoneCallLogParam Display phone call log list params.
     * @param responseSender Builds the response for Server.
     */
    public abstract void phoneCallLog(PhoneCallLogParam phoneCallLogParam, IResponseSender<ShowPicklistResult> responseSender);

    /**
     * Display phone contact disambiguation list.
     *
     * @param phoneContactDisambigListParam Display phone contact disambiguation list params.
     * @param responseSender Builds the response for Server.
     */
    public abstract void phoneContactDisambigList(PhoneContactDisambigListParam phoneContactDisambigListParam, IResponseSender<ShowPicklistResult> responseSender);

    /**
     * Display phone contact list.
     *
     * @param phoneContactListParam Display phone contact list params.
     * @param responseSender Builds the response for Server.
     */
    public abstract void phoneContactList(PhoneContactListParam phoneContactListParam, IResponseSender<ShowPicklistResult> responseSender);

    /**
     * Display phone number disambiguation list.
     *
     * @param phoneNumberDisambigListParam Display phone number disambiguation list params.
     * @param responseSender Builds the response for Server.
     */
    public abstract void phoneNumberDisambigList(PhoneNumberDisambigListParam phoneNumberDisambigListParam, IResponseSender<ShowPicklistResult> responseSender);

    /**
     * Display a list of places to navigation.
     *
     * @param udePlaceListParam Display a list of places params.
     * @param responseSender Builds the response for Server.
     */
    public abstract void udePlaceList(UdePlaceListParam udePlaceListParam, IResponseSender<ShowPicklistResult> responseSender) throws JSONException;

    /**
     * Display the navigation route options list.
     *
     * @param udeRouteOptionListParam Display the navigation route options params.
     * @param responseSender Builds the response for Server.
     */
    public abstract void udeRouteOptionList(UdeRouteOptionListParam udeRouteOptionListParam, IResponseSender<ShowPicklistResult> responseSender);
}
