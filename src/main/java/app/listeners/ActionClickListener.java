/*
 * Routes a clicked view to one of several screen actions, chosen by the integer type given at
 * construction and applied to an untyped target that each case casts to the class it expects. Most
 * cases read the target's context, check connectivity or connection state, and then either show a
 * dialog or toast, or start asynchronous work whose callbacks wrap the same target. Several cases
 * chain: a confirmation dialog is given a new listener whose target is the current listener, so
 * the follow-up case reaches the fragment through two target hops. A wrong target class for a
 * given type fails with a ClassCastException at the first cast.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.t1_2;

import app.ble.receive.BleCommand;
import app.bridge.BluetoothPreferenceUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.analytics.AnalyticsLogger;
import app.common.OptionLists;
import app.database.MultiRoleHandler;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;
import app.session.SwitchableHandler;
import app.renberia.ui2.MapProjection;
import app.login.LoginStatusManager;
import app.login2.LoginState;
import app.loader.MultiHandler;
import app.onboarding.DispatchingCallback;
import app.renberia.merge.LogMergeDialogFragment;
import app.renberia.merge.MergeCallback;
import app.renberia.merge.MergeResultRunnable;
import app.renberia.merge.MergeStatusCallback;
import app.support.VehicleInfoTask;
import app.support3.UserPreferences;
import app.tuning.ListRefreshHolder;
import app.tuning.VehicleSettingListFragment;
import app.ui.vehicle.LoadState;
import app.ui2.ThemedNumberPicker;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaLogoutFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoniaVehicleInitializeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.LogoutFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.VehicleInitializeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.VehicleLinkSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInformationFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import vehicle.edit.VehicleRegisterCallback;

// Click listener shared by several screens; the type selects which action runs.
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the switch branch in onClick; any value without its own case, including 13, runs the
    * default branch.
    */
   public final int type;
   /**
    * Object the chosen branch acts on; its runtime class must match the cast used by that branch,
    * for example a LogoutFragment for type 0 or a SharedPreferences for type 15.
    */
   public final Object target;

   /**
    * Stores the target and type unchanged, with no checks; a mismatch only shows when onClick
    * runs.
    */
   public ActionClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Each branch ends with break or return, so exactly one action runs per click.
      switch(this.type) {
      case 0: {
         LogoutFragment fragment = (LogoutFragment)this.target;
         MyApplication application = (MyApplication)fragment.context.getApplicationContext();
         Context context = fragment.context;
         boolean connected = false;
         try {
            // Any exception while querying connectivity leaves connected false, so a failed lookup
            // is treated like being offline and goes to the local logout path.
            NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (networkInfo != null) {
               connected = networkInfo.isConnected();
            }
         } catch (Exception ignored) {
         }

         if (connected) {
            // A progress dialog is shown before the server request; the logout callback built from
            // the fragment with type 0 runs once fetchUserStatus reports back.
            ProgressDialogHelper.createDarkDialog(fragment.getContext(), 1, null).show();
            LoginStatusManager manager = application.connectionManager;
            if (manager != null) {
               DispatchRunnable logoutCallback = new DispatchRunnable(fragment, 0);
               // The login type is set to LOGOUT before the fetch is started, so it is already in
               // place when fetchUserStatus runs.
               manager.loginType = LoginState.LOGOUT;
               manager.fetchUserStatus(Boolean.FALSE, new DispatchingCallback(logoutCallback, 3));
            }
         } else {
            // With no network the fragment logs out locally without contacting the server.
            fragment.logout();
         }
         break;
      }
      case 1:
         ((VehicleInitializeFragment)((MapProjection)this.target).target).startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
         break;
      case 2: {
         // Target is the listener created in case 3, so the fragment is reached as
         // this.target.target.
         VehicleInitializeFragment fragment = (VehicleInitializeFragment)((ActionClickListener)this.target).target;
         // The returned logger is stored on the fragment before the DELETE_LIST_MANUAL command is
         // logged, so the later result handling can find it there.
         fragment.logger = AnalyticsLogger.create(fragment.mContext, new MapProjection(fragment, 4));
         AnalyticsLogger.log(fragment.mContext, BleCommand.DELETE_LIST_MANUAL, "");
         break;
      }
      case 3: {
         VehicleInitializeFragment fragment = (VehicleInitializeFragment)this.target;
         // Only when stateIconVisible is true is the confirmation dialog offered; otherwise the
         // user gets the unconnected toast.
         if (((MyApplication)fragment.mContext.getApplicationContext()).stateIconVisible) {
            DialogBuilder builder = new DialogBuilder();
            builder.body = fragment.getString(R.string.data_init_dialog_confirm);
            // The positive button gets a type 2 listener wrapping this one, which is what case 2
            // unwraps to reach the fragment.
            builder.setPositiveButton(null, new ActionClickListener(this, 2));
            builder.setNegativeButton(R.string.common_dialog_negative_button, null);
            builder.show(fragment.getChildFragmentManager());
            // Returns right after showing the dialog so the unconnected toast below is skipped.
            return;
         }

         Toast.makeText(fragment.mContext, R.string.data_init_dialog_unconnected, Toast.LENGTH_SHORT).show();
         break;
      }
      case 4: {
         VehicleLinkSettingFragment fragment = (VehicleLinkSettingFragment)this.target;
         // When linkActive is true the picker is never built and the click has no effect.
         if (!fragment.linkActive) {
            String title = fragment.mContext.getResources().getString(R.string.data_link_dialog_gps_title);
            String[] levels = OptionLists.gpsAccuracyLevels;
            TextView valueView = (TextView)fragment.rootView.findViewById(R.id.data_link_gps_value);
            String currentText = (String)valueView.getText();

            // Preselect the currently shown value, falling back to the first entry.
            int index = 0;

            // Linear search of the shown text. If it equals levels[2], index stays 2; if nothing
            // matches, the loop reaches levels.length and index resets to 0.
            while(true) {
               if (index >= levels.length) {
                  index = 0;
                  break;
               }

               if (levels[index].equals(currentText)) {
                  break;
               }

               ++index;
            }

            ThemedNumberPicker picker = new ThemedNumberPicker(fragment.getContext(), 0);
            // The dialog is stored on the fragment and the positive listener gets the value view
            // and picker, so the chosen entry can be written back to the same TextView.
            fragment.gpsDialog = (new AlertDialog.Builder(fragment.getContext(), R.style.DarkDialog)).setNegativeButton(R.string.common_dialog_negative_button, null).setPositiveButton(R.string.common_dialog_set_btn, new GpsAccuracyDialogListener(this, valueView, picker)).create();
            picker.setDisplayedValues(levels);
            picker.setMinValue(0);
            // The range 0 to length minus 1 lets the picker index every entry of levels, with the
            // names shown in place of the numbers.
            picker.setMaxValue(levels.length - 1);
            picker.setValue(index);
            // Wrapping is off, so scrolling stops at the first and last accuracy level.
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(393216);
            fragment.gpsDialog.setTitle(title);
            fragment.gpsDialog.setView(picker);
            // Not cancelable, so the dialog closes only through its two buttons.
            fragment.gpsDialog.setCancelable(false);
            fragment.gpsDialog.show();
            break;
         }
         break;
      }
      case 5: {
         LogMergeDialogFragment dialog = (LogMergeDialogFragment)this.target;

         // An exception in this block is only printed; flow then continues to the title check as
         // if the device were online.
         try {
            Context context = dialog.getContext();
            boolean connected;
            try {
               NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
               if (networkInfo != null) {
                  connected = networkInfo.isConnected();
               } else {
                  connected = false;
               }
            } catch (Exception e) {
               // A failed connectivity lookup counts as offline and shows the disconnected
               // message.
               connected = false;
            }

            if (!connected) {
               AlertDialogBuilder messageDialog = dialog.messageDialog;
               messageDialog.bodyText = dialog.getString(R.string.common_msg_network_disconnected);
               messageDialog.setPositiveButton(R.string.common_dialog_close_btn, null);
               messageDialog.show2(dialog.getChildFragmentManager());
               // This break leaves the whole switch, so no merge request is sent while offline.
               break;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // An empty log name stops here with a toast, before any progress dialog or network call.
         if (dialog.titleEdit.getText().length() == 0) {
            Toast.makeText(dialog.context, R.string.ev_hev_riding_log_list_msg_log_name_empty, Toast.LENGTH_SHORT).show();
            break;
         }

         ProgressDialogHelper.createDialog(dialog.context, 1).show();
         TripsRestAPI api = new TripsRestAPI();
         Context context = dialog.context;
         // The first log id is sent with a status request; MergeStatusCallback receives the
         // dialog, context and the same API instance, so it can carry on with further calls.
         String logId = dialog.logId1.toString();
         api.getMyTripsStatus(context, logId, new MergeStatusCallback(dialog, dialog.context, api));
         break;
      }
      case 6: {
         // Target is a MergeResultRunnable whose callback holds the merge dialog used in every
         // step below.
         MergeResultRunnable runnable = (MergeResultRunnable)this.target;
         LogMergeDialogFragment dialog = runnable.callback.dialog;
         ViewGroup.LayoutParams layoutParams = dialog.layoutParams;
         // dialogHeight is truncated to int and reapplied, giving the dialog layout back its
         // stored height.
         layoutParams.height = (int)dialog.dialogHeight;
         dialog.dialogLayout.setLayoutParams(layoutParams);
         MergeCallback mergeCallback = runnable.callback;
         ((FennoniaToolbarFragment)mergeCallback.dialog.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment)).setToolbarVisible(true);
         Intent intent = new Intent("CONVERSATION_LOG_CONTROL");
         intent.putExtra("type", "data_update");
         // The local broadcast with type data_update lets receivers of CONVERSATION_LOG_CONTROL in
         // this app reload their log data.
         LocalBroadcastManager.getInstance(mergeCallback.dialog.context).sendBroadcast(intent);
         break;
      }
      case 7: {
         VehicleSettingListFragment fragment = (VehicleSettingListFragment)this.target;
         // With no connectable vehicles, a close-only dialog explains that no model is supported,
         // and nothing else runs.
         if (fragment.repository.getConnectableVehicles(fragment.context).size() == 0) {
            Context context = fragment.context;
            (new AlertDialog.Builder(context, R.style.DarkDialog)).setMessage(R.string.tuning_msg_no_supported_model).setPositiveButton(R.string.common_dialog_close_btn, null).create().show();
            break;
         }

         MyApplication application = MyApplication.instance;
         // The model checks apply only when stateIconVisible is true; otherwise the flow goes
         // straight to the file count limit.
         if (application.stateIconVisible) {
            // On non-BLE5 engines the model must support setting edits. On BLE5 engines the flow
            // continues only when isTuningCapabilityLimited returns true.
            if (!application.isEngineBle5()) {
               if (!VehicleModel.isSupportVehicleSettingEdit(fragment.context)) {
                  Toast.makeText(fragment.context, R.string.tuning_msg_create_file_unsupported, Toast.LENGTH_SHORT).show();
                  break;
               }
            } else if (!application.ble5ValueHolder.vehicleSettings.isTuningCapabilityLimited()) {
               Toast.makeText(fragment.context, R.string.tuning_msg_create_file_unsupported, Toast.LENGTH_SHORT).show();
               break;
            }
         }

         // Counts all stored VehicleSettingsList records. At 100 or more, for example exactly 100,
         // the max-files toast is shown; at 99 the name dialog still opens.
         if (fragment.repository.realm.where(VehicleSettingsList.class).findAll().size() >= 100) {
            Toast.makeText(fragment.context, R.string.tuning_msg_file_max, Toast.LENGTH_SHORT).show();
            break;
         }

         Context context = fragment.context;
         ListRefreshHolder refreshHolder = new ListRefreshHolder(fragment);
         // A single handler carries the refresh holder and is shared by the rename button and the
         // custom view setup, so both act on the same fragment.
         MultiRoleHandler handler = new MultiRoleHandler(28, false);
         handler.data = refreshHolder;
         FragmentManager fragmentManager = fragment.getChildFragmentManager();
         DialogBuilder builder = new DialogBuilder();
         builder.title = context.getString(R.string.tuning_msg_file_name_dialog_title);
         builder.setPositiveButton(R.string.common_dialog_rename_button, new c_2(handler, 18));
         builder.setNegativeButton(R.string.common_dialog_negative_button, null);
         builder.setCustomViewLayout(R.layout.in_dialog_file_name, new SwitchableHandler(handler, 11));
         builder.show(fragmentManager);
         break;
      }
      case 8: {
         FennoNiaLogoutFragment fragment = (FennoNiaLogoutFragment)this.target;
         MyApplication application = (MyApplication)fragment.context.getApplicationContext();
         // The nickname is reset to "---" before the connectivity check, so it changes on both the
         // online and offline logout paths.
         UserPreferences.setNickname(fragment.context, "---");
         Context context = fragment.context;
         boolean connected = false;
         try {
            NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (networkInfo != null) {
               connected = networkInfo.isConnected();
            }
         } catch (Exception ignored) {
         }

         if (!connected) {
            fragment.logout();
            break;
         }

         // Unlike case 0, this progress dialog is created cancelable.
         ProgressDialogHelper.createCancelableDialog(fragment.getContext(), 1, null).show();
         LoginStatusManager manager = application.connectionManager;
         if (manager != null) {
            // Type 11 of the logout callback selects the handling for this fragment, while case 0
            // uses type 0.
            DispatchRunnable logoutCallback = new DispatchRunnable(fragment, 11);
            manager.loginType = LoginState.LOGOUT;
            manager.fetchUserStatus(Boolean.FALSE, new DispatchingCallback(logoutCallback, 3));
            return;
         }
         break;
      }
      case 9:
         ((FennoniaVehicleInitializeFragment)((MultiHandler)this.target).target).startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
         break;
      case 10: {
         FennoniaVehicleInitializeFragment fragment = (FennoniaVehicleInitializeFragment)((ActionClickListener)this.target).target;
         // The result is stored as vehicleInitializer before the delete command is logged,
         // mirroring case 2.
         fragment.vehicleInitializer = AnalyticsLogger.create(fragment.context, new MultiHandler(fragment, 11));
         AnalyticsLogger.log(fragment.context, BleCommand.DELETE_LIST_MANUAL, "");
         break;
      }
      case 11: {
         FennoniaVehicleInitializeFragment fragment = (FennoniaVehicleInitializeFragment)this.target;
         if (((MyApplication)fragment.context.getApplicationContext()).stateIconVisible) {
            // The disconnected flag is written as soon as the confirm dialog is offered, before
            // the user chooses either button.
            BluetoothPreferenceUtil.setDisconnected(fragment.context, true);
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.bodyText = fragment.getString(R.string.data_init_dialog_confirm);
            builder.setPositiveButton(null, new ActionClickListener(this, 10));
            builder.setNegativeButton(R.string.common_dialog_negative_button, null);
            builder.show2(fragment.getChildFragmentManager());
            break;
         }

         Toast.makeText(fragment.context, R.string.data_init_dialog_unconnected, Toast.LENGTH_SHORT).show();
         break;
      }
      case 12: {
         VehicleInformationFragment fragment = (VehicleInformationFragment)this.target;
         // Only a READY state starts a refresh; while it is RUNNING further taps do nothing, so
         // refreshes cannot overlap.
         if (fragment.loadState == LoadState.READY) {
            fragment.setTabsEnabled(false);
            fragment.setRefreshing(true);
            MyApplication application = (MyApplication)fragment.context.getApplicationContext();
            if (application.stateIconVisible) {
               fragment.loadState = LoadState.RUNNING;
               int currentItem = fragment.viewPager.getCurrentItem();
               // Page 0 requests an info screen update; any other page requests a settings screen
               // update.
               if (currentItem == 0) {
                  AnalyticsLogger.log(fragment.getContext(), BleCommand.REQ_V_INFO_SCREEN_UPDATE, "");
               } else {
                  AnalyticsLogger.log(fragment.getContext(), BleCommand.REQ_V_SETTING_SCREEN_UPDATE, "");
               }

               Looper mainLooper = Looper.getMainLooper();
               Handler handler = new Handler(mainLooper);
               // The task is posted to the main looper along with its own handler, so it runs on
               // the UI thread and can post further steps to that thread.
               handler.post(new VehicleInfoTask(fragment, currentItem, handler));
               return;
            }

            // When disconnected, the flag is cleared and the header is redrawn before the message
            // dialog appears. loadState stays READY, so the user can retry.
            application.stateIconVisible = false;
            fragment.updateHeader();
            DialogBuilder builder = new DialogBuilder();
            builder.body = fragment.getString(R.string.vehicle_info_msg_refresh_disconnecting);
            builder.setPositiveButton(null, null);
            builder.show(fragment.getChildFragmentManager());
            // Tabs come back only when checkVehicleSettings returns true; otherwise they stay
            // disabled after the failed refresh.
            if (VehicleInformationFragment.checkVehicleSettings()) {
               fragment.setTabsEnabled(true);
            }

            fragment.setRefreshing(false);
            return;
         }
         break;
      }
      case 14:
         ((VehicleRegisterCallback)this.target).fragment.saving = false;
         break;
      case 15: {
         // apply writes asynchronously, so isFirst becomes false in memory at once and on disk
         // later.
         SharedPreferences.Editor editor = ((SharedPreferences)this.target).edit();
         editor.putBoolean("isFirst", false);
         editor.apply();
         break;
      }
      default: {
         t1_2 holder = (t1_2)this.target;
         // The Splash activity intent is built with the application context; the host activity
         // then starts it and finishes itself, so back does not return to it.
         Application application = ((FennoniaMainActivity)holder.p).getApplication();
         Intent intent = new Intent(application, SplashActivity.class);
         ((FennoniaMainActivity)holder.p).startActivity(intent);
         ((FennoniaMainActivity)holder.p).finish();
      }
      }

   }
}
