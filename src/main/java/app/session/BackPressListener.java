/*
 * Handles a tap by sending it to the back-press dispatcher of the activity that hosts the given
 * fragment, the same path the system back button takes.
 */
package app.session;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;

public final class BackPressListener implements View.OnClickListener {

    public final int action;
    public final FennoniaAddNewVehicleFragment fragment;

    public BackPressListener(FennoniaAddNewVehicleFragment fennoniaAddNewVehicleFragment, int action) {
        this.action = action;
        this.fragment = fennoniaAddNewVehicleFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every action value does the same thing. A NullPointerException from the lookup or the
        // dispatch is printed and swallowed, so that tap then does nothing.
        switch (this.action) {
            case 0:
                try {
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    requireActivity.getOnBackPressedDispatcher().onBackPressed();
                    break;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    FragmentActivity requireActivity2 = this.fragment.requireActivity();
                    requireActivity2.getOnBackPressedDispatcher().onBackPressed();
                    return;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
