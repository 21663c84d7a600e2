package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one image (a user icon) from url on its own thread. A decoded bitmap goes to
 * callback.onBitmapLoaded on this thread; a failed download, a status other than 200 or a stream
 * that does not decode goes to callback.onError2 on the main thread.
 */
public final class ImageLoaderThread extends Thread {
    public String url;
    public BitmapCallback callback;

    @Override
    public final void run() {
        Bitmap bmp = null;
        try {
            final HttpURLConnection conn = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(url).openConnection());
            conn.setAllowUserInteraction(false);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestMethod("GET");
            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                final InputStream is = conn.getInputStream();
                bmp = BitmapFactoryInstrumentation.decodeStream(is);
                is.close();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        final BitmapCallback listener = callback;
        if (listener == null) {
            return;
        }
        if (bmp != null) {
            listener.onBitmapLoaded(bmp);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError2();
                }
            });
        }
    }
}
