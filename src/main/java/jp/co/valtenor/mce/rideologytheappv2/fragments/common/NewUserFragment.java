/*
 * Builds a new-user profile form whose menus, fields and register button hand clicks and edits to
 * FragmentActionListener and FieldTextWatcher objects, each tagged with an integer code.
 * onCreateView inflates the layout, opens a cancelable progress dialog, starts a time-zone
 * request, and loads country names from a bundled JSON asset. It then fills the region, time-zone,
 * birth-year and month option arrays. load_regions and getTimezones both read the country menu's
 * current text and rely on regionJson, countryCodeJson and timezoneArray. Error dialogs are
 * attached through the child fragment manager, and context must be set by onAttach before any of
 * these methods run.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.common;


import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import callback.TimeZoneCallback;

import app.dialog.ProgressDialogHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import brand.BrandUtils;

import listener.FieldTextWatcher;
import listener.FragmentActionListener;

import dialog.AlertDialogFragment;

public class NewUserFragment extends BaseFragment  {
    public Context context;
    public AlertDialogFragment dialog;
    public EditText nameEdit;
    public TextView nameLimitText;
    public TextView genderMenu;
    public TextView birthYearMenu;
    public TextView birthMonthMenu;
    public TextView rideHistoryMenu;
    public TextView countryMenu;
    public TextView regionMenu;
    public TextView regionText;
    public ImageView regionArrow;
    public TextView timezoneText;
    public View rootView;
    public String[] regions;
    public String[] timezones;
    public String[] countryNames;
    public String[] birthYears;
    public String[] birthYearOptions;
    public String[] monthOptions;
    /**
     * Field initializers run during construction, so MyApplication.instance must already be set
     * when this fragment is created.
     */
    public final String notAvailableText = MyApplication.instance.getString(R.string.common_not_available_hyphen);
    public final String notAvailableFourText = MyApplication.instance.getString(R.string.common_not_available_hyphen_four);
    /**
     * Parsed from the country asset in onCreateView; getTimezones uses it to map the selected
     * country name back to its code.
     */
    public JSONObject countryCodeJson;
    public JSONObject regionJson;
    /**
     * getTimezones returns null while this is null. Each element is matched by its original_code
     * and must hold a tz object whose keys become the time-zone options.
     */
    public JSONArray timezoneArray;

    public static void showNetworkDisconnectedDialog(NewUserFragment fragment) {
        // Returns before touching the context or child fragment manager when the fragment is not
        // added.
        if (!fragment.isAdded()) {
            return;
        }
        // Stops the progress dialog started in onCreateView before reporting the disconnect.
        ProgressDialogHelper.dismissCancelableDialog();
        String errorMsg = fragment.context.getString(R.string.motorcycle_pairing_msg_network_disconnected);
        // This dialog's listener uses code 1, while showNotSelectedError's dialog uses 2, so the
        // two can be told apart.
        FragmentActionListener actionListener = new FragmentActionListener(fragment, 1);
        FragmentManager manager = fragment.getChildFragmentManager();
        AlertDialogFragment newFragment = new AlertDialogFragment(null, null, errorMsg, null, false, true, null, null, null,actionListener,true);
        newFragment.customView = null;
        newFragment.entryLayoutId = null;
        newFragment.entryClickListener = null;
        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog, so
        // it closes only through its button.
        newFragment.setCancelable(false);
        newFragment.title = null;
        newFragment.message = errorMsg;
        newFragment.detail = null;
        // add the dialog with the "AlertDialog" tag and commit the transaction
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(newFragment, "AlertDialog");
        // A plain commit would throw IllegalStateException after the host's state is saved. This
        // variant goes ahead anyway, and the dialog can be lost if that state is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Builds the region options for the country now shown in countryMenu, filtered by the device
     * language, with notAvailableText always last.
     */
    public final String[] load_regions() {
        AssetManager am = context.getResources().getAssets();
        StringBuilder sbuf = new StringBuilder();
        String buf;
        try {
            InputStream is = am.open("profile/m_region_code.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            while ((buf = reader.readLine()) != null) {
                sbuf.append(buf);
            }
            reader.close();
        } catch (IOException e) {
            // Read errors are only printed, so an unreadable asset leaves the buffer empty and the
            // method returns null below instead of an array.
            e.printStackTrace();
        }
        if(sbuf.toString().isEmpty()){
            return null;
        }
        // On a parse failure regionJson keeps whatever value it held before.
        try {
            regionJson = new JSONObject(sbuf.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<String> items = new ArrayList();
        try{
            String selectedCountry = countryMenu.getText().toString();
            JSONArray regionArray = regionJson.getJSONArray("region_code_list");
            for( int i=0 ; i < regionArray.length() ; i++ ) {
                JSONObject objRegion = regionArray.getJSONObject( i );
                String code = objRegion.getString("language");
                // The language value is split on '#' or '-' and must give exactly three parts. For
                // example, "en-US#1" gives ["en", "US", "1"], where part 0 is the language and
                // part 1 the country.
                String[] dataArray = code.split("[#-]");
                if(dataArray.length != 3){
                    continue;
                }
                Locale locale = Locale.getDefault();
                // Japanese handling applies only when the default locale equals ja_JP or plain ja;
                // any other locale, including ja with another country, takes the English branch.
                boolean japanese =  locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE);
                if(japanese) {
                    if(dataArray[0].equals("ja")) {
                        // For Japan or the United States, only regions whose country part is JP or
                        // US are kept; any other selected country keeps every region in the chosen
                        // language.
                        if(selectedCountry.equals("日本")) {
                            if(dataArray[1].equals("JP"))
                                items.add(objRegion.getString("region"));
                        }else if(selectedCountry.equals("アメリカ合衆国")) {
                            if(dataArray[1].equals("US"))
                                items.add(objRegion.getString("region"));
                        }else{
                            items.add(objRegion.getString("region"));
                        }
                    }
                }else{
                    if(dataArray[0].equals("en")) {
                        if(selectedCountry.equals("Japan")) {
                            if(dataArray[1].equals("JP"))
                                items.add(objRegion.getString("region"));
                        }else if(selectedCountry.equals("United States")) {
                            if(dataArray[1].equals("US"))
                                items.add(objRegion.getString("region"));
                        }else{
                            items.add(objRegion.getString("region"));
                        }
                    }
                }
            }
        }catch (JSONException e) {
        }
        // A JSON error stops collection but keeps the regions gathered so far; the not-available
        // entry is appended whenever an array is returned.
        items.add(notAvailableText);
        String[] array2= new String[items.size()];
        items.toArray(array2);
        return array2;
    }

    /**
     * Finds the code of the selected country, then returns the keys of that country's tz object as
     * the time-zone options.
     */
    public final String[] getTimezones() {
        if(timezoneArray == null) {
            return null;
        }
        ArrayList<String> items = new ArrayList();
        // countryCode stays empty when no country_code_list entry's data equals the menu text.
        String country = countryMenu.getText().toString(),countryCode = "";
        try {
            JSONArray countrArray = countryCodeJson.getJSONArray("country_code_list");
            for (int i = 0; i < countrArray.length(); i++) {
                JSONObject objRegion = countrArray.getJSONObject(i);
                if (country.equals(objRegion.getString("data"))) {
                    countryCode = objRegion.getString("code");
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try{

            JSONObject timezones = null;
            for(int i=0;i<timezoneArray.length();i++){

                JSONObject jonobj = timezoneArray.getJSONObject(i);
                if(jonobj.getString("original_code").equals(countryCode)){
                    timezones = timezoneArray.getJSONObject(i);
                    break;
                }
            }
            // When no entry matches, timezones is still null and the NullPointerException here is
            // caught below, so the method returns an empty array rather than null.
            JSONObject tzs = timezones.getJSONObject("tz");
            Iterator keys = tzs.keys();
            while(keys.hasNext()){
                String currentDynamicKey = (String)keys.next();
                items.add(currentDynamicKey);
            }
        }catch(Exception e){e.printStackTrace();}

        String[] array2= new String[items.size()];
        items.toArray(array2);
        return array2;
    }

    public final void hideKeyboard() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        View v = requireActivity().getCurrentFocus();
        // Acts only when the focused view is an EditText: focus is cleared first, then the soft
        // keyboard is hidden using that view's window token.
        if(v instanceof EditText){
            v.clearFocus();
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stored for onCreateView, load_regions, the dialog helpers and the static network dialog,
        // which all read the context field.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        BrandUtils.applyTheme(context, BrandUtils.getMachineModel());
        rootView = inflater.inflate(R.layout.fragment_new_user, container, false);
        nameLimitText = rootView.findViewById(R.id.new_user_nameeditdetail_txt_limit);
        nameEdit = rootView.findViewById(R.id.new_user_name_detail);
        genderMenu = rootView.findViewById(R.id.new_user_gender_menu);
        birthYearMenu = rootView.findViewById(R.id.new_user_birth_menu_year);
        birthMonthMenu = rootView.findViewById(R.id.new_user_birth_menu_month);
        rideHistoryMenu = rootView.findViewById(R.id.new_user_ride_history);
        countryMenu = rootView.findViewById(R.id.new_user_country);
        regionMenu = rootView.findViewById(R.id.new_user_region);
        regionText = rootView.findViewById(R.id.new_user_region_txt);
        regionArrow = rootView.findViewById(R.id.new_user_region_arrow);
        timezoneText = rootView.findViewById(R.id.new_user_timezone);
        // The gender menu uses listener code 6, country 5, region 7, time zone 9, ride history 8,
        // birth year 4, birth month 3, and the register button 0.
        genderMenu.setOnClickListener(new FragmentActionListener(this,6));
        countryMenu.setOnClickListener(new FragmentActionListener(this,5));
        this.regionMenu.setOnClickListener(new FragmentActionListener(this, 7));
        this.timezoneText.setOnClickListener(new FragmentActionListener(this,9));
        this.rideHistoryMenu.setOnClickListener(new FragmentActionListener(this,8));
        this.birthYearMenu.setOnClickListener(new FragmentActionListener(this,4));
        this.birthMonthMenu.setOnClickListener(new FragmentActionListener(this,3));
        // The month menu starts at "--", the same placeholder that is appended as the last month
        // option below.
        this.birthMonthMenu.setText("--");
        // Watcher codes 0, 1 and 2 cover the name field, the birth-year menu and the birth-month
        // menu.
        nameEdit.addTextChangedListener(new FieldTextWatcher(this, 0));
        birthYearMenu.addTextChangedListener(new FieldTextWatcher(this, 1));
        birthMonthMenu.addTextChangedListener(new FieldTextWatcher(this, 2));
        TextView btn_register = rootView.findViewById(R.id.new_user_btn_register_detail);
        btn_register.setOnClickListener(new FragmentActionListener(this,0));
        // The progress dialog and the time-zone request both start before any option arrays are
        // built.
        ProgressDialogHelper.createCancelableDialog(getContext(), 1, null).show();
        new CommonRestAPI().getTimeZoneOffsetJson(this.getContext(), "en", new TimeZoneCallback(this, this.getContext(),4));

        // Reads the country asset the same way load_regions reads regions, but an empty read sets
        // countryNames to null instead of returning.
        AssetManager am = context.getResources().getAssets();
        StringBuilder sbuf = new StringBuilder();
        String buf;
        try {
            InputStream is = am.open("profile/m_country_code.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            while ((buf = reader.readLine()) != null) {
                sbuf.append(buf);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(sbuf.toString().isEmpty()){
            countryNames = null;
        }else {
            try {
                countryCodeJson = new JSONObject(sbuf.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ArrayList<String> items = new ArrayList();
            try {
                JSONArray countryArray = countryCodeJson.getJSONArray("country_code_list");
                for (int i = 0; i < countryArray.length(); i++) {
                    JSONObject objRegion = countryArray.getJSONObject(i);
                    // Each lang#code value must split on '#' into exactly two parts. Only entries
                    // whose first part matches the display language contribute their data name:
                    // "ja" under a Japanese default locale, otherwise "en".
                    String code = objRegion.getString("lang#code");
                    String[] dataArray = code.split("#");
                    if (dataArray.length == 2) {
                        Locale locale = Locale.getDefault();
                        boolean japanese = locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE);
                        if (japanese) {
                            if (dataArray[0].equals("ja")) {
                                items.add(objRegion.getString("data"));
                            }
                        } else {
                            if (dataArray[0].equals("en")) {
                                items.add(objRegion.getString("data"));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
            }
            String[] array2 = new String[items.size()];
            items.toArray(array2);
            countryNames = array2;
        }
        // Order matters: load_regions reads countryMenu's text, which nothing here has set yet,
        // and getTimezones returns null unless timezoneArray is already set.
        regions = load_regions();
        timezones = getTimezones();

        Long tsLong = System.currentTimeMillis();
        long unixTimestamp = tsLong;
        // Date.getYear counts from 1900 in the default time zone, so a getYear of 100 plus 1900
        // gives 2000.
        int currentYear = new Date(unixTimestamp).getYear()+1900;
        ArrayList<String> items = new ArrayList();
        // Both year lists run from 1900 through the current year inclusive. This one appends " - "
        // to each year, while the next one adds notAvailableFourText as an extra last option.
        for(int indexYear = 1900; indexYear <= currentYear; indexYear++){
            items.add(Integer.toString(indexYear)+" - ");
        }
        String[] array2 = new String[items.size()];
        this.birthYears = items.toArray(array2);

        items = new ArrayList();
        for(int indexYear = 1900; indexYear <= currentYear; indexYear++){
            items.add(Integer.toString(indexYear));
        }
        items.add(notAvailableFourText);
        array2 = new String[items.size()];
        this.birthYearOptions = items.toArray(array2);

        items = new ArrayList();
        // Months run from 1 to 12, followed by the "--" placeholder, for 13 options.
        for(int indexMonth = 1; indexMonth < 13; indexMonth++){
            items.add(Integer.toString(indexMonth));
        }
        items.add("--");

        array2 = new String[items.size()];
        this.monthOptions = items.toArray(array2);
        return rootView;
    }

    public final void showNotSelectedError(int i) {
        // The argument is a string resource id naming the missing item; it is formatted into the
        // not-selected message.
        String string = this.context.getString(R.string.new_user_error_not_select_item, this.context.getString(i));
        FragmentActionListener actionListener = new FragmentActionListener(this, 2);
        AlertDialogFragment newFragment = new AlertDialogFragment(null, null, string, null, false, true, null, null, null, actionListener, true);
        newFragment.customView = null;
        newFragment.entryLayoutId = null;
        newFragment.entryClickListener = null;
        newFragment.setCancelable(false);
        newFragment.title = null;
        newFragment.message = string;
        newFragment.detail = null;
        // Unlike the network dialog, this one is kept in the dialog field. It is shown with show
        // rather than commitAllowingStateLoss, so it is subject to the normal check against
        // showing after the state is saved.
        dialog = newFragment;
        newFragment.show(getChildFragmentManager(), "POOOOOOO");
    }
}
