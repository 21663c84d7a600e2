package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import callback.PageLoadCallback;
import jp.co.valtenor.mce.rideologytheappv2.fragments.statistics.StatisticsPageFragment;
import stats.PeriodType;
import stats.StatisticsData;
import viewmodel.StatsViewModel;

/**
 * Pager of the statistics screen: three pages (currentPage 1 to 3, pager items 1 to 3) with a copy
 * of the third page before the first and of the first after the third, so the pages turn round.
 * Each period type keeps its list of periods and the position shown in it.
 */
public class StatisticsPagerAdapter extends FragmentStateAdapter {
    public int yearPosition;
    public int monthPosition;
    public int weekPosition;
    public int currentPage;
    public List<StatisticsData> yearList;
    public List<StatisticsData> monthList;
    public List<StatisticsData> weekList;
    public StatsViewModel viewModel;
    public StatisticsPageFragment firstPage = new StatisticsPageFragment();
    public StatisticsPageFragment secondPage = new StatisticsPageFragment();
    public StatisticsPageFragment thirdPage = new StatisticsPageFragment();
    public StatisticsPageFragment firstPageCopy = new StatisticsPageFragment();
    public StatisticsPageFragment thirdPageCopy = new StatisticsPageFragment();

    public StatisticsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        StatisticsPageFragment page;
        switch (position) {
            case 0:
                page = thirdPageCopy;
                break;
            case 1:
                page = firstPage;
                break;
            case 2:
                page = secondPage;
                break;
            case 3:
                page = thirdPage;
                break;
            default:
                page = firstPageCopy;
                break;
        }
        page.viewModel = viewModel;
        return page;
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    public List<StatisticsData> getList(PeriodType periodType) {
        switch (periodType) {
            case MONTH:
                return monthList;
            case WEEK:
                return weekList;
            default:
                return yearList;
        }
    }

    public int getPosition(PeriodType periodType) {
        switch (periodType) {
            case MONTH:
                return monthPosition;
            case WEEK:
                return weekPosition;
            default:
                return yearPosition;
        }
    }

    /**
     * The page shown gets the item at position, the page on its left the newer item before it and
     * the page on its right the older item after it; a page with no item is cleared.
     */
    public void updatePages(PeriodType periodType, int position, PageLoadCallback loadCallback) {
        List<StatisticsData> list = getList(periodType);
        StatisticsData current = position >= 0 && position < list.size() ? list.get(position) : null;
        StatisticsData previous = position - 1 >= 0 && position - 1 < list.size() ? list.get(position - 1) : null;
        StatisticsData next = position + 1 >= 0 && position + 1 < list.size() ? list.get(position + 1) : null;
        StatisticsData[] pages = new StatisticsData[3];
        pages[currentPage - 1] = current;
        pages[currentPage % 3] = next;
        pages[(currentPage + 1) % 3] = previous;
        set(firstPage, pages[0], loadCallback);
        set(firstPageCopy, pages[0], loadCallback);
        set(secondPage, pages[1], loadCallback);
        set(thirdPage, pages[2], loadCallback);
        set(thirdPageCopy, pages[2], loadCallback);
    }

    private static void set(StatisticsPageFragment page, StatisticsData data, PageLoadCallback loadCallback) {
        if (data == null) {
            page.clearData();
        } else {
            page.setData(data, loadCallback);
        }
    }
}
