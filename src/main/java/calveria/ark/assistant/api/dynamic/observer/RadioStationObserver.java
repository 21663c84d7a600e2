/*
 * Collects broadcast radio stations from a media browser service found by intent. activate starts
 * a handler thread and connects from there. Each child of the browser root is subscribed to, and
 * the children of the programs parent become RadioStation entries stored per parent id. Each
 * completed station list sends a change notification, and getData returns the stations gathered
 * from all parents. Connect and teardown are posted to the handler thread in call order, and
 * mSubscriptMap is guarded by the instance lock because getData can read it from another thread.
 */
package calveria.ark.assistant.api.dynamic.observer;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.MediaDescription;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import calveria.ark.assistant.api.dynamic.RadioStation;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioStationObserver extends BaseObserver<RadioStation> {
    private static final String TAG = "RadioStationObserver";

    /**
     * Media id of the root child whose children are read as stations; other parents stay in the
     * map with empty lists.
     */
    private static final String PROGRAMS_ID = "programs_id";

    protected MediaBrowser mMediaBrowser;
    protected String mRootId;
    protected Handler mHandler;
    /**
     * Set by deactivate on the caller's thread and read on the handler thread, hence volatile. It
     * stops a connection or station loop that finishes after deactivation.
     */
    protected volatile boolean mDeactivated = false;
    /**
     * Maps a parent media id to its stations. An entry is added empty when its subscription starts
     * and is filled when the programs parent loads.
     */
    protected final Map<String, List<RadioStation>> mSubscriptMap = new HashMap<>();

    /**
     * Empty hook, invoked on each live connection before the root is fetched.
     */
    public void onConnected() {
    }

    /**
     * Runs on the handler thread. It finds the radio service, resets mDeactivated so the new
     * session's callbacks proceed, and connects asynchronously; the connection callback then
     * subscribes to the root. Nothing happens if no service is found.
     */
    private void activateBroadcastRadio() {
        String contentType = getContentType();
        Logger.info(TAG, Utils.format("activate: contentType: %s", contentType));

        ComponentName componentName = findBroadcastRadio();
        if (componentName == null) {
            Logger.error(TAG, "did not found broadcastRadio componentName");
            return;
        }

        Logger.info(TAG, "found broadcastRadio: " + componentName);

        mDeactivated = false;
        mMediaBrowser = new MediaBrowser(Utils.getContext(), componentName, new MediaBrowser.ConnectionCallback() {
            @Override
            public void onConnected() {
                super.onConnected();

                // A connection that completes after deactivate was called is ignored, so no
                // subscriptions are made.
                if (mDeactivated) {
                    Logger.info(TAG, "onConnected: RadioStationObserver has been deactivated");
                    return;
                }

                Logger.info(TAG, "onConnected");
                RadioStationObserver.this.onConnected();

                // The root id is kept so the teardown can unsubscribe it.
                mRootId = mMediaBrowser.getRoot();
                if (!TextUtils.isEmpty(mRootId)) {
                    mMediaBrowser.subscribe(mRootId, Bundle.EMPTY, mRootCallback);
                } else {
                    Logger.error(TAG, "onConnected: rootId is empty");
                }
            }

            @Override
            public void onConnectionFailed() {
                super.onConnectionFailed();
                Logger.error(TAG, "onConnectionFailed");
            }

            @Override
            public void onConnectionSuspended() {
                super.onConnectionSuspended();
                Logger.error(TAG, "onConnectionSuspended");
            }
        }, null);

        // Any exception from connect is only logged, and the observer stays unconnected.
        try {
            mMediaBrowser.connect();
        } catch (Exception e) {
            Logger.error(TAG, "registerObserver: mediaBrowser connect exception", e);
        }
    }

    /**
     * Runs on the handler thread, after any activation posted earlier. It unsubscribes every child
     * parent and the root, disconnects, and then quits this thread's looper. Ending the thread
     * this way lets a later activate waiting in awaitQuit proceed.
     */
    private void deactivateBroadcastRadio() {
        Logger.info(TAG, "deactivate: " + getContentType());

        // The lock is held while iterating because getRadioStations and processChildMediaItem use
        // the same monitor.
        synchronized (RadioStationObserver.this) {
            for (String parentId : mSubscriptMap.keySet()) {
                if (mMediaBrowser != null && !TextUtils.isEmpty(parentId)) {
                    mMediaBrowser.unsubscribe(parentId);
                }
            }

            mSubscriptMap.clear();
        }

        if (mMediaBrowser != null) {
            if (!TextUtils.isEmpty(mRootId)) {
                mMediaBrowser.unsubscribe(mRootId);
            } else {
                Logger.warn(TAG, "deactivate: rootId is empty");
            }

            mMediaBrowser.disconnect();
        }

        mRootId = null;

        // This is the handler thread's looper, since the method runs as a posted task; quit
        // discards any messages still queued behind it.
        Looper.myLooper().quit();
    }

    /**
     * Blocks until the previous handler thread has ended, that is, until its teardown ran and quit
     * its looper. An interrupt ends the wait early and restores the interrupt flag.
     */
    private static void awaitQuit(Handler previous) {
        try {
            previous.getLooper().getThread().join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void activate() {
        // A teardown posted by deactivate may still be pending on the previous thread.
        final Handler previous = mDeactivated ? mHandler : null;
        // Each activation gets a new thread. When previous is set, the join runs on this new
        // thread, so activate itself returns without blocking.
        HandlerThread handlerThread = new HandlerThread("ca_radio_station");
        handlerThread.start();

        // Media browser work runs on a dedicated handler thread
        mHandler = new Handler(handlerThread.getLooper());
        // Waiting first keeps the old teardown from unsubscribing or clearing mSubscriptMap and
        // mRootId after the new session has started using them.
        mHandler.post(() -> {
            if (previous != null) {
                awaitQuit(previous);
            }
            activateBroadcastRadio();
        });
    }

    @Override
    public void deactivate() {
        // Set before posting, so a connection or station loop already in flight stops early.
        mDeactivated = true;

        if (mHandler != null) {
            // Posted rather than run here, so teardown runs on the thread that owns the browser,
            // after any pending activation task.
            mHandler.post(this::deactivateBroadcastRadio);
        } else {
            Logger.error(TAG, "deactivate: handler is null");
        }
    }

    /**
     * Resolves services for the broadcast radio play action and takes the first match. Returns
     * null when nothing resolves or the match has no service info.
     */
    public ComponentName findBroadcastRadio() {
        PackageManager pm = Utils.getContext().getPackageManager();
        final Intent launchIntent = new Intent("android.car.intent.action.PLAY_BROADCASTRADIO");
        List<ResolveInfo> resolveInfoList;
        // Android 13 added the flags-object overload; before it, the int-flags form is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resolveInfoList = pm.queryIntentServices(launchIntent, PackageManager.ResolveInfoFlags.of(0));
        } else {
            resolveInfoList = pm.queryIntentServices(launchIntent, 0);
        }

        if (resolveInfoList == null || resolveInfoList.isEmpty()) {
            Logger.error(TAG, "resolveInfoList is empty");
            return null;
        }

        ResolveInfo resolveInfo = resolveInfoList.get(0);
        if (resolveInfo == null) {
            Logger.error(TAG, "resolveInfo is null");
            return null;
        }

        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
        if (serviceInfo == null) {
            Logger.error(TAG, "serviceInfo is null");
            return null;
        }

        return new ComponentName(serviceInfo.packageName, serviceInfo.name);
    }

    @Override
    public String getContentType() {
        return "DCC_STATION";
    }

    @Override
    public List<RadioStation> getData(String contentType) {
        return getRadioStations();
    }

    /**
     * Returns a fresh list joining every parent's stations under the instance lock, so a caller
     * never sees the map mid-update. The order across parents follows HashMap iteration.
     */
    public synchronized List<RadioStation> getRadioStations() {
        List<RadioStation> radioStations = new ArrayList<>();

        for (List<RadioStation> stations : mSubscriptMap.values()) {
            radioStations.addAll(stations);
        }

        return radioStations;
    }

    /**
     * Both onChildrenLoaded overloads are handled, since which one runs depends on whether
     * subscribe was given options. Errors are only logged.
     */
    private final MediaBrowser.SubscriptionCallback mRootCallback = new MediaBrowser.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
            super.onChildrenLoaded(parentId, children);

            Logger.info(TAG, Utils.format("root: onChildrenLoaded: parentId = %s", parentId));

            processRootMediaItem(children);
        }

        @Override
        public void onError(String parentId) {
            super.onError(parentId);
            Logger.error(TAG, Utils.format("root: onError: parentId = %s", parentId));
        }

        @Override
        public void onError(String parentId, Bundle options) {
            super.onError(parentId, options);
            Logger.error(TAG,
                    Utils.format("root: onError: parentId = %s, options = %s", parentId, options));
        }

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children, Bundle options) {
            super.onChildrenLoaded(parentId, children, options);

            Logger.info(TAG, Utils.format("root: onChildrenLoaded: parentId = %s, options = %s", parentId, options));

            processRootMediaItem(children);
        }
    };

    /**
     * For each root child with a media id, records an empty entry and subscribes to that child;
     * null items and empty ids are skipped. The put precedes subscribe so the parent is in the map
     * before its children load. A reload of the root resets each parent's stations to empty until
     * they load again.
     */
    public void processRootMediaItem(List<MediaBrowser.MediaItem> children) {

        for (int index = 0; index < children.size(); ++index) {
            MediaBrowser.MediaItem mediaItem = children.get(index);
            if (mediaItem == null) {
                Logger.error(TAG, "mediaItem is null, index = " + index);
                continue;
            }

            String parentId = mediaItem.getMediaId();

            Logger.info(TAG, "processRootMediaItem: parentId = " + parentId);

            if (TextUtils.isEmpty(parentId)) {
                Logger.error(TAG, "processRootMediaItem: mediaId is empty");
                continue;
            }

            synchronized (RadioStationObserver.this) {
                mSubscriptMap.put(parentId, new ArrayList<>());
            }
            mMediaBrowser.subscribe(parentId, mChildCallback);
        }
    }

    private final MediaBrowser.SubscriptionCallback mChildCallback = new MediaBrowser.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
            super.onChildrenLoaded(parentId, children);

            Logger.info(TAG, Utils.format("onChildrenLoaded: parentId = %s", parentId));

            processChildMediaItem(parentId, children);
        }

        @Override
        public void onError(String parentId) {
            super.onError(parentId);
            Logger.error(TAG, Utils.format("onError: parentId = %s", parentId));
        }

        @Override
        public void onError(String parentId, Bundle options) {
            super.onError(parentId, options);
            Logger.error(TAG, Utils.format("onError: parentId = %s, options = %s", parentId, options));
        }

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children, Bundle options) {
            super.onChildrenLoaded(parentId, children, options);

            Logger.info(TAG, Utils.format("onChildrenLoaded: parentId = %s, options = %s", parentId, options));

            processChildMediaItem(parentId, children);
        }
    };

    /**
     * Builds stations only for the programs parent, replaces its map entry and notifies; children
     * of any other parent are ignored. An empty list leaves the previous entry unchanged and sends
     * no notification.
     */
    public synchronized void processChildMediaItem(String parentId, List<MediaBrowser.MediaItem> children) {
        if (children.isEmpty()) {
            Logger.error(TAG, "children list is empty");
            return;
        }

        if (PROGRAMS_ID.equals(parentId)) {
            List<RadioStation> radioStations = new ArrayList<>();

            // Station ids follow the 1-based position in the list, skipped items included
            for (int index = 0, id = 1; index < children.size(); ++index, ++id) {
                // Deactivation mid-loop abandons the list, so the map keeps its earlier entry and
                // no notification is sent.
                if (mDeactivated) {
                    return;
                }

                MediaBrowser.MediaItem item = children.get(index);
                if (item == null) {
                    Logger.error(TAG, "mediaItem is null, index = " + index);
                    continue;
                }

                MediaDescription mediaDescription = item.getDescription();
                if (mediaDescription == null) {
                    Logger.error(TAG, "description is null, index = " + index);
                    continue;
                }

                if (TextUtils.isEmpty(mediaDescription.getTitle())) {
                    Logger.error(TAG, "title is empty, index = " + index);
                    continue;
                }

                String title = mediaDescription.getTitle().toString();

                // For children [A, null, C], A gets id 1 and C gets id 3, because id advances on
                // the skipped item too.
                RadioStation radioStation = RadioStation.builder()
                        .setId(id)
                        .setName(title)
                        .build();

                radioStations.add(radioStation);
            }

            // The whole list replaces the parent's entry, so stations the service dropped vanish
            // from getData after the next load.
            mSubscriptMap.put(parentId, radioStations);
            // Sent only after the map holds the new list, so a caller reading getData in response
            // sees it.
            onContentChanged(getContentType(), BaseObserver.DEFAULT_DEVICE_UUID);
        }
    }

}
