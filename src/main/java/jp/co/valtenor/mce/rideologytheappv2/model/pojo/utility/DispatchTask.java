/*
 * A Runnable whose fields are typed Object and reinterpreted in run according to kind. Only kind 0
 * has work in run: it downloads the image at the URL in stringArg, decodes it to a Bitmap, and
 * passes it with the location in label to the MultiRoleHandler in extra via saveThumbnail. It then
 * runs owner as a completion Runnable. The String, MultiRoleHandler, String, Runnable constructor
 * sets kind 0 and places its arguments where that path reads them; any other kind falls through
 * the switch and run does nothing.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

import app.background2.TaskRunnable;

import android.content.Context;
import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import app.database.MultiRoleHandler;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.MaintenanceLogFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import app.support3.UserPreferences;






import app.support2.ModeSwitchedHandler;


public final class DispatchTask implements Runnable {

    public final Object owner;
    public Object stringArg;
    public Object extra;
    public final Object label;
    public final int kind;

    /**
     * Stores the arguments without checking them; kind comes from id, and run casts stringArg,
     * extra, label and owner only when kind is 0.
     */
    public DispatchTask(int id, Object fragment2, Object otherErrorHandler2, Object fragment3, Object appModeHandler) {
        this.kind = id;
        this.owner = fragment2;
        this.stringArg = otherErrorHandler2;
        this.label = fragment3;
        this.extra = appModeHandler;
    }

    /**
     * Same fields as the constructor above but in a different argument order, so callers must pass
     * owner, extra, stringArg, label, kind.
     */
    public DispatchTask(Object owner, Object extra, String stringArg, String label, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.stringArg = stringArg;
        this.label = label;
    }

    /**
     * Sets kind 2, which run has no case for, so running such a task does nothing.
     */
    public DispatchTask(MaintenanceLogFragment tripsFetcherTask, String getLogsCommand) {
        this.kind = 2;
        this.owner = tripsFetcherTask;
        this.label = getLogsCommand;
        this.stringArg = null;
        this.extra = null;
    }

    public DispatchTask(String str, MultiRoleHandler  syncRequestSender, String str3, Runnable i) {
        this.kind = 0;
        this.stringArg = str;
        this.extra = syncRequestSender;
        this.label = str3;
        this.owner = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                URL bmpurl = null;
                try {
                    // A null stringArg skips the download entirely, but the completion Runnable
                    // below still runs.
                    if (stringArg != null) {
                        final URL parsedUrl = new URL((String) stringArg);
                        bmpurl = parsedUrl;
                    }
                    if (bmpurl != null) {
                        // The request is a plain GET that follows redirects, and connect is called
                        // explicitly before the status is read.
                        final HttpURLConnection conn = (HttpURLConnection) URLConnectionInstrumentation.openConnection(bmpurl.openConnection());
                        conn.setAllowUserInteraction(false);
                        conn.setInstanceFollowRedirects(true);
                        conn.setRequestMethod("GET");
                        // 初めの接続.
                        conn.connect();
                        // 接続の HTTP status code を取得
                        int status = conn.getResponseCode();
                        // status code が200:成功
                        if (status == HttpURLConnection.HTTP_OK) {
                            // decodeStream returns null for data that is not a decodable image,
                            // and in that case nothing is saved.
                            final InputStream is = conn.getInputStream();
                            final Bitmap bmp = BitmapFactoryInstrumentation.decodeStream(is);
                            is.close();
                            if (bmp != null) {
                                MultiRoleHandler  manager = (MultiRoleHandler ) extra;
                                String location = (String) label;
                                manager.saveThumbnail(bmp, location);
                            }
                        } else {
                            // 200以外は後続の処理を行わない.
                            return;
                        }
                    }
                } catch (final Exception e) {
                    // Any failure, such as a malformed URL, a network error or a bad cast, is
                    // caught and printed so that the completion below still runs.
                    e.printStackTrace();
                }
                // owner runs on every path except a non-200 response, which returns early without
                // notifying it.
                Runnable listener = (Runnable) owner;
                if (listener != null) {
                    listener.run();
                }
                break;
            }

        }

    }
}
