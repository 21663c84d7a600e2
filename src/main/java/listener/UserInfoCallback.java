/*
 * Handles the user-info reply for the profile edit detail screen. On success it stores the first
 * record's user id and nickname in preferences, then writes each profile field into the fragment's
 * views. Country and region codes become display text through the fragment's JSON tables, in the
 * language of the locale. A transport failure, an unsuccessful reply or a reply with no body shows
 * the failure dialog, and a reply that arrives after the fragment is detached writes nothing.
 */
package listener;

import android.content.Context;

import app.common.OptionLists;
import app.support3.UserPreferences;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fills the engine profile edit detail screen from the user record (the first one). A failed or
 * empty reply shows the screen's profile-info failure dialog.
 */
public final class UserInfoCallback extends ErrorHandlingCallback<UserRestAPI.GetUsersResponse> {
    public final ProfileEditDetailFragment fragment;

    public UserInfoCallback(ProfileEditDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<UserRestAPI.GetUsersResponse> call, Throwable t) {
        ProfileEditDetailFragment.showProfileInfoFailDialog(this.fragment);
    }

    @Override
    public void onResponse(Call<UserRestAPI.GetUsersResponse> call, Response<UserRestAPI.GetUsersResponse> response) {
        // The base class sees every reply first, including the unsuccessful ones that then get the
        // dialog below.
        super.onResponse(call, response);
        if (!response.isSuccessful() || response.body() == null) {
            ProfileEditDetailFragment.showProfileInfoFailDialog(this.fragment);
            return;
        }
        // A detached fragment gets no view writes and no preference writes, and its progress is
        // not dismissed.
        if (!this.fragment.isAdded()) {
            return;
        }
        this.fragment.dismissProgress();
        // Only the first record is read; an empty record array throws here instead of showing the
        // dialog.
        UserRestAPI.UserRecord record = response.body().record[0];
        UserPreferences.setUserId(MyApplication.instance, record.userID);
        UserPreferences.setNickname(MyApplication.instance, record.nickname);

        this.fragment.nameEdit.setText(record.nickname);
        this.fragment.commentEdit.setText(record.short_comment);
        // An unknown gender value falls back to the fragment's notAvailable text.
        this.fragment.genderText.setText((String) OptionLists.sexLabels.getOrDefault(record.gender, this.fragment.notAvailable));
        this.fragment.rideHistoryText.setText(record.riding_since + " - ");
        // A single space means no birthdate: year and month show their not-available marks.
        if (record.birth_year_and_month.equals(" ")) {
            this.fragment.birthYearText.setText(this.fragment.notAvailableFour);
            this.fragment.birthMonthText.setText("--");
        } else {
            this.fragment.birthYearText.setText(record.birth_year_and_month.split("-")[0]);
            // For "1985-07" the year shows "1985", and parsing "07" shows the month as "7"; a
            // value with no "-" throws at index 1.
            this.fragment.birthMonthText.setText(String.valueOf(Integer.parseInt(record.birth_year_and_month.split("-")[1])));
        }
        String lang = ProfileEditDetailFragment.isJapaneseLocale() ? "ja" : "en";
        String country = "";
        // Defaults: the country stays empty when no entry matches, and the region keeps
        // notAvailable when region_code is a single space or nothing matches.
        String region = this.fragment.notAvailable;
        try {
            JSONArray countries = this.fragment.countryCodeJson.getJSONArray("country_code_list");
            for (int i = 0; i < countries.length(); i++) {
                JSONObject entry = countries.getJSONObject(i);
                // Entries are keyed by language and code joined with "#", for example "ja#"
                // followed by the record's country code.
                if (entry.getString("lang#code").equals(lang + "#" + record.country_code)) {
                    country = entry.getString("data");
                    break;
                }
            }
            if (!record.region_code.equals(" ")) {
                JSONArray regions = this.fragment.regionCodeJson.getJSONArray("region_code_list");
                for (int i = 0; i < regions.length(); i++) {
                    JSONObject entry = regions.getJSONObject(i);
                    if (entry.getString("language").startsWith(lang)
                            && entry.getString("original_code").equals(record.region_code)) {
                        region = entry.getString("region");
                        break;
                    }
                }
            }
        } catch (JSONException e) {
        }
        // A JSONException ends the lookups early, and whatever was found by then, or the default,
        // is shown.
        this.fragment.countryText.setText(country);
        ClickListener.showRegionFor(this.fragment, country);
        // The region and time-zone lists follow the country just shown.
        this.fragment.regionNames = this.fragment.loadRegionNames();
        this.fragment.timeZoneNames = this.fragment.loadTimeZoneNames();
        this.fragment.regionText.setText(region);
        this.fragment.timezoneText.setText(record.tz_database_name);
    }
}
