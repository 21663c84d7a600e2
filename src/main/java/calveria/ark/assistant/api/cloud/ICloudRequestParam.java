package calveria.ark.assistant.api.cloud;

import calveria.ark.assistant.core.JsonCompliant;
import calveria.ark.assistant.framework.data.CloudRequestParamType;

/**
 * The ICloudRequestParam interface defines the contract for cloud request parameters.
 */
public interface ICloudRequestParam extends JsonCompliant {

    /**
     * Get the type of the cloud request parameter.
     *
     * @return The cloud request parameter type.
     * @see CloudRequestParamType
     */
    CloudRequestParamType getCloudRequestParamType();
}
