/*
 * One checked-change listener class whose kind field picks the behaviour. Kind 0 restyles a chart
 * data button and, when it is checked, updates the chart, or when it is unchecked, posts a chart
 * task and detaches the series from the timer. Kind 1 and every other value outside 0..2 enable a
 * delete button only while the box is checked, for the two account delete screens. Kind 2 saves
 * the call or mail notification switch, derives a combined type from 0 to 3, sends it through
 * AnalyticsLogger, then checks the stored app list to set the alert and warning flags.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import app.analytics.AnalyticsLogger;
import app.graph.BleData;
import app.login.GraphType;
import app.ble.receive.BleCommand;
import app.renberia.timer.CountUpTimer;
import app.renberia.timer.TimerListener;
import app.scene.task.SceneTask;
import app.splash.SplashStateManager;
import app.tuning.GeneralSettingFragment;
import app.vehicle.data.PackedSettings;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaAccountDeleteFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.AccountDeleteFragment;
import jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton;

import org.json.JSONArray;

public final class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged; target and view hold different types for each kind,
     * and each branch casts them accordingly.
     */
    public final int kind;
    public final Object target;
    public final Object view;

    /**
     * The view is looked up in rootView right away, so the fragment's layout must already be
     * inflated when this listener is built.
     */
    public CheckedChangeListener(GeneralSettingFragment fragment, int id) {
        this.kind = 2;
        this.target = fragment;
        this.view = fragment.rootView.findViewById(id);
    }

    public CheckedChangeListener(int i, Object target, Object view) {
        this.kind = i;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                // For kind 0 the target is the chart data button and the view is the timer driving
                // the chart.
                ChartDataCheckButton cb = (ChartDataCheckButton) target;
                String mode = cb.appMode;
                if (mode.equals("ev")) {
                    ChartDataCheckButton.applyButtonStyleFennoNia(cb, isChecked);
                } else {
                    ChartDataCheckButton.applyButtonStyle(cb, isChecked);
                }
                CountUpTimer timer = (CountUpTimer) view;
                if (isChecked) {
                    ChartDataCheckButton.updateChart(cb, timer);
                } else {
                    // Nothing is removed when the button has no repository or no chart type.
                    BleData data = cb.repository;
                    if (data != null) {
                        GraphType gt = cb.chartType;
                        if (gt != null) {
                            androidx.camera.core.impl.i_2 holder = (androidx.camera.core.impl.i_2) data.holder;
                            String dataKey = gt.toString();
                            // The task is posted to the chart's own handler, and only when the
                            // chart type's string is in the holder's list.
                            if (((ArrayList) holder.k).contains(dataKey)) {
                                ((LineChart) holder.c).getHandler().post(new SceneTask(holder, gt, 5, false));
                            }
                            TimerListener listener = cb.chartSeries;
                            if (listener != null) {
                                // Removing the series' listener means later timer progress no
                                // longer reaches it.
                                timer.progressListeners.remove(listener);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                Button deleteButton = (Button) view;
                // The button is enabled and shown in red only while the box is checked, and it is
                // white and disabled otherwise.
                deleteButton.setEnabled(isChecked);
                int colorId = isChecked ? R.color.colorRedText : R.color.colorWhiteText;
                deleteButton.setTextColor(((AccountDeleteFragment) target).requireContext().getColor(colorId));
                break;
            }
            case 2: {
                GeneralSettingFragment fragment = (GeneralSettingFragment) target;
                // The permission state is read before saving, so it reflects the state at the
                // moment of the switch.
                boolean notificationEnabled = SplashStateManager.isNotificationListenerEnabled(fragment.context);
                int viewId = ((View) view).getId();
                View view2 = fragment.rootView.findViewById(viewId);
                // The saved value is read back from the switch found by id, not taken from the
                // isChecked argument.
                boolean isChecked2 = ((Switch) view2).isChecked();
                Context editor = fragment.context;
                SharedPreferences prefs = editor.getSharedPreferences("notifyMC_settings", 0);
                SharedPreferences.Editor ed = prefs.edit();
                // Turning a switch on without the permission opens the permission screen, but the
                // value is still saved and the code below still runs.
                if (isChecked2 && !notificationEnabled) {
                    SplashStateManager.goToNotifyPermission(fragment.activity);
                }
                // Switches other than call and mail return here, so nothing is saved, computed or
                // sent for them.
                switch (viewId) {
                    default:
                        return;
                    case R.id.on_off_switch_call:
                        ed.putBoolean("booleanCall", isChecked2);
                        ed.apply();
                        break;
                    case R.id.on_off_switch_mail:
                        ed.putBoolean("booleanMail", isChecked2);
                        ed.apply();
                        break;
                }
                boolean callChecked = GeneralSettingFragment.isCallNotifyOn();
                // The mail flag defaults to false when it has never been saved.
                boolean mailChecked = MyApplication.instance.getSharedPreferences("notifyMC_settings", 0)
                        .getBoolean("booleanMail", false);
                int notifyType;
                // Call counts as 1 and mail as 2, so both on gives 3 and both off gives 0.
                if (!callChecked && !mailChecked) {
                    notifyType = 0;
                } else if (callChecked && !mailChecked) {
                    notifyType = 1;
                } else if (!callChecked && mailChecked) {
                    notifyType = 2;
                } else if (callChecked && mailChecked) {
                    notifyType = 3;
                } else {
                    notifyType = 0;
                }
                Context ctx = fragment.context;
                SharedPreferences prefs2 = ctx.getSharedPreferences("notifyMC_settings", 0);
                SharedPreferences.Editor ed2 = prefs2.edit();
                // apply updates the in-memory preferences at once, so the read a few lines below
                // already sees the new toggle.
                ed2.putInt("toggle", notifyType);
                ed2.apply();
                ArrayList<String> notifyList = new ArrayList<>();
                Activity activity = fragment.activity;
                SharedPreferences prefs3 = activity.getSharedPreferences("notifyMC_settings", 0);
                int currentNotifyType = prefs3.getInt("toggle", 0);
                Context ctx2 = fragment.context;
                int notifyType2 = currentNotifyType;
                Context app = ctx2.getApplicationContext();
                PackedSettings packed = ((MyApplication) app).generalSettings;
                // With no loaded settings the type is not sent, but the app checks below still
                // run.
                if (packed != null) {
                    packed.frontLevel = notifyType2;
                    AnalyticsLogger.send(fragment.context, BleCommand.CHANGE_G_SETTING_NOTIFY, packed);
                }
                Context ctx3 = fragment.activity;
                SharedPreferences prefs4 = ctx3.getSharedPreferences("notifyPref", 0);
                // The stored list is a JSON array of strings; an empty string skips parsing, and a
                // parse error is only printed, keeping the entries read before it.
                String jsonStr = prefs4.getString("notifyArray", "");
                if (!jsonStr.equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);
                        ArrayList<String> list = notifyList;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String item = jsonArray.getString(i);
                            list.add(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String[] callApps = {"com.google.android.dialer", "com.samsung.android.dialer", "com.sonymobile.android.dialer", "android.dialer"};
                boolean hasCallApp = false;
                int idx = 0;
                outer1:
                while (true) {
                    int jdx = 0;
                    while (true) {
                        if (idx >= notifyList.size()) {
                            break outer1;
                        }
                        String entry = (String) notifyList.get(idx);
                        // Each entry is cut between its first "=" and its first space, so
                        // "pkg=com.google.android.gm x" yields "com.google.android.gm". Every
                        // entry must have its space after the "=", otherwise substring throws and
                        // the handler stops here.
                        int eq = entry.indexOf("=") + 1;
                        int sp = entry.indexOf(" ");
                        entry = entry.substring(eq, sp);
                        if (jdx >= 4) {
                            break;
                        }
                        // A call app counts when the cut entry contains one of the four names; the
                        // scan stops at the first entry that matches.
                        boolean match = entry.contains(callApps[jdx]);
                        if (match) {
                            hasCallApp = true;
                            break;
                        }
                        jdx++;
                    }
                    if (hasCallApp) {
                        break;
                    }
                    idx++;
                }

                String[] mailApps = {"com.google.android.gm", "jp.co.yahoo.android.ymail", "jp.naver.line.android", "com.google.android.apps.messaging", "com.kddi.android.cmail"};
                boolean hasMailApp = false;
                int idx2 = 0;
                outer2:
                while (true) {
                    int jdx2 = 0;
                    while (true) {
                        if (idx2 >= notifyList.size()) {
                            break outer2;
                        }
                        String entry2 = (String) notifyList.get(idx2);
                        int eq2 = entry2.indexOf("=") + 1;
                        int sp2 = entry2.indexOf(" ");
                        entry2 = entry2.substring(eq2, sp2);
                        if (jdx2 >= 5) {
                            break;
                        }
                        // Unlike the call check, a mail app must equal one of the five names
                        // exactly.
                        boolean match2 = mailApps[jdx2].equals(entry2);
                        if (match2) {
                            hasMailApp = true;
                            break;
                        }
                        jdx2++;
                    }
                    if (hasMailApp) {
                        break;
                    }
                    idx2++;
                }

                // Type 1 sets only the alert when a call app is listed, type 2 sets only the
                // warning when a mail app is listed, and type 3 sets each flag that has a matching
                // app. Any other case clears both flags, for example type 1 with no call app
                // listed.
                if (hasCallApp && notifyType2 == 1) {
                    fragment.settingsTracker.hasAlert = true;
                    fragment.settingsTracker.hasWarning = false;
                } else if (hasMailApp && notifyType2 == 2) {
                    fragment.settingsTracker.hasAlert = false;
                    fragment.settingsTracker.hasWarning = true;
                } else if (hasCallApp && !hasMailApp && notifyType2 == 3) {
                    fragment.settingsTracker.hasAlert = true;
                    fragment.settingsTracker.hasWarning = false;
                } else if (!hasCallApp && hasMailApp && notifyType2 == 3) {
                    fragment.settingsTracker.hasAlert = false;
                    fragment.settingsTracker.hasWarning = true;
                } else if (hasCallApp && hasMailApp && notifyType2 == 3) {
                    fragment.settingsTracker.hasAlert = true;
                    fragment.settingsTracker.hasWarning = true;
                } else {
                    fragment.settingsTracker.hasAlert = false;
                    fragment.settingsTracker.hasWarning = false;
                }


                // The flags are sent only when isEngineBle5 is true; either way they stay stored
                // in settingsTracker.
                if (MyApplication.instance.isEngineBle5()) {
                    AnalyticsLogger.send(fragment.context, BleCommand.CHANGE_NOTIFICATION_ICONS, fragment.settingsTracker);
                    return;
                }
                return;
            }
            default: {
                // Same rule as kind 1, but for the FennoNia account delete screen.
                Button deleteButton2 = (Button) view;
                deleteButton2.setEnabled(isChecked);
                int colorId2 = isChecked ? R.color.colorRedText : R.color.colorWhiteText;
                deleteButton2.setTextColor(((FennoNiaAccountDeleteFragment) target).requireContext().getColor(colorId2));
                break;
            }
        }
    }
}
