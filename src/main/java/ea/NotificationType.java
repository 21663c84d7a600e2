package ea;

/**
 * Which list a notification detail screen was opened from: the "type" argument of
 * FennoniaNotificationDetailTextFragment / FennoniaNotificationDetailWebFragment.
 */
public enum NotificationType {
    NOTICE,
    MESSAGE
}
