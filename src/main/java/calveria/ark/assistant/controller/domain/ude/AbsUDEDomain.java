/*
 * Routes requests identified by string names to typed navigation operations that a subclass
 * supplies. loadRequestHandlers fills the caller's map with eighteen RequestHandler entries, one
 * per name in UDERequestsEnum, and ties each to one abstract operation and one abort hook. When a
 * request is handled, eleven of the handlers first build a typed param object from
 * request.getParams() using its fromJson and then call the operation with that object and the
 * sender. The other seven call the operation with the sender alone. When a request is aborted,
 * every handler passes request.getId() to its abort hook, which returns true unless a subclass
 * overrides it.
 */
package calveria.ark.assistant.controller.domain.ude;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.Dhi;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.ude.param.ChangeWaypointParam;
import calveria.ark.assistant.controller.domain.ude.param.DestinationAlreadyArrivedParam;
import calveria.ark.assistant.controller.domain.ude.param.GetAddressByTypeParam;
import calveria.ark.assistant.controller.domain.ude.param.GetRoutesParam;
import calveria.ark.assistant.controller.domain.ude.param.InquireETADistanceParam;
import calveria.ark.assistant.controller.domain.ude.param.InquireETADurationParam;
import calveria.ark.assistant.controller.domain.ude.param.InquireETATimeParam;
import calveria.ark.assistant.controller.domain.ude.param.SearchPlaceByCategoryParam;
import calveria.ark.assistant.controller.domain.ude.param.SearchPlaceParam;
import calveria.ark.assistant.controller.domain.ude.param.SetMapOptionParam;
import calveria.ark.assistant.controller.domain.ude.param.SetRouteOptionParam;
import calveria.ark.assistant.controller.domain.ude.result.DestinationAlreadyArrivedResult;
import calveria.ark.assistant.controller.domain.ude.result.GetAddressByTypeResult;
import calveria.ark.assistant.controller.domain.ude.result.GetMaxWaypointsResult;
import calveria.ark.assistant.controller.domain.ude.result.GetRouteOptionResult;
import calveria.ark.assistant.controller.domain.ude.result.GetSupportedRouteOptionsResult;
import calveria.ark.assistant.controller.domain.ude.result.GetWaypointsResult;
import calveria.ark.assistant.controller.domain.ude.result.InquireETADistanceResult;
import calveria.ark.assistant.controller.domain.ude.result.InquireETADurationResult;
import calveria.ark.assistant.controller.domain.ude.result.InquireETATimeResult;
import calveria.ark.assistant.controller.domain.ude.result.IsNavigatingResult;
import calveria.ark.assistant.controller.domain.ude.result.SearchPlaceByCategoryResult;
import calveria.ark.assistant.controller.domain.ude.result.SearchPlaceResult;

import java.util.Map;

import org.json.JSONException;

/**
 * Subclasses implement every abstract operation and reply through the sender they are given. This
 * class only routes requests, so it never builds or sends a result itself.
 */
public abstract class AbsUDEDomain extends Domain {

    /**
     * Log tag shared by every parse-failure message written in loadRequestHandlers.
     */
    private static final String TAG = "AbsUDEDomain";

    /**
     * The Dhi goes straight to Domain; this class keeps no state of its own.
     */
    public AbsUDEDomain(Dhi dhi) {
        super(dhi);
    }

    /**
     * Operations that take a param get an object that has already been parsed from the request's
     * JSON. When parsing fails, the request stops before the operation is reached, so an
     * implementation never sees a partly parsed param.
     */
    public abstract void changeWaypoint(ChangeWaypointParam request, IResponseSender<BaseResult> sender);

    public abstract void destinationAlreadyArrived(DestinationAlreadyArrivedParam request, IResponseSender<DestinationAlreadyArrivedResult> sender);

    public abstract void getAddressByType(GetAddressByTypeParam request, IResponseSender<GetAddressByTypeResult> sender);

    /**
     * Operations without a param are called without the request, so they cannot read its params or
     * its id. The id reaches the subclass only through the matching abort hook.
     */
    public abstract void getMaxWaypoints(IResponseSender<GetMaxWaypointsResult> sender);

    public abstract void getRouteOption(IResponseSender<GetRouteOptionResult> sender);

    public abstract void getRoutes(GetRoutesParam request, IResponseSender<BaseResult> sender);

    public abstract void getSupportedRouteOptions(IResponseSender<GetSupportedRouteOptionsResult> sender);

    public abstract void getWaypoints(IResponseSender<GetWaypointsResult> sender);

    /**
     * The three ETA operations each take their own param and result types, so distance, duration
     * and time requests are parsed and answered separately.
     */
    public abstract void inquireETADistance(InquireETADistanceParam request, IResponseSender<InquireETADistanceResult> sender);

    public abstract void inquireETADuration(InquireETADurationParam request, IResponseSender<InquireETADurationResult> sender);

    public abstract void inquireETATime(InquireETATimeParam request, IResponseSender<InquireETATimeResult> sender);

    public abstract void isNavigating(IResponseSender<IsNavigatingResult> sender);

    public abstract void searchPlace(SearchPlaceParam request, IResponseSender<SearchPlaceResult> sender);

    public abstract void searchPlaceByCategory(SearchPlaceByCategoryParam request, IResponseSender<SearchPlaceByCategoryResult> sender);

    public abstract void setMapOption(SetMapOptionParam request, IResponseSender<BaseResult> sender);

    public abstract void setRouteOption(SetRouteOptionParam request, IResponseSender<BaseResult> sender);

    /**
     * startGuidance and stopGuidance reply with a plain BaseResult rather than a dedicated result
     * type, as do changeWaypoint, getRoutes, setMapOption and setRouteOption.
     */
    public abstract void startGuidance(IResponseSender<BaseResult> sender);

    public abstract void stopGuidance(IResponseSender<BaseResult> sender);


    /**
     * Every abort hook returns true for any id and keeps no record of it. The boolean goes back
     * unchanged through the matching handler's onAbort.
     */
    public boolean abortChangeWaypoint(long requestId) {
        // Allows subclasses to handle this by overriding the method
        return true;
    }

    /**
     * An override that tracks cancellation has to key it on the request id, because the operation
     * itself receives only the param and the sender.
     */
    public boolean abortDestinationAlreadyArrived(long requestId) {
        return true;
    }

    public boolean abortGetAddressByType(long requestId) {
        return true;
    }

    public boolean abortGetMaxWaypoints(long requestId) {
        return true;
    }

    public boolean abortGetRouteOption(long requestId) {
        return true;
    }

    public boolean abortGetRoutes(long requestId) {
        return true;
    }

    public boolean abortGetSupportedRouteOptions(long requestId) {
        return true;
    }

    public boolean abortGetWaypoints(long requestId) {
        return true;
    }

    /**
     * The three ETA hooks are separate, so aborting one kind of ETA request calls only its own
     * hook.
     */
    public boolean abortInquireETADistance(long requestId) {
        return true;
    }

    public boolean abortInquireETADuration(long requestId) {
        return true;
    }

    public boolean abortInquireETATime(long requestId) {
        return true;
    }

    public boolean abortIsNavigating(long requestId) {
        return true;
    }

    public boolean abortSearchPlaceByCategory(long requestId) {
        return true;
    }

    /**
     * searchPlace and searchPlaceByCategory have separate hooks, matching their separate map keys.
     */
    public boolean abortSearchPlace(long requestId) {
        return true;
    }

    public boolean abortSetMapOption(long requestId) {
        return true;
    }

    public boolean abortSetRouteOption(long requestId) {
        return true;
    }

    public boolean abortStartGuidance(long requestId) {
        return true;
    }

    /**
     * All eighteen hooks share the same body, so a subclass needs to override only those whose
     * operations can be stopped after they start.
     */
    public boolean abortStopGuidance(long requestId) {
        return true;
    }


    /**
     * Registers each handler with Map.put, so any entry already in the passed map under one of
     * these names is replaced. The map must be non-null and support put. Each handler is an
     * anonymous inner class that calls back into this instance, which keeps the domain reachable
     * for as long as the map holds its handlers.
     */
    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> handlers) {

        // The handler's type argument equals the sender type isNavigating expects, so onHandle can
        // pass the sender through without a cast.
        handlers.put(
                UDERequestsEnum.IS_NAVIGATING,
                new RequestHandler<IsNavigatingResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        // Only the id is forwarded, and the hook alone decides the result, which
                        // is true unless overridden.
                        return abortIsNavigating(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<IsNavigatingResult> sender) {
                        // The request's params are never read for this name.
                        isNavigating(sender);
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.STOP_GUIDANCE,
                new RequestHandler<BaseResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortStopGuidance(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                        // stopGuidance is dispatched with no parsing step, so it cannot fail
                        // before reaching the subclass.
                        stopGuidance(sender);
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.SET_ROUTE_OPTION,
                new RequestHandler<BaseResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortSetRouteOption(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                        // The try wraps the parse and the call. If fromJson throws a
                        // JSONException, the exception is logged, setRouteOption is not called,
                        // and onHandle returns normally without using the sender.
                        try {
                            SetRouteOptionParam requestContent = SetRouteOptionParam.fromJson(request.getParams());
                            setRouteOption(requestContent, sender);
                        } catch (JSONException e) {
                            // The concatenation produces a message such as "[UDE ->
                            // setRouteOption]: exception", and the exception itself is passed to
                            // the logger.
                            Logger.error(TAG, "[" + "UDE" + " -> " + "setRouteOption" + "]: exception", e);
                        }
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.GET_ROUTE_OPTION,
                new RequestHandler<GetRouteOptionResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortGetRouteOption(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<GetRouteOptionResult> sender) {
                        // getRouteOption reads nothing from the request, so any params sent with
                        // it are ignored.
                        getRouteOption(sender);
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.GET_WAYPOINTS,
                new RequestHandler<GetWaypointsResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortGetWaypoints(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<GetWaypointsResult> sender) {
                        // Like the other handlers without a param, this one forwards only the
                        // sender.
                        getWaypoints(sender);
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.GET_MAX_WAYPOINTS,
                new RequestHandler<GetMaxWaypointsResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortGetMaxWaypoints(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<GetMaxWaypointsResult> sender) {
                        // getMaxWaypoints is answered with its own GetMaxWaypointsResult type,
                        // separate from GetWaypointsResult.
                        getMaxWaypoints(sender);
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.SEARCH_PLACE_BY_CATEGORY,
                new RequestHandler<SearchPlaceByCategoryResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortSearchPlaceByCategory(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<SearchPlaceByCategoryResult> sender) {
                        // searchPlaceByCategory parses its own param class, so a payload shaped
                        // for searchPlace would be read through a different fromJson.
                        try {
                            SearchPlaceByCategoryParam requestContent = SearchPlaceByCategoryParam.fromJson(request.getParams());
                            searchPlaceByCategory(requestContent, sender);
                        } catch (JSONException e) {
                            // The operation name in the log text is what tells the parse failures
                            // of the two search requests apart.
                            Logger.error(TAG, "[" + "UDE" + " -> " + "searchPlaceByCategory" + "]: exception", e);
                        }
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.SEARCH_PLACE,
                new RequestHandler<SearchPlaceResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortSearchPlace(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<SearchPlaceResult> sender) {
                        try {
                            // Same pattern as the other handlers with a param: parse first, then
                            // call searchPlace only if parsing succeeded.
                            SearchPlaceParam requestContent = SearchPlaceParam.fromJson(request.getParams());
                            searchPlace(requestContent, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[" + "UDE" + " -> " + "searchPlace" + "]: exception", e);
                        }

                    }
                }
        );

        handlers.put(
                UDERequestsEnum.GET_ADDRESS_BY_TYPE,
                new RequestHandler<GetAddressByTypeResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortGetAddressByType(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<GetAddressByTypeResult> sender) {
                        try {
                            // getAddressByType is one of the query operations that needs a parsed
                            // param before it can reply with its own result type.
                            GetAddressByTypeParam requestContent = GetAddressByTypeParam.fromJson(request.getParams());
                            getAddressByType(requestContent, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[" + "UDE" + " -> " + "getAddressByType" + "]: exception", e);
                        }
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.GET_SUPPORTED_ROUTE_OPTIONS,
                new RequestHandler<GetSupportedRouteOptionsResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortGetSupportedRouteOptions(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<GetSupportedRouteOptionsResult> sender) {
                        // getSupportedRouteOptions takes no param, unlike setRouteOption, which
                        // needs one.
                        getSupportedRouteOptions(sender);
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.GET_ROUTES,
                new RequestHandler<BaseResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortGetRoutes(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                        try {
                            // getRoutes parses a param but replies through a plain BaseResult
                            // sender, so the handler is typed RequestHandler<BaseResult>.
                            GetRoutesParam requestContent = GetRoutesParam.fromJson(request.getParams());
                            getRoutes(requestContent, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[" + "UDE" + " -> " + "getRoutes" + "]: exception", e);
                        }
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.START_GUIDANCE,
                new RequestHandler<BaseResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortStartGuidance(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {

                        // startGuidance is dispatched with the sender only, with nothing parsed
                        // first.
                        startGuidance(sender);
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.SET_MAP_OPTION,
                new RequestHandler<BaseResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortSetMapOption(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                        try {
                            // SetMapOptionParam is parsed the same way as the other params. The
                            // space before the parenthesis does not change the call.
                            SetMapOptionParam requestContent = SetMapOptionParam.fromJson (request.getParams());
                            setMapOption(requestContent, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[" + "UDE" + " -> " + "setMapOption" + "]: exception", e);
                        }

                    }
                }
        );

        handlers.put(
                UDERequestsEnum.CHANGE_WAYPOINT,
                new RequestHandler<BaseResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortChangeWaypoint(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                        try {
                            // changeWaypoint receives its waypoint details only through the parsed
                            // ChangeWaypointParam.
                            ChangeWaypointParam requestContent = ChangeWaypointParam.fromJson(request.getParams());
                            changeWaypoint(requestContent, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[" + "UDE" + " -> " + "changeWaypoint" + "]: exception", e);
                        }
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.DESTINATION_ALREADY_ARRIVED,
                new RequestHandler<DestinationAlreadyArrivedResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortDestinationAlreadyArrived(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<DestinationAlreadyArrivedResult> sender) {
                        try {
                            // destinationAlreadyArrived takes a parsed param and replies with a
                            // dedicated result type, unlike the BaseResult operations.
                            DestinationAlreadyArrivedParam requestContent = DestinationAlreadyArrivedParam.fromJson(request.getParams());
                            destinationAlreadyArrived(requestContent, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[" + "UDE" + " -> " + "destinationAlreadyArrived" + "]: exception", e);
                        }
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.INQUIRE_ETATIME,
                new RequestHandler<InquireETATimeResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortInquireETATime(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<InquireETATimeResult> sender) {
                        try {
                            // Each ETA handler parses its own param class, so the three ETA
                            // requests never share a param object.
                            InquireETATimeParam requestContent = InquireETATimeParam.fromJson(request.getParams());
                            inquireETATime(requestContent, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[" + "UDE" + " -> " + "inquireETATime" + "]: exception", e);
                        }
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.INQUIRE_ETADISTANCE,
                new RequestHandler<InquireETADistanceResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortInquireETADistance(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<InquireETADistanceResult> sender) {
                        try {
                            // A parse failure here skips only inquireETADistance and leaves the
                            // other registered handlers unaffected.
                            InquireETADistanceParam requestContent = InquireETADistanceParam.fromJson(request.getParams());
                            inquireETADistance(requestContent, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[" + "UDE" + " -> " + "inquireETADistance" + "]: exception", e);
                        }
                    }
                }
        );

        handlers.put(
                UDERequestsEnum.INQUIRE_ETADURATION,
                new RequestHandler<InquireETADurationResult>() {
                    @Override
                    public boolean onAbort(IRequest request) {
                        return abortInquireETADuration(request.getId());
                    }

                    @Override
                    public void onHandle(IRequest request, IResponseSender<InquireETADurationResult> sender) {
                        try {
                            // This is the last registration. Once loadRequestHandlers returns, the
                            // map holds all eighteen names.
                            InquireETADurationParam requestContent = InquireETADurationParam.fromJson(request.getParams());
                            inquireETADuration(requestContent, sender);
                        } catch (JSONException e) {
                            Logger.error(TAG, "[" + "UDE" + " -> " + "inquireETADuration" + "]: exception", e);
                        }
                    }
                }
        );

    }
}
