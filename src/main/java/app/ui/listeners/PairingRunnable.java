/*
 * Runs one step of BLE device pairing on AddNewPairingFragment, chosen by the action number.
 * Actions 0 and 1 start a scan, and action 0 also schedules a follow-up DispatchTask 200 ms later.
 * Action 2 ends a scan and reports the refresh as stopped. Any other action offers to connect to
 * the selected device through a confirmation dialog.
 */
package app.ui.listeners;

import android.os.Handler;

import java.util.HashMap;

import app.callback.DispatchTask;
import app.clicks.ClickDispatcher;
import app.dialog2.DialogBuilder;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;

public final class PairingRunnable implements Runnable {

    public final int action;
    public final AddNewPairingFragment fragment;

    public PairingRunnable(AddNewPairingFragment addNewPairingFragment, int i) {
        this.action = i;
        this.fragment = addNewPairingFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        AddNewPairingFragment addNewPairingFragment = this.fragment;
        switch (i) {
            case 0:
                addNewPairingFragment.startScan();
                // The no-argument Handler binds to the calling thread's Looper, so this action
                // must run on a thread that has one, such as the main thread.
                new Handler().postDelayed(new DispatchTask(this, 26), 200L);
                return;
            case 1:
                addNewPairingFragment.startScan();
                return;
            case 2:
                // isScanning is cleared first and sendRefreshState(false) always runs. So even
                // when the adapter is null or off and stopScan is skipped, the toolbar's
                // isScanning check will allow a new scan.
                addNewPairingFragment.isScanning = false;
                if (addNewPairingFragment.bluetoothAdapter != null && addNewPairingFragment.bluetoothAdapter.isEnabled()) {
                    addNewPairingFragment.leScanner.stopScan(addNewPairingFragment.scanCallback);
                }
                addNewPairingFragment.sendRefreshState(false);
                return;
            default:
                int i2 = addNewPairingFragment.selectedIndex;
                // -1 means no device is selected. Each entry in devices is a HashMap that must
                // hold a Boolean under "ConnectState", or unboxing it throws, and its "LocalName"
                // fills the dialog text.
                if (i2 != -1) {
                    HashMap hashMap = (HashMap) addNewPairingFragment.devices.get(i2);
                    // The dialog appears only for a device that is not yet connected and only
                    // while bleHelper.ready is true; otherwise the click is silently ignored.
                    if (!((Boolean) hashMap.get("ConnectState")).booleanValue() && addNewPairingFragment.bleHelper.ready) {
                        addNewPairingFragment.flagH = false;
                        addNewPairingFragment.flagL = false;
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.body = addNewPairingFragment.context.getString(R.string.motorcycle_pairing_msg_connect_confirmation, hashMap.get("LocalName"));
                        // The positive button gets a ClickDispatcher (kind 4) carrying this
                        // device's map. The negative button clears the selection through
                        // PairingClickListener action 0.
                        dialogBuilder.setPositiveButton(null, new ClickDispatcher(4, addNewPairingFragment, hashMap));
                        dialogBuilder.setNegativeButton(null, new PairingClickListener(addNewPairingFragment, 0));
                        dialogBuilder.show(addNewPairingFragment.getChildFragmentManager());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
