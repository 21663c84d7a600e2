/*
 * Routes every tap on the profile edit detail screen through one listener, and the action code
 * picks what the tap does. It can open the avatar chooser, pass the avatar bitmap to the
 * application object and navigate, or validate and save the profile. It can also toggle the
 * compact section, or open a number-picker dialog for birth month, birth year, country, gender,
 * region, riding history or time zone. The listener reads and writes fields of the fragment it was
 * built with, so that fragment is the state shared between taps, picker dialogs and network
 * callbacks. Saving does nothing until the fragment's profileLoaded flag is true, and
 * ProfileInfoCallback sets that flag after filling the views from the server. Each picker's
 * confirm button hands this listener and the picker to a ClickDispatcher with its own code.
 */
package profile.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import app.clicks.ClickDispatcher;
import app.common.OptionLists;
import app.dialog.AlertDialogBuilder;
import app.dialog.ImageChoiceDialog;
import app.dialog.ProgressDialogHelper;
import app.fennonia.handlers.CallCancelListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.support3.UserPreferences;
import app.ui2.ThemedNumberPicker;
import app.bridge.NavigationHelper;
import app.bridge.StringUtils;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * One instance is attached per clickable view, and its behaviour is fixed by the action passed at
 * construction.
 */
public final class ProfileEditClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Values 0 to 9 have their own case, and every other value
     * opens the time zone picker.
     */
    public final int action;
    public final FennoniaProfileEditDetailFragment fragment;

    public ProfileEditClickListener(FennoniaProfileEditDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Turns a drawable resource into a Bitmap. A BitmapDrawable yields its own bitmap, and a
     * VectorDrawable is rasterized into a new ARGB_8888 bitmap at its intrinsic width and height.
     * Any other type raises IllegalArgumentException, and so does a null lookup result, because
     * null fails both instanceof checks.
     */
    public static Bitmap drawableToBitmap(Context context, int id) {
        Drawable drawable = AppCompatResources.getDrawable(context, id);

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            Bitmap bitmap =
                    Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must cover the whole canvas. A drawable's default bounds are empty, so
            // without this the vector would draw nothing into the bitmap.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    @Override
    public final void onClick(View v) {
        final FennoniaProfileEditDetailFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Opens the avatar source chooser with an empty argument bundle, and its result
                // reaches the fragment through ProfileFragmentHolder.
                ImageChoiceDialog imageChoiceDialog = new ImageChoiceDialog();
                Bundle args = new Bundle();
                imageChoiceDialog.setArguments(args);
                imageChoiceDialog.setListener(new ProfileFragmentHolder(fragment));
                imageChoiceDialog.show(fragment.getActivity().getSupportFragmentManager(), "");
                break;
            }
            case 1: {
                ((MyApplication) fragment.context.getApplicationContext()).vehicleImage = fragment.avatarBitmap;
                NavigationHelper.findNavController(fragment.getActivity(), R.id.fennoniaHomeFragment)
                        .navigate(R.id.action_evhevprofileeditdetail_to_evhevprofileedit, null, null, null);
                break;
            }
            case 2: {
                // Saving is ignored until ProfileInfoCallback has filled the views and set
                // profileLoaded, so the placeholder texts shown before loading are not sent.
                if (fragment.profileLoaded) {
                    // Single-slot holder handed to the cancel listener together with the progress
                    // dialog; here it starts as null.
                    Call[] result = {null};
                    // A detached fragment has no context or child fragment manager to work with,
                    // so nothing happens in that case.
                    if (fragment.isAdded()) {
                        // The cancelable progress dialog appears before validation. Each
                        // validation-failure branch below must therefore dismiss it, through the
                        // static ProgressDialogHelper.cancelableDialog, before showing its own
                        // error.
                        ProgressDialogHelper.createCancelableDialog(fragment.getContext(), 1,
                                new CallCancelListener(result, 1)).show();

                        final String userId = UserPreferences.getUserId(fragment.context);
                        final String accountName = fragment.nameEdit.getText().toString();

                        if (accountName.equals("- - -") || StringUtils.isEmpty(accountName) || accountName.matches("^( |　)+?$")) {
                            ProgressDialogHelper.cancelableDialog.dismiss();
                            // 失敗ダイアログを出す
                            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                            alertDialogBuilder.bodyText = fragment.context.getString(R.string.ev_hev_profile_account_name_req);
                            alertDialogBuilder.setPositiveButton(R.string.common_dialog_close_btn, null);
                            alertDialogBuilder.show2(fragment.getChildFragmentManager());
                        } else {
                            final String shortComment = fragment.commentEdit.getText().toString();
                            String displayedGenderTxt = fragment.genderView.getText().toString();
                            String gender = "";
                            // Reverse lookup in sexLabels: the displayed label is compared with
                            // the map's values, and the matching key becomes the gender code. An
                            // unmatched label leaves gender empty, and if labels repeat, the first
                            // in the map's iteration order wins.
                            for (Map.Entry<String, String> entry : ((Map<String, String>) OptionLists.sexLabels).entrySet()) {
                                if (displayedGenderTxt.equals(entry.getValue())) {
                                    gender = entry.getKey();
                                    break;
                                }
                            }
                            // A single space is the no-birthdate value; ProfileInfoCallback turns
                            // the same space back into the two placeholders.
                            String birthdate = " ";
                            // When both year and month show their placeholders ("---" and "--"),
                            // there is no birthdate. When exactly one placeholder is shown, an
                            // error dialog appears and nothing is saved.
                            if (!(fragment.birthYearView.getText().toString().equals("---") && fragment.birthMonthView.getText().toString().equals("--"))) {
                                if (fragment.birthYearView.getText().toString().equals("---") || fragment.birthMonthView.getText().toString().equals("--")) {
                                    AlertDialogBuilder alert = new AlertDialogBuilder();
                                    alert.bodyText = fragment.context.getString(R.string.profile_edit_failed_birthday_empty);
                                    alert.setPositiveButton(null, null);
                                    ProgressDialogHelper.cancelableDialog.dismiss();
                                    alert.build().show(fragment.getChildFragmentManager(), "POOOOOOO");
                                    return;
                                } else {
                                    // Builds "yyyy-MM" from the two views. For year text "1985"
                                    // and month text "7", setYear gets 85 and setMonth gets 6,
                                    // which formats as "1985-07".
                                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM",Locale.getDefault());
                                    Date date = new Date();
                                    // The day is set to 1 before the month changes. Otherwise a
                                    // current day such as 31 could roll a short month into the
                                    // next one, for example February 31 becoming early March.
                                    date.setDate(1);
                                    date.setYear(Integer.parseInt(fragment.birthYearView.getText().toString()) - 1900);
                                    date.setMonth(Integer.parseInt(fragment.birthMonthView.getText().toString()) - 1);
                                    birthdate = simpleDateFormat.format(date);
                                }
                            }
                            // Takes the token before the first space of the riding-history text,
                            // so "2010 - " as written by ProfileInfoCallback gives 2010. The text
                            // must start with an integer, or parseInt throws.
                            int ridingSin = Integer.parseInt(fragment.rideHistoryView.getText().toString().split(" ")[0]);
                            final String displayCountry = fragment.countryView.getText().toString();
                            // Reverse lookup: the first entry whose "data" equals the displayed
                            // country supplies its "code". No match, or a JSON error, leaves the
                            // code empty.
                            String country = "";
                            try {
                                JSONArray countryCodeArray = fragment.countryCodeJson.getJSONArray("country_code_list");
                                for (int i = 0; i < countryCodeArray.length(); i++) {
                                    JSONObject countryCodeData = countryCodeArray.getJSONObject(i);
                                    if (countryCodeData.getString("data").equals(displayCountry)) {
                                        country = countryCodeData.getString("code");
                                        break;
                                    }
                                }
                            } catch (JSONException e) {

                            }

                            final String displayedRegion = fragment.regionView.getText().toString();
                            String region = "";
                            // The "---" placeholder is sent as a single space, which is how
                            // ProfileInfoCallback reads an unset region back. Any other displayed
                            // name is mapped to the "original_code" of the first entry whose
                            // "region" equals it.
                            if (displayedRegion.equals("---")) {
                                region = " ";
                            } else {
                                try {
                                    JSONArray regionCodeArray = fragment.regionCodeJson.getJSONArray("region_code_list");
                                    for (int i = 0; i < regionCodeArray.length(); i++) {
                                        JSONObject regionCodeData = regionCodeArray.getJSONObject(i);
                                        if (regionCodeData.getString("region").equals(displayedRegion)) {
                                            region = regionCodeData.getString("original_code");
                                            break;
                                        }
                                    }
                                } catch (JSONException e) {

                                }
                            }
                            // The time zone is sent exactly as displayed, with no lookup.
                            final String timeZone = fragment.timezoneView.getText().toString();

                            // Sends the collected values as one profile update. The avatar upload
                            // below starts from this same click and does not depend on this call's
                            // result.
                            UserRestAPI userRestAPI = new UserRestAPI();
                            userRestAPI.updateProfileDetail(
                                    fragment.getActivity(), userId, accountName, shortComment, gender, birthdate, ridingSin, country, region, timeZone,
                                    new SaveProfileCallback(fragment, fragment.getActivity(), userId, accountName));

                            // Runs only when an avatar bitmap exists. The bitmap is kept on the
                            // application object, compressed to PNG (lossless PNG ignores the
                            // quality value of 100), and sent Base64-encoded. The DEFAULT flag
                            // inserts line breaks into the encoded text.
                            if (fragment.avatarBitmap != null) {
                                ((MyApplication) fragment.context.getApplicationContext()).vehicleImage = fragment.avatarBitmap;
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                fragment.avatarBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                String imageString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

                                new UserRestAPI().postUsersIcon(fragment.context, userId, imageString, new ProfileIconUploadCallback(fragment, fragment.context));
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // Month text is normalised through parseInt, so a zero-padded "07" is searched as
                // "7"; the "--" placeholder is searched unchanged.
                String str = fragment.birthMonthView.getText().toString();
                if (!str.equals("--"))
                    str = String.valueOf(Integer.parseInt(str));

                int valueStr = Arrays.asList(fragment.birthMonthNames).indexOf(str);

                // The picker shows the month names at indexes 0 to length-1 and is pre-selected at
                // the current month. It does not wrap, and its text field is blocked from focus,
                // so scrolling is the only way to change it.
                ThemedNumberPicker monthPicker = new ThemedNumberPicker(fragment.context,1);
                monthPicker.setDisplayedValues(fragment.birthMonthNames);

                monthPicker.setMinValue(0);
                monthPicker.setMaxValue(fragment.birthMonthNames.length - 1);
                monthPicker.setValue(valueStr);
                monthPicker.setWrapSelectorWheel(false);
                monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                // Confirming hands this listener and the picker to ClickDispatcher code 6; the
                // negative button has no listener.
                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.title = fragment.context.getResources().getString(R.string.ev_hev_profile_birth_month_edit);
                dialog.customView = monthPicker;
                dialog.cancelable = false;
                dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
                dialog.setPositiveButton(R.string.common_dialog_positive_button, new ClickDispatcher(6, this,monthPicker));
                dialog.show2(fragment.getChildFragmentManager());
                break;
            }
            case 4: {
                // Same picker setup as the month case, except that the year text is searched
                // unchanged and confirmation goes to ClickDispatcher code 7.
                String str = fragment.birthYearView.getText().toString();
                int value = Arrays.asList(fragment.birthYearNames).indexOf(str);

                ThemedNumberPicker yearPicker = new ThemedNumberPicker(fragment.context,1);
                yearPicker.setDisplayedValues(fragment.birthYearNames);

                yearPicker.setMinValue(0);
                yearPicker.setMaxValue(fragment.birthYearNames.length - 1);
                yearPicker.setValue(value);
                yearPicker.setWrapSelectorWheel(false);
                yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.title = fragment.context.getResources().getString(R.string.ev_hev_profile_birth_year_edit);
                dialog.customView = yearPicker;
                dialog.cancelable = false;
                dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
                dialog.setPositiveButton(R.string.common_dialog_positive_button, new ClickDispatcher(7, this,yearPicker));
                dialog.show2(fragment.getChildFragmentManager());
                break;
            }
            case 5: {
                // Country picker over countryNames, pre-selected at the displayed country and
                // confirmed through ClickDispatcher code 8.
                int value = Arrays.asList(fragment.countryNames).indexOf(fragment.countryView.getText());

                ThemedNumberPicker countryPicker = new ThemedNumberPicker(fragment.context,1);
                countryPicker.setDisplayedValues(fragment.countryNames);

                countryPicker.setMinValue(0);
                countryPicker.setMaxValue(fragment.countryNames.length - 1);
                countryPicker.setValue(value);
                countryPicker.setWrapSelectorWheel(false);
                countryPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                final AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.title = fragment.context.getResources().getString(R.string.ev_hev_profile_country_edit);
                dialog.customView = countryPicker;
                dialog.cancelable = false;
                dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
                dialog.setPositiveButton(R.string.common_dialog_positive_button, new ClickDispatcher(8, this,countryPicker));
                dialog.show2(fragment.getChildFragmentManager());
                break;
            }
            case 6:
                // Toggles the compact section: compactHidden is true after the open branch has run
                // and false after the close branch. Each branch acts only when the layout's
                // measured height agrees with that state, so a tap while they disagree changes
                // nothing.
                if (fragment.compactHidden) {
                    Animation openAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.resize_animation_close);
                    // Both branches force a 500 ms duration over the resource's own and keep the
                    // animation's end state with setFillAfter.
                    openAnimation.setDuration(500);
                    openAnimation.setFillAfter(true);

                    final RelativeLayout rl = (RelativeLayout) fragment.rootView.findViewById(R.id.ev_hev_profile_detail_compact_relativelayout);
                    if (fragment.compactLayout.getHeight() > 0) {
                        ViewGroup.LayoutParams params = rl.getLayoutParams();
                        params.height = -3;
                        rl.requestLayout();
                        fragment.compactLayout.startAnimation(openAnimation);

                        fragment.expandButton.setText(R.string.profile_edit_btn_expand);
                        // The arrow image is rasterized from its resource through drawableToBitmap
                        // on every toggle.
                        Bitmap bitmap = drawableToBitmap(fragment.context, R.drawable.ev_hev_ic_profile_to_detail);
                        fragment.switchArrow.setImageBitmap(bitmap);
                        fragment.compactHidden = false;
                    }
                } else {
                    Animation openAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.resize_animation_open);
                    openAnimation.setDuration(500);
                    openAnimation.setFillAfter(true);

                    final RelativeLayout rl = (RelativeLayout) fragment.rootView.findViewById(R.id.ev_hev_profile_detail_compact_relativelayout);
                    if (fragment.compactLayout.getHeight() <= 0) {
                        // Visibility and WRAP_CONTENT are applied before requestLayout, so the
                        // next layout pass sizes the container to the section's content.
                        fragment.compactLayout.setVisibility(RelativeLayout.VISIBLE);
                        ViewGroup.LayoutParams params = rl.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        rl.requestLayout();
                        fragment.compactLayout.startAnimation(openAnimation);

                        fragment.expandButton.setText(R.string.profile_edit_btn_expand_close);
                        Bitmap bitmap = drawableToBitmap(fragment.context, R.drawable.ev_hev_ic_profiledetail_to_simple);
                        fragment.switchArrow.setImageBitmap(bitmap);

                        fragment.compactHidden = true;
                    }
                }
                break;
            case 7: {
                // Gender picker over OptionLists.sexOptions, pre-selected at the displayed label
                // and confirmed through ClickDispatcher code 9.
                int value = Arrays.asList(OptionLists.sexOptions).indexOf(fragment.genderView.getText());

                ThemedNumberPicker genderPicker = new ThemedNumberPicker(fragment.context,1);
                genderPicker.setDisplayedValues(OptionLists.sexOptions);
                genderPicker.setMinValue(0);
                genderPicker.setMaxValue(OptionLists.sexOptions.length - 1);
                genderPicker.setValue(value);
                genderPicker.setWrapSelectorWheel(false);
                genderPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.title = fragment.context.getResources().getString(R.string.publish_setting_title_gender);
                dialog.customView = genderPicker;
                dialog.cancelable = false;
                dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
                dialog.setPositiveButton(R.string.common_dialog_positive_button, new ClickDispatcher(9, this,genderPicker));
                dialog.show2(fragment.getChildFragmentManager());
                break;
            }
            case 8: {
                // Region picker over regionNames, which ProfileInfoCallback reloads when the
                // profile arrives; it is confirmed through ClickDispatcher code 10.
                int value = Arrays.asList(fragment.regionNames).indexOf(fragment.regionView.getText());

                ThemedNumberPicker regionPicker = new ThemedNumberPicker(fragment.context,1);
                regionPicker.setDisplayedValues(fragment.regionNames);

                regionPicker.setMinValue(0);
                regionPicker.setMaxValue(fragment.regionNames.length - 1);
                regionPicker.setValue(value);
                regionPicker.setWrapSelectorWheel(false);
                regionPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.title = fragment.context.getResources().getString(R.string.ev_hev_profile_region_edit);
                dialog.customView = regionPicker;
                dialog.cancelable = false;
                dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
                dialog.setPositiveButton(R.string.common_dialog_positive_button, new ClickDispatcher(10, this,regionPicker));
                dialog.show2(fragment.getChildFragmentManager());
                break;
            }
            case 9: {
                // Riding-history picker over yearNames, searched with the full displayed text and
                // confirmed through ClickDispatcher code 11.
                int value = Arrays.asList(fragment.yearNames).indexOf(fragment.rideHistoryView.getText());

                ThemedNumberPicker ridingSinPicker = new ThemedNumberPicker(fragment.context, 1);
                ridingSinPicker.setDisplayedValues(fragment.yearNames);
                ridingSinPicker.setMinValue(0);
                ridingSinPicker.setMaxValue(fragment.yearNames.length - 1);
                ridingSinPicker.setValue(value);
                ridingSinPicker.setWrapSelectorWheel(false);
                ridingSinPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.title = fragment.context.getResources().getString(R.string.ev_hev_profile_ridehistory_edit);
                dialog.customView = ridingSinPicker;
                dialog.cancelable = false;
                dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
                dialog.setPositiveButton(R.string.common_dialog_positive_button, new ClickDispatcher(11, this,ridingSinPicker));
                dialog.show2(fragment.getChildFragmentManager());
                break;
            }
            default: {
                // Time zone names load on first use if ProfileInfoCallback has not already loaded
                // them. This branch also serves every action value above 9.
                if (fragment.timezoneNames == null) {
                    fragment.timezoneNames = fragment.loadTimezoneNames();
                }
                int value = Arrays.asList(fragment.timezoneNames).indexOf(fragment.timezoneView.getText());

                ThemedNumberPicker timeZonePicker = new ThemedNumberPicker(fragment.context, 1);
                timeZonePicker.setDisplayedValues(fragment.timezoneNames);

                timeZonePicker.setMinValue(0);
                timeZonePicker.setMaxValue(fragment.timezoneNames.length - 1);
                timeZonePicker.setValue(value);
                timeZonePicker.setWrapSelectorWheel(false);
                timeZonePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                AlertDialogBuilder dialog = new AlertDialogBuilder();
                dialog.title = fragment.context.getResources().getString(R.string.ev_hev_profile_timezone_edit);
                dialog.customView = timeZonePicker;
                dialog.cancelable = false;
                dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
                // Confirming hands the time zone picker to ClickDispatcher code 12.
                dialog.setPositiveButton(R.string.common_dialog_positive_button, new ClickDispatcher(12, this,timeZonePicker));
                dialog.show2(fragment.getChildFragmentManager());
                break;
            }
        }

    }

}
