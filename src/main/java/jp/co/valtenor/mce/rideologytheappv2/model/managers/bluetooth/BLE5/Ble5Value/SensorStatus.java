/*
 * Decodes bytes 7 to 12 of a status frame into two-bit fields named after their byte and bit
 * positions. It sets a validity flag from one header-and-counter block and can persist itself
 * through Realm. Each field holds the bit pair in its name shifted down to 0 to 3. Some pairs,
 * such as bits 1 and 0 of byte 7, are not decoded.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

public final class SensorStatus {
    public int byte7Bits54;
    public int byte7Bits32;
    public int byte7Bits76;
    public int byte8Bits76;
    public int byte11Bits32;
    public int byte8Bits54;
    public int byte8Bits32;
    public int byte8Bits10;
    public int byte9Bits54;
    public int byte9Bits32;
    public int byte9Bits10;
    public int byte10Bits76;
    public int byte10Bits54;
    public int byte10Bits10;
    public int byte11Bits76;
    public int byte11Bits54;
    public int byte11Bits10;
    public int byte12Bits54;
    public boolean valid = false;

    /**
     * Reads up to index 14, so the array needs at least 15 bytes. Example: byte 8 of 0x1B gives
     * Bits76 0, Bits54 1, Bits32 2 and Bits10 3.
     */
    public static SensorStatus parse(byte[] chunk) {
        SensorStatus status = new SensorStatus();

        byte b7 = chunk[7];
        status.byte7Bits76 = (b7 & 0xC0) >>> 6;
        status.byte7Bits54 = (b7 & 0x30) >>> 4;
        status.byte7Bits32 = (b7 & 0x0C) >>> 2;

        byte b8 = chunk[8];
        status.byte8Bits76 = (b8 & 0xC0) >>> 6;
        status.byte8Bits54 = (b8 & 0x30) >>> 4;
        status.byte8Bits32 = (b8 & 0x0C) >>> 2;
        status.byte8Bits10 = b8 & 0x03;

        byte b9 = chunk[9];
        status.byte9Bits54 = (b9 & 0x30) >>> 4;
        status.byte9Bits32 = (b9 & 0x0C) >>> 2;
        status.byte9Bits10 = b9 & 0x03;

        byte b10 = chunk[10];
        status.byte10Bits76 = (b10 & 0xC0) >>> 6;
        status.byte10Bits54 = (b10 & 0x30) >>> 4;
        status.byte10Bits10 = b10 & 0x03;

        byte b11 = chunk[11];
        status.byte11Bits76 = (b11 & 0xC0) >>> 6;
        status.byte11Bits54 = (b11 & 0x30) >>> 4;
        status.byte11Bits32 = (b11 & 0x0C) >>> 2;
        status.byte11Bits10 = b11 & 0x03;

        byte b12 = chunk[12];
        status.byte12Bits54 = (b12 & 0x30) >>> 4;

        // Invalid when bytes 5 and 6 are both 0xFF or bit 0 of byte 14 is set
        boolean validFlag = true;
        // No second block is tried here, so one failing check makes the frame invalid; for
        // example, a byte 14 of 0x03 fails even with good header bytes.
        if ((chunk[5] & 0xFF) == 0xFF && (chunk[6] & 0xFF) == 0xFF) {
            validFlag = false;
        }
        if ((chunk[14] & 0x01) != 0x00) {
            validFlag = false;
        }
        status.valid = validFlag;
        return status;
    }

    /**
     * Default Realm closed by try-with-resources; a RealmException is printed and swallowed, so a
     * failed write is not reported to the caller.
     */
    public final void save(final String address) {
        try {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new androidx.camera.view.t_2(13, this, address));
            }
        } catch (RealmException e) {
            e.printStackTrace();
        }
    }
}
