/*
 * Drives starting, pausing and resuming log recording. checkLogCapacity estimates stored log size
 * from Realm counts and either refuses to start, warning through toasts, a dialog and a fail_start
 * broadcast, or calls onRecordingStarted, which sets LOGGING and then posts a new trip to
 * TripsRestAPI when online or starts a local TEMP_ trip. Pause and resume change state through
 * updateTripState, which also sends stored pause or resume times of the temporary log, and
 * announce the change on the local CONVERSATION_LOG_CONTROL broadcast. The flags and
 * connectionState consulted live on the shared MyApplication object.
 */
package app.support3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings;

import app.database.DatabaseManager;
import app.dialog2.DialogBuilder;
import app.ble.receive.BleCommand;
import app.renberia.timer.TripLogStarter;
import app.renberia.timer.TripPostCallback;
import app.state.AppMode;
import queries.RealmQueries;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.analytics.AnalyticsLogger;

public abstract class RenbeRiaController {
   /**
    * The counts come from a short-lived default Realm that is closed before any dialog or toast is
    * shown.
    */
   public static void checkLogCapacity(Fragment fragment) {
      Context context = fragment.getContext();
      Realm realm = Realm.getDefaultInstance();
      long logCount = (long)realm.where(UserRenbeRia.class).count();
      long detailCount = (long)realm.where(UserRenbeRiaDetail.class).count();
      long settingsCount = (long)realm.where(UserRenbeRiaSettings.class).count();
      realm.close();
      // rough size estimate in bytes per stored record type
      long estimatedBytes = logCount * 180L + (detailCount * 84L + settingsCount * 34L);
      long usedMegabytes = estimatedBytes / 1024L / 1024L;
      LogInstrumentation.d("UserLogController", "ログ残容量： 約 " + (500L - usedMegabytes) + " MB");
      // At 500 MB or more nothing is started; from 400 to 499 MB the near-full warning shows and
      // the start still goes on.
      if (usedMegabytes >= 500L) {
         showMessageIfVisible(context, R.string.recording_msg_capacity_full);
         sendConversationFailBroadcast();
      } else {
         if (usedMegabytes >= 400L) {
            showMessageIfVisible(context, R.string.recording_msg_capacity_near_full);
         }

         // Checked in order: a hidden state icon brings the disconnected dialog, then a set
         // isServiceBound flag brings the low-battery message; both report fail_start instead of
         // starting.
         if (!((MyApplication)context.getApplicationContext()).stateIconVisible) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            DialogBuilder dialog = new DialogBuilder();
            dialog.body = context.getString(R.string.recording_msg_disconnected);
            dialog.setCustomViewLayout(R.layout.in_dialog_recording_disconnect, null);
            dialog.setPositiveButton(null, null);
            dialog.show(childFragmentManager);
            sendConversationFailBroadcast();
         } else if (((MyApplication)context.getApplicationContext()).isServiceBound) {
            showMessageIfVisible(context, R.string.recording_msg_low_battery);
            sendConversationFailBroadcast();
         } else {
            if (!((MyApplication)context.getApplicationContext()).isScanning) {
               // The manual-start analytics event is logged only when the app is not scanning.
               AnalyticsLogger.logEvent(context, BleCommand.START_R_LOG_MANUAL, "");
            }

            onRecordingStarted(context);
         }
      }
   }

   /**
    * Only LOGGING can be paused; it returns true after pausing and false, with no side effects, in
    * any other state.
    */
   public static boolean pauseRecording(Context context) {
      MyApplication application = (MyApplication)context.getApplicationContext();
      switch (application.connectionState) {
         case LOGGING:
            BaseRealm realm = Realm.getDefaultInstance();
            DatabaseManager.removeLogsMode2(context, 1);
            updateTripState(AppMode.PAUSE, context);
            Intent intent = new Intent("CONVERSATION_LOG_CONTROL");
            intent.putExtra("type", "pause");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            realm.close();
            if (!application.isForeground()) {
               application.receiverRegistered = true;
            }

            return true;
         default:
            return false;
      }
   }

   public static void onRecordingStarted(Context context) {
      LogInstrumentation.d("UserLogController", "onStartSucceeded ログ開始成功");
      updateTripState(AppMode.LOGGING, context);
      // matches needs the whole id to fit, so any id beginning with TEMP_ is temporary, skips the
      // network check and goes straight to startTempTrip.
      boolean isTemporaryTrip = UserPreferences.getVehicleId(context).matches("TEMP_.*");
      boolean isOnline = false;
      if (!isTemporaryTrip) {
         boolean connected = false;

         // The labeled breaks leave isOnline false when the lookup throws or finds no active
         // network, and copy the connected flag otherwise.
         connectivityCheck: {
            checkFailed: {
               try {
                  NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
                  if (networkInfo != null) {
                     connected = networkInfo.isConnected();
                  }
               } catch (Exception e) {
                  break checkFailed;
               }

               isOnline = connected;
               break connectivityCheck;
            }

            isOnline = false;
         }
      }

      if (isOnline) {
         TripsRestAPI api = new TripsRestAPI();
         Date date = new Date();
         String tripName = "Trip " + TimeFormatter.format(context, date);
         // One Date feeds both the trip name and the API call, so their times agree.
         api.postMyTrips(context, UserPreferences.getVehicleId(context), date, new TripPostCallback(context, tripName));
      } else {
         startTempTrip(context);
      }
   }

   /**
    * Resume also runs from LOGGING, not only PAUSE; both cases share one body and other states do
    * nothing.
    */
   public static void resumeRecording(Context context) {
      switch (((MyApplication)context.getApplicationContext()).connectionState) {
         case LOGGING:
         case PAUSE:
            BaseRealm realm = Realm.getDefaultInstance();
            DatabaseManager.removeLogsMode2(context, 0);
            updateTripState(AppMode.LOGGING, context);
            Intent intent = new Intent("CONVERSATION_LOG_CONTROL");
            intent.putExtra("type", "resume");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            realm.close();
         default:
      }
   }

   public static void sendConversationFailBroadcast() {
      // Uses the static application instance rather than a caller's context, so
      // MyApplication.instance must already be set.
      Intent intent = RealmQueries.createIntent("CONVERSATION_LOG_CONTROL", "type", "fail_start");
      LocalBroadcastManager.getInstance(MyApplication.instance).sendBroadcast(intent);
   }

   public static void showMessageIfVisible(Context context, final int messageResId) {
      if (((MyApplication)context.getApplicationContext()).isForeground()) {
         // In the background the message is dropped, not queued.
         Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * The trip id is "TEMP_" plus a UTC ISO-8601 timestamp with milliseconds. It is stored under
    * "tripId" in the "RenbeRiaId" preferences.
    */
   public static void startTempTrip(Context context) {
      // Formatting the same now twice gives identical strings, so the stored tripId and the id
      // given to TripLogStarter match.
      Date now = new Date();
      SharedPreferences.Editor editor = context.getSharedPreferences("RenbeRiaId", 0).edit();
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      editor.putString("tripId", "TEMP_" + format.format(now));
      editor.apply();
      format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      String tripId = "TEMP_" + format.format(now);
      Handler handler;
      (handler = new Handler()).post(new TripLogStarter(context, tripId, false, null, handler));
   }

   /**
    * A null context makes this a no-op. The refresh broadcast goes out before connectionState
    * changes; then the temporary log is found by its localized label, only PAUSE with recorded
    * pause times or LOGGING with recorded resume times sends them, and the Realm is closed on
    * every path.
    */
   public static void updateTripState(final AppMode state, Context context) {
      if (context != null) {
         MyApplication application = (MyApplication)context.getApplicationContext();
         Intent refreshIntent = new Intent();
         refreshIntent.setAction("ACTION_REFRESH_STATE_ICON");
         application.sendBroadcast(refreshIntent);
         application.connectionState = state;
         Realm realm = Realm.getDefaultInstance();
         RealmQuery query = realm.where(UserRenbeRia.class);
         query.equalTo("data_label", context.getString(R.string.recording_temporary_log_name));
         UserRenbeRia renbeRia = (UserRenbeRia)query.findFirst();
         if (renbeRia == null) {
            realm.close();
         } else {
            if (state == AppMode.PAUSE || state == AppMode.LOGGING) {
               String renbeRiaId = renbeRia.getRiding_log_id();
               List pauseTimes = renbeRia.getPause_time();
               List resumeTimes = renbeRia.getResume_time();
               String[] pauseArray;
               if (pauseTimes != null) {
                  pauseArray = (String[])pauseTimes.toArray(new String[pauseTimes.size()]);
               } else {
                  pauseArray = null;
               }

               String[] resumeArray;
               if (resumeTimes != null) {
                  resumeArray = (String[])resumeTimes.toArray(new String[resumeTimes.size()]);
               } else {
                  resumeArray = null;
               }

               TripsRestAPI api = new TripsRestAPI();
               if (state == AppMode.PAUSE && pauseArray != null && pauseArray.length > 0) {
                  api.putMyTripOnPause(context, renbeRiaId, pauseArray);
               } else if (state == AppMode.LOGGING && resumeArray != null && resumeArray.length > 0) {
                  api.putMyTripOnResume(context, renbeRiaId, resumeArray);
               }
            }

            realm.close();
         }
      }
   }
}
