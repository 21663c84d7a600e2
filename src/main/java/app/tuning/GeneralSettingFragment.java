/*
 * Shows the general tuning settings: a shift-lamp value and call and mail notification switches
 * whose state comes from the "notifyMC_settings" preferences. onCreateView wires the listeners and
 * calls updateViews, which sets what is visible and checked from the view model, the connected
 * engine type and the stored "toggle" value. onResume forces both switches off when a call or mail
 * preference is on but the notification listener is disabled. It then posts a refresh task to a
 * main-looper handler, and onPause removes that task again. handler and refreshTask therefore
 * exist only between onResume and onPause.
 */
package app.tuning;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.splash.SplashStateManager;

import app.fennonia.handlers.TuningClickListener;
import app.clicks.ClickDispatcher;
import app.ui2.CheckedChangeListener;
import app.listeners.DispatchRunnable;
import app.vehicle.data.WarningFlags;
import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.GeneralSettingViewModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.GeneralSettingViewModelFactory;

public class GeneralSettingFragment extends ResumeTrackingFragment {
    public Context context;
    public FragmentActivity activity;
    public View rootView;
    public Handler handler;
    /**
     * Created in onResume if absent, and cleared in onPause once its pending posts are removed.
     */
    public DispatchRunnable refreshTask;
    public MyApplication app;
    public WarningFlags settingsTracker;
    public GeneralSettingViewModel viewModel;
    /**
     * Copy of app.stateIconVisible taken at each onResume.
     */
    public boolean wasConnected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // app, settingsTracker and viewModel are set before updateViews runs at the end of this
        // method, because updateViews reads viewModel and app.
        this.rootView = inflater.inflate(R.layout.fragment_tuning_general, container, false);
        app = MyApplication.instance;
        settingsTracker = new WarningFlags();
        viewModel = GeneralSettingViewModelFactory.getGeneralSettingViewModel(this.context);
        View shiftLampGroup = this.rootView.findViewById(R.id.shift_lamp_group);
        CompoundButton callSwitch = (CompoundButton) this.rootView.findViewById(R.id.on_off_switch_call);
        CompoundButton mailSwitch = (CompoundButton) this.rootView.findViewById(R.id.on_off_switch_mail);
        TextView unitSettingButton = (TextView) this.rootView.findViewById(R.id.unit_setting_button);
        // The shift-lamp group, both switches and the unit button each get their own listener. The
        // switch listeners carry the view id so one class can tell the switches apart.
        shiftLampGroup.setOnClickListener(new ClickDispatcher(this));
        callSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, R.id.on_off_switch_call));
        mailSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, R.id.on_off_switch_mail));
        unitSettingButton.setOnClickListener(new TuningClickListener(4));
        updateViews();
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Handler handler = this.handler;
        if (handler != null) {
            DispatchRunnable dispatchRunnable = this.refreshTask;
            if (dispatchRunnable != null) {
                // Removes any queued run of the refresh task, so nothing runs against this
                // fragment after it pauses. The task is nulled so the next onResume builds a new
                // one.
                handler.removeCallbacks(dispatchRunnable);
                this.refreshTask = null;
            }
            this.handler = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checking this.app here assumes onCreateView has already run, since that is where app is
        // set.
        this.wasConnected = this.app.stateIconVisible;
        boolean callOn = isCallNotifyOn();
        SharedPreferences uiPrefs = MyApplication.instance.getSharedPreferences("notifyMC_settings", 0);
        boolean mailOn = uiPrefs.getBoolean("booleanMail", false);
        boolean listenerEnabled = SplashStateManager.isNotificationListenerEnabled(this.context);
        CompoundButton callSwitch = (CompoundButton) this.rootView.findViewById(R.id.on_off_switch_call);
        CompoundButton mailSwitch = (CompoundButton) this.rootView.findViewById(R.id.on_off_switch_mail);
        // Both switches are forced off whenever the listener is disabled and either the call or
        // the mail preference is on. For example, with callOn=false, mailOn=true and the listener
        // disabled, the outer test passes on !callOn and the inner test unchecks both. When the
        // listener is enabled, nothing is changed here.
        if (!callOn || listenerEnabled) {
            if (mailOn && !listenerEnabled) {
                callSwitch.setChecked(false);
                mailSwitch.setChecked(false);
            }
        } else {
            callSwitch.setChecked(false);
            mailSwitch.setChecked(false);
        }
        // The task and handler are reused if they are still present, and created otherwise. The
        // task is posted once, right away, on the main thread.
        if (this.refreshTask == null) {
            this.refreshTask = new DispatchRunnable(this, 7);
        }
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.post(this.refreshTask);
    }

    /**
     * Reads "booleanCall" from the same private preferences file that onResume reads "booleanMail"
     * from, and returns false if the key is missing.
     */
    public static boolean isCallNotifyOn() {
        SharedPreferences callPrefs = MyApplication.instance.getSharedPreferences("notifyMC_settings", 0);
        return callPrefs.getBoolean("booleanCall", false);
    }

    public final void updateViews() {
        // With no data, the screen shows the not-available text, hides the blindfold text and
        // shows "---" as the shift-lamp value. It returns before the switch groups or the
        // shift-lamp rows are touched.
        if (!this.viewModel.isExistData()) {
            TextView tvExist = (TextView) this.rootView.findViewById(R.id.general_not_available);
            TextView tvNotExist = (TextView) this.rootView.findViewById(R.id.shift_lamp_blindfoled);
            tvExist.setVisibility(View.VISIBLE);
            tvNotExist.setVisibility(View.GONE);
            ((TextView) this.rootView.findViewById(R.id.general_shift_lamp_value)).setText("---");
            return;
        }
        TextView tvNotAvailable = (TextView) this.rootView.findViewById(R.id.general_not_available);
        MyApplication myApplication = this.app;
        // On a BLE5 engine whose VIN does not support notify settings, both switch groups are
        // hidden. The separator is made INVISIBLE rather than GONE, so it still keeps its space.
        if (myApplication.isEngineBle5() && !VehicleModel.isNotifySetting(myApplication.ble5ValueHolder.vin)) {
            this.rootView.findViewById(R.id.notify_switch_call_group).setVisibility(View.GONE);
            this.rootView.findViewById(R.id.notify_switch_mail_group).setVisibility(View.GONE);
            this.rootView.findViewById(R.id.general_setting_separator_2).setVisibility(View.INVISIBLE);
        } else {
            this.rootView.findViewById(R.id.notify_switch_call_group).setVisibility(View.VISIBLE);
            this.rootView.findViewById(R.id.notify_switch_mail_group).setVisibility(View.VISIBLE);
            this.rootView.findViewById(R.id.general_setting_separator_2).setVisibility(View.VISIBLE);
            CompoundButton callSwitch = (CompoundButton) this.rootView.findViewById(R.id.on_off_switch_call);
            CompoundButton mailSwitch = (CompoundButton) this.rootView.findViewById(R.id.on_off_switch_mail);
            SharedPreferences notifyPrefs = this.activity.getSharedPreferences("notifyMC_settings", 0);
            // "toggle" acts as two bits: bit 0 is call and bit 1 is mail. So 3 turns both switches
            // on. A value outside 0–3 leaves the switches as they are. setChecked fires the
            // listeners set in onCreateView when the state changes.
            int toggle = notifyPrefs.getInt("toggle", 0);
            switch (toggle) {
                case 0:
                    callSwitch.setChecked(false);
                    mailSwitch.setChecked(false);
                    break;
                case 1:
                    callSwitch.setChecked(true);
                    mailSwitch.setChecked(false);
                    break;
                case 2:
                    callSwitch.setChecked(false);
                    mailSwitch.setChecked(true);
                    break;
                case 3:
                    callSwitch.setChecked(true);
                    mailSwitch.setChecked(true);
                    break;
            }
        }
        // Hidden on every path where data exists.
        tvNotAvailable.setVisibility(View.GONE);
        TextView shiftLampValue = (TextView) this.rootView.findViewById(R.id.general_shift_lamp_value);
        TextView shiftLampBlindfold = (TextView) this.rootView.findViewById(R.id.shift_lamp_blindfoled);
        // When a shift lamp exists, its display value is shown and its rows are made visible.
        // Otherwise the group, its label and the first separator are all removed from the layout.
        if (this.viewModel.isShiftLamp()) {
            shiftLampValue.setText(this.viewModel.getShiftLampDisplayValue());
            shiftLampBlindfold.setVisibility(View.GONE);
            this.rootView.findViewById(R.id.shift_lamp_group).setVisibility(View.VISIBLE);
            this.rootView.findViewById(R.id.shift_lamp_textView).setVisibility(View.VISIBLE);
            this.rootView.findViewById(R.id.general_setting_separator_1).setVisibility(View.VISIBLE);
            return;
        }
        this.rootView.findViewById(R.id.shift_lamp_group).setVisibility(View.GONE);
        this.rootView.findViewById(R.id.shift_lamp_textView).setVisibility(View.GONE);
        this.rootView.findViewById(R.id.general_setting_separator_1).setVisibility(View.GONE);
    }
}
