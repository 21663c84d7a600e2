/*
 * Builds the top notification screen. It sets the toolbar title, hides the back button and calls
 * animateFooter(false) on the footer. It then binds a ViewPager2 to a NotificationPagerAdapter and
 * links it to the TabLayout through TabLayoutMediator with titles A and B. Each tab view gets a
 * ConsumeLongClickListener, and the tab stored in MyApplication.instance.notificationTabIndex is
 * selected.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.notification;

import app.notification.detail.NotificationPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.TabTitleStrategy;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.notification.detail.ConsumeLongClickListener;

/**
 * お知らせ機能のTOP画面
 */
public class NotificationFragment extends BaseFragment {

    public View rootView; // このFragmentの親View

    /**
     * タブとViewPagerの設定
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_fennonia_notification, container, false);

        FragmentActivity activity = getActivity();
        if(null != activity) {
            // ToolbarFragmentを表示する
            ToolbarFragment toolbarFragment = (ToolbarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
            if(null != toolbarFragment) {
                toolbarFragment.applyToolbarState(R.string.toolbar_title_notice);
                toolbarFragment.setBackButtonVisible(false);
            }
        }

        // FooterFragmentのメニュー選択状態を解除する
        FooterFragment footerFragment = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        if( null != footerFragment ) footerFragment.animateFooter(false);

        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.fennonia_notification_tab_layout);
        ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.fennonia_notification_view_pager);

        // タブとViewPagerの同期処理
        NotificationPagerAdapter fragmentAdapter = new NotificationPagerAdapter( getChildFragmentManager(), getLifecycle() );
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL); // スワイプ方向の設定

        // タブのカスタマイズ設定
        tabLayout.setSelectedTabIndicator(null);

        // タブとViewPagerの同期
        int[] tab = new int[]{R.string.tabber_title_notice_A, R.string.tabber_title_notice_B};
        new TabLayoutMediator(tabLayout, viewPager, new TabTitleStrategy(26, tab)).attach();

        // 各タブの長押し動作を設定
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setOnLongClickListener(new ConsumeLongClickListener(2));
        }

        // 指定されたタブを選択する
        String fragmentIdx = MyApplication.instance.notificationTabIndex;
        if (fragmentIdx != null) {
            // The index is stored as a decimal string. Only 0 or 1 selects a tab; any other number
            // leaves the default tab.
            int newIdx = Integer.parseInt(fragmentIdx);
            if(newIdx == 0 || newIdx == 1){
                // performClick selects the tab, and the mediator then moves the pager to the same
                // page.
                linearLayout.getChildAt(newIdx).performClick();
            }
        }

        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getContext();

    }

}
