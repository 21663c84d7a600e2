package app.support3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import app.database.MultiRoleHandler;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.DispatchTask;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ListCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

/**
 * Starts the background downloads of riding-log files. A trip log detail file (zipped CSV) is
 * fetched and parsed by TripLogDownloader into the callback's list; a thumbnail image is fetched
 * by DispatchTask kind 0 and saved through MultiRoleHandler as the trip's thumbnail file, after
 * which the given runnable runs on the main thread.
 */
public final class FileDownloader {

    private FileDownloader() {
    }

    /** The returned thread can be interrupted to cancel the download. */
    public static TripLogDownloader download(String url, File destDir, ListCallback callback) {
        TripLogDownloader downloader = new TripLogDownloader();
        downloader.url = url;
        downloader.destDir = destDir;
        downloader.callback = callback;
        downloader.start();
        return downloader;
    }

    public static TripLogDownloader start(String url, File destDir, ListCallback callback) {
        return download(url, destDir, callback);
    }

    public static Thread download(String url, String tripId, Context context, Runnable onSaved) {
        final Runnable listener = onSaved;
        Runnable onMain = listener == null ? null : new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(listener);
            }
        };
        Thread thread = new Thread(new DispatchTask(url, MultiRoleHandler.getInstance(context), tripId, onMain));
        thread.start();
        return thread;
    }

    public static Thread downloadThumbnail(String url, String tripId, Context context, Runnable onSaved) {
        return download(url, tripId, context, onSaved);
    }
}
