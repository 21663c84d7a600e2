/*
 * Receives the result of loading the user's profile and fills the profile edit screen from it. A
 * failure, an unsuccessful status or an empty body shows a failure dialog, but only while the
 * fragment is attached. On success it reads the first record and stores the user id and nickname
 * in UserPreferences. It then turns server codes into display text (gender label, birth year and
 * month, and country and region names in Japanese or English) and shows or hides the region row.
 * Last, it sets profileLoaded, which is what lets ProfileEditClickListener save; the save path
 * reverses the gender, birthdate and riding-history formats written here.
 */
package profile.edit;

import android.content.Context;
import android.view.View;

import app.dialog.AlertDialogBuilder;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import app.support3.UserPreferences;
import app.common.OptionLists;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public final class ProfileInfoCallback extends ErrorHandlingCallback {

    public final FennoniaProfileEditDetailFragment fragment;

    public ProfileInfoCallback(FennoniaProfileEditDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        // A detached fragment has no child fragment manager, so the failure is dropped without a
        // dialog.
        if (!this.fragment.isAdded()) {
            return;
        }

        // 失敗ダイアログを出す
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
        alertDialogBuilder.bodyText = this.fragment.context.getString(R.string.ev_hev_profile_info_fail);
        alertDialogBuilder.setPositiveButton(null, null);
        alertDialogBuilder.show2(this.fragment.getChildFragmentManager());
    }


    @Override
    public void onResponse(Call call, Response response) {
        // The base callback receives the response first, and the checks below then decide whether
        // any fields are read.
        super.onResponse(call, response);

        // A failed status or a null body shows the same dialog as onFailure while attached.
        // profileLoaded is not set on this path, so saving stays blocked.
        if (!response.isSuccessful() || response.body() == null) {
            if (this.fragment.isAdded()) {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.bodyText = this.fragment.context.getString(R.string.ev_hev_profile_info_fail);
                builder.setPositiveButton(null, null);
                builder.show2(this.fragment.getChildFragmentManager());
                return;
            }
            return;
        }
        // Only record[0] is read; its userID goes both to the fragment and to UserPreferences.
        this.fragment.userId = ((UserRestAPI.GetUsersResponse) response.body()).record[0].userID;
        String userId = ((UserRestAPI.GetUsersResponse) response.body()).record[0].userID;
        String nickName = ((UserRestAPI.GetUsersResponse) response.body()).record[0].nickname;
        // Maps the server gender code to its label and falls back to the not-available hyphen
        // string for an unknown code. The save path looks the label back up among the same map's
        // values.
        String gender = (String) OptionLists.sexLabels
                .getOrDefault(((UserRestAPI.GetUsersResponse) response.body()).record[0].gender, this.fragment.context.getString(R.string.common_not_available_hyphen));
        int riding_since = ((UserRestAPI.GetUsersResponse) response.body()).record[0].riding_since;
        String country_code = ((UserRestAPI.GetUsersResponse) response.body()).record[0].country_code;
        String region_code = ((UserRestAPI.GetUsersResponse) response.body()).record[0].region_code;
        String birth_year_month = ((UserRestAPI.GetUsersResponse) response.body()).record[0].birth_year_and_month;

        String strYear;
        String strMonth;

        // A single space means no birthdate and becomes the "---" and "--" placeholders. Otherwise
        // "1985-07" splits into "1985" and "07", and the month keeps its leading zero.
        if (birth_year_month.equals(" ")) {
            strYear = "---";
            strMonth = "--";
        } else {
            strYear = birth_year_month.split("-")[0];
            strMonth = birth_year_month.split("-")[1];
        }

        String timeZone = ((UserRestAPI.GetUsersResponse) response.body()).record[0].tz_database_name;
        String shortComment = ((UserRestAPI.GetUsersResponse) response.body()).record[0].short_comment;

        UserPreferences.setUserId(MyApplication.instance, userId);
        UserPreferences.setNickname(MyApplication.instance, nickName);

        this.fragment.nameEdit.setText(nickName);
        this.fragment.commentEdit.setText(shortComment);
        this.fragment.genderView.setText(gender);
        // Written in the form "2010 - ", so the save path can recover the year as the text before
        // the first space.
        String ridingSin = Integer.toString(riding_since) + " - ";
        this.fragment.rideHistoryView.setText(ridingSin);
        this.fragment.birthYearView.setText(strYear);
        this.fragment.birthMonthView.setText(strMonth);
        String country = "";
        try {
            JSONArray countryCodeArray = this.fragment.countryCodeJson.getJSONArray("country_code_list");

            for (int i = 0; i < countryCodeArray.length(); i++) {
                JSONObject countryCodeData = countryCodeArray.getJSONObject(i);
                // Each country entry's "lang#code" splits into a language and a code. With the
                // Japanese locale only "ja" entries match, otherwise only "en" entries do, and the
                // first entry whose code equals country_code gives the displayed name. No match,
                // or a JSON error, leaves the country empty.
                String[] langCode = countryCodeData.getString("lang#code").split("#");
                if (langCode.length == 2) {
                    if (this.fragment.isJapaneseLocale()) {
                        if (langCode[0].equals("ja") && langCode[1].equals(country_code)) {
                            country = countryCodeData.getString("data");
                            break;
                        }
                    } else if (langCode[0].equals("en") && langCode[1].equals(country_code)) {
                        country = countryCodeData.getString("data");
                        break;
                    }
                }
            }
        } catch (JSONException e) {

        }
        this.fragment.countryView.setText(country);
        // The region and time zone name lists are reloaded here before the region and time zone
        // views are filled.
        this.fragment.regionNames = this.fragment.loadRegionNames();
        this.fragment.timezoneNames = this.fragment.loadTimezoneNames();
        String region = "";
        // A single-space region code shows the "---" placeholder, which the save path sends back
        // as a space. Other codes are matched the same way as countries, but through the
        // "language" field.
        if (region_code.equals(" ")) {
            region = "---";
        } else {
            try {
                JSONArray regionCodeArray = this.fragment.regionCodeJson.getJSONArray("region_code_list");
                for (int i = 0; i < regionCodeArray.length(); i++) {
                    JSONObject regionCodeData = regionCodeArray.getJSONObject(i);
                    String[] langCode = regionCodeData.getString("language").split("#");
                    if (langCode.length == 2) {
                        if (this.fragment.isJapaneseLocale()) {
                            if (langCode[0].equals("ja") && langCode[1].equals(region_code)) {
                                region = regionCodeData.getString("region");
                                break;
                            }
                        } else if (langCode[0].equals("en") && langCode[1].equals(region_code)) {
                            region = regionCodeData.getString("region");
                            break;
                        }
                    }
                }
            } catch (JSONException e) {

            }
        }
        this.fragment.regionView.setText(region);
        this.fragment.timezoneView.setText(timeZone);

        // 地域は日本とアメリカ合衆国のときだけ表示する
        if (country.equals("Japan") || country.equals("日本") || country.equals(
                "United States") || country.equals("アメリカ合衆国")) {

            // Matching uses the looked-up display name in either language, so an empty country
            // from a failed lookup hides the region row.
            this.fragment.regionView.setVisibility(View.VISIBLE);
            this.fragment.regionTextView.setVisibility(View.VISIBLE);
            this.fragment.regionArrow.setVisibility(View.VISIBLE);
        } else {
            // 日本とアメリカ合衆国以外では表示しない
            this.fragment.regionView.setVisibility(View.GONE);
            this.fragment.regionTextView.setVisibility(View.GONE);
            this.fragment.regionArrow.setVisibility(View.GONE);
        }

        // Set last, after every view is filled, so the save branch cannot run on a partly filled
        // form.
        this.fragment.profileLoaded = true;
    }
}
