/*
 * Sends each command as a local broadcast carrying the command, a text value and an optional
 * Serializable. Each received broadcast is turned back into an onEventInvoked call on the
 * instance's listener. The many static senders and factories are aliases that end in send() and
 * create(). A command reaches the static fallback listener only when no instance is registered. An
 * instance keeps receiving until release() or finish() is called.
 */
package app.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;

import app.ble.receive.BleCommand;
import events.EventListener2;

/**
 * The BLE command and event bus. Screens and services post a BleCommand with a text value and
 * an optional object; every registered instance hands it to its listener. BluetoothControlService
 * registers the instance that drives the vehicle link; screens register one while they wait for
 * an answer and release it afterwards.
 */
public final class AnalyticsLogger extends BroadcastReceiver {

    /**
     * Each instance's filter matches only this action, so every registered instance sees every
     * command.
     */
    public static final String ACTION = "jp.co.valtenor.mce.rideologytheappv2.BLE_EVENT";
    public static final String EXTRA_COMMAND = "command";
    public static final String EXTRA_VALUE = "value";
    /**
     * This extra is absent from the intent when no object was given, so receivers then read null.
     */
    public static final String EXTRA_OBJECT = "object";

    /** Takes a command when no registered instance is there to receive it. */
    public static EventListener2 listener;

    public final Context context;
    public final EventListener2 eventListener;

    public AnalyticsLogger(Context context, EventListener2 eventListener) {
        // The application context is kept when there is one, so a registered instance does not
        // hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.eventListener = eventListener;
    }

    /** Registers a listener for the commands posted from now on. */
    public static AnalyticsLogger create(Context context, EventListener2 eventListener) {
        AnalyticsLogger logger = new AnalyticsLogger(context, eventListener);
        // Each call registers a new instance; registering twice for one listener delivers every
        // command to it twice.
        LocalBroadcastManager.getInstance(logger.context).registerReceiver(logger, new IntentFilter(ACTION));
        return logger;
    }

    public static AnalyticsLogger register(Context context, EventListener2 eventListener) {
        return create(context, eventListener);
    }

    public static AnalyticsLogger start(Context context, EventListener2 eventListener) {
        return create(context, eventListener);
    }

    public static AnalyticsLogger registerCallback(Context context, EventListener2 eventListener) {
        return create(context, eventListener);
    }

    /** Stops this instance receiving commands. */
    public void release() {
        // This must use the same manager as create(), which the stored context ensures.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    public void finish() {
        release();
    }

    /** Posts a command to every registered listener. */
    public static void send(Context context, BleCommand command, String stringValue, Serializable customObject) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(EXTRA_COMMAND, command);
        intent.putExtra(EXTRA_VALUE, stringValue);
        if (customObject != null) {
            intent.putExtra(EXTRA_OBJECT, customObject);
        }
        // LocalBroadcastManager.sendBroadcast returns at once, true when any receiver matched, and
        // delivers later on the main thread. The fallback listener, by contrast, is called here on
        // the sender's thread.
        boolean delivered = LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        if (!delivered && listener != null) {
            listener.onEventInvoked(command, stringValue, customObject);
        }
    }

    public static void send(Context context, BleCommand command, String stringValue) {
        send(context, command, stringValue, null);
    }

    public static void send(Context context, BleCommand command, Serializable customObject) {
        // The text value is then an empty string rather than null.
        send(context, command, "", customObject);
    }

    public static void log(Context context, BleCommand command, String stringValue) {
        send(context, command, stringValue, null);
    }

    public static void logEvent(Context context, BleCommand command, String stringValue) {
        send(context, command, stringValue, null);
    }

    public static void sendCommand(Context context, BleCommand command, String stringValue) {
        send(context, command, stringValue, null);
    }

    public static void sendBroadcast(Context context, BleCommand command, String stringValue) {
        send(context, command, stringValue, null);
    }

    public static void sendSettingUpdate(Context context, BleCommand command, String stringValue,
                                         Serializable customObject) {
        send(context, command, stringValue, customObject);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An instance made with a null listener stays registered but ignores every command.
        if (eventListener == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        BleCommand command = (BleCommand) intent.getSerializableExtra(EXTRA_COMMAND);
        String stringValue = intent.getStringExtra(EXTRA_VALUE);
        // Null when the sender gave no object.
        Serializable customObject = intent.getSerializableExtra(EXTRA_OBJECT);
        eventListener.onEventInvoked(command, stringValue, customObject);
    }
}
