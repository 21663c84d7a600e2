/*
 * Routes a tap on a settings row to its screen, with the destination picked by the mode given at
 * construction. Modes 0 and 2 to 12 each pass one navigation action ID to
 * AppSettingFragment.navigateToDestination. Mode 1 instead resumes activation through
 * ActivateTopFragment, using the activity's fragment manager. Any other mode leads to the account
 * deletion action.
 */
package app.listeners;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top.ActivateTopFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.AppSettingFragment;

public final class AppSettingNavClickListener implements View.OnClickListener {

    public final int mode;
    public final AppSettingFragment fragment;

    public AppSettingNavClickListener(AppSettingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each mode maps to exactly one destination. For example, mode 4 navigates with the unit
        // setting action, while mode 13 or -1 falls through to the default account delete action.
        switch (mode) {
            case 0:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_modeChangeFragment);
                break;
            case 1:
                // getActivity is not null-checked, so this branch expects the fragment to be
                // attached. It reads the fragment's rootView and context fields as they stand at
                // click time, not when the listener was built.
                ActivateTopFragment.resumeActivation(fragment.getActivity().getSupportFragmentManager(),
                        fragment.rootView, fragment.context);
                break;
            case 2:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_settingsFragment_to_permissionFragment);
                break;
            case 3:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_settingsFragment_to_activationLicenseManagementFragment);
                break;
            case 4:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_unitSettingFragment);
                break;
            case 5:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_logoutFragment);
                break;
            case 6:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_vehicleLinkSettingFragment);
                break;
            case 7:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_vehicleInitializeFragment);
                break;
            case 8:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_termsOfUseFragment);
                break;
            case 9:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_privacyPolicyFragment);
                break;
            case 10:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_manualFragment);
                break;
            case 11:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_contactFragment);
                break;
            case 12:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_licensesFragment);
                break;
            // The default covers every value outside 0 to 12, so any unlisted mode opens account
            // deletion rather than doing nothing.
            default:
                AppSettingFragment.navigateToDestination(fragment, R.id.action_appSettingFragment_to_accountDeleteFragment);
        }
    }
}
