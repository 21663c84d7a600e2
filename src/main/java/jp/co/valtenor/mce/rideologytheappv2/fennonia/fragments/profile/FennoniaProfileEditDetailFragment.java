/*
 * Builds the profile edit screen and prepares the value lists that its pickers offer. onCreateView
 * binds the views, hands clicks to ProfileEditClickListener and text changes to
 * ProfileEditTextWatcher with an index per view, and sets the shared toolbar and footer. It starts
 * asynchronous requests for the user record, for the avatar when none is cached, and for timezone
 * offsets. It also parses the bundled country and region JSON assets. The helpers share the fields
 * countryCodeJson, regionCodeJson and timezoneArray and read countryView's current text.
 * loadTimezoneNames needs countryCodeJson to be parsed first, so the lists depend on when they are
 * built.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.support3.UserPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import profile.edit.ProfileIconLoadCallback;
import profile.edit.ProfileEditClickListener;
import profile.edit.ProfileEditTextWatcher;
import profile.edit.ProfileInfoCallback;

public class FennoniaProfileEditDetailFragment extends Fragment {
    // Index
    public static final int DEFAULT_INDEX = 0;

    /**
     * Bound with findViewById in onCreateView and null before it runs.
     */
    public TextView nameLimitView, commentLimitView, genderView, birthYearView, birthMonthView, rideHistoryView, countryView, regionView, timezoneView, expandButton;
    public TextView regionTextView;
    public ImageView regionArrow, switchArrow;
    public EditText nameEdit;
    public EditText commentEdit;
    public ImageView avatarView;
    public Context context;
    public View rootView, compactLayout;
    /**
     * While false, onCreateView starts the compact layout as GONE.
     */
    public boolean compactHidden = false;
    public Bitmap avatarBitmap = null;
    public boolean dataChanged = false;
    /**
     * The name arrays are filled in onCreateView and by the load helpers; each is the list of
     * choices for one picker.
     */
    public String yearNames[], birthYearNames[], birthMonthNames[], regionNames[], timezoneNames[], countryNames[],pendingValue;
    /**
     * Both are parsed from bundled assets; countryCodeJson is also read by loadTimezoneNames to
     * map a country name to its code.
     */
    public JSONObject countryCodeJson, regionCodeJson;
    /**
     * Read by loadTimezoneNames, which returns null while this is unset.
     */
    public JSONArray timezoneArray;
    /** Set by ProfileInfoCallback once the user record has filled the screen; saving waits for it. */
    public boolean profileLoaded = false;
    /** The user id of the record ProfileInfoCallback last loaded. */
    public String userId;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the asset reads and REST calls in onCreateView and the load helpers.
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //Contains imageView from layout
    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ev_hev_fragment_profile_edit_detail, container, false);

        avatarView = (ImageView) rootView.findViewById(R.id.ev_hev_profile_ic_detail);
        nameLimitView = rootView.findViewById(R.id.ev_hev_profile_nameeditdetail_txt_limit);
        commentLimitView = rootView.findViewById(R.id.ev_hev_profile_shortcommenteditdetail_txt_limit);
        nameEdit = rootView.findViewById(R.id.ev_hev_profile_name_detail);
        commentEdit = rootView.findViewById(R.id.ev_hev_profileedit_comment_detail);
        genderView = rootView.findViewById(R.id.ev_hev_profile_gender_menu);
        birthYearView = rootView.findViewById(R.id.ev_hev_profile_birth_menu_year);
        birthMonthView = rootView.findViewById(R.id.ev_hev_profile_birth_menu_month);
        rideHistoryView = rootView.findViewById(R.id.ev_hev_profile_ride_history);
        countryView = rootView.findViewById(R.id.ev_hev_profile_country);
        regionView = rootView.findViewById(R.id.ev_hev_profile_region);
        regionTextView=rootView.findViewById(R.id.ev_hev_profile_region_txt);
        regionArrow=rootView.findViewById(R.id.ev_hev_profile_region_arrow);
        timezoneView = rootView.findViewById(R.id.ev_hev_profile_timezone);
        compactLayout = rootView.findViewById(R.id.ev_hev_profile_detail_compact_relativelayout);

        int layMeasuredWidth = compactLayout.getHeight();
        // The layout stays visible only when compactHidden has been set to true before the view is
        // created.
        if (!compactHidden)
            compactLayout.setVisibility(View.GONE);

        // One listener type serves every picker; the integer passed with this fragment is how it
        // tells the clicked views apart.
        avatarView.setOnClickListener(new ProfileEditClickListener(this, DEFAULT_INDEX));
        genderView.setOnClickListener(new ProfileEditClickListener(this, 7));
        countryView.setOnClickListener(new ProfileEditClickListener(this, 5));
        regionView.setOnClickListener(new ProfileEditClickListener(this, 8));
        timezoneView.setOnClickListener(new ProfileEditClickListener(this, 10));
        rideHistoryView.setOnClickListener(new ProfileEditClickListener(this, 9));
        birthYearView.setOnClickListener(new ProfileEditClickListener(this, 4));
        birthMonthView.setOnClickListener(new ProfileEditClickListener(this, 3));

        // Toolbar
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
        // The instanceof check skips the title when the toolbar slot holds another fragment type
        // or nothing.
        if (fragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) fragment;
            fennoniaToolbarFragment.setTitle(R.string.toolbar_title_profile);
        }

        // Footer
        FragmentManager fragmentManager2 = getActivity().getSupportFragmentManager();
        FennoniaFooterFragment fennoniaFooterFragment = (FennoniaFooterFragment) fragmentManager2.findFragmentById(R.id.ev_hev_footer_fragment);
        fennoniaFooterFragment.setFooterVisible(true);

        // Indexes 0 to 3 tell the shared watcher which of the four fields changed.
        nameEdit.addTextChangedListener(new ProfileEditTextWatcher(this, 0));
        commentEdit.addTextChangedListener(new ProfileEditTextWatcher(this, 1));
        birthYearView.addTextChangedListener(new ProfileEditTextWatcher(this, 2));
        birthMonthView.addTextChangedListener(new ProfileEditTextWatcher(this, 3));

        TextView registBtn = rootView.findViewById(R.id.ev_hev_profile_btn_expand);
        registBtn.setOnClickListener(new ProfileEditClickListener(this, 1));

        expandButton = rootView.findViewById(R.id.ev_hev_profile_btn_expand);
        // The expand button and the switch arrow both pass 6, so tapping either one leads to the
        // same action.
        expandButton.setOnClickListener(new ProfileEditClickListener(this, 6));

        switchArrow = rootView.findViewById(R.id.ev_hev_ic_profile_sw_arrow);
        switchArrow.setOnClickListener(new ProfileEditClickListener(this, 6));

        TextView guidebodyTxt3Btn = rootView.findViewById(R.id.ev_hev_profile_btn_register_detail);
        // This register button carries index 2 for the shared click listener.
        guidebodyTxt3Btn.setOnClickListener(new ProfileEditClickListener(this, 2));

        //GET API
        String session = UserPreferences.getUserId(context);

        // Request user data
        UserRestAPI userRestAPI = new UserRestAPI();
        // The result arrives later through ProfileInfoCallback, which fills the screen and sets
        // profileLoaded and userId.
        userRestAPI.getUsers(getContext(), session, new ProfileInfoCallback(this, getContext()));

        // Get Avatar
        MyApplication application = (MyApplication) context.getApplicationContext();
        // A cached icon on the application object avoids a second network request; otherwise
        // ProfileIconLoadCallback receives the download.
        if (application.userIcon == null) {
            // Request user avatar icon
            String session2 = UserPreferences.getUserId(context);
            UserRestAPI userRestAPI1 = new UserRestAPI();
            userRestAPI1.getUserIcon(context, session2,
                    new ProfileIconLoadCallback(this, context));
        } else {
            // Glide loads the cached icon cropped to a circle straight into the avatar view.
            RequestBuilder glideRequest = (RequestBuilder) Glide.with(avatarView).load(application.userIcon).circleCrop();
            glideRequest.into(avatarView);
        }

        CommonRestAPI commonRestAPI = new CommonRestAPI();
        // The offsets are always requested with language "en", whatever the device locale is.
        commonRestAPI.getTimeZoneOffsetJson(getContext(), "en",
                new callback.TimeZoneCallback(this, getContext(), DEFAULT_INDEX));

        //Load Country Code JSON
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();
        try {
            // Lines are appended without separators, which does not affect JSON parsing; on
            // IOException the builder stays empty.
            inputStream = assetManager.open("profile/m_country_code.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty builder, from a missing or empty asset, leaves countryNames null.
        if (!builder.toString().isEmpty()) {
            try {
                countryCodeJson = new JSONObject(builder.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ArrayList<String> countryTmpArray = new ArrayList<>();
            try {
                JSONArray countryCodeArray = countryCodeJson.getJSONArray("country_code_list");
                for (int i = 0; i < countryCodeArray.length(); i++) {
                    JSONObject obj = countryCodeArray.getJSONObject(i);
                    // An entry is used only when this splits into exactly two parts, for example
                    // "en#US" becomes language "en" and code "US".
                    String lang_code_array[] = obj.getString("lang#code").split("#");

                    if (lang_code_array.length == 2) {
                        // Only names in the device language are kept: Japanese entries for a
                        // Japanese locale and English entries for every other locale.
                        if (isJapaneseLocale()) {
                            if (lang_code_array[0].equals("ja")) {
                                countryTmpArray.add(obj.getString("data"));
                            }
                        } else {
                            if (lang_code_array[0].equals("en")) {
                                countryTmpArray.add(obj.getString("data"));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
            }
            // A JSON error stops the loop early but keeps the names collected so far.
            countryNames = new String[countryTmpArray.size()];
            countryTmpArray.toArray(countryNames);
        } else {
            countryNames = null;
        }
        // These run after countryCodeJson is parsed, because loadTimezoneNames looks up country
        // codes in it; both use countryView's current text.
        regionNames = loadRegionNames();
        timezoneNames = loadTimezoneNames();

        long longTime = System.currentTimeMillis();
        Date datLastlogininDate = new Date(longTime);
        // Date.getYear counts years from 1900, so adding 1900 gives the calendar year.
        int registerLastYear = datLastlogininDate.getYear();
        int registerLast2Year = registerLastYear + 1900;

        ArrayList<String> birthTmpYearArray = new ArrayList<>();
        // The loop stops before the current calendar year, so the list runs from 1940 to the
        // previous year, with entries formatted like "1940 - ".
        for (int i = 1940; i < registerLast2Year; i++) {
            birthTmpYearArray.add(Integer.toString(i) + " " + "-" + " ");
        }
        yearNames = new String[birthTmpYearArray.size()];
        birthTmpYearArray.toArray(yearNames);

        ArrayList<String> birthTmpBirthYearArray = new ArrayList<>();
        for (int i = 1940; i < registerLast2Year; i++) {
            birthTmpBirthYearArray.add(Integer.toString(i));
        }
        // "---" is added after the years as the last choice.
        birthTmpBirthYearArray.add("---");
        birthYearNames = new String[birthTmpBirthYearArray.size()];
        birthTmpBirthYearArray.toArray(birthYearNames);

        ArrayList<String> birthTmpBirthMonthArray = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            birthTmpBirthMonthArray.add(Integer.toString(i));
        }
        // Months 1 to 12 are followed by "--" as the last choice.
        birthTmpBirthMonthArray.add("--");
        birthMonthNames = new String[birthTmpBirthMonthArray.size()];
        birthTmpBirthMonthArray.toArray(birthMonthNames);

        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    public final boolean isJapaneseLocale() {
        Locale locale = Locale.getDefault();
        // Only the exact locales ja_JP and ja match; a Japanese locale with any other region or
        // variant does not.
        return locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE);
    }

    /**
     * Reads the region asset and returns the region names for the device language, filtered by the
     * country shown in countryView at the time of the call, and sets regionCodeJson as it goes.
     */
    public final String[] loadRegionNames() {
        //Load Region Code JSON
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();
        try {
            inputStream = assetManager.open("profile/m_region_code.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing or empty asset returns null instead of a list.
        if (builder.toString().isEmpty())
            return null;


        try {
            regionCodeJson = new JSONObject(builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<String> regionTmpArray = new ArrayList<>();
        try {
            // The country text is read when this method is called, so the result depends on what
            // countryView shows at that moment.
            String country = countryView.getText().toString();
            JSONArray regionCodeArray = regionCodeJson.getJSONArray("region_code_list");
            for (int i = 0; i < regionCodeArray.length(); i++) {
                JSONObject obj = regionCodeArray.getJSONObject(i);
                //Just for region code
                String lang_region_array[] = obj.getString("language").split("[#-]");
                if (lang_region_array.length == 3) {
                    if (isJapaneseLocale()) {
                        if (lang_region_array[0].equals("ja")) {
                            // Japan and the United States narrow the list to JP or US regions; any
                            // other country text keeps every region in the device language.
                            if (country.equals("日本")) {
                                if (lang_region_array[1].equals("JP"))
                                    regionTmpArray.add(obj.getString("region"));
                            } else if (country.equals("アメリカ合衆国")) {
                                if (lang_region_array[1].equals("US"))
                                    regionTmpArray.add(obj.getString("region"));
                            } else
                                regionTmpArray.add(obj.getString("region"));
                        }
                    } else {
                        if (lang_region_array[0].equals("en")) {
                            if (country.equals("Japan")) {
                                if (lang_region_array[1].equals("JP"))
                                    regionTmpArray.add(obj.getString("region"));
                            } else if (country.equals("United States")) {
                                if (lang_region_array[1].equals("US"))
                                    regionTmpArray.add(obj.getString("region"));
                            } else
                                regionTmpArray.add(obj.getString("region"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
        }

        //add default
         regionTmpArray.add("---");

        // "---" is always added last, so once the asset is read the result has at least one entry.
        String regionStrings[];
        regionStrings = new String[regionTmpArray.size()];
        regionTmpArray.toArray(regionStrings);
        return regionStrings;
    }

    /**
     * Maps the shown country name to its code through countryCodeJson, finds the timezoneArray
     * entry whose original_code matches, and returns the keys of that entry's "tz" object.
     */
    public final String[] loadTimezoneNames() {
        if (timezoneArray == null)
            return null;

        ArrayList<String> timezoneTmpArray = new ArrayList<>();
        //Get country code
        String country = countryView.getText().toString();
        // If no country name matches, this stays empty and is compared as the code below.
        String obj_code = "";
        try {
            JSONArray countryCodeArray = countryCodeJson.getJSONArray("country_code_list");
            for (int i = 0; i < countryCodeArray.length(); i++) {
                JSONObject obj = countryCodeArray.getJSONObject(i);
                // The first entry whose "data" equals the shown text wins.
                if (country.equals(obj.getString("data"))) {
                    obj_code = obj.getString("code");
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            //Get timezone token by country code
            JSONObject obj_tz = null;
            for (int j = 0; j < timezoneArray.length(); j++) {
                String ori_code = timezoneArray.getJSONObject(j).getString("original_code");
                if (ori_code.equals(obj_code)) {
                    obj_tz = timezoneArray.getJSONObject(j);
                    break;
                }
            }
            // When no entry matched, obj_tz is null; the exception this raises is caught below and
            // the method returns an empty array.
            final Iterator<String> iterator = obj_tz.getJSONObject("tz").keys();
            while (iterator.hasNext()) {
                timezoneTmpArray.add(iterator.next());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Holds whatever keys were collected before any failure.
        String timezone[] = new String[timezoneTmpArray.size()];
        timezoneTmpArray.toArray(timezone);
        return timezone;
    }
}
