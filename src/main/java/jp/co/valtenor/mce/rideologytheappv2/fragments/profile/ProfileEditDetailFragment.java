/*
 * Builds the profile detail editing screen: it inflates the layout, wires each tappable field to a
 * ClickListener or TextWatcherListener carrying an integer id, and checks for an active network
 * connection. When online, it shows a progress dialog and starts requests for the user record, the
 * avatar and a time-zone list. Country, region and time-zone option arrays are built from JSON
 * assets under profile/ and from timeZoneData, filtered by the device locale and the country
 * currently shown in countryText. Birth year and month options run from 1900 to the current year.
 * Public helpers let callbacks dismiss the progress dialog or show a one-time error dialog through
 * the child fragment manager.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.profile;


import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import callback.TimeZoneCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.support3.UserPreferences;

import dialog.ProgressDialog;
import dialog.AlertDialogFragment;

import listener.ClickListener;
import listener.AvatarLoadCallback;
import listener.TextWatcherListener;
import listener.UserInfoCallback;

public class ProfileEditDetailFragment extends BaseFragment {
	public final String TAG = "ProfileEditDetailFragment";

	/**
	 * Array of objects, each with an "original_code" and a "tz" object whose keys become the
	 * time-zone choices; loadTimeZoneNames returns null while this is null.
	 */
	public JSONArray timeZoneData;
	/**
	 * Country names in the locale's language taken from m_country_code.json; stays null when the
	 * asset reads as empty.
	 */
	public String[] countryNames;
	public String[] regionNames;
	public String[] timeZoneNames;
	/**
	 * Entries of the form "1900 - ", one per year up to the current year.
	 */
	public String[] birthYearRanges;
	/**
	 * Years from 1900 to the current year, followed by notAvailableFour as the unset choice.
	 */
	public String[] birthYears;
	/**
	 * Months "1" to "12", followed by "--", the same text placed in birthMonthText before its
	 * watcher is attached.
	 */
	public String[] birthMonths;
	public Bitmap iconBitmap = null;

	/**
	 *  Member variables
	 */
	public ProgressDialog progressDialog;
	/**
	 * Parsed country asset; loadTimeZoneNames also uses it to turn the displayed country name into
	 * a code, so it must be parsed before time-zone names are built.
	 */
	public JSONObject countryCodeJson;
	public JSONObject regionCodeJson;
	public AlertDialogFragment alertDialog;
	/**
	 * Non-null once showProfileInfoFailDialog has created a dialog, which stops later failures
	 * from adding a second one.
	 */
	public AlertDialogFragment errorDialog;
	public View rootView;
	/**
	 * Stored in onAttach and used for assets, preferences and API calls, so it is available only
	 * after attachment.
	 */
	public Context context;
	public String placeholderText;
	/**
	 * Read once in onCreateView: when false there, the compact layout is hidden, so it must be set
	 * before the view is created.
	 */
	public boolean compactMode = false;

	/**
	 * View components
	 */
	public ImageView profileIcon;
	public EditText nameEdit;
	public EditText commentEdit;
	public TextView nameLimitText;
	public TextView commentLimitText;
	public TextView genderText;
	public TextView birthYearText;
	public TextView birthMonthText;
	public TextView rideHistoryText;
	public TextView countryText;
	public TextView regionText;
	public TextView regionLabelText;
	public ImageView regionArrow;
	public TextView timezoneText;
	public TextView expandButton;
	public ImageView swArrowView;
	public View  compactLayout;

	/**
	 * 未設定時の表示文字列
	 */
	public final String notAvailable = MyApplication.instance.getString(R.string.common_not_available_hyphen);
	public final String notAvailableFour = MyApplication.instance.getString(R.string.common_not_available_hyphen_four);

	 /**
	  * [コンストラクター]
	  */
	 public ProfileEditDetailFragment() {
	 }

	 @Override
	 public final void onAttach(Context context) {
		 super.onAttach(context);
		 this.context = context;
	 }


	 public boolean isDialogShown = false;
	 @Override
	 public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		 super.onCreateView(inflater, container, savedInstanceState);
		 // attachToRoot is false because the fragment manager attaches the returned view itself.
		 rootView = inflater.inflate(R.layout.fragment_profile_edit_detail, container, false);

		 profileIcon = rootView.findViewById(R.id.profile_ic_detail);
		 nameLimitText = rootView.findViewById(R.id.profile_name_edit_detail_txt_limit);
		 commentLimitText = rootView.findViewById(R.id.profile_shortcommenteditdetail_txt_limit);
		 nameEdit = rootView.findViewById(R.id.profile_name_detail);
		 commentEdit = rootView.findViewById(R.id.profileedit_comment_detail);
		 genderText = rootView.findViewById(R.id.profile_gender_menu);
		 birthYearText = rootView.findViewById(R.id.profile_birth_menu_year);
		 birthMonthText = rootView.findViewById(R.id.profile_birth_menu_month);
		 rideHistoryText = rootView.findViewById(R.id.profile_ride_history);
		 countryText = rootView.findViewById(R.id.profile_country);
		 regionText = rootView.findViewById(R.id.profile_region);
		 regionLabelText = rootView.findViewById(R.id.profile_region_txt);
		 regionArrow = rootView.findViewById(R.id.profile_region_arrow);
		 timezoneText = rootView.findViewById(R.id.profile_timezone);
		 compactLayout = rootView.findViewById(R.id.profile_detail_compact_relativelayout);

		 if(!compactMode)
		 	compactLayout.setVisibility(View.GONE);

		 // Each listener gets this fragment and an integer id that selects its action; the expand
		 // button and the arrow image share id 7.
		 profileIcon.setOnClickListener(new ClickListener(this, 1));
		 genderText.setOnClickListener(new ClickListener(this, 8));
		 countryText.setOnClickListener(new ClickListener(this, 6));
		 regionText.setOnClickListener(new ClickListener(this, 9));
		 timezoneText.setOnClickListener(new ClickListener(this, 11));
		 rideHistoryText.setOnClickListener(new ClickListener(this, 10));
		 birthYearText.setOnClickListener(new ClickListener(this, 5));
		 birthMonthText.setOnClickListener(new ClickListener(this, 4));

		 // ツールバーにタイトルを設定
		FragmentManager fm = requireActivity().getSupportFragmentManager();
		Fragment appbar = fm.findFragmentById(R.id.toolbar_fragment);
		if (appbar instanceof ToolbarFragment) {
			((ToolbarFragment) appbar).applyToolbarState(R.string.toolbar_title_profile);
		}
		//フッターレイアウトの表示を切り替え
		FragmentManager fm2 = requireActivity().getSupportFragmentManager();
		// findFragmentById returns null when no fragment occupies the footer slot, hence the null
		// check before animating.
		FooterFragment footer = (FooterFragment) fm2.findFragmentById(R.id.footer_fragment);
		if (footer != null) {
			footer.animateFooter(true);
		}
		 nameEdit.addTextChangedListener(new TextWatcherListener(this, 0));
		 commentEdit.addTextChangedListener(new TextWatcherListener(this, 1));
		 birthYearText.addTextChangedListener(new TextWatcherListener(this, 2));
		 // The placeholder is set before the watcher is added, so this first setText does not
		 // notify it.
		 birthMonthText.setText("--");
		 birthMonthText.addTextChangedListener(new TextWatcherListener(this, 3));


		 expandButton = rootView.findViewById(R.id.profile_btn_expand);
		 expandButton.setOnClickListener(new ClickListener(this, 7));
		 swArrowView = this.rootView.findViewById(R.id.ic_profile_sw_arrow);
		 swArrowView.setOnClickListener(new ClickListener(this, 7));
		 // The arrow image is resolved from a theme attribute, so it follows the current theme.
		 Bitmap swArrowBtnImg = ClickListener.getAttrBitmap(context,R.attr.icProfileToDetail);
		 swArrowView.setImageBitmap(swArrowBtnImg);

		 TextView changeTextView = rootView.findViewById(R.id.profile_btn_register_detail);
		 changeTextView.setOnClickListener((new ClickListener(this, 2)));


		 // Any failure while querying connectivity is treated as offline.
		 boolean isConnect = false;
		 Context currentContext = requireContext();
		 try {
			 ConnectivityManager connectivitymanager = (ConnectivityManager)currentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			 NetworkInfo networkInfo = connectivitymanager.getActiveNetworkInfo();
			 if(networkInfo != null){
				 isConnect = networkInfo.isConnected();
			 }
		 }catch  (Exception e){
			 isConnect = false;
		 }
		 // Offline path: a non-cancelable dialog with a close button (ClickListener id 3) is added
		 // and the method returns early, so no request is sent, no progress dialog is shown and
		 // every option array stays null.
		 if(!isConnect){
			 //要ネットワーク接続ダイアログ
			 String message = getString(R.string.motorcycle_pairing_msg_network_disconnected);
			 Integer okBtnStringId = R.string.common_dialog_close_btn;
			 ClickListener okListener = new ClickListener(this, 3);
			 FragmentManager childFragmentManager = getChildFragmentManager();
			 AlertDialogFragment dialog = new AlertDialogFragment(null
					 ,null
					 , message
					 , null
					 , false
					 , true
					 , null
					 , okBtnStringId
					 , null
					 , okListener
					 , true);
			 dialog.customView = null;
			 dialog.entryLayoutId = null;
			 dialog.entryClickListener = null;
			 dialog.setCancelable(false);
			 dialog.title = null;
			 dialog.message = message;
			 dialog.detail = null;

			 //ダイアログを追加して表示
			 FragmentTransaction transaction = childFragmentManager.beginTransaction();
			 transaction.add(dialog, "AlertDialog");
			 // commitAllowingStateLoss keeps the add from throwing if the activity state has
			 // already been saved.
			 transaction.commitAllowingStateLoss();
			 return rootView;
		 }
		 //以下ネット接続中実行
		 showProgress();
		 //ロードの流れとして
		 //1 ユーザー情報の取得
		 //2 アバター画像の取得設定
		 //3 国・タイムゾーン等のマスタ情報の読み込み
		 String userId = UserPreferences.getUserId(context);
		 UserRestAPI userRestAPI = new UserRestAPI();
		 userRestAPI.getUsers(getContext(), userId, new UserInfoCallback(this, getContext()));

		 MyApplication myApplication = (MyApplication) context.getApplicationContext();
		 // The avatar is cached on MyApplication.userIcon: it is requested only when that is null,
		 // otherwise the cached value is loaded with Glide and cropped to a circle.
		 if (myApplication.userIcon == null) {
			 String requestUserId = UserPreferences.getUserId(context);
			 UserRestAPI userRestAPI1 = new UserRestAPI();
			 userRestAPI1.getUserIcon(context, requestUserId, new AvatarLoadCallback(this, context));
		 } else {
			 ((RequestBuilder) Glide.with(profileIcon).load(myApplication.userIcon).circleCrop()).into(profileIcon);
		 }
		 //タイムゾーン基準リスト取得
		 CommonRestAPI commonRestAPI = new CommonRestAPI();
		 // Time-zone offsets are requested with the language "en" and callback id 5.
		 commonRestAPI.getTimeZoneOffsetJson(getContext(), "en",new TimeZoneCallback(this,getContext(),5));
		 //マスタjson読み込み
		 AssetManager asset1 = context.getResources().getAssets();
		 // Lines are joined without separators, which JSON tolerates; an IOException leaves
		 // whatever was read so far.
		 StringBuilder stringBuilder1 = new StringBuilder();
		 try {
			 InputStream inputStream = asset1.open("profile/m_country_code.json");
			 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			 String line = "";
			 while ((line = bufferedReader.readLine()) != null) {
				 stringBuilder1.append(line);
			 }
			 bufferedReader.close();
		 } catch (IOException e) {
			 e.printStackTrace();
		 }
		 if (!stringBuilder1.toString().isEmpty()) {
			 try {
				 countryCodeJson = new JSONObject(stringBuilder1.toString());
			 } catch (JSONException e) {
				 e.printStackTrace();
			 }
			 List<String> countryList = new ArrayList<String>();
			 try {
				 JSONArray arr = countryCodeJson.getJSONArray("country_code_list");
				 for (int i = 0; i < arr.length(); i++) {
					 JSONObject obj2 = arr.getJSONObject(i);
					 // Only "lang#code" values that split into exactly two parts count; for a
					 // value such as "en#US", the first part "en" is kept when the locale is not
					 // Japanese.
					 String[] separated = obj2.getString("lang#code").split("#");
					 if (separated.length == 2) {
						 if (isJapaneseLocale()) {
							 if (separated[0].equals("ja")) {
								 countryList.add(obj2.getString("data"));
							 }
						 } else {
							 if (separated[0].equals("en")) {
								 countryList.add(obj2.getString("data"));
							 }
						 }
					 }
				 }
			 } catch (JSONException e1) {
			 }
			 String[] names = new String[countryList.size()];
			 countryList.toArray(names);
			 countryNames = names;
		 } else {
			 String[] names = null;
			 countryNames = names;
		 }

		 // Both lists depend on the text currently in countryText; loadTimeZoneNames returns null
		 // here unless timeZoneData is already set.
		 regionNames = loadRegionNames();
		 timeZoneNames = loadTimeZoneNames();

		 // 生年次
		 long today = System.currentTimeMillis();
		 Date date = new Date(today);
		 // Date.getYear returns years since 1900, so adding 1900 gives the calendar year; each
		 // year list therefore has (year - 1899) numeric entries.
		 int year = 1900 + date.getYear();
		 List<String> birthYearList = new ArrayList<String>();
		 for (int i = 1900; i <= year; i++) {
			 birthYearList.add(Integer.toString(i) + " - ");
		 }
		 String[] bYearRange = new String[birthYearList.size()];
		 birthYearList.toArray(bYearRange);
		 birthYearRanges = bYearRange;

		 List<String> yearList = new ArrayList<String>();
		 for (int i = 1900; i <= year; i++) {
			 yearList.add(Integer.toString(i));
		 }
		 yearList.add(notAvailableFour);

		 String[] bYear = new String[yearList.size()];
		 yearList.toArray(bYear);
		 birthYears = bYear;

		 List<String> monthList = new ArrayList<String>();
		 for (int i = 1; i < 13; i++) {
			 monthList.add(Integer.toString(i));
		 }
		 monthList.add("--");
		 String[] bMonth = new String[monthList.size()];
		 monthList.toArray(bMonth);
		 birthMonths = bMonth;

		return rootView;
	 }

	/**
	 * Static so callbacks can pass the fragment in. It returns without action if the fragment is
	 * not added, then dismisses the progress dialog and builds the non-cancelable error dialog
	 * (close listener id 0) only on the first call.
	 */
	public static void showProfileInfoFailDialog(ProfileEditDetailFragment fragment) {
		if(!fragment.isAdded() )
			return;
		fragment.dismissProgress();

		if(fragment.errorDialog == null){
			String message = fragment.context.getString(R.string.ev_hev_profile_info_fail);
			Integer okBtnStringId = R.string.common_dialog_close_btn;
			ClickListener okListener = new ClickListener(fragment, 0);
			AlertDialogFragment dialog = new AlertDialogFragment(null
					,null
					, message
					, null
					, false
					, true
					, null
					, okBtnStringId
					, null
					, okListener
					, true);
			dialog.customView = null;
			dialog.entryLayoutId = null;
			dialog.entryClickListener = null;
			dialog.setCancelable(false);
			dialog.title = null;
			dialog.message = message;
			dialog.detail = null;
			// Stored before the transaction so a second call sees it and skips creating another
			// dialog.
			fragment.errorDialog = dialog;

			//ダイアログを追加して表示
			FragmentManager childFragmentManager = fragment.getChildFragmentManager();
			FragmentTransaction transaction = childFragmentManager.beginTransaction();
			transaction.add(fragment.errorDialog, "AlertDialog");
			transaction.commitAllowingStateLoss();
		}
	}

	/**
	 * Reads m_region_code.json into regionCodeJson and filters regions by locale and displayed
	 * country. It returns null only when the asset reads as empty; otherwise the result always
	 * ends with notAvailable.
	 */
	public final String[] loadRegionNames() {
		String [] ret = null;
		AssetManager asset1 = context.getResources().getAssets();
		StringBuilder stringBuilder1 = new StringBuilder();
		try {
			InputStream inputStream = asset1.open("profile/m_region_code.json");
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			String line = "";
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder1.append(line);
			}
			bufferedReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (!stringBuilder1.toString().isEmpty()) {
			try {
				regionCodeJson = new JSONObject(stringBuilder1.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			return ret;
		}
		List<String> regionList = new ArrayList<String>();
		try{
			String countryTitle = countryText.getText().toString();

			JSONArray arr = regionCodeJson.getJSONArray("region_code_list");
			for(int i = 0; i < arr.length(); i++){
				JSONObject obj2 = arr.getJSONObject(i);
				// The "language" value is split on '#' or '-' and must give three parts; for a
				// value such as "ja-JP#13", "ja" is matched against the locale and "JP" against
				// the country, and the third part is unused.
				String[] separated = obj2.getString("language").split("[#-]");
				if (separated.length == 3) {
					if (isJapaneseLocale()) {
						if (separated[0].equals("ja")) {
							// Only the two listed countries restrict regions to their own code;
							// any other country text, including an empty one, keeps every region
							// in the locale's language.
							if (countryTitle.equals("日本")) {
								if (separated[1].equals("JP")) {
									regionList.add(obj2.getString("region"));
								}
							} else if (countryTitle.equals("アメリカ合衆国")) {
								if (separated[1].equals("US")) {
									regionList.add(obj2.getString("region"));
								}
							} else {
								regionList.add(obj2.getString("region"));
							}
						}
					} else {
						if (separated[0].equals("en")) {
							if (countryTitle.equals("Japan")) {
								if (separated[1].equals("JP")) {
									regionList.add(obj2.getString("region"));
								}
							} else if (countryTitle.equals("United States")) {
								if (separated[1].equals("US")) {
									regionList.add(obj2.getString("region"));
								}
							} else {
								regionList.add(obj2.getString("region"));
							}
						}
					}
				}
			}
		}catch (JSONException e1) {

		}
		// Appended even after a swallowed JSONException, so a non-null result has at least one
		// entry.
		regionList.add(notAvailable);
		String [] resultAry = new String[regionList.size()];
		regionList.toArray(resultAry);
		ret = resultAry;

		return ret;
	}

	/**
	 * Maps the displayed country name to its code through countryCodeJson, takes the first
	 * timeZoneData entry whose "original_code" matches, and returns the keys of its "tz" object.
	 * If nothing matches, the null entry throws inside the try and an empty array is returned.
	 */
	public final String[] loadTimeZoneNames() {
		String[] ret = null;
		if (timeZoneData == null) {
			return ret;
		}
		List<String> regionList = new ArrayList<String>();

		//1 現在の国名に対応するコードを取得
		String countryTitle = countryText.getText().toString();
		// Stays empty when no "data" value equals the displayed country name.
		String countryCode = "";
		try {
			JSONArray arr = countryCodeJson.getJSONArray("country_code_list");
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj2 = arr.getJSONObject(i);
				if (countryTitle.equals(obj2.getString("data"))) {
					countryCode = obj2.getString("code");
					break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			JSONObject selectedCountryTimeZone = null;
			for (int i = 0; i < timeZoneData.length(); i++) {
				String timeZoneCode = timeZoneData.getJSONObject(i).getString("original_code");
				if (timeZoneCode.equals(countryCode)) {
					selectedCountryTimeZone = timeZoneData.getJSONObject(i);
					break;
				}
			}
			JSONObject tz = null;
			tz = selectedCountryTimeZone.getJSONObject("tz");

			// Keys are returned in the order the JSONObject iterator yields them.
			Iterator<String> x = tz.keys();
			while (x.hasNext()) {
				String key = x.next();
				regionList.add(key);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String[] regionAry = new String[regionList.size()];
		regionList.toArray(regionAry);
		ret = regionAry;
		return ret;
	}

	/**
	 * Uses exact equality, so only the plain ja_JP and ja locales return true; a Japanese locale
	 * with an added variant or script does not.
	 */
	public static boolean isJapaneseLocale() {
		Locale locale = Locale.getDefault();
		return locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE);
	}

    /**
     * Safe to call repeatedly: the field is cleared after dismissal, so a second call does
     * nothing.
     */
    public final void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Any existing dialog is dismissed first, so the field holds at most one progress dialog.
	 */
	public final void showProgress() {
		dismissProgress();
		progressDialog = ProgressDialog.newInstance(false,null);
		progressDialog.show(getChildFragmentManager(), "");
	}

}
