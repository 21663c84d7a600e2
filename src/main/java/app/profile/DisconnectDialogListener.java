/*
 * Handles the two buttons of the disconnect confirmation dialog, with the button chosen by which.
 * 0 clears the vehicle selection, and any other value marks the bike disconnected, logs it and
 * shows a toast. Both paths end with the connection buttons refreshed in their false state.
 */
package app.profile;

import android.view.View;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;

import app.bridge.BluetoothPreferenceUtil;

import app.ble.receive.BleCommand;

import app.analytics.AnalyticsLogger;

public final class DisconnectDialogListener implements View.OnClickListener {

    /**
     * ProfileClickListener passes 1 for the positive button and 0 for the negative one.
     */
    public final int which;
    public final ProfileClickListener parent;

    public DisconnectDialogListener(ProfileClickListener parent, int which) {
        this.which = which;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 0:
                // no: deselect
                parent.fragment.vehicleAdapter.selectedPosition = null;
                parent.fragment.vehicleAdapter.notifyDataSetChanged();
                parent.fragment.updateConnectionButtons(false);
                break;
            default:
                // yes: disconnect from the bike
                parent.fragment.bluetoothReceiver.enabled = false;
                AnalyticsLogger.log(parent.fragment.context, BleCommand.CLOSE, "");
                BluetoothPreferenceUtil.setDisconnected(parent.fragment.context, true);
                Toast.makeText(parent.fragment.context, R.string.motorcycle_pairing_msg_disconnect, Toast.LENGTH_SHORT).show();
                parent.fragment.bluetoothReceiver.enabled = true;
                parent.fragment.updateConnectionButtons(false);
                break;
        }
    }
}
