package callback;

import android.content.Context;

import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply of the time-zone list request (CommonRestAPI.getTimeZoneOffsetJson), by kind. Kind 0: the
 * EV/HEV profile edit screen keeps the reply's records (each country's original_code with its "tz"
 * entries) as its timezoneArray, which loadTimezoneNames reads. A failed or empty reply leaves it
 * null, so the time-zone picker stays empty.
 */
public final class TimeZoneCallback extends ErrorHandlingCallback<JsonObject> {
    public final Object fragment;
    public final int kind;

    public TimeZoneCallback(Object fragment, Context context, int kind) {
        super(context);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        super.onResponse(call, response);
        JsonObject body = response.body();
        if (!response.isSuccessful() || body == null || !body.has("record")) {
            return;
        }
        try {
            JSONArray records = new JSONArray(body.getAsJsonArray("record").toString());
            if (this.kind == 0) {
                ((FennoniaProfileEditDetailFragment) this.fragment).timezoneArray = records;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
