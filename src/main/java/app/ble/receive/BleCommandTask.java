/*
 * Runs one step of a Bluetooth LE vehicle connection sequence against a shared Ble5Client session,
 * with the step chosen by the action number. Action 1 clears the session's task queue, fills it
 * with nineteen setup steps and starts it. Each later step either writes a command packet and does
 * not call taskQueue.proceed() itself, or does local work and then calls proceed() to let the
 * queue move on. Steps pass data to each other through the session and MyApplication: decoder
 * current values, app.vehicleId and session.responseTimer. Their queue order therefore matters.
 * When step 8 fails or finds neither a stored vehicle nor a recognised code, it clears the queue
 * and disconnects.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.AlertInfo;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampSetting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import app.analytics.AnalyticsLogger;
import app.background2.BleGattCallbackAdapter;
import app.ble.decode.BlePacketParser;
import app.ble.packet.PacketDecoder;
import app.database.DatabaseManager;
import app.database.RenbeRiaFieldSetter;
import app.onboarding.DispatchingCallback;
import app.support3.RenbeRiaController;
import app.support3.UserPreferences;
import app.vehicle.DispatchTask;
import app.vehicle.RunnableDispatcher;
import app.vehicle.SupportFlagPoster;
import app.vehicle.VehicleManager;
import app.vin.VinSegment;
import ble.BleData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.map.GoogleMapWrapper;
import app.task.AppContextHolder;
import app.map.route.RouteUpdateTask;
import app.state.AppMode;
import app.ui.vehicle.Action;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

public final class BleCommandTask implements Action {

    /**
     * Selects the switch branch in execute(). Step 22 and any value without its own case fall to
     * the default branch.
     */
    public final int action;
    /**
     * One session is shared by every task queued for a connection. Cross-step state such as
     * responseTimer, the decoders and the task queue lives on it.
     */
    public final Ble5Client session;

    public BleCommandTask(Ble5Client session, int action) {
        this.action = action;
        this.session = session;
    }

    @Override
    public final void execute() {
        Ble5Client session = this.session;
        byte[] writeValue;
        androidx.appcompat.widget.a_2 timeoutHandler;
        BleResponseListener request;

        switch (action){
            case 0:

                // Only logs an event and moves the queue on; no packet is written.
                AnalyticsLogger.log(session.app, BleCommand.RES_V_INFO,"");
                session.taskQueue.proceed();
                break;
            case 1:
                // Clearing first drops any steps left from an earlier run, so calling action 1
                // again restarts the setup instead of appending a second copy of it.
                AppContextHolder holder = session.taskQueue;
                holder.clear();

                // Queue the full connection setup sequence.
                holder.enqueue(new BleCommandTask(session,6));
                // The order is not numeric. Step 8 reads alertHolder.info, where step 6 registered
                // its request, so 6 stays ahead of 8. Step 15 reads the vehicleId that step 8
                // sets. Step 17 uses the session.responseTimer created by step 9. Step 22 has no case and
                // runs the default branch.
                holder.enqueue(new BleCommandTask(session,8));
                holder.enqueue(new BleCommandTask(session,12));
                holder.enqueue(new BleCommandTask(session,5));
                holder.enqueue(new BleCommandTask(session,16));
                holder.enqueue(new BleCommandTask(session,11));
                holder.enqueue(new BleCommandTask(session,15));
                holder.enqueue(new BleCommandTask(session,22));
                holder.enqueue(new BleCommandTask(session,19));
                holder.enqueue(new BleCommandTask(session,20));
                holder.enqueue(new BleCommandTask(session,18));
                holder.enqueue(new BleCommandTask(session,13));
                holder.enqueue(new BleCommandTask(session,7));
                holder.enqueue(new BleCommandTask(session,9));
                holder.enqueue(new BleCommandTask(session,17));
                holder.enqueue(new BleCommandTask(session,10));
                holder.enqueue(new BleCommandTask(session,2));
                holder.enqueue(new BleCommandTask(session,21));
                holder.enqueue(new BleCommandTask(session,14));
                // All nineteen steps are queued before start(). Step 14, which marks the session
                // connected, is queued last.
                holder.start();
                break;
            case 2:
                // Recording is resumed only when the app state is PAUSE. In every other state the
                // request is sent without touching recording.
                if(((MyApplication) session.app.getApplicationContext()).connectionState == AppMode.PAUSE){
                    RenbeRiaController.resumeRecording(session.app);
                }
                // Actions 2, 5, 6, 10, 11, 12, 16, 19 and 21 share one pattern. An a_2 object is
                // built with 3000 and session.handler and shared by a BleResponseListener and a
                // BleRequestCallback. The listener is registered on a decoder before the write, so
                // it is already in place for any reply. The callback is handed to d after the
                // write. None of these cases calls taskQueue.proceed().
                timeoutHandler = new androidx.appcompat.widget.a_2(3000, session.handler);
                request = new BleResponseListener(session, timeoutHandler, 2);
                session.decoder14.addListener(request);
                writeValue = new byte[]{
                        69, 0, 0
                };
                session.writeCharacteristic(writeValue);
                // Each request step passes its own listener id and callback id, here 2 and 0. No
                // other case in this switch reuses either number.
                timeoutHandler.d(new BleRequestCallback(session, request, 0));
                break;
            case 3:
                AnalyticsLogger.log(session.app, BleCommand.RES_V_SETTING,"");
                // Like action 0, this logs and proceeds without writing anything.
                session.taskQueue.proceed();
                break;
            case 4:
                writeValue = new byte[]{
                        10, 0, 0
                };
                // Proceeds straight after the write and registers no listener, so the next step
                // does not wait for a reply to this command.
                session.writeCharacteristic(writeValue);
                session.taskQueue.proceed();
                break;
            case 5:
                timeoutHandler = new androidx.appcompat.widget.a_2(3000, session.handler);
                request = new BleResponseListener(session, timeoutHandler, 9);
                // The reply listener goes on decoder16, which no other step in this switch uses.
                session.decoder16.addListener(request);
                writeValue = new byte[]{
                        26, 0, 0
                };
                session.writeCharacteristic(writeValue);
                timeoutHandler.d(new BleRequestCallback(session, request, 8));
                break;
            case 6:
                timeoutHandler = new androidx.appcompat.widget.a_2(3000, session.handler);
                request = new BleResponseListener(session, timeoutHandler, 7);
                // The listener sits on decoder22, whose current value step 8 later casts to
                // AlertInfo.
                session.decoder22.addListener(request);
                writeValue = new byte[]{
                        3, 0, 0
                };
                session.writeCharacteristic(writeValue);
                timeoutHandler.d(new BleRequestCallback(session, request, 5));
                break;
            case 7:
                // Steps 7, 9, 13 and 18 each replace session.responseTimer and set a session state
                // field before writing. They then give a BleGattCallbackAdapter to the new
                // object's d method instead of registering a decoder listener.
                session.responseTimer = new androidx.appcompat.widget.a_2(3000, session.handler);
                session.requestKind = RequestKind.CURRENT_REQUEST;
                // The packet is pre-filled with 0xFF, so every byte not set below stays 0xFF. In
                // each packet of 15 or more bytes in this code, byte 1 equals the array length
                // minus 3: 0x2A for 45, 0x20 for 35 and 0x0C for 15.
                writeValue = new byte[45];
                Arrays.fill(writeValue, (byte) 0xFF);
                writeValue[0] = 0x48;
                writeValue[1] = 0x2A;
                writeValue[2] = 0x00;
                writeValue[3] = (byte) 0xFF;
                writeValue[4] = (byte) 0xFF;
                writeValue[5] = 0x05;
                writeValue[6] = 0x09;
                // ChangeRequestTask writes this same header with byte 7 set to 0x01 and
                // requestKind set to CHANGE_REQUEST.
                writeValue[7] = 0x00;
                session.writeCharacteristic(writeValue);
                session.responseTimer.d(new BleGattCallbackAdapter(session, 7));
                break;
            case 8:
                {
                    AppContextHolder contextHolder = session.taskQueue;
                    MyApplication app = session.app;
                    // The cast expects decoder22 to hold an AlertInfo from step 6's reply. It runs
                    // outside the try below, so a ClassCastException, or a NullPointerException
                    // from a null current value, is not caught there.
                    AlertInfo alertInfo = (AlertInfo) session.decoder22.current;
                    ArrayList<VinSegment> segments = new ArrayList<>();

                    // Segments are tried in the order 1, 0, 2, and the first one whose isValid
                    // accepts the code wins. segment stays null when none match.
                    segments.add(new VinSegment(1));
                    segments.add(new VinSegment(0));
                    segments.add(new VinSegment(2));

                    String code = alertInfo.text;
                    VinSegment segment = null;
                    for (VinSegment vinSegment : segments) {
                        if (vinSegment.isValid(code)) {
                            segment = vinSegment;
                            break;
                        }
                    }

                    try {
                        // Try-with-resources closes this Realm on every path, including the early
                        // return after proceed().
                        try (Realm realm = Realm.getDefaultInstance()) {
                            // Look up the connected vehicle by its Bluetooth address.
                            String bluetoothAddress1 = app.deviceName;
                            RealmQuery<MyVehicles> query = realm.where(MyVehicles.class);
                            query.equalTo("bluetooth_address", bluetoothAddress1);
                            query.isNotNull("invalid");
                            MyVehicles vehicleData = query.findFirst();
                            // The same address query runs three times against this Realm. The
                            // later runs supply the display name and the vehicle ID, with
                            // fallbacks of "" and "not find".
                            if (vehicleData != null) {
                                String bluetoothAddress2 = app.deviceName;
                                RealmQuery<MyVehicles> query2 = realm.where(MyVehicles.class);
                                query2.equalTo("bluetooth_address", bluetoothAddress2);
                                query2.isNotNull("invalid");
                                MyVehicles vehicleData2 = query2.findFirst();

                                String modelDisplayName;
                                if (vehicleData2 != null) {
                                    modelDisplayName = vehicleData2.getModelDisplayName();
                                } else {
                                    modelDisplayName = "";
                                }
                                session.saveMeterId(modelDisplayName);

                                String vehicleID;
                                String bluetoothAddress = app.deviceName;
                                RealmQuery<MyVehicles> query1 = realm.where(MyVehicles.class);
                                query1.equalTo("bluetooth_address", bluetoothAddress);
                                query1.isNotNull("invalid");
                                RealmResults<MyVehicles> infoFirebase = query1.findAll();

                                if (infoFirebase.size() > 0) {
                                    vehicleID = infoFirebase.get(0).getVehicleID();
                                } else {
                                    // "not find" is then stored, sent to Analytics and
                                    // Crashlytics, and written to Realm in the same way as a real
                                    // ID.
                                    vehicleID = "not find";
                                }

                                // The ID goes to preferences, to app.vehicleId for step 15, and to
                                // both Firebase tools, so all of them hold the same value.
                                UserPreferences.setVehicleId(session.app,vehicleID);

                                app.vehicleId = vehicleID;

                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(session.app);
                                mFirebaseAnalytics.setUserProperty("vehicleID", vehicleID);

                                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                                // A missing Crashlytics instance throws here. Like any exception
                                // in this try, it reaches the catch below, which clears the queue
                                // and disconnects.
                                if (instance == null) {
                                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                                }
                                instance.setCustomKey("VehicleID", vehicleID);

                                String vin = app.ble5ValueHolder.vin;

                                // The vehicle manager is notified only when the alert text matched
                                // a segment. The stored vehicle is accepted either way.
                                if (segment != null) {
                                    VehicleManager vehicleManager = session.vehicleManager;
                                    vehicleManager.handler.post(new DispatchTask(vehicleManager,vehicleID,vin,0));
                                }
                                String userCode = vin;

                                // Writes vehicleID and the VIN from ble5ValueHolder in one Realm
                                // transaction. If the transaction fails, it also ends in the catch
                                // below.
                                realm.executeTransaction(new RenbeRiaFieldSetter(11, vehicleID,userCode));

                                app.eventHandler = new BleData(11);
                                app.dataProcessor = new GoogleMapWrapper(28, false);
                                // Reporting a successful login and then calling proceed() is the
                                // only way out of step 8 that lets the queue continue.
                                app.connectionManager.onLoginResult(Boolean.TRUE);
                                contextHolder.proceed();
                                return;
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        // The queue is cleared before disconnectAndReset, so none of the remaining
                        // setup steps stays queued.
                        contextHolder.clear();
                        session.disconnectAndReset();
                        return;
                    }

                    // Reached only when no stored vehicle matches the address. A recognised code
                    // is decoded and passed with app.vehicleStatusMap to findVehiclesByValue.
                    if (segment != null) {
                        String decodedCode = segment.decode(alertInfo.text);
                        HashMap<String, String> codeMap = app.vehicleStatusMap;
                        DatabaseManager databaseManager = new DatabaseManager();
                        // With no match, the Realm is closed and scanForDevice is called with the
                        // decoded code. The queue is neither advanced nor cleared on this path.
                        if (databaseManager.findVehiclesByValue(decodedCode, codeMap).size() == 0) {
                            databaseManager.closeRealm();
                            session.scanForDevice(decodedCode);
                            return;
                        }
                        databaseManager.closeRealm();
                        Handler handler = new Handler(Looper.getMainLooper());
                        // With a match, RouteUpdateTask is posted on the main looper with a 500 ms
                        // delay, and the unregister broadcast goes out at once. The queue is left
                        // as it is.
                        handler.postDelayed(new RouteUpdateTask(session, decodedCode, handler, 1), 500L);
                        Intent intent = new Intent();
                        intent.setAction("ACTION_UNREGISTER_VEHICLE_DIALOG");
                        session.app.sendBroadcast(intent);
                        return;
                    }
                    // With no stored vehicle and no recognised code, the sequence stops and the
                    // session is reset.
                    contextHolder.clear();
                    session.disconnectAndReset();
                    return;
                }
            case 9:
                // This packet has three 10-byte segments at offsets 5, 15 and 25. Each starts with
                // 0x05, a tag byte (0x0C, 0x0D, 0x0E) and 0x00, and all other bytes keep the 0xFF
                // fill.
                session.responseTimer = new androidx.appcompat.widget.a_2(3000, session.handler);
                // This sets requestMode, which is a different session field from the requestKind
                // set in step 7.
                session.requestMode = RequestMode.CURRENT_REQUEST;
                writeValue = new byte[45];
                Arrays.fill(writeValue, (byte) 0xFF);
                writeValue[0] = 0x1E;
                writeValue[1] = 0x2A;
                writeValue[2] = 0x01;
                writeValue[5] = 0x05;
                writeValue[6] = 0x0C;
                writeValue[7] = 0x00;
                writeValue[15] = 0x05;
                writeValue[16] = 0x0D;
                writeValue[17] = 0x00;
                writeValue[25] = 0x05;
                writeValue[26] = 0x0E;
                writeValue[27] = 0x00;
                session.writeCharacteristic(writeValue);
                session.responseTimer.d(new BleGattCallbackAdapter(session, 9));
                break;
            case 10:
                timeoutHandler = new androidx.appcompat.widget.a_2(3000, session.handler);
                request = new BleResponseListener(session, timeoutHandler, 1);
                session.decoder14.addListener(request);

                // This 15-byte packet is written exactly as listed, with no 0xFF pre-fill.
                writeValue = new byte[]{
                        0x8, 0xC, 0x0, (byte) 0xff, (byte) 0xff, 0x0A, 0x8,
                        0x1, (byte) 0x78, (byte) 0x3, (byte) 0xE8, (byte) 0x0, (byte) 0xc8,
                        (byte) 0x0, (byte) 0x64
                };
                session.writeCharacteristic(writeValue);
                timeoutHandler.d(new BleRequestCallback(session, request, 10));
                break;
            case 11:
                timeoutHandler = new androidx.appcompat.widget.a_2(3000, session.handler);
                request = new BleResponseListener(session, timeoutHandler, 11
                );
                // The reply listener for this step is registered on decoder21.
                session.decoder21.addListener(request) ;
                writeValue = new byte[]{
                        71, 0, 0
                };
                session.writeCharacteristic(writeValue);
                timeoutHandler.d(new BleRequestCallback(session, request, 9));
                break;
            case 12:

                timeoutHandler = new androidx.appcompat.widget.a_2(3000, session.handler);
                request = new BleResponseListener(session, timeoutHandler, 8);
               // The reply listener for this step is registered on decoder18.
               session.decoder18.addListener(request);
                writeValue = new byte[]{
                        64, 0, 0
                };
                session.writeCharacteristic(writeValue);
                timeoutHandler.d(new BleRequestCallback(session, request, 11));
                break;
            case 13:
                session.responseTimer = new androidx.appcompat.widget.a_2(3000, session.handler);
                // Step 17 later changes timeSyncState to TIME_SYNCHRONOUS before it writes the
                // date and time.
                session.timeSyncState = TimeSyncRequestState.CURRENT_REQUEST;
                writeValue = new byte[15];
                Arrays.fill(writeValue, (byte) 0xFF);
                writeValue[0] = 0x1B;
                writeValue[1] = 0x0C;
                writeValue[2] = 0x00;
                writeValue[3] = (byte) 0xFF;
                writeValue[4] = (byte) 0xFF;
                writeValue[5] = 0x05;
                writeValue[6] = 0x0A;
                writeValue[7] = 0x00;
                session.writeCharacteristic(writeValue);
                session.responseTimer.d(new BleGattCallbackAdapter(session, 6));
                break;
            case 14:
                // Because this step is queued last, it runs only after every earlier step has let
                // the queue advance. Its proceed() is the final one of the sequence.
                session.connected = true;
                MyApplication app = session.app;
                app.refreshStateIcon(true);
                app.isDebugMode = false;

                Intent intent = new Intent();
                intent.setAction("ACTION_VEHICLE_REGISTERED");
                intent.putExtra("bluetoothAddress", session.connection.deviceAddress);
                session.app.sendBroadcast(intent);
                MyVehicles.setConnected(session.connection.deviceAddress);
                session.taskQueue.proceed();
                break;
            case 15:
                String vehicleId = session.app.vehicleId;
                SupportFlagPoster vehicleHelper = session.flagPoster;
                // The post is not waited for, because proceed() follows at once. The
                // RunnableDispatcher may therefore run after later steps have started.
                vehicleHelper.handler.post(new RunnableDispatcher(0, vehicleHelper,vehicleId));
                session.taskQueue.proceed();
                break;
            case 16:
                timeoutHandler = new androidx.appcompat.widget.a_2(3000, session.handler);
                request = new BleResponseListener(session, timeoutHandler, 10
                );
                // The reply listener for this step is registered on decoder20.
                session.decoder20.addListener(request);
                writeValue = new byte[]{
                        29, 0, 0
                };
                session.writeCharacteristic(writeValue);
                timeoutHandler.d(new BleRequestCallback(session, request, 7));
                break;
            case 17:


                // Date and time are written only when deviceStatus.mode is 0. Any other mode skips
                // straight to the next step.
                if (session.app.ble5ValueHolder.deviceStatus.mode == 0) {
                    session.timeSyncState = TimeSyncRequestState.TIME_SYNCHRONOUS;
                    Ble5ShiftLampSetting vehicleInfo = new Ble5ShiftLampSetting();
                    Calendar calendar = Calendar.getInstance();
                    // The numeric arguments are the java.util.Calendar field constants for day of
                    // month, month, year, hour of day, minute and second. MONTH counts from 0,
                    // hence the +1, so March gives 3.
                    vehicleInfo.day = calendar.get(5);
                    vehicleInfo.month = calendar.get(2) + 1;
                    vehicleInfo.year = calendar.get(1);
                    vehicleInfo.hour = calendar.get(11);
                    vehicleInfo.minute = calendar.get(12);
                    vehicleInfo.second = calendar.get(13);
                    // Kind and value are copied from MyApplication.instance's current shift lamp
                    // setting, so they are sent unchanged together with the current time.
                    Ble5ShiftLampSetting currentSetting = MyApplication.instance.ble5ValueHolder.shiftLampSetting;
                    vehicleInfo.kind = currentSetting.kind;
                    vehicleInfo.value = currentSetting.value;
                    DispatchingCallback vehicleRegistrationCallback  = new DispatchingCallback(vehicleInfo, 14);

                    // DispatchingCallback with id 14 turns the filled setting into the bytes that
                    // are written.
                    byte[] bytes = vehicleRegistrationCallback.buildBleCommand();
                    session.writeCharacteristic(bytes);
                    // No timer is created in this case. It relies on session.responseTimer from an earlier
                    // step and fails with NullPointerException if none was set.
                    session.responseTimer.d(new BleGattCallbackAdapter(session, 8));
                } else {
                    session.taskQueue.proceed();
                }
                break;
            case 18:
                session.responseTimer = new androidx.appcompat.widget.a_2(3000, session.handler);
                // Sets awaitingRecord before the write, then gives adapter id 10 to the new
                // object. The step does not proceed by itself.
                session.awaitingRecord = true;
                writeValue = new byte[]{
                        65, 0, 0
                };
                session.writeCharacteristic(writeValue);
                session.responseTimer.d(new BleGattCallbackAdapter(session, 10));
                break;
            case 19:
                timeoutHandler = new androidx.appcompat.widget.a_2(3000, session.handler);
                request = new BleResponseListener(session, timeoutHandler, 0
                );
                session.decoder14.addListener(request);
                // Build.MODEL is encoded as UTF-8, so the limits below count bytes, not
                // characters.
                byte[] modelName = Build.MODEL.getBytes(StandardCharsets.UTF_8);
                writeValue = new byte[35];
                Arrays.fill(writeValue, (byte) 0xFF);
                writeValue[0] = 0x0B;
                writeValue[1] = 0x20;
                writeValue[2] = 0x00;
                // The model name is sent in up to three 8-byte segments.
                if(modelName.length > 0){
                    writeValue[5] = 0x05;
                    writeValue[6] = 0x01;
                    System.arraycopy(modelName, 0, writeValue, 7, Math.min(8, modelName.length));
                }
                // Example: a 10-byte model fills bytes 7–14 from the first segment and bytes 17–18
                // from the second. Bytes 19–24 and the whole third segment keep 0xFF. An empty
                // model leaves all three segments as fill, and a model longer than 24 bytes loses
                // its remainder.
                if(modelName.length > 8){
                    writeValue[15] = 0x05;
                    writeValue[16] = 0x02;
                    System.arraycopy(modelName, 8, writeValue, 17, Math.min(8, modelName.length-8));
                }
                if(modelName.length > 16){
                    writeValue[25] = 0x05;
                    writeValue[26] = 0x03;

                    System.arraycopy(modelName, 16, writeValue, 27, Math.min(8, modelName.length-16));
                }
                session.writeCharacteristic(writeValue);
                timeoutHandler.d(new BleRequestCallback(session, request, 6
                ));
                break;
            case 20:

                MyApplication application = session.app;

                // The first run builds the parsers and subscribes them and their listeners. Later
                // runs skip this, so no listener is added a second time.
                if(!session.initialized){

                session.statusDecoder = new PacketDecoder(17);
                // Three parsers read deviceStatus and are told apart by the second argument (2, 3
                // and 1). The other parsers each take a single holder object.
                session.sensorParser = new BlePacketParser(application.ble5ValueHolder.deviceStatus,2);
                session.statusParser = new BlePacketParser(application.ble5ValueHolder.deviceStatus,3);

                session.sensorDecoder = new PacketDecoder(19);


                session.infoParser = new BlePacketParser(application.ble5ValueHolder.shiftLampConfig);
                session.deviceParser = new BlePacketParser(application.ble5ValueHolder.vehicleSettings);
                session.indicatorParser = new BlePacketParser(application.ble5ValueHolder.sensorStatus);
                session.frameParser = new BlePacketParser(application.ble5ValueHolder.deviceStatus,1);

                    session.registry.addListener(session.statusDecoder);
                    session.registry.addListener(session.sensorParser);
                    session.registry.addListener(session.statusParser);
                    session.registry.addListener (session.sensorDecoder);
                    session.registry.addListener(session.infoParser);
                    session.registry.addListener(session.deviceParser);
                    session.registry.addListener(session.indicatorParser);
                    session.registry.addListener(session.frameParser);

                    session.frameParser.listeners.add(session.listener0);
                    session.frameParser.listeners.add(session.listener1);
                    session.infoParser.listeners.add(session.listener2);
                    session.deviceParser.listeners.add(session.listener3);
                    session.indicatorParser.listeners.add(session.listener7);
                    session.infoParser.listeners.add(session.listener8);
                    session.infoParser.listeners.add(session.listener9);
                    session.deviceParser.listeners.add(session.listener10);

                    // These three parsers get new BleValueListener objects with ids 4, 5 and 6
                    // rather than listeners stored on the session.
                    session.sensorParser.listeners.add(new BleValueListener(session, 4));
                    session.statusParser.listeners.add(new BleValueListener(session, 5));
                    session.sensorDecoder.listeners.add(new BleValueListener(session, 6));

                session.initialized = true;
            }else{
                // On later runs, only the parsers' src targets are pointed at the current
                // ble5ValueHolder objects. The two PacketDecoders are left as they are.
                session.sensorParser.src = application.ble5ValueHolder.deviceStatus;
                session.statusParser.src = application.ble5ValueHolder.deviceStatus;
                session.infoParser.src = application.ble5ValueHolder.shiftLampConfig;
                session.deviceParser.src = application.ble5ValueHolder.vehicleSettings;
                session.indicatorParser.src = application.ble5ValueHolder.sensorStatus;
                session.frameParser.src = application.ble5ValueHolder.deviceStatus;
            }
                // Both branches proceed, so this step never waits for a reply.
                session.taskQueue.proceed();
                break;
            case 21:
                timeoutHandler = new androidx.appcompat.widget.a_2(3000, session.handler);
                request = new BleResponseListener(session, timeoutHandler, 3
                );
                // decoder14 is also used by steps 2, 10 and 19. This payload ends in 1, while
                // every other three-byte command here ends in 0.
                session.decoder14.addListener(request);

                byte[] data = new byte[]{
                        66,0,1
                };
                session.writeCharacteristic(data);
                timeoutHandler.d(new BleRequestCallback(session, request, 4
                ));
                break;
            default:
                Context context = session.app;
                // Missing preferences read as "", so an unset mode counts as not "ev" and the
                // queue proceeds.
                String userId = context.getSharedPreferences("userInfo", 0).getString("userID", "");
                if (!context.getSharedPreferences("ModeCheck", 0).getString("AppMode", "").equals("ev")) {
                    session.taskQueue.proceed();
                } else {
                    // In "ev" mode, this branch calls the REST API and does not call proceed
                    // itself.
                    new UserRestAPI().updateAppModeEngine(context, userId, new ModeCheckCallback(session, context));
                }
                break;
        }
    }
}
