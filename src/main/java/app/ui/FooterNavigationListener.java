/*
 * Turns a tap on one footer tab into a move to that tab's screen, with the mode set at
 * construction choosing the tab, so one class serves all five tabs. A tap acts only while the
 * footer fragment is visible. It calls updateTitle, then compares the fragment's title with the
 * tab's own screen name and stops when they match. Otherwise it marks the tab selected on the
 * footer and navigates with the nav controller found through the activity. The log record tab also
 * reads a stored preference to choose between two destinations.
 */
package app.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;

import app.bridge.NavigationHelper;

public final class FooterNavigationListener implements View.OnClickListener{
    /**
     * Tab chosen at construction: 0 leads to the home action, 1 to the vehicle info action, 2 to
     * the log record or note action, 3 to the RenbeRia action, and any other value to the location
     * action. Values 0 to 3 are also passed to updateSelectedTab, and any other value selects tab
     * 4.
     */
    public final int mode;
    /**
     * Footer whose visibility, title and tab selection each tap reads or changes.
     */
    public final FennoniaFooterFragment fragment;

    public FooterNavigationListener(FennoniaFooterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // A tap on a hidden footer is ignored, with no title refresh or navigation.
                if (fragment.isVisible()) {
                    FennoniaFooterFragment.updateTitle(fragment);
                    // A title equal to this tab's screen name means that screen is already
                    // showing, so the tap changes nothing. For example, tapping home while the
                    // title is the home name does nothing.
                    if (!fragment.title.equals("ev_hev_fragment_home")) {
                        fragment.updateSelectedTab(0);
                        FragmentActivity parentActivity = fragment.getActivity();
                        // The nav controller is found through the fennoniaHomeFragment view. Every
                        // tab navigates by a global action with no arguments, options or extras.
                        NavigationHelper.findNavController(parentActivity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaHomeFragment, null, null, null);
                    }
                }
            }
            break;
            case 1: {
                if (fragment.isVisible()) {
                    FennoniaFooterFragment.updateTitle(fragment);
                    if (!fragment.title.equals("ev_hev_fragment_vehicle_list")) {
                        fragment.updateSelectedTab(1);
                        FragmentActivity parentActivity = fragment.getActivity();
                        NavigationHelper.findNavController(parentActivity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaVehicleInfoFragment, null, null, null);
                    }
                }
            }
            break;
            case 2: {
                if (fragment.isVisible()) {
                    FennoniaFooterFragment.updateTitle(fragment);
                    if (!fragment.title.equals("fragment_riding_log_record")) {
                        fragment.updateSelectedTab(2);
                        FragmentActivity parentActivity = fragment.getActivity();

                        // The flag is kept in the private LogRecordNoteState preferences and
                        // defaults to false. Until something stores true, this tab opens the note
                        // screen first; once it is true, the tab goes straight to the log record
                        // screen.
                        SharedPreferences prefForLogRecord = fragment.getContext().getSharedPreferences("LogRecordNoteState", Context.MODE_PRIVATE);
                        boolean isCheckedLogRecordNoteNeverShow = prefForLogRecord.getBoolean("isCheckedLogRecordNoteNeverShow", false);
                        if (isCheckedLogRecordNoteNeverShow) {
                            NavigationHelper.findNavController(parentActivity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaLogRecordFragment, null, null, null);
                        } else {
                            NavigationHelper.findNavController(parentActivity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaLogRecordNoteFragment, null, null, null);
                        }
                    }
                }
            }
            break;
            case 3: {
                if (fragment.isVisible()) {
                    FennoniaFooterFragment.updateTitle(fragment);
                    if (!fragment.title.equals("fragment_riding_log_list")) {
                        fragment.updateSelectedTab(3);

                        // Prints the class of every fragment in the activity's platform
                        // FragmentManager to standard output. This affects neither selection nor
                        // navigation.
                        FragmentManager mgr = fragment.getActivity().getFragmentManager();
                        for (Fragment frag : mgr.getFragments()) {
                            System.out.println(frag.getClass().toString());
                        }

                        FragmentActivity parentActivity = fragment.getActivity();
                        NavigationHelper.findNavController(parentActivity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaRenbeRiaFragment, null, null, null);
                    }
                }
            }
            break;
            // Mode 4 and any unlisted mode land here and select tab 4, the location tab.
            default: {
                if (fragment.isVisible()) {
                    FennoniaFooterFragment.updateTitle(fragment);
                    if (!fragment.title.equals("fragment_location")) {
                        fragment.updateSelectedTab(4);
                        FragmentActivity parentActivity = fragment.getActivity();
                        NavigationHelper.findNavController(parentActivity, R.id.fennoniaHomeFragment).navigate(R.id.action_global_fennoniaLocationFragment, null, null, null);
                    }
                }
            }
            break;
        }
    }
}
