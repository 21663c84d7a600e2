/*
 * Opens the navigation map screen from the home screen on click. A new
 * DynamicFeatureModuleTransitioner is made for each click and given the fragment's context and
 * root view, the NAVIGATION value from its companion, the home fragment's destination ID and the
 * action ID leading to the map screen.
 */
package app.fennonia.handlers;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;

public final class TransitionClickListener implements View.OnClickListener {
  public final FennoniaHomeFragment fragment;

  public TransitionClickListener(FennoniaHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    DynamicFeatureModuleTransitioner helper = new DynamicFeatureModuleTransitioner();
    helper.navigate(fragment.context, DynamicFeatureModuleTransitioner.Companion.getNAVIGATION(),
        R.id.fennoniaHomeFragment,
        R.id.action_fennoniaHomeFragment_to_fennoniaNavigationMapFragment, fragment.rootView);
  }
}
