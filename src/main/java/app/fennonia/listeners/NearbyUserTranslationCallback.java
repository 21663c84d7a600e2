/*
 * Handles the reply to one region-name translation request made for a single NearbyUser, and
 * writes the translated name onto that user so the markers on FennoniaLocationFragment carry it.
 */
package app.fennonia.listeners;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import com.google.android.gms.maps.model.Marker;

import retrofit2.Call;
import retrofit2.Response;

public final class NearbyUserTranslationCallback extends ErrorHandlingCallback {
    @Override
    public final void onFailure(Call call, Throwable t) {
        // The base handling runs first; the failure is then logged with the user's id.
        super.onFailure(call, t);
        LogInstrumentation.d("FennoniaLocationFragment", "地域名取得失敗 UserId：" + this.user.userId);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);

        final CommonRestAPI.GetTranslationResponse body = (CommonRestAPI.GetTranslationResponse) response.body();
        if (body != null) {
            final CommonRestAPI.TranslationData[] record = body.record;
            // Only the first record's message is used; an empty or missing record array leaves
            // regionName unchanged.
            if (record == null || record.length == 0) {
                return;
            }
            for (final Marker marker : this.fragment.markers) {
                final NearbyUser nearbyUser = (NearbyUser) marker.getTag();
                // Markers are matched by the identity of the NearbyUser that NearbyUsersCallback
                // set as their tag, not by equal contents.
                if (nearbyUser != null && nearbyUser == this.user) {
                    this.user.regionName = record[0].message;
                    marker.setTag(this.user);
                }
            }
        }
    }

    public final FennoniaLocationFragment fragment;
    public final NearbyUser user;

    public NearbyUserTranslationCallback(FennoniaLocationFragment fragment, Context context, NearbyUser user) {
        super(context);
        this.fragment = fragment;
        this.user = user;
    }
}
