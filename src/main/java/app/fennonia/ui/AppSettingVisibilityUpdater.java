/*
 * Shows or hides the sync and rider rows of the app settings screen from two flags on the
 * application object. Each invoke reads isSyncing and isRiderSelected afresh, so calling it again
 * after either flag changes brings the screen up to date; it returns null as its Function0 result.
 */
package app.fennonia.ui;

import android.view.View;
import android.widget.LinearLayout;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaAppSettingFragment;

import kotlin.jvm.functions.Function0;

public final class AppSettingVisibilityUpdater implements Function0 {

    public final FennoNiaAppSettingFragment fragment;
    public final MyApplication application;
    public final LinearLayout ifSelectedZeroOrLessLayout;
    public final LinearLayout ifSelectedZeroLayout;

    public AppSettingVisibilityUpdater(FennoNiaAppSettingFragment fennoNiaAppSettingFragment, MyApplication application, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.fragment = fennoNiaAppSettingFragment;
        this.application = application;
        this.ifSelectedZeroOrLessLayout = linearLayout;
        this.ifSelectedZeroLayout = linearLayout2;
    }

    @Override
    public final Object invoke() {
        MyApplication application = this.application;
        // isSyncing alone drives the first layout and both sync rows. Visibility and clickability
        // change together so that a hidden row never takes taps.
        if (application.isSyncing) {
            this.ifSelectedZeroOrLessLayout.setVisibility(View.VISIBLE);
            this.fragment.syncItemView.setVisibility(View.VISIBLE);
            this.fragment.syncSubItemView.setVisibility(View.VISIBLE);
            this.fragment.syncItemView.setClickable(true);
            this.fragment.syncSubItemView.setClickable(true);
        } else {
            this.ifSelectedZeroOrLessLayout.setVisibility(View.GONE);
            this.fragment.syncItemView.setVisibility(View.GONE);
            this.fragment.syncSubItemView.setVisibility(View.GONE);
            this.fragment.syncItemView.setClickable(false);
            this.fragment.syncSubItemView.setClickable(false);
        }
        // isRiderSelected is checked apart from isSyncing, so any of the four combinations can
        // occur, for example sync rows hidden while the rider row shows.
        if (application.isRiderSelected) {
            this.ifSelectedZeroLayout.setVisibility(View.VISIBLE);
            this.fragment.riderItemView.setVisibility(View.VISIBLE);
            this.fragment.riderItemView.setClickable(true);
        } else {
            this.ifSelectedZeroLayout.setVisibility(View.GONE);
            this.fragment.riderItemView.setVisibility(View.GONE);
            this.fragment.riderItemView.setClickable(false);
        }
        return null;
    }
}
