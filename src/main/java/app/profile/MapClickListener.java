package app.profile;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import app.dialog.AlertDialogBuilder;
import app.support3.UserPreferences;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.PrivateMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The profile private map's buttons. Kind 0 (locate) moves the camera to the application's last
 * known location when the map shows the user's location, else shows the fail-get-location dialog.
 * Kind 1 (save) sends the camera target as the user's private area and leaves the screen once the
 * server accepted it.
 */
public final class MapClickListener implements View.OnClickListener {

    public final PrivateMapFragment fragment;
    public final int kind;

    public MapClickListener(PrivateMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        final PrivateMapFragment fragment = this.fragment;
        // Both buttons need the map, which exists only after onMapReady.
        if (fragment.googleMap == null) {
            return;
        }
        if (kind == 0) {
            Location lastLocation = MyApplication.instance.lastLocation;
            if (fragment.googleMap.isMyLocationEnabled() && lastLocation != null) {
                fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLng(
                        new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())));
                fragment.updateSelectArea();
            } else {
                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.bodyText = fragment.getString(R.string.publish_setting_dialog_fail_get_location);
                dialog.setPositiveButton(R.string.common_dialog_positive_button, null);
                dialog.show2(fragment.getChildFragmentManager());
            }
            return;
        }
        LatLng target = fragment.googleMap.getCameraPosition().target;
        new UserRestAPI().updatePrivateArea(fragment.context, UserPreferences.getUserId(fragment.context), target,
                new ErrorHandlingCallback<UserRestAPI.PutUserResponse>(fragment.context) {
                    @Override
                    public void onResponse(Call<UserRestAPI.PutUserResponse> call, Response<UserRestAPI.PutUserResponse> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful() && fragment.isAdded()) {
                            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        }
                    }
                });
    }
}
