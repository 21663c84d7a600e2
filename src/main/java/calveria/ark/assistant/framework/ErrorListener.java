/*
 * Single-method callback that receives the details of a fatal error.
 */
package calveria.ark.assistant.framework;

import calveria.ark.assistant.framework.data.FatalErrorInfo;

public interface ErrorListener {
    void onError(FatalErrorInfo errorInfo);
}
