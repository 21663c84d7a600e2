/*
 * Watches the audio media store through the content-observer base. It adds a second observer on
 * external playlists, which shares the base's handler and debounce message. Each observer cancels
 * the other's pending notification, so a burst of changes across tracks and playlists yields one
 * notification. The permission check in getUri decides whether anything is registered. getData
 * returns an empty list.
 */
package calveria.ark.assistant.api.dynamic.observer;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import calveria.ark.assistant.api.dynamic.Music;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.Collections;
import java.util.List;

public class MusicObserver extends BaseContentObserver<Music> {
    private static final String TAG = "MusicObserver";

    protected ContentObserver mPlaylistObserver;

    @Override
    public void activate() {
        super.activate();
        // mHandler stays null when the base activate got a null URI, so the playlist observer is
        // skipped too when the audio permission is missing.
        if (mHandler == null) {
            return;
        }

        mPlaylistObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                Logger.info(TAG, "Playlist ContentObserver: onChange: " + getContentType());
                mHandler.removeMessages(FLAG_DCC_CHANGED);
                mHandler.sendEmptyMessageDelayed(FLAG_DCC_CHANGED, getDelayTime());
            }
        };

        // notifyForDescendants is true here, so changes under individual playlist URIs, such as
        // member edits, also fire.
        Utils.getContext().getContentResolver().registerContentObserver(
                MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, true, mPlaylistObserver);
    }

    @Override
    public void deactivate() {
        // This observer is unregistered before the base quits the looper. Nulling it keeps a
        // second deactivate from unregistering it again.
        if (mPlaylistObserver != null) {
            Utils.getContext().getContentResolver().unregisterContentObserver(mPlaylistObserver);
            mPlaylistObserver = null;
        }

        super.deactivate();
    }

    @Override
    public Uri getUri() {
        // Android 13 split the media permissions, so the audio-specific permission is checked from
        // that release on and the storage permission before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Utils.checkSelfPermission(android.Manifest.permission.READ_MEDIA_AUDIO)) {
                Logger.error(TAG,
                        "registerObserver: the android.permission.READ_MEDIA_AUDIO was denied in Android 13 or later.");
                return null;
            }
        } else {
            if (!Utils.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Logger.error(TAG, "registerObserver: the android.permission.READ_EXTERNAL_STORAGE was denied.");
                return null;
            }
        }

        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getContentType() {
        return "DCC_MUSIC";
    }

    @Override
    public List<Music> getData(String contentType) {
        return Collections.emptyList();
    }
}
