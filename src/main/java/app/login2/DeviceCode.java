/*
 * Numeric status codes that the server returns as status_case. Other-device codes are at least 20,
 * and each Bluetooth variant is the matching non-Bluetooth code plus 5, so callers compare them
 * with >= thresholds.
 */
package app.login2;

/**
 * デバイスのログイン状態コード
 */
public enum DeviceCode {
    // デバイス登録なし
    NO_DEVICE(0),
    // 自端末のログイン(Bluetoothなし)
    SAVE_DEVICE_NO_BLUETOOTH(10),
    // 自端末のログイン(Bluetoothあり)
    SAVE_DEVICE_WITH_BLUETOOTH(15),
    // 別端末のログイン(Bluetoothなし)
    OTHER_DEVICE_NO_BLUETOOTH(20),
    // 別端末のログイン(Bluetoothあり)
    OTHER_DEVICE_WITH_BLUETOOTH(25);

    private final int code;

    private DeviceCode(final int value) {
        code = value;
    }

    /**
     * Returns the raw code so it can be compared with parsed status_case values.
     */
    public int getId() {
        return code;
    }
}
