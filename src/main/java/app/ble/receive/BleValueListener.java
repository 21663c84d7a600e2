/*
 * Routes one value decoded from the vehicle to the branch picked by the kind set at construction.
 * Request/response kinds (1, 2, 3, 7, 8, 9 and the default) act only while the matching
 * request-state field on the shared Ble5Client has the expected value. They reset that field, set
 * responseTimer.b, store the value where the kind keeps it and call taskQueue.proceed() so the
 * next queued step can run. Kinds 0, 4, 5 and 6 arrive without a request and may persist the value
 * through a Realm transaction. Kinds 4–6 also run a RenbeRiaCounterTransaction while the app is in
 * LOGGING mode.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampSetting;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.CommandValue;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ConfirmValue;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RenbeRiaMidValues;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideRecord;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideSummary;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ServiceRecord;

import android.content.Context;
import android.location.Location;

import io.realm.exceptions.RealmException;

import app.analytics.AnalyticsLogger;
import app.ble.packet.BleListener;
import app.database.DatabaseManager;
import app.database.RenbeRiaCounterTransaction;
import app.task.AppContextHolder;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import location.LocationSaveTask;
import app.state.AppMode;
import app.vehicle.data.RecentVehicleInfo;
import app.vehicle.data.RecentVehicleSetting;

/**
 * Receives one kind of value from the vehicle; {@code kind} selects how the value is handled.
 */
public final class BleValueListener implements BleListener {
    /**
     * Fixed at construction. Values 0–9 each have their own branch, and any other value falls to
     * the default change-confirmation branch.
     */
    public final int kind;
    /**
     * Client whose request-state fields, app and taskQueue each branch reads or updates.
     */
    public final Ble5Client session;

    public BleValueListener(Ble5Client session, int i) {
        this.kind = i;
        this.session = session;
    }

    @Override
    public final void onReceived(Object obj) {
        switch (this.kind) {
            case 0: {
                RideRecord saveRidingData = (RideRecord) obj;
                BleValueListener listener = this;
                Ble5Client client = listener.session;
                // Only handles the record when no explicit record request is pending; while
                // awaitingRecord is true the value is left to the kind 1 branch.
                if (!client.awaitingRecord) {
                    MyApplication myApplication = client.app;
                    myApplication.ble5ValueHolder.rideRecord = saveRidingData;
                    myApplication.recentVehicleInfo = RecentVehicleInfo.fromBleValue(saveRidingData);
                    // skipSave is simply !stateIconVisible, so the save runs only when the icon is
                    // visible and isRealmReady is false; for example visible=true with ready=false
                    // saves, and visible=true with ready=true does not.
                    boolean skipSave;
                    if (myApplication.stateIconVisible) {
                        skipSave = false;
                    } else {
                        skipSave = true;
                    }
                    if (!skipSave && !myApplication.isRealmReady) {
                        Location currentLocation = myApplication.lastLocation;
                        Context context = myApplication.getApplicationContext();
                        // try-with-resources closes the default Realm even if the transaction
                        // throws. A RealmException is printed and swallowed, so the holder value
                        // and recentVehicleInfo stay set.
                        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                            realm.executeTransaction(new LocationSaveTask(saveRidingData, context, currentLocation, 9));
                        } catch (RealmException e) {
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                BleValueListener listener = this;
                RideRecord saveRidingData = (RideRecord) obj;
                // Accepted only while a record request is pending. Clearing awaitingRecord means a
                // second record arriving before a new request is dropped by this branch.
                if (listener.session.awaitingRecord) {
                    listener.session.responseTimer.b = true;
                    listener.session.awaitingRecord = false;
                    MyApplication myApplication = listener.session.app;
                    myApplication.ble5ValueHolder.rideRecord = saveRidingData;
                    myApplication.recentVehicleInfo = RecentVehicleInfo.fromBleValue(saveRidingData);
                    // Called after the flag is cleared and the record stored, so whatever
                    // proceed() starts sees both.
                    listener.session.taskQueue.proceed();
                    return;
                }
                return;
            }
            case 2: {
                Ble5ShiftLampSetting shiftLampSetting = (Ble5ShiftLampSetting) obj;
                BleValueListener listener = this;
                // Kinds 2, 8 and 9 all receive Ble5ShiftLampSetting; timeSyncState decides which
                // one acts: CURRENT_REQUEST here, TIME_SYNCHRONOUS in 8, CHANGE_REQUEST in 9.
                boolean isCurrentRequest = listener.session.timeSyncState == TimeSyncRequestState.CURRENT_REQUEST;
                if (isCurrentRequest) {
                    listener.session.responseTimer.b = true;
                    listener.session.timeSyncState = TimeSyncRequestState.NOT_REQUEST;
                    listener.session.app.ble5ValueHolder.shiftLampSetting = shiftLampSetting;
                    listener.session.taskQueue.proceed();
                    return;
                }
                return;
            }
            case 3: {
                ConfirmValue confirmValue = (ConfirmValue) obj;
                BleValueListener listener = this;
                // Same ConfirmValue type as the default branch, but this one acts only for
                // CURRENT_REQUEST; the default branch acts for CHANGE_REQUEST.
                boolean isCurrentRequest = listener.session.requestKind == RequestKind.CURRENT_REQUEST;
                if (isCurrentRequest) {
                    listener.session.responseTimer.b = true;
                    listener.session.requestKind = RequestKind.NOT_REQUEST;
                    MyApplication myApplication = listener.session.app;
                    myApplication.ble5ValueHolder.confirmValue = confirmValue;
                    // recentVehicleSetting is rebuilt from the same value just stored, keeping the
                    // two in step.
                    myApplication.recentVehicleSetting = RecentVehicleSetting.fromVehicleData(confirmValue);
                    listener.session.taskQueue.proceed();
                    return;
                }
                return;
            }
            case 4: {
                RideSummary rideSummary = (RideSummary) obj;
                BleValueListener listener = this;
                MyApplication myApplication = listener.session.app;
                // Stored before any save check, so the holder gets the newest summary even when
                // nothing is persisted.
                myApplication.ble5ValueHolder.rideSummary = rideSummary;
                boolean iconVisible = myApplication.stateIconVisible;
                MyApplication context = listener.session.app;
                boolean skipSave;
                if (iconVisible) {
                    skipSave = false;
                } else {
                    skipSave = true;
                }
                if (!skipSave && !myApplication.isRealmReady) {
                    // getClass() throws NullPointerException for a null summary, failing before
                    // the Realm opens. Unlike kind 0, no RealmException is caught here, so a
                    // failing transaction reaches the caller after the Realm closes.
                    rideSummary.getClass();
                    try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                        realm.executeTransaction(new androidx.camera.view.t_2(10, rideSummary, context));
                    }
                }
                // Reads the global MyApplication.instance, not session.app. The counter
                // transaction gets 0 here, 1 in kind 5 and 2 in kind 6, and closeRealm() follows
                // it.
                if (MyApplication.instance.connectionState == AppMode.LOGGING) {
                    DatabaseManager databaseManager = new DatabaseManager();
                    databaseManager.realm.executeTransaction(new RenbeRiaCounterTransaction(0, context, databaseManager));
                    databaseManager.closeRealm();
                    return;
                }
                return;
            }
            case 5: {
                BleValueListener listener = this;
                RenbeRiaMidValues midValues = (RenbeRiaMidValues) obj;
                Ble5Client client = listener.session;
                MyApplication myApplication = client.app;
                // Stored unconditionally, before the same save rule as kind 4: icon visible and
                // Realm not ready.
                myApplication.ble5ValueHolder.midValues = midValues;
                boolean iconVisible = myApplication.stateIconVisible;
                MyApplication context = client.app;
                boolean skipSave;
                if (iconVisible) {
                    skipSave = false;
                } else {
                    skipSave = true;
                }
                if (!skipSave && !myApplication.isRealmReady) {
                    midValues.getClass();
                    try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                        realm.executeTransaction(new androidx.camera.view.t_2(12, midValues, context));
                    }
                }
                if (MyApplication.instance.connectionState == AppMode.LOGGING) {
                    DatabaseManager databaseManager = new DatabaseManager();
                    databaseManager.realm.executeTransaction(new RenbeRiaCounterTransaction(1, context, databaseManager));
                    databaseManager.closeRealm();
                    return;
                }
                return;
            }
            case 6: {
                BleValueListener listener = this;
                CommandValue engineParameters = (CommandValue) obj;
                MyApplication myApplication = listener.session.app;
                // Kind 6 stores nothing in ble5ValueHolder; this getClass() only throws
                // NullPointerException if the holder is null.
                myApplication.ble5ValueHolder.getClass();
                boolean iconVisible = myApplication.stateIconVisible;
                MyApplication context = listener.session.app;
                boolean skipSave;
                if (iconVisible) {
                    skipSave = false;
                } else {
                    skipSave = true;
                }
                if (!skipSave && !myApplication.isRealmReady) {
                    engineParameters.getClass();
                    try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                        realm.executeTransaction(new androidx.camera.view.t_2(11, engineParameters, context));
                    }
                }
                if (MyApplication.instance.connectionState == AppMode.LOGGING) {
                    DatabaseManager databaseManager = new DatabaseManager();
                    databaseManager.realm.executeTransaction(new RenbeRiaCounterTransaction(2, context, databaseManager));
                    databaseManager.closeRealm();
                    return;
                }
                return;
            }
            case 7: {
                boolean isCurrentRequest = false;
                ServiceRecord serviceRecord = (ServiceRecord) obj;
                BleValueListener listener = this;
                // A service record arriving in any other requestMode is dropped without setting
                // responseTimer.b or advancing the queue.
                if (listener.session.requestMode == RequestMode.CURRENT_REQUEST) {
                    isCurrentRequest = true;
                }
                if (isCurrentRequest) {
                    listener.session.responseTimer.b = true;
                    listener.session.requestMode = RequestMode.NOT_REQUEST;
                    listener.session.app.ble5ValueHolder.serviceRecord = serviceRecord;
                    listener.session.taskQueue.proceed();
                    return;
                }
                return;
            }
            case 8: {
                Ble5ShiftLampSetting shiftLampSetting = (Ble5ShiftLampSetting) obj;
                BleValueListener listener = this;
                // The payload is not stored; the branch only closes the TIME_SYNCHRONOUS state and
                // advances the queue.
                boolean isTimeSync = listener.session.timeSyncState == TimeSyncRequestState.TIME_SYNCHRONOUS;
                if (isTimeSync) {
                    listener.session.timeSyncState = TimeSyncRequestState.NOT_REQUEST;
                    listener.session.responseTimer.b = true;
                    listener.session.taskQueue.proceed();
                    return;
                }
                return;
            }
            case 9: {
                BleValueListener listener = this;
                Ble5ShiftLampSetting shiftLampSetting = (Ble5ShiftLampSetting) obj;
                boolean isChangeRequest = listener.session.timeSyncState == TimeSyncRequestState.CHANGE_REQUEST;
                if (isChangeRequest) {
                    listener.session.responseTimer.b = true;
                    listener.session.timeSyncState = TimeSyncRequestState.NOT_REQUEST;
                    // For a nonzero resultCode the request is still closed and the queue still
                    // advances, but the setting is not stored and ERR_REJECT_G_SETTING is sent
                    // instead of RES_G_SETTING.
                    int resultCode = shiftLampSetting.resultCode;
                    MyApplication context = listener.session.app;
                    AppContextHolder holder = listener.session.taskQueue;
                    if (resultCode != 0) {
                        AnalyticsLogger.send(context, BleCommand.ERR_REJECT_G_SETTING, "");
                        holder.proceed();
                        return;
                    }
                    listener.session.app.ble5ValueHolder.shiftLampSetting = shiftLampSetting;
                    AnalyticsLogger.send(context, BleCommand.RES_G_SETTING, "");
                    holder.proceed();
                    return;
                }
                return;
            }
            default: {
                BleValueListener listener = this;
                ConfirmValue confirmValue = (ConfirmValue) obj;
                // Any kind outside 0–9 lands here, and it acts only while requestKind is
                // CHANGE_REQUEST.
                boolean isChangeRequest = listener.session.requestKind == RequestKind.CHANGE_REQUEST;
                if (isChangeRequest) {
                    int resultCode = confirmValue.resultCode;
                    MyApplication context = listener.session.app;
                    AppContextHolder holder = listener.session.taskQueue;
                    // There are three outcomes. Code 0 stores the value, sends CONFIRM and closes
                    // the request. Code 16 sets only responseTimer.b. Any other code closes the
                    // request, sends ERR_REJECT_SETTING and advances the queue without storing.
                    if (resultCode != 0) {
                        // 16 keeps the change request open
                        if (resultCode != 16) {
                            listener.session.responseTimer.b = true;
                            listener.session.requestKind = RequestKind.NOT_REQUEST;
                            AnalyticsLogger.send(context, BleCommand.ERR_REJECT_SETTING, "");
                            holder.proceed();
                            return;
                        }
                        // proceed() is not called, so the queue waits and the next ConfirmValue
                        // re-enters this branch.
                        listener.session.responseTimer.b = true;
                        return;
                    }
                    // Success path: the request closes and the queue advances only after the value
                    // and recentVehicleSetting are updated.
                    listener.session.responseTimer.b = true;
                    AnalyticsLogger.send(context, BleCommand.CONFIRM, "");
                    listener.session.requestKind = RequestKind.NOT_REQUEST;
                    MyApplication myApplication = listener.session.app;
                    myApplication.ble5ValueHolder.confirmValue = confirmValue;
                    myApplication.recentVehicleSetting = RecentVehicleSetting.fromVehicleData(confirmValue);
                    holder.proceed();
                    return;
                }
                return;
            }
        }
    }
}
