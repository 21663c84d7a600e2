/*
 * Loads the user record into the publish-settings switches. It also moves the map to the stored
 * private location when the map exists. Only a complete success sets usersLoaded. A missing user
 * or a failed request shows an error dialog and leaves the screen. The progress dialog is closed
 * first on every path.
 */
package ae;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting.PublishSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * GET users for the engine publish settings: the switches take the user's stored flags and the
 * first private location becomes the selected position. Without a user the screen is left after an
 * error dialog.
 */
public final class UsersCallback extends ErrorHandlingCallback<UserRestAPI.GetUsersResponse> {

    public final PublishSettingFragment fragment;

    public UsersCallback(PublishSettingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UserRestAPI.GetUsersResponse> call, Response<UserRestAPI.GetUsersResponse> response) {
        // The shared ErrorHandlingCallback handling runs before this screen's handling.
        super.onResponse(call, response);
        // The progress dialog is dismissed before the isAdded check so it closes even when the
        // screen is gone.
        ProgressDialogHelper.dismissCancelableDialog();
        if (!fragment.isAdded()) {
            return;
        }
        UserRestAPI.GetUsersResponse body = response.body();
        // An error status, a missing body, a missing record array and an empty record array all
        // count as "no user".
        if (!response.isSuccessful() || body == null || body.record == null || body.record.length < 1) {
            fail();
            return;
        }
        // Only the first record is used.
        UserRestAPI.UserRecord user = body.record[0];
        // CompoundButton.setChecked fires a registered listener only when the state actually
        // changes.
        fragment.rankingSwitch.setChecked(user.ranking_is_public);
        fragment.locationSwitch.setChecked(user.current_location_is_public);
        fragment.genderSwitch.setChecked(user.gender_is_public);
        fragment.birthSwitch.setChecked(user.birth_is_public);
        fragment.shortCommentSwitch.setChecked(user.short_comment_is_public);
        fragment.modelSwitch.setChecked(user.model_is_public);
        fragment.bikeHistorySwitch.setChecked(user.riding_since_is_public);
        fragment.regionSwitch.setChecked(user.region_is_public);
        fragment.locationRankingSwitch.setChecked(user.location_ranking_is_public);
        fragment.logInfoSwitch.setChecked(user.riding_log_is_public);
        // This is called explicitly because the location switch's listener does not fire when the
        // loaded value equals the current state.
        PublishSettingFragment.setLocationSubVisible(fragment, user.current_location_is_public);
        // When there is no stored private location, selectedLatLng keeps its previous value.
        if (user.private_locations != null && user.private_locations.length > 0) {
            fragment.selectedLatLng = new LatLng(user.private_locations[0].lat, user.private_locations[0].lng);
            // When the map is not ready yet, only selectedLatLng is stored. When it is ready, the
            // camera moves there at zoom 11.
            if (fragment.map != null) {
                fragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(fragment.selectedLatLng, 11));
                fragment.updatePrivateAreaImage();
            }
        }
        // usersLoaded is reached only on the success path. The detached and failure paths leave it
        // unchanged.
        fragment.usersLoaded = true;
    }

    @Override
    public void onFailure(Call<UserRestAPI.GetUsersResponse> call, Throwable t) {
        super.onFailure(call, t);
        ProgressDialogHelper.dismissCancelableDialog();
        // fail() calls getString and requireActivity, and both throw when the fragment is
        // detached.
        if (fragment.isAdded()) {
            fail();
        }
    }

    private void fail() {
        DialogBuilder dialog = new DialogBuilder();
        dialog.body = fragment.getString(R.string.publish_setting_dialog_fail_get_permission);
        dialog.setPositiveButton(null, null);
        // The dialog goes to the parent fragment manager, not this screen's own, because the next
        // line leaves the screen.
        dialog.show(fragment.getParentFragmentManager());
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
