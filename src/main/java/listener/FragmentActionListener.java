/*
 * Handles the clicks of the new-user form in one class, choosing the branch by kind. The pickers
 * reuse ClickListener.showPicker, regionVisibility and showMessage, so they behave as on the
 * profile edit screen. Registration reads the picker texts back and maps gender, country and
 * region to codes, stopping with a name-required or not-selected message on incomplete input. It
 * then sends the details with updateProfileDetail for the user id in preferences. On success it
 * stores the nickname and hands over to SplashActivity.
 */
package listener;

import android.content.Intent;
import android.view.View;

import java.util.Map;

import app.common.OptionLists;
import app.dialog.ProgressDialogHelper;
import app.support3.UserPreferences;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.NewUserFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Clicks of the native new-user form, by case: 0 the registration, 1 the network dialog's OK (leaves
 * the form), 2 the not-selected dialog's OK, 3/4 birth month/year, 5 country, 6 gender, 7 region,
 * 8 riding history, 9 time zone. The user itself is created by the hosted sign-up page (the API has
 * no user-creation call): the registration sends the form as that user's profile details, then starts
 * over from the splash screen as NewUserActivity does after sign-up.
 */
public final class FragmentActionListener implements View.OnClickListener {
    public final NewUserFragment fragment;
    /**
     * Selects the branch of onClick; a kind with no case does nothing.
     */
    public final int kind;

    public FragmentActionListener(NewUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        final NewUserFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.hideKeyboard();
                register(fragment);
                break;
            case 1:
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager().popBackStack();
                }
                break;
            case 2:
                // The not-selected dialog's OK only drops the fragment's reference to that dialog.
                fragment.dialog = null;
                break;
            case 3:
                ClickListener.showPicker(fragment, R.string.ev_hev_profile_birth_month_edit, fragment.monthOptions, fragment.birthMonthMenu, null);
                break;
            case 4:
                ClickListener.showPicker(fragment, R.string.ev_hev_profile_birth_year_edit, fragment.birthYearOptions, fragment.birthYearMenu, null);
                break;
            case 5:
                // The country's after-choice step sets the visibility of the region menu, label
                // and arrow together, then reloads the region and time-zone lists for the new
                // country.
                ClickListener.showPicker(fragment, R.string.ev_hev_profile_country_edit, fragment.countryNames, fragment.countryMenu, () -> {
                    int visibility = ClickListener.regionVisibility(fragment.countryMenu.getText().toString());
                    fragment.regionMenu.setVisibility(visibility);
                    fragment.regionText.setVisibility(visibility);
                    fragment.regionArrow.setVisibility(visibility);
                    fragment.regions = fragment.load_regions();
                    fragment.timezones = fragment.getTimezones();
                    // A null region list shows notAvailable; the time zone is reset only when its
                    // list has entries.
                    fragment.regionMenu.setText(fragment.regions != null ? fragment.regions[0] : fragment.notAvailableText);
                    if (fragment.timezones != null && fragment.timezones.length > 0) {
                        fragment.timezoneText.setText(fragment.timezones[0]);
                    }
                });
                break;
            case 6:
                ClickListener.showPicker(fragment, R.string.publish_setting_title_gender, OptionLists.sexOptions, fragment.genderMenu, null);
                break;
            case 7:
                ClickListener.showPicker(fragment, R.string.ev_hev_profile_region_edit, fragment.regions, fragment.regionMenu, null);
                break;
            case 8:
                ClickListener.showPicker(fragment, R.string.ev_hev_profile_ridehistory_edit, fragment.birthYears, fragment.rideHistoryMenu, null);
                break;
            case 9:
                // The time-zone list arrives after the form is built; it is read on first use.
                if (fragment.timezones == null || fragment.timezones.length == 0) {
                    fragment.timezones = fragment.getTimezones();
                }
                ClickListener.showPicker(fragment, R.string.ev_hev_profile_timezone_edit, fragment.timezones, fragment.timezoneText, null);
                break;
        }
    }

    private static void register(final NewUserFragment fragment) {
        final String nickname = fragment.nameEdit.getText().toString();
        // A nickname made only of half-width or full-width spaces counts as empty and gets the
        // name-required message.
        if (nickname.isEmpty() || nickname.matches("^( |　)+?$")) {
            ClickListener.showMessage(fragment, R.string.ev_hev_profile_account_name_req);
            return;
        }
        String gender = "";
        for (Map.Entry<String, String> entry : ((Map<String, String>) OptionLists.sexLabels).entrySet()) {
            if (fragment.genderMenu.getText().toString().equals(entry.getValue())) {
                gender = entry.getKey();
                break;
            }
        }
        // Unlike the profile save, a gender label with no key in sexLabels stops registration with
        // a not-selected message.
        if (gender.isEmpty()) {
            fragment.showNotSelectedError(R.string.publish_setting_title_gender);
            return;
        }
        // Year and month are both set or both unset (a single space); one alone is not selected.
        String year = fragment.birthYearMenu.getText().toString();
        String month = fragment.birthMonthMenu.getText().toString();
        // An empty year also counts as unset here, so a blank year with month "--" passes as no
        // birthdate.
        boolean noYear = year.equals(fragment.notAvailableFourText) || year.isEmpty();
        boolean noMonth = month.equals("--");
        if (noYear != noMonth) {
            fragment.showNotSelectedError(R.string.publish_setting_title_date_of_birth);
            return;
        }
        // %02d pads the month, so year 2001 and month 3 give "2001-03".
        String birthdate = noYear ? " " : String.format("%s-%02d", year, Integer.parseInt(month));
        String ridingHistory = fragment.rideHistoryMenu.getText().toString().split(" ")[0];
        // Only a leading run of digits is parsed. Text such as an empty field becomes 0 instead of
        // throwing, so "2005 - " gives 2005.
        int ridingSince = ridingHistory.matches("[0-9]+") ? Integer.parseInt(ridingHistory) : 0;
        String country = "";
        // A hidden region menu, or one showing notAvailable, sends a single space and skips the
        // lookup. A visible choice must match an entry in region_code_list.
        String region = fragment.regionMenu.getVisibility() != View.VISIBLE
                || fragment.regionMenu.getText().toString().equals(fragment.notAvailableText) ? " " : "";
        try {
            JSONArray countries = fragment.countryCodeJson.getJSONArray("country_code_list");
            for (int i = 0; i < countries.length(); i++) {
                JSONObject entry = countries.getJSONObject(i);
                if (entry.getString("data").equals(fragment.countryMenu.getText().toString())) {
                    country = entry.getString("code");
                    break;
                }
            }
            if (region.isEmpty()) {
                JSONArray regions = fragment.regionJson.getJSONArray("region_code_list");
                for (int i = 0; i < regions.length(); i++) {
                    JSONObject entry = regions.getJSONObject(i);
                    if (entry.getString("region").equals(fragment.regionMenu.getText().toString())) {
                        region = entry.getString("original_code");
                        break;
                    }
                }
            }
        } catch (JSONException e) {
        }
        // An empty region here means a visible choice matched no entry, or a JSONException ended
        // the lookup first, so the user is asked to choose a region.
        if (region.isEmpty()) {
            fragment.showNotSelectedError(R.string.publish_setting_title_region);
            return;
        }
        final String userId = UserPreferences.getUserId(fragment.context);
        // onResponse dismisses this dialog first, before it checks whether the form is still
        // attached.
        ProgressDialogHelper.createCancelableDialog(fragment.getContext(), 1, null).show();
        new UserRestAPI().updateProfileDetail(fragment.getActivity(), userId, nickname, "", gender, birthdate,
                ridingSince, country, region, fragment.timezoneText.getText().toString(),
                new ErrorHandlingCallback<UserRestAPI.PutUserResponse>(fragment.getActivity()) {
                    @Override
                    public void onResponse(Call<UserRestAPI.PutUserResponse> call, Response<UserRestAPI.PutUserResponse> response) {
                        super.onResponse(call, response);
                        ProgressDialogHelper.dismissCancelableDialog();
                        if (!fragment.isAdded()) {
                            return;
                        }
                        if (!response.isSuccessful()) {
                            ClickListener.showMessage(fragment, R.string.ev_hev_profile_regist_info_fail);
                            return;
                        }
                        // Only the nickname is stored. The user id sent was the one already in
                        // preferences.
                        UserPreferences.setNickname(MyApplication.instance, nickname);
                        fragment.startActivity(new Intent(fragment.requireActivity().getApplication(), SplashActivity.class));
                        // Finishing the activity after starting the splash screen takes the form
                        // off the back stack, so back does not return to it.
                        fragment.requireActivity().finish();
                    }

                    @Override
                    public void onFailure(Call<UserRestAPI.PutUserResponse> call, Throwable t) {
                        // A transport failure goes to the network-disconnected dialog instead of
                        // the registration-failed message.
                        NewUserFragment.showNetworkDisconnectedDialog(fragment);
                    }
                });
    }
}
