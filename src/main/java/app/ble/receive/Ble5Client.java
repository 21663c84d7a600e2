/*
 * Drives the BLE link to the meter. It queues GATT operations, writes command frames to one
 * characteristic, and registers PacketDecoder instances with a ListenerRegistry.
 * subscribeNotifications clears the shared task queue and lines up three notify subscriptions
 * followed by a command task; handleConnectResult then advances or retries that queue as each step
 * reports back. sendCommand and scanForDevice each register a listener, start the operation, and
 * then arm a timeout object with a callback that holds the same listener. Writes leave only
 * through writeCharacteristic, which hands them to the splash manager's task queue;
 * disconnectAndReset stashes those tasks before dropping the link.
 */
package app.ble.receive;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.NotificationEvent;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;

import androidx.appcompat.widget.a_2;
import androidx.camera.view.t_2;

import app.ble.decode.BlePacketParser;
import app.ble.packet.PacketDecoder;
import app.ui.vehicle.Action;
import app.splash.SplashStateManager;
import app.splitinstall.ListenerRegistry;
import app.task.AppContextHolder;
import app.vehicle.SupportFlagPoster;
import app.vehicle.VehicleManager;
import app.vehicle.VehicleSyncTask;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public final class Ble5Client {

    /**
     * Each UUID is read once, in the static block, from a system property named after this class
     * and the field.
     */
    public static final UUID serviceUuid;
    public static final UUID statusUuid;
    public static final UUID responseUuid;
    public static final UUID indicatorUuid;
    public static final UUID characteristicUuid;
    /**
     * Holds the status, response and indicator UUIDs in that order, which is also the order
     * subscribeNotifications subscribes them.
     */
    public static final List notifyUuids;

    public boolean busy;

    /**
     * Counts consecutive failed connect results. handleConnectResult retries while it is below 5
     * and resets it to 0 on success.
     */
    public int retryCount = 0;
    public boolean initialized = false;

    public final String tag = "Ble5Client";
    public final SplashStateManager splashManager;
    public final BleConnection connection;
    public final MyApplication app;
    public PacketDecoder statusDecoder;
    public PacketDecoder sensorDecoder;
    public BlePacketParser frameParser;
    /**
     * Shared ordered queue of connection steps. handleConnectResult re-runs its pendingAction on
     * failure and calls proceed on success.
     */
    public final AppContextHolder taskQueue;
    public BlePacketParser statusParser;
    public BlePacketParser infoParser;
    public BlePacketParser sensorParser;
    public BlePacketParser deviceParser;
    public BlePacketParser indicatorParser;
    public final Handler handler;
    public final MyApplication appState;
    public final VehicleManager vehicleManager;
    public final SupportFlagPoster flagPoster;
    /**
     * The fields decoder22 to decoder21 are built with ids 22, 14, 16, 18, 20 and 21 and added to
     * registry; sendCommand attaches its reply listener to decoder14.
     */
    public final PacketDecoder decoder22;
    public final PacketDecoder decoder14;
    public final PacketDecoder decoder16;
    public final PacketDecoder decoder18;
    public final PacketDecoder decoder20;
    public final PacketDecoder decoder21;
    /**
     * Holds all seven decoders, including the local id-15 decoder that feeds BleValueCallback.
     */
    public final ListenerRegistry registry;
    public final BleValueListener listener0;
    public final BleValueListener listener1;
    public final BleValueListener listener2;
    public final BleValueListener listener3;
    public final BleValueListener listener7;
    public final BleValueListener listener8;
    public final BleValueListener listener9;
    public final BleValueListener listener10;
    /**
     * When set, receives every descriptor write result that onDescriptorWrite forwards.
     */
    public t_2 descriptorTask;
    public a_2 responseTimer;
    public boolean ready;
    /** True once the meter is registered (handshake step 14) until the link drops. */
    public boolean connected;
    /** Set while step 18's ride record request waits for its 0x41 answer. */
    public boolean awaitingRecord;
    /** Set when createBond was started for the meter. */
    public boolean bondRequested;
    /**
     * All three request markers start at NOT_REQUEST.
     */
    public TimeSyncRequestState timeSyncState = TimeSyncRequestState.NOT_REQUEST;
    public RequestMode requestMode = RequestMode.NOT_REQUEST;
    public RequestKind requestKind = RequestKind.NOT_REQUEST;

        /**
         * Both app and appState point at the MyApplication singleton, and the handler posts to the
         * main thread through its main looper.
         */
        public Ble5Client(SplashStateManager splashManager, BleConnection connection) {
        this.splashManager = splashManager;
        this.connection = connection;
        this.app = MyApplication.instance;
        this.handler = new Handler(this.app.getMainLooper());
        this.appState = MyApplication.instance;
        this.vehicleManager = new VehicleManager(this.app);
        this.flagPoster = new SupportFlagPoster(this.app);
        this.decoder22 = new PacketDecoder(22);
        this.decoder14 = new PacketDecoder(14);
        this.decoder16 = new PacketDecoder(16);
        this.decoder18 = new PacketDecoder(18);
        this.decoder20 = new PacketDecoder(20);
        this.decoder21 = new PacketDecoder(21);
        // The id-15 decoder is reachable only through the registry and its BleValueCallback; no
        // field keeps it.
        PacketDecoder decoder15 = new PacketDecoder(15);
        ListenerRegistry mgr = new ListenerRegistry(1);
        mgr.addListener(decoder15);
        mgr.addListener(this.decoder22);
        mgr.addListener(this.decoder16);
        mgr.addListener(this.decoder18);
        mgr.addListener(this.decoder20);
        mgr.addListener(this.decoder21);
        mgr.addListener(this.decoder14);
        this.registry = mgr;
        BleValueCallback cb = new BleValueCallback();
        decoder15.listeners.add(cb);
        this.taskQueue = new AppContextHolder(26);
        this.ready = true;
        this.listener0 = new BleValueListener(this, 0);
        this.listener1 = new BleValueListener(this, 1);
        this.listener2 = new BleValueListener(this, 2);
        this.listener3 = new BleValueListener(this, 3);
        this.listener7 = new BleValueListener(this, 7);
        this.listener8 = new BleValueListener(this, 8);
        this.listener9 = new BleValueListener(this, 9);
        this.listener10 = new BleValueListener(this, 10);
    }

    /**
     * Static, so queued steps can report results for whichever client is passed in. On failure it
     * sleeps 500 ms on the calling thread, counts the attempt and re-runs the queue's
     * pendingAction. With retryCount starting at 0, failures one to five retry and the sixth gives
     * up. When pendingAction is null, the attempt is still counted and nothing is re-run.
     */
    public static void handleConnectResult(Ble5Client ble5Client, boolean success) {
        AppContextHolder queue = ble5Client.taskQueue;
        if (!success) {
            int i = ble5Client.retryCount;
            if (i < 5) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ble5Client.retryCount = i + 1;
                Action action = (Action) queue.pendingAction;
                if (action != null) {
                    action.execute();
                    return;
                }
                return;
            }
            // Gives up: drops every queued step, then stashes the splash tasks and disconnects.
            queue.clear();
            ble5Client.disconnectAndReset();
        } else {
            ble5Client.retryCount = 0;
            queue.proceed();
        }
    }

    /**
     * Builds a 15-byte command from a NotificationEvent. Bytes 0 to 6 are a fixed header, the
     * action id, type id and value go at indices 7, 9 and 10, and bytes 11 to 14 stay zero. The
     * reply listener is added to decoder14 before the write, so a quick reply still finds it; the
     * BleRequestCallback given to the timeout object gets that same listener.
     */
    public final void sendCommand(NotificationEvent event) {
        a_2 timeout = new a_2(3000, this.handler);
        BleResponseListener listener = new BleResponseListener(this, timeout, 4);
        this.decoder14.addListener(listener);
        byte[] command = new byte[15];
        command[0] = 18;
        command[1] = 8;
        command[2] = 0;
        command[3] = -1;
        command[4] = -1;
        command[5] = 10;
        command[6] = 18;
        command[7] = event.action.getId();
        command[8] = -1;
        command[9] = event.type.getId();
        command[10] = event.value;
        writeCharacteristic(command);
        timeout.d(new BleRequestCallback(this, listener, 1));
    }

    public final void disconnectAndReset() {
        this.splashManager.stashAllTasks();
        this.connection.disconnect();
    }

    /**
     * Clears the queue first so only this sequence runs: three notification subscriptions in
     * notifyUuids order, then one command task, started in that order.
     */
    public final void subscribeNotifications() {
        AppContextHolder queue = this.taskQueue;
        queue.clear();
        queue.enqueue(new BleActionTask(this, statusUuid, 0));
        queue.enqueue(new BleActionTask(this, responseUuid, 0));
        queue.enqueue(new BleActionTask(this, indicatorUuid, 0));
        queue.enqueue(new BleCommandTask(this, 1));
        queue.start();
    }

    /**
     * Posts the splash manager's next runnable after every descriptor write, whether or not a
     * descriptorTask exists and whatever the status value.
     */
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int success) {
        t_2 descriptorTask = this.descriptorTask;
        if (descriptorTask != null) {
            descriptorTask.onDescriptorWrite(gatt, descriptor, success);
        }
        this.splashManager.postNextRunnable();
    }

    /**
     * Starts a vehicle registration sync for the serial. The listener is added to the
     * VehicleManager's settings before VehicleSyncTask is posted on its handler, and a timeout
     * object built with 5000 is then armed with a RegisterTimeoutCallback holding the same
     * listener.
     */
    public final void scanForDevice(String serial) {
        a_2 timeout = new a_2(5000, this.handler);
        VehicleRegisterListener listener = new VehicleRegisterListener(this, timeout);
        VehicleManager vm = this.vehicleManager;
        vm.settings.listeners.add(listener);
        Context ctx = vm.context;
        MyApplication appContext = (MyApplication) ctx.getApplicationContext();
        vm.handler.post(new VehicleSyncTask(vm, appContext, serial));
        timeout.d(new RegisterTimeoutCallback(this, listener, 0));
    }

    /**
     * Makes meterId the current vehicle model name, clears fileName, and persists the pair with a
     * null first entry.
     */
    public final void saveMeterId(String meterId) {
        MyApplication state = this.appState;
        state.vehicleModelName = meterId;
        state.fileName = null;
        String[] models = new String[]{null, meterId};
        Context ctx = this.app;
        VehicleModel.saveToPreference(models, ctx);
    }

    /**
     * Drops the data without notice when the connection has no such characteristic. Otherwise the
     * value is set immediately and the characteristic is handed to a GattOperationTask queued on
     * the splash manager.
     */
    public final void writeCharacteristic(byte[] data) {
        UUID service = serviceUuid;
        UUID charUuid = characteristicUuid;
        BleConnection conn = this.connection;
        BluetoothGattCharacteristic characteristic = conn.getCharacteristic(service, charUuid);
        if (characteristic != null) {
            characteristic.setValue(data);
            GattOperationTask task = new GattOperationTask(this, characteristic, 0);
            this.splashManager.enqueueTask(task);
        }
    }

    static {
        // Reads the five UUIDs from system properties, then collects the three notify UUIDs into
        // notifyUuids.
        String initialValue = "";
        UUID uUID0 = UUID.fromString(System.getProperty("Ble5Client.serviceUuid", initialValue));
        serviceUuid = uUID0;
        UUID uUID1 = UUID.fromString(System.getProperty("Ble5Client.statusUuid", initialValue));
        statusUuid = uUID1;
        UUID uUID2 = UUID.fromString(System.getProperty("Ble5Client.responseUuid", initialValue));
        responseUuid = uUID2;
        UUID uUID3 = UUID.fromString(System.getProperty("Ble5Client.indicatorUuid", initialValue));
        indicatorUuid = uUID3;
        UUID uUID4 = UUID.fromString(System.getProperty("Ble5Client.characteristicUuid", initialValue));
        characteristicUuid = uUID4;
        Stream s = Stream.of(new UUID[]{uUID1, uUID2, uUID3});
        notifyUuids = (List) s.collect(Collectors.toList());
    }
}
