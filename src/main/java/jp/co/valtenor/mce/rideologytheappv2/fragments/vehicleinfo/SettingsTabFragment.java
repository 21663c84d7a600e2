/*
 * Shows vehicle settings by letting the application's shared VehicleInfoBinder fill the inflated
 * settings layout, and refreshes them by binding the same view again. onAttach stores the context
 * that onCreateView uses to reach MyApplication, and it registers this tab as the parent's
 * settingsTab. execute rebinds rootView and shows a reusable confirmation toast.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.web.ResumeTrackingFragment;
import app.ui.vehicle.Action;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import vehicleinfoview.VehicleInfoBinder;

public class SettingsTabFragment extends ResumeTrackingFragment implements Action {
    public VehicleInfoBinder presenter;
    public View rootView;
    public Context context;

    public Toast toast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView reads the application through this context, which works because onAttach
        // runs before onCreateView.
        this.context = context;

        final VehicleInformationFragment parentFragment = (VehicleInformationFragment) getParentFragment();
        if (parentFragment != null) {
            // Registration happens only when the parent is present; otherwise the parent's
            // settingsTab field stays as it was.
            parentFragment.settingsTab = this;
        }
    }

    @Override
    public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
          R.layout.fragment_vehicle_info_settings, container, false
        );

        // The presenter is the application's shared dataProcessor. expandRows must run on the
        // new view before bind.
        presenter = ((MyApplication) context.getApplicationContext()).dataProcessor;
        presenter.expandRows(rootView);
        //画面構成されたら呼び出すようにしましょう
        presenter.bind(rootView);

        return rootView;
    }

    @Override
    public void execute() {
        // execute depends on onCreateView having run, because presenter and rootView are only
        // assigned there.
        presenter.bind(rootView);
        String msg = getString(R.string.vehicle_info_msg_refresh_completed);
        // The toast is created once and later only has its text replaced.
        if(toast == null){
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }else{
            toast.setText(msg);
        }
        toast.show();
    }
}
