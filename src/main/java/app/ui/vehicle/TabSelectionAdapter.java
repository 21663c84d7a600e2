/*
 * Forwards a selected tab's position to a pager. The kind fixed at construction decides how target
 * is cast. With 0, target is a VehicleInformationFragment whose pager moves and whose header is
 * refreshed; any other value treats target as a ViewPager, and a mismatched target fails with
 * ClassCastException on selection.
 */
package app.ui.vehicle;

import androidx.viewpager.widget.ViewPager;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInformationFragment;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionAdapter implements TabLayout.OnTabSelectedListener {
  public final Object target;
  public final int kind;

  public TabSelectionAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onTabSelected(TabLayout.Tab event) {
    switch (kind) {
      case 0:
        VehicleInformationFragment fragment = (VehicleInformationFragment) target;
        fragment.viewPager.setCurrentItem(event.getPosition());
        fragment.updateHeader();
        break;
      default:
        int position = event.getPosition();
        ViewPager viewPager = (ViewPager) target;
        viewPager.setCurrentItem(position);
        break;
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
