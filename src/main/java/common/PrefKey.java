package common;

/**
 * Keys of the "userInfo" preferences that UserPreferences and the REST wrappers read and write.
 * keyName gives the string stored on disk.
 */
public enum PrefKey {
    USER_ID("userID"),
    DEVICE_ID("deviceID"),
    DEVICE_TOKEN("deviceToken");

    private final String name;

    PrefKey(String name) {
        this.name = name;
    }

    public static String keyName(PrefKey key) {
        return key.name;
    }
}
