/*
 * Builds the device list for AsyncDCUpdater on its worker thread: it asks the provider for the
 * devices of the given uuid and turns each valid one into an id#name string, logging and skipping
 * null entries, empty names and negative ids. A null or empty list from the provider gives an
 * empty result, never null.
 */
package calveria.ark.assistant.core.dcc;

import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import calveria.ark.assistant.api.dynamic.Device;
import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.List;

import static calveria.ark.assistant.core.dcc.DccConstant.DCC_SEPARATOR;

public final class DeviceUpdater extends AsyncDCUpdater
{
   private static final String TAG = DeviceUpdater.class.getSimpleName();

   public DeviceUpdater(IDynamicContentProvider dynamicContentProvider)
   {
      super(dynamicContentProvider);
   }

   @Override
   public List<String> getContent(@NonNull String contentType, @NonNull String deviceUuid, @NonNull IDynamicContentProvider provider, @NonNull CancellationSignal cancellationSignal)
   {
      ArrayList<String> result = new ArrayList<>();
      // The signal is passed on so the provider can stop early; if it is cancelled, the base class
      // does not hand this result to the callback.
      List<Device> devices = provider.getDevices(deviceUuid, cancellationSignal);

      if (devices == null || devices.isEmpty())
      {
         Logger.info(TAG, "Device list is empty");
         return result;
      }
      else
         Logger.info(TAG, "Device count: " + devices.size());

      Device device;

      for (int i = 0; i < devices.size(); i++)
      {
         device = devices.get(i);

         if (device == null)
         {
            Logger.warn(TAG, "device is null, index = " + i);
            continue;
         }

         if (TextUtils.isEmpty(device.getName()))
         {
            Logger.warn(TAG, "device name is empty, index = " + i);
            continue;
         }

         if (device.getId() < 0)
         {
            Logger.error(TAG, Utils.format("deviceId (%d) is invalid", device.getId()));
            Logger.debug(TAG, "Device is invalid: " + device);
            continue;
         }

         StringBuilder sb = new StringBuilder();
         sb.append(device.getId());
         sb.append(DCC_SEPARATOR);
         // The name is known to be non-empty here, so getDccContent returns it unchanged; id 3
         // with name Lamp gives 3#Lamp.
         sb.append(DccUtils.getDccContent(device.getName()));
         result.add(sb.toString());
      }

      return result;
   }
}
