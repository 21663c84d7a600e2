package calveria.ark.assistant.framework.prompter;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.framework.data.ErrorCode;

/**
 * Base prompter interface
 */
public interface BasePrompter {
    /**
     * Provide the prompter instance.
     *
     * @return The prompter instance used by this prompter.
     */
    PrompterInstance getPrompterInstance();

    /**
     * Set parameter to the prompter instance.
     *
     * @param type Prompter parameter
     * @param value Parameter value
     * @return Runtime result. If succeed, nothing is returned.
     */
    Result<Void, ErrorCode> setPrompterParameter(PrompterParameterType type, int value);
}
