/*
 * Handles a click on the log record map control screen by moving to the navigation map screen
 * through DynamicFeatureModuleTransitioner. It passes the module list from getNAVIGATION, the
 * navigation action id and the fragment's root view. Any exception thrown by the transition is
 * caught, shown as the move-error toast and printed, so a failed move leaves the user where they
 * are.
 */
package app.wellenor;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;

public final class NavigateToMapListener implements View.OnClickListener {
    public final FennoniaLogRecordMapControlFragment fragment;

    public NavigateToMapListener(FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment) {
        this.fragment = fennoniaLogRecordMapControlFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArrayList<String> arrayList = DynamicFeatureModuleTransitioner.Companion.getNAVIGATION();
        FennoniaLogRecordMapControlFragment fennoniaLogRecordMapControlFragment = this.fragment;
        try {
            new DynamicFeatureModuleTransitioner().navigate(fennoniaLogRecordMapControlFragment.context, arrayList, R.id.action_fennoniaRenbeRiaListFragment_to_fennoniaNavigationMapFragment, fennoniaLogRecordMapControlFragment.rootView);
        } catch (Exception e) {
            Toast.makeText(fennoniaLogRecordMapControlFragment.context, R.string.settings_msg_move_error, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
