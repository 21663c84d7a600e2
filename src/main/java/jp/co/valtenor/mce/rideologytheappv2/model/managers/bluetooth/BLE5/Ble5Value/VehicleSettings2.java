/*
 * Decodes a vehicle-settings frame into ktrc, ridingMode, kqs, kebc, power, two tuning-capability
 * values and several kecs settings. It judges validity from up to two header-and-counter blocks
 * and offers checks on the decoded values, several of which treat 3 as unavailable. An instance
 * can be saved per device address through Realm. It can also be refilled from a stored
 * Ble5VehicleSettingConfigTable row with copyFrom.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;

public final class VehicleSettings2 {
    public int tuningCapabilityFiEcu;
    public int ktrc;
    public int ridingMode;
    public int kqs;
    public int kebc;
    public int power;
    public int tuningCapabilityMeter;
    public int kecsPreloadMode;
    public int kecsMode;
    public int kecsLoadAdjustment;
    public int kecsDampingFrCom;
    public int kecsDampingFrTen;
    public int kecsDampingRrCom;
    public int kecsDampingRrTen;
    /**
     * Stays false unless parse accepts a block; copyFrom leaves it unchanged, so a copied object
     * keeps whatever validity it already had.
     */
    public boolean valid = false;

    /**
     * Always reads up to byte 20 and reaches byte 24 only when the first block fails, so it needs
     * 21 bytes, or 25 once the first block is rejected. Bytes 7, 9 and 17 each contribute a single
     * bit pair.
     */
    public static VehicleSettings2 parse(byte[] chunk) {
        VehicleSettings2 settings = new VehicleSettings2();

        settings.tuningCapabilityFiEcu = (chunk[7] & 0x30) >>> 4;

        byte b8 = chunk[8];
        settings.ktrc = (b8 & 0xC0) >>> 6;
        settings.ridingMode = (b8 & 0x30) >>> 4;
        settings.kqs = (b8 & 0x0C) >>> 2;
        settings.kebc = b8 & 0x03;

        settings.power = (chunk[9] & 0xC0) >>> 6;
        settings.tuningCapabilityMeter = (chunk[17] & 0xC0) >>> 6;

        byte b19 = chunk[19];
        settings.kecsPreloadMode = (b19 & 0x30) >>> 4;
        settings.kecsMode = (b19 & 0x0C) >>> 2;
        settings.kecsLoadAdjustment = b19 & 0x03;

        byte b20 = chunk[20];
        settings.kecsDampingFrCom = (b20 & 0xC0) >>> 6;
        settings.kecsDampingFrTen = (b20 & 0x30) >>> 4;
        settings.kecsDampingRrCom = (b20 & 0x0C) >>> 2;
        settings.kecsDampingRrTen = b20 & 0x03;

        // Valid if either the first or the second block passes the check
        boolean valid = true;
        if ((chunk[5] & 0xFF) == 0xFF && (chunk[6] & 0xFF) == 0xFF) {
            valid = false;
        }
        if ((chunk[14] & 0x01) != 0x00) {
            valid = false;
        }
        // The second block is checked only after the first fails, and valid is reset to true first
        // so the earlier failure does not carry over. Example: bytes 5 and 6 both 0xFF, but normal
        // bytes 15 and 16 with an even byte 24, still gives a valid frame.
        if (!valid) {
            valid = true;
            if ((chunk[15] & 0xFF) == 0xFF && (chunk[16] & 0xFF) == 0xFF) {
                valid = false;
            }
            if ((chunk[24] & 0x01) != 0x00) {
                valid = false;
            }
        }
        settings.valid = valid;
        return settings;
    }

    public final boolean isKtrcAvailable() {
        return kecsDampingFrCom != 0x03;
    }

    public final boolean isDampingFrontTenAvailable() {
        return kecsDampingFrTen != 0x03;
    }

    public final boolean isDampingRearComAvailable() {
        return kecsDampingRrCom != 0x03;
    }

    public final boolean isDampingRearTenAvailable() {
        return kecsDampingRrTen != 0x03;
    }

    /**
     * As with the damping checks, the value 3 in this two-bit field means unavailable.
     */
    public final boolean isKecsModeAvailable() {
        return kecsMode != 0x03;
    }

    public final boolean isKtrcEnabled() {
        return ktrc != 3;
    }

    public final boolean isPowerAvailable() {
        return power != 3;
    }

    /**
     * True when either tuning-capability field is 0 or 1; both must be 2 or 3 for false. Example:
     * fiEcu 3 with meter 1 gives true.
     */
    public final boolean isTuningCapabilityLimited() {
        return tuningCapabilityFiEcu <= 1 || tuningCapabilityMeter <= 1;
    }

    /**
     * Only the meter field counts here; the fiEcu field is ignored.
     */
    public final boolean isMeterTuningOff() {
        return tuningCapabilityMeter == 0;
    }

    /**
     * Same persistence path as parse results elsewhere: default Realm closed by
     * try-with-resources, with a RealmException printed and swallowed.
     */
    public final void save(final String address) {
        try {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new androidx.camera.view.t_2(14, this, address));
            }
        } catch (RealmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites all fourteen decoded fields one to one from the row's getters; valid is not
     * touched.
     */
    public final void copyFrom(Ble5VehicleSettingConfigTable settingsTable) {
        tuningCapabilityFiEcu = settingsTable.getTuning_capability_fiEcu();
        ktrc = settingsTable.getKtrc();
        ridingMode = settingsTable.getRiding_mode();
        kqs = settingsTable.getKqs();
        kebc = settingsTable.getKebc();
        power = settingsTable.getPower();
        tuningCapabilityMeter = settingsTable.getTuning_capability_meter();
        kecsPreloadMode = settingsTable.getKecs_preload_mode();
        kecsMode = settingsTable.getKecs_mode();
        kecsLoadAdjustment = settingsTable.getKecs_load_adjustment();
        kecsDampingFrCom = settingsTable.getKecs_damping_frCom();
        kecsDampingFrTen = settingsTable.getKecs_damping_frTen();
        kecsDampingRrCom = settingsTable.getKecs_damping_rrCom();
        kecsDampingRrTen = settingsTable.getKecs_damping_rrTen();
    }
}
