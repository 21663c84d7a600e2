/*
 * Receives a response payload after its parts have been joined and sends it to the framework's
 * sendResponse under the group name captured at construction. The caller's callback then learns
 * success or the framework's error code. If assembly fails, UNKNOWN is reported and nothing is
 * sent.
 */
package calveria.ark.assistant.service;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.Framework;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.IAssemblerListener;

class SendResponseAssemblerListener implements IAssemblerListener<String> {
  final AssistantImpl assistant;
  final ICallback callback;
  final String groupName;

  public SendResponseAssemblerListener(AssistantImpl assistant, ICallback callback, String groupName) {
    this.assistant = assistant;
    this.callback = callback;
    this.groupName = groupName;
  }

  /**
   * The framework reference is taken at completion time, so a destroy that happened while parts
   * were still arriving is reported as UNKNOWN.
   */
  @Override
  public void onFinal(String data) {
    Framework framework = assistant.mFramework;
    if (framework == null) {
      Logger.error(AssistantImpl.TAG, Utils.format2Argv("sendResponse", "framework is null"));
      AssistantImpl.notifyError("sendResponse", ErrorCode.UNKNOWN, callback);
      return;
    }
    framework.sendResponse(
        groupName,
        data,
        result -> {
          if (result.isSuccess()) {
            AssistantImpl.notifySuccess("sendResponse", callback);
          } else {
            AssistantImpl.notifyError("sendResponse", (ErrorCode) result.getErrorCode(), callback);
          }
        });
  }

  /**
   * Assembly failed: the callback receives UNKNOWN and this listener never calls the framework.
   */
  @Override
  public void onError() {
    AssistantImpl.notifyError("sendResponse", ErrorCode.UNKNOWN, callback);
  }
}
