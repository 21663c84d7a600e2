package listeners;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.TripPrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The rider's stored private area for a trip without one of its own: the camera of the engine trip
 * private-area map goes to the first private location of the user's record at zoom 12.
 */
public final class UserCallback extends ErrorHandlingCallback<UserRestAPI.GetUsersResponse> {

    public final TripPrivateMapFragment fragment;

    public UserCallback(TripPrivateMapFragment fragment, Context context) {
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
        fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locations[0].lat, locations[0].lng), 12.0F));
        fragment.updateCalloutPosition();
    }
}
