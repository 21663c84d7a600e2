/*
 * A single multipurpose object: the int kind, fixed by the constructor used, decides what the five
 * general Object slots (primary to quinary) hold and which methods fit. By kind it acts as a
 * string queue stored in preferences, a camera registry, a Realm transaction updating an Article,
 * a Crashlytics event or frame builder, a relay that posts results to the main thread, a handler
 * for a settings-write reply, a font request description, a grid-plane holder, or a BLE writer.
 * Every BLE method ends in writeCharacteristic, which needs the connection in primary, the task
 * manager in quaternary and the protocol in quinary, and queues each write through that manager.
 * Only onResult and toString look at kind, so a caller must use only the methods whose slot casts
 * match the constructor it used.
 */
package androidx.camera.core.impl;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;


import app.ble.receive.ActionRunnable;
import app.ble.receive.BleCommand;
import app.ble.receive.BleConnection;
import app.ble.receive.BleProtocol;
import java.util.concurrent.ScheduledExecutorService;
import events.EventListener2;
import org.rajawali3d.math.vector.Vector3;
import app.render.GridPlane;
import app.fennonia.handlers.HomeResultCallback;
import app.fennonia.handlers.ViewActionRunnable;
import app.callbacks.MultiCallback;
import vehicle.Article;
import app.marker.MarkerOverlay;
import parsing.HexCodec;
import app.wellenor.RenbeRiaResultListener;
import org.rajawali3d.renderer.Renderer;
import app.renberia.ui.StatusCallback;
import androidx.core.content.PermissionChecker;
import util.TextFormatter;
import app.splash.SplashStateManager;
import app.tracking.UnitSettingState;
import app.vehicle.data.PackedSettings;

import com.google.android.material.datepicker.u_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;

public final class i_2 implements RenbeRiaResultListener, EventListener2, StatusCallback, Realm.Transaction {
    /**
     * Set once by each constructor. onResult and toString branch on it, and it tells which of the
     * slots below hold what.
     */
    public final int kind;
    /**
     * Each slot's type depends on kind. For example, it holds the lock object for kind 0, the
     * preferences for kind 1, the BLE connection for the BLE methods, and the forwarded listener
     * for kinds 5 and 11.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;
    /**
     * Chart playback state of kind 2 (background2.TaskRunnable, BackgroundTask case 4): c the
     * LineChart, i its LineData, j the CountUpTimer, k the chart's data sets, p the data sources
     * by graph type name.
     */
    public Object c;
    public Object i;
    public Object j;
    public Object k;
    public Object p;

    public i_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0: primary is a plain lock object, secondary a map whose values getCameras returns, and
     * tertiary an empty set.
     */
    public i_2() {
        this.kind = 0;
        this.primary = new Object();
        this.secondary = new LinkedHashMap();
        this.tertiary = new HashSet();
    }

    public i_2(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 19;
        // getClass() rejects null arguments
        providerAuthority.getClass();
        // The package and certificates are checked for null the same way; query is stored without
        // any check.
        this.primary = providerAuthority;
        providerPackage.getClass();
        this.secondary = providerPackage;
        this.tertiary = query;
        certificates.getClass();
        this.quaternary = certificates;
        // The display key is TextFormatter.join over authority, "-", package, "-", query.
        this.quinary = TextFormatter.join(providerAuthority, "-", providerPackage, "-", query);
    }

    /**
     * Kind 1: the deque in quaternary holds the items, primary is the preferences, secondary the
     * key they are stored under, tertiary the separator, and quinary the executor.
     */
    public i_2(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        this.kind = 1;
        this.quaternary = new ArrayDeque();
        this.primary = preferences;
        this.secondary = "topic_operation_queue";
        this.tertiary = ",";
        this.quinary = executor;
    }

    /**
     * Kind 15: the feature names go into the set in tertiary. Only level 2 adds them, and it adds
     * both; any other level leaves the set empty.
     */
    public i_2(Executor executor, ScheduledExecutorService scheduledExecutor, Handler handler, Quirks quirks, int level) {
        this.kind = 15;
        HashSet features = new HashSet();
        this.tertiary = features;
        this.primary = executor;
        this.secondary = scheduledExecutor;
        this.quaternary = handler;
        this.quinary = quirks;
        if (level == 2) {
            features.add("deferrableSurface_close");
        }
        if (level == 2) {
            features.add("wait_for_request");
        }
    }

    /**
     * Rebuilds the queue from the one separator-joined string stored under the key. For example,
     * "a,,b" splits with limit -1 into "a", "" and "b", the empty part is skipped, and the deque
     * ends up as [a, b]. A stored value that has no separator in it loads nothing.
     */
    public static i_2 loadQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        i_2 queue = new i_2(preferences, executor);
        ArrayDeque items = (ArrayDeque) queue.quaternary;
        // The deque itself is the lock, so other code that touches it while holding the same lock
        // never sees a half-loaded queue.
        synchronized (items) {
            ((ArrayDeque) queue.quaternary).clear();
            String string = ((SharedPreferences) queue.primary).getString((String) queue.secondary, "");
            if (!TextUtils.isEmpty(string) && string.contains((String) queue.tertiary)) {
                String[] parts = string.split((String) queue.tertiary, -1);
                if (parts.length == 0) {
                    LogInstrumentation.e("FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String part : parts) {
                    if (!TextUtils.isEmpty(part)) {
                        ((ArrayDeque) queue.quaternary).add(part);
                    }
                }
            }
        }
        return queue;
    }

    /**
     * Realm transaction body: finds the first Article whose noticeId equals primary and copies the
     * four strings from secondary through quinary into it. If no article matches, nothing changes.
     */
    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        RealmQuery where = realm.where(Article.class);
        where.equalTo("noticeId", (String) this.primary);
        Article article = (Article) where.findFirst();
        if (article != null) {
            article.setImageUrl((String) this.secondary);
            article.realmSet$url((String) this.tertiary);
            article.setSummary((String) this.quaternary);
            article.setThumbnail((String) this.quinary);
        }
    }

    /**
     * If the result is false and a listener is present, it is passed straight on. Otherwise a
     * ViewActionRunnable is posted to the main looper after 100 ms. Its mode is 0 for kind 5, 1
     * for kind 11 and 2 for any other kind.
     */
    @Override
    public final void onResult(boolean result) {
        switch (this.kind) {
            case 5:
                if (!result && ((RenbeRiaResultListener) this.primary) != null) {
                    ((RenbeRiaResultListener) this.primary).onResult(result);
                    ((FennoniaHomeFragment) this.quinary).isNavigating = false;
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(0, this, result), 100L);
                    return;
                }
            case 11:
                if (!result && ((StatusCallback) this.primary) != null) {
                    ((StatusCallback) this.primary).onResult(result);
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(1, this, result), 100L);
                    return;
                }
            default:
                if (!result && ((RenbeRiaResultListener) this.primary) != null) {
                    ((RenbeRiaResultListener) this.primary).onResult(result);
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(2, this, result), 100L);
                    return;
                }
        }
    }

    /**
     * Builds the event from primary (timestamp), secondary (type), tertiary (app), quaternary
     * (device) and the optional quinary (log). Every missing required field is listed; for
     * example, a null timestamp and app give "Missing required properties: timestamp app".
     */
    public CrashlyticsReport.Session.Event buildEvent() {
        String missing;
        if ((Long) this.primary == null) {
            missing = " timestamp";
        } else {
            missing = "";
        }
        if ((String) this.secondary == null) {
            missing = missing.concat(" type");
        }
        if ((CrashlyticsReport.Session.Event.Application) this.tertiary == null) {
            missing = missing.concat(" app");
        }
        if ((CrashlyticsReport.Session.Event.Device) this.quaternary == null) {
            missing = missing.concat(" device");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return CrashlyticsReport.Session.Event.builder().setTimestamp((Long) this.primary).setType((String) this.secondary).setApp((CrashlyticsReport.Session.Event.Application) this.tertiary).setDevice((CrashlyticsReport.Session.Event.Device) this.quaternary).setLog((CrashlyticsReport.Session.Event.Log) this.quinary).build();
    }

    /**
     * Builds the frame from primary (pc), secondary (symbol), tertiary (file, optional),
     * quaternary (offset) and quinary (importance). Symbol, offset and importance are each
     * reported by name when they are null.
     */
    public CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame buildSymbolEntry() {
        String missing;
        if ((Long) this.primary == null) {
            missing = "";
        } else {
            missing = "";
        }
        if ((String) this.secondary == null) {
            missing = missing.concat(" symbol");
        }
        if ((Long) this.quaternary == null) {
            missing = missing.concat(" offset");
        }
        if ((Integer) this.quinary == null) {
            missing = missing.concat(" importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame.builder().setPc((Long) this.primary).setSymbol((String) this.secondary).setFile((String) this.tertiary).setOffset((Long) this.quaternary).setImportance((Integer) this.quinary).build();
    }

    /**
     * The common end of every BLE send. It returns silently if the task manager, the connection or
     * the protocol is missing, or if the connection has no characteristic for the protocol's UUID
     * pair A/B.
     */
    public final void writeCharacteristic(byte[] data) {
        if (((SplashStateManager) this.quaternary) == null) {
            return;
        }
        if (((BleConnection) this.primary) == null) {
            return;
        }
        if (((BleProtocol) this.quinary) == null) {
            return;
        }
        LogInstrumentation.d("", "" + HexCodec.encode(data));
        BluetoothGattCharacteristic characteristic = ((BleConnection) this.primary).getCharacteristic(((BleProtocol) this.quinary).getUuidA(), ((BleProtocol) this.quinary).getUuidB());
        if (characteristic == null) {
            return;
        }
        // The value is put on the characteristic now, and the write itself runs later as an
        // ActionRunnable (mode 0) from the manager's queue. These tasks go into the same queue as
        // the descriptor writes from enableNotifications and enableIndications.
        characteristic.setValue(data);
        ((SplashStateManager) this.quaternary).enqueueTask(new ActionRunnable(0, this, characteristic));
    }

    public final String toString() {
        switch (this.kind) {
            case 19:
                StringBuilder builder = new StringBuilder();
                // For kind 19, each certificate list in quaternary is printed as " [ ... ]", with
                // every byte array Base64-encoded (flag 0, the default) and quoted. For example,
                // one list holding two certificates gives " [ \"..\" \"..\" ]".
                TextFormatter.appendTo(new StringBuilder("FontRequest {mProviderAuthority: ").append((String) this.primary)
                        .append(", mProviderPackage: ").append((String) this.secondary).append(", mQuery: "), (String) this.tertiary,
                        ", mCertificates:", builder);
                for (int index = 0; index < ((List) this.quaternary).size(); index++) {
                    builder.append(" [");
                    List list = (List) ((List) this.quaternary).get(index);
                    for (int item = 0; item < list.size(); item++) {
                        builder.append(" \"");
                        builder.append(Base64.encodeToString((byte[]) list.get(item), 0));
                        builder.append("\"");
                    }
                    builder.append(" ]");
                }
                builder.append("}");
                builder.append("mCertificatesArray: 0");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * General constructor. It stores the five slots as given and does no null checks; the
     * Crashlytics builders and the Realm transaction read their fields from it.
     */
    public i_2(Object primary, String secondary, Object tertiary, Object quaternary, Object quinary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * Copies the map values while holding the lock in primary. The caller can iterate the returned
     * set without the lock, in the map's insertion order.
     */
    public LinkedHashSet getCameras() {
        synchronized (this.primary) {
            return new LinkedHashSet(((LinkedHashMap) this.secondary).values());
        }
    }

    /**
     * The protocol frames the payload with buildLongFrame before the common write.
     */
    public void writeBytes(byte[] data) {
        BleProtocol bleProtocol = (BleProtocol) this.quinary;
        if (bleProtocol == null) {
            return;
        }
        byte[] packet = bleProtocol.buildLongFrame(data);
        writeCharacteristic(packet);
    }

    /**
     * Turns on the characteristic found by UUID pair A/D. It returns early if there is no
     * connection, or if the app lacks BLUETOOTH_CONNECT on API 31 and above, where a result of 0
     * means granted.
     */
    public void enableIndications() {
        if (((BleConnection) this.primary) == null) {
            LogInstrumentation.d("BleManager", "Notification Enabler Error: gatt is null");
            return;
        }
        if (Build.VERSION.SDK_INT >= 31 && PermissionChecker.checkSelfPermission((MyApplication) this.secondary, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return;
        }
        BluetoothGattCharacteristic characteristic = ((BleConnection) this.primary).getCharacteristic(((BleProtocol) this.quinary).getUuidA(), ((BleProtocol) this.quinary).getUuidD());
        if (characteristic != null) {
            BluetoothGatt bluetoothGatt = ((BleConnection) this.primary).gatt;
            if (bluetoothGatt != null) {
                // The local notification switch is set at once. The client configuration
                // descriptor write is queued as ActionRunnable mode 1, and only if a task manager
                // is present.
                bluetoothGatt.setCharacteristicNotification(characteristic, true);
            }
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleConnection.CLIENT_CONFIG_UUID);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            ActionRunnable task = new ActionRunnable(1, this, descriptor);
            SplashStateManager manager = (SplashStateManager) this.quaternary;
            if (manager != null) {
                manager.enqueueTask(task);
            }
            return;
        }
        LogInstrumentation.d("BleManager", "Notification Enabler Error:\u3000DataSourceCharacteristics is null");
    }

    /**
     * Kind 10 reply handler. A settings reply counts as success only if the app's general settings
     * now match the packed settings that were sent. A mismatch or a reject runs the runnable in
     * quaternary first. Every handled case sets done[0] and then notifies the callback; other
     * commands are ignored.
     */
    public void onEventInvoked(BleCommand bleCommand, String message, Serializable serializable) {
        if (bleCommand == BleCommand.RES_G_SETTING) {
            LogInstrumentation.d("UnitSettingViewModel", "結果の受信はOK");
            // The done array is shared with whoever created it, so setting index 0 is how that
            // caller learns that a reply came.
            if (((MyApplication) ((Context) ((UnitSettingState) this.quinary).context).getApplicationContext()).generalSettings.isSameAs((PackedSettings) this.primary)) {
                ((boolean[]) this.secondary)[0] = true;
                ((MultiCallback) this.tertiary).notifyResult(true);
            } else {
                ((Runnable) this.quaternary).run();
                ((boolean[]) this.secondary)[0] = true;
                ((MultiCallback) this.tertiary).notifyResult(false);
            }
        }
        if (bleCommand == BleCommand.ERR_REJECT_G_SETTING) {
            ((Runnable) this.quaternary).run();
            ((boolean[]) this.secondary)[0] = true;
            ((MultiCallback) this.tertiary).notifyResult(false);
        }
    }

    /**
     * Kind 10 slots: quinary is the unit-setting state, primary the settings sent, secondary the
     * done flag, tertiary the callback, and quaternary the runnable run on failure.
     */
    public i_2(UnitSettingState unitSettingState, PackedSettings packedSettings, boolean[] done, MultiCallback googleMapWrapper, Runnable runnable) {
        this.kind = 10;
        this.quinary = unitSettingState;
        this.primary = packedSettings;
        this.secondary = done;
        this.tertiary = googleMapWrapper;
        this.quaternary = runnable;
    }

    /**
     * Kind 5 slots: quinary is the fragment, primary the result callback, secondary the string,
     * tertiary an Integer 0, and quaternary the navigation action id.
     */
    public i_2(FennoniaHomeFragment fennoniaHomeFragment, HomeResultCallback homeResultCallback, String str) {
        this.kind = 5;
        Integer num = 0;
        Integer actionId = R.id.action_fennoniaHomeFragment_to_fennoniaRenbeRiaDetailFragment;
        this.quinary = fennoniaHomeFragment;
        this.primary = homeResultCallback;
        this.secondary = str;
        this.tertiary = num;
        this.quaternary = actionId;
    }

    public void sendDeviceModel() {
        String model = Build.MODEL;
        // Keeps only the last 18 characters. For example, a 20-character model keeps characters 2
        // through 19.
        if (model.length() > 18) {
            model = model.substring(model.length() - 18, model.length());
        }
        String name = model;
        byte[] packet;
        byte[] bytes = null;
        try {
            bytes = name.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // packet layout: command byte, length, UTF-8 model name
        packet = new byte[bytes.length + 2];
        packet[0] = 19;
        packet[1] = (byte) bytes.length;
        System.arraycopy(bytes, 0, packet, 2, bytes.length);
        writeCharacteristic(packet);
    }

    public void sendCommand(int value) {
        // A fixed three-byte packet. The value is cast to a byte, so only its low 8 bits are sent;
        // for example, 300 sends 44.
        writeCharacteristic(new byte[]{49, 1, (byte) value});
    }

    /**
     * Same steps as enableIndications, but for the characteristic found by UUID pair A/C.
     */
    public void enableNotifications() {
        if (((BleConnection) this.primary) == null) {
            LogInstrumentation.d("BleManager", "Notification Enabler Error: gatt is null");
            return;
        }
        if (Build.VERSION.SDK_INT >= 31 && PermissionChecker.checkSelfPermission((MyApplication) this.secondary, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return;
        }
        BluetoothGattCharacteristic characteristic = ((BleConnection) this.primary).getCharacteristic(((BleProtocol) this.quinary).getUuidA(), ((BleProtocol) this.quinary).getUuidC());
        if (characteristic != null) {
            BluetoothGatt bluetoothGatt = ((BleConnection) this.primary).gatt;
            if (bluetoothGatt != null) {
                bluetoothGatt.setCharacteristicNotification(characteristic, true);
            }
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleConnection.CLIENT_CONFIG_UUID);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            ActionRunnable task = new ActionRunnable(1, this, descriptor);
            SplashStateManager manager = (SplashStateManager) this.quaternary;
            if (manager != null) {
                manager.enqueueTask(task);
            }
            return;
        }
        LogInstrumentation.d("BleManager", "Notification Enabler Error:\u3000DataSourceCharacteristics is null");
    }

    public void sendDataPacket() {
        BleProtocol bleProtocol = (BleProtocol) this.quinary;
        if (bleProtocol == null) {
            return;
        }
        // Sends the protocol's init payload unchanged through the common write.
        byte[] packet = bleProtocol.getInitPayload();
        writeCharacteristic(packet);
    }

    public void sendStatusRequest() {
        BleProtocol bleProtocol = (BleProtocol) this.quinary;
        if (bleProtocol == null) {
            return;
        }
        // A status frame with an empty body. writeGSetting uses the same builder with a real body.
        byte[] packet = bleProtocol.buildStatusFrame(new byte[0]);
        writeCharacteristic(packet);
    }

    public void sendEmptyPacket() {
        // Zero-length arrays go through the common write like any other payload.
        writeCharacteristic(new byte[0]);
    }

    public void sendEmptyPacketAlt() {
        // Same zero-length write as sendEmptyPacket.
        writeCharacteristic(new byte[0]);
    }

    /**
     * Kind 13 slots: primary is the renderer, secondary the context, tertiary the marker overlay,
     * quaternary the list of planes, and quinary the listener built from this object.
     */
    public i_2(Renderer rendererBase, Context context, MarkerOverlay markerOverlay) {
        this.kind = 13;
        this.primary = rendererBase;
        this.secondary = context;
        this.tertiary = markerOverlay;
        this.quaternary = new ArrayList();
        u_2 listener = new u_2(this);
        this.quinary = listener;
        Vector3 origin = markerOverlay.origin;
        double x = origin.x;
        double z = origin.z;
        GridPlane gridPlane = new GridPlane(rendererBase, context, markerOverlay, 200, listener);
        // The plane takes the x and z of the overlay's origin, with its height pinned at 0.
        gridPlane.mesh.setPosition(x, 0.0d, z); // also marks the model matrix dirty
        ((ArrayList) this.quaternary).add(gridPlane);
    }

    // Kind 18 (legacy BLE manager): requests to the meter. A read request is [0x20, id], where
    // id is the first byte of the frame asked for; the meter answers with that frame on the
    // packet characteristic. 0x20 is no write code the write callback reacts to.
    private void request(int id) {
        // Every id passed by the methods below is under 128, so the byte cast keeps it unchanged.
        writeCharacteristic(new byte[]{32, (byte) id});
    }

    /**
     * The step the link's wait task runs once the packet notifications are on: asks for the sensor
     * indications (the second notify characteristic), whose descriptor write marks the data side
     * ready (background2.BleGattCallback). Then sends the protocol's enable frame.
     */
    public void startScan() {
        BleProtocol bleProtocol = (BleProtocol) this.quinary;
        if (bleProtocol == null) {
            return;
        }
        // Both steps go into the manager's queue in this order, so the indication descriptor write
        // comes before the enable frame.
        enableIndications();
        writeCharacteristic(bleProtocol.getEnablePayload());
    }

    /** Asks for the meter model (0x08). */
    public void sendPacket(byte[] data) {
        request(8);
    }

    /** Asks for vehicle information (0x02). */
    public void requestInfo() {
        request(2);
    }

    /** Asks for vehicle information (0x02) and the service indicator (0x07). */
    public void prepare() {
        request(2);
        request(7);
    }

    /** Asks for the vehicle settings (0x05). */
    public void requestSetting() {
        request(5);
    }

    /** Asks for the general settings (0x06). */
    public void requestGeneralSetting() {
        request(6);
    }

    /** Asks for the service indicator (0x07). */
    public void requestIndicator() {
        request(7);
    }

    /** Asks for the vehicle status (0x04), read by the stop judgement. */
    public void requestStopJudge(byte[] data) {
        request(4);
    }

    /** EMC: asks for the vehicle information frame (0x42). */
    public void requestAdditionalInfo() {
        request(66);
    }

    /** EMC: asks for the power (0x52) or, with 1, the charge (0x62) frame. */
    public void requestBatteryInfo(int kind) {
        // Any value other than 0 selects 0x62; for example, 2 also asks for the charge frame.
        request(kind == 0 ? 82 : 98);
    }

    /** EMC: asks for the flags frame (0x32). */
    public void sendRequest(byte[] data) {
        request(50);
    }

    /** Writes general settings or the clock as the protocol's setting frame (write code 5/21). */
    public void writeGSetting(byte[] data) {
        BleProtocol bleProtocol = (BleProtocol) this.quinary;
        if (bleProtocol == null) {
            return;
        }
        // The settings bytes become the body of a status frame, and the result goes through the
        // common write.
        writeCharacteristic(bleProtocol.buildStatusFrame(data));
    }
}
