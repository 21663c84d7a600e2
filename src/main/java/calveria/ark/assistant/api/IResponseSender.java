package calveria.ark.assistant.api;

/**
 * ResponseSender is responsible for sending an instance of Response to the platform after it's
 * obtained a Request.
 *
 * @param <T> The extends {@link BaseResult}.
 */
public interface IResponseSender<T extends BaseResult> {

    /**
     * Send response to the platform.
     *
     * @param response The {@link IResponse}.
     */
    void send(IResponse<T> response);

    /**
     * Get current request.
     *
     * @return The {@link IRequest}.
     */
    IRequest getRequest();
}
