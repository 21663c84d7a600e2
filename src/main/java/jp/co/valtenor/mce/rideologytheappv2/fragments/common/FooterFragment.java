/*
 * Shows the bottom tab bar and switches between its tabs. onAttach stores the context that
 * onCreateView, updateTabIcons and the navigateTo error toast read. onCreateView inflates the
 * footer, binds each of five buttons to a FooterNavClickListener with indexes 0 to 4, highlights
 * the default tab and attaches a FragmentLayoutListener to the footer layout. updateTabIcons turns
 * the previous tab's icon off and the new one's on, keeping selectedTab in step, while the static
 * helpers drive the NavController on the activity's renbeRiaListFragment view. animateFooter
 * slides the whole footer view down or up and records the result in isHidden.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.FragmentLayoutListener;

import app.ui.listeners.FooterNavClickListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import app.web.ResumeTrackingFragment;



/**
 * フッターに関するFragmentクラス。<br>
 * 当クラスではフッターのタブの切り替えを管理する。<br>
 */
public class FooterFragment extends ResumeTrackingFragment {
    /**
     * フッターの高さ
     */
    public float footerHeight;
    /**
     * 現在選択しているフッタータブのインデックス
     */
    public int selectedTab = 1;
    /**
     * フッターの表示状態
     */
    public Boolean isHidden;

    /**
     * 現在開いているロギングデータのタイトル
     */
    public CharSequence logTitle;
    /**
     * Set in onCreateView; updateTabIcons looks up every icon under it, so it must not run before
     * the view exists.
     */
    public View rootView;
    /**
     * Set in onAttach and read for resources, the application object and toasts.
     */
    public Context context;

    /**
     * A null controller state or label gives an empty title rather than keeping the previous one.
     */
    public static void loadRenbeRiaTitle(FooterFragment fragment) {
        // 取得した状態のタイトルを保持する
        NavDestination state = Navigation.findNavController(fragment.getActivity(), R.id.renbeRiaListFragment)
                .getCurrentDestination();

        // An exception from findNavController, such as the IllegalStateException for a view with
        // no NavController, is not caught in this method, unlike in navigateTo.
        if (state != null && state.getLabel() != null) {
            fragment.logTitle = state.getLabel();
        } else {
            fragment.logTitle = "";
        }
    }

    /**
     * Navigates to destinationId with no arguments, options or extras. Any exception, such as an
     * unknown destination id or a missing NavController, is caught: a short error toast is shown,
     * the stack trace is printed, and the current screen stays.
     */
    public static void navigateTo(FooterFragment fragment, int destinationId) {
        try {
            // 引数として渡されたdestinationIdに遷移する
            Navigation.findNavController(fragment.getActivity(), R.id.renbeRiaListFragment)
                    .navigate(destinationId, null, null, null);

        } catch (Exception e) {
            Toast.makeText(fragment.context, R.string.settings_msg_move_error,
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * フッターのViewを生成し、各タブのクリックリスナーを設定するメソッド
     *
     * @param layoutInflater コンテナビューのレイアウトを行うためのインフレーター
     * @param viewGroup      コンテナビュー
     * @param bundle         以前の状態に戻るためのバンドル
     * @return フッターのView
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        rootView = layoutInflater.inflate(R.layout.fragment_common_footer, viewGroup, false);

        // 各タブのボタン
        TextView btn_vinfo = rootView.findViewById(R.id.vinfo_btn);
        TextView btn_renbeRia = rootView.findViewById(R.id.trip_log_btn);
        TextView btn_logRecord = rootView.findViewById(R.id.log_record_btn);
        TextView btn_tuning = rootView.findViewById(R.id.tuning_btn);
        TextView btn_profile = rootView.findViewById(R.id.profile_btn);

        MyApplication app = (MyApplication) context.getApplicationContext();

        // Each button gets its own listener index, 0 to 4, in the order of the five buttons above.
        btn_vinfo.setOnClickListener(new FooterNavClickListener(this, 0));
        btn_renbeRia.setOnClickListener(new FooterNavClickListener(this, 1));
        btn_logRecord.setOnClickListener(new FooterNavClickListener(this, 2));
        btn_tuning.setOnClickListener(new FooterNavClickListener(this, 3));
        btn_profile.setOnClickListener(new FooterNavClickListener(this, 4));

        // selectedTab starts at 1, so this call first sets the log icon to off and then back to
        // on, leaving it on.
        updateTabIcons(1); // ログがデフォルトのタブのため、ログアイコンの画像を"on"の形に更新する

        ConstraintLayout footerView = rootView.findViewById(R.id.footer_layout);
        ViewTreeObserver observer = footerView.getViewTreeObserver();
        // The listener receives this fragment and the footer layout and is called on each global
        // layout pass of the footer's view tree.
        FragmentLayoutListener listener = new FragmentLayoutListener(this, footerView, 1);
        observer.addOnGlobalLayoutListener(listener);

        return rootView;
    }

    /**
     * フッタータブの表示更新を行うメソッド
     *
     * @param newTabIndex 選択されたタブのインデックス
     */
    public final void updateTabIcons(int newTabIndex) {
        // The first switch turns the current tab's icon off and the second turns the new tab's
        // icon on; only then is selectedTab updated. Example: going from 2 to 0 gives the log
        // record icon ic_loggingoff, the vehicle info icon ic_vehicle_info_on, and sets
        // selectedTab to 0. Only indexes 0, 1, 2, 3 and 5 change an icon; any other index changes
        // none but is still stored.
        switch (selectedTab) {
            case 0:
                // 車両情報アイコンの"off"の画像
                ImageView vinfoIconImageView_off = (ImageButton) rootView.findViewById(R.id.vehicleInfo_icon);
                vinfoIconImageView_off.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_vehicle_info, null));
                break;
            case 1:
                // ログアイコンの"off"の画像
                ImageView logIconImageView_off = (ImageButton) rootView.findViewById(R.id.renbeRia_icon);
                logIconImageView_off.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_renberia, null));
                break;
            case 2:
                // 詳細解析アイコンの"off"の画像
                ImageView logRecordIconImageView_off = (ImageButton) rootView.findViewById(R.id.logRecord_icon);
                logRecordIconImageView_off.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_loggingoff, null));
                break;
            case 3:
                // チューニングアイコンの"off"の画像
                ImageView tuningIconImageView_off = (ImageButton) rootView.findViewById(R.id.tuning_icon);
                tuningIconImageView_off.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_tuning, null));
                break;
            case 5:
                // プロフィールアイコンの"off"の画像
                ImageView profileIconImageView_off = rootView.findViewById(R.id.profile_icon);
                profileIconImageView_off.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_rider, null));
                break;
        }
        switch (newTabIndex) {
            case 0:
                ImageView vinfoIconImageView_on = (ImageButton) rootView.findViewById(R.id.vehicleInfo_icon);
                vinfoIconImageView_on.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_vehicle_info_on, null));
                break;
            case 1:
                // ログアイコンの"on"の画像
                ImageView logIconImageView_on = (ImageButton) rootView.findViewById(R.id.renbeRia_icon);
                logIconImageView_on.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_renberia_on, null));
                break;
            case 2:
                // 詳細解析アイコンの"on"の画像
                ImageView logRecordIconImageView_on = (ImageButton) rootView.findViewById(R.id.logRecord_icon);
                logRecordIconImageView_on.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_loggingon, null));
                break;
            case 3:
                // チューニングアイコンの"on"の画像
                ImageView tuningIconImageView_on = (ImageButton) rootView.findViewById(R.id.tuning_icon);
                tuningIconImageView_on.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_tuning_on, null));
                break;
            case 5:
                // プロフィールアイコンの"on"の画像
                ImageView profileIconImageView_on = rootView.findViewById(R.id.profile_icon);
                profileIconImageView_on.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_profile_on, null));
                break;
        }
        selectedTab = newTabIndex;
    }

    /**
     * フッターの表示・非表示をアニメーションで切り替えるメソッド
     *
     * @param hide 非表示にする場合true
     */
    public final void animateFooter(boolean hide) {
        // isHidden is true after a hide (hide true) and false after a show, and a call that matches
        // the current state does nothing. When isHidden is null it is seeded as !hide, so the first
        // call always animates. For a height of 120 px, a hide moves translationY from 0 to 120
        // and a show from 120 to 0, each over 300 ms.
        int height = getView().getHeight();
        if (isHidden == null) {
            isHidden = !hide;
        }
        if (!hide && isHidden) {
            isHidden = false;
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(getView(), View.TRANSLATION_Y, new float[]{(float) height, 0.0f});
            ofFloat.setDuration(300);
            ofFloat.start();
        } else if (hide && !isHidden) {
            isHidden = true;
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(getView(), View.TRANSLATION_Y, new float[]{0.0f, (float) height});
            ofFloat2.setDuration(300);
            ofFloat2.start();
        }
    }



    /** Set while the navigation screen is shown above the footer. */
    public boolean navigationActive;

    /**
     * Only records the flag; nothing in this class changes the footer when it is set.
     */
    public final void setNavigationActive(boolean active) {
        navigationActive = active;
    }
}
