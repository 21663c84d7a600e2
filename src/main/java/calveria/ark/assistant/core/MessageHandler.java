/*
 * Routes incoming request JSON strings to registered request handlers. Handlers are looked up
 * first by domain and then by request name, with "*" entries serving as fallbacks at each level.
 * handleRequest parses the JSON, builds an immutable Request and a ResponseSender, then runs the
 * handler's onHandle on a thread pool, so it returns before the handler finishes.
 * handleAbortRequest does the same lookup but calls onAbort on the caller's thread and returns its
 * result. The handler maps come from the constructor and are shared with the caller; destroy
 * clears them and shuts the pool down, after which both entry points log and return at the
 * empty-map check.
 */
package calveria.ark.assistant.core;

import android.text.TextUtils;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponse;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.ipcstring.StringSplitter;
import calveria.ark.assistant.service.IAssistant;
import calveria.ark.assistant.service.ICallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHandler {

    private static final String TAG = MessageHandler.class.getSimpleName();
    /**
     * Key used at both lookup levels: a map stored under "*" catches domains with no map of their
     * own, and a handler stored under "*" catches request names with no handler of their own in
     * the chosen domain map.
     */
    private static final String DOMAIN_REQUEST_WILDCARD_SYMBOL = "*";

    /**
     * Final, so destroy can shut it down even though the other fields are nulled there.
     */
    private final ExecutorService mExecutorService;

    private IAssistant mAssistant;
    private Map<String, Domain> mDomainMap;
    /**
     * The outer key is the domain and the inner key is the request name; for example "music" then
     * "play" selects the handler for a play request in the music domain.
     */
    private Map<String, Map<String, RequestHandler<? extends BaseResult>>> mDomainRequestHandlerMap;

    public MessageHandler(IAssistant assistant, Map<String, Domain> domainMap,
            Map<String, Map<String, RequestHandler<? extends BaseResult>>>
                    domainRequestHandlerMap) {
        mAssistant = assistant;
        mDomainMap = domainMap;
        mDomainRequestHandlerMap = domainRequestHandlerMap;
        // The LinkedBlockingQueue has no capacity bound, so it never rejects a task.
        // ThreadPoolExecutor only adds threads above the core size when the queue rejects a task,
        // so at most 4 handlers run at once and further tasks wait in the queue.
        mExecutorService =
                new ThreadPoolExecutor(4, 60, 60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(), new ThreadFactoryImpl());
    }

    /**
     * Tries the exact request name first, then "*" in the same map, and returns null if neither is
     * present. For example, with {"play": A, "*": B}, "stop" yields B; without the "*" entry it
     * yields null and the caller logs and drops the request.
     */
    private static RequestHandler<? extends BaseResult> getRequestHandler(
            final String requestName,
            final Map<String, RequestHandler<? extends BaseResult>>
                    requestHandlerMap) {
        RequestHandler<? extends BaseResult> requestHandler = requestHandlerMap.get(requestName);
        if (requestHandler == null) {
            requestHandler = requestHandlerMap.get(DOMAIN_REQUEST_WILDCARD_SYMBOL);
        }
        return requestHandler;
    }

    /**
     * Same two-step lookup one level up. An unknown domain falls back to the "*" domain map, or to
     * null if there is none.
     */
    private static Map<String, RequestHandler<? extends BaseResult>> getRequestHandlerMap(
            final Map<String, Map<String, RequestHandler<? extends BaseResult>>>
                    domainRequestHandlerMap, final String domain) {
        Map<String, RequestHandler<? extends BaseResult>> requestHandlerMap =
                domainRequestHandlerMap.get(domain);
        if (requestHandlerMap == null) {
            requestHandlerMap =
                    domainRequestHandlerMap.get(DOMAIN_REQUEST_WILDCARD_SYMBOL);
        }
        return requestHandlerMap;
    }

    /**
     * Takes the handler as a raw type so the call compiles whatever result type the handler was
     * declared with; the resulting unchecked warning is suppressed. Called on a pool thread.
     */
    @SuppressWarnings("unchecked")
    private static void runHandler(final RequestHandler requestHandler,
            final Request request, final IResponseSender sender) {
        requestHandler.onHandle(request, sender);
    }

    /**
     * Clears the very map instances handed to the constructor, so the caller's maps are emptied
     * too. ExecutorService.shutdown lets tasks already queued run to completion but accepts no new
     * ones.
     */
    public void destroy() {
        mAssistant = null;
        if (mDomainRequestHandlerMap != null) {
            mDomainRequestHandlerMap.clear();
            mDomainRequestHandlerMap = null;
        }
        if (mDomainMap != null) {
            mDomainMap.clear();
            mDomainMap = null;
        }

        mExecutorService.shutdown();
    }

    /**
     * Every early exit, including empty input, malformed JSON, a missing domain or name, or no
     * matching handler, returns true. Only the handler's onAbort can produce false.
     */
    public boolean handleAbortRequest(final String requestJson) {
        if (TextUtils.isEmpty(requestJson)) {
            Logger.error(TAG, "handleAbortRequest: jsonData is null");
            return true;
        }

        // A parse failure only logs and leaves jsonObject null, which the check below turns into
        // the early return.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(requestJson);
        } catch (JSONException e) {
            Logger.error(TAG, "handleAbortRequest: parse json exception", e);
        }

        if (jsonObject == null) {
            return true;
        }

        final String domain = jsonObject.optString("domain");
        final String requestName = jsonObject.optString("name");
        // A request without an "id" field carries -1.
        final long id = jsonObject.optLong("id", -1);

        // The summary line is logged only when Utils.isSameProcess() reports false.
        if (!Utils.isSameProcess()) {
            Logger.info(TAG, "handleAbortRequest: " + Utils.buildMessageLog(id, "", "", domain, requestName));
        }

        if (TextUtils.isEmpty(domain)) {
            Logger.error(TAG, "handleAbortRequest: domain name is null");
            return true;
        }

        if (TextUtils.isEmpty(requestName)) {
            Logger.error(TAG, "handleAbortRequest: requestName is null");
            return true;
        }

        if (mDomainRequestHandlerMap == null || mDomainRequestHandlerMap.isEmpty()) {
            Logger.error(TAG, "handleAbortRequest: domain map is empty");
            return true;
        }

        final Map<String, RequestHandler<? extends BaseResult>> requestHandlerMap =
                getRequestHandlerMap(mDomainRequestHandlerMap, domain);
        if (requestHandlerMap == null) {
            Logger.error(TAG, "handleAbortRequest: domain is not registered");
            return true;
        }

        final RequestHandler<? extends BaseResult> requestHandler = getRequestHandler(requestName,
                requestHandlerMap);
        if (requestHandler == null) {
            Logger.error(TAG, "handleAbortRequest: request handler is not registered");
            return true;
        }

        // The abort Request gets no group name or zone, so getGroupName and getZone return null
        // for it.
        final JSONObject params = jsonObject.optJSONObject("params");
        final String dialogSessionId = jsonObject.optString("dialog_session_id");
        final List<String> parallelDialogSessionIds =
                Utils.getParallelDialogSessionIds(jsonObject);
        final Request request = Request.newBuilder().setId(id).setName(requestName).setDomain(domain)
                .setRequestJson(requestJson).setParams(params).setDialogSessionId(dialogSessionId)
                .setParallelDialogSessionIds(parallelDialogSessionIds).build();
        Logger.warn(TAG, "handleAbortRequest: begin");
        // Runs synchronously on the calling thread, unlike onHandle, so this method blocks until
        // the handler decides.
        final boolean isAborted = requestHandler.onAbort(request);
        Logger.warn(TAG, Utils.format("handleAbortRequest: end, isAborted = %s", isAborted));
        return isAborted;
    }

    /**
     * Returns nothing; every failure before dispatch is only logged, and the handler's outcome
     * reaches the assistant through the ResponseSender.
     */
    public void handleRequest(final String groupName, final String zone, final String requestJson) {
        if (TextUtils.isEmpty(requestJson)) {
            Logger.error(TAG, "handleRequest: jsonData is null");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(requestJson);

            final String domain = jsonObject.optString("domain");
            final String requestName = jsonObject.optString("name");
            // A missing "id" becomes -1, and that id is echoed back in every response built by
            // ResponseSender.send.
            final long id = jsonObject.optLong("id", -1);

            if (!Utils.isSameProcess()) {
                Logger.debug(TAG, Utils.format("handleRequest: %s", requestJson));
                Logger.info(TAG,
                        Utils.format("handleRequest: %s", Utils.buildMessageLog(id, groupName, zone, domain, requestName)));
            }

            if (TextUtils.isEmpty(domain)) {
                Logger.error(TAG, "handleRequest: domain name is null");
                return;
            }

            if (TextUtils.isEmpty(requestName)) {
                Logger.error(TAG, "handleRequest: requestName is null");
                return;
            }

            if (mDomainRequestHandlerMap == null || mDomainRequestHandlerMap.isEmpty()) {
                Logger.error(TAG, "handleRequest: domain map is empty");
                return;
            }

            final Map<String, RequestHandler<? extends BaseResult>> requestHandlerMap =
                    getRequestHandlerMap(mDomainRequestHandlerMap, domain);
            if (requestHandlerMap == null) {
                Logger.error(TAG, "handleRequest: domain is not registered");
                return;
            }

            final RequestHandler<? extends BaseResult> requestHandler = getRequestHandler(requestName,
                    requestHandlerMap);
            if (requestHandler == null) {
                Logger.error(TAG, "handleRequest: request handler is not registered");
                return;
            }

            // optJSONObject returns null when "params" is absent or not an object, so handlers may
            // receive null params.
            final JSONObject params = jsonObject.optJSONObject("params");
            final String dialogSessionId = jsonObject.optString("dialog_session_id");
            final List<String> parallelDialogSessionIds =
                    Utils.getParallelDialogSessionIds(jsonObject);

            final Request request = Request.newBuilder().setId(id).setGroupName(groupName).setZone(zone).setName(requestName).setDomain(domain)
                    .setRequestJson(requestJson).setParams(params).setDialogSessionId(dialogSessionId)
                    .setParallelDialogSessionIds(parallelDialogSessionIds).build();
            // The sender captures the current assistant; if that is null, ResponseSender.send logs
            // and drops every response.
            final ResponseSender sender = new ResponseSender(request, mAssistant);

            // The handler runs on a pool thread, so this method returns before onHandle completes.
            mExecutorService.execute(() -> runHandler(requestHandler, request, sender));
        } catch (JSONException e) {
            Logger.error(TAG, "handleRequest: parse json exception", e);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked", "WeakerAccess"})
    public static class ResponseSender implements IResponseSender<BaseResult> {
        private final IRequest mRequest;
        private final IAssistant mAssistant;

        public ResponseSender(final IRequest request, final IAssistant assistant) {
            mRequest = request;
            mAssistant = assistant;
        }

        @Override
        public IRequest getRequest() {
            return mRequest;
        }

        // Sends one part, tagged with the request's group name and the part's totalSize and index.
        // Errors reported through the callback are only logged and success is ignored. Exceptions
        // from the call are caught so they do not propagate into the splitter's callback.
        private void sendResponseInternal(String name, String jsonData, int totalSize, int index) {
            try {
                mAssistant.sendResponse(mRequest.getGroupName(), name, jsonData, totalSize, index,
                        new ICallback.Stub() {
                            @Override
                            public void onSuccess(String value) {

                            }

                            @Override
                            public void onError(ErrorCode errorCode, String message) {
                                Logger.error(TAG, Utils.format(
                                        "sendResponse: errorCode = %s, errorMessage = %s", errorCode,
                                        message));
                            }
                        });
            } catch (Exception e) {
                Logger.error(TAG, "sendResponse: send response exception", e);
            }
        }

        @Override
        public String toString() {
            return Utils.buildMessageLog(mRequest.getId(), mRequest.getGroupName(), mRequest.getZone(),
                    mRequest.getDomainName(), mRequest.getName());
        }

        @Override
        public void send(IResponse<BaseResult> response) {
            if (mAssistant == null) {
                Logger.error(TAG, Utils.format("sendResponse: remote assistant is null, %s", this));
                return;
            }
            if (response == null) {
                throw new NullPointerException("The response cannot be null, " + this);
            }

            try {
                // Wraps the response's own JSON together with the originating request's id and
                // name.
                final String responseJson = Utils.createResponseJson(mRequest.getId(),
                        mRequest.getName(), response.toJsonString());
                if (!Utils.isSameProcess()) {
                    Logger.debug(TAG, Utils.format("sendResponse: %s", responseJson));
                }
                Logger.info(TAG, Utils.format("sendResponse: %s", this));
                // The response is sent in parts, one call per part
                (new StringSplitter()).split(responseJson,
                        (name, jsonData, totalSize, index) -> sendResponseInternal(name, jsonData, totalSize, index));
            } catch (Exception e) {
                Logger.error(TAG, "sendResponse: exception", e);
            }
        }
    }

    /**
     * Immutable snapshot of one parsed request. toJsonString returns the original request string
     * unchanged rather than serialising the fields again.
     */
    public static class Request implements IRequest {
        private final String mGroupName;
        private final String mZone;
        private final String mName;
        private final String mDomain;
        private final JSONObject mParams;
        private final String mRequestJson;
        private final long mId;
        private final String mDialogSessionId;
        /**
         * Holds the same list reference the builder was given.
         */
        private final List<String> mParallelDialogSessionIds;

        private Request(final Builder builder) {
            mId = builder.mId;
            mGroupName = builder.mGroupName;
            mZone = builder.mZone;
            mName = builder.mName;
            mDomain = builder.mDomain;
            mParams = builder.mParams;
            mRequestJson = builder.mRequestJson;
            mDialogSessionId = builder.mDialogSessionId;
            mParallelDialogSessionIds = builder.mParallelDialogSessionIds;
        }

        @Override
        public long getId() {
            return mId;
        }

        @Override
        public String getGroupName() {
            return mGroupName;
        }

        @Override
        public String getZone() {
            return mZone;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getDomainName() {
            return mDomain;
        }

        @Override
        public JSONObject getParams() {
            return mParams;
        }

        @Override
        public String getDialogSessionId() {
            return mDialogSessionId;
        }

        @Override
        public List<String> getParallelDialogSessionIds() {
            return mParallelDialogSessionIds;
        }

        @Override
        public String toJsonString() {
            return mRequestJson;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Every field is optional. Unset strings and params stay null, the id stays 0, and the
         * dialog session list stays empty unless replaced.
         */
        public static final class Builder {
            private long mId;
            private String mGroupName;
            private String mZone;
            private String mName;
            private String mDomain;
            private JSONObject mParams;
            private String mRequestJson;
            private String mDialogSessionId;
            /**
             * Starts as an empty list; setParallelDialogSessionIds replaces it with whatever is
             * passed, including null.
             */
            private List<String> mParallelDialogSessionIds = new ArrayList<>();

            private Builder() {

            }

            public Request build() {
                return new Request(this);
            }

            public Builder setDialogSessionId(String dialogSessionId) {
                mDialogSessionId = dialogSessionId;
                return this;
            }

            public Builder setDomain(String domain) {
                mDomain = domain;
                return this;
            }

            public Builder setGroupName(String groupName) {
                mGroupName = groupName;
                return this;
            }

            public Builder setId(long id) {
                mId = id;
                return this;
            }

            public Builder setName(String name) {
                mName = name;
                return this;
            }

            public Builder setParallelDialogSessionIds(List<String> parallelDialogSessionIds) {
                mParallelDialogSessionIds = parallelDialogSessionIds;
                return this;
            }

            public Builder setParams(JSONObject params) {
                mParams = params;
                return this;
            }

            public Builder setRequestJson(String requestJson) {
                mRequestJson = requestJson;
                return this;
            }

            public Builder setZone(String zone) {
                mZone = zone;
                return this;
            }
        }
    }

    /**
     * Extends AtomicLong so the factory itself serves as the per-pool thread counter. The first
     * factory created in the process gets the prefix "ca-p-1-t-" and names its threads
     * "ca-p-1-t-0", "ca-p-1-t-1", and so on; the next factory uses "ca-p-2-t-".
     */
    public final static class ThreadFactoryImpl extends AtomicLong implements ThreadFactory {
        /**
         * Shared by all factories, so each pool gets a distinct number starting at 1.
         */
        private static final AtomicInteger POOL_NUM = new AtomicInteger(1);
        private final String mNamePrefix;

        public ThreadFactoryImpl() {
            mNamePrefix = "ca-p-" + POOL_NUM.getAndIncrement() + "-t-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // getAndIncrement starts from AtomicLong's initial 0, so the first thread gets suffix
            // 0.
            return new Thread(r, mNamePrefix + getAndIncrement());
        }
    }
}
