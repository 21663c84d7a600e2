/*
 * Takes the list of dynamic words assembled from list parts and hands it to the framework's
 * setDynamicWords for the captured group name. It reports the framework's result to the caller's
 * callback. If assembly fails, the callback receives UNKNOWN without any framework call.
 */
package calveria.ark.assistant.service;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.Framework;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.IAssemblerListener;

import java.util.List;

class SetDynamicWordsAssemblerListener implements IAssemblerListener<List<String>> {
  final AssistantImpl assistant;
  final ICallback callback;
  final String groupName;

  public SetDynamicWordsAssemblerListener(AssistantImpl assistant, ICallback callback, String groupName) {
    this.assistant = assistant;
    this.callback = callback;
    this.groupName = groupName;
  }

  /**
   * mFramework is read only when the whole list is available, so a framework destroyed between
   * parts gives UNKNOWN rather than a call on a dropped instance.
   */
  @Override
  public void onFinal(List<String> data) {
    Framework framework = assistant.mFramework;
    if (framework == null) {
      Logger.error(AssistantImpl.TAG, Utils.format2Argv("setDynamicWords", "framework is null"));
      AssistantImpl.notifyError("setDynamicWords", ErrorCode.UNKNOWN, callback);
      return;
    }

    framework.setDynamicWords(
        groupName,
        data,
        result -> {
          if (result.isSuccess()) {
            AssistantImpl.notifySuccess("setDynamicWords", callback);
          } else {
            AssistantImpl.notifyError("setDynamicWords", (ErrorCode) result.getErrorCode(), callback);
          }
        });
  }

  /**
   * Invoked when the list parts cannot be assembled; the callback gets UNKNOWN.
   */
  @Override
  public void onError() {
    AssistantImpl.notifyError("setDynamicWords", ErrorCode.UNKNOWN, callback);
  }
}
