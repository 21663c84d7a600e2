package homeui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

import io.realm.Realm;

import app.database.UserRenbeRiaSyncTransaction;
import app.support3.UserPreferences;

import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The engine home's GET trips/my answer (the EV home's TripsCallback is its twin). Pages of 50 go
 * on from the last registered_time with the records gathered so far; after the last page the
 * stored riding logs are synced with them and the home's log list is shown again.
 */
public final class TripsCallback extends ErrorHandlingCallback {
    public final HomeFragment fragment;
    public final ArrayList<TripsRestAPI.MyTripRecord> trips;

    public TripsCallback(HomeFragment fragment, Context context, ArrayList trips) {
        super(context);
        this.fragment = fragment;
        this.trips = trips == null ? new ArrayList<>() : trips;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        TripsRestAPI.GetMyTripsResponse body = (TripsRestAPI.GetMyTripsResponse) response.body();
        if (!response.isSuccessful() || body == null || body.record == null) {
            return;
        }
        Collections.addAll(trips, body.record);
        Context context = fragment.context;
        if (body.record.length >= 50 && body.registered_time != null && !body.registered_time.isEmpty() && context != null) {
            fragment.tripsCall = new TripsRestAPI().getMyTrips(context, UserPreferences.getUserId(context),
                    body.registered_time, new TripsCallback(fragment, context, trips));
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new UserRenbeRiaSyncTransaction(trips, new ArrayList<>()));
        realm.close();
        if (fragment.rootView != null && fragment.context != null) {
            fragment.refreshRenbeRia();
        }
    }
}
