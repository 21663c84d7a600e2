/*
 * Base class for a domain that answers six HVAC requests: reading state, level, maximum and
 * minimum level, and setting state and level. loadRequestHandlers fills the caller's map with one
 * RequestHandler per request name from HVACRequestsEnum. Each handler parses the request's params
 * into the matching param type and passes it, with the response sender, to an abstract method that
 * a subclass implements. Aborts go through the matching abort hook with the request id. Every hook
 * returns true unless a subclass overrides it, and replies travel through the sender rather than
 * return values.
 */
package calveria.ark.assistant.controller.domain.hvac;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.Dhi;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.hvac.param.GetHvacLevelParam;
import calveria.ark.assistant.controller.domain.hvac.param.GetHvacStateParam;
import calveria.ark.assistant.controller.domain.hvac.param.GetMaxHvacLevelParam;
import calveria.ark.assistant.controller.domain.hvac.param.GetMinHvacLevelParam;
import calveria.ark.assistant.controller.domain.hvac.param.SetHvacLevelParam;
import calveria.ark.assistant.controller.domain.hvac.param.SetHvacStateParam;
import calveria.ark.assistant.controller.domain.hvac.result.GetHvacLevelResult;
import calveria.ark.assistant.controller.domain.hvac.result.GetHvacStateResult;
import calveria.ark.assistant.controller.domain.hvac.result.GetMaxHvacLevelResult;
import calveria.ark.assistant.controller.domain.hvac.result.GetMinHvacLevelResult;

import java.util.Map;

import org.json.JSONException;

public abstract class AbsHVACDomain extends Domain {
    private static final String TAG = "AbsHVACDomain";

    /**
     * The Dhi is handed to Domain unchanged; this class keeps no state of its own.
     */
    public AbsHVACDomain(Dhi dhi) {
        super(dhi);
    }

    /**
     * Each default abort hook ignores the id and returns true, which onAbort passes on unchanged.
     * Override a hook to act on the request with that id.
     */
    public boolean abortGetHvacState(long id) {
        return true;
    }

    public boolean abortGetHvacLevel(long id) {
        return true;
    }

    public boolean abortGetMaxHvacLevel(long id) {
        return true;
    }

    public boolean abortGetMinHvacLevel(long id) {
        return true;
    }

    public boolean abortSetHvacState(long id) {
        return true;
    }

    public boolean abortSetHvacLevel(long id) {
        return true;
    }

    /**
     * Each abstract operation receives the parsed param and a sender typed to its result, while
     * both set operations reply with a plain BaseResult. Because these methods return nothing,
     * implementations must answer through the sender.
     */
    public abstract void getHvacState(GetHvacStateParam param, IResponseSender<GetHvacStateResult> sender);
    public abstract void getHvacLevel(GetHvacLevelParam param, IResponseSender<GetHvacLevelResult> sender);
    public abstract void getMaxHvacLevel(GetMaxHvacLevelParam param, IResponseSender<GetMaxHvacLevelResult> sender);
    public abstract void getMinHvacLevel(GetMinHvacLevelParam param, IResponseSender<GetMinHvacLevelResult> sender);
    public abstract void setHvacState(SetHvacStateParam param, IResponseSender<BaseResult> sender);
    public abstract void setHvacLevel(SetHvacLevelParam param, IResponseSender<BaseResult> sender);
    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> requestHandlerMap) {
        requestHandlerMap.put(HVACRequestsEnum.GET_HVAC_STATE, new RequestHandler<GetHvacStateResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                // Only the request id reaches the hook; the rest of the request is not consulted
                // for aborts.
                return abortGetHvacState(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetHvacStateResult> sender) {
                // Parsing happens before dispatch. If fromJson throws, the error is only logged
                // and getHvacState is not called, so this handler sends nothing through the sender
                // for that request.
                try {
                    GetHvacStateParam param = GetHvacStateParam.fromJson(request.getParams());
                    getHvacState(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[HVAC -> getHvacState]: exception", e);
                }
            }
        });

        // The generic type ties this sender to GetHvacLevelResult, so getHvacLevel can only reply
        // with that result type; a parse failure is logged as above.
        requestHandlerMap.put(HVACRequestsEnum.GET_HVAC_LEVEL, new RequestHandler<GetHvacLevelResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetHvacLevel(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetHvacLevelResult> sender) {
                try {
                    GetHvacLevelParam param = GetHvacLevelParam.fromJson(request.getParams());
                    getHvacLevel(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[HVAC -> getHvacLevel]: exception", e);
                }
            }
        });

        // Same parse-then-dispatch order for the maximum level; a JSONException stops the call
        // before getMaxHvacLevel.
        requestHandlerMap.put(HVACRequestsEnum.GET_MAX_HVAC_LEVEL, new RequestHandler<GetMaxHvacLevelResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetMaxHvacLevel(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetMaxHvacLevelResult> sender) {
                try {
                    GetMaxHvacLevelParam param = GetMaxHvacLevelParam.fromJson(request.getParams());
                    getMaxHvacLevel(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[HVAC -> getMaxHvacLevel]: exception", e);
                }
            }
        });

        // Same order for the minimum level, with a GetMinHvacLevelResult sender.
        requestHandlerMap.put(HVACRequestsEnum.GET_MIN_HVAC_LEVEL, new RequestHandler<GetMinHvacLevelResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetMinHvacLevel(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetMinHvacLevelResult> sender) {
                try {
                    GetMinHvacLevelParam param = GetMinHvacLevelParam.fromJson(request.getParams());
                    getMinHvacLevel(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[HVAC -> getMinHvacLevel]: exception", e);
                }
            }
        });

        // Both set handlers are typed on BaseResult, so their replies carry no request-specific
        // result fields.
        requestHandlerMap.put(HVACRequestsEnum.SET_HVAC_STATE, new RequestHandler<BaseResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortSetHvacState(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                try {
                    SetHvacStateParam param = SetHvacStateParam.fromJson(request.getParams());
                    setHvacState(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[HVAC -> setHvacState]: exception", e);
                }
            }
        });

        // Last registration; as with the others, a JSONException from parsing leaves setHvacLevel
        // uncalled.
        requestHandlerMap.put(HVACRequestsEnum.SET_HVAC_LEVEL, new RequestHandler<BaseResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortSetHvacLevel(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                try {
                    SetHvacLevelParam param = SetHvacLevelParam.fromJson(request.getParams());
                    setHvacLevel(param, sender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[HVAC -> setHvacLevel]: exception", e);
                }
            }
        });
    }
}
