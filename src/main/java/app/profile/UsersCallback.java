package app.profile;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.PrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's stored private area for the profile's private map: the first private location of the
 * first record becomes the fragment's lastCenter (so the current-location result no longer moves
 * the camera), and the camera goes there when the map is already ready.
 */
public final class UsersCallback extends ErrorHandlingCallback<UserRestAPI.GetUsersResponse> {

    public final PrivateMapFragment fragment;

    public UsersCallback(PrivateMapFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UserRestAPI.GetUsersResponse> call, Response<UserRestAPI.GetUsersResponse> response) {
        super.onResponse(call, response);
        UserRestAPI.GetUsersResponse body = response.body();
        if (!response.isSuccessful() || body == null || body.record == null || body.record.length == 0) {
            return;
        }
        UserRestAPI.Location[] locations = body.record[0].private_locations;
        if (locations == null || locations.length == 0 || locations[0] == null) {
            return;
        }
        fragment.lastCenter = new LatLng(locations[0].lat, locations[0].lng);
        if (fragment.googleMap != null) {
            fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fragment.lastCenter, 12.0f));
            fragment.updateSelectArea();
        }
    }
}
