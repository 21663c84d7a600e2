/*
 * Click handler that navigates from the riding-log list to the vehicle dynamic navigation screen
 * through DynamicFeatureModuleTransitioner, using its shared NAVIGATION list and the fragment's
 * activity and root view.
 */
package app.renberia.ui;

import android.view.View;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordControlFragment;

public final class VehicleNaviClickListener implements View.OnClickListener {

    public final LogRecordControlFragment fragment;

    public VehicleNaviClickListener(LogRecordControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> navigation
                = DynamicFeatureModuleTransitioner.Companion.getNAVIGATION();
        try {
            new DynamicFeatureModuleTransitioner()
                    .navigate(fragment.activity, navigation, R.id.renbeRiaListFragment,
                            R.id.action_vehicleSettingEditFragment_to_vehicleDynamicNaviFragment, fragment.rootView);
        } catch (Exception e) {
            // Any exception from navigate is caught, shown to the user as the move-error toast and
            // printed.
            fragment.showToast(fragment.getString(R.string.settings_msg_move_error));
            e.printStackTrace();
        }
    }
}
