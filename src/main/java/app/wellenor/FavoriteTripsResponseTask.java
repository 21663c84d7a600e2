/*
 * Handles one favorite-trips page on a worker thread by appending its records to the list shared
 * across pages. A page of 50 or more records starts the next request from registered_time, chained
 * through a new FavoriteTripsCallback holding the same list, so pages pile up until a shorter one
 * arrives. That last page syncs the whole list into Realm, broadcasts a view update and downloads
 * every stored thumbnail. UI steps go through FavoriteSearchRunnable: a toast on failure, then the
 * refresh stop and dialog dismissal.
 */
package app.wellenor;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.database.FavoriteRenbeRiaSyncTransaction;
import app.support3.FileDownloader;
import app.support3.UserPreferences;

import io.realm.Realm;

import retrofit2.Response;

public final class FavoriteTripsResponseTask implements Runnable {
    public final FavoriteTripsCallback callback;
    public final Response response;

    public FavoriteTripsResponseTask(FavoriteTripsCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        FavoriteTripsCallback favoriteTripsCallbackc = callback;
        // A null list means this is the first page, so collection starts empty.
        ArrayList<TripsRestAPI.MyTripRecord> records = favoriteTripsCallbackc.records == null ? new ArrayList<>() : favoriteTripsCallbackc.records;
        // A missing body leaves the array null, which is handled as a failure below.
        TripsRestAPI.MyTripRecord[] myTripRecords = response.body() != null ? ((TripsRestAPI.GetFavoriteTripsResponse) response.body()).record : null;
        if (response.isSuccessful() && myTripRecords != null) {
            for (TripsRestAPI.MyTripRecord myTripRecord : myTripRecords) {
                records.add(myTripRecord);
            }
            FennoniaRenbeRiaListFragment fragment = callback.fragment;
            // Example: a page of 50 records asks for more, while a page of 49 ends the chain.
            if (((TripsRestAPI.GetFavoriteTripsResponse) response.body()).record.length >= 50) {
                // 続きのお気に入りログを取得
                String registeredTime = ((TripsRestAPI.GetFavoriteTripsResponse) response.body()).registered_time;
                TripsRestAPI api = new TripsRestAPI();
                Context context = fragment.context;
                // Saving the call in favoriteCall lets RenbeRiaCancelListener cancel the
                // follow-up. Returning skips the mode 2 post, so the refresh indicator and dialog
                // stay until the last page.
                fragment.favoriteCall = api.getFavoriteTrips(context, UserPreferences.getUserId(context), registeredTime, new FavoriteTripsCallback(fragment, fragment.context, records));
                return;
            } else {
                // This Realm belongs to the worker thread and is closed on it below.
                Realm realm = Realm.getDefaultInstance();
                ArrayList<String> values = new ArrayList<>();
                realm.executeTransaction(new FavoriteRenbeRiaSyncTransaction(records, values));
                ArrayList<HashMap<String, String>> maps = new ArrayList<>();
                // Reads every stored FavoriteRenbeRia, not just this page. It copies trip id and
                // thumbnail URL into plain maps because managed Realm objects cannot be read after
                // close.
                for (FavoriteRenbeRia tripLog : realm.where(FavoriteRenbeRia.class).findAll()) {
                    if (tripLog.getThumbnail_url() != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("tripID", tripLog.getTrip_id());
                        map.put("thumbnail_path", tripLog.getThumbnail_url());
                        maps.add(map);
                    }
                }
                realm.close();
                // Sent before the downloads so the list refreshes at once; each download then gets
                // its own mode 0 runnable.
                Intent broadcastIntent = new Intent("FAVORITE_LOG_REVIEW");
                broadcastIntent.putExtra("type", "view_update");
                LocalBroadcastManager.getInstance(fragment.context).sendBroadcast(broadcastIntent);

                for (HashMap<String, String> value : maps) {
                    String src = value.get("thumbnail_path");
                    if (src == null) {
                        continue;
                    }
                    FileDownloader.download(src, value.get("tripID"), fragment.context, new FavoriteSearchRunnable(this, 0));
                }
            }
        } else {
            // Reached on a failed status or a null record array.
            new Handler(Looper.getMainLooper()).post(new FavoriteSearchRunnable(this, 1));
        }
        // Reached after the final page and after a failure, so both end the refresh and dismiss
        // the dialog.
        new Handler(Looper.getMainLooper()).post(new FavoriteSearchRunnable(this, 2));
    }
}
