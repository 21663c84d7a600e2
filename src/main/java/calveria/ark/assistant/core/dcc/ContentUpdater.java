package calveria.ark.assistant.core.dcc;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.List;

/**
 * Defines the implementation of updating dynamic content in the new thread.
 */
public final class ContentUpdater extends AsyncDCUpdater
{
   private static final String TAG = "ContentUpdater";

   public ContentUpdater(IDynamicContentProvider dynamicContentProvider)
   {
      super(dynamicContentProvider);
   }

   /**
    * @param contentType        The content type indicates the type of DCC functionality.
    * @param deviceUuid         The uuid of the device which calls this method.
    * @param provider           The specified IDynamicContentProvider implementation.
    * @param cancellationSignal This can be used by a provider to abort any work that it is
    *                           currently doing on behalf of the method.
    * @return The dynamic content returned by the provider, may be null.
    */
   @Override
   public List<String> getContent(@NonNull String contentType, @NonNull String deviceUuid,
                                     @NonNull IDynamicContentProvider provider, @NonNull CancellationSignal cancellationSignal)
   {
      // The provider's list is passed through with no filtering or formatting; null reaches the
      // callback as null.
      List<String> content = provider.getDynamicContent(contentType, deviceUuid, cancellationSignal);
      // Null counts as zero only for the log line.
      int contentSize = content == null ? 0 : content.size();
      Logger.info(TAG, Utils.format("contentType: %s, count: %d", contentType, contentSize));
      return content;
   }
}
