/*
 * Common toolbar fragment whose buttons, title and extra widgets are set per screen.
 * applyToolbarState maps a title string resource to a visibility pattern for the bar, the title
 * and the settings, map, back, update and menu buttons. It also hides the optional widgets and
 * stores the title. The setters below (back and menu buttons, keyword field, checkbox, icons)
 * adjust that state afterwards, so they must be called after it. Clicks go to listener objects
 * that receive this fragment plus an index. Pairing titles also register a local broadcast
 * receiver that onPause unregisters, and setRefreshing spins the update button.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.b0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.list.RotateAnimationListener;

import app.ui.listeners.ToolbarClickListener;
import app.ui.listeners.ToolbarActionClickListener;
import app.ui.listeners.BlankInputDialogListener;
import app.ui.listeners.ToolbarCallback;
import app.ui.listeners.CheckCallback;
import app.ui.listeners.ToolbarSearchListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;

import app.web.ResumeTrackingFragment;

import androidx.core.content.ContextCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@Instrumented
public class ToolbarFragment extends ResumeTrackingFragment {

	/**
	 * Set in onCreateView. Every method that looks up views goes through it, so none of them can
	 * run before the view is created.
	 */
	public View rootView;

	/** チェックボックスの状態 */
	public Boolean checked = false;
	/**
	 * One Toast kept across calls to showToast; later messages only change its text and show it
	 * again.
	 */
	public Toast toast;
	public CheckCallback checkCallback;
	/**
	 * True from setRefreshing(true) until setRefreshing(false).
	 */
	public boolean refreshing;
	/**
	 * Set by registerRefreshStopReceiver and unregistered from the LocalBroadcastManager in
	 * onPause.
	 */
	public BroadcastReceiver refreshReceiver;
	/**
	 * Created lazily by setRefreshing(true) and set back to null by setRefreshing(false), so its
	 * settings and listener are rebuilt after each stop.
	 */
	public RotateAnimation refreshAnimation;
	public Runnable pendingRunnable;
	public boolean onBoardToSmartFlag;
	public VehicleSettingEditFragment vehicleSettingEditFragment;

	/**
	 * ツールバー更新リスナー
	 */
	public ToolbarCallback toolbarCallback;

	/**
	 * Saved in onAttach. showToast and both LocalBroadcastManager calls use it, so they need the
	 * fragment to have been attached.
	 */
	public Context context;

	/** 現在表示しているタイトル */
	public int titleResId = 0;

	/**
	 * The screen that owns the keyword field (setSearchMode) while it is shown: the engine open-search
	 * list sets both and clears them in onDetach. The field's search action runs that screen's search
	 * (ToolbarSearchListener); the toolbar calls nothing on searchListener.
	 */
	public Object searchListener;
	public Object editorListener;
	/** The keyword field (toolbar_edit_text); hidden by applyToolbarState, shown by setSearchMode. */
	public EditText searchEditText;

	/**
	 *  ツールバーに表示するトースト
	 *  @param fragment 表示先のフラグメント
	 *  @param message　表示するメッセージ
	 */
	public static void showToast(ToolbarFragment fragment, String message) {
		// The Toast is built from fragment.context on first use only. After that the same instance
		// is reused with new text, so rapid calls update one toast rather than queuing several.
		if(fragment.toast == null) {
			fragment.toast = Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT);
		} else {
			fragment.toast.setText(message);
		}
		fragment.toast.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_common_toolbar, container, false);

		ImageButton settingButton = rootView.findViewById(R.id.setting_button);
		ImageButton mapButton = rootView.findViewById(R.id.map_button);
		ImageButton backButton = rootView.findViewById(R.id.back_button);
		ImageButton updateButton = rootView.findViewById(R.id.update_button);
		ImageButton menuButton = rootView.findViewById(R.id.menu_button);
		ImageView voiceassistButton = rootView.findViewById(R.id.toolbar_voiceassist_icon);
		ImageView incomeButton = rootView.findViewById(R.id.toolbar_income_icon);
		TextView dummyButton = rootView.findViewById(R.id.toolbar_dummy);
        ImageView checkGreyIcon = rootView.findViewById(R.id.toolbar_check_grey_icon);
        TextView checkText = rootView.findViewById(R.id.toolbar_checktext);
        ConstraintLayout checkboxLayout = rootView.findViewById(R.id.toolbar_checkbox_layout);

        // The optional widgets start hidden here. applyToolbarState hides them again every time a
        // title is applied.
        voiceassistButton.setVisibility(View.GONE);
        incomeButton.setVisibility(View.GONE);
        dummyButton.setText("");
        checkGreyIcon.setVisibility(View.GONE);
        checkText.setVisibility(View.GONE);
        checkboxLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.toolbar_edit_text).setVisibility(View.GONE);

		// Settings, map, back and the checkbox share ToolbarClickListener with indexes 0 to 3.
		// Update and menu share ToolbarActionClickListener with indexes 0 and 1 and also receive
		// their own button.
		settingButton.setOnClickListener(new ToolbarClickListener(this, 0));
		mapButton.setOnClickListener(new ToolbarClickListener(this, 1));
		backButton.setOnClickListener(new ToolbarClickListener(this, 2));
		updateButton.setOnClickListener(new ToolbarActionClickListener(this, updateButton, 0));
		menuButton.setOnClickListener(new ToolbarActionClickListener(this, menuButton, 1));
		checkboxLayout.setOnClickListener(new ToolbarClickListener(this, 3));

		return rootView;
	}

	/**
	 * ツールバーの表示と非表示 及び タイトル設定
	 * @param titleResId タイトル文字列のreference ID
	 */
	public void applyToolbarState(int titleResId) {

		// Needs rootView from onCreateView. The getString call at the end also needs the fragment
		// to be attached.
		Toolbar toolbar = rootView.findViewById(R.id.toolbar);
		View underLine = rootView.findViewById(R.id.under_line);
		TextView titleText = rootView.findViewById(R.id.toolbar_title);
		ImageButton settingButton = rootView.findViewById(R.id.setting_button);
		ImageButton mapButton = rootView.findViewById(R.id.map_button);
		ImageButton backButton = rootView.findViewById(R.id.back_button);
		ImageButton updateButton = rootView.findViewById(R.id.update_button);
		ImageView menuButton = rootView.findViewById(R.id.menu_button);
		ImageView voiceassistButton = rootView.findViewById(R.id.toolbar_voiceassist_icon);
		ImageView incomeButton = rootView.findViewById(R.id.toolbar_income_icon);
		ImageView checkGreyIcon = rootView.findViewById(R.id.toolbar_check_grey_icon);
		TextView checkText = rootView.findViewById(R.id.toolbar_checktext);
		ConstraintLayout checkboxLayout = rootView.findViewById(R.id.toolbar_checkbox_layout);
		// Every state starts GONE and each case below switches on only what it needs. The four
		// titles with an empty case therefore leave the whole bar, underline and title hidden.
		int toolbarVisibleState = View.GONE;
		int settingVisibleState = View.GONE;
		int	mapVisibleState = View.GONE;
		int backButtonVisual = View.GONE;
		int updateButtonVisual = View.GONE;
		int	menuButtonVisual = View.GONE;
		int titleVisibleState = View.GONE;

		// Example: toolbar_title_tuning_edit turns on the bar, title, back and menu, and leaves
		// settings, map and update GONE.
		switch (titleResId) {
			// backButtonがVisibleになるケース
			case R.string.settings_button_activate:
			case R.string.settings_label_help:
			case R.string.evehev_setting_route_search_title:
			case R.string.evehev_setting_voice_title:
			case R.string.evehev_setting_voice_language_data:
			case R.string.evehev_setting_license_management:
			case R.string.toolber_title_unit_setting:
			case R.string.modechange_selectmode_label_toolbar_title:
			case R.string.toolbar_title_favorite_search_result:
			case R.string.toolbar_title_riding_log_detail:
			case R.string.navi_txt_fav_edit:
			case R.string.navi_txt_favorite:
			case R.string.navi_txt_home:
			case R.string.navi_txt_workplace:
			case R.string.toolbar_title_navi:
			case R.string.toolbar_title_navi_setting:
			case R.string.toolbar_title_private_map:
			case R.string.toolbar_title_riding_log_recording:
			case R.string.toolbar_title_riding_log_record_paused:
			case R.string.toolbar_title_settings:
			case R.string.toolbar_title_settings_auth_setting:
			case R.string.toolbar_title_settings_contact:
			case R.string.toolbar_title_settings_data_init:
			case R.string.toolbar_title_settings_data_link:
			case R.string.toolbar_title_settings_delete_account:
			case R.string.toolbar_title_settings_licence:
			case R.string.toolbar_title_settings_logout:
			case R.string.toolbar_title_settings_manual:
			case R.string.toolbar_title_settings_mode_change:
			case R.string.toolbar_title_settings_privacy_policy:
			case R.string.toolbar_title_settings_teams_of_use:
			case R.string.toolbar_title_vehicle_info_map:
				LogInstrumentation.d("changeButtonVisual", "backButtonVisual=" + View.VISIBLE);
				toolbarVisibleState = View.VISIBLE;
				titleVisibleState = View.VISIBLE;
				backButtonVisual = View.VISIBLE;
				break;
			// settingButton, updateButtonがVisibleになるケース
			case R.string.toolbar_title_riding_log_list:
			case R.string.riding_log_list_tab_favorite:
				toolbarVisibleState = View.VISIBLE;
				titleVisibleState = View.VISIBLE;
				settingVisibleState = View.VISIBLE;
				updateButtonVisual = View.VISIBLE;
				break;
			// settingButtonがVisibleになるケース
			case R.string.toolbar_title_profile:
			case R.string.toolbar_title_riding_log_record_start:
			case R.string.toolbar_title_tuning:
			case R.string.toolbar_title_tuning_setting_list:
				toolbarVisibleState = View.VISIBLE;
				titleVisibleState = View.VISIBLE;
				settingVisibleState = View.VISIBLE;
				break;
			// マップボタンと設定ボタンが表示されるケース
			case R.string.toolbar_title_vehicle_info:
				toolbarVisibleState = View.VISIBLE;
				titleVisibleState = View.VISIBLE;
				settingVisibleState = View.VISIBLE;
				mapVisibleState = View.VISIBLE;
				break;
			// backButton, menuButtonがVisibleになるケース
			case R.string.toolbar_title_tuning_edit:
				toolbarVisibleState = View.VISIBLE;
				titleVisibleState = View.VISIBLE;
				backButtonVisual = View.VISIBLE;
				menuButtonVisual = View.VISIBLE;
				break;
			// ペアリング画面（戻るボタンあり）
			case R.string.toolbar_title_settings_pairing_headset:
			case R.string.toolbar_title_settings_pairing_vehicle:
				// Pairing screens register a new "RefreshBtnStop" receiver with LocalBroadcastManager
				// each time this title is applied; onPause unregisters only the one held in
				// refreshReceiver.
				registerRefreshStopReceiver();
				toolbarVisibleState = View.VISIBLE;
				titleVisibleState = View.VISIBLE;
				updateButtonVisual = View.VISIBLE;
				backButtonVisual = View.VISIBLE;
				break;
			// ペアリング画面（戻るボタンなし）
			case R.string.toolbar_title_settings_pairing_motorcycle:
				registerRefreshStopReceiver();
				toolbarVisibleState = View.VISIBLE;
				titleVisibleState = View.VISIBLE;
				updateButtonVisual = View.VISIBLE;
				break;
			// ツールバーを表示しないケース
			case R.string.toolbar_title_maintenance:
			case R.string.toolbar_title_settings_my_bike:
			case R.string.toolbar_title_settings_user_profile:
			case R.string.toolbar_title_vehicle_info_statistics:
				break;
			// タイトルのみ表示するケース
			case R.string.evehev_setting_activate:
			// Any title not listed, including an unknown ID, gets only the bar and title;
			// evehev_setting_activate gets the same result.
			default:
				toolbarVisibleState = View.VISIBLE;
				titleVisibleState = View.VISIBLE;
				break;
		}

		LogInstrumentation.d("changeButtonVisual", "after:backButtonVisual=" + backButtonVisual);
		toolbar.setVisibility(toolbarVisibleState);
		underLine.setVisibility(toolbarVisibleState);
		titleText.setVisibility(titleVisibleState);
		settingButton.setVisibility(settingVisibleState);
		mapButton.setVisibility(mapVisibleState);
		backButton.setVisibility(backButtonVisual);
		updateButton.setVisibility(updateButtonVisual);
		menuButton.setVisibility(menuButtonVisual);
		// The voice assist and income icons keep their current visibility only for the five
		// navigation titles checked here. Every other title hides them.
		if (titleResId != R.string.toolbar_title_navi && titleResId != R.string.navi_txt_home
				&& titleResId != R.string.navi_txt_workplace && titleResId != R.string.navi_txt_favorite
				&& titleResId != R.string.navi_txt_fav_edit) {
			voiceassistButton.setVisibility(View.GONE);
			incomeButton.setVisibility(View.GONE);
		}
		// The checkbox and keyword field are reset to hidden on every call. setCheckboxVisible and
		// setSearchMode therefore have to run after this method to stay visible.
		checkGreyIcon.setVisibility(View.GONE);
		checkText.setVisibility(View.GONE);
		checkboxLayout.setVisibility(View.GONE);
		rootView.findViewById(R.id.toolbar_edit_text).setVisibility(View.GONE);

		// titleResId is stored before the lookup. getString throws Resources.NotFoundException for
		// 0 or any ID that is not a string, after the field has already changed.
		this.titleResId = titleResId;

		String title = getString(titleResId);
		titleText.setText(title);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	/** Redraws the toolbar after a screen changed its state. */
	public void refresh() {
		// invalidate only schedules a redraw of the root view; it does not reapply any visibility.
		rootView.invalidate();
	}

	/**
	 * Toolbar of a top screen that has no title (type 0: the home): the toolbar with the settings
	 * and vehicle map buttons only.
	 */
	public void setTitleType(int type) {
		// Reuses the vehicle-info pattern (bar, settings and map buttons), then hides the title
		// and sets titleResId to 0 to mark that no title is shown.
		applyToolbarState(R.string.toolbar_title_vehicle_info);
		rootView.findViewById(R.id.toolbar_title).setVisibility(View.GONE);
		titleResId = 0;
	}

	/**
	 * Shows or hides the back button after applyToolbarState has set the buttons for the title.
	 */
	public void setBackButtonVisible(boolean visible) {
		// This only changes the view. A later applyToolbarState resets the button to the pattern
		// for its title, and the same holds for setActionButtonVisible.
		rootView.findViewById(R.id.back_button).setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows or hides the menu (action) button after applyToolbarState.
	 */
	public void setActionButtonVisible(boolean visible) {
		rootView.findViewById(R.id.menu_button).setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows the keyword field after applyToolbarState, with the keyboard's search action
	 * (ToolbarSearchListener). focused: whether the field takes the focus at once.
	 */
	public void setSearchMode(boolean focused) {
		// Kept in searchEditText for later access. Each call installs a new ToolbarSearchListener,
		// replacing the one set before.
		searchEditText = rootView.findViewById(R.id.toolbar_edit_text);
		searchEditText.setVisibility(View.VISIBLE);
		searchEditText.setSingleLine(true);
		// With a single line and IME_ACTION_SEARCH, the keyboard's enter key becomes a search key
		// and sends that action to the listener.
		searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchEditText.setOnEditorActionListener(new ToolbarSearchListener(this));
		if (focused) {
			searchEditText.requestFocus();
		}
	}

	/**
	 *  Syncボタンの回転アニメーション切替え
	 */
	public void setRefreshing(boolean isRefresh) {
		ImageButton updateButton = rootView.findViewById(R.id.update_button);

		if (isRefresh) {
			if(refreshAnimation == null) {
				// Spins 0 to 360 degrees around the button centre (0.5 of its own width and
				// height) over 1000 ms. Fill is off, so the button returns to its unrotated pose
				// when the animation ends.
				refreshAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				refreshAnimation.setDuration(1000);
				refreshAnimation.setFillEnabled(false);
				refreshAnimation.setFillAfter(false);

				refreshAnimation.setAnimationListener(new RotateAnimationListener(this, updateButton, 1));
			}
			refreshing = true;

			// reset rewinds a reused animation, so a repeated setRefreshing(true) restarts the
			// turn from 0 degrees.
			refreshAnimation.reset();
			updateButton.startAnimation(refreshAnimation);
		}
		else {
			refreshing = false;

			if(refreshAnimation != null) {
				// Cancelling and nulling the animation makes the next setRefreshing(true) build a
				// fresh one. clearAnimation then detaches it from the button.
				refreshAnimation.cancel();
				refreshAnimation = null;
			}

			updateButton.clearAnimation();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// The receiver is only unregistered here; the field keeps its reference until
		// registerRefreshStopReceiver replaces it.
		if (refreshReceiver != null) {
			try {
				LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	//リフレッシュ停止の通知を受け取るレシーバーを登録
	public void registerRefreshStopReceiver() {
		// Uses LocalBroadcastManager, so only RefreshBtnStop intents sent through the same
		// in-process manager arrive. Each call overwrites refreshReceiver with a new b0_2.
		IntentFilter filter = new IntentFilter("RefreshBtnStop");
		refreshReceiver = new b0_2(this, 8);
		LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver, filter);
	}

	public void setVoiceAssistStatus(int voiceAssistanceStatus){
		ImageView voiceassistButton = rootView.findViewById(R.id.toolbar_voiceassist_icon);
		MyApplication myApplication = MyApplication.instance;

		try {
			// The status, icon view and application object are handed to a
			// BlankInputDialogListener run on the UI thread, so this may be called from any
			// thread. If the fragment is not attached, requireActivity throws
			// IllegalStateException, which is only logged, and the update is dropped.
			requireActivity().runOnUiThread(new BlankInputDialogListener(this, myApplication, voiceAssistanceStatus, voiceassistButton, 0));
		}catch (Exception e){
			LogInstrumentation.d("FennoniaToolbarFragment", "setVoiceAssistStatus: "+e);
		}


	}
	public void setIncomeIconStatus(int isAcc){
		ImageView incomeButton = rootView.findViewById(R.id.toolbar_income_icon);
		MyApplication myApplication = MyApplication.instance;

		try {
			// Same path as setVoiceAssistStatus, but with the income icon and index 1.
			requireActivity().runOnUiThread(new BlankInputDialogListener(this, myApplication, isAcc, incomeButton, 1));
		}catch (Exception e){
			LogInstrumentation.d("FennoniaToolbarFragment", "setVoiceAssistStatus: "+e);
		}

	}

	public void setCheckboxVisible(Boolean visible) {
		ImageView checkGreyIcon = rootView.findViewById(R.id.toolbar_check_grey_icon);
		TextView checkText = rootView.findViewById(R.id.toolbar_checktext);
		ConstraintLayout checkboxLayout = rootView.findViewById(R.id.toolbar_checkbox_layout);
		// Showing the checkbox keeps the current check state. Hiding it first resets checked to
		// false and redraws it, so the box comes back unchecked the next time it is shown.
		if (visible) {
			checkGreyIcon.setVisibility(View.VISIBLE);
			checkText.setVisibility(View.VISIBLE);
			checkboxLayout.setVisibility(View.VISIBLE);
		} else {
			checked = false;
			updateCheckState(checked);
			checkGreyIcon.setVisibility(View.GONE);
			checkText.setVisibility(View.GONE);
			checkboxLayout.setVisibility(View.GONE);
		}
	}

	public void updateCheckState(Boolean checked) {
		ImageView checkGreyIcon = rootView.findViewById(R.id.toolbar_check_grey_icon);
		TextView checkText = rootView.findViewById(R.id.toolbar_checktext);

		int color, str, icon;

		// The Boolean is unboxed here, so null throws NullPointerException. Worked case: true
		// gives BlackGreenText, select_deselect_blackmodex3 and
		// ev_hev_riding_log_list_un_selected; false gives WhiteText, select_select_blackmodex3 and
		// ev_hev_riding_log_list_selected.
		if (checked) {
			color = ContextCompat.getColor(getContext(), R.color.BlackGreenText);
			icon = R.drawable.select_deselect_blackmodex3;
			str = R.string.ev_hev_riding_log_list_un_selected;
		} else {
			color = ContextCompat.getColor(getContext(), R.color.WhiteText);
			icon = R.drawable.select_select_blackmodex3;
			str = R.string.ev_hev_riding_log_list_selected;
		}
		checkGreyIcon.setImageResource(icon);
		checkText.setText(str);
		checkText.setTextColor(color);
	}
}
