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

import analytics.AnalyticsLogger;
import app.ble.packet.BleListener;
import app.database.DatabaseManager;
import app.database.RenbeRiaCounterTransaction;
import holder.AppContextHolder;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import location.LocationSaveTask;
import app.state.AppMode;
import app.vehicle.data.RecentVehicleInfo;
import app.vehicle.data.RecentVehicleSetting;

/**
 * Receives one kind of value from the vehicle; {@code kind} selects how the value is handled.
 */
public final class BleValueListener implements BleListener {
    public final int kind;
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
                if (!client.awaitingRecord) {
                    MyApplication myApplication = client.application;
                    myApplication.ble5ValueHolder.rideRecord = saveRidingData;
                    myApplication.recentVehicleInfo = RecentVehicleInfo.fromBleValue(saveRidingData);
                    boolean skipSave;
                    if (myApplication.stateIconVisible) {
                        skipSave = false;
                    } else {
                        skipSave = true;
                    }
                    if (!skipSave && !myApplication.isRealmReady) {
                        Location currentLocation = myApplication.lastLocation;
                        Context context = myApplication.getApplicationContext();
                        try (io.realm.d0_2 realm = io.realm.d0_2.R()) {
                            realm.O(new LocationSaveTask(saveRidingData, context, currentLocation, 9));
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
                if (listener.session.awaitingRecord) {
                    listener.session.flags.dirty = true;
                    listener.session.awaitingRecord = false;
                    MyApplication myApplication = listener.session.application;
                    myApplication.ble5ValueHolder.rideRecord = saveRidingData;
                    myApplication.recentVehicleInfo = RecentVehicleInfo.fromBleValue(saveRidingData);
                    listener.session.contextHolder.processNext();
                    return;
                }
                return;
            }
            case 2: {
                Ble5ShiftLampSetting shiftLampSetting = (Ble5ShiftLampSetting) obj;
                BleValueListener listener = this;
                boolean isCurrentRequest = listener.session.shiftLampRequest == RealmCache.CURRENT_REQUEST;
                if (isCurrentRequest) {
                    listener.session.flags.dirty = true;
                    listener.session.shiftLampRequest = RealmCache.NOT_REQUEST;
                    listener.session.application.ble5ValueHolder.shiftLampSetting = shiftLampSetting;
                    listener.session.contextHolder.processNext();
                    return;
                }
                return;
            }
            case 3: {
                ConfirmValue confirmValue = (ConfirmValue) obj;
                BleValueListener listener = this;
                boolean isCurrentRequest = listener.session.settingRequest == RequestKind.CURRENT_REQUEST;
                if (isCurrentRequest) {
                    listener.session.flags.dirty = true;
                    listener.session.settingRequest = RequestKind.NOT_REQUEST;
                    MyApplication myApplication = listener.session.application;
                    myApplication.ble5ValueHolder.confirmValue = confirmValue;
                    myApplication.recentVehicleSetting = RecentVehicleSetting.fromVehicleData(confirmValue);
                    listener.session.contextHolder.processNext();
                    return;
                }
                return;
            }
            case 4: {
                RideSummary rideSummary = (RideSummary) obj;
                BleValueListener listener = this;
                MyApplication myApplication = listener.session.application;
                myApplication.ble5ValueHolder.rideSummary = rideSummary;
                boolean iconVisible = myApplication.stateIconVisible;
                MyApplication context = listener.session.appContext;
                boolean skipSave;
                if (iconVisible) {
                    skipSave = false;
                } else {
                    skipSave = true;
                }
                if (!skipSave && !myApplication.isRealmReady) {
                    rideSummary.getClass();
                    try (io.realm.d0_2 realm = io.realm.d0_2.R()) {
                        realm.O(new androidx.camera.view.t_2(10, rideSummary, context));
                    }
                }
                if (MyApplication.instance.connectionState == AppMode.LOGGING) {
                    DatabaseManager databaseManager = new DatabaseManager();
                    databaseManager.realm.O(new RenbeRiaCounterTransaction(0, context, databaseManager));
                    databaseManager.closeRealm();
                    return;
                }
                return;
            }
            case 5: {
                BleValueListener listener = this;
                RenbeRiaMidValues midValues = (RenbeRiaMidValues) obj;
                Ble5Client client = listener.session;
                MyApplication myApplication = client.application;
                myApplication.ble5ValueHolder.midValues = midValues;
                boolean iconVisible = myApplication.stateIconVisible;
                MyApplication context = client.appContext;
                boolean skipSave;
                if (iconVisible) {
                    skipSave = false;
                } else {
                    skipSave = true;
                }
                if (!skipSave && !myApplication.isRealmReady) {
                    midValues.getClass();
                    try (io.realm.d0_2 realm = io.realm.d0_2.R()) {
                        realm.O(new androidx.camera.view.t_2(12, midValues, context));
                    }
                }
                if (MyApplication.instance.connectionState == AppMode.LOGGING) {
                    DatabaseManager databaseManager = new DatabaseManager();
                    databaseManager.realm.O(new RenbeRiaCounterTransaction(1, context, databaseManager));
                    databaseManager.closeRealm();
                    return;
                }
                return;
            }
            case 6: {
                BleValueListener listener = this;
                CommandValue engineParameters = (CommandValue) obj;
                MyApplication myApplication = listener.session.application;
                myApplication.ble5ValueHolder.getClass();
                boolean iconVisible = myApplication.stateIconVisible;
                MyApplication context = listener.session.appContext;
                boolean skipSave;
                if (iconVisible) {
                    skipSave = false;
                } else {
                    skipSave = true;
                }
                if (!skipSave && !myApplication.isRealmReady) {
                    engineParameters.getClass();
                    try (io.realm.d0_2 realm = io.realm.d0_2.R()) {
                        realm.O(new androidx.camera.view.t_2(11, engineParameters, context));
                    }
                }
                if (MyApplication.instance.connectionState == AppMode.LOGGING) {
                    DatabaseManager databaseManager = new DatabaseManager();
                    databaseManager.realm.O(new RenbeRiaCounterTransaction(2, context, databaseManager));
                    databaseManager.closeRealm();
                    return;
                }
                return;
            }
            case 7: {
                boolean isCurrentRequest = false;
                ServiceRecord serviceRecord = (ServiceRecord) obj;
                BleValueListener listener = this;
                if (listener.session.serviceRequest == ReadRequestKind.CURRENT_REQUEST) {
                    isCurrentRequest = true;
                }
                if (isCurrentRequest) {
                    listener.session.flags.dirty = true;
                    listener.session.serviceRequest = ReadRequestKind.NOT_REQUEST;
                    listener.session.application.ble5ValueHolder.serviceRecord = serviceRecord;
                    listener.session.contextHolder.processNext();
                    return;
                }
                return;
            }
            case 8: {
                Ble5ShiftLampSetting shiftLampSetting = (Ble5ShiftLampSetting) obj;
                BleValueListener listener = this;
                boolean isTimeSync = listener.session.shiftLampRequest == RealmCache.TIME_SYNCHRONOUS;
                if (isTimeSync) {
                    listener.session.shiftLampRequest = RealmCache.NOT_REQUEST;
                    listener.session.flags.dirty = true;
                    listener.session.contextHolder.processNext();
                    return;
                }
                return;
            }
            case 9: {
                BleValueListener listener = this;
                Ble5ShiftLampSetting shiftLampSetting = (Ble5ShiftLampSetting) obj;
                boolean isChangeRequest = listener.session.shiftLampRequest == RealmCache.CHANGE_REQUEST;
                if (isChangeRequest) {
                    listener.session.flags.dirty = true;
                    listener.session.shiftLampRequest = RealmCache.NOT_REQUEST;
                    int resultCode = shiftLampSetting.resultCode;
                    MyApplication context = listener.session.appContext;
                    AppContextHolder holder = listener.session.contextHolder;
                    if (resultCode != 0) {
                        AnalyticsLogger.send(context, MessageId.ERR_REJECT_G_SETTING, "");
                        holder.processNext();
                        return;
                    }
                    listener.session.application.ble5ValueHolder.shiftLampSetting = shiftLampSetting;
                    AnalyticsLogger.send(context, MessageId.RES_G_SETTING, "");
                    holder.processNext();
                    return;
                }
                return;
            }
            default: {
                BleValueListener listener = this;
                ConfirmValue confirmValue = (ConfirmValue) obj;
                boolean isChangeRequest = listener.session.settingRequest == RequestKind.CHANGE_REQUEST;
                if (isChangeRequest) {
                    int resultCode = confirmValue.resultCode;
                    MyApplication context = listener.session.appContext;
                    AppContextHolder holder = listener.session.contextHolder;
                    if (resultCode != 0) {
                        // 16 keeps the change request open
                        if (resultCode != 16) {
                            listener.session.flags.dirty = true;
                            listener.session.settingRequest = RequestKind.NOT_REQUEST;
                            AnalyticsLogger.send(context, MessageId.ERR_REJECT_SETTING, "");
                            holder.processNext();
                            return;
                        }
                        listener.session.flags.dirty = true;
                        return;
                    }
                    AnalyticsLogger.send(context, MessageId.CONFIRM, "");
                    listener.session.settingRequest = RequestKind.NOT_REQUEST;
                    MyApplication myApplication = listener.session.application;
                    myApplication.ble5ValueHolder.confirmValue = confirmValue;
                    myApplication.recentVehicleSetting = RecentVehicleSetting.fromVehicleData(confirmValue);
                    holder.processNext();
                    return;
                }
                return;
            }
        }
    }
}
