package ea;

/**
 * Which list a notification detail screen was opened from: the "type" argument of
 * FennoniaNotificationDetailTextFragment / FennoniaNotificationDetailWebFragment.
 */
public enum NotificationType {
    NOTICE,
    MESSAGE;

    /** The type as a stored read confirmation names it ("notice", "message"). */
    public String getCode() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
