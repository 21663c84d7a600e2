/*
 * Draws a five-button footer and tracks which tab is highlighted. onAttach stores the Context.
 * onCreateView then inflates the layout into rootView, attaches a FooterNavigationListener with
 * index 0 to 4 to each button and lights tab 0. Both must run before updateSelectedTab or
 * setButtonsEnabled, which read those fields. updateSelectedTab turns the previously lit tab off
 * and the new one on, using selectedTab as the shared record of the current tab. setFooterVisible
 * slides the whole view by its height over 300 ms and toggles the buttons, and footerHidden keeps
 * a repeated call from animating twice.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.FragmentLayoutListener;
import app.ui.FooterNavigationListener;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.bridge.NavigationHelper;



import androidx.navigation.NavDestination;

@Instrumented
public class FennoniaFooterFragment extends Fragment implements TraceFieldInterface {

    //Context
    public Context context;

    // getView()でアクセス可
    public View rootView;
    /**
     * Set only by updateTitle, from the label of the current navigation destination.
     */
    public CharSequence title;
    /**
     * Index of the tab drawn as selected; updateSelectedTab reads it to know which tab to reset
     * and then overwrites it. It starts at 0, so the first updateSelectedTab(0) resets home and
     * then lights it again.
     */
    public int selectedTab = 0;

    /**
     * True while the footer is translated by its height with its buttons disabled;
     * setFooterVisible checks it so each change of state animates only once.
     */
    public boolean footerHidden = false;

    public FennoniaFooterFragment() {
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }


    /**
     * タイトルのテキストを更新
     */
    public static void updateTitle(FennoniaFooterFragment fragment) {
        // Finds the controller for the fennoniaHomeFragment container through the hosting
        // activity, so the fragment must be attached when this is called.
        NavDestination destination = NavigationHelper.findController(fragment.getActivity(), R.id.fennoniaHomeFragment).getCurrentDestination();
        // A null destination gives an empty title instead of null.
        fragment.title = ((destination != null) ? destination.getLabel() : "");
    }


    /**
     * 選択されたタブの色を更新
     */
    public final void updateSelectedTab(int currentTab) {

        // Needs context from onAttach and rootView from onCreateView; calling this earlier fails
        // on a null field.
        Resources resources = context.getResources();

        // 前のタブのアイコンと色をリセット
        switch (selectedTab) {
            // This switch undoes the highlight of selectedTab. Index 2 has no case in either
            // switch, so it is never lit or reset: going from 2 to 0 only lights home, and going
            // from 3 to 2 only turns the log tab off.
            case 0: // HomeFragment
                ((ImageButton) rootView.findViewById(R.id.fennonia_home_icon)).setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_icon_home_off3x, null)
                );
                ((TextView) rootView.findViewById(R.id.home_btn_text)).setTextColor(
                        ContextCompat.getColor(context, R.color.fennoniaFooterTxtOff)
                );
                break;
            case 1: // VehicleInfoFragment
                ((ImageButton) rootView.findViewById(R.id.fennonia_vehicleInfo_icon)).setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_icon_vehicleinfo_off3x, null)
                );
                ((TextView) rootView.findViewById(R.id.vinfo_btn_text)).setTextColor(
                        ContextCompat.getColor(context, R.color.fennoniaFooterTxtOff)
                );

                // Tab 1 uses two stacked buttons, so besides swapping the drawable, the plain icon
                // is shown again and the separate _on button hidden, undoing the selection branch.
                ImageButton prev1 = rootView.findViewById(R.id.fennonia_vehicleInfo_icon);
                ImageButton prev1_on = rootView.findViewById(R.id.fennonia_vehicleInfo_icon_on);

                prev1.setVisibility(View.VISIBLE);
                prev1_on.setVisibility(View.GONE);

                break;

            case 3: // 走行ログ一覧Fragment
                ((ImageButton) rootView.findViewById(R.id.fennonia_renbeRia_icon)).setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_icon_log_off3x, null)
                );
                ((TextView) rootView.findViewById(R.id.loglist_btn_text)).setTextColor(
                        ContextCompat.getColor(context, R.color.fennoniaFooterTxtOff)
                );

                ImageButton prev2 = rootView.findViewById(R.id.fennonia_renbeRia_icon);
                ImageButton prev2_on = rootView.findViewById(R.id.fennonia_renbeRia_icon_on);

                prev2.setVisibility(View.VISIBLE);
                prev2_on.setVisibility(View.GONE);

                break;
            // The location icon is enlarged when selected, so its reset must bring the scale back
            // to 1 as well as swap the drawable.
            case 4: // 駐車場案内Fragment
                ((ImageView) rootView.findViewById(R.id.fennonia_location_icon)).setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_icon_location_off3x, null)
                );
                ((ImageView) rootView.findViewById(R.id.fennonia_location_icon)).setScaleX(1);
                ((ImageView) rootView.findViewById(R.id.fennonia_location_icon)).setScaleY(1);

                ((TextView) rootView.findViewById(R.id.location_btn_text)).setTextColor(
                        ContextCompat.getColor(context, R.color.fennoniaFooterTxtOff)
                );

                break;
        }

        // 選択されたタブのアイコンと色を更新
        switch (currentTab) {
            // Lights currentTab with its on drawable and text color; it runs after the reset so
            // that choosing the same tab again, for example 0 to 0, ends lit rather than off.
            case 0: // HomeFragment
                ((ImageButton) rootView.findViewById(R.id.fennonia_home_icon)).setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_icon_home_on3x, null)
                );
                ((TextView) rootView.findViewById(R.id.home_btn_text)).setTextColor(
                        ContextCompat.getColor(context, R.color.fennoniaFooterTxtOn)
                );
                break;
            case 1: // VehicleInfoFragment
                ((ImageButton) rootView.findViewById(R.id.fennonia_vehicleInfo_icon)).setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_icon_vehicleinfo_on3x, null)
                );
                ((TextView) rootView.findViewById(R.id.vinfo_btn_text)).setTextColor(
                        ContextCompat.getColor(context, R.color.fennoniaFooterTxtOn)
                );

                ImageButton vehicle1 = rootView.findViewById(R.id.fennonia_vehicleInfo_icon);
                ImageButton vehicle1_on = rootView.findViewById(R.id.fennonia_vehicleInfo_icon_on);

                vehicle1.setVisibility(View.GONE);
                vehicle1_on.setVisibility(View.VISIBLE);

                break;

            case 3: // 走行ログ一覧Fragment
                ((ImageButton) rootView.findViewById(R.id.fennonia_renbeRia_icon)).setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_icon_log_on3x, null)
                );
                ((TextView) rootView.findViewById(R.id.loglist_btn_text)).setTextColor(
                        ContextCompat.getColor(context, R.color.fennoniaFooterTxtOn)
                );

                // As for tab 1, the plain log icon is hidden and its _on button shown; case 3 of
                // the reset switch reverses this.
                ImageButton renberia_on2 = rootView.findViewById(R.id.fennonia_renbeRia_icon);
                ImageButton renberia_on2_on = rootView.findViewById(R.id.fennonia_renbeRia_icon_on);

                renberia_on2.setVisibility(View.GONE);
                renberia_on2_on.setVisibility(View.VISIBLE);
                break;
            // Scales the location icon by 1.7 on both axes; the reset branch returns it to 1.
            case 4: // 駐車場案内Fragment
                ((ImageView) rootView.findViewById(R.id.fennonia_location_icon)).setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ev_hev_icon_location_on, null)
                );
                ((ImageView) rootView.findViewById(R.id.fennonia_location_icon)).setScaleX(1.7f);
                ((ImageView) rootView.findViewById(R.id.fennonia_location_icon)).setScaleY(1.7f);

                ((TextView) rootView.findViewById(R.id.location_btn_text)).setTextColor(
                        ContextCompat.getColor(context, R.color.fennoniaFooterTxtOn)
                );

                break;
        }

        // Stored last so the next call knows which tab to turn off; an index with no case, such as
        // 2, is stored too.
        selectedTab = currentTab;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // アクティビティが接続される時に Context を保存
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a trace named after the class; exitMethod closes it after super.onCreate.
        TraceMachine.startTracing("FennoniaFooterFragment");
        // A NoSuchFieldError from enterMethod ends the loop without retrying. Any other throwable
        // propagates and skips exitMethod.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FennoniaFooterFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break; // 失敗した場合は計測せずに続行する
            }
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FennoniaFooterFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                break; // 失敗した場合は計測せずに続行する
            }
        }

        // attachToRoot is false because the fragment manager adds the returned view; the result is
        // kept in rootView for later findViewById calls.
        rootView = inflater.inflate(R.layout.ev_hev_fragment_common_footer, container, false);

        // The five buttons are TextViews; the indexes 0, 1, 3 and 4 given to their listeners match
        // the tab numbers that updateSelectedTab draws.
        TextView btnHome = rootView.findViewById(R.id.home_btn);           //ホーム（走行状態/メンテナンス記録一覧）
        TextView btnVehicleInfo = rootView.findViewById(R.id.vehicleInfo_btn);     //車種情報
        TextView btnRecord = rootView.findViewById(R.id.log_record_btn);           //記録
        TextView btnLoglist = rootView.findViewById(R.id.renbeRia_btn);          //走行ログ一覧
        TextView btnLocation = rootView.findViewById(R.id.location_btn);                      //駐車場案内


        MyApplication app = (MyApplication) context.getApplicationContext();

        // フッターのルートビューにレイアウトリスナーを追加
        ConstraintLayout constraintLayout = rootView.findViewById(R.id.fennonia_footer_layout);
        // Added to the view tree observer, so the listener is called on global layout passes of
        // the inflated tree.
        constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(new FragmentLayoutListener(this, constraintLayout, 0));

        // クリックリスナーを追加
        btnHome.setOnClickListener(new FooterNavigationListener(this, 0));
        btnVehicleInfo.setOnClickListener(new FooterNavigationListener(this, 1));
        // The record button gets index 2, which updateSelectedTab never highlights.
        btnRecord.setOnClickListener(new FooterNavigationListener(this, 2));
        btnLoglist.setOnClickListener(new FooterNavigationListener(this, 3));
        btnLocation.setOnClickListener(new FooterNavigationListener(this, 4));

        // 初期状態はホームタブを選択
        updateSelectedTab(0);

        View view = rootView;

        // Closes the trace opened by enterMethod before the view is returned.
        TraceMachine.exitMethod();
        return view;
    }


    /**
     * Enables or disables all five buttons, looking each one up in rootView on every call;
     * setFooterVisible uses it so a moved footer takes no taps.
     */
    public final void setButtonsEnabled(boolean enabled) {
        TextView btnHome = rootView.findViewById(R.id.home_btn);
        TextView btnVehicleInfo = rootView.findViewById(R.id.vehicleInfo_btn);
        TextView btnRecord = rootView.findViewById(R.id.log_record_btn);
        TextView btnRenbeRiaList = rootView.findViewById(R.id.renbeRia_btn);
        TextView btnLocation = rootView.findViewById(R.id.location_btn);

        btnHome.setEnabled(enabled);
        btnVehicleInfo.setEnabled(enabled);
        btnRecord.setEnabled(enabled);
        btnRenbeRiaList.setEnabled(enabled);
        btnLocation.setEnabled(enabled);

    }


    /**
     * true animates translationY from 0 to the footer height and disables the buttons; false
     * animates from the height back to 0 and enables them. Each animation starts from a fixed
     * value, not from the current translation.
     */
    public final void setFooterVisible(boolean isVisible) {
        // Height is 0 before the first layout, so a fallback of MyApplication.windowDensity times 100
        // is used. For example, 1.5 gives 150 px.
        int footerHeight = getView().getHeight();
        if (footerHeight == 0) {
            // 高さが取れない場合の代替値
            footerHeight = (int) (MyApplication.windowDensity * 100);
        }

        // footerHidden makes repeated calls do nothing: with a height of 180 px,
        // setFooterVisible(true) moves the view from 0 to 180 once, and a second true changes
        // nothing until false is passed.
        if (!isVisible && footerHidden) {
            // フッターを表示する
            ObjectAnimator animator = ObjectAnimator.ofFloat(getView(), View.TRANSLATION_Y, footerHeight, 0f);
            animator.setDuration(300); // アニメーション時間を300msに設定
            animator.start();

            // ボタンを有効化
            setButtonsEnabled(true);
            // The flag changes when the animation starts, not when it ends, so a quick opposite
            // call starts its animation from the fixed end value at once.
            footerHidden = false;
        } else if (isVisible && !footerHidden) {
            // フッターを隠す
            ObjectAnimator animator = ObjectAnimator.ofFloat(getView(), View.TRANSLATION_Y, 0f, footerHeight);
            animator.setDuration(300); // アニメーション時間を300msに設定
            animator.start();

            // ボタンを無効化
            setButtonsEnabled(false);
            footerHidden = true;
        }
    }


}
