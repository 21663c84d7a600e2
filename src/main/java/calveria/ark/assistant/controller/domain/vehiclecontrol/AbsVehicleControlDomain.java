/*
 * Routes vehicle-control requests by name to subclass code. loadRequestHandlers fills a
 * caller-supplied map with one anonymous RequestHandler per request name. Each handler either
 * hands the subclass only its IResponseSender, or first turns request.getParams() into a typed
 * param object with that type's static fromJson. The real work lives in abstract methods a
 * concrete subclass must implement, and replies go through the sender they are given, since this
 * class never calls any sender itself. Each name also has an abort hook that forwards the request
 * id to an overridable method defaulting to true, and a JSON parse failure is logged under TAG
 * instead of reaching the subclass.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.Dhi;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.CheckVehicleFunctionAvailabilityParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.ControlIndicatorParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.ControlPrisaRiaParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.ControlRidingModeParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.ControlVehicleSwitchParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.DoesTheOperationRequireConfirmationParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.GetMileageInfoParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.GetTripDataParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.GetVehicleInfoParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.GetVehicleSwitchStateParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.QueryConnectionStateParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.QueryEnergyConsumptionParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.QueryHeadUnitConfirmParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.QueryRemainingEnergyParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.SetCruiseControlSpeedParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.param.SetOverspeedThresholdParam;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.AnyHistoricalTravelRecordResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.CheckVehicleFunctionAvailabilityResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.CheckVehicleStatusResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.DoesTheOperationRequireConfirmationResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetCruiseControlSpeedRangeResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetCruiseControlSpeedResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetCurrentRidingModeResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetMaxLeanAngleResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetMileageInfoResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetOverspeedThresholdResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetPrisaRiaStatusResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetSupportedRidingModeResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetTripDataResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetVehicleInfoResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.GetVehicleSwitchStateResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.IsCruiseControlSpeedSettableResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.IsEngineOnResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.IsThereSufficientRemainingEnergyResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryBatteryVoltageResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryConnectionStateResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryEnergyConsumptionResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryEnergyTypeResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryEngineTemperatureResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryHeadUnitConfirmResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryRemainingEnergyResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryRemainingMileageResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryTirePressureResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryTotalTravelTimeResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.QueryWaterTemperatureResult;
import calveria.ark.assistant.controller.domain.vehiclecontrol.result.RemindUserToRefuelResult;

import java.util.Map;

import org.json.JSONException;

/**
 * VehicleControl domain: maps each request name to a handler that parses its
 * parameters and forwards it to the matching abstract method.
 */

public abstract class AbsVehicleControlDomain extends Domain {
    /**
     * Log tag shared by every parse-failure message below. Because it is a static field of this
     * class, it reads "AbsVehicleControlDomain" even when the failing handler belongs to a
     * subclass instance.
     */
    private static final String TAG = AbsVehicleControlDomain.class.getSimpleName();

    /**
     * Does no setup of its own beyond handing the Dhi to Domain; no handler exists until
     * loadRequestHandlers runs with a map to fill.
     */
    public AbsVehicleControlDomain(Dhi dhi) {
        super(dhi);
    }

    /**
     * Adds 37 entries, 16 of which parse parameters and 21 of which do not. Map.put replaces
     * whatever was stored under the same key, so an existing handler for any of these names is
     * overwritten, and a second call builds new handler objects for the same keys. Each anonymous
     * handler calls methods on this instance, so subclass overrides of both the abort and the work
     * methods are what run.
     */
    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> handlerMap) {
        // Parsing entry: CheckVehicleFunctionAvailabilityParam is built from the request before
        // the subclass is called, so the subclass never sees a request whose params failed to
        // parse.
        handlerMap.put(
            "checkVehicleFunctionAvailability",
            new RequestHandler<CheckVehicleFunctionAvailabilityResult>() {
                // onAbort only forwards request.getId() and returns the overridable method's
                // answer unchanged. Every entry in this map follows the same shape, so cancel
                // behaviour is set entirely by the abortXxx methods.
                @Override
                public boolean onAbort(IRequest request) {
                    return abortCheckVehicleFunctionAvailability(request.getId());
                }

                // onHandle receives the sender that the subclass replies through. The request
                // itself is not passed on, so the subclass sees only the parsed param and the
                // sender, never the request id.
                @Override
                public void onHandle(IRequest request, IResponseSender<CheckVehicleFunctionAvailabilityResult> sender) {
                    // Only JSONException is caught, and only fromJson can throw it here because
                    // the abstract method declares no checked exception. A runtime exception from
                    // parsing or from the subclass leaves onHandle uncaught.
                    try {
                        CheckVehicleFunctionAvailabilityParam param = CheckVehicleFunctionAvailabilityParam.fromJson(request.getParams());
                        // Reached only when parsing finished without throwing; the param object
                        // and the original sender are passed straight through.
                        checkVehicleFunctionAvailability(param, sender);
                    } catch (JSONException e) {
                        // On a parse failure the exception is logged and onHandle returns. The
                        // sender is not used on this path, so this class sends no reply for that
                        // request.
                        Logger.error(TAG, "[VehicleControl -> checkVehicleFunctionAvailability]: exception", e);
                    }
                }
            }
        );
        // Parameterless entry: request.getParams() is never read, so whatever the request carries
        // has no effect and no parse error is possible before getSupportedRidingMode runs.
        handlerMap.put(
            "getSupportedRidingMode",
            new RequestHandler<GetSupportedRidingModeResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetSupportedRidingMode(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetSupportedRidingModeResult> sender) {
                    // Called with no try block around it, so an exception thrown by the subclass
                    // goes straight to whoever invoked onHandle; this holds for each of the 21
                    // parameterless entries.
                    getSupportedRidingMode(sender);
                }
            }
        );
        // Typed RequestHandler<BaseResult> rather than a dedicated result class, as are
        // controlIndicator, setOverspeedThreshold, setCruiseControlSpeed, controlVehicleSwitch,
        // controlPrisaRia and resumeCruiseControl. The sender type must match the abstract
        // method's, or the anonymous class would not compile.
        handlerMap.put(
            "controlRidingMode",
            new RequestHandler<BaseResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortControlRidingMode(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                    try {
                        // Whatever getParams returns goes straight to
                        // ControlRidingModeParam.fromJson. How an absent or empty params value is
                        // treated is decided by that parser, and only a JSONException from it is
                        // absorbed here.
                        ControlRidingModeParam param = ControlRidingModeParam.fromJson(request.getParams());
                        controlRidingMode(param, sender);
                    } catch (JSONException e) {
                        // The message names both the domain and the request key. Since all 16
                        // parsing handlers share one TAG, the key in the text is what tells their
                        // failures apart.
                        Logger.error(TAG, "[VehicleControl -> controlRidingMode]: exception", e);
                    }
                }
            }
        );
        // Parameterless entry. The request object is not handed on, so any input
        // isThereSufficientRemainingEnergy needs has to come from the subclass itself.
        handlerMap.put(
            "isThereSufficientRemainingEnergy",
            new RequestHandler<IsThereSufficientRemainingEnergyResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortIsThereSufficientRemainingEnergy(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<IsThereSufficientRemainingEnergyResult> sender) {
                    isThereSufficientRemainingEnergy(sender);
                }
            }
        );
        // Parsing entry. QueryRemainingEnergyParam is produced inside the try, so a malformed
        // value stops here with a log line rather than reaching queryRemainingEnergy.
        handlerMap.put(
            "queryRemainingEnergy",
            new RequestHandler<QueryRemainingEnergyResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryRemainingEnergy(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryRemainingEnergyResult> sender) {
                    try {
                        QueryRemainingEnergyParam param = QueryRemainingEnergyParam.fromJson(request.getParams());
                        queryRemainingEnergy(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> queryRemainingEnergy]: exception", e);
                    }
                }
            }
        );
        // Unlike queryRemainingEnergy just above, this key passes no param object, so the subclass
        // gets only a QueryRemainingMileageResult sender.
        handlerMap.put(
            "queryRemainingMileage",
            new RequestHandler<QueryRemainingMileageResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryRemainingMileage(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryRemainingMileageResult> sender) {
                    queryRemainingMileage(sender);
                }
            }
        );
        // Same parse-then-dispatch sequence: GetMileageInfoParam.fromJson first, then
        // getMileageInfo with that object and the sender onHandle received.
        handlerMap.put(
            "getMileageInfo",
            new RequestHandler<GetMileageInfoResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetMileageInfo(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetMileageInfoResult> sender) {
                    try {
                        GetMileageInfoParam param = GetMileageInfoParam.fromJson(request.getParams());
                        getMileageInfo(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> getMileageInfo]: exception", e);
                    }
                }
            }
        );
        // Parameterless entry that forwards only a QueryTirePressureResult sender. Nothing from
        // the request is consulted except its id, which onAbort uses.
        handlerMap.put(
            "queryTirePressure",
            new RequestHandler<QueryTirePressureResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryTirePressure(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryTirePressureResult> sender) {
                    queryTirePressure(sender);
                }
            }
        );
        // A separate key from controlRidingMode, with its own handler object and abort hook. An
        // abort routed to one never reaches the other's method, and the two share no state here.
        handlerMap.put(
            "getCurrentRidingMode",
            new RequestHandler<GetCurrentRidingModeResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetCurrentRidingMode(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetCurrentRidingModeResult> sender) {
                    getCurrentRidingMode(sender);
                }
            }
        );
        // Parsing entry whose sender is IResponseSender<BaseResult>, matching both the handler's
        // type argument and the controlIndicator signature.
        handlerMap.put(
            "controlIndicator",
            new RequestHandler<BaseResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortControlIndicator(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                    try {
                        ControlIndicatorParam param = ControlIndicatorParam.fromJson(request.getParams());
                        controlIndicator(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> controlIndicator]: exception", e);
                    }
                }
            }
        );
        // The type argument IsEngineOnResult has to match the sender type of isEngineOn; that
        // agreement lets onHandle pass the sender through without any cast.
        handlerMap.put(
            "isEngineOn",
            new RequestHandler<IsEngineOnResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortIsEngineOn(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<IsEngineOnResult> sender) {
                    isEngineOn(sender);
                }
            }
        );
        // A malformed params value for this key produces one error log mentioning
        // queryConnectionState and no call to the subclass.
        handlerMap.put(
            "queryConnectionState",
            new RequestHandler<QueryConnectionStateResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryConnectionState(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryConnectionStateResult> sender) {
                    try {
                        QueryConnectionStateParam param = QueryConnectionStateParam.fromJson(request.getParams());
                        queryConnectionState(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> queryConnectionState]: exception", e);
                    }
                }
            }
        );
        handlerMap.put(
            "queryEnergyConsumption",
            new RequestHandler<QueryEnergyConsumptionResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryEnergyConsumption(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryEnergyConsumptionResult> sender) {
                    // The param variable lives only inside this try block, so the subclass call
                    // has to stay in it too; moving the call below the catch would leave param out
                    // of scope.
                    try {
                        QueryEnergyConsumptionParam param = QueryEnergyConsumptionParam.fromJson(request.getParams());
                        queryEnergyConsumption(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> queryEnergyConsumption]: exception", e);
                    }
                }
            }
        );
        // Parameterless entry; checkVehicleStatus gets a CheckVehicleStatusResult sender and
        // nothing else from the request.
        handlerMap.put(
            "checkVehicleStatus",
            new RequestHandler<CheckVehicleStatusResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortCheckVehicleStatus(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<CheckVehicleStatusResult> sender) {
                    checkVehicleStatus(sender);
                }
            }
        );
        // Keys are case-sensitive String values, so a request must carry exactly
        // "queryHeadUnitConfirm" for a Map lookup to find this handler.
        handlerMap.put(
            "queryHeadUnitConfirm",
            new RequestHandler<QueryHeadUnitConfirmResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryHeadUnitConfirm(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryHeadUnitConfirmResult> sender) {
                    try {
                        QueryHeadUnitConfirmParam param = QueryHeadUnitConfirmParam.fromJson(request.getParams());
                        queryHeadUnitConfirm(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> queryHeadUnitConfirm]: exception", e);
                    }
                }
            }
        );
        // Parameterless entry forwarding a QueryEnergyTypeResult sender to queryEnergyType.
        handlerMap.put(
            "queryEnergyType",
            new RequestHandler<QueryEnergyTypeResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryEnergyType(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryEnergyTypeResult> sender) {
                    queryEnergyType(sender);
                }
            }
        );
        // Paired by name with getOverspeedThreshold below, but the two share no state in this
        // class. Any link between a value set here and one read there is up to the subclass.
        handlerMap.put(
            "setOverspeedThreshold",
            new RequestHandler<BaseResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortSetOverspeedThreshold(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                    try {
                        SetOverspeedThresholdParam param = SetOverspeedThresholdParam.fromJson(request.getParams());
                        setOverspeedThreshold(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> setOverspeedThreshold]: exception", e);
                    }
                }
            }
        );
        // Parameterless; only the GetOverspeedThresholdResult sender reaches the subclass.
        handlerMap.put(
            "getOverspeedThreshold",
            new RequestHandler<GetOverspeedThresholdResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetOverspeedThreshold(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetOverspeedThresholdResult> sender) {
                    getOverspeedThreshold(sender);
                }
            }
        );
        // isCruiseControlSpeedSettable, getCruiseControlSpeedRange, setCruiseControlSpeed,
        // getCruiseControlSpeed and resumeCruiseControl are five independent keys. This class
        // enforces no call order among them, so any one may arrive without the others.
        handlerMap.put(
            "isCruiseControlSpeedSettable",
            new RequestHandler<IsCruiseControlSpeedSettableResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortIsCruiseControlSpeedSettable(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<IsCruiseControlSpeedSettableResult> sender) {
                    isCruiseControlSpeedSettable(sender);
                }
            }
        );
        // Parameterless entry; the subclass gets only a GetCruiseControlSpeedRangeResult sender.
        handlerMap.put(
            "getCruiseControlSpeedRange",
            new RequestHandler<GetCruiseControlSpeedRangeResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetCruiseControlSpeedRange(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetCruiseControlSpeedRangeResult> sender) {
                    getCruiseControlSpeedRange(sender);
                }
            }
        );
        // Of the five cruise keys, only this one parses parameters. Any check of the
        // SetCruiseControlSpeedParam value is left to the param class or the subclass, since none
        // happens here.
        handlerMap.put(
            "setCruiseControlSpeed",
            new RequestHandler<BaseResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortSetCruiseControlSpeed(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                    try {
                        SetCruiseControlSpeedParam param = SetCruiseControlSpeedParam.fromJson(request.getParams());
                        setCruiseControlSpeed(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> setCruiseControlSpeed]: exception", e);
                    }
                }
            }
        );
        // Parameterless entry; getCruiseControlSpeed receives only its sender.
        handlerMap.put(
            "getCruiseControlSpeed",
            new RequestHandler<GetCruiseControlSpeedResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetCruiseControlSpeed(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetCruiseControlSpeedResult> sender) {
                    getCruiseControlSpeed(sender);
                }
            }
        );
        // Parsing entry; GetTripDataParam.fromJson runs first, and getTripData is reached only on
        // success.
        handlerMap.put(
            "getTripData",
            new RequestHandler<GetTripDataResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetTripData(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetTripDataResult> sender) {
                    try {
                        GetTripDataParam param = GetTripDataParam.fromJson(request.getParams());
                        getTripData(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> getTripData]: exception", e);
                    }
                }
            }
        );
        // Parses its own GetVehicleSwitchStateParam, independent of the ControlVehicleSwitchParam
        // used by the next entry; a failure logs under getVehicleSwitchState.
        handlerMap.put(
            "getVehicleSwitchState",
            new RequestHandler<GetVehicleSwitchStateResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetVehicleSwitchState(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetVehicleSwitchStateResult> sender) {
                    try {
                        GetVehicleSwitchStateParam param = GetVehicleSwitchStateParam.fromJson(request.getParams());
                        getVehicleSwitchState(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> getVehicleSwitchState]: exception", e);
                    }
                }
            }
        );
        // Parsing entry replying through a BaseResult sender; controlVehicleSwitch runs only after
        // ControlVehicleSwitchParam parses.
        handlerMap.put(
            "controlVehicleSwitch",
            new RequestHandler<BaseResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortControlVehicleSwitch(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                    try {
                        ControlVehicleSwitchParam param = ControlVehicleSwitchParam.fromJson(request.getParams());
                        controlVehicleSwitch(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> controlVehicleSwitch]: exception", e);
                    }
                }
            }
        );
        // Parameterless entry for getPrisaRiaStatus; only the sender is forwarded.
        handlerMap.put(
            "getPrisaRiaStatus",
            new RequestHandler<GetPrisaRiaStatusResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetPrisaRiaStatus(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetPrisaRiaStatusResult> sender) {
                    getPrisaRiaStatus(sender);
                }
            }
        );
        // Parses ControlPrisaRiaParam and replies through IResponseSender<BaseResult>; it shares
        // no handler or state with getPrisaRiaStatus above.
        handlerMap.put(
            "controlPrisaRia",
            new RequestHandler<BaseResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortControlPrisaRia(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                    try {
                        ControlPrisaRiaParam param = ControlPrisaRiaParam.fromJson(request.getParams());
                        controlPrisaRia(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> controlPrisaRia]: exception", e);
                    }
                }
            }
        );
        // Parsing entry; GetVehicleInfoParam is built before getVehicleInfo is called, and its
        // failures are logged under the getVehicleInfo key.
        handlerMap.put(
            "getVehicleInfo",
            new RequestHandler<GetVehicleInfoResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetVehicleInfo(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetVehicleInfoResult> sender) {
                    try {
                        GetVehicleInfoParam param = GetVehicleInfoParam.fromJson(request.getParams());
                        getVehicleInfo(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> getVehicleInfo]: exception", e);
                    }
                }
            }
        );
        // The one BaseResult entry that reads no parameters, so resumeCruiseControl receives
        // nothing but the sender.
        handlerMap.put(
            "resumeCruiseControl",
            new RequestHandler<BaseResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortResumeCruiseControl(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                    resumeCruiseControl(sender);
                }
            }
        );
        // Parameterless entry; queryTotalTravelTime receives only a QueryTotalTravelTimeResult
        // sender.
        handlerMap.put(
            "queryTotalTravelTime",
            new RequestHandler<QueryTotalTravelTimeResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryTotalTravelTime(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryTotalTravelTimeResult> sender) {
                    queryTotalTravelTime(sender);
                }
            }
        );
        // Parameterless entry; queryWaterTemperature receives only its sender.
        handlerMap.put(
            "queryWaterTemperature",
            new RequestHandler<QueryWaterTemperatureResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryWaterTemperature(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryWaterTemperatureResult> sender) {
                    queryWaterTemperature(sender);
                }
            }
        );
        // Parameterless entry forwarding an AnyHistoricalTravelRecordResult sender.
        handlerMap.put(
            "anyHistoricalTravelRecord",
            new RequestHandler<AnyHistoricalTravelRecordResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortAnyHistoricalTravelRecord(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<AnyHistoricalTravelRecordResult> sender) {
                    anyHistoricalTravelRecord(sender);
                }
            }
        );
        // The last of the 16 parsing entries; its params go through
        // DoesTheOperationRequireConfirmationParam.fromJson before
        // doesTheOperationRequireConfirmation runs.
        handlerMap.put(
            "doesTheOperationRequireConfirmation",
            new RequestHandler<DoesTheOperationRequireConfirmationResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortDoesTheOperationRequireConfirmation(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<DoesTheOperationRequireConfirmationResult> sender) {
                    try {
                        DoesTheOperationRequireConfirmationParam param = DoesTheOperationRequireConfirmationParam.fromJson(request.getParams());
                        doesTheOperationRequireConfirmation(param, sender);
                    } catch (JSONException e) {
                        Logger.error(TAG, "[VehicleControl -> doesTheOperationRequireConfirmation]: exception", e);
                    }
                }
            }
        );
        // Parameterless entry; getMaxLeanAngle receives only its sender.
        handlerMap.put(
            "getMaxLeanAngle",
            new RequestHandler<GetMaxLeanAngleResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortGetMaxLeanAngle(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<GetMaxLeanAngleResult> sender) {
                    getMaxLeanAngle(sender);
                }
            }
        );
        // Parameterless entry; queryBatteryVoltage receives only its sender.
        handlerMap.put(
            "queryBatteryVoltage",
            new RequestHandler<QueryBatteryVoltageResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryBatteryVoltage(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryBatteryVoltageResult> sender) {
                    queryBatteryVoltage(sender);
                }
            }
        );
        // Parameterless entry; remindUserToRefuel gets a RemindUserToRefuelResult sender and no
        // data from the request.
        handlerMap.put(
            "remindUserToRefuel",
            new RequestHandler<RemindUserToRefuelResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortRemindUserToRefuel(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<RemindUserToRefuelResult> sender) {
                    remindUserToRefuel(sender);
                }
            }
        );
        // The final entry registered; like the other parameterless ones, it has no try block
        // around the subclass call.
        handlerMap.put(
            "queryEngineTemperature",
            new RequestHandler<QueryEngineTemperatureResult>() {
                @Override
                public boolean onAbort(IRequest request) {
                    return abortQueryEngineTemperature(request.getId());
                }

                @Override
                public void onHandle(IRequest request, IResponseSender<QueryEngineTemperatureResult> sender) {
                    queryEngineTemperature(sender);
                }
            }
        );
    }

    /**
     * Default abort hook. It returns true for any id, including ids never handled, and touches
     * nothing, so no running work is stopped unless a subclass overrides it. The 36 other abortXxx
     * methods below share this body.
     */
    public boolean abortCheckVehicleFunctionAvailability(long requestId) {
        return true;
    }

    /**
     * Called by the checkVehicleFunctionAvailability handler only after parsing succeeded. params
     * is the object fromJson returned, and sender is the one given to onHandle.
     */
    public abstract void checkVehicleFunctionAvailability(CheckVehicleFunctionAvailabilityParam params, IResponseSender<CheckVehicleFunctionAvailabilityResult> sender);

    /**
     * Overriding this changes what onAbort reports for getSupportedRidingMode requests only; other
     * keys keep their own hooks.
     */
    public boolean abortGetSupportedRidingMode(long requestId) {
        return true;
    }

    /**
     * Gets no request id, while the matching abort hook gets only the id. Tying an abort to work
     * already started therefore needs state kept by the subclass.
     */
    public abstract void getSupportedRidingMode(IResponseSender<GetSupportedRidingModeResult> sender);

    /**
     * Reports true by default even while controlRidingMode is still running; the hook neither
     * waits for nor interrupts that call.
     */
    public boolean abortControlRidingMode(long requestId) {
        return true;
    }

    /**
     * Receives the ControlRidingModeParam and a BaseResult sender; no check beyond fromJson
     * parsing happens before the call.
     */
    public abstract void controlRidingMode(ControlRidingModeParam params, IResponseSender<BaseResult> sender);

    public boolean abortIsThereSufficientRemainingEnergy(long requestId) {
        return true;
    }

    public abstract void isThereSufficientRemainingEnergy(IResponseSender<IsThereSufficientRemainingEnergyResult> sender);

    /**
     * Returns true without consulting requestId, so an id of 0 or a negative value gets the same
     * answer as a real one.
     */
    public boolean abortQueryRemainingEnergy(long requestId) {
        return true;
    }

    public abstract void queryRemainingEnergy(QueryRemainingEnergyParam params, IResponseSender<QueryRemainingEnergyResult> sender);

    public boolean abortQueryRemainingMileage(long requestId) {
        return true;
    }

    /**
     * Implementations have no param to read; the only input is the QueryRemainingMileageResult
     * sender.
     */
    public abstract void queryRemainingMileage(IResponseSender<QueryRemainingMileageResult> sender);

    public boolean abortGetMileageInfo(long requestId) {
        return true;
    }

    /**
     * params is the freshly parsed GetMileageInfoParam; the handler keeps no reference to it after
     * this call returns.
     */
    public abstract void getMileageInfo(GetMileageInfoParam params, IResponseSender<GetMileageInfoResult> sender);

    public boolean abortQueryTirePressure(long requestId) {
        return true;
    }

    /**
     * Invoked directly from onHandle with no try/catch, so an exception here escapes to whoever
     * dispatched the queryTirePressure request.
     */
    public abstract void queryTirePressure(IResponseSender<QueryTirePressureResult> sender);

    public boolean abortGetCurrentRidingMode(long requestId) {
        return true;
    }

    public abstract void getCurrentRidingMode(IResponseSender<GetCurrentRidingModeResult> sender);

    public boolean abortControlIndicator(long requestId) {
        return true;
    }

    /**
     * Runs on whatever thread calls onHandle, since the handler calls it directly with no
     * hand-off.
     */
    public abstract void controlIndicator(ControlIndicatorParam params, IResponseSender<BaseResult> sender);

    public boolean abortIsEngineOn(long requestId) {
        return true;
    }

    /**
     * The sender's type, IsEngineOnResult, fixes which result class an implementation can pass
     * back for this key.
     */
    public abstract void isEngineOn(IResponseSender<IsEngineOnResult> sender);

    public boolean abortQueryConnectionState(long requestId) {
        return true;
    }

    /**
     * Reached only if QueryConnectionStateParam parsed; otherwise the logged error is the only
     * trace of the request in this class.
     */
    public abstract void queryConnectionState(QueryConnectionStateParam params, IResponseSender<QueryConnectionStateResult> sender);

    public boolean abortQueryEnergyConsumption(long requestId) {
        return true;
    }

    /**
     * params is the object QueryEnergyConsumptionParam.fromJson returned, passed on with no
     * validation in this class.
     */
    public abstract void queryEnergyConsumption(QueryEnergyConsumptionParam params, IResponseSender<QueryEnergyConsumptionResult> sender);

    public boolean abortCheckVehicleStatus(long requestId) {
        return true;
    }

    public abstract void checkVehicleStatus(IResponseSender<CheckVehicleStatusResult> sender);

    public boolean abortQueryHeadUnitConfirm(long requestId) {
        return true;
    }

    /**
     * Called only when a request named queryHeadUnitConfirm carried params that parsed into
     * QueryHeadUnitConfirmParam.
     */
    public abstract void queryHeadUnitConfirm(QueryHeadUnitConfirmParam params, IResponseSender<QueryHeadUnitConfirmResult> sender);

    public boolean abortQueryEnergyType(long requestId) {
        return true;
    }

    public abstract void queryEnergyType(IResponseSender<QueryEnergyTypeResult> sender);

    /**
     * An override here is consulted only for setOverspeedThreshold requests; getOverspeedThreshold
     * keeps its own hook below.
     */
    public boolean abortSetOverspeedThreshold(long requestId) {
        return true;
    }

    public abstract void setOverspeedThreshold(SetOverspeedThresholdParam params, IResponseSender<BaseResult> sender);

    public boolean abortGetOverspeedThreshold(long requestId) {
        return true;
    }

    public abstract void getOverspeedThreshold(IResponseSender<GetOverspeedThresholdResult> sender);

    public boolean abortIsCruiseControlSpeedSettable(long requestId) {
        return true;
    }

    public abstract void isCruiseControlSpeedSettable(IResponseSender<IsCruiseControlSpeedSettableResult> sender);

    public boolean abortGetCruiseControlSpeedRange(long requestId) {
        return true;
    }

    public abstract void getCruiseControlSpeedRange(IResponseSender<GetCruiseControlSpeedRangeResult> sender);

    public boolean abortSetCruiseControlSpeed(long requestId) {
        return true;
    }

    /**
     * Receives SetCruiseControlSpeedParam exactly as fromJson built it, together with the
     * BaseResult sender from the handler.
     */
    public abstract void setCruiseControlSpeed(SetCruiseControlSpeedParam params, IResponseSender<BaseResult> sender);

    public boolean abortGetCruiseControlSpeed(long requestId) {
        return true;
    }

    public abstract void getCruiseControlSpeed(IResponseSender<GetCruiseControlSpeedResult> sender);

    public boolean abortGetTripData(long requestId) {
        return true;
    }

    /**
     * Invoked only after GetTripDataParam parsed; the handler holds no reference to params once
     * this returns.
     */
    public abstract void getTripData(GetTripDataParam params, IResponseSender<GetTripDataResult> sender);

    public boolean abortGetVehicleSwitchState(long requestId) {
        return true;
    }

    /**
     * GetVehicleSwitchStateParam and ControlVehicleSwitchParam are distinct types, so the two
     * switch methods parse their params independently.
     */
    public abstract void getVehicleSwitchState(GetVehicleSwitchStateParam params, IResponseSender<GetVehicleSwitchStateResult> sender);

    public boolean abortControlVehicleSwitch(long requestId) {
        return true;
    }

    /**
     * Pairs with abortControlVehicleSwitch above; both are reached through the same anonymous
     * handler registered under controlVehicleSwitch.
     */
    public abstract void controlVehicleSwitch(ControlVehicleSwitchParam params, IResponseSender<BaseResult> sender);

    public boolean abortGetPrisaRiaStatus(long requestId) {
        return true;
    }

    public abstract void getPrisaRiaStatus(IResponseSender<GetPrisaRiaStatusResult> sender);

    public boolean abortControlPrisaRia(long requestId) {
        return true;
    }

    public abstract void controlPrisaRia(ControlPrisaRiaParam params, IResponseSender<BaseResult> sender);

    public boolean abortGetVehicleInfo(long requestId) {
        return true;
    }

    /**
     * params comes from GetVehicleInfoParam.fromJson applied to the raw request params; sender is
     * the handler's own.
     */
    public abstract void getVehicleInfo(GetVehicleInfoParam params, IResponseSender<GetVehicleInfoResult> sender);

    public boolean abortResumeCruiseControl(long requestId) {
        return true;
    }

    public abstract void resumeCruiseControl(IResponseSender<BaseResult> sender);

    public boolean abortQueryTotalTravelTime(long requestId) {
        return true;
    }

    /**
     * Implementations receive only the sender; the anonymous handler never reads getParams for
     * this key.
     */
    public abstract void queryTotalTravelTime(IResponseSender<QueryTotalTravelTimeResult> sender);

    public boolean abortQueryWaterTemperature(long requestId) {
        return true;
    }

    public abstract void queryWaterTemperature(IResponseSender<QueryWaterTemperatureResult> sender);

    public boolean abortAnyHistoricalTravelRecord(long requestId) {
        return true;
    }

    /**
     * A subclass must implement this even if it has nothing to report, because the class is
     * abstract and the handler calls it whenever a request with this key arrives.
     */
    public abstract void anyHistoricalTravelRecord(IResponseSender<AnyHistoricalTravelRecordResult> sender);

    public boolean abortDoesTheOperationRequireConfirmation(long requestId) {
        return true;
    }

    /**
     * Like the other param-taking methods, it is called synchronously inside the handler's try
     * block. Because it declares no throws clause, it cannot raise a JSONException into that
     * catch.
     */
    public abstract void doesTheOperationRequireConfirmation(DoesTheOperationRequireConfirmationParam params, IResponseSender<DoesTheOperationRequireConfirmationResult> sender);

    public boolean abortGetMaxLeanAngle(long requestId) {
        return true;
    }

    public abstract void getMaxLeanAngle(IResponseSender<GetMaxLeanAngleResult> sender);

    public boolean abortQueryBatteryVoltage(long requestId) {
        return true;
    }

    public abstract void queryBatteryVoltage(IResponseSender<QueryBatteryVoltageResult> sender);

    /**
     * Overriding this to return false changes only what onAbort returns for remindUserToRefuel;
     * whoever calls onAbort decides what to do with that value.
     */
    public boolean abortRemindUserToRefuel(long requestId) {
        return true;
    }

    public abstract void remindUserToRefuel(IResponseSender<RemindUserToRefuelResult> sender);

    /**
     * Same default as every abort hook: true, with no side effect.
     */
    public boolean abortQueryEngineTemperature(long requestId) {
        return true;
    }

    /**
     * The last abstract method. A concrete subclass must implement all 37 work methods, while the
     * abort hooks are optional overrides.
     */
    public abstract void queryEngineTemperature(IResponseSender<QueryEngineTemperatureResult> sender);

}
