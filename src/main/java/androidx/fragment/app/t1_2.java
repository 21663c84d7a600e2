package androidx.fragment.app;

import android.app.AlertDialog;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import app.analytics.AnalyticsLogger;
import app.ble.receive.BleCommand;
import app.bridge.BluetoothPreferenceUtil;
import app.clicks.ClickDispatcher;
import app.fennonia.handlers.FennoniaHomeClickListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileFragment;

/**
 * The app's merged Runnable, by kind (only the kinds its callers pass).
 * Kind 0: FennoniaMainActivity started from a notification; p is the activity. The notice screen
 * is opened for the notification's id and type and the system notification removed, as
 * onNewIntent does for a running activity (the Cognito credentials provider built for it is kept
 * in provider).
 * Kind 1: the EV/HEV home's pairing poll (target the FennoniaHomeClickListener that started the
 * pairing): every 500 ms it looks at the link until the pairing dialog's cancel (the fragment's
 * dialogAccepted), the link coming up (MyApplication.stateIconVisible) or 60 polls; then the dialog
 * is closed, the home's state receiver switched back on and, on success, the manual-disconnect
 * flag cleared and the vehicle list rebuilt.
 * Kind 2: the same poll for the profile's "connect" (target the ClickDispatcher 16 that started it,
 * whose target is the ProfileFragment): the dialog's cancel sets the fragment's isLoading
 * (DialogActionListener 5); on the link the profile list shows the connected vehicle again.
 */
public final class t1_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object p;
    public final Object dialog;
    public final Object handler;
    public final Object provider;
    public final String id;
    public final String type;
    public final int notificationId;
    public int attempts;

    public t1_2(Object target, AlertDialog dialog, Handler handler, MyApplication application, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.handler = handler;
        this.p = application;
        this.provider = null;
        this.id = null;
        this.type = null;
        this.notificationId = 0;
    }

    public t1_2(FennoniaMainActivity activity, CognitoCachingCredentialsProvider provider, String id, String type, int notificationId) {
        this.kind = 0;
        this.target = null;
        this.dialog = null;
        this.handler = null;
        this.p = activity;
        this.provider = provider;
        this.id = id;
        this.type = type;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                FennoniaMainActivity activity = (FennoniaMainActivity) p;
                activity.handleNotification(id, type);
                NotificationManagerCompat.from(activity.getApplicationContext()).cancel(null, notificationId);
                return;
            }
            case 1: {
                FennoniaHomeFragment fragment = ((FennoniaHomeClickListener) target).fragment;
                AlertDialog pairingDialog = (AlertDialog) dialog;
                Handler pollHandler = (Handler) handler;
                if (fragment.dialogAccepted) {
                    fragment.dialogAccepted = false;
                    AnalyticsLogger.logEvent(fragment.context, BleCommand.CLOSE, "");
                    finishPairing(fragment, pairingDialog, pollHandler);
                    return;
                }
                if (((MyApplication) p).stateIconVisible) {
                    BluetoothPreferenceUtil.setDisconnected(fragment.context, false);
                    Toast.makeText(fragment.context, R.string.motorcycle_pairing_msg_connect_success, Toast.LENGTH_SHORT).show();
                    finishPairing(fragment, pairingDialog, pollHandler);
                    fragment.updateVehicleList();
                    return;
                }
                if (attempts < 60) {
                    attempts++;
                    pollHandler.postDelayed(this, 500L);
                    return;
                }
                Toast.makeText(fragment.context, R.string.motorcycle_pairing_msg_connect_failure, Toast.LENGTH_SHORT).show();
                finishPairing(fragment, pairingDialog, pollHandler);
                return;
            }
            case 2: {
                ProfileFragment fragment = (ProfileFragment) ((ClickDispatcher) target).target;
                AlertDialog pairingDialog = (AlertDialog) dialog;
                Handler pollHandler = (Handler) handler;
                if (fragment.isLoading) {
                    fragment.isLoading = false;
                    AnalyticsLogger.logEvent(fragment.context, BleCommand.CLOSE, "");
                    finishProfilePairing(fragment, pairingDialog, pollHandler);
                    return;
                }
                if (((MyApplication) p).stateIconVisible) {
                    BluetoothPreferenceUtil.setDisconnected(fragment.context, false);
                    Toast.makeText(fragment.context, R.string.motorcycle_pairing_msg_connect_success, Toast.LENGTH_SHORT).show();
                    finishProfilePairing(fragment, pairingDialog, pollHandler);
                    fragment.updateSelection(fragment.vehicleAdapter.items);
                    fragment.updateConnectionButtons(false);
                    return;
                }
                if (attempts < 60) {
                    attempts++;
                    pollHandler.postDelayed(this, 500L);
                    return;
                }
                Toast.makeText(fragment.context, R.string.motorcycle_pairing_msg_connect_failure, Toast.LENGTH_SHORT).show();
                finishProfilePairing(fragment, pairingDialog, pollHandler);
                return;
            }
            default:
                return;
        }
    }

    private void finishProfilePairing(ProfileFragment fragment, AlertDialog pairingDialog, Handler pollHandler) {
        pairingDialog.dismiss();
        if (fragment.bluetoothReceiver != null) {
            fragment.bluetoothReceiver.enabled = true;
        }
        pollHandler.removeCallbacks(this);
    }

    private void finishPairing(FennoniaHomeFragment fragment, AlertDialog pairingDialog, Handler pollHandler) {
        pairingDialog.dismiss();
        if (fragment.statusReceiver != null) {
            fragment.statusReceiver.enabled = true;
        }
        pollHandler.removeCallbacks(this);
    }
}
