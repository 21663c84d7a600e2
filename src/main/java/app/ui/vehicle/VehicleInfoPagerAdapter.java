/*
 * Supplies the vehicle-information tabs: position 0 is the basic-info page and position 1 the
 * settings page, each created new whenever the pager asks for it. Titles come from the owning
 * fragment's strings.
 */
package app.ui.vehicle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.InformationTabFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.SettingsTabFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInformationFragment;

public final class VehicleInfoPagerAdapter extends FragmentPagerAdapter {
  /**
   * Supplied by the caller; only positions 0 and 1 have a fragment and a title, and other
   * positions return null for both.
   */
  public final int pageCount;
  public final VehicleInformationFragment fragment;

  public VehicleInfoPagerAdapter(VehicleInformationFragment fragment, FragmentManager fm, int pageCount) {
    // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
    super(fm, 0);
    this.fragment = fragment;
    this.pageCount = pageCount;
  }

  @Override
  public int getCount() {
    return pageCount;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    VehicleInformationFragment fragment = this.fragment;
    String name = null;
    switch (position) {
      case 0:
        name = fragment.getString(R.string.vehicle_basic_info);
        break;
      case 1:
        name = fragment.getString(R.string.vehicle_setting_info);
        break;
    }
    return name;
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return new InformationTabFragment();
      case 1:
        return new SettingsTabFragment();
    }
    return null;
  }
}
