/*
 * Reports installed-app changes. On activation it sends one change notification for the app
 * content type. It then listens for package add and remove broadcasts and sends another
 * notification for each one it receives. The notification carries only the content type; getData
 * returns an empty list. deactivate unregisters the receiver that activate registered, so it must
 * follow activate.
 */
package calveria.ark.assistant.api.dynamic.observer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import calveria.ark.assistant.api.dynamic.App;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.Collections;
import java.util.List;

public class AppObserver extends BaseObserver<App> {
    private static final String TAG = "AppObserver";

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            Logger.info(TAG, "package changed: " + action);

            // Each add or remove broadcast sends a notification at once, with no debouncing, under
            // the default device uuid.
            onContentChanged(getContentType(), DEFAULT_DEVICE_UUID);
        }
    };

    @Override
    public void activate() {
        String contentType = getContentType();
        Logger.info(TAG, Utils.format("activate: contentType: %s", contentType));

        onContentChanged(contentType, DEFAULT_DEVICE_UUID);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI as their data, so without this data scheme the
        // filter would match none of them.
        filter.addDataScheme("package");

        // Android 14 and later need an explicit export flag when a receiver is registered at run
        // time; older releases use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Utils.getContext().registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            Utils.getContext().registerReceiver(mReceiver, filter);
        }
    }

    @Override
    public void deactivate() {
        Utils.getContext().unregisterReceiver(mReceiver);
    }

    @Override
    public String getContentType() {
        return "DCC_APP";
    }

    @Override
    public List<App> getData(String contentType) {
        return Collections.emptyList();
    }
}
