/*
 * Opens the navigation map from the log-record control screen when clicked. It hands the
 * NAVIGATION module list, the fragment's context, the target action and the root view to
 * DynamicFeatureModuleTransitioner.navigate. Any exception thrown while building or running the
 * transition is caught. The user then sees a short move-error toast and the stack trace is
 * printed, so a failed navigation leaves the screen in place.
 */
package app.wellenor;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final FennoniaLogRecordControlFragment fragment;

    public NavigationClickListener(FennoniaLogRecordControlFragment fragment) {
        this.fragment = fragment;
    }

    
    @Override
    public void onClick(View v) {
        final DynamicFeatureModuleTransitioner.Companion companion =
                DynamicFeatureModuleTransitioner.Companion;
        // These are the module names the transitioner is given for the navigation target.
        ArrayList<String> modules = companion.getNAVIGATION();


        try {
            DynamicFeatureModuleTransitioner transit =
                    new DynamicFeatureModuleTransitioner();
            transit.navigate(fragment.context, modules, R.id.action_fennoniaLogRecordFragment_to_fennoniaNavigationMapFragment,
                    fragment.rootView);
        } catch (Exception e) {
            // The toast uses the fragment's context and the generic move-error text.
            Toast.makeText(fragment.context, R.string.settings_msg_move_error, Toast.LENGTH_SHORT).show();

            e.printStackTrace();
        }
    }
}
