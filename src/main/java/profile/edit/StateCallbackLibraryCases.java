package profile.edit;

import okhttp3.ResponseBody;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Out of the build (listed in excluded-sources.txt): the response branch of StateCallback kind 0,
 * a profile record read into FennoniaProfileEditDetailFragment's records/profileData. No caller
 * passes kind 0 (the profile edit screen reads its user record through ProfileInfoCallback, and
 * the fragment has no records, profileData or createProfileData); the built StateCallback keeps
 * the kinds its callers pass.
 */
public final class StateCallbackLibraryCases extends ErrorHandlingCallback {
    public final int kind = 0;
    public Object target;

    public StateCallbackLibraryCases(android.content.Context context) {
        super(context);
    }

    @Override
    public void onResponse(Call call,
                           Response response) {
        switch (this.kind) {
            case 0:

                FennoniaProfileEditDetailFragment ev_fragment = ((FennoniaProfileEditDetailFragment) this.target);
                super.onResponse(call, response);
                // A non-success response leaves records and profileData unchanged.
                boolean isSuccess = response.isSuccessful();
                if (isSuccess) {
                    try {
                        ResponseBody outerBody = (ResponseBody) response.body();
                        String bodyString = outerBody.string();
                        JSONObject bodyJson = new JSONObject(bodyString);
                        // The record field is read as text and then parsed as a JSON array.
                        String recordString = bodyJson.getString("record");

                        JSONArray recordArray = new JSONArray(recordString);

                        // Records are assigned first, and profileData is then rebuilt from the
                        // fragment.
                        ev_fragment.records = recordArray;
                        ev_fragment.profileData = ev_fragment.createProfileData();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return;
        }
    }
}
