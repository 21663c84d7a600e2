package calveria.ark.assistant.api.hmi;

import calveria.ark.assistant.api.Activated;
import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.notification.NotificationListener;

/**
 * Receives both notifications and requests; unlike a notification, each request is answered
 * through its response sender.
 */
public interface HmiListener extends NotificationListener, Activated {
    /**
     * Handles an incoming request; the result is returned through the response sender.
     */
    void onRequest(IRequest request, IResponseSender<BaseResult> responseSender);
}
