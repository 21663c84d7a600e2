package wd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.NearByRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply of the engine location screen's nearby request: one marker per rider (the round default
 * profile picture, the nickname as its title), kept as the screen's userMarkers. The request ends
 * either way (progress hidden, switch usable again); a failure that was not a cancel shows the
 * nearby-failure message.
 */
public final class NearbyUsersCallback extends ErrorHandlingCallback<NearByRestAPI.PostNearByRespose> {
    /**
     * The screen whose markers, progress bar and switch this reply updates.
     */
    public final LocationFragment fragment;

    public NearbyUsersCallback(LocationFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Runs first on every outcome, before any early return, so the progress bar never stays up and
     * the switch never stays disabled, even when the fragment is detached or the map is missing.
     */
    private void finish() {
        fragment.nearbyCall = null;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.nearbySwitch.setEnabled(true);
    }

    private void showFailure(Call<NearByRestAPI.PostNearByRespose> call) {
        // A cancelled call gets no dialog. A detached fragment is skipped because
        // getChildFragmentManager throws when the fragment is not attached.
        if (!call.isCanceled() && fragment.isAdded()) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = fragment.getString(R.string.near_user_failed_msg);
            builder.setPositiveButton(R.string.common_dialog_close_btn, null);
            builder.show2(fragment.getChildFragmentManager());
        }
    }

    @Override
    public void onFailure(Call<NearByRestAPI.PostNearByRespose> call, Throwable t) {
        finish();
        showFailure(call);
    }

    @Override
    public void onResponse(Call<NearByRestAPI.PostNearByRespose> call, Response<NearByRestAPI.PostNearByRespose> response) {
        super.onResponse(call, response);
        finish();
        NearByRestAPI.PostNearByRespose body = response.body();
        // A reply with no body or no record list counts as a failure. An empty record array is a
        // success and leaves zero markers after the old ones are cleared.
        if (body == null || body.record == null) {
            showFailure(call);
            return;
        }
        // Checked after finish so the loading state is reset anyway; without a map, addMarker
        // would throw.
        if (!fragment.isAdded() || fragment.map == null) {
            return;
        }
        // The old markers are removed before the new list replaces them, so a repeated request
        // replaces the riders shown rather than adding to them.
        fragment.clearUserMarkers();
        fragment.userMarkers = new ArrayList<>();
        for (NearByRestAPI.Record record : body.record) {
            // Every rider gets the same default picture, decoded and cropped again for each
            // record; no per-rider image is used.
            Bitmap icon = fragment.circleCrop(BitmapFactory.decodeResource(fragment.getResources(), R.drawable.ic_profile_default));
            Marker marker = fragment.map.addMarker(new MarkerOptions()
                    .position(new LatLng(record.gps_latitude, record.gps_longitude))
                    .title(record.nickname)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon)));
            // The whole record stays on the marker and can be read back with getTag.
            marker.setTag(record);
            fragment.userMarkers.add(marker);
        }
    }
}
