package calveria.ark.assistant.core.dcc;

import androidx.annotation.NonNull;

/**
 * Defines the public interface of dynamic content update.
 *
 * @param <T> The type of the dynamic content.
 */
public interface IDCUpdater<T>
{
   /**
    * Starts an update task with specified contentType.
    * @param contentType      The content type indicates the type of DCC functionality.
    * @param deviceId         The uuid of the device.
    * @param dccCallback         IDCCallback<T>
    */
   void getContent(@NonNull String contentType, @NonNull String deviceId, @NonNull IDCCallback<T> dccCallback);

   /**
    * Destroys the resources used by the DCUpdater.
    */
   void destroy();
}
