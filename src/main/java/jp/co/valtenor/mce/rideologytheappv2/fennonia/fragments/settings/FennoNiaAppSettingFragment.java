/*
 * Builds the settings menu screen. onAttach stores the context, which both navigateTo and
 * onCreateView read, so it must run first. onCreateView sets the toolbar title, shows the footer,
 * and gives each menu row its own AppSettingClickListener with a distinct number. navigateTo is a
 * static helper that moves to a navigation action and reports any failure with a toast. onResume
 * sets the settings title on a ToolbarFragment, if one sits in the toolbar slot, and shows the
 * footer again.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.fennonia.ui.AppSettingClickListener;

public class FennoNiaAppSettingFragment extends Fragment {

    public View rootView;
    public Context context;
    /**
     * Reused by navigateTo across failures: it is created on the first failure, and after that
     * only its text is set.
     */
    public Toast toast;
    /** The sync and rider rows that AppSettingVisibilityUpdater shows and hides; this screen's layout has none, nothing sets them. */
    public View syncItemView, syncSubItemView, riderItemView;

    /**
     * Navigates from the fragment's root view and catches any exception, such as no NavController
     * being found for the view or an action id the graph does not know. The fragment must be
     * attached and have its view built, so that rootView and context are set.
     */
    public static void navigateTo(FennoNiaAppSettingFragment fragment, int navActionId) {
        try {
            // 画面遷移
            Navigation.findNavController(fragment.rootView).navigate(navActionId, null);
        } catch (Exception e) {
            // トースト表示
            if (((MyApplication) fragment.context.getApplicationContext()).isToastEnabled()) {
                Toast.makeText(fragment.context, R.string.settings_msg_move_error, Toast.LENGTH_SHORT).show();
                if (fragment.toast == null) {
                    fragment.toast = Toast.makeText(fragment.context, R.string.settings_msg_move_error, Toast.LENGTH_SHORT);
                } else {
                    fragment.toast.setText(fragment.getString(R.string.settings_msg_move_error));
                }
                fragment.toast.show();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fennonia_fragment_settings, container, false);

        // ツールバーのタイトルを設定
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (toolbarFragment instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment fennoniaToolbarFragment = (FennoniaToolbarFragment) toolbarFragment;
            fennoniaToolbarFragment.setTitle(R.string.toolbar_title_settings);
            fennoniaToolbarFragment.animateIcons(false);
        }

        MyApplication app = (MyApplication) context.getApplicationContext();

        // フッター
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footerFragment.setFooterVisible(true);

        // メニュー項目
        {
            // Rows differ only in the listener argument. Keep each
            // row paired with its own value, because two rows given the same value get the same
            // listener behaviour.
            LinearLayout linearLayout = rootView.findViewById(R.id.fennonia_mode_change_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 10));
            linearLayout = rootView.findViewById(R.id.fennonia_auth_setting_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 1));
            linearLayout = rootView.findViewById(R.id.fennonia_data_setting_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 3));
            linearLayout = rootView.findViewById(R.id.fennonia_initialization_setting_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 6));
            linearLayout = rootView.findViewById(R.id.fennonia_terms_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 12));
            linearLayout = rootView.findViewById(R.id.fennonia_privacy_policy_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 11));
            linearLayout = rootView.findViewById(R.id.fennonia_licence_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 7));
            linearLayout = rootView.findViewById(R.id.fennonia_faq_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 5));
            linearLayout = rootView.findViewById(R.id.fennonia_contact_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 2));
            linearLayout = rootView.findViewById(R.id.fennonia_logout_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 9));
            linearLayout = rootView.findViewById(R.id.fennonia_deactivation_linear_layout);
            linearLayout.setOnClickListener(new AppSettingClickListener(this, 4));
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks in R.id.toolbar_fragment, a different slot from the one onCreateView uses, and
        // acts only when that slot holds a ToolbarFragment.
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (toolbarFragment instanceof ToolbarFragment) {
            ((ToolbarFragment) toolbarFragment).applyToolbarState(R.string.toolbar_title_settings);
        }

        // フッター
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footerFragment.setFooterVisible(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
