/*
 * Base class for the tuning fragments. It holds the context, the activity and a DatabaseManager
 * that is opened on attach and whose Realm is closed on detach. It offers a delete-confirm dialog
 * and a send flow that checks the vehicle and connection before asking for confirmation.
 * showSendResult ends a send: it closes the progress dialog, shows the outcome and releases the
 * registered settingsStore handle.
 */
package app.tuning;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.database.DatabaseManager;
import app.dialog2.DialogBuilder;
import app.clicks.ClickDispatcher;
import app.prisaria.ui.VehicleItemClickListener;
import app.web.ResumeTrackingFragment;
import app.analytics.AnalyticsLogger;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public class SettingsFragmentBase extends ResumeTrackingFragment {
    public Context context;
    public FragmentActivity activity;
    public DatabaseManager repository;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Handle released by showSendResult.
     */
    public AnalyticsLogger settingsStore;
    /**
     * Dismissed by showSendResult only while it is showing.
     */
    public AlertDialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
        // A fresh DatabaseManager is made on each attach. Subclasses query through its realm, as
        // VehicleSettingListFragment does.
        this.repository = new DatabaseManager();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DatabaseManager databaseManager = this.repository;
        if (databaseManager != null) {
            // After this close, Realm results read through this repository can no longer be used.
            databaseManager.closeRealm();
        }
    }

    public final void showDeleteConfirm(int position, Runnable action) {
        DialogBuilder builder = new DialogBuilder();
        builder.body = getString(R.string.tuning_msg_confirm_delete);
        // The row position and the caller's action go to the positive-button listener, with type
        // 5. The positive label is passed as null.
        builder.setPositiveButton(null, new VehicleItemClickListener(this, position, action, 5));
        builder.setNegativeButton(R.string.common_dialog_negative_button, null);
        builder.show(getChildFragmentManager());
    }

    /**
     * The checks run in order and the first match wins: an unsupported model, then no connection,
     * then an older model, then whether isNotificationShown is set. For example, a disconnected
     * vehicle that passes the model check gets the "disconnecting" toast even if it is also an
     * older model. Only when all checks pass is the confirm dialog shown. Otherwise the "running"
     * toast is shown.
     */
    public final void sendSettings(final VehicleSettingsList settings) {
        MyApplication application = (MyApplication) this.context.getApplicationContext();
        int messageId;
        if (VehicleModel.isChangeVehicleSettingsNotImplementedModel(VehicleModel.getVehicleModel(this.context, VehicleModel.getCurrentMeterId(this.context)))) {
            Toast.makeText(this.context, R.string.tuning_msg_send_unsupported, Toast.LENGTH_SHORT).show();
        } else if (!application.stateIconVisible) {
            Toast.makeText(this.context, R.string.tuning_msg_send_disconnecting, Toast.LENGTH_SHORT).show();
        } else if (VehicleModel.isOlder2835Model(this.context)) {
            Toast.makeText(this.context, R.string.tuning_msg_send_settings_unsupported, Toast.LENGTH_SHORT).show();
        } else if (application.isNotificationShown) {
            messageId = R.string.tuning_msg_send_setting;
            DialogBuilder builder = new DialogBuilder();
            builder.setCustomViewLayout(R.layout.in_dialog_vehicle_setting_send, null);
            builder.body = getString(messageId);
            // The chosen settings travel with the positive-button listener, type 24, and are only
            // sent if the user confirms.
            builder.setPositiveButton(null, new ClickDispatcher(24, this, settings));
            builder.setNegativeButton(R.string.common_dialog_negative_button, null);
            builder.show(getChildFragmentManager());
        } else {
            Toast.makeText(this.context, R.string.tuning_msg_send_running, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static, so a callback can finish a send with just the fragment. The toast comes before the
     * release, so an exception thrown by release is printed and does not hide the message.
     */
    public static void showSendResult(SettingsFragmentBase fragment, boolean success) {
        int messageId = success ? R.string.tuning_msg_send_success : R.string.tuning_msg_send_error;
        if (fragment.dialog != null && fragment.dialog.isShowing()) {
            fragment.dialog.dismiss();
        }
        Toast.makeText(fragment.context, messageId, Toast.LENGTH_SHORT).show();
        if (fragment.settingsStore != null) {
            try {
                fragment.settingsStore.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
