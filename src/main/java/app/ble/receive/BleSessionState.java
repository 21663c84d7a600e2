/*
 * Holds the mutable state of one Bluetooth vehicle session and wires incoming packets to their
 * handlers. The constructor links this object into bleClient, registers a local-broadcast receiver
 * for the "NetworkEnabled" action, and builds a ListenerRegistry in which PacketHandler entries
 * map command bytes to BleMessageHandler variants and PacketDecoder entries feed RecordHandler or
 * RealmRecordWriter listeners. The many public StepState and BleCommand fields are shared state,
 * read and written by those handlers and by tasks posted to the main-thread handler.
 * onConnectionEstablished marks the link connected, saves the device address and starts either a
 * sync or polling. checkVehicleExistence and registerVehicle send vehicle registration to the
 * server when online; when offline they store it locally and go straight to
 * onConnectionEstablished.
 */
package app.ble.receive;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import androidx.appcompat.app.b0_2;
import androidx.camera.core.impl.i_2;
import androidx.emoji2.text.SessionTask;

import app.ble.packet.BatteryFlags;
import app.ble.packet.PacketDecoder;
import app.ble.packet.Snapshot;
import app.bridge.MeterIdParser;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callback.DispatchRunnable;
import app.context.VehicleInfoHandler;
import app.database.DatabaseManager;
import app.database.UnregisteredVehicleTransaction;
import app.login.LoginStatusManager;
import app.map.route.RouteRenderTask;
import network.NetworkState;
import androidx.core.content.ContextCompat;
import queries.RealmQueries;
import app.splash.NearUserIconLoader;
import app.splash.SplashStateManager;
import app.splitinstall.ListenerRegistry;
import app.state.AppMode;
import app.support3.RenbeRiaController;
import app.support3.UserPreferences;
import app.vehicle.data.RecentVehicleInfo;
import app.vehicle.data.VehicleModel2;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public final class BleSessionState {
    /**
     * Constructor's context argument; every method reaches MyApplication through its
     * getApplicationContext(), so the cast fails with ClassCastException if the application is not
     * a MyApplication.
     */
    public final Context context;
    /**
     * Bound to the main looper, so each task posted here (SessionTask, PollingTask,
     * MessagePollTask, RouteRenderTask, DispatchRunnable) runs on the UI thread in posting order.
     */
    public final Handler handler;
    /**
     * Used to write characteristics and send data packets; its quinary field is read as the
     * BleProtocol and its primary field as the BleConnection.
     */
    public final i_2 bleClient;
    public final SplashStateManager bleSession;
    /**
     * Assigned only by postUpdateTask, to the same task it posts, so the latest update task can
     * still be reached after posting.
     */
    public MessagePollTask updateTask;

    public String userId;
    public String appMode;
    /**
     * Filled by checkVehicleExistence on its online path with the keys "macAddress", "userId" and
     * "clusterPartNumber", then read by registerVehicle without a null check; registerVehicle
     * therefore has to run after that online path.
     */
    public HashMap<String, String> pendingVehicleParams;
    public String statusText;
    public boolean vehicleChecked;
    public boolean resumePending;

    /**
     * Starts as DISCONNECTED in the constructor and becomes CONNECTED in onConnectionEstablished.
     */
    public ConnectionState linkState;
    public boolean connectedFlag;
    public boolean readyFlag;

    // Process states
    public StepState handshakeState;
    /**
     * processPendingQueue does nothing while pollState or pushState is RUNNING, and turns a
     * COMPLETED value back into IDLE before it posts the next poll task.
     */
    public StepState pollState = StepState.IDLE;
    public StepState pushState = StepState.IDLE;
    public StepState uploadState = StepState.IDLE;

    public boolean modeSwitchPending;
    public boolean splashPending;
    /**
     * Cleared once offline registration finishes in registerVehicle or checkVehicleExistence; the
     * online registration path does not change it in this class.
     */
    public boolean registrationPending;

    // Request states
    public StepState commandState;
    /**
     * The constructor sets all six request states to IDLE; resetStates clears them in
     * request/state pairs for each message type.
     */
    public StepState statusState;
    public StepState settingState;
    public StepState dataState;
    public StepState commandEchoState;
    public StepState settingWriteState;

    // Request message IDs
    public BleCommand commandRequest;
    /**
     * Paired with the StepState of the same name; startSync and startTimeSync set settingRequest
     * to REQ_G_SETTING_INITIAL together with settingState RUNNING.
     */
    public BleCommand statusRequest;
    public BleCommand settingRequest;
    public BleCommand dataRequest;
    public BleCommand commandEcho;

    public boolean busyFlag = false;
    public LocalBroadcastManager broadcastManager;
    /**
     * Registered on broadcastManager for the "NetworkEnabled" action during construction, so it
     * only receives broadcasts sent through LocalBroadcastManager, not system broadcasts.
     */
    public b0_2 networkReceiver;
    public int retryCount = 0;

    /**
     * processPendingQueue posts a poll task only while this stays IDLE.
     */
    public ValueCheckState connectionPhase = ValueCheckState.IDLE;
    public PacketDecoder lastRideFrame;
    public String[] pendingModelInfo;

    // Packet decoders
    public final PacketDecoder eventDecoder;
    /**
     * Each decoder gets exactly one listener in the constructor; RecordHandler listeners also
     * receive the MyApplication instance, while RealmRecordWriter listeners receive only this
     * session.
     */
    public final PacketDecoder settingDecoder;
    public final PacketDecoder meterDecoder;
    public final PacketDecoder batteryDecoder;
    public final PacketDecoder chargeDecoder;
    public final PacketDecoder rangeDecoder;
    public final PacketDecoder timeDecoder;
    public final PacketDecoder logDecoder;
    public final PacketDecoder modeDecoder;
    public final PacketDecoder tripDecoder;
    /**
     * Routes each received packet: command bytes go to PacketHandler entries and decoder types go
     * to the PacketDecoder entries added at the end of the constructor.
     */
    public final ListenerRegistry commandDispatcher;
    public final PacketDecoder statusDecoder;
    public boolean autoSyncEnabled = true;
    public boolean connectingFlag = false;
    public boolean disconnectingFlag = false;
    public boolean infoRequestEnabled = true;
    public boolean settingRequestEnabled = true;
    public boolean timeSyncEnabled = true;
    public boolean logRequestEnabled = true;
    public boolean modeCheckEnabled = true;
    public boolean notificationEnabled = true;
    public StepState downloadState = StepState.IDLE;
    public StepState logState = StepState.IDLE;
    public StepState meterState = StepState.IDLE;
    public StepState infoState = StepState.IDLE;
    public StepState chargeState = StepState.IDLE;
    public StepState settingSyncState = StepState.IDLE;

    // Periodic-request bookkeeping of the poll tasks: enabledI..L mark the 10-minute requests as
    // answered (so they start out true), M/N the per-second general setting and status requests,
    // V the service indicator, E stops the poller.
    public boolean enabledE;
    public boolean enabledI = true;
    public boolean enabledJ = true;
    public boolean enabledK = true;
    public boolean enabledL = true;
    public boolean enabledM;
    public boolean enabledN;
    public boolean enabledV;
    public StepState stateW = StepState.IDLE;
    public StepState syncStateA = StepState.IDLE;
    public StepState syncStateB = StepState.IDLE;
    public StepState syncStateC = StepState.IDLE;
    public StepState syncStateE = StepState.IDLE;
    public StepState syncStateF = StepState.IDLE;
    public StepState syncStateZ = StepState.IDLE;
    public StepState firstRequestState = StepState.IDLE;
    public StepState finalRequestState = StepState.IDLE;
    public StepState batteryInfoState = StepState.IDLE;
    // Legacy link setup: connectionActive while a connection attempt runs, linkReady and
    // dataReady once the two notify characteristics are enabled.
    public boolean connectionActive;
    public boolean linkReady;
    public boolean dataReady;
    // Set once the primary / secondary notify setup has been asked for (background2.BleGattCallback
    // asks for each at most once per connection attempt).
    public boolean primaryNotifyRequested;
    public boolean secondaryNotifyRequested;
    public boolean pairingActive;
    public boolean periodicSettingsReceived;

    public BleSessionState(i_2 holder, Context context, SplashStateManager state) {
        bleClient = holder;
        this.bleSession = state;
        this.context = context;

        // i_2 と相互参照
        holder.tertiary = this;
        holder.quaternary = state;

        this.handler = new Handler(Looper.getMainLooper());
        // The application object is passed to each RecordHandler built below.
        MyApplication app = (MyApplication) context.getApplicationContext();

        // Initialize flags
        this.connectingFlag = false;
        this.disconnectingFlag = false;

        // Starting from DISCONNECTED with every request pair at IDLE means no message is treated
        // as outstanding until a sync or poll sets one.
        this.linkState = ConnectionState.DISCONNECTED;
        this.commandState = StepState.IDLE;
        this.statusState = StepState.IDLE;
        this.settingState = StepState.IDLE;
        this.dataState = StepState.IDLE;
        this.commandEchoState = StepState.IDLE;
        this.settingWriteState = StepState.IDLE;
        this.commandRequest = BleCommand.IDLE;
        this.statusRequest = BleCommand.IDLE;
        this.settingRequest = BleCommand.IDLE;
        this.dataRequest = BleCommand.IDLE;
        this.commandEcho = BleCommand.IDLE;

        // The receiver is registered before any packet handler exists, so a "NetworkEnabled"
        // broadcast may reach this session while construction is still running.
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("NetworkEnabled");
        this.networkReceiver = new b0_2(this, 26);
        this.broadcastManager.registerReceiver(this.networkReceiver, filter);

        commandDispatcher = new ListenerRegistry(1);

        // コマンドハンドラ登録
        commandDispatcher.addListener(new PacketHandler((byte) 0x00, new BleMessageHandler(this, 0)));
        commandDispatcher.addListener(new PacketHandler((byte) 0x01, new BleMessageHandler(this, 1)));
        commandDispatcher.addListener(new PacketHandler((byte) 0x02, new BleMessageHandler(this, 2)));
        // 0x12 shares variant 2 with 0x02, so both command bytes are handled alike.
        commandDispatcher.addListener(new PacketHandler((byte) 0x12, new BleMessageHandler(this, 2)));
        commandDispatcher.addListener(new PacketHandler((byte) 0x03, new BleMessageHandler(this, 3)));
        commandDispatcher.addListener(new PacketHandler((byte) 0x04, new BleMessageHandler(this, 4)));
        // Byte values and variant numbers do not match from here on: 0x05→6, 0x06→7, 0x07→8,
        // 0x08→9, while 0x0a→5 and 0x0b→10; changing a byte means checking which variant it must
        // keep.
        commandDispatcher.addListener(new PacketHandler((byte) 0x05, new BleMessageHandler(this, 6)));
        commandDispatcher.addListener(new PacketHandler((byte) 0x06, new BleMessageHandler(this, 7)));
        commandDispatcher.addListener(new PacketHandler((byte) 0x07, new BleMessageHandler(this, 8)));
        commandDispatcher.addListener(new PacketHandler((byte) 0x08, new BleMessageHandler(this, 9)));
        commandDispatcher.addListener(new PacketHandler((byte) 0x0a, new BleMessageHandler(this, 5)));
        commandDispatcher.addListener(new PacketHandler((byte) 0x0b, new BleMessageHandler(this, 10)));

        // パケットデコーダ初期化
        batteryDecoder = new PacketDecoder(4, false);
        batteryDecoder.listeners = new ArrayList();
        batteryDecoder.listeners.add(new RecordHandler(this, app, 3));

        statusDecoder = new PacketDecoder(0);
        RecordHandler statusHandler = new RecordHandler(this, app, 4);
        statusDecoder.listeners.add(statusHandler);

        eventDecoder = new PacketDecoder(2);
        eventDecoder.listeners.add(new RealmRecordWriter(this, 3));

        settingDecoder = new PacketDecoder(1);
        settingDecoder.listeners.add(new RealmRecordWriter(this, 4));

        meterDecoder = new PacketDecoder(3);
        meterDecoder.listeners.add(new RecordHandler(this, app, 5));

        chargeDecoder = new PacketDecoder(6, false);
        chargeDecoder.listeners = new ArrayList();
        chargeDecoder.listeners.add(new RecordHandler(this, app, 6));

        rangeDecoder = new PacketDecoder(8);
        rangeDecoder.listeners.add(new RecordHandler(this, app, 7));

        // Kept only in a local variable, so after construction this decoder is reachable only
        // through commandDispatcher.
        PacketDecoder alertDecoder = new PacketDecoder(9);
        alertDecoder.listeners.add(new RealmRecordWriter(this, 0));

        timeDecoder = new PacketDecoder(0x0B);
        timeDecoder.listeners.add(new RecordHandler(this, app, 0));

        modeDecoder = new PacketDecoder(10, false);
        modeDecoder.listeners = new ArrayList();
        modeDecoder.listeners.add(new RecordHandler(this, app, 1));

        tripDecoder = new PacketDecoder(7, false);
        tripDecoder.listeners = new ArrayList();
        tripDecoder.listeners.add(new RecordHandler(this, app, 2));

        // Like alertDecoder, held only by commandDispatcher once registered below.
        PacketDecoder noticeDecoder = new PacketDecoder(12);
        noticeDecoder.listeners.add(new RealmRecordWriter(this, 1));

        logDecoder = new PacketDecoder(5);
        logDecoder.listeners.add(new RealmRecordWriter(this, 2));

        // Decoders are added after all the command-byte handlers; alertDecoder and noticeDecoder
        // are registered here as well, even though no field holds them.
        commandDispatcher.addListener(statusDecoder);
        commandDispatcher.addListener(meterDecoder);
        commandDispatcher.addListener(batteryDecoder);
        commandDispatcher.addListener(chargeDecoder);
        commandDispatcher.addListener(rangeDecoder);
        commandDispatcher.addListener(alertDecoder);
        commandDispatcher.addListener(timeDecoder);
        commandDispatcher.addListener(noticeDecoder);
        commandDispatcher.addListener(logDecoder);
        commandDispatcher.addListener(modeDecoder);
        commandDispatcher.addListener(tripDecoder);
    }

    // =====================================================================
    // resetStates — returns the request state of a message type to IDLE
    // =====================================================================
    public static void resetStates(BleSessionState session, int type) {
        // Types 1, 5, 6, 8 and 9 clear a request pair; types 2, 3, 4 and 7 and any other value
        // change nothing. For example, resetStates(s, 6) sets statusRequest and statusState to
        // IDLE and leaves the setting and data pairs as they are.
        switch (type) {
            case 1:
                session.commandRequest = BleCommand.IDLE;
                session.commandState = StepState.IDLE;
                // Type 1 also clears the echo pair, since commandEcho tracks the same command
                // exchange.
                session.commandEcho = BleCommand.IDLE;
                session.commandEchoState = StepState.IDLE;
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                session.settingRequest = BleCommand.IDLE;
                session.settingState = StepState.IDLE;
                break;
            case 6:
                session.statusRequest = BleCommand.IDLE;
                session.statusState = StepState.IDLE;
                break;
            case 7:
                break;
            case 8:
                session.dataRequest = BleCommand.IDLE;
                session.dataState = StepState.IDLE;
                break;
            case 9:
                // Types 5 and 9 both reset the setting pair.
                session.settingRequest = BleCommand.IDLE;
                session.settingState = StepState.IDLE;
                break;
            default:
                break;
        }
    }

    // =====================================================================
    // onConnectionEstablished
    // =====================================================================
    public final void onConnectionEstablished() {
        Context ctx = this.context;
        MyApplication app = (MyApplication) ctx.getApplicationContext();
        // Missing preferences give "", which the mode check below treats as a valid mode value.
        this.userId = ctx.getSharedPreferences("userInfo", 0).getString("userID", "");
        this.appMode = ctx.getSharedPreferences("ModeCheck", 0).getString("AppMode", "");

        // Switch the app mode on the server when it does not match the connected vehicle
        BleProtocol cipher = (BleProtocol) this.bleClient.quinary;
        // A null protocol counts as version -1, so neither branch runs. Version 2 while stored in
        // "engine" mode asks the server for EV mode; version 1 while the stored mode is "" asks
        // for engine mode; each callback gets this session and the context.
        if ((cipher == null ? -1 : cipher.getVersion()) == 2 && this.appMode.equals("engine")) {
            new UserRestAPI().updateAppModeEv(ctx, this.userId, new SettingsCallback(this, ctx));
        } else {
            BleProtocol cipher2 = (BleProtocol) this.bleClient.quinary;
            if ((cipher2 == null ? -1 : cipher2.getVersion()) == 1 && this.appMode.equals("")) {
                new UserRestAPI().updateAppModeEngine(ctx, this.userId, new ReconnectCallback(this, ctx));
            }
        }

        // FennoNia models get an empty write as soon as the connection is up.
        if (VehicleModel.isFennoNiaModel(ctx)) {
            this.bleClient.writeCharacteristic(new byte[0]);
        }

        this.linkState = ConnectionState.CONNECTED;
        app.refreshStateIcon(true);
        app.isDebugMode = false;

        // A null connectionManager is skipped; otherwise it is told the login result is TRUE.
        LoginStatusManager loginStatus = app.connectionManager;
        if (loginStatus != null) {
            loginStatus.onLoginResult(Boolean.TRUE);
        }

        // Recording resumes only if the application was left in PAUSE.
        if (((MyApplication) ctx.getApplicationContext()).connectionState == AppMode.PAUSE) {
            RenbeRiaController.resumeRecording(ctx);
        }

        // With no BleConnection, address saving and connected marking are skipped, but the state
        // changes after this block still happen.
        BleConnection gatt = (BleConnection) this.bleClient.primary;
        if (gatt != null) {
            app.deviceName = gatt.device.getAddress();
            // apply() saves the address asynchronously under "RegisteredMotorcycleAddress"; the
            // in-memory app field is set first.
            SharedPreferences.Editor editor = ctx.getSharedPreferences("BluetoothPreferences", 0).edit();
            editor.putString("RegisteredMotorcycleAddress", gatt.device.getAddress());
            editor.apply();
            MyVehicles.setConnected(gatt.device.getAddress());
            // From API 31 reading a device name needs BLUETOOTH_CONNECT, so below 31 the name is
            // always read; on newer versions it is read only when that permission is granted.
            if (Build.VERSION.SDK_INT < 31 || ContextCompat.checkSelfPermission(ctx, "android.permission.BLUETOOTH_CONNECT") == 0) {
                app.deviceAddress = gatt.device.getName();
            }
        }

        // handshakeState is reset before SessionTask is posted, so the task starts from IDLE.
        this.handshakeState = StepState.IDLE;
        this.handler.post(new SessionTask(this, 7));

        // With no network, the session goes straight to startSync with type -1; otherwise
        // PollingTask runs first.
        if (app.networkState == NetworkState.NETWORK_DISCONNECT) {
            this.startSync(-1);
        } else {
            this.handler.post(new PollingTask(this));
        }
    }

    // =====================================================================
    // handleVehicleInformation (0x42)
    // =====================================================================
    public final void handleVehicleInformation(Snapshot snapshot) {
        // Marked COMPLETED on arrival, before any model check, so it changes even when no update
        // follows.
        this.infoState = StepState.COMPLETED;
        Context ctx = this.context;
        MyApplication app = (MyApplication) ctx.getApplicationContext();
        app.bleFrameCache.p = snapshot;

        NearUserIconLoader entity = new NearUserIconLoader(23, false);
        Date now = new Date(System.currentTimeMillis());
        entity.vehicleId = UserPreferences.getVehicleId(ctx);
        entity.receivedAt = now;
        // The model code is the power category of the vehicle found by the current meter ID.
        entity.modelCode = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(ctx)).powerCategory;
        entity.snapshot = snapshot;

        LogInstrumentation.d("", "取得：onEmcVehicleInformationReceived 0x42");

        VehicleInfoHandler updater = new VehicleInfoHandler(ctx, 1, false);
        // EV0321 uses the battery flags last decoded by batteryDecoder; its current value must
        // already be a non-null BatteryFlags, or the cast or field read fails.
        if (VehicleModel.getVehicleModel(ctx, VehicleModel.getCurrentMeterId(ctx)) == VehicleModel2.EV0321) {
            BleCommand request = this.commandRequest;
            BatteryFlags flags = (BatteryFlags) this.batteryDecoder.current;
            updater.processVehicleInfo(entity, request, flags.batteryA, flags.batteryB, 0);
        } else if (VehicleModel.getVehicleModel(ctx, VehicleModel.getCurrentMeterId(ctx)) == VehicleModel2.HEV_0369) {
            RecentVehicleInfo recentInfo = app.recentVehicleInfo;
            if (recentInfo != null) {
                updater.processVehicleInfo(entity, this.commandRequest, 1, 1, recentInfo.driveMode);
            }
        }
    }

    // =====================================================================
    // registerVehicle — stores the vehicle offline or posts it to the server
    // =====================================================================
    public final void registerVehicle() {
        Context ctx = this.context;
        boolean connected;
        // Any exception during the connectivity check counts as offline.
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService("connectivity");
            NetworkInfo ni = cm.getActiveNetworkInfo();
            connected = ni != null ? ni.isConnected() : false;
        } catch (Exception e) {
            connected = false;
        }

        // Offline, the pending parameters go into the local database; the Realm is closed, the
        // processing dialog is closed by a global broadcast, and the session continues as
        // connected.
        if (!connected) {
            DatabaseManager dbm = new DatabaseManager();
            dbm.insertRecord(
                    (String) this.pendingVehicleParams.get("userId"),
                    (String) this.pendingVehicleParams.get("macAddress"),
                    (String) this.pendingVehicleParams.get("clusterPartNumber"));
            dbm.closeRealm();
            Intent dialogIntent = new Intent();
            dialogIntent.setAction("ACTION_PROCESSING_DIALOG_CLOSE");
            ctx.sendBroadcast(dialogIntent);
            this.onConnectionEstablished();
            this.registrationPending = false;
        } else {
            String userId = (String) this.pendingVehicleParams.get("userId");
            String macAddress = (String) this.pendingVehicleParams.get("macAddress");
            String clusterPartNumber = (String) this.pendingVehicleParams.get("clusterPartNumber");
            // Online, PostVehicleCallback handles the server's answer, and registrationPending is
            // left unchanged here.
            new VehiclesRestAPI().postVehicles(this.context, userId, macAddress, clusterPartNumber,
                    new PostVehicleCallback(this, this.context), null);
        }
    }

    // =====================================================================
    // processPendingQueue
    // =====================================================================
    public final void processPendingQueue() {
        StepState stateX = this.pollState;
        StepState stateY = this.pushState;
        // Returns while a poll or push step is running or a connection phase is active. Example:
        // pollState COMPLETED, pushState IDLE and connectionPhase IDLE make pollState IDLE, then a
        // MessagePollTask with argument 2 is posted.
        if (stateX == StepState.RUNNING || stateY == StepState.RUNNING) {
            return;
        }
        if (this.connectionPhase != ValueCheckState.IDLE) {
            return;
        }
        if (stateX == StepState.COMPLETED) {
            this.pollState = StepState.IDLE;
        }
        if (stateY == StepState.COMPLETED) {
            this.pushState = StepState.IDLE;
        }
        // Uses the static MyApplication.instance rather than this session's context.
        MyApplication app = MyApplication.instance;
        MessagePollTask task = new MessagePollTask(this, app, 2);
        this.handler.post(task);
    }

    // =====================================================================
    // postUpdateTask
    // =====================================================================
    public static void postUpdateTask(BleSessionState session) {
        MyApplication app = (MyApplication) session.context.getApplicationContext();
        // The task is stored in updateTask before it is posted.
        MessagePollTask task = session.updateTask = new MessagePollTask(session, app);
        session.handler.post(task);
    }

    // =====================================================================
    // sendEncryptedMessage
    // =====================================================================
    public final void sendEncryptedMessage(String message) {
        // If encoding fails, raw stays empty and is still framed below; UTF-8 is always supported
        // on the platform, so that branch is not reached in practice.
        byte[] raw = new byte[0];
        try {
            raw = message.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BleProtocol cipher = (BleProtocol) this.bleClient.quinary;
        // Nothing is written when there is no protocol object or buildLongFrame returns null.
        if (cipher != null) {
            byte[] encrypted = cipher.buildLongFrame(raw);
            if (encrypted != null) {
                this.bleClient.writeCharacteristic(encrypted);
            }
        }
    }

    // =====================================================================
    // sendEmptyPacket
    // =====================================================================
    public final void sendEmptyPacket() {
        this.bleClient.writeCharacteristic(new byte[0]);
        ((MyApplication) this.context.getApplicationContext()).emptyPacketSent = true;
    }

    // =====================================================================
    // startSync
    // =====================================================================
    public final void startSync(int type) {
        // The vehicle model's ordinal is mapped through RequestSwitchMap; mapped cases 1 and 2 use
        // startTimeSync and ignore type, and every other model takes the default branch.
        switch (RequestSwitchMap.$SwitchMap$app$powertrain$PowertrainType[VehicleModel.getVehicleModel(this.context, VehicleModel.getCurrentMeterId(this.context)).ordinal()]) {
            case 1:
                this.startTimeSync();
                break;
            case 2:
                this.startTimeSync();
                break;
            default:
                // The setting request state is set before the data packet is sent;
                // RouteRenderTask, which receives type (-1 when called from
                // onConnectionEstablished), is then posted, so it runs on a later main-loop turn.
                this.settingRequest = BleCommand.REQ_G_SETTING_INITIAL;
                this.settingState = StepState.RUNNING;
                this.bleClient.sendDataPacket();
                RouteRenderTask task = new RouteRenderTask(this, type);
                this.handler.post(task);
                break;
        }
    }

    // =====================================================================
    // startTimeSync — called within startSync
    // =====================================================================
    public final void startTimeSync() {
        LogInstrumentation.d("", "時刻同期開始");
        // Same request setup as the default startSync branch, but the follow-up is a
        // DispatchRunnable and no type is passed.
        this.settingRequest = BleCommand.REQ_G_SETTING_INITIAL;
        this.settingState = StepState.RUNNING;
        this.bleClient.sendDataPacket();
        this.handler.post(new DispatchRunnable(this));
    }

    // =====================================================================
    // updateVehicleVin
    // =====================================================================
    public final void updateVehicleVin(String vin) {
        Context ctx = this.context;
        // Offline, or when the connectivity check throws, the VIN is silently not sent.
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService("connectivity");
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                connected = ni.isConnected();
            }
        } catch (Exception e) {
        }
        if (!connected) {
            return;
        }
        String vehicleId = UserPreferences.getVehicleId(ctx);
        VehiclesRestAPI.PutVehicle updateEntity = new VehiclesRestAPI.PutVehicle();
        updateEntity.vehicleID = vehicleId;
        updateEntity.VIN = vin;
        // Sends one PutVehicle that holds the stored vehicle ID and the new VIN; PollCallback
        // receives the VIN as well.
        new VehiclesRestAPI().putVehicles(ctx, vehicleId, new VehiclesRestAPI.PutVehicle[]{updateEntity},
                new PollCallback(this, ctx, vin));
    }

    // =====================================================================
    // openEngineSplash
    // =====================================================================
    public static void openEngineSplash(BleSessionState session) {
        Context ctx = session.context;
        SharedPreferences.Editor editor = ctx.getSharedPreferences("ModeCheck", 0).edit();
        editor.putString("AppMode", "engine");
        // commit() writes synchronously, so "engine" is saved before the activity starts.
        editor.commit();
        Intent intent = new Intent(ctx, SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the session's context need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    // =====================================================================
    // openFennoniaSplash
    // =====================================================================
    public static void openFennoniaSplash(BleSessionState session) {
        Context ctx = session.context;
        SharedPreferences.Editor editor = ctx.getSharedPreferences("ModeCheck", 0).edit();
        // Stores "" as the mode, the value onConnectionEstablished compares against before asking
        // the server to switch to engine mode.
        editor.putString("AppMode", "");
        editor.commit();
        Intent intent = new Intent(ctx, FennoniaSplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    // =====================================================================
    // checkVehicleExistence — asks the server, or stores the vehicle locally when offline
    // =====================================================================
    public static void checkVehicleExistence(BleSessionState session, String macAddress, String userId, String clusterPartNumber) {
        Context ctx = session.context;
        boolean connected;
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService("connectivity");
            NetworkInfo ni = cm.getActiveNetworkInfo();
            connected = ni != null ? ni.isConnected() : false;
        } catch (Exception e) {
            connected = false;
        }

        if (connected) {
            // Online, the processing dialog opens, the parameters are kept for registerVehicle,
            // and VehicleRegisterCallback carries on; the server query uses UserPreferences' user
            // ID and the MAC address, while the userId argument is only stored.
            Intent dialogIntent = new Intent();
            dialogIntent.setAction("ACTION_PROCESSING_DIALOG_OPEN");
            ctx.sendBroadcast(dialogIntent);
            session.pendingVehicleParams = new HashMap();
            session.pendingVehicleParams.put("macAddress", macAddress);
            session.pendingVehicleParams.put("userId", userId);
            session.pendingVehicleParams.put("clusterPartNumber", clusterPartNumber);
            new VehiclesRestAPI().getVehiclesCheckExistence(ctx, UserPreferences.getUserId(ctx), macAddress, new VehicleRegisterCallback(session, ctx));
        } else {
            Realm realm = Realm.getDefaultInstance();
            UnregisteredVehicle uv = RealmQueries.findFirst(realm, UnregisteredVehicle.class, "macAddress", macAddress);
            // An unregistered vehicle is inserted only if none exists yet for this MAC address, so
            // repeated offline connections add no duplicates.
            if (uv == null) {
                realm.executeTransaction(new UnregisteredVehicleTransaction(macAddress, 0, userId, clusterPartNumber));
            }
            realm.close();
            // Offline, the session continues at once without filling pendingVehicleParams.
            session.onConnectionEstablished();
            session.registrationPending = false;
        }
    }
}
