/*
 * Settings screen for GPS accuracy. onCreateView reads the stored mode from the "gps_accuracy"
 * preferences and highlights the radio button for that mode without animation. Later selections go
 * to ModeRadioListener. onResume starts an AnalyticsLogger built with a MapProjection tied to this
 * fragment and shows the footer. onPause releases that logger. The pause and resume pair keeps at
 * most one logger alive while the screen is in front.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.ModeRadioListener;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import app.renberia.ui2.MapProjection;

import app.web.ResumeTrackingFragment;

import app.analytics.AnalyticsLogger;

public class FennoNiaDataLinkSettingFragment extends ResumeTrackingFragment{
    public Context context;

    public boolean initialized = false;
    public View rootView;
    public AnalyticsLogger accuracyWatcher;
    /**
     * Stored accuracy mode: 0 means high accuracy, 1 means balance, and any other value selects
     * the save-battery button.
     */
    public int accuracyMode;
    public int pendingAccuracy;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fennonia_fragment_data_link, container, false);

        FragmentActivity activity = getActivity();
        Fragment header = activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (header instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) header).setTitle(R.string.toolbar_title_settings_data_link);
        }


        RadioGroup radioGroup = (RadioGroup)rootView.findViewById(R.id.data_link_radio_group);
        RadioButton highRadio = (RadioButton)rootView.findViewById(R.id.fennonia_high_accuracy);
        RadioButton balanceRadio = (RadioButton)rootView.findViewById(R.id.fennonia_balance);
        RadioButton lowRadio = (RadioButton)rootView.findViewById(R.id.fennonia_save_battery);

        // Defaults to 0, so with no stored value the high-accuracy button is highlighted. Example:
        // 1 highlights balance, while 2 or 5 highlight save battery.
        accuracyMode = context.getSharedPreferences("gps_accuracy", 0).getInt("accuracy", 0);

        if(accuracyMode == 0) {
            highRadio.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
            TransitionDrawable drawable = (TransitionDrawable) highRadio.getBackground();
            // A duration of 0 jumps straight to the end state of the transition, so the starting
            // selection shows with no animation, and its text turns black.
            drawable.startTransition(0);
            highRadio.setTextColor(Color.parseColor("#000000"));
        } else if(1 == accuracyMode) {
            balanceRadio.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
            TransitionDrawable drawable = (TransitionDrawable) balanceRadio.getBackground();
            drawable.startTransition(0);
            balanceRadio.setTextColor(Color.parseColor("#000000"));
        } else  {
            lowRadio.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
            TransitionDrawable drawable = (TransitionDrawable) lowRadio.getBackground();
            drawable.startTransition(0);
            lowRadio.setTextColor(Color.parseColor("#000000"));
        }

        // The highlight above only shows the starting selection; later changes to the group are
        // handled by ModeRadioListener.
        radioGroup.setOnCheckedChangeListener(new ModeRadioListener(this, 4));

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only created when no watcher exists yet. onPause stops it and clears the reference.
        if(accuracyWatcher == null) {
            accuracyWatcher = AnalyticsLogger.start(context, new MapProjection(this, 7));
        }
        FragmentActivity activity = getActivity();

        // This cast is unchecked, so the activity must host a FennoniaFooterFragment under this ID
        // or the cast throws.
        Fragment footer = activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        ((FennoniaFooterFragment)footer).setFooterVisible(true);
    }

    @Override
    public final void onPause() {
        super.onPause();

        if(accuracyWatcher != null) {
            accuracyWatcher.release();
            accuracyWatcher = null;
        }
    }
}
