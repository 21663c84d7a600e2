/*
 * Runs the edit screen's button actions, chosen by type. Type 0 starts a settings download. It
 * logs an analytics event and clears isDownloading. It then registers a MultiHandler through
 * AnalyticsLogger and keeps the handle in settingsStore. After that it sends
 * REQ_V_SETTING_SCREEN_UPDATE with an empty payload, shows a wait dialog and posts a follow-up
 * runnable on the main thread. Any other type saves the view model to the database.
 */
package app.tuning;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;

import app.analytics.AnalyticsEvent;
import app.bridge.AnalyticsTracker;
import app.ble.receive.BleCommand;
import app.callback.DispatchRunnable;
import app.dialog2.DialogBuilder;
import app.loader.MultiHandler;
import app.analytics.AnalyticsLogger;

/** Click handler for the buttons of the vehicle setting edit screen. */
public final class SettingClickListener implements View.OnClickListener {
    public final int type;

    public final VehicleSettingEditFragment fragment;

    public SettingClickListener(VehicleSettingEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                VehicleSettingEditFragment fragment = this.fragment;
                AnalyticsTracker.logEvent(fragment.context, AnalyticsEvent.EV_TUNING_DOWNLOAD_COUNT);
                fragment.isDownloading = false;
                // The handler is registered before the request is sent, so it is in place when a
                // reply comes in.
                fragment.settingsStore = AnalyticsLogger.register(fragment.context, new MultiHandler(fragment, 9));
                AnalyticsLogger.send(fragment.context, BleCommand.REQ_V_SETTING_SCREEN_UPDATE, "");
                DialogBuilder builder = new DialogBuilder();
                builder.body = fragment.getString(R.string.tuning_msg_download_wait);
                // The wait dialog can't be cancelled, so it stays up until code closes it.
                builder.cancelable = false;
                fragment.settingsDialog = builder.build();
                fragment.settingsDialog.show(fragment.getChildFragmentManager(), "");
                // The same main-looper handler that posts the runnable is also handed to it.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(
                        new DispatchRunnable(
                                11,
                                fragment,
                                handler));
                return;
            // Every type other than 0 saves, including types with no button of their own.
            default:
                this.fragment.viewModel.saveToDB();
                return;
        }
    }
}
