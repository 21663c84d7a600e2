package calveria.ark.assistant.api.controller;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;

/**
 * Handles one named request of a domain. onHandle answers through the sender (possibly later, on
 * another thread); onAbort is called when the dialog engine withdraws the request and returns
 * whether the handler stopped it (by default it did not).
 */
public interface RequestHandler<T extends BaseResult> {

    void onHandle(IRequest request, IResponseSender<T> sender);

    default boolean onAbort(IRequest request) {
        return false;
    }
}
