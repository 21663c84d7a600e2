/*
 * Shows the unit settings screen for speed, mileage, temperature, date format and clock format,
 * and keeps it in step with the app-wide PackedSettings. onCreateView builds a UnitSettingState,
 * gives each row a UnitSettingClickListener and fills in the value texts. showUnitPicker shows an
 * option picker whose set button hands the choice to a UnitSelectionHandler. From onResume to
 * onPause a UnitSettingHolder sits in the app's pending request list and a UnitSettingRefresher is
 * posted to the main looper. saveSettings copies the current units into the settings and passes
 * them to AnalyticsLogger.send with a BLE command.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import app.analytics.AnalyticsLogger;
import app.background.BackgroundTask;
import app.ble.receive.BleCommand;
import app.callbacks.MultiCallback;
import app.common.OptionLists;
import app.dialog2.DialogBuilder;
import app.listeners.UnitSelectionHandler;
import app.listeners.UnitSettingClickListener;
import app.listeners.UnitSettingHolder;
import app.listeners.UnitSettingRefresher;
import app.tracking.UnitSettingState;
import app.ui2.ThemedNumberPicker;
import app.units.UnitPreference;
import app.vehicle.data.PackedSettings;
import app.vehicle2.VehicleInfoHolder;
import app.web.ResumeTrackingFragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.i0_2;
import androidx.camera.core.impl.i_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

/**
 * Fragment showing the Unit Setting in settings sections.
 */

@Instrumented
public class UnitSettingFragment extends ResumeTrackingFragment {


    public View rootView;
    public Context mContext;
    public FragmentActivity mActivity;

    /**
     * Created in onCreateView; its unitPreference, vehicleInfo and context feed updateValueTexts,
     * updateBlindfoldVisibility and saveSettings, so none of those may run before onCreateView.
     */
    public UnitSettingState mTrackingHolder;
    public Handler mHandler;


    /**
     * A new holder is made on each resume and added to the app's pending request list; onPause
     * removes that same instance.
     */
    public UnitSettingHolder callback;
    /**
     * Made on resume only while null, and set back to null on pause, so each resume cycle gets a
     * fresh refresher.
     */
    public UnitSettingRefresher finder;

    //各種セッティングが変化中はtrue
    public boolean isChangingSettings = false;
    /**
     * Copied from the application's stateIconVisible on every resume.
     */
    public boolean hasAppStatus;

    public UnitSettingFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The stored context is later cast to MyApplication through getApplicationContext in the
        // lifecycle methods and the picker, so those rely on onAttach having run.
        mContext = context;
        mActivity = getActivity();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_settings_unit_setting, container, false);

        //initialize
        mTrackingHolder = new UnitSettingState(mContext);

        //各設定行を取得
        View speedRl = rootView.findViewById(R.id.speed_unit_group);
        View mileageUnitRl = rootView.findViewById(R.id.mileage_unit_group);
        View temperatureUnitRl = rootView.findViewById(R.id.temperature_unit_group);
        View dateFormatRl = rootView.findViewById(R.id.date_format_group);
        View clockFormatRl = rootView.findViewById(R.id.clock_format_group);

        // Each row's listener gets this fragment and its own integer, one per row.
        speedRl.setOnClickListener(new UnitSettingClickListener(this, 3));
        mileageUnitRl.setOnClickListener(new UnitSettingClickListener(this, 2));
        temperatureUnitRl.setOnClickListener(new UnitSettingClickListener(this, 4));
        dateFormatRl.setOnClickListener(new UnitSettingClickListener(this, 1));
        clockFormatRl.setOnClickListener(new UnitSettingClickListener(this, 0));

        // Runs once mTrackingHolder exists, so the returned view already shows the current values
        // and covers.
        updateValueTexts();
        updateBlindfoldVisibility();

        return rootView;
    }

    public final void updateValueTexts() {
        TextView speedVal = rootView.findViewById(R.id.general_speed_value);
        TextView mileageVal = rootView.findViewById(R.id.general_mileage_value);
        TextView temperatureVal = rootView.findViewById(R.id.general_temperature_value);
        TextView dateFormatVal = rootView.findViewById(R.id.general_date_format_value);
        TextView clockFormatVal = rootView.findViewById(R.id.general_clock_format_value);

        // The stored value is used directly as an index, so every value here and below must lie
        // inside its option array.
        speedVal.setText(OptionLists.speedUnits[mTrackingHolder.unitPreference.getSpeedUnit()]);

        // アプリの現在値を読み込み、表示用の文字列にする
        UnitPreference unitPreference = mTrackingHolder.unitPreference;
        PackedSettings settings = ((MyApplication) unitPreference.context.getApplicationContext()).generalSettings;
        // The mileage code comes from swingArmLevel and is also written back into unitPreference,
        // so the preference follows the app settings whenever the texts refresh.
        int mileageUnit = settings.swingArmLevel;
        unitPreference.mileageUnit = mileageUnit;
        String mileageText;
        // For example, 3 shows mpgUnits[1] and 2 shows mpgUnits[0]; any value other than 1, 2 or 3
        // falls back to mileageUnits[0].
        switch (mileageUnit) {
            case 1:
                mileageText = OptionLists.mileageUnits[1];
                break;
            case 2:
                mileageText = OptionLists.mpgUnits[0];
                break;
            case 3:
                mileageText = OptionLists.mpgUnits[1];
                break;
            default:
                mileageText = OptionLists.mileageUnits[0];
                break;
        }
        mileageVal.setText(mileageText);
        // The assignment inside the index also updates unitPreference, the same as for date format
        // and clock format below.
        temperatureVal.setText(OptionLists.temperatureUnits[unitPreference.temperatureUnit = settings.rearRebound]);
        dateFormatVal.setText(OptionLists.dateFormats[unitPreference.dateFormat = settings.rearMode]);
        clockFormatVal.setText(OptionLists.clockFormats[unitPreference.clockFormat = settings.rearLevel]);
    }

    public final void updateBlindfoldVisibility(){
        TextView temperatureBlindfold = rootView.findViewById(R.id.temperature_unit_blindfoled);

        VehicleInfoHolder vi = mTrackingHolder.vehicleInfo;
        // A vehicle value of -1 marks an item the vehicle does not support, so its cover is shown;
        // with no vehicle info the cover stays hidden.
        if (vi != null && vi.generalSettings.getUnit_for_temperature() == -1) {
            temperatureBlindfold.setVisibility(View.VISIBLE);
        } else {
            temperatureBlindfold.setVisibility(View.GONE);
        }

        TextView dateFormatBlindfold = rootView.findViewById(R.id.date_format_blindfoled);

        VehicleInfoHolder vi2 = mTrackingHolder.vehicleInfo;
        if (vi2 != null && vi2.generalSettings.getDate_format() == -1) {
            dateFormatBlindfold.setVisibility(View.VISIBLE);
        } else {
            dateFormatBlindfold.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {

        super.onResume();

        //タイトルをセット
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment).applyToolbarState(R.string.toolber_title_unit_setting);//TitleBar表示を変更
        }

        callback = new UnitSettingHolder(this);

        final MyApplication app = (MyApplication) mContext.getApplicationContext();

        // This registration lasts only until onPause, which removes the same callback.
        app.pendingRequests.entries.add(callback);

        hasAppStatus = app.stateIconVisible;

        if (finder == null) {
            finder = new UnitSettingRefresher(this, 6);
        }
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        // Posted once per resume; onPause removes it before dropping the handler, so a run still
        // queued does not start after the pause.
        mHandler.post(finder);
    }

    @Override
    public final void onPause() {
        super.onPause();

        //ハンドラーを止める
        if (mHandler != null) {
            if (finder != null) {
                mHandler.removeCallbacks(finder);
                finder = null;
            }
            mHandler = null;
        }
        MyApplication app = (MyApplication) mContext.getApplicationContext();
        app.pendingRequests.entries.remove(callback);
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();

        MyApplication app = (MyApplication) mContext.getApplicationContext();
        ArrayList entries = app.pendingRequests.entries;
        // Iterating over a copy lets entries be removed from the real list without disturbing the
        // loop.
        for (UnitSettingHolder holder : new ArrayList<UnitSettingHolder>(entries)) {
            entries.remove(holder);
        }
    }

    /**
     * Shows a picker dialog to choose one of the options for the given field.
     *
     * @param fragment the fragment showing the dialog
     * @param title    string resource of the dialog title
     * @param options  selectable values
     * @param field    text view holding the current value
     * @param produce  handler of the chosen value
     */
    public static void showUnitPicker(UnitSettingFragment fragment, int title, String[] options, View field, UnitSelectionHandler produce) {

        // 値をviewから伝え、opt配列から選択肢を作る
        TextView fieldText = (TextView) field;
        String curVal = fieldText.getText().toString();

        // Gives -1 when the shown text matches none of the options.
        int currentUnit = Arrays.asList(options).indexOf(curVal);

        ThemedNumberPicker mNumberPickerDisp = new ThemedNumberPicker(fragment.mContext, 0);
        mNumberPickerDisp.setDisplayedValues(options);
        mNumberPickerDisp.setMinValue(0);
        mNumberPickerDisp.setMaxValue(options.length - 1);
        mNumberPickerDisp.setWrapSelectorWheel(false);
        // The picker opens on the currently shown option, with no wrap-around and with keyboard
        // focus blocked from its child views.
        mNumberPickerDisp.setValue(currentUnit);
        mNumberPickerDisp.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);


        final DialogBuilder dialog = new DialogBuilder();

        dialog.title = fragment.mContext.getResources().getString(title);
        dialog.customView = mNumberPickerDisp;
        // A non-cancelable dialog closes only through its buttons.
        dialog.cancelable = false;

        // The negative button has no listener, so cancelling changes nothing.
        dialog.setNegativeButton(R.string.common_dialog_negative_button, null);
        dialog.setPositiveButton(R.string.common_dialog_set_btn,
                new i0_2(fragment, mNumberPickerDisp, fieldText, produce));

        dialog.show(fragment.getChildFragmentManager());
    }




    /**
     * セッティングを保存するために、非同期でリクエストを送信する。<br/>
     * 完了まで仮画面を表示し、完了したタイミングでクリアすることでラグを吸収する。<br/>
     */
    public final void saveSettings(Runnable doAfterCommit) {
        // Marks a save in progress; this method never sets it back to false.
        isChangingSettings = true;

        // 保存中ダイアログを表示する
        AlertDialog waitingDialog = new AlertDialog.Builder(mActivity, R.style.DarkDialog).setMessage(R.string.tuning_msg_saving).show();

        UnitSettingState tracker = mTrackingHolder;
        MultiCallback onSaved = new MultiCallback(this, waitingDialog, 10, false);
        // A one-element array gives the completion callback and BackgroundTask one shared flag
        // that both can change.
        boolean[] finished = {false};
        Context context = tracker.context;
        PackedSettings settings = ((MyApplication) context.getApplicationContext()).generalSettings;

        // 送信する設定に現在の単位を反映する(車両が対応しない項目は除く)
        UnitPreference unitPreference = tracker.unitPreference;
        // Speed comes from unitPreference; mileage and clock format are read from the
        // application's generalSettings and written into both the outgoing settings and
        // unitPreference.
        settings.swingArmMode = unitPreference.getSpeedUnit();
        Context prefContext = unitPreference.context;
        settings.swingArmLevel = unitPreference.mileageUnit = ((MyApplication) prefContext.getApplicationContext()).generalSettings.swingArmLevel;
        VehicleInfoHolder vehicleInfo = tracker.vehicleInfo;
        // Temperature and date format are copied only when the vehicle does not report -1, the
        // same test that shows their covers.
        if (vehicleInfo.generalSettings.getUnit_for_temperature() != -1) {
            settings.rearRebound = unitPreference.temperatureUnit = ((MyApplication) prefContext.getApplicationContext()).generalSettings.rearRebound;
        }
        if (vehicleInfo.generalSettings.getDate_format() != -1) {
            settings.rearMode = unitPreference.dateFormat = ((MyApplication) prefContext.getApplicationContext()).generalSettings.rearMode;
        }
        settings.rearLevel = unitPreference.clockFormat = ((MyApplication) prefContext.getApplicationContext()).generalSettings.rearLevel;

        // The logger is started with the completion callback before the command is sent, and the
        // same logger and finished flag are then handed to BackgroundTask on the main looper.
        AnalyticsLogger logger = AnalyticsLogger.start(context, new i_2(tracker, settings, finished, onSaved, doAfterCommit));
        AnalyticsLogger.send(context, BleCommand.CHANGE_G_SETTING_SCREEN_UPDATE, settings);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new BackgroundTask(finished, logger, handler, 13, false));
    }



}
