package app.profile;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.ble.receive.BleCommand;
import app.dialog2.DialogBuilder;
import app.renberia.timer.TaskRunnable;
import app.analytics.AnalyticsLogger;
import app.bridge.BluetoothPreferenceUtil;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;

/**
 * Buttons of the profile pairing screen. 0 clears the selection (the connect prompt's "no");
 * 1 connect: asks to connect the selected vehicle (TaskRunnable 4); 2 disconnect: asks, then
 * closes the connection; 3 shows the scan help; 4 (the unregistered-vehicle dialog) takes the
 * vehicle as a new one and closes that dialog.
 */
public final class PairingClickListener implements View.OnClickListener {
    public final AddNewVehicleFragment fragment;
    public final int kind;

    public PairingClickListener(AddNewVehicleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AddNewVehicleFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.clearSelection();
                return;
            case 1:
                new Handler().post(new TaskRunnable(this, 4));
                return;
            case 2: {
                DialogBuilder builder = new DialogBuilder();
                builder.body = fragment.getString(R.string.motorcycle_pairing_msg_disconnect_confirmation);
                builder.setPositiveButton(null, new PairingClickListener(fragment, 5));
                builder.setNegativeButton(null, new PairingClickListener(fragment, 0));
                builder.show(fragment.getChildFragmentManager());
                return;
            }
            case 3: {
                DialogBuilder builder = new DialogBuilder();
                builder.body = fragment.getString(R.string.motorcycle_pairing_msg_scan_help_ui);
                builder.setPositiveButton(null, null);
                builder.show(fragment.getChildFragmentManager());
                return;
            }
            case 4:
                ((MyApplication) fragment.context.getApplicationContext()).vehicleType = "new vehicle";
                fragment.dialog.dismiss();
                return;
            default:
                // The disconnect confirmed: the connection is closed and the list deselected; the
                // manual-disconnect flag keeps the vehicle service from linking to it again.
                AnalyticsLogger.log(fragment.context, BleCommand.CLOSE, "");
                BluetoothPreferenceUtil.setDisconnected(fragment.context, true);
                Toast.makeText(fragment.context, R.string.motorcycle_pairing_msg_disconnect, Toast.LENGTH_SHORT).show();
                fragment.clearSelection();
                return;
        }
    }
}
