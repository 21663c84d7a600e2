/*
 * Handles clicks on the notification screen by navigating with the nav controller found from the
 * fragment's rootView. Mode 0 goes to the home destination, and every other mode goes to the
 * permission screen. Null is passed for the arguments and for the remaining navigate parameters.
 */
package app.notification.detail;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationFragment;

import app.bridge.NavigationHelper;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final FennoniaNotificationFragment fragment;

    public NavigationClickListener(FennoniaNotificationFragment fragment, int code) {
        mode = code;
        this.fragment = fragment;
    }

    public void onClick(View v) {
        switch (mode) {
            case 0: {
                NavigationHelper.findNavController(fragment.rootView)
                        .navigate(R.id.action_global_fennoniaHomeFragment,
                                null, null, null);
            } break;
            // Any mode other than 0, including negative values, takes this branch.
            default: {
                NavigationHelper.findNavController(fragment.rootView)
                        .navigate(R.id.action_fennoniaNotificationFragment_to_fennoniaPermissionFragment,
                                null, null, null);
           } break;
        }
    }
}
