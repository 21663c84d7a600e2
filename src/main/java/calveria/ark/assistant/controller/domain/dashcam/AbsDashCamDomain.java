package calveria.ark.assistant.controller.domain.dashcam;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.Dhi;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.dashcam.param.IsInRecordingParam;
import calveria.ark.assistant.controller.domain.dashcam.param.StartRecordingParam;
import calveria.ark.assistant.controller.domain.dashcam.param.StopRecordingParam;
import calveria.ark.assistant.controller.domain.dashcam.result.IsInRecordingResult;

import java.util.Map;

import org.json.JSONException;

/**
 * Abstract Dash cam domain
 */
public abstract class AbsDashCamDomain extends Domain {

    private static final String TAG = AbsDashCamDomain.class.getSimpleName();

    /**
     * Constructor of Domain.
     *
     * @param dhi Dhi passed to the base domain.
     */
    public AbsDashCamDomain(Dhi dhi) {
        super(dhi);
    }

    /**
     * Check if Dashcam is available
     *
     * @param responseSender Response sender
     */
    public abstract void checkDashCamAvailability(IResponseSender<BaseResult> responseSender);

    /**
     * Take a photo from dash cam
     *
     * @param responseSender Response sender
     */
    public abstract void takePhoto(IResponseSender<BaseResult> responseSender);

    /**
     * Start video recording from dash cam
     *
     * @param requestParam   Start recording request params
     * @param responseSender Response sender
     */
    public abstract void startRecording(StartRecordingParam requestParam, IResponseSender<BaseResult> responseSender);

    /**
     * Check if Dashcam is recording
     *
     * @param requestParam   Is in recording request params
     * @param responseSender Response sender
     */
    public abstract void isInRecording(IsInRecordingParam requestParam, IResponseSender<IsInRecordingResult> responseSender);

    /**
     * Stop Dashcam recording
     *
     * @param requestParam   Stop a recording request params
     * @param responseSender Response sender
     */
    public abstract void stopRecording(StopRecordingParam requestParam, IResponseSender<BaseResult> responseSender);

    /**
     * Optionally abort a check Dashcam availability request. The default implementation returns true.
     *
     * @param requestCorrelation Correlation number of request
     * @return true if abort is done, false if not.
     */
    public boolean abortCheckDashCamAvailability(long requestCorrelation) {
        // The default reports the abort as done without cancelling anything. Override it when the
        // request can actually be stopped.
        return true;
    }

    /**
     * Optionally abort the Take a photo from dash cam request. The default implementation returns true.
     *
     * @param requestCorrelation Correlation number of request
     * @return true if abort is done, false if not.
     */
    public boolean abortTakePhoto(long requestCorrelation) {
        return true;
    }

    /**
     * Optionally abort a start recording request. The default implementation returns true.
     *
     * @param requestCorrelation Correlation number of request
     * @return true if abort is done, false if not.
     */
    public boolean abortStartRecording(long requestCorrelation) {
        return true;
    }

    /**
     * Optionally abort a Dashcam is recording request. The default implementation returns true.
     *
     * @param requestCorrelation Correlation number of request
     * @return true if abort is done, false if not.
     */
    public boolean abortIsInRecording(long requestCorrelation) {
        return true;
    }

    /**
     * Optionally abort a Stop Dashcam recording request. The default implementation returns true.
     *
     * @param requestCorrelation Correlation number of request
     * @return true if abort is done, false if not.
     */
    public boolean abortStopRecording(long requestCorrelation) {
        return true;
    }

    /**
     * Registers the request handlers of this domain.
     *
     * @param requestHandlers RequestHandler map
     */
    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> requestHandlers) {

        // Each request name maps to exactly one handler. Map.put replaces any handler already
        // stored under the same name, so the registration order against other writers of this map
        // decides which handler wins.
        requestHandlers.put(DashCamRequestsEnum.CHECK_DASH_CAM_AVAILABILITY, new RequestHandler< BaseResult>() {

            @Override
            public boolean onAbort(IRequest incomingRequest) {
                // The request id is what the abort methods receive as the correlation number.
                return abortCheckDashCamAvailability(incomingRequest.getId());
            }

            @Override
            public void onHandle(IRequest incomingRequest, IResponseSender< BaseResult> responseSender) {
                // The availability check and photo requests take no params. Here incomingRequest
                // matters only for its id on abort.
                checkDashCamAvailability(responseSender);
            }
        });

        requestHandlers.put(DashCamRequestsEnum.TAKE_PHOTO, new RequestHandler< BaseResult>() {

            @Override
            public boolean onAbort(IRequest incomingRequest) {
                return abortTakePhoto(incomingRequest.getId());
            }

            @Override
            public void onHandle(IRequest incomingRequest, IResponseSender< BaseResult> responseSender) {
                takePhoto(responseSender);
            }
        });

        requestHandlers.put(DashCamRequestsEnum.START_RECORDING, new RequestHandler< BaseResult>() {

            @Override
            public boolean onAbort(IRequest incomingRequest) {
                return abortStartRecording(incomingRequest.getId());
            }

            @Override
            public void onHandle(IRequest incomingRequest, IResponseSender< BaseResult> responseSender) {

                // If the params fail to parse, startRecording is never called, and this handler
                // does not invoke responseSender. The error is only logged.
                try {
                    startRecording(StartRecordingParam.fromJson(incomingRequest.getParams()), responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[DashCam -> startRecording]: exception", e);
                }
            }
        });

        // Unlike the other handlers, this one is typed to IsInRecordingResult, so isInRecording
        // must answer through a sender of that result type.
        requestHandlers.put(DashCamRequestsEnum.IS_IN_RECORDING, new RequestHandler< IsInRecordingResult>() {

            @Override
            public boolean onAbort(IRequest incomingRequest) {
                return abortIsInRecording(incomingRequest.getId());
            }

            @Override
            public void onHandle(IRequest incomingRequest, IResponseSender<IsInRecordingResult> responseSender) {

                // A parse failure skips isInRecording entirely and only logs, with no call on
                // responseSender.
                try {
                    isInRecording(IsInRecordingParam.fromJson(incomingRequest.getParams()), responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[DashCam -> isInRecording]: exception", e);
                }
            }
        });

        requestHandlers.put(DashCamRequestsEnum.STOP_RECORDING, new RequestHandler< BaseResult>() {

            @Override
            public boolean onAbort(IRequest incomingRequest) {
                return abortStopRecording(incomingRequest.getId());
            }

            @Override
            public void onHandle(IRequest incomingRequest, IResponseSender< BaseResult> responseSender) {

                // A parse failure skips stopRecording entirely and only logs, with no call on
                // responseSender.
                try {
                    stopRecording(StopRecordingParam.fromJson(incomingRequest.getParams()), responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[DashCam -> stopRecording]: exception", e);
                }
            }
        });
    }
}
