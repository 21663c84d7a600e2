/*
 * Routes taps on the rows of the app settings screen, and each row gets an instance with its own
 * mode. Mode 0 resumes device activation through ActivateTopFragment, using the host activity's
 * fragment manager and the fragment's root view and context. Modes 1 to 11 each pass a fixed
 * navigation action id to FennoNiaAppSettingFragment.navigateTo, and any other mode goes to the
 * terms-of-use action.
 */
package app.fennonia.ui;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top.ActivateTopFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaAppSettingFragment;

public final class AppSettingClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int mode;
    public final FennoNiaAppSettingFragment fragment;

    public AppSettingClickListener(FennoNiaAppSettingFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FennoNiaAppSettingFragment fennoNiaAppSettingFragment = this.fragment;
                // getActivity() is read at tap time, so this needs the fragment to still be
                // attached, since a detached fragment returns null there.
                ActivateTopFragment.resumeActivation(fennoNiaAppSettingFragment.getActivity().getSupportFragmentManager(),
                        fennoNiaAppSettingFragment.rootView, fennoNiaAppSettingFragment.context);
                return;
            case 1:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_fennoniaAuthSettingFragment);
                return;
            case 2:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_contactFragment);
                return;
            case 3:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_dataLinkSettingFragment);
                return;
            case 4:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_accountDeleteFragment);
                return;
            case 5:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_fennoniaManualFragment);
                return;
            case 6:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_fennoniaVehicleInitializeFragment);
                return;
            case 7:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_fennoniaLicensesFragment);
                return;
            case 8:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_activationLicenseManagementFragment);
                return;
            case 9:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_logoutFragment);
                return;
            case 10:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_modeChangeFragment);
                return;
            case 11:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_fennoniaPrivacyPolicyFragment);
                return;
            // The default branch takes mode 12 as well as any value outside 0 to 11, negatives
            // included, so an unknown mode opens the terms-of-use screen rather than failing.
            default:
                FennoNiaAppSettingFragment.navigateTo(this.fragment, R.id.action_settingsFragment_to_fennoniaTermOfUseFragment);
                return;
        }
    }
}
