/*
 * On each click, a new transitioner follows action_vehicleInfoFragment_to_vehicleMapFragmentPlus
 * in the renbeRiaListFragment host. The call passes the fragment's context, the NAVIGATION module
 * value and the fragment's root view.
 */
package app.ui.vehicle;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;

public final class VehicleMapNavigateListener implements View.OnClickListener {
  public final VehicleMapFragment fragment;

  public VehicleMapNavigateListener(VehicleMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    DynamicFeatureModuleTransitioner navigator = new DynamicFeatureModuleTransitioner();

    VehicleMapFragment fragment = this.fragment;
    navigator.navigate(fragment.context, DynamicFeatureModuleTransitioner.Companion.getNAVIGATION(), R.id.renbeRiaListFragment, R.id.action_vehicleInfoFragment_to_vehicleMapFragmentPlus, fragment.rootView);
  }
}
