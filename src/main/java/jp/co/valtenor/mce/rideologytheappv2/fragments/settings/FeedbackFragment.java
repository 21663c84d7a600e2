/*
 * Builds the inquiry form. It fills in read-only device and app details, starts the model, year
 * and inquiry-type pickers at the first entry of their OptionLists arrays, and attaches click and
 * check listeners that each receive this fragment and an integer. When the arguments say the
 * screen was opened after an activation error, it checks the navigation radio button and picks the
 * inquiry type whose label equals a fixed target. It then appends a block with the error code and
 * VINs to the comment field. That block is kept in errorDetailText and is appended or stripped as
 * the selection changes, and a contains check stops a second copy. Every method reaches its views
 * through mRootView, so none of them works before onCreateView has run.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import brand.MachineModel;
import brand.BrandUtils;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import be.CheckChangeListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.listeners.ManualLinkSpan;
import ee.CallbackNotifier;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.common.OptionLists;


import androidx.appcompat.app.AlertDialog;
import dialog.AlertDialogFragment;

/**
 * onAttach fills mContext and onCreateView fills mRootView. The dialog helpers read mContext and
 * every view helper reads mRootView, so the fragment must be attached and its view built before
 * any of them is called.
 */
@Instrumented
public class FeedbackFragment extends BaseFragment  {

   /**
    * Used as the tag when showNgDialog shows its dialog on the child fragment manager.
    */
   public final String TAG = FeedbackFragment.class.getSimpleName();

   public Context mContext;

   public View mRootView;
   /**
    * Holds the dialog most recently created by showNgDialog.
    */
   public AlertDialogFragment dialog;
   public boolean isReady = false;

   // 有効化エラーから遷移した際の情報
   public boolean fromActivationError = false;                      // 有効化エラーからの遷移かどうかを判定するフラグ
   public String activationErrorCode = "";                         // 有効化エラー時に発生したエラーコード
   public ArrayList<String> activationVinList = new ArrayList<>(); // 有効化エラー時に認証されたVINリスト

   /**
    * Holds the error-code and VIN block built in onCreateView. appendErrorDetail and
    * updateErrorDetail search the comment text for this exact string when they add or strip it.
    */
   public String errorDetailText = "";

   public String separator = " ";

   // 選択中のお問い合わせ種別のインデックス
   public int selectedIndex = 0;

   /**
    * コンストラクタ
    */
   public FeedbackFragment() {

      super();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Contextをフィールドに保存
      mContext = context;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Bundle から引数を取得
      Bundle args = getArguments();
      if (args != null) {
         // Missing keys fall back to false and empty text, so a Bundle without activation data
         // opens the normal form.
         fromActivationError = args.getBoolean("fromActivationError", false);
         activationErrorCode = args.getString("activationErrorCode", "");
         activationVinList = args.getStringArrayList("activationVinList");
         // getStringArrayList gives null for a missing key. An empty list takes its place so the
         // VIN loop in onCreateView always has a list to walk.
         if (activationVinList == null) {
            activationVinList = new ArrayList<>();
         }
      }
   }

   @Override
   public View onCreateView(
           LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);

      // Inflate the layout for this fragment
      mRootView = inflater.inflate(R.layout.fragment_feedback, container, false);

      // getActivity() is used without a check, so the fragment must be attached here. The toolbar
      // title is set only if the activity's toolbar slot holds a ToolbarFragment.
      FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
      Fragment toolbarFragment = supportFragmentManager.findFragmentById(R.id.toolbar_fragment);

      if (toolbarFragment instanceof ToolbarFragment) {
         ToolbarFragment fragment = (ToolbarFragment)toolbarFragment;
         fragment.applyToolbarState(R.string.toolbar_title_settings_feedback);
      }

      // Shows only the API level, e.g. SDK_INT 34 gives "Android-34".
      String androidVersion = "Android-" + String.valueOf(android.os.Build.VERSION.SDK_INT);

      TextView osVersion = (TextView) mRootView.findViewById(R.id.os_version);
      osVersion.setText(androidVersion);

      TextView appName = (TextView) mRootView.findViewById(R.id.app_name);
      appName.setText(R.string.contact_app_name_value);

      // The brand check replaces the default app-name string set on the line above.
      if (BrandUtils.getMachineModel() == MachineModel.Bimota) {
         appName.setText(R.string.contact_app_name_bimota_value);
      }

      TextView appVersion = (TextView) mRootView.findViewById(R.id.app_version);
      appVersion.setText("2.11.17");

      TextView phoneModel = (TextView) mRootView.findViewById(R.id.phone_model);
      phoneModel.setText(android.os.Build.MODEL);

      TextView model = (TextView) mRootView.findViewById(R.id.contact_model_value);
      LinearLayout modelValue = (LinearLayout) mRootView.findViewById(R.id.contact_model_value_layout);
      LinearLayout modelYearValue = (LinearLayout) mRootView.findViewById(R.id.contact_model_year_value_layout);
      TextView year = (TextView) mRootView.findViewById(R.id.contact_year_value);

      RadioGroup radioGroup = (RadioGroup) mRootView.findViewById(R.id.contact_radio_group);
      LinearLayout myVehicleLayout = (LinearLayout) mRootView.findViewById(R.id.my_vehicle_layout);
      LinearLayout resetLayout = (LinearLayout) mRootView.findViewById(R.id.reset_layout);

      LinearLayout textContent = (LinearLayout) mRootView.findViewById(R.id.contact_content_of_inquiry);
      TextView textContentValue = (TextView) mRootView.findViewById(R.id.contact_label_content_of_inquiry);

      // Each picker starts at index 0 of its list. The model list is swapped by the same brand
      // check used for the app name.
      model.setText(OptionLists.motorcycleModels[0]);

      if (BrandUtils.getMachineModel() == MachineModel.Bimota) {
         model.setText(OptionLists.bimotaModels[0]);
      }

      year.setText(OptionLists.modelYears[0]);

      // お問い合わせ種別の初期値設定
      textContentValue.setText(OptionLists.contactLabels[selectedIndex]);

      // 各要素にリスナーを付与
      modelValue.setOnClickListener(new CallbackNotifier(this, 1));
      modelYearValue.setOnClickListener(new CallbackNotifier(this, 2));
      radioGroup.setOnCheckedChangeListener(new CheckChangeListener(this, 3));
      myVehicleLayout.setOnClickListener(new CallbackNotifier(this, 3));
      resetLayout.setOnClickListener(new CallbackNotifier(this, 4));
      // All the click listeners share the CallbackNotifier class and are told apart by their
      // integer. The radio group and the my-vehicle row both pass 3, but to different listener
      // classes.
      textContent.setOnClickListener(new CallbackNotifier(this, 0));

      // The form opens with the real send button hidden and its inactive variant shown.
      setSendButtonState(false);

      if (fromActivationError) {

         // 有効化エラーフラグがtrueの場合、自動的にナビゲーションのラジオボタンを選択
         RadioButton radioButtonNavigation = (RadioButton) mRootView.findViewById(R.id.contact_navigation_btn);
         // The radio group listener is attached above, so it is told about this check while
         // selectedIndex and errorDetailText still hold their earlier values.
         radioButtonNavigation.setChecked(true);

         // お問い合わせ種別の選択肢を取得
         String[] choices = OptionLists.contactLabels;

         // 「有効化できない」のインデックスを検索
         int selectedIndex = 0;
         // If no label equals the target, selectedIndex stays 0 and the first inquiry type is
         // shown.
         String targetOption = "有効化できない";

         for (int i = 0; i < choices.length; i++) {
            if (targetOption.equals(choices[i])) {
               selectedIndex = i;
               break;
            }
         }

         // The local variable shadows the field. This copy is what isFeedbackNavigationChecked
         // later compares against.
         this.selectedIndex = selectedIndex;
         textContentValue.setText(choices[selectedIndex]);

         // Example: code "E12" with VINs ["ABC123", " "] gives two newlines, then "Error：E12",
         // then "VIN：ABC123" and "VIN：No Data" on lines of their own. The leading newlines keep
         // the block apart from the user's text.
         StringBuilder formatted = new StringBuilder();
         formatted.append("\n\n");
         formatted.append("Error：").append(activationErrorCode);

         for (String vin : activationVinList) {
            formatted.append("\n");
            formatted.append("VIN：");
            // Null or blank entries still get a VIN line, so there is one VIN line per list
            // element.
            if (vin == null || vin.trim().isEmpty()) {
               formatted.append("No Data");
            } else {
               formatted.append(vin);
            }
         }

         this.errorDetailText = formatted.toString();
         // appendErrorDetail reads errorDetailText, so the field has to be set before this call.
         this.appendErrorDetail();
      }

      // 警告文の表示設定
      Resources resources = MyApplication.instance.getResources();
      String warning = resources.getString(R.string.feedback_warning);
      String warningLink = resources.getString(R.string.feedback_warning_link);

      TextView textView = (TextView) mRootView.findViewById(R.id.feedback_warning);

      SpannableString ss = new SpannableString(warning);

      int start = 0;
      int end = 0;
      // The link text is compiled as a regular expression, so any regex metacharacters in it
      // change what is matched. Only the first match becomes the link.
      Pattern pattern = Pattern.compile(warningLink);
      Matcher matcher = pattern.matcher(warning);
      if (matcher.find()) {
         start = matcher.start();
         end = matcher.end();
      }

      // With no match, start and end stay 0 and the span covers an empty range, so nothing becomes
      // tappable.
      ss.setSpan(new ManualLinkSpan(0), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

      textView.setText(ss);
      // LinkMovementMethod passes taps on the text to the span; without it ManualLinkSpan would
      // never get a click.
      textView.setMovementMethod(LinkMovementMethod.getInstance());

      return mRootView;
   }

   @Override
   public void onResume() {

      super.onResume();
      FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
      // The cast and the call assume the activity's footer slot holds a FooterFragment.
      FooterFragment fragment =(FooterFragment) supportFragmentManager.findFragmentById(R.id.footer_fragment);
      fragment.animateFooter(true);
   }

   /**
    * Static helper that takes the fragment as a parameter. It reads mContext, so the fragment must
    * be attached.
    */
   public static void showNgDialog(FeedbackFragment fragment, Runnable action) {

      String ngMsg = fragment.mContext.getResources().getString(R.string.user_inquiry_ng);
      Integer okBtn = R.string.common_dialog_close_btn;

      // The given action is passed to the DialogActionListener attached to the close button.
      AlertDialogFragment ngDialog = new AlertDialogFragment(null, null, ngMsg, null, false, true, null, okBtn, null, new be.DialogActionListener(7, fragment, action), false);
      ngDialog.customView = null;
      ngDialog.entryLayoutId = null;
      ngDialog.entryClickListener = null;
      // Not cancelable, so back or an outside tap cannot dismiss it; only the close button closes
      // it.
      ngDialog.setCancelable(false);
      ngDialog.title = null;
      ngDialog.message = ngMsg;
      ngDialog.detail = null;
      fragment.dialog = ngDialog;
      fragment.dialog.show(fragment.getChildFragmentManager(), fragment.TAG);
   }

   /**
    * お問い合わせ内容欄の表示切替
    *
    * @param isVisible 表示有無
    */
   public static void setInquiryContentVisible(FeedbackFragment fragment, boolean isVisible) {

      // GONE rather than INVISIBLE, so the hidden section also gives up its layout space.
      LinearLayout content = (LinearLayout) fragment.mRootView.findViewById(R.id.contact_content_of_inquiry);

      if (isVisible) {
         content.setVisibility(View.VISIBLE);
      } else {
         content.setVisibility(View.GONE);
      }
   }

   /**
    * 選択状態に合わせて有効化エラー情報をコメント欄に追記、または削除する
    */
   public static void updateErrorDetail(FeedbackFragment fragment) {

      // Only sessions opened from an activation error have a block to add or strip.
      if (!fragment.fromActivationError) {
         return;
      }

      // Appending goes through appendErrorDetail, which skips a block already present, so repeated
      // selection changes leave one copy.
      if (fragment.isFeedbackNavigationChecked()) {
         fragment.appendErrorDetail();
         return;
      }

      TextView commentView = (TextView) fragment.mRootView.findViewById(R.id.contact_comment_value);
      // String.replace removes every copy of the block and keeps the rest of the typed text.
      commentView.setText(commentView.getText().toString().replace(fragment.errorDetailText, ""));
   }

   /**
    * 有効化エラー情報をコメント欄に追記する
    * すでに追記済みの場合は何もしない
    */
   public void appendErrorDetail() {

      TextView commentView = mRootView.findViewById(R.id.contact_comment_value);
      String currentText = commentView.getText().toString();

      // Returning when the block is present makes repeated calls harmless. If the user edits part
      // of the block, this check fails and a fresh copy is appended.
      if (currentText.contains(errorDetailText)) return;

      commentView.setText(new StringBuilder(currentText).append(errorDetailText).toString());
   }

   /**
    * 送信ボタン表示切替
    *
    * @param isBtnVisible ボタンの表示有無
    */
   public void setSendButtonState(boolean isBtnVisible) {

      // Two separate views are swapped rather than one button being enabled. After each call
      // exactly one of them is visible.
      TextView btn = mRootView.findViewById(R.id.contact_send_btn);
      TextView btnFalse = mRootView.findViewById(R.id.contact_send_btn_false);

      if (isBtnVisible) {
         btn.setVisibility(View.VISIBLE);
         btnFalse.setVisibility(View.GONE);
      } else {
         btn.setVisibility(View.GONE);
         btnFalse.setVisibility(View.VISIBLE);
      }
   }

   /**
    * 有効化エラー情報をコメント欄に追記する
    * すでに追記済みの場合は何もしない
    */
   public void appendErrorDetailIfNeeded() {
      // 有効化エラーから遷移してきており、かつ「有効化できない」がチェックされているときのみ実行
      if (!fromActivationError || !isFeedbackNavigationChecked()) return;

      // Unlike appendErrorDetail, this method first checks the activation flag and the radio and
      // inquiry-type selection itself before it touches the comment field.
      TextView commentView = mRootView.findViewById(R.id.contact_comment_value);
      String currentText = commentView.getText().toString();

      // すでに追記されている場合は何もしない
      if (currentText.contains(errorDetailText)) return;

      // エラー内容を改行して追加
      String updatedText = new StringBuilder(currentText).append(errorDetailText).toString();
      commentView.setText(updatedText);
   }

   // ラジオボタンがチェックされているか判定する（true:チェックされている,false:されていない）
   public boolean isFeedbackNavigationChecked() {

      // Outside activation-error sessions the result is false, whatever the radio group shows.
      if (!fromActivationError) {

         return false;
      }

      RadioGroup radioGroup = (RadioGroup) mRootView.findViewById(R.id.contact_radio_group);
      // getCheckedRadioButtonId returns -1 when nothing is checked, which also gives false here.
      boolean isChecked = (radioGroup.getCheckedRadioButtonId() == R.id.contact_navigation_btn);

      if (!isChecked) {

         return false;
      }

      // 選択中のお問い合わせ種別
      int selectedIndex = this.selectedIndex;

      // 「有効化できない」がチェックされているかを判定
      int navIndex = 0;                 // 初期値

      // This is the same lookup as in onCreateView. For example, labels ["A", target, "B"] give
      // navIndex 1, and the result is true only when selectedIndex is 1. If the target is absent,
      // navIndex stays 0 and index 0 counts as a match.
      String targetOption = "有効化できない";
      for (int i = 0; i < OptionLists.contactLabels.length; i++) {
         if (targetOption.equals(OptionLists.contactLabels[i])) {
            navIndex = i;
            break;
         }
      }

      return selectedIndex == navIndex;
   }

   /**
    * ネットワーク未接続エラーダイアログ表示
    */
   public void showNetworkDisconnectedDialog() {

      // アラートダイアログビルダーを生成する
      final AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext);

      // mContext comes from onAttach, so this must be called while the fragment is attached.
      builder.setMessage(this.mContext.getString(R.string.motorcycle_pairing_msg_network_disconnected));
      // With a null listener, the close button only dismisses the dialog.
      builder.setPositiveButton(this.mContext.getString(R.string.common_dialog_close_btn), null);
      builder.create();
      builder.show();
   }
}
