/*
 * Shows ride statistics in a three-page ViewPager2. Swiping on the pager itself is off, so the
 * user moves through it with gestures on an overlay and two arrow buttons. onCreateView wires the
 * adapter, listeners and a LiveData observer, then, if a network is active, requests year, month
 * and week statistics for the current instant through loadStatistics. The adapter keeps one list
 * and one selected index per period type, and selectPage, updateArrowButtons, updateTermLabel and
 * getCurrentItem all read the entry for the current periodType. Views and the adapter are dropped
 * in onDestroyView and the context in onDetach, so helpers that touch them must run between those
 * calls.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.statistics;

import viewmodel.StatsViewModel;

import callback.PageLoadCallback;

import android.content.Context;
import android.gesture.GestureOverlayView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import stats.ArrowState;
import stats.PeriodType;
import stats.StatisticsData;

import listeners.GestureListener;
import listeners.ArrowClickListener;
import listeners.LiveDataObserver;
import listeners.PageChangeListener;
import listeners.StatisticsCallback;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;

import brand.BrandUtils;
import brand.MachineModel;

import adapters.StatisticsPagerAdapter;

import app.support3.UserPreferences;
import app.support3.UnitUtils;

import dialog.AlertDialogFragment;

@Instrumented
public class StatisticsFragment extends BaseFragment {
    /**
     * Simple class name, used as the log tag in selectPage.
     */
    public final String tag = this.getClass().getSimpleName();
    public ViewPager2 viewPager;
    public View rootView, progressView;
    public StatisticsPagerAdapter pagerAdapter;
    /**
     * Incremented once for each request started in loadStatistics; nothing in this class
     * decrements it.
     */
    public int pendingRequests = 0;
    /**
     * Which arrow directions are usable; updateArrowButtons recomputes it from the adapter's index
     * for the current period.
     */
    public ArrowState arrowState = ArrowState.NONE;
    /**
     * Period whose list and index drive paging, the term label and the arrow state; onCreateView
     * sets it to YEAR.
     */
    public PeriodType periodType;
    public AlertDialogFragment messageDialog;
    public Context context;
    public StatsViewModel statsViewModel;
    public float swipeOffset = 0;
    public View slideTopBg;

    //region ライフサイクル
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Kept so loadStatistics and showErrorDialog can reach system services and strings;
        // cleared in onDetach.
        this.context = context;
    }

    @Nullable
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_statistics, container, false);
        progressView = rootView.findViewById(R.id.statistics_progress_with_background);

        slideTopBg = rootView.findViewById(R.id.statistics_slidetop_white_bg);
        // Only the Bimota brand shows the white background strip at the top; other brands keep the
        // layout's default visibility.
        if (BrandUtils.getMachineModel() == MachineModel.Bimota) {
            slideTopBg.setVisibility(View.VISIBLE);
        }

        //デフォルトは年
        periodType = PeriodType.YEAR;

        // ViewModel の LiveData を監視
        statsViewModel = new StatsViewModel(21);
        // The observer is bound to the view lifecycle, so LiveData stops delivering to it once the
        // view is destroyed, matching the cleanup in onDestroyView.
        statsViewModel.statusUpdate.observe(getViewLifecycleOwner(), new LiveDataObserver(0, this));

        viewPager = rootView.findViewById(R.id.statistics_viewpager);
        // The child fragment manager and the view lifecycle make the pages belong to this
        // fragment's view, not to the activity.
        pagerAdapter = new StatisticsPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        // All three period indexes start at 0 and the lists start empty, so getList and
        // getPosition return usable values before any response arrives.
        pagerAdapter.yearPosition = 0;
        pagerAdapter.monthPosition = 0;
        pagerAdapter.weekPosition = 0;
        // currentPage is both the item the pager shows first and the value the switch in
        // selectPage branches on.
        pagerAdapter.currentPage = 2;
        pagerAdapter.yearList = new ArrayList<>();
        pagerAdapter.monthList = new ArrayList<>();
        pagerAdapter.weekList = new ArrayList<>();
        pagerAdapter.viewModel = statsViewModel;
        // Keeps the parent from restoring the pager's saved state, so a recreated view always
        // starts at currentPage.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        // Swiping is off; page changes come from the gesture overlay and the arrow listeners
        // instead.
        viewPager.setUserInputEnabled(false);
        // smoothScroll false jumps straight to the start page without animation.
        viewPager.setCurrentItem(pagerAdapter.currentPage, false);
        viewPager.setOffscreenPageLimit(2); // 前後のページを保持

        // ページの位置を更新
        viewPager.registerOnPageChangeCallback(new PageChangeListener(this));

        GestureOverlayView touchOverlay = rootView.findViewById(R.id.statistics_touchOverlay);
        touchOverlay.addOnGestureListener(new GestureListener(this));

        final ImageView rightArrow = rootView.findViewById(R.id.statistics_right_arrow);
        // The last argument tells the two arrow listeners apart: 0 for the right arrow, 1 for the
        // left.
        rightArrow.setOnClickListener(new ArrowClickListener(this, rightArrow, 0));

        final ImageView leftArrow = rootView.findViewById(R.id.statistics_left_arrow);
        leftArrow.setOnClickListener(new ArrowClickListener(this, leftArrow, 1));

        // Any exception during the check, such as a null connectivity service, counts as offline.
        boolean isConnected = false;
        try {
            // ネットワーク 接続チェック
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, which leaves
            // isConnected false.
            final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                isConnected = info.isConnected();
            }
        } catch (Exception e) {
            isConnected = false;
        }

        // When offline, only the error dialog is shown and no request is made, so the pager keeps
        // its empty lists.
        if (!isConnected) {
            showErrorDialog(R.string.motorcycle_pairing_msg_network_disconnected);
        } else {
            // One instant is formatted three ways in the device zone, so the year, month and day
            // strings describe the same moment even near midnight.
            Instant instant = Instant.now();
            DateTimeFormatter formatterYear = createFormatter("yyyy");
            DateTimeFormatter formatterMonth = createFormatter("yyyy-MM");
            DateTimeFormatter formatterDay = createFormatter("yyyy-MM-dd");
            String yearString = formatterYear.format(instant);
            String monthString = formatterMonth.format(instant);
            String dayString = formatterDay.format(instant);

            //今年、今月、今日を渡す
            loadStatistics(context, PeriodType.YEAR.getPeriodTypeString(), yearString);
            // Together with the year request above, three requests start here; each one rechecks
            // connectivity inside loadStatistics and adds 1 to pendingRequests, so the count
            // reaches 3 when all are online.
            loadStatistics(context, PeriodType.MONTH.getPeriodTypeString(), monthString);
            loadStatistics(context, PeriodType.WEEK.getPeriodTypeString(), dayString);
        }

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The toolbar is updated only when the fragment in that slot is a ToolbarFragment; it gets
        // the statistics title and a hidden back button.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_vehicle_info_statistics);
            toolbarFragment.setBackButtonVisible(false);
        }

        fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        // This cast assumes the footer slot holds a FooterFragment; a fragment of any other type
        // there throws ClassCastException.
        FooterFragment footerFragment = (FooterFragment) fragment;
        footerFragment.animateFooter(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        progressView = null;
        if (viewPager != null) {
            // Detaching the adapter first lets the pager release its page fragments before the
            // reference is dropped.
            viewPager.setAdapter(null);
            viewPager = null;
        }
        if (pagerAdapter != null) {
            // Every page reference, list and view model the adapter holds is cleared, so the
            // destroyed view's pages are not kept alive through the adapter.
            pagerAdapter.firstPage = null;
            pagerAdapter.secondPage = null;
            pagerAdapter.thirdPage = null;
            pagerAdapter.firstPageCopy = null;
            pagerAdapter.thirdPageCopy = null;
            pagerAdapter.yearList = null;
            pagerAdapter.monthList = null;
            pagerAdapter.weekList = null;
            pagerAdapter.viewModel = null;
            pagerAdapter = null;
        }
        if (statsViewModel != null) {
            // onCreateView builds a new StatsViewModel each time, so this one is never reused.
            statsViewModel = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After this, context-based helpers such as showErrorDialog and loadStatistics can no
        // longer be used.
        this.context = null;
    }
    //endregion

    public final void loadStatistics(final Context context, final String periodTypeString, final String date) {
        // Starts one statistics request for a period type string and a date string. The
        // connectivity check reads the field context, not the parameter. When offline it shows the
        // error dialog and returns before pendingRequests or the progress view change. The
        // parameter context supplies the user id and is passed to the API call and its callback.
        boolean isConnected = false;
        try {
            // ネットワーク 接続チェック
            final ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                isConnected = info.isConnected();
            }
        } catch (Exception e) {
            isConnected = false;
        }
        if (!isConnected) {
            showErrorDialog(R.string.motorcycle_pairing_msg_network_disconnected);
            return;
        }

        String userId = UserPreferences.getUserId(context);
        // The label returned by getSpeedUnitLabel is sent as the distance unit parameter.
        String disp_distance_unit = UnitUtils.getSpeedUnitLabel();

        //統計情報リクエスト
        final StatsRestAPI api = new StatsRestAPI();
        // The counter and the progress view change before the request is issued; hiding the
        // progress view is left to code outside this method.
        pendingRequests++;
        progressView.setVisibility(View.VISIBLE);
        api.getStatistics(context,
                userId,
                disp_distance_unit,
                periodTypeString,
                date,
                new StatisticsCallback(this, context));
    }

    public final void showErrorDialog(int resId) {
        // 一つ前のモーダルダイアログを非表示
        if (messageDialog != null && messageDialog.getShowsDialog()) {
            messageDialog.dismiss();
        }

        // モーダルダイアログ表示
        String msg = context.getString(resId);
        messageDialog = new AlertDialogFragment(
                null,
                null,
                msg,
                null,
                false,
                true,
                null,
                null,
                null,
                new androidx.appcompat.app.c_2(this, 23),
                true);
        // The fields are set again after construction; the message matches msg and the other
        // content fields are cleared.
        messageDialog.customView = null;
        messageDialog.entryLayoutId = null;
        messageDialog.entryClickListener = null;
        // Not cancelable, so back presses and outside taps do not close it.
        messageDialog.setCancelable(false);
        messageDialog.title = null;
        messageDialog.message = msg;
        messageDialog.detail = null;
        // モーダルダイアログ表示
        messageDialog.show(getChildFragmentManager(), "");
    }

    /**
     * 指定位置へページを切り替え、表示データを更新
     */
    public static void selectPage(StatisticsFragment fragment, int position, ArrowState direction) {
        // Stores position as the selected index of the current period, then refreshes the arrows
        // and the term label before the pages. Any direction other than LEFT or RIGHT, null
        // included, rebuilds all pages through updatePages. An arrow direction only refills the
        // neighbouring pages from the list.
        StatisticsPagerAdapter adapter = fragment.pagerAdapter;
        // Only the index of the active period changes; the other two keep their positions.
        switch (fragment.periodType) {
            case YEAR:
                adapter.yearPosition = position;
                break;
            case MONTH:
                adapter.monthPosition = position;
                break;
            case WEEK:
                adapter.weekPosition = position;
                break;
            default:
                break;
        }
        LogInstrumentation.d(fragment.tag, "periodType: " + fragment.periodType + ", listPosition: " + position);
        fragment.updateArrowButtons();
        fragment.updateTermLabel();

        PeriodType periodType = fragment.periodType;
        PageLoadCallback loadCallback = null;
        // Only a YEAR switch with no direction gets a PageLoadCallback; every other case passes
        // null to updatePages or setData.
        if (periodType == PeriodType.YEAR && direction == null) {
            loadCallback = new PageLoadCallback(fragment);
        }

        // 矢印以外による切り替えはページ全体を更新
        if (direction != ArrowState.RIGHT && direction != ArrowState.LEFT) {
            fragment.pagerAdapter.updatePages(periodType, position, loadCallback);
            return;
        }

        List<StatisticsData> list = adapter.getList(periodType);
        // With an empty list or a negative index there is nothing to place, but the index is still
        // stored and the arrows and label are already updated.
        if (list.isEmpty() || position < 0) {
            return;
        }
        StatisticsData previousItem;
        // The neighbours clamp at the ends. With 3 items, position 0 gives previous item 0 and
        // next item 1, and position 2 gives previous item 1 and next item 2. A one-item list makes
        // both equal to item 0.
        if (position != 0) {
            previousItem = list.get(position - 1);
        } else {
            previousItem = list.get(position);
        }
        StatisticsData nextItem;
        if (position != list.size() - 1) {
            nextItem = list.get(position + 1);
        } else {
            nextItem = list.get(position);
        }

        // 表示中のページに応じて前後のページへデータを設定
        switch (adapter.currentPage) {
            case 1:
                adapter.firstPage.clearData();
                adapter.firstPageCopy.clearData();
                if (direction == ArrowState.LEFT) {
                    adapter.thirdPage.setData(nextItem, loadCallback);
                    adapter.thirdPageCopy.setData(nextItem, loadCallback);
                    adapter.secondPage.clearData();
                } else if (direction == ArrowState.RIGHT) {
                    adapter.secondPage.setData(previousItem, loadCallback);
                    adapter.thirdPage.clearData();
                    adapter.thirdPageCopy.clearData();
                }
                break;
            case 2:
                adapter.secondPage.clearData();
                if (direction == ArrowState.LEFT) {
                    adapter.firstPage.setData(nextItem, loadCallback);
                    adapter.firstPageCopy.setData(nextItem, loadCallback);
                    adapter.thirdPage.clearData();
                    adapter.thirdPageCopy.clearData();
                } else if (direction == ArrowState.RIGHT) {
                    adapter.thirdPage.setData(previousItem, loadCallback);
                    adapter.thirdPageCopy.setData(previousItem, loadCallback);
                    adapter.firstPage.clearData();
                    adapter.firstPageCopy.clearData();
                }
                break;
            case 3:
                adapter.thirdPage.clearData();
                adapter.thirdPageCopy.clearData();
                if (direction == ArrowState.LEFT) {
                    adapter.secondPage.setData(nextItem, loadCallback);
                    adapter.firstPage.clearData();
                    adapter.firstPageCopy.clearData();
                } else if (direction == ArrowState.RIGHT) {
                    adapter.firstPage.setData(previousItem, loadCallback);
                    adapter.firstPageCopy.setData(previousItem, loadCallback);
                    adapter.secondPage.clearData();
                }
                break;
            // Any other currentPage value leaves the pages untouched.
            default:
                break;
        }
    }

    /**
     * アロー表示更新
     */
    public final void updateArrowButtons() {
        // Dims (alpha 0.2) and disables the right arrow at index 0 and the left arrow at the last
        // index. It sets arrowState to LEFT when only the left arrow is usable, RIGHT when only
        // the right one is, and ALL when both are. Traced with 3 items: index 0 gives LEFT, index
        // 1 gives ALL and index 2 gives RIGHT. With a single item both arrows are disabled and the
        // state ends as RIGHT, because the second check runs last.
        ImageView rightArrow = rootView.findViewById(R.id.statistics_right_arrow);
        int position = pagerAdapter.getPosition(periodType);
        if (position == 0) {
            // 一番左の位置にいる場合、右ボタンを無効化
            rightArrow.setAlpha(0.2f);
            rightArrow.setEnabled(false);
            arrowState = ArrowState.LEFT;
        } else {
            rightArrow.setAlpha(1.0f);
            rightArrow.setEnabled(true);
            if (arrowState == ArrowState.ALL || arrowState == ArrowState.LEFT) {
                arrowState = ArrowState.ALL;
            } else {
                arrowState = ArrowState.RIGHT;
            }
        }

        // 左ボタンの状態を更新
        ImageView leftArrow = rootView.findViewById(R.id.statistics_left_arrow);
        if ((pagerAdapter.getList(periodType).size() - 1) == pagerAdapter.getPosition(periodType)) {
            // 一番右の位置にいる場合、左ボタンを無効化
            leftArrow.setAlpha(0.2f);
            leftArrow.setEnabled(false);
            arrowState = ArrowState.RIGHT;
        } else {
            leftArrow.setAlpha(1.0f);
            leftArrow.setEnabled(true);
            if (arrowState == ArrowState.ALL || arrowState == ArrowState.RIGHT) {
                arrowState = ArrowState.ALL;
            } else {
                arrowState = ArrowState.LEFT;
            }
        }
    }

    // タイトル更新
    public final void updateTermLabel() {
        // Nothing is written when the current item has no period; the label keeps its previous
        // text.
        if (getCurrentItem().period == null) {
            return;
        }

        TextView txt = rootView.findViewById(R.id.statistics_term);
        String monthStr = "";
        switch (periodType) {
            case YEAR:
                // YEAR shows the period text unchanged.
                monthStr = getCurrentItem().period;
                break;
            case MONTH:
                DateTimeFormatter formatterMonth = createFormatter("yyyy/MM");
                // A month period in yyyy-MM form gets day 01 appended so that the ISO
                // LocalDate.parse accepts it; only the year and month are shown, as yyyy/MM.
                LocalDate localDate = LocalDate.parse(getCurrentItem().period + "-01");
                monthStr = localDate.format(formatterMonth);
                break;
            case WEEK:
                DateTimeFormatter formatterDay = createFormatter("yyyy/MM/dd");
                // For WEEK the period is the last day of the range. The label runs from six days
                // earlier to that day, seven days inclusive, as yyyy/MM/dd~yyyy/MM/dd.
                localDate = LocalDate.parse(getCurrentItem().period);
                String sunday = localDate.format(formatterDay);
                String saturday = localDate.minusDays(6).format(formatterDay);
                monthStr = saturday + "~" + sunday;
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        txt.setText(monthStr);
    }

    /**
     * 現在表示中のリストおよびインデックスに基づき、対応する StatisticsData を取得
     *
     * @return 現在のアイテムがあればそのデータ、なければ空のオブジェクト
     */
    public final StatisticsData getCurrentItem() {
        // 現在のリストとインデックスを取得
        List<StatisticsData> currentList = pagerAdapter.getList(periodType);
        // Reads the active period's list and stored index from the adapter. An empty list or a
        // negative index yields a new StatisticsData instead of null, so callers can read its
        // fields without a null check.
        int currentIndex = pagerAdapter.getPosition(periodType);

        // リストが空でない、かつインデックスが0以上なら取得
        if (!currentList.isEmpty() && currentIndex >= 0) {
            return currentList.get(currentIndex);
        } else {
            // リストが空またはインデックスが無効な場合は、新しい空のオブジェクトを返す
            return new StatisticsData();
        }
    }

    /**
     * The locale affects localized text; the zone is needed because formatting an Instant with
     * year or date fields fails without one.
     */
    public static DateTimeFormatter createFormatter(String pattern) {
        return DateTimeFormatter.ofPattern(pattern)
                .withLocale(Locale.getDefault())
                .withZone(ZoneId.systemDefault());
    }

    /**
     * Turns periodPoint into the start of the period it closes and reports whether that start is
     * on or after a fixed launch date. YEAR expects yyyy, MONTH yyyy-MM and WEEK yyyy-MM-dd; a
     * string in any other form makes LocalDate.parse throw.
     */
    public static boolean isAfterLaunchDate(PeriodType periodType, String periodPoint) {
        LocalDate launchDate = LocalDate.parse("2021-10-04"); // 固定の開始日

        LocalDate targetStartDate;
        switch (periodType) {
            case YEAR:
                // YEAR and MONTH append the launch date's own month-day or day and then step back
                // one year or month. YEAR is therefore true only when the year before periodPoint
                // is the launch year or later, and MONTH only when the month before is the launch
                // month or later.
                targetStartDate = LocalDate.parse(periodPoint + "-10-04").minusYears(1); // 1年前の10/4
                break;
            case MONTH:
                targetStartDate = LocalDate.parse(periodPoint + "-04").minusMonths(1); // 1ヶ月前の04日
                break;
            case WEEK:
                // WEEK treats periodPoint as the last day and checks the day six days earlier,
                // matching the range that updateTermLabel shows.
                targetStartDate = LocalDate.parse(periodPoint).minusDays(6); // 6日前
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        // Equality counts as after: a start exactly on the launch date returns true.
        return !targetStartDate.isBefore(launchDate); // 開始日より前ならfalse
    }

}
