/*
 * Shows two switches that turn call and mail notification forwarding on or off for the vehicle
 * whose ID arrives in the fragment arguments. A switch change first stores the choice in the
 * "notifyMC_settings" preferences, opening the system notification-listener settings if access is
 * missing. applyNotifySetting then updates the vehicle record and the on/off label. For non-target
 * meter models it derives a 0–3 toggle from those preferences and passes the general settings and
 * icon flags to AnalyticsLogger.send. For target models it writes the toggle into the
 * application's shared PackedRecord and sends a copy. onResume registers a refresh receiver and
 * re-applies switch state; onPause unregisters it.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import androidx.core.app.NotificationManagerCompat;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import touch.GrayoutTouchListener;

import common.FragmentTag;

import java.util.ArrayList;

import app.ble.packet.PackedRecord;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.WarningFlags;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import vehicle.VehicleSettings2;

import app.ble.receive.BleCommand;

import org.json.JSONArray;

import app.analytics.AnalyticsLogger;

import brand.BrandUtils;

public class NotificationSettingFragment extends BaseFragment {

    /**
     * Static, so every instance of this fragment shares it; onCreate overwrites it from the
     * arguments, and the static helpers read it directly.
     */
    public static String vehicleId;
    public FragmentTag tag;
    /**
     * Taken from the MyApplication singleton at construction; later reads of renbeRiaRepository
     * and generalSettings go through this shared object.
     */
    public final MyApplication application;
    public final WarningFlags notifyIcons;
    /**
     * Kept after inflation so the static helpers can look up views by ID through the fragment.
     */
    public View rootView;

    /**
     * Comes from the application, not from the Context given to onAttach, so it stays valid after
     * the fragment is detached.
     */
    public Context appContext;
    public FragmentActivity activity;

    /**
     * Preferences are written before applyNotifySetting runs, and the non-target branch there
     * reads them back, so these two calls must stay in this order.
     */
    CompoundButton.OnCheckedChangeListener callSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            NotificationSettingFragment.onNotifySwitchChanged(NotificationSettingFragment.this, buttonView);
            NotificationSettingFragment.applyNotifySetting(NotificationSettingFragment.this, SettingType.CALL, isChecked);
        }
    };

    CompoundButton.OnCheckedChangeListener mailSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            NotificationSettingFragment.onNotifySwitchChanged(NotificationSettingFragment.this, buttonView);
            NotificationSettingFragment.applyNotifySetting(NotificationSettingFragment.this, SettingType.MAIL, isChecked);
        }
    };

    public Switch callSwitch;
    public Switch mailSwitch;
    public TextView callValue;
    public TextView mailValue;
    public b0_2 statusReceiver;
    public TextView unconnectedWarning;

    public NotificationSettingFragment() {
        MyApplication myApplication = MyApplication.instance;
        this.application = myApplication;
        // One WarningFlags is reused and overwritten on every icon update.
        this.notifyIcons = new WarningFlags();
    }

    /**
     * Writes the switch's new checked state to "booleanCall" or "booleanMail", chosen by the view
     * ID.
     */
    public static void onNotifySwitchChanged(NotificationSettingFragment fragment, View buttonView) {
        // True only when this app's package is among the enabled notification listeners, i.e.
        // notification access has been granted.
        boolean isEnabled = NotificationManagerCompat.getEnabledListenerPackages(fragment.appContext).contains(fragment.appContext.getPackageName());
        int id = buttonView.getId();
        // Reads the state from the view with the same ID, which is the switch that fired the
        // callback.
        boolean isChecked = ((Switch) fragment.rootView.findViewById(id)).isChecked();
        SharedPreferences.Editor prefc = fragment.appContext.getSharedPreferences("notifyMC_settings", 0).edit();
        // The preference is still saved as checked here; only the settings screen is opened so the
        // user can grant access.
        if (isChecked && !isEnabled) {
            // Switching on without notification access: open the system settings screen
            Activity activity = fragment.activity;
            LogInstrumentation.d("SplashStateManager", "goToNotifyPermission");
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
        if (id == R.id.notifySettingCallSwitch) {
            prefc.putBoolean("booleanCall", isChecked);
        } else if (id == R.id.notifySettingMailSwitch) {
            prefc.putBoolean("booleanMail", isChecked);
        } else {
            // A view that is neither switch leaves the editor unapplied, so nothing is stored.
            return;
        }
        prefc.apply();
    }

    /**
     * Persists the setting to the vehicle record, refreshes the label, then builds and sends the
     * combined call/mail state in one of two ways chosen by the meter model.
     */
    public static void applyNotifySetting(NotificationSettingFragment fragment, SettingType type, boolean isChecked) {
        MyApplication app = fragment.application;
        WarningFlags icons = fragment.notifyIcons;
        int toggleValue;
        switch (type) {
            case CALL:
                // The vehicle record changes only when stateIconVisible is set and a record exists
                // for the ID; the label below is updated in every case.
                if (MyApplication.instance.stateIconVisible) {
                    String vehId = vehicleId;
                    if (VehicleSettings2.checkMyVehicleRecord(vehId)) {
                        VehicleSettings2.modMyVehicleNotifySetting_call(vehId, isChecked);
                    }
                }
                fragment.setCallState(isChecked);
                break;
            case MAIL:
                if (MyApplication.instance.stateIconVisible) {
                    String vehId = vehicleId;
                    if (VehicleSettings2.checkMyVehicleRecord(vehId)) {
                        VehicleSettings2.modMyVehicleNotifySetting_mail(vehId, isChecked);
                    }
                }
                fragment.setMailState(isChecked);
                break;
        }
        // Non-target models take the preference-based path below and return inside it; target
        // models skip to the PackedRecord path.
        if (!meter.MeterModelParser.isTargetModel(fragment.appContext, meter.MeterModelParser.getModelKey(vehicleId))) {
            ArrayList<String> stringList = new ArrayList<>();
            boolean bCall = MyApplication.instance.getSharedPreferences("notifyMC_settings", 0).getBoolean("booleanCall", false);
            boolean bMail = MyApplication.instance.getSharedPreferences("notifyMC_settings", 0).getBoolean("booleanMail", false);
            // 0: none, 1: call only, 2: mail only, 3: call and mail
            Integer toggle = 0;
            // Example: booleanCall true and booleanMail false give toggle 1; both true give 3;
            // both false leave 0.
            if (bCall || bMail) {
                if (bCall && !bMail) {
                    toggle = 1;
                } else if (!bCall && bMail) {
                    toggle = 2;
                } else if (bCall && bMail) {
                    toggle = 3;
                }
            }
            SharedPreferences.Editor prefz = fragment.appContext.getSharedPreferences("notifyMC_settings", 0).edit();
            prefz.putInt("toggle", toggle);
            prefz.apply();
            // apply() updates the in-memory preferences at once, so this read already returns the
            // value just put.
            int getToggle = fragment.activity.getSharedPreferences("notifyMC_settings", 0).getInt("toggle", 0);
            PackedSettings notifyState = ((MyApplication) fragment.appContext.getApplicationContext()).generalSettings;
            if (notifyState != null) {
                // Mutates the application's shared settings object before it is sent, so later
                // readers see the new level too.
                notifyState.frontLevel = getToggle;
                AnalyticsLogger.send(fragment.appContext, BleCommand.CHANGE_G_SETTING_NOTIFY, notifyState);
            }
            // "notifyArray" holds a JSON array of strings; an empty or unparsable value leaves the
            // list empty or partly filled, and both flags below then stay false.
            String prefString = fragment.activity.getSharedPreferences("notifyPref", 0).getString("notifyArray", "");
            if (!prefString.equals("")) {
                try {
                    JSONArray jsonArray = new JSONArray(prefString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        stringList.add(jsonArray.getString(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String[] hasNotifyS = {"com.google.android.dialer", "com.samsung.android.dialer", "com.sonymobile.android.dialer", "android.dialer"};
            String[] hasNotifyM = {"com.google.android.gm", "jp.co.yahoo.android.ymail", "jp.naver.line.android", "com.google.android.apps.messaging", "com.kddi.android.cmail"};
            boolean hasS = false;
            boolean hasM = false;
            // Entries hold the package name between '=' and the first space
            for (int i = 0; i < stringList.size(); i++) {
                String notificationString = stringList.get(i);
                // Example: "pkg=com.example.app flags" yields "com.example.app"; each entry needs
                // a space after the '=' for these bounds to be valid.
                String packageName = notificationString.substring(notificationString.indexOf("=") + 1, notificationString.indexOf(" "));
                for (int j = 0; j < 4; j++) {
                    // The call list matches by substring, so a package whose name contains one of
                    // these entries also counts.
                    if (packageName.contains(hasNotifyS[j])) {
                        hasS = true;
                        break;
                    }
                }
                if (hasS) {
                    break;
                }
            }
            for (int i = 0; i < stringList.size(); i++) {
                String notificationString = stringList.get(i);
                String packageName = notificationString.substring(notificationString.indexOf("=") + 1, notificationString.indexOf(" "));
                for (int j = 0; j < 5; j++) {
                    // The mail list needs an exact package-name match, unlike the call list above.
                    if (hasNotifyM[j].equals(packageName)) {
                        hasM = true;
                        break;
                    }
                }
                if (hasM) {
                    break;
                }
            }
            // Each icon is raised only when a matching package was found and the toggle covers it.
            // Example: hasS true, hasM false, toggle 3 gives alert on and warning off. hasS true
            // with toggle 2 falls to the last branch, turning both off.
            if (hasS && getToggle == 1) {
                icons.hasAlert = true;
                icons.hasWarning = false;
            } else if (hasM && getToggle == 2) {
                icons.hasAlert = false;
                icons.hasWarning = true;
            } else if (hasS && !hasM && getToggle == 3) {
                icons.hasAlert = true;
                icons.hasWarning = false;
            } else if (!hasS && hasM && getToggle == 3) {
                icons.hasAlert = false;
                icons.hasWarning = true;
            } else if (hasS && hasM && getToggle == 3) {
                icons.hasAlert = true;
                icons.hasWarning = true;
            } else {
                icons.hasAlert = false;
                icons.hasWarning = false;
            }
            // Icon flags are passed on only when icons are enabled; either way the method ends
            // here.
            if (MyApplication.instance.isIconsEnabled()) {
                AnalyticsLogger.send(fragment.appContext, BleCommand.CHANGE_NOTIFICATION_ICONS, icons);
                return;
            }
            return;
        }
        // On target models, nothing is written or sent while stateIconVisible is false.
        if (MyApplication.instance.stateIconVisible) {
            // The toggle is rebuilt from the vehicle record rather than preferences, using the
            // same 0–3 encoding as above.
            boolean isContinuousNotificationCall = new VehicleSettings2().getMyVehicleNotifySetting_call(vehicleId);
            boolean isContinuousNotificationMail = new VehicleSettings2().getMyVehicleNotifySetting_mail(vehicleId);
            if (!isContinuousNotificationCall && !isContinuousNotificationMail) {
                toggleValue = 0;
            } else if (isContinuousNotificationCall && !isContinuousNotificationMail) {
                toggleValue = 1;
            } else if (!isContinuousNotificationCall && isContinuousNotificationMail) {
                toggleValue = 2;
            } else if (isContinuousNotificationCall && isContinuousNotificationMail) {
                toggleValue = 3;
            } else {
                toggleValue = 0;
            }
            VehicleSettings2 vehicleLog = new VehicleSettings2();
            vehicleLog.setAlertsEnabled(isContinuousNotificationCall);
            vehicleLog.setTrackingEnabled(isContinuousNotificationMail);
            // Stores the toggle on the application's shared PackedRecord, which onViewCreated
            // later reads to set the switches.
            if (meter.MeterModelParser.isTargetModel(fragment.appContext, meter.MeterModelParser.getModelKey(vehicleId)) && app.renbeRiaRepository != null) {
                app.renbeRiaRepository.flags = toggleValue;
            }
            if (meter.MeterModelParser.isTargetModel(fragment.appContext, meter.MeterModelParser.getModelKey(vehicleId)) && app.renbeRiaRepository != null) {
                PackedRecord notifySettings = app.renbeRiaRepository;
                final int getToggle = notifySettings.flags;
                // Copies each field of the shared record into a new PackedRecord carrying the new
                // flags, so the object handed to send is not the shared one.
                PackedRecord changeToggle_NotifySettings = new PackedRecord();
                changeToggle_NotifySettings.kind = notifySettings.kind;
                changeToggle_NotifySettings.flags = getToggle;
                changeToggle_NotifySettings.mode = notifySettings.mode;
                changeToggle_NotifySettings.level = notifySettings.level;
                changeToggle_NotifySettings.value1 = notifySettings.value1;
                changeToggle_NotifySettings.value2 = notifySettings.value2;
                changeToggle_NotifySettings.value3 = notifySettings.value3;
                changeToggle_NotifySettings.value4 = notifySettings.value4;
                changeToggle_NotifySettings.value5 = notifySettings.value5;
                changeToggle_NotifySettings.flagZ = notifySettings.flagZ;
                changeToggle_NotifySettings.flagY = notifySettings.flagY;
                changeToggle_NotifySettings.flagB = notifySettings.flagB;
                changeToggle_NotifySettings.flagC = notifySettings.flagC;
                changeToggle_NotifySettings.flagD = notifySettings.flagD;
                changeToggle_NotifySettings.value8 = notifySettings.value8;
                changeToggle_NotifySettings.high = notifySettings.high;
                changeToggle_NotifySettings.low = notifySettings.low;
                AnalyticsLogger.send(fragment.appContext, BleCommand.CHANGE_G_SETTING_NOTIFY, changeToggle_NotifySettings);
                return;
            }
            return;
        }
    }

    /**
     * Loads both switches from the vehicle record; with a null or empty ID both are turned off.
     */
    public final void refreshSwitches() {
        String vehicleId = this.vehicleId;
        VehicleSettings2 fennoniaVehicleHistoryListLog = new VehicleSettings2();

        if (vehicleId != null && !vehicleId.isEmpty()) {
            boolean callSetting = fennoniaVehicleHistoryListLog.getMyVehicleNotifySetting_call(vehicleId);
            boolean mailSetting = fennoniaVehicleHistoryListLog.getMyVehicleNotifySetting_mail(vehicleId);

            setCallState(callSetting);
            setMailState(mailSetting);
        } else {
            setCallState(false);
            setMailState(false);
        }
    }

    /**
     * setChecked fires the checked-change listener whenever the state actually changes, so calling
     * this can re-run the full listener path. The label text and its theme colour follow the
     * state.
     */
    public final void setCallState(boolean state) {
        callSwitch.setChecked(state);
        if (state) {
            callValue.setText(R.string.notify_setting_label_on);
            // requireContext throws if the fragment is not attached, so this must run only while
            // attached.
            int onColor = BrandUtils.resolveColor(requireContext(), R.attr.notifySettingItemOnText);
            callValue.setTextColor(onColor);
        } else {
            callValue.setText(R.string.notify_setting_label_off);
            int offColor = BrandUtils.resolveColor(requireContext(), R.attr.notifySettingItemOffText);
            callValue.setTextColor(offColor);
        }
    }

    public final void setMailState(boolean state) {
        mailSwitch.setChecked(state);
        if (state) {
            mailValue.setText(R.string.notify_setting_label_on);
            int onColor = BrandUtils.resolveColor(requireContext(), R.attr.notifySettingItemOnText);
            mailValue.setTextColor(onColor);
        } else {
            mailValue.setText(R.string.notify_setting_label_off);
            int offColor = BrandUtils.resolveColor(requireContext(), R.attr.notifySettingItemOffText);
            mailValue.setTextColor(offColor);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The application must be set before this runs, which the constructor ensures.
        this.appContext = application.getApplicationContext();

        this.activity = getActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments must be present with "vehicleID"; the value goes into the shared static field
        // before the superclass runs.
        vehicleId = getArguments().getString("vehicleID");

        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.fragment_fennonia_notification_setting, container, false);

        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Pairs with the registration in onResume; clearing the field makes the next resume create
        // a fresh receiver.
        if (this.statusReceiver != null) {
            this.appContext.unregisterReceiver(this.statusReceiver);
            this.statusReceiver = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Built with 16 and this fragment; reused if it is still set.
        if (statusReceiver == null)
            statusReceiver = new b0_2(16, this);

        IntentFilter statusFilter = new IntentFilter();
        statusFilter.addAction("ACTION_REFRESH_STATE_ICON");
        // Context.RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(statusReceiver, statusFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(statusReceiver, statusFilter);
        }
        // Runs on every resume, so changes to notification access made in system settings are
        // shown on return.
        applySwitchState();
    }

    /**
     * The switches' state for the notification access and the vehicle link, set on each resume
     * and again on ACTION_REFRESH_STATE_ICON (b0_2 case 16).
     */
    public final void applySwitchState() {
        // Both settings are read fresh from the vehicle record for the current static vehicleId.
        boolean callSetting = new VehicleSettings2().getMyVehicleNotifySetting_call(vehicleId);
        boolean mailSetting = new VehicleSettings2().getMyVehicleNotifySetting_mail(vehicleId);
        boolean notificationImportance = NotificationManagerCompat.getEnabledListenerPackages(appContext).contains(appContext.getPackageName());
        // If either stored setting is on while notification access is off, both switches are shown off.
        if ((callSetting && !notificationImportance) || (mailSetting && !notificationImportance)) {
            setCallState(false);
            setMailState(false);
        }

        // unconnectedWarning is bound in onViewCreated; until then only the step above runs.
        if (this.unconnectedWarning == null) {
            return;
        }
        // When stateIconVisible is false the warning overlay is shown and both switches are forced
        // off and disabled. Turning off a checked switch runs its listener, which stores false.
        if (MyApplication.instance.stateIconVisible) {
            this.unconnectedWarning.setVisibility(View.GONE);
            callSwitch.setEnabled(true);
            mailSwitch.setEnabled(true);
        } else {
            this.unconnectedWarning.setVisibility(View.VISIBLE);
            setCallState(false);
            setMailState(false);
            callSwitch.setEnabled(false);
            mailSwitch.setEnabled(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passed the fixed value 4.
        this.tag = new FragmentTag(4);

        this.callSwitch = (Switch) this.rootView.findViewById(R.id.notifySettingCallSwitch);
        this.mailSwitch = (Switch) this.rootView.findViewById(R.id.notifySettingMailSwitch);
        // Listeners are attached before the initial state is applied, so any setChecked below that
        // changes a switch runs the listener path as well.
        this.callSwitch.setOnCheckedChangeListener(this.callSwitchListener);
        this.mailSwitch.setOnCheckedChangeListener(this.mailSwitchListener);

        this.callValue = (TextView) this.rootView.findViewById(R.id.notifySettingCallValue);
        this.mailValue = (TextView) this.rootView.findViewById(R.id.notifySettingMailValue);

        this.unconnectedWarning = (TextView) this.rootView.findViewById(R.id.notifySettingUnconnectedWarningGrayout);
        // The overlay gets its own touch listener, built with 7.
        this.unconnectedWarning.setOnTouchListener(new GrayoutTouchListener(7));

        // Either fragment may be absent from the host layout, so both lookups are null-checked.
        FooterFragment footerFragment = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        if (footerFragment != null)
            footerFragment.animateFooter(true);

        ToolbarFragment toolbarFragment = (ToolbarFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);

        if (toolbarFragment != null) {
            toolbarFragment.applyToolbarState(R.string.toolbar_title_home_notification_setting);
            toolbarFragment.setBackButtonVisible(false);
        }

        // Sets the vehicle-record state first; for target models the block below may override it.
        refreshSwitches();

        if (meter.MeterModelParser.isTargetModel(appContext, meter.MeterModelParser.getModelKey(vehicleId))) {
            PackedRecord notifySettings = this.application.renbeRiaRepository;
            if (notifySettings != null) {
                // Decodes the 0–3 toggle back into the switches, e.g. 2 gives call off and mail
                // on; any other value keeps the state set by refreshSwitches.
                int toggle = notifySettings.flags;
                if (toggle == 0)
                {
                    setCallState(false);
                    setMailState(false);
                }
                else if (toggle == 1)
                {
                    setCallState(true);
                    setMailState(false);
                }
                else if (toggle == 2)
                {
                    setCallState(false);
                    setMailState(true);
                }
                else if (toggle == 3)
                {
                    setCallState(true);
                    setMailState(true);
                }
            }
        }
    }

    /**
     * Selects which vehicle-record setting and which switch applyNotifySetting updates.
     */
    public enum SettingType {
        CALL,
        MAIL
    }
}
