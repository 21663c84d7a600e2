/*
 * Handles taps on the home screen, with the constructor's kind choosing the action: 0 to 8 open a
 * screen or dialog, 9 collapses the vehicle list, 10 begins pairing, 11 deletes the selected
 * vehicle from the cloud, 12 records a disconnect, and any other value expands the vehicle list.
 * The branches read or change fields of the held fragment, such as the selected vehicle ID and
 * address, the status receiver and the list views. Collapse and expand share the "height" entry in
 * the "FennoniaHomeContent" preferences, so expanding restores the height saved by the last
 * collapse. Deletion continues in VehicleDeleteCallback, which reaches the fragment back through
 * this listener.
 */
package app.fennonia.handlers;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.t1_2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

import app.bridge.BluetoothPreferenceUtil;
import app.bridge.AnalyticsTracker;
import app.bridge.StringUtils;

import app.analytics.AnalyticsEvent;

import app.analytics.AnalyticsLogger;

import app.ble.receive.BleCommand;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.dialog.VehicleOperationDialogFragment;

import app.session.DialogActionListener;

public final class FennoniaHomeClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; a value outside 0 to 12 takes the default branch and expands the
   * vehicle list.
   */
  public final int kind;
  public final FennoniaHomeFragment fragment;

  public FennoniaHomeClickListener(FennoniaHomeFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  /** The home screen passes a third argument that selects nothing. */
  public FennoniaHomeClickListener(FennoniaHomeFragment fragment, int kind, int unused) {
    this(fragment, kind);
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        // バイク登録可否判定
        if (((MyApplication) fragment.context.getApplicationContext()).stateIconVisible) {
          // Reached while the application's stateIconVisible flag is set, which kind 10 clears;
          // the user then gets a close-only dialog instead of the add-vehicle screen.
          AlertDialogBuilder builder = new AlertDialogBuilder();
          builder.bodyText = fragment.getString(R.string.home_dialog_msg_cannot_add_vehicle);
          builder.setNegativeButton(R.string.common_dialog_close_btn, null);
          builder.show2(fragment.getChildFragmentManager());
        } else {
          // 車両追加画面へ遷移
          fragment.navigateTo(R.id.action_homeFragment_to_add_new_vehicle);
        }
        break;
      // The two attention strings are joined by a newline into one message, and no buttons are set
      // on this dialog.
      case 1:
        // モード切替に関する注意事項表示
        new AlertDialog.Builder(fragment.context, R.style.WhiteCustomGrayDialog)
            .setMessage(fragment.context.getString(R.string.home_dialog_fennonia_mode_attention1)
                + "\n" + fragment.context.getString(R.string.home_dialog_fennonia_mode_attention2)).show();
        break;
      case 2:
        // 検索リスト画面
        fragment.navigateTo(R.id.action_homeFragment_to_fennonia_open_search_list);
        break;
      case 3:
        // 履歴画面への遷移
        fragment.navigateTo(R.id.action_global_fennoniaLogRecordFragment);
        break;
      case 4:
        // メンテ記録画面への遷移
        fragment.navigateTo(R.id.action_homeFragment_to_fennonia_maintence_log);
        break;
      case 5:
        // 車両管理ダイアログ
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        VehicleOperationDialogFragment vodf = new VehicleOperationDialogFragment();
        Bundle args = new Bundle();
        // The dialog gets the fragment's selected vehicle ID under BUNDLE_VEHICLE_ID and is shown
        // with an empty tag.
        args.putString("BUNDLE_VEHICLE_ID", fragment.selectedVehicleId);
        vodf.setArguments(args);
        vodf.show(childFragmentManager, "");
        break;
      case 6:
        // ランキング画面遷移
        fragment.navigateTo(R.id.action_homeFragment_to_fennonia_ranking);
        break;
      case 7:
        // 公開設定画面遷移
        fragment.navigateTo(R.id.action_fennoniaHomeFragment_to_fennonia_publish_setting);
        break;
      case 8:
        // 統計画面遷移
        fragment.navigateTo(R.id.action_homeFragment_to_fennonia_statistics);
        break;
      case 9: {
        //ホーム画面の車両一覧をとじる
        // コンテナビューの値を獲得
        Animation anmClosing = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.resize_animation_close);
        // A 20 ms duration makes the resize almost instant, and fill-after keeps the view in the
        // animation's end state once it stops.
        anmClosing.setDuration(20);
        anmClosing.setFillAfter(true);
        RelativeLayout rlVehicleLayout = (RelativeLayout) fragment.rootView.findViewById(R.id.content);
        // The current container height is stored for the default branch to restore; a 600 px
        // container saves 600. This runs before the height check below, so it also happens when
        // the list is already closed.
        int containerHeight = rlVehicleLayout.getHeight();
        SharedPreferences mySP = fragment.context.getSharedPreferences("FennoniaHomeContent", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySP.edit();
        editor.putInt("height", containerHeight);
        editor.apply();

        if (fragment.contentView.getHeight() > 0) {
          String vehicleName = MyApplication.instance.lastVehicleId;
          rlVehicleLayout.getLayoutParams().height = containerHeight * -1;
          rlVehicleLayout.requestLayout();
          fragment.contentView.startAnimation(anmClosing);
          fragment.openButton.setVisibility(View.VISIBLE);
          fragment.closeButton.setVisibility(View.GONE);
          fragment.addNewMotorcycleButton.setVisibility(View.GONE);
          // While closed, the title shows the application's lastVehicleId in place of the
          // my-vehicle title that expanding puts back.
          fragment.myVehicleTitle.setText(vehicleName);
        }
        break;
      }
      case 10:
        // Bluetoothが有効か判定
        if (fragment.context.getSystemService(
            BluetoothManager.class).getAdapter().getState() != BluetoothAdapter.STATE_ON) {
          // Any adapter state other than STATE_ON, such as turning on or off, shows the
          // Bluetooth-off message and skips pairing.
          AlertDialogBuilder builder = new AlertDialogBuilder();
          builder.bodyText = fragment.getString(R.string.motorcycle_pairing_bluetooth_connect_off_msg);
          builder.setPositiveButton(null, null);
          builder.show2(fragment.getChildFragmentManager());
        } else {
          AnalyticsTracker.logEvent(fragment.context, AnalyticsEvent.EV_BL_MOTOR_PAIRING_COUNT);

          // The status receiver is switched off here and this branch does not switch it back on;
          // kind 12 does.
          fragment.statusReceiver.enabled = false;

          // 接続するダイアログの表示
          AlertDialog pairingAlertDialog = new AlertDialog.Builder(fragment.context, R.style.WhiteCustomDialog).setMessage(R.string.motorcycle_pairing_msg_passkey)
              .setCancelable(false)
              .setNegativeButton(R.string.riding_log_list_menu_item_cancel, new DialogActionListener(this, 2))
              .show();

          MyApplication application = MyApplication.instance;
          application.stateIconVisible = false;

          BluetoothPreferenceUtil.setDisconnected(fragment.context, true);
          AnalyticsLogger.logEvent(fragment.context, BleCommand.CONNECT, fragment.selectedBluetoothAddress);
          // BLEペアリングモード開始
          Handler stateListViewHandler = new Handler(Looper.getMainLooper());

          // The non-cancelable pairing dialog, whose cancel button goes to a DialogActionListener
          // of kind 2, is passed with this handler and the application to a runnable posted on the
          // main looper, so onClick returns before that work runs.
          stateListViewHandler.post(new t1_2(this, pairingAlertDialog, stateListViewHandler, application, 1));
        }
        break;
      case 11:
        // 登録済バイク削除処理
        if (fragment.hasActiveVehicle) {
          // 削除不可
          fragment.showMessageDialog(R.string.motorcycle_pairing_msg_not_del_bike);
        } else {
          // 削除実行
          if (!StringUtils.isEmpty(fragment.selectedBluetoothAddress)) {
            // Reached when hasActiveVehicle is false and StringUtils.isEmpty does not report the
            // selected address empty; with an empty address the click has no visible effect.
            ProgressDialogHelper.createDialog(fragment.getContext(), 1).show();

            // BluetoothAddressからRealmを参照し、VehicleIDを取ってくる
            String vehicleID = "not find";
            // The value "not find" survives when no row has the selected address with invalid
            // equal to false; with several matches the first result's vehicle ID is taken.
            Realm realm = Realm.getDefaultInstance();
            RealmQuery query = realm.where(MyVehicles.class);
            query.equalTo("bluetooth_address", fragment.selectedBluetoothAddress);
            query.equalTo("invalid", false);
            RealmResults result = query.findAll();
            if (result.size() > 0) {
              MyVehicles myVehicles = (MyVehicles) result.get(0);
              vehicleID = myVehicles.getVehicleID();
            }
            realm.close();

            if (vehicleID.equals("not find")) {
              // On a failed lookup the progress dialog is dismissed and only a log line is
              // written; no message reaches the user.
              ProgressDialogHelper.dismissDialog();
              LogInstrumentation.d("FennoniaHomeFragment", "vehicleID取得失敗のため実行できない");
            } else {
              // クラウド削除APIを実行
              VehiclesRestAPI vehiclesApi = new VehiclesRestAPI();
              Context context = fragment.context;
              // The progress dialog stays open until VehicleDeleteCallback dismisses it on the
              // cloud reply or failure; this listener goes along so the callback can reach the
              // fragment.
              vehiclesApi.deleteVehicles(context, vehicleID, new VehicleDeleteCallback(this, context, vehicleID));
            }

          }
        }
        break;
      case 12:
        // ペアリング解除処理
        fragment.statusReceiver.enabled = false;
        // コマンド送信
        AnalyticsLogger.logEvent(fragment.context, BleCommand.CLOSE, "");

        BluetoothPreferenceUtil.setDisconnected(fragment.context, true);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.bodyText = fragment.getString(R.string.motorcycle_pairing_msg_disconnect);
        builder.setPositiveButton(null, null);
        builder.show2(fragment.getChildFragmentManager());
        // Re-enabled right after the disconnect dialog is shown, whereas the pairing branch leaves
        // the receiver off.
        fragment.statusReceiver.enabled = true;
        break;
      default: {
        // ホーム画面の車両一覧を開く
        // コンテナビューの値を獲得
        Animation anmExpand = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.resize_animation_open);
        anmExpand.setDuration(20);
        anmExpand.setFillAfter(true);

        RelativeLayout rlVehicleLayout = (RelativeLayout) fragment.rootView.findViewById(R.id.content);
        SharedPreferences mySP = fragment.context.getSharedPreferences("FennoniaHomeContent", Context.MODE_PRIVATE);
        // Reads the height saved by kind 9; if kind 9 never ran, the default 0 is used and the
        // container gets zero height.
        int containerHeight = mySP.getInt("height", 0);

        // Only a content view with no height is expanded, so a click while the list is open
        // changes nothing.
        if (fragment.contentView.getHeight() <= 0) {
          rlVehicleLayout.getLayoutParams().height = containerHeight;
          rlVehicleLayout.requestLayout();
          fragment.contentView.startAnimation(anmExpand);
          // The open button is made INVISIBLE, keeping its space, while collapsing hides the close
          // button with GONE.
          fragment.openButton.setVisibility(View.INVISIBLE);
          fragment.closeButton.setVisibility(View.VISIBLE);
          fragment.addNewMotorcycleButton.setVisibility(View.VISIBLE);

          fragment.myVehicleTitle.setText(fragment.getString(R.string.home_title_my_vehicle));
        }
        break;
      }
    }
  }
}
