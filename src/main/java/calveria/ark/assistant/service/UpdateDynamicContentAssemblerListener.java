/*
 * Completes an updateDynamicContent call whose content arrived as list parts. The assembled list
 * is sent to the framework with the group name, content type and device uuid captured at
 * construction. The caller's callback receives success or the framework's error code. If the parts
 * cannot be assembled, the callback gets UNKNOWN.
 */
package calveria.ark.assistant.service;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.Framework;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.IAssemblerListener;

import java.util.List;

class UpdateDynamicContentAssemblerListener implements IAssemblerListener<List<String>> {
  final AssistantImpl assistant;
  final ICallback callback;
  final String groupName;
  final String contentType;
  final String deviceUuid;

  public UpdateDynamicContentAssemblerListener(
      AssistantImpl assistant,
      ICallback callback,
      String groupName,
      String contentType,
      String deviceUuid) {
    this.assistant = assistant;
    this.callback = callback;
    this.groupName = groupName;
    this.contentType = contentType;
    this.deviceUuid = deviceUuid;
  }

  /**
   * The framework reference is read at completion time, so a destroy between parts ends in
   * UNKNOWN. contentType and deviceUuid are forwarded as given, even if null.
   */
  @Override
  public void onFinal(List<String> data) {
    Framework framework = assistant.mFramework;
    if (framework == null) {
      Logger.error(AssistantImpl.TAG, Utils.format2Argv("updateDynamicContent", "framework is null"));
      AssistantImpl.notifyError("updateDynamicContent", ErrorCode.UNKNOWN, callback);
      return;
    }

    framework.updateDynamicContent(
        groupName,
        contentType,
        deviceUuid,
        data,
        result -> {
          if (result.isSuccess()) {
            AssistantImpl.notifySuccess("updateDynamicContent", callback);
          } else {
            AssistantImpl.notifyError(
                "updateDynamicContent", (ErrorCode) result.getErrorCode(), callback);
          }
        });
  }

  /**
   * Called on assembly failure; the callback receives UNKNOWN and no content is sent.
   */
  @Override
  public void onError() {
    AssistantImpl.notifyError("updateDynamicContent", ErrorCode.UNKNOWN, callback);
  }
}
