/*
 * Supplies the two tabs of a pager for one of three screens, picked by type. Titles come from the
 * owner fragment's context, and each position builds its own fragment. Titles and fragments follow
 * the same type switch, so owner and type must agree. Positions other than 0 and 1 return null for
 * both title and fragment.
 */
package app.renberia.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.TuningFragment;

import app.wellenor.FavoriteTripLogListFragment;
import app.wellenor.MyTripLogListFragment;
import app.tuning.GeneralSettingFragment;
import app.tuning.VehicleSettingListFragment;

public final class TabsPagerAdapter extends FragmentPagerAdapter {

    // 0: riding log tabs, 1: EV/HEV riding log tabs, otherwise tuning tabs
    public final int type;
    public final ResumeTrackingFragment owner;

    public TabsPagerAdapter(ResumeTrackingFragment owner, FragmentManager fragmentManager, int type) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible tab is resumed.
        super(fragmentManager, 1);
        this.type = type;
        this.owner = owner;
    }

    public TabsPagerAdapter(TuningFragment tuningFragment, FragmentManager fragmentManager) {
        // The tuning constructor fixes type 2 and uses behavior 0, BEHAVIOR_SET_USER_VISIBLE_HINT,
        // where every tab is resumed and visibility is signalled through the user-visible hint.
        super(fragmentManager, 0);
        this.type = 2;
        this.owner = tuningFragment;
    }

    /**
     * Every type yields two tabs.
     */
    @Override
    public int getCount() {
        switch (type) {
            case 0:
                return 2;
            case 1:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public CharSequence getPageTitle(int i) {
        switch (type) {
            case 0:
                // The cast throws ClassCastException if owner does not match type. Type 0 needs a
                // RenbeRiaListFragment, type 1 an FennoniaRenbeRiaListFragment, and others a
                // TuningFragment.
                RenbeRiaListFragment recordAnalyseFragment = (RenbeRiaListFragment) this.owner;
                switch (i) {
                    case 0:
                        return recordAnalyseFragment.context.getString(R.string.riding_log_list_tab_renberia);
                    case 1:
                        return recordAnalyseFragment.context.getString(R.string.riding_log_list_tab_favorite);
                    default:
                        return null;
                }
            case 1:
                FennoniaRenbeRiaListFragment recordAnalyseFragment2 = (FennoniaRenbeRiaListFragment) this.owner;
                switch (i) {
                    case 0:
                        return recordAnalyseFragment2.context.getString(R.string.fennonia_riding_log_list_tab_renberia);
                    case 1:
                        return recordAnalyseFragment2.context.getString(R.string.fennonia_riding_log_list_tab_favorite);
                    default:
                        return null;
                }
            default:
                TuningFragment tuningFragment = (TuningFragment) this.owner;
                switch (i) {
                    case 0:
                        // getResources().getString gives the same text as the Context.getString
                        // calls in the other branches.
                        return tuningFragment.context.getResources().getString(R.string.tuning_tab_title_vehicle);
                    case 1:
                        return tuningFragment.context.getResources().getString(R.string.tuning_tab_title_general);
                    default:
                        return null;
                }
        }
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is already in the
     * manager, so each call builds a new instance.
     */
    @Override
    public Fragment getItem(int i) {
        switch (type) {
            case 0:
                if (i == 0) {
                    return new RenbeRiaListFragment2();
                }
                if (i != 1) {
                    return null;
                }
                // Fully qualified to select this package's FavoriteTripLogListFragment, not the
                // imported app.wellenor class used for type 1.
                return new app.renberia.ui.FavoriteTripLogListFragment();
            case 1:
                if (i == 0) {
                    return new MyTripLogListFragment();
                }
                if (i != 1) {
                    return null;
                }
                return new FavoriteTripLogListFragment();
            default:
                if (i == 0) {
                    return new VehicleSettingListFragment();
                }
                if (i != 1) {
                    return null;
                }
                return new GeneralSettingFragment();
        }
    }
}
