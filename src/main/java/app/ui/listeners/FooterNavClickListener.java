package app.ui.listeners;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;

/**
 * tabIndex 0 to 3 pick Vehicle Info, Ride List, Record and Tuning. Any other value acts as
 * Profile.
 */
public final class FooterNavClickListener implements View.OnClickListener {

    public final FooterFragment rootFragment;
    public final int tabIndex;

    public FooterNavClickListener(FooterFragment fragment, int index) {
        this.tabIndex = index;
        this.rootFragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (tabIndex) {

            case 0:
                /** Vehicle Info:**/
                FooterFragment.loadRenbeRiaTitle(rootFragment);
                // The title is read right after reloading, so the check sees the screen shown now.
                // It must be non-null, since equals is called on it.
                String logTitle = rootFragment.logTitle.toString();
                /* Check whether user is already on the Vehicle Info page or the map menu */
                if (!logTitle.equals("fragment_vehicle_info") && !logTitle.equals("fragment_map_menu_layout")) {
                    // Icons change only when navigation happens, so tapping the current tab, or
                    // any tab while on the map menu, does nothing.
                    rootFragment.updateTabIcons(0);
                    FooterFragment.navigateTo(rootFragment, R.id.action_global_vehicleInfoFragment);
                }
                break;

            case 1:
                /** Ride List :**/
                FooterFragment.loadRenbeRiaTitle(rootFragment);
                String logTitle2 = rootFragment.logTitle.toString();
                /* Check whether user is already on the Ride List page or the map menu */
                if (!logTitle2.equals("fragment_riding_log_list") && !logTitle2.equals("fragment_map_menu_layout")) {
                    rootFragment.updateTabIcons(1);
                    FooterFragment.navigateTo(rootFragment, R.id.action_global_renbeRiaListFragment);
                }
                break;

            case 2:
                /** Record :**/
                FooterFragment.loadRenbeRiaTitle(rootFragment);
                String logTitle3 = rootFragment.logTitle.toString();
                /* Check whether user is already on a Record page or the map menu */
                if (!logTitle3.equals("fragment_riding_log_record") && !logTitle3.equals("fragment_log_record") && !logTitle3.equals("fragment_map_menu_layout")) {
                    rootFragment.updateTabIcons(2);
                    // The note screen comes first until the user ticks never-show. A missing
                    // preference counts as false.
                    if (rootFragment.getContext().getSharedPreferences("LogRecordNoteState", 0).getBoolean("isCheckedLogRecordNoteNeverShow", false)) {
                        FooterFragment.navigateTo(rootFragment, R.id.action_global_logRecordFragment);
                    } else {
                        FooterFragment.navigateTo(rootFragment, R.id.action_global_LogRecordNoteFragment);
                    }
                }
                break;

            case 3:
                /** Tuning :**/
                FooterFragment.loadRenbeRiaTitle(rootFragment);
                String logTitle4 = rootFragment.logTitle.toString();
                /* Check whether user is already on the Tuning page or the map menu */
                if (!logTitle4.equals("fragment_tuning") && !logTitle4.equals("fragment_map_menu_layout")) {
                    rootFragment.updateTabIcons(3);
                    FooterFragment.navigateTo(rootFragment, R.id.action_global_tuningFragment);
                }
                break;

            default:
                /** Profile :**/
                FooterFragment.loadRenbeRiaTitle(rootFragment);
                String logTitle5 = rootFragment.logTitle.toString();
                /* Check whether user is already on the Profile page or the map menu */
                if (!logTitle5.equals("fragment_profile") && !logTitle5.equals("fragment_map_menu_layout")) {
                    rootFragment.updateTabIcons(5);
                    FooterFragment.navigateTo(rootFragment, R.id.action_global_profileFragment);
                }
                break;
        }
    }
}
