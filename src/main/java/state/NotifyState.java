package state;

/**
 * The notification on/off state held in MyApplication.notifyState; the notification settings
 * screen sets its toggle and sends it to the meter.
 */
public final class NotifyState {
    public int toggle;
}
