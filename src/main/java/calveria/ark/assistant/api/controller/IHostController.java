package calveria.ark.assistant.api.controller;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponse;
import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;

/**
 * The controller the host app hands to startVoiceAssistant: it loads the app's domains
 * (IController), gives the provider of dynamic content (contacts, music, apps ...) and answers
 * requests that no domain handles. A null provider or response means "none".
 */
public interface IHostController extends IController {

    IDynamicContentProvider loadDynamicContentProvider();

    IResponse<BaseResult> onUnhandledRequest(IRequest request);
}
