package calveria.ark.assistant.api;

import calveria.ark.assistant.core.JsonCompliant;

/**
 * A response to an {@link IRequest}.
 */
public interface IResponse<T extends BaseResult> extends JsonCompliant {

    /**
     * Set result code for the current response.
     * @param code The result code.
     */
    void setResultCode(String code);

    /**
     * Set readable message for the current response.
     * @param msg readable message
     */
    void setErrorMessage(String msg);

    /**
     * Set data to the current response.
     * @param data The data.
     */
    void setData(T data);
}
