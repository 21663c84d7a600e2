/*
 * Shows two switches, for call and mail notifications, for the vehicle whose ID arrives in the
 * fragment arguments. onCreate stores that ID in the static vehicleId. onViewCreated then finds
 * the views, attaches a NotificationCheckListener to each switch and sets the switches first from
 * VehicleSettings2, then from the flags of the shared app.renbeRiaRepository record. Each resume
 * registers a receiver for ACTION_REFRESH_STATE_ICON and reapplies the permission and connection
 * checks through applySwitchState, and onPause unregisters it. applyNotificationSetting handles a
 * toggle change: it may open the permission screen, writes the setting to Realm while the state
 * icon is shown, redraws the switch and sends the combined flags as a CHANGE_G_SETTING_NOTIFY
 * event.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.b0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.splash.SplashStateManager;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import app.fennonia.handlers.TuningClickListener;
import app.fennonia.handlers.NotificationCheckListener;
import app.fennonia.handlers.NotificationChannel;

import g7.ConfirmRecord;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import app.ble.packet.PackedRecord;

import vehicle.VehicleSettings2;

import app.ble.receive.BleCommand;

import app.analytics.AnalyticsLogger;

@Instrumented
public class FennoniaNotificationSettingFragment extends Fragment implements TraceFieldInterface {

    /**
     * Read from MyApplication.instance in the constructor, so it holds whatever that static holds
     * when the fragment is created.
     */
    public final MyApplication app;
    /**
     * Static, so it is shared by every instance and by the static applyNotificationSetting; each
     * onCreate overwrites it with its own argument.
     */
    public static String vehicleId;

    public TuningClickListener settingsHelper;
    /**
     * Non-null only between onResume and onPause; it is registered and unregistered on appContext.
     */
    public b0_2 settingsReceiver;

    public Switch callSwitch, mailSwitch;
    public TextView callValueText, mailValueText;

    /** 未接続警告のグレーアウト表示ビュー */
    public TextView unconnectedWarningView;



    // Context取得
    public Context appContext;
    /**
     * The activity at attach time, used as the target when the notification permission screen is
     * opened.
     */
    public FragmentActivity hostActivity;

    // getView()でアクセス可
    public View contentView;

    public FennoniaNotificationSettingFragment() {
        this.app = MyApplication.instance;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }


    /** 通知設定のトグルタップでUI・DB・BLEを更新する共通処理 */
    public static void applyNotificationSetting(FennoniaNotificationSettingFragment fragment, NotificationChannel channel, boolean enabled) {

        // Enabling a switch without notification listener access opens the permission screen, but
        // the method still goes on to apply the requested value.
        boolean notificationPermission = SplashStateManager.isNotificationListenerEnabled(fragment.appContext);
        if (enabled && !notificationPermission) {
            SplashStateManager.goToNotifyPermission(fragment.hostActivity);
        }
        // 0: 電話通知, 1: メール通知
        switch (channel.ordinal()) {
            // The setting is written only while the state icon is shown and the vehicle exists;
            // ConfirmRecord gets 6 for the call setting and 7 for the mail setting. The finally
            // block closes Realm even if the transaction throws.
            case 0: {
                if (MyApplication.instance.stateIconVisible) {
                    if (VehicleSettings2.hasVehicle(vehicleId)) {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new ConfirmRecord(vehicleId, enabled, 6));
                        } finally {
                            realm.close();
                        }
                    }
                }
                // The switch is redrawn with the requested value even when nothing was written,
                // for example while the state icon is hidden.
                fragment.setCallToggle(enabled);
                break;
            }
            case 1:
                if (MyApplication.instance.stateIconVisible) {
                    if (VehicleSettings2.hasVehicle(vehicleId)) {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new ConfirmRecord(vehicleId, enabled, 7));
                        } finally {
                            realm.close();
                        }
                    }
                }
                fragment.setMailToggle(enabled);
                break;
            default:
                break;
        }
        // Both settings are read back after the transaction above and packed into one flags value
        // for the event.
        if (MyApplication.instance.stateIconVisible) {
            boolean enabledRead = VehicleSettings2.readAlertsEnabled(vehicleId);
            boolean enabledRead2 = VehicleSettings2.readTrackingEnabled(vehicleId);
            // Bit 0 is alerts and bit 1 is tracking: both false gives 0, alerts only gives 1,
            // tracking only gives 2 and both give 3. The switch in onViewCreated decodes the same
            // values.
            int n = (enabledRead || enabledRead2) ? (!enabledRead || enabledRead2) ? (enabledRead || !enabledRead2) ? 3 : 2 : 1 : 0;
            VehicleSettings2 settings2 = new VehicleSettings2();
            settings2.alertsEnabled = enabledRead;
            settings2.trackingEnabled = enabledRead2;

            PackedRecord recordV2 = fragment.app.renbeRiaRepository;
            // The shared record is changed in place, so a later onViewCreated reads the new flags;
            // the event gets a new PackedRecord filled field by field.
            recordV2.flags = n;
            PackedRecord toJsonV2 = new PackedRecord();
            toJsonV2.kind = recordV2.kind;
            toJsonV2.flags = n;
            toJsonV2.mode = recordV2.mode;
            toJsonV2.level = recordV2.level;
            toJsonV2.value1 = recordV2.value1;
            toJsonV2.value2 = recordV2.value2;
            toJsonV2.value3 = recordV2.value3;
            toJsonV2.value4 = recordV2.value4;
            toJsonV2.value5 = recordV2.value5;
            toJsonV2.flagZ = recordV2.flagZ;
            toJsonV2.flagY = recordV2.flagY;
            toJsonV2.flagB = recordV2.flagB;
            toJsonV2.flagC = recordV2.flagC;
            toJsonV2.flagD = recordV2.flagD;
            toJsonV2.value8 = recordV2.value8;
            toJsonV2.high = recordV2.high;
            toJsonV2.low = recordV2.low;
            AnalyticsLogger.send(fragment.appContext, BleCommand.CHANGE_G_SETTING_NOTIFY, toJsonV2);
        }
    }

    /** 電話通知トグルをON/OFFする（UI表示の切り替え） */
    public final void setCallToggle(boolean enabled) {
        // setChecked notifies the switch's OnCheckedChangeListener when the state changes, so a
        // programmatic update also reaches its NotificationCheckListener.
        callSwitch.setChecked(enabled);
        if (enabled) {
            callValueText.setText(R.string.notify_setting_label_on);
            // On text pairs with fennoniaToggleOn and off text with fennoniaToggleOff;
            // getResources needs the fragment to be attached.
            callValueText.setTextColor(getResources().getColor(R.color.fennoniaToggleOn, appContext.getTheme()));
        } else {
            callValueText.setText(R.string.notify_setting_label_off);
            callValueText.setTextColor(getResources().getColor(R.color.fennoniaToggleOff, appContext.getTheme()));
        }

    }

    /** メール通知トグルをON/OFFする（UI表示の切り替え） */
    public final void setMailToggle(boolean enabled) {
        // Same drawing as setCallToggle, for the mail switch and its label.
        mailSwitch.setChecked(enabled);
        if (enabled) {
            mailValueText.setText(R.string.notify_setting_label_on);
            mailValueText.setTextColor(getResources().getColor(R.color.fennoniaToggleOn, appContext.getTheme()));
        } else {
            mailValueText.setText(R.string.notify_setting_label_off);
            mailValueText.setTextColor(getResources().getColor(R.color.fennoniaToggleOff, appContext.getTheme()));
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 各種初期化
        this.appContext = app.getApplicationContext();
        this.hostActivity =  getActivity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("FennoniaNotificationSettingFragment");
        // A NoSuchFieldError from enterMethod ends the loop without retrying. Any other throwable
        // propagates and skips exitMethod.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FennoniaNotificationSettingFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break; // 失敗した場合は計測せずに続行する
            }
        }

        // VehicleIDを受け取る
        vehicleId = getArguments().getString("vehicleID");

        // Reading vehicleID above needs a non-null arguments bundle; a missing key leaves
        // vehicleId null, which onViewCreated treats like an empty ID.
        super.onCreate(savedInstanceState);

        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FennoniaNotificationSettingFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                break; // 失敗した場合は計測せずに続行する
            }
        }

        // Kept in contentView, where onViewCreated looks up the switches and labels.
        contentView = inflater.inflate(R.layout.fragment_fennonia_notification_setting, container, false);

        View view = contentView;
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 受信リスナー解除
        if (settingsReceiver != null) {
            // The null check avoids unregistering a receiver that is not registered, which throws;
            // clearing the field makes the next onResume build a new receiver.
            appContext.unregisterReceiver(settingsReceiver);
            settingsReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ACTION_REFRESH_STATE_ICON受信用のBroadcastReceiverを登録
        if (settingsReceiver == null) {
            // Built with this fragment and the value 5, and built again on every resume because
            // onPause clears the field.
            settingsReceiver = new b0_2(this, 5);
        }
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("ACTION_REFRESH_STATE_ICON");

        // The registerReceiver overload with flags exists from API 33. RECEIVER_NOT_EXPORTED keeps
        // broadcasts from outside the app away from the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(settingsReceiver,iFilter,Context.RECEIVER_NOT_EXPORTED);
        }else{
            appContext.registerReceiver(settingsReceiver,iFilter);
        }
        // Runs after registration, so the switches match the current permission and connection
        // state each time the screen returns.
        applySwitchState();
    }

    /**
     * The switches' state for the notification access and the vehicle link, set on each resume
     * and again on ACTION_REFRESH_STATE_ICON (b0_2 case 5).
     */
    public final void applySwitchState() {
        // 通知権限がなければトグルをOFF表示にする
        boolean callEnabled = VehicleSettings2.readAlertsEnabled(vehicleId);
        // Both values come from the stored settings for vehicleId, not from the switches.
        boolean mailEnabled = VehicleSettings2.readTrackingEnabled(vehicleId);
        boolean notificationPermission = SplashStateManager.isNotificationListenerEnabled(appContext);

        // Either stored setting being on without listener access turns both switches off; for
        // example, call on, mail off and no access gives both off.
        if ((callEnabled && !notificationPermission) || (mailEnabled && !notificationPermission)) {
            setCallToggle(false);
            setMailToggle(false);

        }

        // ステートアイコンが表示されていなければグレーアウト＆警告表示
        if (unconnectedWarningView != null) {

            // A hidden state icon shows the warning and forces both switches off, whatever the
            // permission check above did; a visible icon only hides the warning and leaves the
            // switches as they are.
            boolean isVisible = MyApplication.instance.stateIconVisible;

            if (!isVisible) {
                unconnectedWarningView.setVisibility(View.VISIBLE);
                setCallToggle(false);
                setMailToggle(false);
            } else {
                unconnectedWarningView.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        settingsHelper = new TuningClickListener(0);

        callSwitch = contentView.findViewById(R.id.notifySettingCallSwitch);
        mailSwitch = contentView.findViewById(R.id.notifySettingMailSwitch);
        // Listeners are attached before the initial setCallToggle and setMailToggle calls below,
        // so those calls pass through them whenever they change a switch.
        callSwitch.setOnCheckedChangeListener(new NotificationCheckListener(this, 0));
        mailSwitch.setOnCheckedChangeListener(new NotificationCheckListener(this, 1));

        callValueText = contentView.findViewById(R.id.notifySettingCallValue);
        mailValueText = contentView.findViewById(R.id.notifySettingMailValue);

        // 未接続警告ビューを取得
        unconnectedWarningView = contentView.findViewById(R.id.notifySettingUnconnectedWarningGrayout);


        // フッター制御：表示だけは制御
        FennoniaFooterFragment footerFrag = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        if (footerFrag != null) {
            // setFooterVisible(true) starts the footer's animation from 0 to its height and
            // disables its buttons; the null check covers an activity without that fragment.
            footerFrag.setFooterVisible(true);
        }

        // ツールバーのタイトル変更
        FennoniaToolbarFragment toolbarFragment = (FennoniaToolbarFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (toolbarFragment != null) {
            toolbarFragment.setTitle(R.string.toolbar_title_home_notification_setting);
            toolbarFragment.setBackButtonVisible(false);
        }

        // 通知設定の読み込み
        VehicleSettings2 vs = new VehicleSettings2();
        // A null or empty vehicleId shows both switches off without reading any settings.
        if (vehicleId != null && !vehicleId.isEmpty()) {
            // 電話モード
            setCallToggle(VehicleSettings2.readAlertsEnabled(vehicleId));
            // 通知モード
            setMailToggle(VehicleSettings2.readTrackingEnabled(vehicleId));
        } else {
            setCallToggle(false);
            setMailToggle(false);
        }


        // 実機の状態を読み込み
        PackedRecord car = app.renbeRiaRepository;
        // When present, the record's flags override the values just read: 0 turns both off, 1
        // lights call only, 2 mail only and 3 both. Any other value leaves the settings from the
        // step above.
        if (car != null) {
            int flags = car.flags;
            switch (flags) {
                case 0:
                    // 全部OFF
                    setCallToggle(false);

                    setMailToggle(false);

                    break;
                case 1:
                    // 電話のみON
                    setCallToggle(true);

                    setMailToggle(false);

                    break;
                case 2:
                    // 通知のみON
                    setCallToggle(false);

                    setMailToggle(true);

                    break;
                case 3:
                    // 両方ON
                    setCallToggle(true);

                    setMailToggle(true);

                    break;

            }
        }

    }


}
