/*
 * Processes one page of the trip list on a background thread, appending its records to the shared
 * list. A page of 50 or more with a registered_time starts the next request and stops, so only the
 * last page syncs everything into Realm. After the sync it broadcasts a view update and starts a
 * thumbnail download for each stored log with a path; the finishing TripLogRunnable is then posted
 * to the main looper.
 */
package app.fennonia.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.bridge.StringUtils;
import app.database.UserRenbeRiaSyncTransaction;
import app.support3.FileDownloader;
import app.support3.UserPreferences;

import retrofit2.Call;
import retrofit2.Response;

/**
 * TripsCallback 在后台线程中处理行程列表响应的 Runnable。
 */
public final class TripsProcessingRunnable implements Runnable {
    public final TripsCallback owner;
    public final Response response;

    public TripsProcessingRunnable(TripsCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        TripsCallback outer = owner;
        ArrayList<TripsRestAPI.MyTripRecord> records = outer.trips;
        // A null list from the callback is replaced by a new one, which later pages then share.
        if (records == null) {
            records = new ArrayList<>();
        }
        Response response = this.response;
        TripsRestAPI.MyTripRecord[] myTripRecordArr = null;
        if (response.body() != null) {
            myTripRecordArr = ((TripsRestAPI.GetMyTripsResponse) response.body()).record;
        }
        // A successful response whose body or record array is null also takes the failure branch.
        if (response.isSuccessful() && myTripRecordArr != null) {
            int length = myTripRecordArr.length;
            for (int i = 0; i < length; i++) {
                records.add(myTripRecordArr[i]);
            }
            // 50 件以上返ってきた場合は registered_time から続きを取得する
            if (((TripsRestAPI.GetMyTripsResponse) response.body()).record.length >= 50 && !StringUtils.isEmpty(((TripsRestAPI.GetMyTripsResponse) response.body()).registered_time)) {
                // The next page reuses the same records list through a new TripsCallback, so pages
                // accumulate: pages of 50, 50 and 12 give 112 records and a single sync.
                String registeredTime = ((TripsRestAPI.GetMyTripsResponse) response.body()).registered_time;
                FennoniaHomeFragment fennoniaHomeFragment = outer.fragment;
                TripsRestAPI tripsRestAPI = new TripsRestAPI();
                Context context = fennoniaHomeFragment.context;
                Call callMyTrips = tripsRestAPI.getMyTrips(
                    context, UserPreferences.getUserId(context), registeredTime, new TripsCallback(fennoniaHomeFragment, fennoniaHomeFragment.context, records));
                // Stored on the fragment as its current trip call, replacing the previous page's
                // call.
                fennoniaHomeFragment.tripsCall = callMyTrips;
                // Returning here skips both the Realm sync and the finishing post, so the progress
                // dialog stays until the last page is handled.
                return;
            }
            // This thread gets its own Realm instance, closed once the needed values have been
            // copied out.
            Realm realm = Realm.getDefaultInstance();
            ArrayList<String> keptTripIds = new ArrayList<>();
            realm.executeTransaction(new UserRenbeRiaSyncTransaction(records, keptTripIds));
            ArrayList<HashMap<String, String>> thumbnailList = new ArrayList<>();
            RealmResults<UserRenbeRia> results = realm.where(UserRenbeRia.class).findAll();


            java.util.Iterator it = results.iterator();

            FennoniaHomeFragment fragment = outer.fragment;

            while (it.hasNext()) {
                UserRenbeRia log = (UserRenbeRia) it.next();
                // Path and trip ID are copied into maps because Realm objects cannot be read after
                // realm.close().
                if (log.getThumbnail_path() != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("tripID", log.getRiding_log_id());
                    hashMap.put("thumbnail_path", log.getThumbnail_path());
                    thumbnailList.add(hashMap);
                }
            }

            realm.close();
            Intent intent = new Intent("CONVERSATION_LOG_CONTROL");
            intent.putExtra("type", "view_update");
            Context context = fragment.context;
            // One view update is broadcast right after the sync; each download is also given a
            // TripLogRunnable of type 0, which sends the same broadcast.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            for (HashMap hashMap2 : thumbnailList) {
                String thumbnailPath = (String) hashMap2.get("thumbnail_path");
                if (thumbnailPath == null) {
                    continue;
                }
                FileDownloader.download(
                        thumbnailPath, (String) hashMap2.get("tripID"), context, new TripLogRunnable(this, 0));
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new TripLogRunnable(this, 1));
        }
        // Runs after both the success and failure branches; on failure the toast is posted first,
        // so it runs before the list refresh.
        new Handler(Looper.getMainLooper()).post(new TripLogRunnable(this, 2));
    }
}
