/*
 * Shared base for the observers. onContentChanged logs the content type and device uuid, then
 * forwards both to the ArkAssistant singleton.
 */
package calveria.ark.assistant.api.dynamic.observer;

import calveria.ark.assistant.api.ArkAssistant;
import calveria.ark.assistant.api.IObserver;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

public abstract class BaseObserver<T> implements IObserver<T> {
    private static final String TAG = "BaseObserver";

    /**
     * Device uuid passed with every notification sent by the observers shown here.
     */
    public static final String DEFAULT_DEVICE_UUID = "default";

    @Override
    public void onContentChanged(String contentType, String deviceUuid) {
        Logger.info(TAG, Utils.format("onContentChanged: contentType: %s has been changed.", contentType));
        ArkAssistant.get().notifyContentChanged(contentType, deviceUuid);
    }
}
