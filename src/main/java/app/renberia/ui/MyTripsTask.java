/*
 * Adds each page of the user's trips to one shared list, passing it along a chain of
 * MyTripsCallback instances until paging stops. The list is then synced in one Realm transaction.
 * Thumbnails are read back from the stored UserRenbeRia rows, and a download is started for each
 * one. FavoriteTripsResultTask steps report to the UI: type 0 goes with each download, 1 goes on
 * failure, and 2 goes when paging ends.
 */
package app.renberia.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import app.bridge.StringUtils;
import app.database.UserRenbeRiaSyncTransaction;
import app.support3.FileDownloader;
import app.support3.UserPreferences;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import retrofit2.Response;

public final class MyTripsTask implements Runnable {
    public final MyTripsCallback callback;
    public final Response response;

    public MyTripsTask(MyTripsCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // This is the list handed on from the previous page. It may be null, so a fresh one is
        // started.
        ArrayList<TripsRestAPI.MyTripRecord> list = callback.records;
        if (list == null) {
            list = new ArrayList<>();
        }

        TripsRestAPI.MyTripRecord[] records = null;
        // A missing body leaves records null, which counts as a failure, the same as an
        // unsuccessful status.
        if (response.body() != null) {
            records = ((TripsRestAPI.GetMyTripsResponse) response.body()).record;
        }

        if (response.isSuccessful() && records != null) {
            for (TripsRestAPI.MyTripRecord record : records) {
                list.add(record);
            }

            // A full page with a continuation time means the next page is requested
            if (((TripsRestAPI.GetMyTripsResponse) response.body()).record.length >= 50
                    && !StringUtils.isEmpty(((TripsRestAPI.GetMyTripsResponse) response.body()).registered_time)
            ) {
                RenbeRiaListFragment fragment = callback.fragment;
                // For example, a page of 50 with an empty registered_time stops paging, and those
                // 50 records are synced, since there is no cursor to send.
                String registeredTime = ((TripsRestAPI.GetMyTripsResponse) response.body()).registered_time;
                // The same list object is handed on so earlier pages are kept, and the new call is
                // stored on the fragment.
                fragment.myTripsCall = new TripsRestAPI().getMyTrips(fragment.context,
                        UserPreferences.getUserId(fragment.context), registeredTime,
                        new MyTripsCallback(fragment, fragment.context, list));
                // Returning skips the type 2 post at the end, so the refresh state stays until the
                // last page.
                return;
            } else {
                // The instance is opened and closed on this worker thread.
                Realm realm = Realm.getDefaultInstance();
                ArrayList keptTripIds = new ArrayList<>();
                realm.executeTransaction(new UserRenbeRiaSyncTransaction(list, keptTripIds));

                // Values are copied into plain maps before the Realm instance is closed below,
                // because its objects cannot be read after that.
                ArrayList<HashMap<String, Object>> thumbnails = new ArrayList<>();
                RealmResults results = realm.where(UserRenbeRia.class).findAll();
                java.util.Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    UserRenbeRia log = (UserRenbeRia) iterator.next();
                    if (log.getThumbnail_path() != null) {
                        HashMap<String, Object> thumbnail = new HashMap<>();
                        thumbnail.put("tripID", log.getRiding_log_id());
                        thumbnail.put("thumbnail_path", log.getThumbnail_path());
                        thumbnails.add(thumbnail);
                    }
                }
                realm.close();

                // The view-update broadcast is sent only after the sync transaction has run.
                Intent refreshIntent = new Intent("CONVERSATION_LOG_CONTROL");
                refreshIntent.putExtra("type", "view_update");
                RenbeRiaListFragment fragment = callback.fragment;
                LocalBroadcastManager
                        .getInstance(fragment.context)
                        .sendBroadcast(refreshIntent);

                for (HashMap<String, Object> thumbnail : thumbnails) {
                    String url = (String) thumbnail.get("thumbnail_path");
                    if (url == null) {
                        continue;
                    }

                    // The riding-log id is used as the downloaded file's name.
                    String fileName = (String) thumbnail.get("tripID");
                    FileDownloader.download(
                            url,
                            fileName,
                            fragment.context,
                            new FavoriteTripsResultTask(
                                    this,
                                    0
                            )
                    );
                }
            }
        } else {
            // The toast step (1) is posted before the cleanup step (2) that follows, and the main
            // looper runs them in that order.
            new Handler(Looper.getMainLooper())
                    .post(new FavoriteTripsResultTask(this, 1));
        }

        // Runs after a failure or after the last page.
        new Handler(Looper.getMainLooper())
                .post(new FavoriteTripsResultTask(this, 2));
    }
}
