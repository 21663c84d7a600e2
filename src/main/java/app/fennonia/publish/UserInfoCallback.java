/*
 * Fills the publish-setting screen from the user record fetched from the server. A network
 * failure, an unsuccessful response, an empty body or an empty record list dismisses the progress
 * dialog, reports that the settings could not be obtained and presses back to leave the screen.
 * Otherwise it sets the ten public switches from the first record and places the first private
 * location on the map. It also keeps the birth date and region code that
 * PublishSettingClickListener checks before saving, hides the private area when the current
 * location is private, and dismisses the progress dialog last.
 */
package app.fennonia.publish;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import com.google.android.gms.maps.CameraUpdateFactory;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoNiaPublishSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import retrofit2.Call;
import retrofit2.Response;

public final class UserInfoCallback extends ErrorHandlingCallback {

    public final FennoNiaPublishSettingFragment fragment;

    public UserInfoCallback(FennoNiaPublishSettingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The base ErrorHandlingCallback sees the failure first, before this screen reacts.
        super.onFailure(call, t);
        ProgressDialogHelper progressDialog = ProgressDialogHelper.cancelableDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AlertDialogBuilder dialog = new AlertDialogBuilder();
        dialog.bodyText = fragment.getString(R.string.publish_setting_dialog_fail_get_permission);
        dialog.setPositiveButton(R.string.common_dialog_positive_button, null);
        // The dialog goes to the parent manager rather than the child one, so it is not bound to
        // this fragment, which the back press on the next line leaves.
        dialog.show2(fragment.getParentFragmentManager());
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // The checks short-circuit in order, so the body is known to be non-null before it is cast
        // and its record array read; for example a successful response whose record array has
        // length 0 still takes the failure path.
        if (!response.isSuccessful()
                || response.body() == null || ((UserRestAPI.GetUsersResponse) response.body()).record.length < 1) {
            ProgressDialogHelper progressDialog = ProgressDialogHelper.cancelableDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            AlertDialogBuilder dialog = new AlertDialogBuilder();
            dialog.bodyText = fragment.getString(R.string.publish_setting_dialog_fail_get_permission);
            dialog.setPositiveButton(R.string.common_dialog_positive_button, null);
            dialog.show2(fragment.getParentFragmentManager());
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        // User's published fields.
        UserRestAPI.UserRecord userRecord = ((UserRestAPI.GetUsersResponse) response.body()).record[0];
        // Where a switch already has a checked-change listener, a change of state here runs it
        // too, so labels such as those driven by PublishToggleListener update along with the
        // switches.
        fragment.rankingSwitch.setChecked(userRecord.ranking_is_public);
        fragment.locationSwitch.setChecked(userRecord.current_location_is_public);
        fragment.genderSwitch.setChecked(userRecord.gender_is_public);
        fragment.birthDateSwitch.setChecked(userRecord.birth_is_public);
        fragment.shortCommentSwitch.setChecked(userRecord.short_comment_is_public);
        fragment.modelSwitch.setChecked(userRecord.model_is_public);
        fragment.bikeHistorySwitch.setChecked(userRecord.riding_since_is_public);
        fragment.regionSwitch.setChecked(userRecord.region_is_public);
        fragment.locationRankingSwitch.setChecked(userRecord.location_ranking_is_public);
        fragment.logInfoSwitch.setChecked(userRecord.riding_log_is_public);
        // Only the first private location is used; a null or empty list leaves selectedLocation as
        // it was.
        UserRestAPI.Location privateArea = null;
        if (userRecord.private_locations != null && userRecord.private_locations.length > 0) {
            privateArea = userRecord.private_locations[0];
        }
        // Show the private area on the map.
        if (privateArea != null) {
            // Stored even when the map is not ready, so it can still be passed as the default area
            // when the private map is opened.
            fragment.selectedLocation = new LatLng(privateArea.lat, privateArea.lng);
            // The map may not exist yet, in which case the camera is not moved and the overlay is
            // not redrawn here.
            if (fragment.map != null) {
                // Zoom 11 here, one step further out than the 12 used by CurrentLocationCallback.
                fragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(fragment.selectedLocation, 11f));
                fragment.updatePrivateAreaOverlay();
            }
        }

        // Date of birth
        fragment.birthYearAndMonth = userRecord.birth_year_and_month;
        // Region
        fragment.regionCode = userRecord.region_code;
        // If the users current location is private, hide the private area.
        if (!fragment.locationSwitch.isChecked()) {
            // This step only hides; nothing on this path shows the area when the location is
            // public.
            FennoNiaPublishSettingFragment.setPrivateAreaVisible(fragment, false);
        }

        // Hide the busy indicator.
        ProgressDialogHelper progressDialog = ProgressDialogHelper.cancelableDialog;
        // Dismissed only after the screen is filled, so the busy indicator covers the whole
        // update.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
