package callback;

import android.content.Context;

import com.google.gson.JsonObject;

import app.dialog.ProgressDialogHelper;

import org.json.JSONArray;
import org.json.JSONException;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.NewUserFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply of the time-zone list request (CommonRestAPI.getTimeZoneOffsetJson), by kind. Kind 0: the
 * EV/HEV profile edit screen keeps the reply's records (each country's original_code with its "tz"
 * entries) as its timezoneArray, which loadTimezoneNames reads. A failed or empty reply leaves it
 * null, so the time-zone picker stays empty. Kind 4: the native new-user form keeps them as its timezoneArray (and
 * its time-zone names) and stops its progress dialog. Kind 5: the engine profile edit screen keeps them as its
 * timeZoneData (read by loadTimeZoneNames).
 */
public final class TimeZoneCallback extends ErrorHandlingCallback<JsonObject> {
    public final Object fragment;
    public final int kind;

    public TimeZoneCallback(Object fragment, Context context, int kind) {
        super(context);
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Kind 4: the new-user form cannot go on without the list; it shows its network dialog.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (this.kind == 4) {
            NewUserFragment.showNetworkDisconnectedDialog((NewUserFragment) this.fragment);
        } else {
            super.onFailure(call, t);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        super.onResponse(call, response);
        if (this.kind == 4) {
            ProgressDialogHelper.dismissCancelableDialog();
        }
        JsonObject body = response.body();
        if (!response.isSuccessful() || body == null || !body.has("record")) {
            return;
        }
        try {
            JSONArray records = new JSONArray(body.getAsJsonArray("record").toString());
            if (this.kind == 0) {
                ((FennoniaProfileEditDetailFragment) this.fragment).timezoneArray = records;
            } else if (this.kind == 4) {
                NewUserFragment fragment = (NewUserFragment) this.fragment;
                fragment.timezoneArray = records;
                fragment.timezones = fragment.getTimezones();
            } else if (this.kind == 5) {
                ((ProfileEditDetailFragment) this.fragment).timeZoneData = records;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
