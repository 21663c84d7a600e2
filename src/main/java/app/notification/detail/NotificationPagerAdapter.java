/*
 * Supplies the two pages of a ViewPager2 notification screen, creating a new list fragment each
 * time a position is requested: notices at position 0 and messages at position 1.
 */
package app.notification.detail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class NotificationPagerAdapter extends FragmentStateAdapter {
    
    public NotificationPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        switch (position) {

            case 1:
                return new MessageListFragment();

            // Position 0 and any position not listed produce NoticeListFragment, so a position
            // outside the range never yields null.
            case 0:
            default:
                return new NoticeListFragment();
        }
    }

    @Override
    public final int getItemCount() {
        // ViewPager2 only asks for positions below this count, so only 0 and 1 are requested in
        // normal use.
        return 2;
    }
}
