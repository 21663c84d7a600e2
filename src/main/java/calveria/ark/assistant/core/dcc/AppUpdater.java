package calveria.ark.assistant.core.dcc;

import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import calveria.ark.assistant.api.dynamic.App;
import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.List;

import static calveria.ark.assistant.core.dcc.DccConstant.DCC_SEPARATOR;
import static calveria.ark.assistant.core.dcc.DccUtils.getDccContent;

/**
 * Defines the implementation of updating app in the new thread.
 */
public final class AppUpdater extends AsyncDCUpdater
{
   private static final String TAG = AppUpdater.class.getSimpleName();


   public AppUpdater(IDynamicContentProvider dynamicContentProvider)
   {
      super(dynamicContentProvider);
   }


   /**
    *
    * @param contentType      The content type indicates the type of DCC functionality.
    * @param deviceUuid       The uuid of the device which calls this method.
    * @param provider         The specified IDynamicContentProvider implementation.
    * @param cancellationSignal  This can be used by a provider to abort any work that it is
    *                            currently doing on behalf of the method.
    * @return  The list of apps, in the format: appId#name.
    */
   @Override
   public List<String> getContent(@NonNull String contentType, @NonNull String deviceUuid, @NonNull IDynamicContentProvider provider, @NonNull CancellationSignal cancellationSignal)
   {
      // Always returns a non-null list; a null or empty provider result yields an empty one.
      ArrayList<String> result = new ArrayList<>();
      List<App> apps = provider.getApps(deviceUuid, cancellationSignal);

      if (apps == null || apps.isEmpty())
      {
         Logger.info(TAG, "App list is empty");
         return result;
      }
      else
         Logger.info(TAG, "Apps count: " + apps.size());

      App app;

      // Entries are kept in provider order; null entries, empty names and negative ids are
      // skipped, and the logged index is the position in the provider list.
      for (int i = 0; i < apps.size(); i++)
      {
         app = apps.get(i);

         if (app == null)
         {
            Logger.warn(TAG, "app is null, index = " + i);
            continue;
         }

         if (TextUtils.isEmpty(app.getName()))
         {
            Logger.warn(TAG, "app name is empty, index = " + i);
            continue;
         }

         if (app.getId() < 0)
         {
            Logger.error(TAG, Utils.format("appId (%d) is invalid", app.getId()));
            Logger.debug(TAG, "App is invalid: " + app);
            continue;
         }

         // Format is appId#name, e.g. id 7 with name "Maps" gives "7#Maps". The name is already
         // known to be non-empty, so the null-to-empty mapping never applies here.
         StringBuilder sb = new StringBuilder();
         sb.append(app.getId());
         sb.append(DCC_SEPARATOR);
         sb.append(getDccContent(app.getName()));
         result.add(sb.toString());
      }

      return result;
   }
}
