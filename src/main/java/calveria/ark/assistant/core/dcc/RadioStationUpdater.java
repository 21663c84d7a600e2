/*
 * Builds the radio station list for AsyncDCUpdater on its worker thread: it asks the provider for
 * the stations of the given uuid and turns each one into a stationId#name#channelId#channelName
 * string. Null entries and entries with a negative station or channel id are logged and skipped; a
 * null or empty list from the provider gives an empty result.
 */
package calveria.ark.assistant.core.dcc;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;
import calveria.ark.assistant.api.dynamic.RadioStation;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.List;

import static calveria.ark.assistant.core.dcc.DccConstant.DCC_SEPARATOR;
import static calveria.ark.assistant.core.dcc.DccUtils.getDccContent;

/**
 * Defines the implementation of updating radio station in the new thread.
 */
public final class RadioStationUpdater extends AsyncDCUpdater
{
   private static final String TAG = RadioStationUpdater.class.getSimpleName();


   public RadioStationUpdater(IDynamicContentProvider dynamicContentProvider)
   {
      super(dynamicContentProvider);
   }


   @Override
   public List<String> getContent(@NonNull String contentType, @NonNull String deviceUuid, @NonNull IDynamicContentProvider provider, @NonNull CancellationSignal cancellationSignal)
   {
      ArrayList<String> result = new ArrayList<>();
      List<RadioStation> stations = provider.getRadioStations(deviceUuid, cancellationSignal);

      if (stations == null || stations.isEmpty())
      {
         Logger.info(TAG, "Radio station list is empty");
         return result;
      }
      else
         Logger.info(TAG, "RadioStations count: " + stations.size());

      RadioStation station;

      for (int i = 0; i < stations.size(); i++)
      {
         station = stations.get(i);

         if (station == null)
         {
            Logger.warn(TAG, "station is null, index = " + i);
            continue;
         }

         // Unlike DeviceUpdater, empty names are not skipped here; only the two ids are checked.
         if (station.getId() < 0 || station.getChannelId() < 0)
         {
            Logger.error(TAG, Utils.format("stationId (%d) or channelId (%d) is invalid", station.getId(), station.getChannelId()));
            Logger.debug(TAG, "RadioStation is invalid: " + station);
            continue;
         }

         StringBuilder sb = new StringBuilder();
         // Each half comes from getDccContent(id, name), which gives just the separator for an
         // empty name, so every line keeps four fields: station 5 Jazz on channel 2 FM gives
         // 5#Jazz#2#FM, and station 5 with no name gives ##2#FM.
         sb.append(getDccContent(station.getId(), station.getName()));
         sb.append(DCC_SEPARATOR);
         sb.append(getDccContent(station.getChannelId(), station.getChannelName()));
         result.add(sb.toString());
      }

      return result;
   }
}
