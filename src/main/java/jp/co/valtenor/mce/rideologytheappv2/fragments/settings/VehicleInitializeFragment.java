/*
 * Shows the vehicle data initialize screen. Its only control is the initialize button, handled by
 * ActionClickListener with code 3. Each resume sets the toolbar title, and each pause releases
 * whatever logger the public field holds.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsLogger;
import app.listeners.ActionClickListener;
import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

public class VehicleInitializeFragment extends ResumeTrackingFragment {

    /**
     * Fragment showing the description of Vehicle Initialize in settings sections.
     */

    public View rootView;
    public Context mContext;

    /**
     * Not set in this class; onPause releases it when present and then clears it.
     */
    public AnalyticsLogger logger;


    public VehicleInitializeFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings_vehicle_initialize, container, false);

        TextView initBtn = rootView.findViewById(R.id.data_init_init_btn);

        // The listener gets this fragment, so it can reach the fragment's fields, such as the
        // logger.
        initBtn.setOnClickListener(new ActionClickListener(this, 3));

        return rootView;
    }

    @Override
    public final void onResume() {

        super.onResume();

        //タイトルをセット
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        // The title changes only when the toolbar container holds a ToolbarFragment; otherwise
        // nothing is done.
        if (fragment instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment).applyToolbarState(R.string.toolbar_title_settings_data_init);//TitleBar表示を変更
        }
    }


    @Override
    public final void onPause() {
        super.onPause();

        if (logger != null) {
            // Any exception from release is only printed, and the field is still cleared
            // afterwards, so a failed release is never retried.
            try {
                logger.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            logger = null;
        }
    }
}
