/*
 * Adds each page to one list shared across a chain of FavoriteTripsPageCallback instances until a
 * page comes back short. The whole list then goes to one Realm transaction. Thumbnail URLs are
 * read back from the stored FavoriteRenbeRia rows, and each one starts a download keyed by trip
 * id. The final cleanup post runs only when paging stops, not after a page that requests another.
 */
package app.renberia.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import app.database.FavoriteRenbeRiaSyncTransaction;
import app.support3.FileDownloader;
import app.support3.UserPreferences;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

import retrofit2.Response;

/**
 * Runs on a background thread started by FavoriteTripsPageCallback. It gathers favorite trips page by
 * page, syncs them to Realm, then broadcasts and starts thumbnail downloads, with UI work posted
 * to the main looper.
 */
public final class FavoriteTripsTask implements Runnable {
    public final FavoriteTripsPageCallback callback;
    public final Response response;

    public FavoriteTripsTask(FavoriteTripsPageCallback callback, Response response) {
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
        // A missing body leaves records null, and that is handled as a failure below, the same as
        // an unsuccessful status.
        if (response.body() != null) {
            records = ((TripsRestAPI.GetFavoriteTripsResponse) response.body()).record;
        }

        if (response.isSuccessful() && records != null) {
            for (TripsRestAPI.MyTripRecord record : records) {
                list.add(record);
            }

            // A full page means more records may follow, so the next page is requested
            if (((TripsRestAPI.GetFavoriteTripsResponse) response.body()).record.length >= 50) {
                RenbeRiaListFragment fragment = callback.fragment;
                // registered_time from this response is sent as the cursor for the next request.
                // For example, pages of 50 and then 12 records leave 62 in the list, and only the
                // second, short page reaches the sync.
                String registeredTime = ((TripsRestAPI.GetFavoriteTripsResponse) response.body()).registered_time;
                // The new call is stored on the fragment. The same list object goes to the next
                // callback, so earlier pages are kept.
                fragment.favoriteTripsCall = new TripsRestAPI().getFavoriteTrips(fragment.context,
                        UserPreferences.getUserId(fragment.context), registeredTime,
                        new FavoriteTripsPageCallback(fragment, fragment.context, list));
                // Returning here skips the cleanup post at the end, so the refresh indicator and
                // dialog stay up until the last page.
                return;
            } else {
                // The instance is opened on this worker thread and must be closed on the same
                // thread, which the close below does.
                Realm realm = Realm.getDefaultInstance();
                ArrayList transactionResults = new ArrayList<>();
                realm.executeTransaction(new FavoriteRenbeRiaSyncTransaction(list, transactionResults));

                // Values are copied into plain maps because Realm objects cannot be read once the
                // instance is closed.
                ArrayList<HashMap<String, Object>> thumbnails = new ArrayList<>();
                RealmResults results = realm.where(FavoriteRenbeRia.class).findAll();
                java.util.Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    FavoriteRenbeRia log = (FavoriteRenbeRia) iterator.next();
                    if (log.getThumbnail_url() != null) {
                        HashMap<String, Object> thumbnail = new HashMap<>();
                        thumbnail.put("tripID", log.getTrip_id());
                        thumbnail.put("thumbnail_path", log.getThumbnail_url());
                        thumbnails.add(thumbnail);
                    }
                }
                realm.close();

                // The broadcast is sent only after the sync transaction has run.
                Intent refreshIntent = new Intent("FAVORITE_LOG_REVIEW");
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

                    // The trip id doubles as the download's file name.
                    String fileName = (String) thumbnail.get("tripID");
                    // Each thumbnail is its own download call, given a FavoriteLogTask with code
                    // 0.
                    FileDownloader.download(
                            url,
                            fileName,
                            fragment.context,
                            new FavoriteLogTask(
                                    this,
                                    0
                            )
                    );
                }
            }
        } else {
            // The code 1 task is posted before the code 2 task below, so the main looper runs them
            // in that order.
            new Handler(Looper.getMainLooper())
                    .post(new FavoriteLogTask(this, 1));
        }

        // Reached after a failure or after the last page, but not after a page that requested
        // another.
        new Handler(Looper.getMainLooper())
                .post(new FavoriteLogTask(this, 2));
    }
}
