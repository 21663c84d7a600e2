/*
 * Completes an updateCloudRequestParam call whose payload arrived in parts. After assembly, the
 * string is passed to the framework together with the group name and the CloudRequestParamType
 * captured when the first part's listener was created. The framework's result is then mapped onto
 * the caller's callback. An assembly failure reports UNKNOWN and nothing reaches the framework.
 */
package calveria.ark.assistant.service;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.Framework;
import calveria.ark.assistant.framework.data.CloudRequestParamType;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.IAssemblerListener;

class UpdateCloudRequestParamAssemblerListener implements IAssemblerListener<String> {
  final AssistantImpl assistant;
  final ICallback callback;
  final String groupName;
  final CloudRequestParamType cloudRequestParamType;

  public UpdateCloudRequestParamAssemblerListener(
      AssistantImpl assistant,
      ICallback callback,
      String groupName,
      CloudRequestParamType cloudRequestParamType) {
    this.assistant = assistant;
    this.callback = callback;
    this.groupName = groupName;
    this.cloudRequestParamType = cloudRequestParamType;
  }

  /**
   * The framework is looked up when the payload completes; if a destroy cleared it meanwhile, the
   * callback gets UNKNOWN. The parameter type is forwarded unchanged, without any check here.
   */
  @Override
  public void onFinal(String data) {
    Framework framework = assistant.mFramework;
    if (framework == null) {
      Logger.error(AssistantImpl.TAG, Utils.format2Argv("updateCloudRequestParam", "framework is null"));
      AssistantImpl.notifyError("updateCloudRequestParam", ErrorCode.UNKNOWN, callback);
      return;
    }

    framework.updateCloudRequestParam(
        groupName,
        cloudRequestParamType,
        data,
        result -> {
          if (result.isSuccess()) {
            AssistantImpl.notifySuccess("updateCloudRequestParam", callback);
          } else {
            AssistantImpl.notifyError(
                "updateCloudRequestParam", (ErrorCode) result.getErrorCode(), callback);
          }
        });
  }

  /**
   * Assembly failed: only UNKNOWN is reported, with no framework call.
   */
  @Override
  public void onError() {
    AssistantImpl.notifyError("updateCloudRequestParam", ErrorCode.UNKNOWN, callback);
  }
}
