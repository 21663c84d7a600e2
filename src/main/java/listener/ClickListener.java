/*
 * Handles the clicks of the profile edit detail screen in one class, choosing the branch by the
 * kind given at construction, and provides the picker, region-visibility and message helpers that
 * FragmentActionListener reuses. The pickers write the chosen name into a TextView, and save later
 * reads those texts back, mapping gender, country and region to codes before sending them through
 * UserRestAPI. The country picker's OK reloads the dependent region and time-zone lists and resets
 * both fields to their first entries. Results and errors are reported in dialogs with a single
 * close button.
 */
package listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Map;

import app.common.OptionLists;
import app.dialog.AlertDialogBuilder;
import app.support3.UserPreferences;
import app.ui2.ThemedNumberPicker;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import profile.edit.ProfileEditClickListener;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Clicks of the engine profile edit detail screen, by case: 0 the profile-info failure dialog's close
 * and 3 the offline dialog's close (both leave the screen), 1 the icon (handed to the application as
 * the EV twin does; the engine has no icon editor), 2 the save, 4/5 birth month/year, 6 country,
 * 7 expand, 8 gender, 9 region, 10 riding history, 11 time zone.
 */
public final class ClickListener implements View.OnClickListener {
    public final ProfileEditDetailFragment fragment;
    /**
     * Selects the branch of onClick; a kind with no case does nothing.
     */
    public final int kind;

    public ClickListener(ProfileEditDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * The bitmap of the drawable a theme attribute names.
     */
    public static Bitmap getAttrBitmap(Context context, int attr) {
        // Resolving with resolveRefs true follows attribute references down to the final
        // resourceId, which drawableToBitmap turns into a bitmap.
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return ProfileEditClickListener.drawableToBitmap(context, value.resourceId);
    }

    @Override
    public final void onClick(View v) {
        final ProfileEditDetailFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
            case 3:
                // The back stack is popped only while the fragment is attached, because
                // getParentFragmentManager throws once it is detached.
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager().popBackStack();
                }
                break;
            case 1:
                ((MyApplication) fragment.context.getApplicationContext()).vehicleImage = fragment.iconBitmap;
                break;
            case 2:
                save(fragment);
                break;
            case 4:
                showPicker(R.string.ev_hev_profile_birth_month_edit, fragment.birthMonths, fragment.birthMonthText, false);
                break;
            case 5:
                showPicker(R.string.ev_hev_profile_birth_year_edit, fragment.birthYears, fragment.birthYearText, false);
                break;
            case 6:
                showPicker(R.string.ev_hev_profile_country_edit, fragment.countryNames, fragment.countryText, true);
                break;
            case 7:
                // The expand button toggles compactMode. When it is true, the compact layout is
                // shown, the button reads as close and the arrow uses the to-simple drawable. When
                // it is false, the layout is hidden and the arrow comes from the theme attribute.
                fragment.compactMode = !fragment.compactMode;
                fragment.compactLayout.setVisibility(fragment.compactMode ? View.VISIBLE : View.GONE);
                fragment.expandButton.setText(fragment.compactMode ? R.string.profile_edit_btn_expand_close : R.string.profile_edit_btn_expand);
                fragment.swArrowView.setImageBitmap(fragment.compactMode
                        ? ProfileEditClickListener.drawableToBitmap(fragment.context, R.drawable.ev_hev_ic_profiledetail_to_simple)
                        : getAttrBitmap(fragment.context, R.attr.icProfileToDetail));
                break;
            case 8:
                showPicker(R.string.publish_setting_title_gender, OptionLists.sexOptions, fragment.genderText, false);
                break;
            case 9:
                showPicker(R.string.ev_hev_profile_region_edit, fragment.regionNames, fragment.regionText, false);
                break;
            case 10:
                showPicker(R.string.ev_hev_profile_ridehistory_edit, fragment.birthYearRanges, fragment.rideHistoryText, false);
                break;
            case 11:
                // The time-zone list arrives after the screen is built; it is read on first use.
                if (fragment.timeZoneNames == null || fragment.timeZoneNames.length == 0) {
                    fragment.timeZoneNames = fragment.loadTimeZoneNames();
                }
                showPicker(R.string.ev_hev_profile_timezone_edit, fragment.timeZoneNames, fragment.timezoneText, false);
                break;
        }
    }

    /**
     * The country's OK also shows or hides the region and rebuilds the region and time-zone lists.
     */
    private void showPicker(int titleId, final String[] names, final TextView target, final boolean country) {
        // Only the country picker gets an after-choice step. It reads the new country text, sets
        // the region's visibility, reloads the region and time-zone lists, and resets the region
        // to its first entry (or notAvailable for a null list) and the time zone to its first
        // entry when there is one.
        showPicker(fragment, titleId, names, target, !country ? null : () -> {
            showRegionFor(fragment, target.getText().toString());
            fragment.regionNames = fragment.loadRegionNames();
            fragment.timeZoneNames = fragment.loadTimeZoneNames();
            fragment.regionText.setText(fragment.regionNames != null ? fragment.regionNames[0] : fragment.notAvailable);
            if (fragment.timeZoneNames != null && fragment.timeZoneNames.length > 0) {
                fragment.timezoneText.setText(fragment.timeZoneNames[0]);
            }
        });
    }

    /**
     * A picker over the given names; its OK writes the chosen name into the target, then runs
     * afterChoice (if any).
     */
    static void showPicker(Fragment owner, int titleId, final String[] names, final TextView target, final Runnable afterChoice) {
        // A null or empty list shows no dialog, so the click does nothing while a list is still
        // unloaded.
        if (names == null || names.length == 0) {
            return;
        }
        // The wheel opens on the current text's index. Text not found in the list gives indexOf
        // -1, which max turns into 0, the first name.
        int value = Math.max(0, Arrays.asList(names).indexOf(target.getText().toString()));
        final ThemedNumberPicker picker = new ThemedNumberPicker(owner.requireContext(), 1);
        picker.setDisplayedValues(names);
        picker.setMinValue(0);
        // With displayed values over indices 0 to length-1, the wheel shows names while getValue
        // returns an index into names. Wrapping is off so the wheel stops at both ends, and
        // blocking descendant focus keeps the inner text field from taking typed input.
        picker.setMaxValue(names.length - 1);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        AlertDialogBuilder dialog = new AlertDialogBuilder();
        dialog.title = owner.getString(titleId);
        dialog.customView = picker;
        dialog.cancelable = false;
        dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
        dialog.setPositiveButton(R.string.common_dialog_positive_button, v -> {
            // OK writes names[index] into the target before afterChoice runs, so afterChoice
            // already sees the new text.
            target.setText(names[picker.getValue()]);
            if (afterChoice != null) {
                afterChoice.run();
            }
        });
        dialog.show2(owner.getChildFragmentManager());
    }

    /**
     * 地域は日本とアメリカ合衆国のときだけ表示する
     */
    static void showRegionFor(ProfileEditDetailFragment fragment, String country) {
        // The region field, its label and its arrow take one visibility, so they appear and
        // disappear together.
        int visibility = regionVisibility(country);
        fragment.regionText.setVisibility(visibility);
        fragment.regionLabelText.setVisibility(visibility);
        fragment.regionArrow.setVisibility(visibility);
    }

    static int regionVisibility(String country) {
        // Only exact, case-sensitive matches of the English or Japanese names of these two
        // countries give VISIBLE. Any other text, including a blank one, gives GONE.
        return country.equals("Japan") || country.equals("日本") || country.equals("United States")
                || country.equals("アメリカ合衆国") ? View.VISIBLE : View.GONE;
    }

    private static void save(final ProfileEditDetailFragment fragment) {
        // A detached fragment skips the save, since the views and dialogs below need it attached.
        if (!fragment.isAdded()) {
            return;
        }
        final String userId = UserPreferences.getUserId(fragment.context);
        final String accountName = fragment.nameEdit.getText().toString();
        if (accountName.isEmpty() || accountName.matches("^( |　)+?$")) {
            showMessage(fragment, R.string.ev_hev_profile_account_name_req);
            return;
        }
        String gender = "";
        // The shown gender label is mapped back to its key in sexLabels. A label with no match
        // leaves gender empty, and the save still goes on.
        for (Map.Entry<String, String> entry : ((Map<String, String>) OptionLists.sexLabels).entrySet()) {
            if (fragment.genderText.getText().toString().equals(entry.getValue())) {
                gender = entry.getKey();
                break;
            }
        }
        // Year and month are both set or both unset (a single space); one alone is refused.
        String year = fragment.birthYearText.getText().toString();
        String month = fragment.birthMonthText.getText().toString();
        boolean noYear = year.equals(fragment.notAvailableFour);
        boolean noMonth = month.equals("--");
        if (noYear != noMonth) {
            showMessage(fragment, R.string.profile_edit_failed_birthday_empty);
            return;
        }
        // %02d pads the month, so year 1990 and month 7 give "1990-07".
        String birthdate = noYear ? " " : String.format("%s-%02d", year, Integer.parseInt(month));
        // The riding history reads "<year> - ".
        int ridingSince = Integer.parseInt(fragment.rideHistoryText.getText().toString().split(" ")[0]);
        String country = "";
        // Region starts as a single space when the field shows notAvailable, which also skips the
        // region-code lookup. Otherwise it stays empty until an entry matches.
        String region = fragment.regionText.getText().toString().equals(fragment.notAvailable) ? " " : "";
        try {
            // Both lookups match the shown name against the "data" or "region" field and take the
            // code. A name with no entry leaves that code empty, and a JSONException ends the
            // lookups with whatever was found so far.
            JSONArray countries = fragment.countryCodeJson.getJSONArray("country_code_list");
            for (int i = 0; i < countries.length(); i++) {
                JSONObject entry = countries.getJSONObject(i);
                if (entry.getString("data").equals(fragment.countryText.getText().toString())) {
                    country = entry.getString("code");
                    break;
                }
            }
            if (region.isEmpty()) {
                JSONArray regions = fragment.regionCodeJson.getJSONArray("region_code_list");
                for (int i = 0; i < regions.length(); i++) {
                    JSONObject entry = regions.getJSONObject(i);
                    if (entry.getString("region").equals(fragment.regionText.getText().toString())) {
                        region = entry.getString("original_code");
                        break;
                    }
                }
            }
        } catch (JSONException e) {
        }
        // The progress indicator is dismissed only in the callbacks, and only while the fragment
        // is still attached.
        fragment.showProgress();
        new UserRestAPI().updateProfileDetail(fragment.getActivity(), userId, accountName,
                fragment.commentEdit.getText().toString(), gender, birthdate, ridingSince, country, region,
                fragment.timezoneText.getText().toString(),
                new ErrorHandlingCallback<UserRestAPI.PutUserResponse>(fragment.getActivity()) {
                    @Override
                    public void onResponse(Call<UserRestAPI.PutUserResponse> call, Response<UserRestAPI.PutUserResponse> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            // Preferences are written on success before the attachment check, so
                            // the new nickname is kept even if the screen has been closed
                            // meanwhile.
                            UserPreferences.setUserId(MyApplication.instance, userId);
                            UserPreferences.setNickname(MyApplication.instance, accountName);
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                        fragment.dismissProgress();
                        // One close-only dialog reports either outcome: the registered message on
                        // success, the failure message for any unsuccessful response.
                        showMessage(fragment, response.isSuccessful() ? R.string.ev_hev_vehicle_edit_regist_ok
                                : R.string.ev_hev_profile_regist_info_fail);
                    }

                    @Override
                    public void onFailure(Call<UserRestAPI.PutUserResponse> call, Throwable t) {
                        if (fragment.isAdded()) {
                            fragment.dismissProgress();
                            showMessage(fragment, R.string.ev_hev_profile_regist_info_fail);
                        }
                    }
                });
        // The icon is uploaded beside the profile when one is shown.
        if (fragment.iconBitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The icon is sent as base64 of a PNG (PNG ignores the quality argument) in its own
            // request, started right after the profile request and not waiting for it. Its result
            // is handled only by the shared error callback.
            fragment.iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            new UserRestAPI().postUsersIcon(fragment.context, userId,
                    Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT),
                    new ErrorHandlingCallback<UserRestAPI.PostUsersIconResponse>(fragment.context));
        }
    }

    static void showMessage(Fragment fragment, int messageId) {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        // The message dialog has a close button only and no title.
        builder.bodyText = fragment.getString(messageId);
        builder.setPositiveButton(R.string.common_dialog_close_btn, null);
        builder.show2(fragment.getChildFragmentManager());
    }
}
