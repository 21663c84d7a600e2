package calveria.ark.assistant.controller.domain.audiocontrol;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.Dhi;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.domain.audiocontrol.param.ControlVolumeParam;
import calveria.ark.assistant.controller.domain.audiocontrol.param.GetMediaStateBeforeConversationParam;
import calveria.ark.assistant.controller.domain.audiocontrol.param.GetVolumeParam;
import calveria.ark.assistant.controller.domain.audiocontrol.param.QueryAudioStreamTypeParam;
import calveria.ark.assistant.controller.domain.audiocontrol.param.SetVolumeParam;
import calveria.ark.assistant.controller.domain.audiocontrol.result.GetActiveMediaTypeBeforeConversationResult;
import calveria.ark.assistant.controller.domain.audiocontrol.result.GetMediaStateBeforeConversationResult;
import calveria.ark.assistant.controller.domain.audiocontrol.result.GetVolumeResult;
import calveria.ark.assistant.controller.domain.audiocontrol.result.QueryAudioStreamTypeResult;
import calveria.ark.assistant.controller.domain.audiocontrol.result.QueryMuteStatusResult;

import java.util.Map;

import org.json.JSONException;

/**
 * Base class for the AudioControl domain. A subclass implements the seven request methods, and
 * this class wires each one to its request name.
 */
public abstract class AbsAudioControlDomain extends Domain {
    private final static String TAG = AbsAudioControlDomain.class.getSimpleName();

    public AbsAudioControlDomain(Dhi dhi) {
        super(dhi);
    }

    /**
     * Registers one handler per AudioControlRequestsEnum name. put replaces an entry already under
     * the same name, so a subclass can override a single request by putting its own handler after
     * calling super.
     */
    @Override
    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> requestHandlerMap) {
        // This request and queryMuteStatus take no parameters, so the request's params are never
        // read.
        RequestHandler<GetActiveMediaTypeBeforeConversationResult> getActiveMediaTypeBeforeConversationRequestHandler = new RequestHandler<GetActiveMediaTypeBeforeConversationResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetActiveMediaTypeBeforeConversation(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetActiveMediaTypeBeforeConversationResult> responseSender) {
                getActiveMediaTypeBeforeConversation(responseSender);
            }
        };

        RequestHandler<GetMediaStateBeforeConversationResult> getMediaStateBeforeConversationRequestHandler = new RequestHandler<GetMediaStateBeforeConversationResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetMediaStateBeforeConversation(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetMediaStateBeforeConversationResult> responseSender) {
                // If parsing fails, the error is only logged and responseSender is never used, so
                // the caller gets no response from this path.
                try {
                    GetMediaStateBeforeConversationParam param = GetMediaStateBeforeConversationParam.fromJson(request.getParams());
                    getMediaStateBeforeConversation(param, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AudioControl -> getMediaStateBeforeConversation]: exception", e);
                }
            }
        };

        RequestHandler<GetVolumeResult> getVolumeRequestHandler = new RequestHandler<GetVolumeResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortGetVolume(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<GetVolumeResult> responseSender) {
                // getVolume is declared to throw JSONException, so this catch also logs JSON
                // errors raised inside the subclass implementation, not just parsing errors.
                try {
                    GetVolumeParam param = GetVolumeParam.fromJson(request.getParams());
                    getVolume(param, responseSender);

                } catch (JSONException e) {
                    Logger.error(TAG, "[AudioControl -> getVolume]: exception", e);
                }
            }
        };

        RequestHandler<QueryMuteStatusResult> queryMuteStatusRequestHandler = new RequestHandler<QueryMuteStatusResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortQueryMuteStatus(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<QueryMuteStatusResult> responseSender) {
                queryMuteStatus(responseSender);
            }
        };

        RequestHandler<QueryAudioStreamTypeResult> queryAudioStreamTypeRequestHandler = new RequestHandler<QueryAudioStreamTypeResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortQueryAudioStreamType(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<QueryAudioStreamTypeResult> responseSender) {
                try {
                    QueryAudioStreamTypeParam param = QueryAudioStreamTypeParam.fromJson(request.getParams());
                    queryAudioStreamType(param, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AudioControl -> queryAudioStreamType]: exception", e);
                }
            }
        };

        // setVolume and controlVolume reply with a plain BaseResult and carry no domain-specific
        // payload.
        RequestHandler<BaseResult> setVolumeRequestHandler = new RequestHandler<BaseResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortSetVolume(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                try {
                    SetVolumeParam param = SetVolumeParam.fromJson(request.getParams());
                    setVolume(param, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AudioControl -> setVolume]: exception", e);
                }
            }
        };

        RequestHandler<BaseResult> controlVolumeRequestHandler = new RequestHandler<BaseResult>() {
            @Override
            public boolean onAbort(IRequest request) {
                return abortControlVolume(request.getId());
            }

            @Override
            public void onHandle(IRequest request, IResponseSender<BaseResult> responseSender) {
                // controlVolume also declares JSONException, so errors from the implementation end
                // here too and are only logged.
                try {
                    ControlVolumeParam param = ControlVolumeParam.fromJson(request.getParams());
                    controlVolume(param, responseSender);
                } catch (JSONException e) {
                    Logger.error(TAG, "[AudioControl -> controlVolume]: exception", e);
                }
            }
        };

        // Keys must match the request names sent by the caller exactly. A name with no entry here
        // has no handler in this domain.
        requestHandlerMap.put(AudioControlRequestsEnum.GET_ACTIVE_MEDIA_TYPE_BEFORE_CONVERSATION, getActiveMediaTypeBeforeConversationRequestHandler);
        requestHandlerMap.put(AudioControlRequestsEnum.GET_MEDIA_STATE_BEFORE_CONVERSATION, getMediaStateBeforeConversationRequestHandler);
        requestHandlerMap.put(AudioControlRequestsEnum.GET_VOLUME, getVolumeRequestHandler);
        requestHandlerMap.put(AudioControlRequestsEnum.QUERY_MUTE_STATUS, queryMuteStatusRequestHandler);
        requestHandlerMap.put(AudioControlRequestsEnum.QUERY_AUDIO_STREAM_TYPE, queryAudioStreamTypeRequestHandler);
        requestHandlerMap.put(AudioControlRequestsEnum.SET_VOLUME, setVolumeRequestHandler);
        requestHandlerMap.put(AudioControlRequestsEnum.CONTROL_VOLUME, controlVolumeRequestHandler);
    }

    /**
     * Handle getActiveMediaTypeBeforeConversation request handler
     *
     * @param responseSender allows to send response to the request
     */
    public abstract void getActiveMediaTypeBeforeConversation(IResponseSender<GetActiveMediaTypeBeforeConversationResult> responseSender);

    /**
     * Handle getMediaStateBeforeConversation request handler
     *
     * @param param          param of the getMediaStateBeforeConversation request
     * @param responseSender allows to send response to the request
     */
    public abstract void getMediaStateBeforeConversation(GetMediaStateBeforeConversationParam param, IResponseSender<GetMediaStateBeforeConversationResult> responseSender);

    /**
     * Handle getVolume request handler
     *
     * @param param          param of the getVolume request
     * @param responseSender allows to send response to the request
     */
    public abstract void getVolume(GetVolumeParam param, IResponseSender<GetVolumeResult> responseSender) throws JSONException;

    /**
     * Handle queryMuteStatus request handler
     *
     * @param responseSender allows to send response to the request
     */
    public abstract void queryMuteStatus(IResponseSender<QueryMuteStatusResult> responseSender);

    /**
     * Handle queryAudioStreamType request handler
     *
     * @param param          param of the queryAudioStreamType request
     * @param responseSender allows to send response to the request
     */
    public abstract void queryAudioStreamType(QueryAudioStreamTypeParam param, IResponseSender<QueryAudioStreamTypeResult> responseSender);

    /**
     * Handle setVolume request handler
     *
     * @param param          param of the setVolume request
     * @param responseSender allows to send response to the request
     */
    public abstract void setVolume(SetVolumeParam param, IResponseSender<BaseResult> responseSender);

    /**
     * Handle controlVolume request handler
     *
     * @param param          param of the controlVolume request
     * @param responseSender allows to send response to the request
     */
    public abstract void controlVolume(ControlVolumeParam param, IResponseSender<BaseResult> responseSender) throws JSONException;

    /**
     * Used to abort a request of domain AudioControl
     *
     * @param requestId Request ID
     * @return If the domain AudioControl request has ended
     */
    public boolean abortGetActiveMediaTypeBeforeConversation(long requestId) {
        // By default the request is reported as ended and nothing is cancelled. Override this to
        // stop work tied to requestId.
        return true;
    }

    /**
     * Used to abort a request of domain AudioControl
     *
     * @param requestId Request ID
     * @return If the domain AudioControl request has ended
     */
    public boolean abortGetMediaStateBeforeConversation(long requestId) {
        // Same default as the other abort methods: reports ended, cancels nothing.
        return true;
    }

    /**
     * Used to abort a request of domain AudioControl
     *
     * @param requestId Request ID
     * @return If the domain AudioControl request has ended
     */
    public boolean abortGetVolume(long requestId) {
        return true;
    }

    /**
     * Used to abort a request of domain AudioControl
     *
     * @param requestId Request ID
     * @return If the domain AudioControl request has ended
     */
    public boolean abortQueryMuteStatus(long requestId) {
        return true;
    }

    /**
     * Used to abort a request of domain AudioControl
     *
     * @param requestId Request ID
     * @return If the domain AudioControl request has ended
     */
    public boolean abortQueryAudioStreamType(long requestId) {
        return true;
    }

    /**
     * Used to abort a request of domain AudioControl
     *
     * @param requestId Request ID
     * @return If the domain AudioControl request has ended
     */
    public boolean abortSetVolume(long requestId) {
        return true;
    }

    /**
     * Used to abort a request of domain AudioControl
     *
     * @param requestId Request ID
     * @return If the domain AudioControl request has ended
     */
    public boolean abortControlVolume(long requestId) {
        // Every abort method in this class has this default, so a subclass must override each
        // request it can actually cancel.
        return true;
    }

}
