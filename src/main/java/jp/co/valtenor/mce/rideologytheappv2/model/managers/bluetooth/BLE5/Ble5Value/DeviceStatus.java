/*
 * Decodes a fixed-layout status frame into small unsigned bit fields plus a validity flag, and can
 * persist the result through Realm. parse splits bytes 7 to 12, 27 to 29 and 31 into fields,
 * mostly two bits wide and taken from the top bits down. It then sets valid from up to three
 * header-and-counter blocks using isFrameValid. isPresent reads the top field of byte 27, and save
 * writes the object for a device address.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

public final class DeviceStatus {
    public int stateA;
    public int stateB;
    public int stateC;
    public int stateD;
    public int stateE;
    public int stateF;
    public int stateG;
    public int stateH;
    public int stateI;
    public int stateJ;
    public int stateK;
    public int stateL;
    public int stateM;
    public int stateN;
    public int stateO;
    public int stateP;
    public int stateQ;
    public int stateR;
    public int stateS;
    public int stateT;
    public int stateU;
    public int stateV;
    public int stateW;
    public int mode;
    public int modeY;
    public int modeZ;
    public int modeA;
    public int modeB;
    public int modeC;
    public int modeD;
    public int modeE;
    public int modeF;
    public int modeG;
    public int modeH;
    public int modeI;
    public int modeJ;
    public boolean valid = false;

    /**
     * Two header bytes that are both 0xFF reject the block; otherwise it passes only while bit 0
     * of the counter byte is clear. Example: 0x12, 0xFF with counter 0x06 passes, but counter 0x07
     * fails.
     */
    public static boolean isFrameValid(byte previous, byte current, byte counterByte) {
        if ((previous & 0xFF) == 0xFF && (current & 0xFF) == 0xFF) {
            return false;
        }
        return (counterByte & 0x01) == 0x00;
    }

    /**
     * Needs at least 32 bytes, since byte 31 is always read; index 34 is read only when the first
     * two blocks both fail.
     */
    public static DeviceStatus parse(byte[] chunk) {
        DeviceStatus status = new DeviceStatus();

        // Each mask keeps one bit pair and the unsigned shift brings it down to 0 to 3; 0xB4 gives
        // 2, 3, 1 and 0.
        byte b7 = chunk[7];
        status.stateA = (b7 & 0xC0) >>> 6;
        status.stateB = (b7 & 0x30) >>> 4;
        status.stateC = (b7 & 0x0C) >>> 2;
        status.stateD = b7 & 0x03;

        byte b8 = chunk[8];
        status.stateE = (b8 & 0xC0) >>> 6;
        status.stateF = (b8 & 0x30) >>> 4;
        status.stateG = (b8 & 0x0C) >>> 2;
        status.stateH = b8 & 0x03;

        byte b9 = chunk[9];
        status.stateI = (b9 & 0xC0) >>> 6;
        status.stateJ = (b9 & 0x30) >>> 4;
        status.stateK = (b9 & 0x0C) >>> 2;
        status.stateL = b9 & 0x03;

        byte b10 = chunk[10];
        // Here the top four bits form one field, so stateM ranges from 0 to 15; 0xA7 gives 10, 1
        // and 3.
        status.stateM = (b10 & 0xF0) >>> 4;
        status.stateN = (b10 & 0x0C) >>> 2;
        status.stateO = b10 & 0x03;

        byte b11 = chunk[11];
        status.stateP = (b11 & 0xC0) >>> 6;
        status.stateQ = (b11 & 0x30) >>> 4;
        status.stateR = (b11 & 0x0C) >>> 2;
        status.stateS = b11 & 0x03;

        byte b12 = chunk[12];
        status.stateT = (b12 & 0xC0) >>> 6;
        status.stateU = (b12 & 0x30) >>> 4;
        status.stateV = (b12 & 0x0C) >>> 2;
        status.stateW = b12 & 0x03;

        byte b27 = chunk[27];
        status.mode = (b27 & 0xC0) >>> 6;
        status.modeY = (b27 & 0x30) >>> 4;
        status.modeZ = (b27 & 0x0C) >>> 2;
        status.modeA = b27 & 0x03;

        byte b28 = chunk[28];
        status.modeB = (b28 & 0xC0) >>> 6;
        status.modeC = (b28 & 0x30) >>> 4;
        status.modeD = (b28 & 0x0C) >>> 2;
        status.modeE = b28 & 0x03;

        byte b29 = chunk[29];
        status.modeF = (b29 & 0xC0) >>> 6;
        status.modeG = (b29 & 0x30) >>> 4;
        status.modeH = (b29 & 0x0C) >>> 2;
        status.modeI = b29 & 0x03;

        byte b31 = chunk[31];
        status.modeJ = (b31 & 0x0C) >>> 2;

        // The frame counts as valid if any of its three blocks passes the check
        boolean valid = isFrameValid(chunk[5], chunk[6], chunk[14]);
        if (!valid) {
            valid = isFrameValid(chunk[15], chunk[16], chunk[24]);
        }
        if (!valid) {
            valid = isFrameValid(chunk[25], chunk[26], chunk[34]);
        }
        status.valid = valid;
        return status;
    }

    /**
     * Only mode 3, with both top bits of byte 27 set, means not present; a fresh object with mode
     * 0 reports present.
     */
    public final boolean isPresent() {
        return mode != 0x03;
    }

    /**
     * The Realm instance is closed by try-with-resources; a RealmException is printed and
     * swallowed, so callers get no failure signal.
     */
    public final void save(final String address) {
        try {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new androidx.camera.view.t_2(9, this, address));
            }
        } catch (RealmException e) {
            e.printStackTrace();
        }
    }
}
