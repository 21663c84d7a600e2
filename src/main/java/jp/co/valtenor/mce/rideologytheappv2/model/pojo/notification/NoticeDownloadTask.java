package jp.co.valtenor.mce.rideologytheappv2.model.pojo.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import homeui.HomeResultCallback;
import notice.NoticeLoader;

/**
 * Run on the engine home's one-thread executor when the stored notice management file is not
 * the current one. It downloads nothing (the file's address and format are not in the code): the
 * current file name is stored under NoticePreference.FILE_NAME in the "NoticeManagement"
 * preferences, the callback is told on the main thread (the home then shows the newest
 * unconfirmed notice), and the executor is shut down.
 */
public final class NoticeDownloadTask implements Runnable {
    public final NoticeLoader loader;
    public final Context context;
    public final HomeResultCallback callback;
    public final ExecutorService executor;

    public NoticeDownloadTask(NoticeLoader loader, Context context, HomeResultCallback callback, ExecutorService executor) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        context.getSharedPreferences("NoticeManagement", Context.MODE_PRIVATE).edit()
                .putString(NoticePreference.keyOf(NoticePreference.FILE_NAME), loader.fileName()).apply();
        new Handler(Looper.getMainLooper()).post(callback::onNoticesLoaded);
        executor.shutdown();
    }
}
