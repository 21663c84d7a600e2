package state;

/**
 * The call and mail notification icons the meter shows (sent as CHANGE_NOTIFICATION_ICONS).
 */
public final class IconState {
    public boolean callIcon;
    public boolean mailIcon;
}
