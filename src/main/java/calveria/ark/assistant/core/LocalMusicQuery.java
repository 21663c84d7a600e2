/*
 * Reads audio items flagged as music from the shared media store into Music objects, then tags
 * each one with a playlist. getMusic checks the read permission that fits the OS version and
 * queries the id, title, artist and album columns, leaving out names ending in .wav. It builds the
 * list row by row and checks the cancellation signal before each row. It then hands the list to
 * setPlaylistInfo, which loads playlist ids and names, queries each playlist's member audio ids,
 * and writes one matching playlist into each track. Permission denial, a null or empty cursor and
 * caught exceptions are logged rather than thrown, and the list built so far is returned, possibly
 * empty.
 */
package calveria.ark.assistant.core;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.text.TextUtils;

import calveria.ark.assistant.api.dynamic.Music;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalMusicQuery {
    private static final String TAG = LocalMusicQuery.class.getSimpleName();

    // filters
    private static final String MUSIC_SELECTION = MediaStore.Audio.Media.IS_MUSIC
            + " <> 0" + " AND " + MediaStore.Audio.Media.DISPLAY_NAME
            + " NOT LIKE '%.wav'";

    /**
     * Not instantiable; every entry point is static.
     */
    private LocalMusicQuery() {}

    /**
     * Get music information from the user {@code MediaStore.Audio.Media}.
     * <p>This method requires the permission of {@code android.permission.READ_MEDIA_AUDIO}
     * or {@code android.permission.READ_EXTERNAL_STORAGE}.</p>
     *
     * @param context the context.
     * @param cancellationSignal the signal.
     * @return a list of Music.
     */
    public static List<Music> getMusic(Context context, CancellationSignal cancellationSignal) {
        List<Music> musicList = new ArrayList<>();
        // On API 33 (TIRAMISU) and later the media-audio permission is checked, and on older
        // releases the external-storage read permission. A denial returns the empty list before
        // any query runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Utils.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO)) {
                Logger.error(TAG, "getMusic: the android.permission.READ_MEDIA_AUDIO was denied in Android 13 or later.");
                return musicList;
            }
        } else {
            if (!Utils.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Logger.error(TAG, "getMusic: the android.permission.READ_EXTERNAL_STORAGE was denied.");
                return musicList;
            }
        }
        // Column order here is free, because each column is later found by name through
        // getColumnIndex.
        List<String> tmpProjection = new ArrayList<>();
        tmpProjection.add(MediaStore.Audio.Media._ID);
        tmpProjection.add(MediaStore.Audio.Media.TITLE);
        tmpProjection.add(MediaStore.Audio.Media.ARTIST);
        tmpProjection.add(MediaStore.Audio.Media.ARTIST_ID);
        tmpProjection.add(MediaStore.Audio.Media.ALBUM);
        tmpProjection.add(MediaStore.Audio.Media.ALBUM_ID);
        String[] projection = tmpProjection.toArray(new String[0]);
        Logger.debug(TAG, "getMusic projection: " + Arrays.toString(projection));
        // Built as a list joined with AND so more filters can be appended; with the single entry
        // the result is exactly MUSIC_SELECTION.
        List<String> selections = new ArrayList<>();
        selections.add(MUSIC_SELECTION);
        String selection = TextUtils.join(" AND ", selections);
        Logger.debug(TAG, "getMusic selection: " + selection);
        // Try-with-resources closes the cursor on every exit, including the early return below.
        // With null selection args and null sort order, rows arrive in the provider's default
        // order.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                selection, null, null, cancellationSignal)) {
            // A null cursor and a cursor with zero rows are treated alike and both yield the empty
            // list.
            if (cursor == null || cursor.getCount() == 0) {
                Logger.error(TAG, "getMusic: No music found.");
                return musicList;
            }
            Logger.info(TAG, Utils.format("getMusic: load music data begin, count = %s", cursor.getCount()));
            int musicId = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int musicTitle = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int musicArtist = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            int musicArtistId = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID);
            int musicAlbum = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
            int musicAlbumId = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            while (cursor.moveToNext()) {
                // Checked before each row, so a cancel mid-scan keeps the rows already read. That
                // partial list still gets playlist tagging and is returned. A cancel during the
                // query itself surfaces as an exception from query, which the catch below logs.
                if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                    Logger.info(TAG, "music query was cancelled.");
                    break;
                }
                Music music = new Music();
                music.setId(cursor.getLong(musicId));
                music.setTitle(cursor.getString(musicTitle));
                music.setArtist(cursor.getString(musicArtist));
                music.setArtistId(cursor.getLong(musicArtistId));
                music.setAlbum(cursor.getString(musicAlbum));
                music.setAlbumId(cursor.getLong(musicAlbumId));
                musicList.add(music);
            }
            // Fills playlist fields on the same Music objects in place, so it must run after the
            // loop has built the complete list.
            setPlaylistInfo(context, musicList);
            Logger.info(TAG, Utils.format("getMusic: load music finish, count = %s", musicList.size()));
        } catch (Exception e) {
            Logger.error(TAG, "getMusic: load music exception", e);
        }
        return musicList;
    }

    /**
     * Maps each playlist _ID to its NAME. A null projection fetches all columns. A null cursor
     * gives an empty map, and an exception partway through keeps the entries put so far.
     */
    private static Map<Long, String> getPlaylistsInfo(Context context) {
        Map<Long, String> map = new HashMap<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            if (cursor == null) {
                Logger.error(TAG, "getPlaylistsInfo: cursor is null");
                return map;
            }
            Logger.info(TAG, "getPlaylistsInfo: Playlists count = " + cursor.getCount());
            int id = cursor.getColumnIndex(MediaStore.Audio.Playlists._ID);
            int name = cursor.getColumnIndex(MediaStore.Audio.Playlists.NAME);
            while (cursor.moveToNext()) {
                map.put(cursor.getLong(id), cursor.getString(name));
            }
        } catch (Exception e) {
            Logger.error(TAG, "getPlaylistsInfo: exception", e);
        }
        return map;
    }

    /**
     * Runs one query per playlist against that playlist's member URI on the "external" volume. A
     * playlist whose cursor is null or whose query throws is left out of the map, while a playlist
     * with no members maps to an empty list.
     */
    private static Map<Long, List<Long>> getPlaylistMembers(Context context, Set<Long> playlistIds) {
        Map<Long, List<Long>> map = new HashMap<>();
        if (playlistIds == null || playlistIds.isEmpty()) {
            return map;
        }
        String[] playlistMembersProjection = {
                MediaStore.Audio.Playlists.Members.PLAYLIST_ID,
                MediaStore.Audio.Playlists.Members.AUDIO_ID
        };
        playlistIds.forEach(playlistId -> {
            Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
            try (Cursor cursor = context.getContentResolver().query(uri, playlistMembersProjection,
                    null, null, null)) {
                if (cursor == null) {
                    Logger.error(TAG, "getPlaylistMembers: cursor is null, playlistId is " + playlistId);
                    // Returning from the lambda only skips this playlist, acting like continue.
                    return;
                }
                List<Long> memberIds = new ArrayList<>();
                Logger.info(TAG, "getPlaylistMembers: playlist members count = " + cursor.getCount());
                int audioId = cursor.getColumnIndex(MediaStore.Audio.Playlists.Members.AUDIO_ID);
                while (cursor.moveToNext()) {
                    memberIds.add(cursor.getLong(audioId));
                }
                map.put(playlistId, memberIds);
            } catch (Exception e) {
                Logger.error(TAG, "getPlaylistMembers: exception", e);
            }
        });
        return map;
    }

    /**
     * For each track, scans the playlists and their member lists linearly, so the cost grows with
     * tracks times total members. A track matching no playlist keeps its playlist fields
     * untouched.
     */
    private static void setPlaylistInfo(Context context, List<Music> musicList) {
        if (musicList == null || musicList.isEmpty()) {
            return;
        }
        // get the playlist data (ID, name)
        Map<Long, String> playlists = getPlaylistsInfo(context);
        if (playlists.isEmpty()) {
            return;
        }

        // get the playlist data (ID, members)
        Map<Long, List<Long>> allPlaylistMembers = getPlaylistMembers(context, playlists.keySet());
        if (allPlaylistMembers.isEmpty()) {
            return;
        }

        // set the playlist information
        musicList.forEach(music -> {
            // Stops at the first match, so a track found in playlists 3 and 5 records just one of
            // them, whichever the HashMap iterates first.
            for (Map.Entry<Long, List<Long>> entry : allPlaylistMembers.entrySet()) {
                Long playlistId = entry.getKey();
                List<Long> memberIds = entry.getValue();
                if (memberIds != null && memberIds.contains(music.getId())) {
                    music.setPlaylistId(playlistId);
                    // Every id here came from the key set of playlists, so the lookup finds its
                    // entry; the name is null only if the NAME column was null.
                    music.setPlaylistName(playlists.getOrDefault(playlistId, ""));
                    break;
                }
            }
        });
    }
}
