/*
 * Serves pager pages from the fragments array, which a caller assigns after construction; the item
 * count is fixed at one, so only fragments[0] is requested.
 */
package app.fennonia.handlers;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class VehicleStatePagerAdapter extends FragmentStateAdapter {
  public Fragment[] fragments;

  @Override
  public final Fragment createFragment(int position) {
    return fragments[position];
  }

  @Override
  public final int getItemCount() {
    return 1;
  }

  public VehicleStatePagerAdapter(Fragment fragment) {
    super(fragment);
  }
}
