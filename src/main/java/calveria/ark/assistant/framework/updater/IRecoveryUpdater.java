/*
 * Declares stop, resume and abort operations that take no attribute, each reporting its outcome
 * through an IResultCallback typed with Void and ErrorCode.
 */
package calveria.ark.assistant.framework.updater;

import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.framework.data.ErrorCode;

public interface IRecoveryUpdater {
    public void stopUpdate(IResultCallback<Void, ErrorCode> callback);

    public void resumeUpdate(IResultCallback<Void, ErrorCode> callback);

    public void abortUpdate(IResultCallback<Void, ErrorCode> callback);
}
