package homeui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager of the engine home's slide area (the EV home's VehicleStatePagerAdapter is its twin).
 * No page screen is known from the home or its layout, so the pager holds no page.
 */
public final class HomeViewPagerAdapter extends FragmentStateAdapter {
    public HomeViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        throw new IndexOutOfBoundsException("no page " + position);
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
