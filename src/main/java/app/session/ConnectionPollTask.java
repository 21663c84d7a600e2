/*
 * Polls, every 500 ms on a Handler, whether the app reports a connected bike while a pairing
 * dialog is open, for one of three fragment types picked by kind. Each run first checks a flag
 * that DialogActionListener sets when the dialog's button is pressed (its kinds 0, 3 and 4 match
 * kinds 0, 1 and 2 here); if set, it logs a close, resets the fragment and stops. Otherwise
 * success is read from the application's stateIconVisible flag: on success it dismisses the
 * dialog, stores the connected state for the payload's MacAddress and shows a toast. If there is
 * no success, it reposts itself until 60 retries have run or a fragment flag ends the wait. The
 * caller must post the task the first time, and it must not be reused after it stops, since
 * attempts is never reset.
 */
package app.session;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.HashMap;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import app.bridge.BluetoothPreferenceUtil;
import app.bridge.MeterIdParser;


import app.ble.receive.BleCommand;


import app.ui.listeners.PairingEngineModeCallback;
import app.ui.listeners.PairingEvModeCallback;

import app.vehicle2.VehicleInfoHolder;

import app.clicks.ClickDispatcher;

import app.analytics.AnalyticsLogger;

/**
 * Runnable whose job depends on kind. Kinds 0 to 2 poll a pairing dialog and repost themselves on
 * a Handler (the wakeful-intent kind is in ConnectionPollTaskLibraryCases). Fields are reused per kind. For kinds 0 to
 * 2, holder is a ClickDispatcher, dialog an AlertDialog and handler a Handler.
 */
public final class ConnectionPollTask implements Runnable {
    /**
     * For kinds 0 to 2 this must be a ClickDispatcher whose target is the fragment owning the
     * dialog and whose payload is a HashMap holding "MacAddress"; any other type throws
     * ClassCastException in run().
     */
    public Object holder;
    public Object dialog;
    public Object handler;
    /**
     * Counts reposts so far; it only grows on the retry path and caps polling at 60 reposts.
     */
    public int attempts;
    /**
     * Chooses the branch in run(); any value outside 0 to 2 makes run() return without doing
     * anything.
     */
    public final int kind;

    public ConnectionPollTask(View.OnClickListener clickListener, AlertDialog dialog, Handler handler, int kind) {
        this.kind = kind;
        this.holder = clickListener;
        this.dialog = dialog;
        this.handler = handler;
        this.attempts = 0;
    }

    @Override
    public final void run() {
        Object obj;
        switch (kind) {
            // Polls the bike connection while the FennoniaAddNewVehicleFragment pairing dialog is shown
            case 0:
                obj = this.holder;
                // moveNext is set true by DialogActionListener kind 0, so true here means the user
                // closed the dialog before a connection was seen.
                boolean isCanceled = ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).moveNext;
                Dialog alertDlg = (AlertDialog) this.dialog;
                Handler pollingHandler = (Handler) this.handler;
                
                if (isCanceled) {
                    AnalyticsLogger.log(((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).context, BleCommand.CLOSE, "");
                    ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).clearSelection();
                    ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).tag.ready = true;
                    alertDlg.dismiss();
                    // Drops any still-queued post of this task, so no later run fires after the
                    // dialog is gone.
                    pollingHandler.removeCallbacks(this);
                } else {
                    MyApplication appInstance = (MyApplication) ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).context.getApplicationContext();
                    // This task only reads stateIconVisible, once per run, and never sets it; the
                    // connection result comes from elsewhere in the app.
                    if (appInstance.stateIconVisible) {
                        LogInstrumentation.d("MotorcyclePairing", "接続成功");
                        alertDlg.dismiss();
                        // Marks the bike as not disconnected before the fragment's state is
                        // updated.
                        BluetoothPreferenceUtil.setDisconnected(((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).context, false);
                        
                        Object holderObj = ((ClickDispatcher) obj).payload;
                        // The MAC address stored with the click identifies the device whose
                        // connect state is set true.
                        String macAddr = (String) ((HashMap) holderObj).get("MacAddress");
                        ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).updateConnectState(macAddr, true);
                        
                        Toast.makeText(((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).context, R.string.motorcycle_pairing_msg_connect_success, Toast.LENGTH_SHORT).show();
                        ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).clearSelection();
                        ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).tag.ready = true;
                        pollingHandler.removeCallbacks(this);
                    } else {
                        int currentAttempts = this.attempts;
                        // A retry needs both fewer than 60 attempts and scanAgain unset. Runs that
                        // see attempts 0 through 59 each repost after 500 ms. The run that sees 60
                        // therefore comes about 30 s after the first, and it falls through to the
                        // failure path.
                        if (currentAttempts < 60) {
                            FennoniaAddNewVehicleFragment fragment = (FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target;
                            if (!fragment.scanAgain) {
                                this.attempts++;
                                // Returning here keeps the dialog open and leaves the task queued
                                // for the next check.
                                pollingHandler.postDelayed(this, 500L);
                                return;
                            }
                        }
                        
                        // Reached on timeout or when scanAgain is set; the failure toast shows
                        // only on timeout, because a set scanAgain suppresses it.
                        FennoniaAddNewVehicleFragment fragment = (FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target;
                        if (!fragment.scanAgain) {
                            Toast.makeText(fragment.context, R.string.motorcycle_pairing_msg_connect_failure, Toast.LENGTH_SHORT).show();
                        }
                        alertDlg.dismiss();
                        ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).clearSelection();
                        ((FennoniaAddNewVehicleFragment) ((ClickDispatcher) obj).target).tag.ready = true;
                        pollingHandler.removeCallbacks(this);
                    }
                }
                return;

            // Polls the bike connection while the AddNewPairingFragment pairing dialog is shown
            case 1:
                obj = this.holder;
                // flagL is set by DialogActionListener kind 3 and plays the role moveNext has in
                // kind 0.
                boolean flag = ((AddNewPairingFragment) ((ClickDispatcher) obj).target).flagL;
                AddNewPairingFragment fragment = (AddNewPairingFragment) ((ClickDispatcher) obj).target;
                Dialog alertDlg2 = (AlertDialog) this.dialog;
                Handler handler2 = (Handler) this.handler;
                
                if (flag) {
                    AnalyticsLogger.log(((AddNewPairingFragment) ((ClickDispatcher) obj).target).context, BleCommand.CLOSE, "");
                    fragment.clearSelection();
                    fragment.bleHelper.ready = true;
                    alertDlg2.dismiss();
                    handler2.removeCallbacks(this);
                } else {
                    MyApplication appInstance2 = (MyApplication) ((AddNewPairingFragment) ((ClickDispatcher) obj).target).context.getApplicationContext();
                    if (appInstance2.stateIconVisible) {
                        LogInstrumentation.d("MotorcyclePairing", "接続成功");
                        alertDlg2.dismiss();
                        BluetoothPreferenceUtil.setDisconnected(fragment.context, false);
                        
                        String macAddr2 = (String) ((HashMap) ((ClickDispatcher) obj).payload).get("MacAddress");
                        fragment.updateConnectState(macAddr2, true);
                        
                        Toast.makeText(fragment.context, R.string.motorcycle_pairing_msg_connect_success, Toast.LENGTH_SHORT).show();
                        fragment.clearSelection();
                        fragment.bleHelper.ready = true;
                        
                        // After connecting, kind 1 also reports the app mode to the server. The
                        // user id is read from "userInfo", with an empty string if it is absent,
                        // and is kept in fragment.name for the API call.
                        SharedPreferences userPrefs = fragment.context.getSharedPreferences("userInfo", 0);
                        MyApplication appObj = (MyApplication) fragment.context.getApplicationContext();
                        fragment.name = userPrefs.getString("userID", "");
                        fragment.context.getSharedPreferences("ModeCheck", 0).getString("AppMode", "");
                        
                        // Engine mode is sent when isEngineBle5 holds. Otherwise the power category of the
                        // vehicle found by meter id decides: "hev" or "ev" sends EV mode, and any
                        // other value sends engine mode.
                        if (appObj.isEngineBle5()) {
                            UserRestAPI userApi = new UserRestAPI();
                            userApi.updateAppModeEngine(fragment.context, fragment.name, new PairingEngineModeCallback(fragment, fragment.context));
                        } else {
                            VehicleInfoHolder vehicleObj = MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName);
                            // equals is called on the literal, so a null powerCategory leads to
                            // engine mode rather than an exception.
                            if ("hev".equals(vehicleObj.powerCategory) || "ev".equals(vehicleObj.powerCategory)) {
                                UserRestAPI userApi = new UserRestAPI();
                                userApi.updateAppModeEv(fragment.context, fragment.name, new PairingEvModeCallback(fragment, fragment.context));
                            } else {
                                UserRestAPI userApi = new UserRestAPI();
                                userApi.updateAppModeEngine(fragment.context, fragment.name, new PairingEngineModeCallback(fragment, fragment.context));
                            }
                        }
                        // The reply to the mode update is handled by the Pairing callbacks; this
                        // task stops once the request is issued.
                        handler2.removeCallbacks(this);
                    } else {
                        int currentAttempts = this.attempts;
                        if (currentAttempts < 60) {
                            AddNewPairingFragment fragment2 = (AddNewPairingFragment) ((ClickDispatcher) obj).target;
                            // flagH both ends retries early and suppresses the failure toast, like
                            // scanAgain in kind 0.
                            if (!fragment2.flagH) {
                                this.attempts++;
                                handler2.postDelayed(this, 500L);
                                return;
                            }
                        }
                        
                        AddNewPairingFragment fragment2 = (AddNewPairingFragment) ((ClickDispatcher) obj).target;
                        if (!fragment2.flagH) {
                            Toast.makeText(fragment2.context, R.string.motorcycle_pairing_msg_connect_failure, Toast.LENGTH_SHORT).show();
                        }
                        alertDlg2.dismiss();
                        ((AddNewPairingFragment) ((ClickDispatcher) obj).target).clearSelection();
                        ((AddNewPairingFragment) ((ClickDispatcher) obj).target).bleHelper.ready = true;
                        handler2.removeCallbacks(this);
                    }
                }
                return;

            // Polls the bike connection while the profile AddNewVehicleFragment pairing dialog is shown
            case 2:
                obj = this.holder;
                // needsRefresh is set by DialogActionListener kind 4 and marks a user cancel.
                boolean flag2 = ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).needsRefresh;
                Dialog alertDlg3 = (AlertDialog) this.dialog;
                Handler handler3 = (Handler) this.handler;
                
                if (flag2) {
                    AnalyticsLogger.log(((AddNewVehicleFragment) ((ClickDispatcher) obj).target).context, BleCommand.CLOSE, "");
                    ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).clearSelection();
                    ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).scanHelper.ready = true;
                    alertDlg3.dismiss();
                    handler3.removeCallbacks(this);
                } else {
                    MyApplication app3 = (MyApplication) ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).context.getApplicationContext();
                    // The success path matches kind 0, but the helper that gets marked ready is
                    // scanHelper, and no app mode is sent.
                    if (app3.stateIconVisible) {
                        LogInstrumentation.d("MotorcyclePairing", "接続成功");
                        alertDlg3.dismiss();
                        BluetoothPreferenceUtil.setDisconnected(((AddNewVehicleFragment) ((ClickDispatcher) obj).target).context, false);
                        
                        String mac3 = (String) ((HashMap) ((ClickDispatcher) obj).payload).get("MacAddress");
                        ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).updateConnectState(mac3, true);
                        
                        Toast.makeText(((AddNewVehicleFragment) ((ClickDispatcher) obj).target).context, R.string.motorcycle_pairing_msg_connect_success, Toast.LENGTH_SHORT).show();
                        ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).clearSelection();
                        ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).scanHelper.ready = true;
                        handler3.removeCallbacks(this);
                    } else {
                        int currentAttempts = this.attempts;
                        if (currentAttempts < 60) {
                            AddNewVehicleFragment vehicleFrag = (AddNewVehicleFragment) ((ClickDispatcher) obj).target;
                            // pendingFlag ends retries early and suppresses the failure toast
                            // below.
                            if (!vehicleFrag.pendingFlag) {
                                this.attempts++;
                                handler3.postDelayed(this, 500L);
                                return;
                            }
                        }
                        
                        AddNewVehicleFragment vehicleFrag = (AddNewVehicleFragment) ((ClickDispatcher) obj).target;
                        if (!vehicleFrag.pendingFlag) {
                            Toast.makeText(vehicleFrag.context, R.string.motorcycle_pairing_msg_connect_failure, Toast.LENGTH_SHORT).show();
                        }
                        alertDlg3.dismiss();
                        ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).clearSelection();
                        ((AddNewVehicleFragment) ((ClickDispatcher) obj).target).scanHelper.ready = true;
                        handler3.removeCallbacks(this);
                    }
                }
                return;
        }
    }
}
