/*
 * Receives the app-event payload once all its parts have been assembled. It passes the payload to
 * the framework's sendAppEvent under the group name captured at construction and answers the
 * caller's callback from the framework's result. If assembly fails, the callback gets UNKNOWN
 * instead.
 */
package calveria.ark.assistant.service;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.Framework;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.IAssemblerListener;

class SendAppEventAssemblerListener implements IAssemblerListener<String> {
  final AssistantImpl assistant;
  final ICallback callback;
  final String groupName;

  public SendAppEventAssemblerListener(AssistantImpl assistant, ICallback callback, String groupName) {
    this.assistant = assistant;
    this.callback = callback;
    this.groupName = groupName;
  }

  /**
   * mFramework is read when the payload is complete, not when the first part arrived. A destroy in
   * between therefore yields UNKNOWN instead of a call on a dropped framework.
   */
  @Override
  public void onFinal(String data) {
    Framework framework = assistant.mFramework;
    if (framework == null) {
      Logger.error(AssistantImpl.TAG, Utils.format2Argv("sendAppEvent", "framework is null"));
      AssistantImpl.notifyError("sendAppEvent", ErrorCode.UNKNOWN, callback);
      return;
    }
    framework.sendAppEvent(
        groupName,
        data,
        result -> {
          if (result.isSuccess()) {
            AssistantImpl.notifySuccess("sendAppEvent", callback);
          } else {
            AssistantImpl.notifyError("sendAppEvent", (ErrorCode) result.getErrorCode(), callback);
          }
        });
  }

  /**
   * Called when the parts cannot be assembled; this listener sends nothing and the callback
   * receives UNKNOWN.
   */
  @Override
  public void onError() {
    AssistantImpl.notifyError("sendAppEvent", ErrorCode.UNKNOWN, callback);
  }
}
