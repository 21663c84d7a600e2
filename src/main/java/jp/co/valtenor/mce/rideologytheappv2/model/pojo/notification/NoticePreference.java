package jp.co.valtenor.mce.rideologytheappv2.model.pojo.notification;

/**
 * Keys of the "NoticeManagement" preferences: FILE_NAME holds the name of the notice management
 * file last loaded.
 */
public final class NoticePreference {
    public static final String FILE_NAME = "FileName";

    private NoticePreference() {
    }

    public static String keyOf(String name) {
        return "NoticeManagement_" + name;
    }
}
