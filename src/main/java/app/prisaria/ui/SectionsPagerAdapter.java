/*
 * Supplies a fixed three-page pager in which each page is a new `SectionFragment` that receives
 * its 1-based page number through the `section_number` argument.
 */
package app.prisaria.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.pages.SectionFragment;

public final class SectionsPagerAdapter extends FragmentPagerAdapter {

    public SectionsPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        // Creates the fragment for the given page, numbered from 1.
        Fragment fragment = new SectionFragment();
        Bundle bundle = new Bundle();
        // Position 0 becomes section 1, and position 2 becomes section 3.
        bundle.putInt("section_number", position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Show 3 total pages.
        return 3;
    }
}
