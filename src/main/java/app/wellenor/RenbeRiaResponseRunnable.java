/*
 * Processes one page of the user's trips on a background thread. Records are appended to a shared
 * list, and a full page triggers a request for the next page, which repeats this cycle. The last
 * page syncs the whole list into Realm, downloads thumbnails for stored logs and broadcasts a view
 * update. UI feedback is posted back to the main looper through RenbeRiaListStatusRunnable.
 */
package app.wellenor;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import app.bridge.StringUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.database.UserRenbeRiaSyncTransaction;
import queries.RealmQueries;
import app.support3.FileDownloader;
import app.support3.UserPreferences;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Response;

public final class RenbeRiaResponseRunnable implements Runnable {
    public final RenbeRiaListCallback owner;
    public final Response<TripsRestAPI.GetMyTripsResponse> response;

    public RenbeRiaResponseRunnable(RenbeRiaListCallback callback, Response<TripsRestAPI.GetMyTripsResponse> response) {
        this.owner = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        // The first page has no list yet; later pages reuse the list passed along by
        // RenbeRiaListCallback, so the records from every page end up in one list.
        ArrayList<TripsRestAPI.MyTripRecord> list = owner.list != null ? owner.list : new ArrayList<>();
        TripsRestAPI.MyTripRecord[] records = response.body() != null ? response.body().record : null;
        if (response.isSuccessful() && records != null) {
            for (TripsRestAPI.MyTripRecord r : records) list.add(r);
            // A full page of 50 records: request the next page from registered_time
            if (response.body().record.length >= 50 && !StringUtils.isEmpty(response.body().registered_time)) {
                // For example, 120 trips arrive as pages of 50, 50 and 20, and only the third
                // reply reaches the Realm sync below.
                String registeredTime = response.body().registered_time;
                TripsRestAPI api = new TripsRestAPI();
                Context context = owner.fragment.context;
                // The new call is kept in myTripsCall and the method returns before both status
                // posts, so the refresh keeps running until the last page.
                owner.fragment.myTripsCall = api.getMyTrips(context, UserPreferences.getUserId(context), registeredTime,
                        new RenbeRiaListCallback(owner.fragment, owner.fragment.context, list));
                return;
            }
            Realm realm = Realm.getDefaultInstance();
            ArrayList<String> logIDList = new ArrayList<>();
            // The sync runs once, after the last page, on this background thread's own Realm
            // instance.
            realm.executeTransaction(new UserRenbeRiaSyncTransaction(list, logIDList));
            ArrayList<HashMap<String, String>> thumbnailPathList = new ArrayList<>();
            // Thumbnail paths are copied into plain maps before realm.close, because managed Realm
            // objects can't be read once their instance is closed.
            RealmResults<UserRenbeRia> renbeRia = realm.where(UserRenbeRia.class).findAll();
            for (UserRenbeRia log : renbeRia) {
                if (log.getThumbnail_path() != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tripID", log.getRiding_log_id());
                    map.put("thumbnail_path", log.getThumbnail_path());
                    thumbnailPathList.add(map);
                }
            }
            realm.close();
            for (HashMap<String, String> map : thumbnailPathList) {
                String url = map.get("thumbnail_path");
                if (url == null) continue;
                // Each download gets a TaskRunner that holds this runnable and the map carrying
                // its tripID.
                FileDownloader.downloadThumbnail(url, map.get("tripID"), owner.fragment.context, new TaskRunner(2, this, map));
            }
            // The local broadcast with type view_update is sent after the sync, to receivers of
            // CONVERSATION_LOG_CONTROL.
            Intent intent = RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "view_update");
            LocalBroadcastManager.getInstance(owner.fragment.context).sendBroadcast(intent);
        } else new Handler(Looper.getMainLooper()).post(new RenbeRiaListStatusRunnable(this, 0));
        // A failed or recordless reply first posts the failure toast, and records from earlier
        // pages stay unsynced. This post then runs after both the final page and a failure,
        // stopping the refresh and dismissing the dialog.
        new Handler(Looper.getMainLooper()).post(new RenbeRiaListStatusRunnable(this, 1));
    }
}
