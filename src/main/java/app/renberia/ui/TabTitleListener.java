/*
 * ViewPager page-change listener that keeps a list or tuning screen's toolbar title and loaded
 * data in step with the selected page. Only onPageSelected does work, and the two scroll callbacks
 * change nothing for any tabKind. For the two list hosts it records the page, loads my trips on
 * page 0 or favorites on any other page, and sets the matching title. For the tuning host it only
 * changes the toolbar title, and only for pages 0 and 1.
 */
package app.renberia.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.TuningFragment;

import androidx.viewpager.widget.ViewPager;

/**
 * tabKind selects the host type: 0 RenbeRiaListFragment, 1 FennoniaRenbeRiaListFragment, anything
 * else TuningFragment. The host is cast to match, so a mismatched pair throws ClassCastException.
 */
public final class TabTitleListener implements ViewPager.OnPageChangeListener {
    public final int tabKind;
    public final ResumeTrackingFragment host;

    public TabTitleListener(ResumeTrackingFragment host, int tabKind) {
        this.tabKind = tabKind;
        this.host = host;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        // Each case is empty, so this does nothing. Despite its name, the parameter receives
        // ViewPager's scroll state constant and not a page index.
        int tabIndex = this.tabKind;
        switch (tabIndex) {
            case 0:
            case 1:
            case 2:
        }
    }

    @Override
    public void onPageSelected(int position) {
        int tabIndex = this.tabKind;
        if (tabIndex != 0) {
            if (tabIndex != 1) {
                // Tuning host: the toolbar fragment is looked up by ID in the activity's support
                // fragment manager. If it is absent or not a ToolbarFragment, the title is left
                // unchanged.
                FragmentActivity activity = ((TuningFragment) this.host).getActivity();

                Fragment toolbarFragment = activity.getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
                if (toolbarFragment != null && toolbarFragment instanceof ToolbarFragment) {
                    // Page 0 shows the setting-list title and page 1 the tuning title. Any other
                    // page keeps the current title.
                    if (position != 0) {
                        if (position == 1) {
                            ((ToolbarFragment) toolbarFragment).applyToolbarState(R.string.toolbar_title_tuning);
                        }
                    } else {
                        ((ToolbarFragment) toolbarFragment).applyToolbarState(R.string.toolbar_title_tuning_setting_list);
                    }
                }
            } else {
                FennoniaRenbeRiaListFragment fragment = (FennoniaRenbeRiaListFragment)this.host;
                // The page is stored first. Page 0 loads my trips and any other page loads
                // favorites, both called with false.
                fragment.currentTab = position;
                if (position == 0) {
                    fragment.loadMyTrips(false);
                    fragment.toolbarFragment.setToolbarTitle(R.string.fennonia_toolbar_title_riding_log_list);
                } else {
                    fragment.loadFavoriteTrips(false);
                    fragment.toolbarFragment.setToolbarTitle(R.string.fennonia_toolbar_title_riding_log_favorite_list);
                }
            }
        } else {
            RenbeRiaListFragment fragment = (RenbeRiaListFragment)this.host;
            // Same flow for RenbeRiaListFragment, using tabPosition and toolbar.applyToolbarState.
            // The favorites title comes from the riding_log_list_tab_favorite string.
            fragment.tabPosition = position;
            if (position == 0) {
                fragment.loadMyTrips(false);
                fragment.toolbar.applyToolbarState(R.string.toolbar_title_riding_log_list);
            } else {
                fragment.loadFavoriteTrips(false);
                fragment.toolbar.applyToolbarState(R.string.riding_log_list_tab_favorite);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The switch has only an empty default case, so scroll progress is ignored for every
        // tabKind.
        switch (this.tabKind) {
            default:
        }
    }
}
