/*
 * Gives the vehicle-settings screens per-model answers about which settings exist and which labels
 * and icons to show. The constructor loads the model's spec once through ModelSettingSpecLoader
 * and keeps the resulting tree. Every is*Valid method reads setting.vehicle_settings, so all of
 * them need that load to have succeeded. The label getters return shared OptionLists arrays.
 * Riding-mode labels are the one exception: they depend either on the loader's model or on a BLE5
 * riding-mode value.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

import android.content.Context;

import app.common.OptionLists;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;

import app.vehicle.data.VehicleModel2;

@SuppressWarnings("unused")
public class VehicleSettingHelper {

    private Context context;
    private ModelSettingSpecLoader specLoader;
    private ModelSettingSpecLoader.Settings setting;

    public VehicleSettingHelper(Context context, ModelSettingSpecLoader specLoader) {
        this.context = context;
        this.specLoader = specLoader;
        // The spec is loaded eagerly here. If the asset is missing, setting is null and every
        // is*Valid call fails with a NullPointerException.
        this.setting = specLoader.loadSettings();

    }

    /**
     * The spec uses -1 to mean the model has no such setting. Any other value, including 0, counts
     * as valid.
     */
    public boolean isPowerModeValid() {
        return setting.vehicle_settings.power_mode != -1;
    }

    public boolean isFrCOMValid() {
        return setting.vehicle_settings.fr_comp != -1;
    }

    public boolean isFrTENValid() {
        return setting.vehicle_settings.fr_tens != -1;
    }

    public boolean isKQSValid() {
        return setting.vehicle_settings.kqs != -1;
    }

    public boolean isKEBCValid() {
        return setting.vehicle_settings.kebc != -1;
    }

    public boolean isKTRCValid() {
        return setting.vehicle_settings.ktrc != -1;
    }

    public boolean isKECSValid() {
        return setting.vehicle_settings.kecs_mode != -1;
    }

    public boolean isRrCOMValid() {
        return setting.vehicle_settings.Rr_comp != -1;
    }

    public boolean isRrTENValid() {
        return setting.vehicle_settings.Rr_tens != -1;
    }

    /**
     * Reads load_adjustment, which is the same field that getLoadAdjustLabels labels.
     */
    public boolean isRoadAjustmentValid() {
        return setting.vehicle_settings.load_adjustment != -1;
    }

    public boolean isPreloadModeValid() {
        return setting.vehicle_settings.preload_mode != -1;
    }

    /**
     * Both ZX-10R model variants get riderModes, and every other model gets ridingModes.
     */
    public String[] getRidingModeLabels() {
        if (
            specLoader.model == VehicleModel2.NINJA_ZX_10R ||
            specLoader.model == VehicleModel2.NINJA_ZX_10R2 ) {
            return OptionLists.riderModes;
        } else {
            return OptionLists.ridingModes;
        }
    }

    /**
     * Position 0 maps to -1 (no icon) and positions 1 to 3 map to fixed icons. Position 4 or
     * above, and any negative position, falls through to the rider icon, so position 7 gives
     * ic_rider.
     */
    public int getRidingModeIconId(int position) {
        switch (position) {
            case 0:
                return -1;
            case 1:
                return R.drawable.ic_sport;
            case 2:
                return R.drawable.ic_road;
            case 3:
                return R.drawable.ic_rain;
            default:
                return R.drawable.ic_rider;
        }
    }

    public String[] getPowerModeLabels() {
        return OptionLists.powerModes;
    }

    /**
     * KQS and KEBC share the same label array.
     */
    public String[] getKQSLabels() {
        return OptionLists.kebcLightModes;
    }

    public String[] getKEBCLabels() {
        return OptionLists.kebcLightModes;
    }

    public String[] getKTRCLabels() {
        return OptionLists.levelValues;
    }

    public String[] getKECSLabels() {
        return OptionLists.kecsModes;
    }

    /**
     * All the suspension settings and load adjustment share offsetValues, so their positions line
     * up.
     */
    public String[] getFrComLabels() {
        return OptionLists.offsetValues;
    }

    public String[] getFrTenLabels() {
        return OptionLists.offsetValues;
    }

    public String[] getRrComLabels() {
        return OptionLists.offsetValues;
    }

    public String[] getRrTenLabels() {
        return OptionLists.offsetValues;
    }

    public String[] getLoadAdjustLabels() {
        return OptionLists.offsetValues;
    }

    public String[] getPreloadLabels() {
        return OptionLists.preloadModes;
    }

    /**
     * Only positions 0 to 3 are accepted, and any other position throws
     * ArrayIndexOutOfBoundsException. Position 0 gives -1, meaning no icon.
     */
    public int getPreloadModeIconId(int position) {

        final int[] valuesIds = new int[]{
                -1, R.drawable.ic_preload, R.drawable.ic_preload_l, R.drawable.ic_preload_p_l};
        return valuesIds[position];

    }

    /**
     * Chooses the labels from the live BLE5 value rather than the model: ridingMode 1 selects
     * riderModes, and any other value selects ridingModes.
     */
    public String[] getBle5RidingModeLabels(VehicleSettings2 vehicleSetting) {
        if (vehicleSetting.ridingMode == 1) {
            return OptionLists.riderModes;
        } else {
            return OptionLists.ridingModes;
        }
    }
}
