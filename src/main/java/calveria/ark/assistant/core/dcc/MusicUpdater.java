package calveria.ark.assistant.core.dcc;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;
import calveria.ark.assistant.api.dynamic.Music;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.List;

import static calveria.ark.assistant.core.dcc.DccConstant.DCC_SEPARATOR;
import static calveria.ark.assistant.core.dcc.DccUtils.getDccContent;

/**
 * Defines the implementation of updating music in the new thread.
 */
public final class MusicUpdater extends AsyncDCUpdater
{
   private static final String TAG = MusicUpdater.class.getSimpleName();


   public MusicUpdater(IDynamicContentProvider dynamicContentProvider)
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
    * @return   The list of music, in the format: songId#title#artistId#artist#albumId#album#playlistId#playlist.
    */
   @Override
   public List<String> getContent(@NonNull String contentType, @NonNull String deviceUuid, @NonNull IDynamicContentProvider provider, @NonNull CancellationSignal cancellationSignal)
   {
      ArrayList<String> result = new ArrayList<>();
      List<Music> musicList = provider.getMusic(deviceUuid, cancellationSignal);

      if (musicList == null || musicList.isEmpty())
      {
         Logger.info(TAG, "Music list is empty");
         return result;
      }
      else
         Logger.info(TAG, "Music count: " + musicList.size());

      Music music;

      for (int i = 0; i < musicList.size(); i++)
      {
         music = musicList.get(i);

         if (music == null)
         {
            Logger.warn(TAG, "music is null, index = " + i);
            continue;
         }

         // All four ids must be non-negative, even ones whose names are empty and so are dropped
         // from the output.
         if (music.getId() < 0 || music.getArtistId() < 0 || music.getAlbumId() < 0 || music.getPlaylistId() < 0)
         {
            Logger.error(TAG, Utils.format("songId (%d) or artistId (%d) or albumId (%d) or playlistId (%d) is invalid",
                music.getId(), music.getArtistId(), music.getAlbumId(), music.getPlaylistId()));
            Logger.debug(TAG, "Music is invalid: " + music);
            continue;
         }

         // The result always has eight '#'-separated fields. For example, song 1 "Song", artist 4
         // "Band", album 9 with an empty name and playlist 0 with a null name give
         // "1#Song#4#Band####".
         StringBuilder sb = new StringBuilder();
         sb.append(getDccContent(music.getId(), music.getTitle()));
         sb.append(DCC_SEPARATOR);
         sb.append(getDccContent(music.getArtistId(), music.getArtist()));
         sb.append(DCC_SEPARATOR);
         sb.append(getDccContent(music.getAlbumId(), music.getAlbum()));
         sb.append(DCC_SEPARATOR);
         sb.append(getDccContent(music.getPlaylistId(), music.getPlaylistName()));
         result.add(sb.toString());
      }

      return result;
   }
}
