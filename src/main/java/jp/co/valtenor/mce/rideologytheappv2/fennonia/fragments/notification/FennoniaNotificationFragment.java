/*
 * Builds the two-tab notification screen and asks for notification permissions when any are
 * missing. onCreateView sets the shared toolbar title, hides the shared footer, fills a horizontal
 * ViewPager2 from NotificationPagerAdapter and ties it to the TabLayout through TabLayoutMediator.
 * It then selects the tab index stored on the application object, if there is one. onStart runs on
 * every start, so the confirmation dialog appears again each time the screen starts while
 * permissions are still missing.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import dialog.AlertDialogFragment;

import app.bridge.PermissionRequests;

import callbacks.TabTitleStrategy;

import app.security.ssl.PermissionRequester;

import app.notification.detail.NotificationPagerAdapter;

import app.notification.detail.ConsumeLongClickListener;
import app.notification.detail.NavigationClickListener;

public class FennoniaNotificationFragment extends Fragment {
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Set in onCreate and passed to the permission checks in onStart.
     */
    public Context context;
    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getContext is non-null here and onStart
        // can rely on this field.
        context = getContext();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_fennonia_notification, container, false);

        FragmentActivity activity = getActivity();
        // The toolbar is updated only when an activity is attached and a toolbar fragment is
        // found.
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
            if (fennoniaToolbarFragment != null) {
                fennoniaToolbarFragment.setTitle(R.string.toolbar_title_notice);
                fennoniaToolbarFragment.animateIcons(false);
            }
        }

        FragmentManager fragmentManager2 = getActivity().getSupportFragmentManager();
        FennoniaFooterFragment fennoniaFooterFragment = (FennoniaFooterFragment) fragmentManager2.findFragmentById(R.id.ev_hev_footer_fragment);
        if (fennoniaFooterFragment != null) {
            // The footer is hidden while this screen is shown.
            fennoniaFooterFragment.setFooterVisible(false);
        }

        // ViewPagerとTabLayoutの連携
        TabLayout tabLayout = rootView.findViewById(R.id.fennonia_notification_tab_layout);
        ViewPager2 viewPager = rootView.findViewById(R.id.fennonia_notification_view_pager);

        // FragmentManagerおよびLifeCycleを引数にアダプター設定
        viewPager.setAdapter(new NotificationPagerAdapter(getChildFragmentManager(), getLifecycle()));
        // Pages swipe sideways, and the mediator below maps each page position to a tab.
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        //            子供のFragmentManager横方向
        // タブ選択時インジケータの無効化
        tabLayout.setSelectedTabIndicator(null);

        // Array order sets the label order: tab 0 gets title A and tab 1 gets title B.
        final int[] TAB_TITLES = new int[]{
                R.string.tabber_title_notice_A,
                R.string.tabber_title_notice_B
        };

        // TabLayoutとViewPager2の連携用オブジェクトを生成し、ラベル名を設定
        TabLayoutMediator tabLayoutMediator =
                new TabLayoutMediator(tabLayout, viewPager,
                        new TabTitleStrategy(24, TAB_TITLES));
        // The adapter must already be set on viewPager, as done above; attach throws otherwise.
        tabLayoutMediator.attach();
        // Reflect the current page in the tab layout
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true, true);

        // 長押しでツールチップが出ないようにする
        LinearLayout tabLayoutLinearLayout = (LinearLayout) tabLayout.getChildAt(0);
        // The tab views are created by attach, so this loop must run after the mediator is
        // attached or it would find no children.
        for (int i = 0; i < tabLayoutLinearLayout.getChildCount(); i++) {
            tabLayoutLinearLayout.getChildAt(i).setOnLongClickListener(new ConsumeLongClickListener(0));
        }

//        選択タブインデックスが設定されている場合、タブを押下する
        String selectedTabIndexStr = MyApplication.instance.notificationTabIndex;
        // A null value leaves the pager on its current item.
        if (null != selectedTabIndexStr) {
            // A value that is not a number makes parseInt throw NumberFormatException, which is
            // not caught here.
            int selectedTabIndex = Integer.parseInt(selectedTabIndexStr);
            // Only indexes 0 and 1 are accepted, matching the two titles; performClick selects the
            // tab as a tap would, and the mediator then moves the pager.
            if (selectedTabIndex == 0 || selectedTabIndex == 1) {
                tabLayoutLinearLayout.getChildAt(selectedTabIndex).performClick();
            }
        }

        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // 権限がない場合は確認ダイアログを表示する
        if (!PermissionRequester.hasAllPermissions(context,
                PermissionRequests.notificationRequests(context))) {
            // The dialog has no title and shows only this message plus two buttons.
            String msg = getString(R.string.auth_notification_dialog_detail);
            Integer positiveBtnStrId = R.string.common_dialog_positive_button;
            // Both buttons use the same listener type with this fragment, told apart by 1 for
            // positive and 0 for negative.
            NavigationClickListener positiveBtnClickListener = new NavigationClickListener(this, 1);
            Integer negativeBtnStrId = R.string.common_dialog_negative_button;
            NavigationClickListener negativeBtnClickListener = new NavigationClickListener(this, 0);
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(
                    null,
                    null,
                    msg,
                    null,
                    true,
                    true,
                    positiveBtnStrId,
                    negativeBtnStrId,
                    positiveBtnClickListener,
                    negativeBtnClickListener,
                    true
            );
            alertDialogFragment.customView = null;
            alertDialogFragment.entryLayoutId = null;
            alertDialogFragment.entryClickListener = null;

            // With cancel turned off, back or an outside touch cannot dismiss the dialog, so the
            // user must press one of the buttons.
            alertDialogFragment.setCancelable(false);

            FragmentManager manager = getChildFragmentManager();
            // Showing the dialog on the child manager ties it to this fragment's lifecycle; the
            // tag is empty.
            alertDialogFragment.show(manager, "");
        }
    }
}
