/*
 * Handles clicks for the pairing screen, with the action number choosing the effect. Action 0
 * clears the device selection; PairingRunnable binds it as the negative button of the connect
 * dialog. Action 1 navigates to the mode-change screen. Any other action marks the application's
 * vehicleType as "new vehicle" and dismisses the fragment's dialog.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;

import androidx.navigation.Navigation;

public final class PairingClickListener implements View.OnClickListener {

    public final int action;
    public final AddNewPairingFragment fragment;

    public PairingClickListener(AddNewPairingFragment addNewPairingFragment, int i) {
        this.action = i;
        this.fragment = addNewPairingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AddNewPairingFragment addNewPairingFragment = this.fragment;
        switch (i) {
            case 0:
                addNewPairingFragment.clearSelection();
                return;
            case 1:
                // The fragment's context is cast to Activity, so it must be an Activity context.
                // The controller is found through the view id modeChangeCheckFragment in that
                // activity.
                Navigation.findNavController((Activity) addNewPairingFragment.context, R.id.modeChangeCheckFragment).navigate(R.id.action_addMotorcycleFragment_to_modeChangeFragment, null, null, null);
                return;
            default:
                ((MyApplication) addNewPairingFragment.context.getApplicationContext()).vehicleType = "new vehicle";
                addNewPairingFragment.dialog.dismiss();
                return;
        }
    }
}
