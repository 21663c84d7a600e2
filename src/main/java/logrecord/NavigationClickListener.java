/*
 * Sends the user from the engine recording map to a dynamic feature's navigation screen on a tap,
 * and shows a short error toast when the move fails.
 */
package logrecord;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordMapControlFragment;

/**
 * Opens the navigation screen of the dynamic feature from the engine recording map (as the
 * recording screen's navigation button does).
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final LogRecordMapControlFragment fragment;

    public NavigationClickListener(LogRecordMapControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> navigation = DynamicFeatureModuleTransitioner.Companion.getNAVIGATION();
        // Any exception is caught here, so a tap never crashes the screen. This includes
        // requireActivity's IllegalStateException when the fragment is detached and any failure in
        // the transition. The user only sees the move-error toast and the stack trace goes to the
        // log.
        try {
            new DynamicFeatureModuleTransitioner().navigate(fragment.requireActivity(), navigation, R.id.renbeRiaListFragment,
                    R.id.action_vehicleSettingEditFragment_to_vehicleDynamicNaviFragment, fragment.rootView);
        } catch (Exception e) {
            Toast.makeText(fragment.context, R.string.settings_msg_move_error, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
