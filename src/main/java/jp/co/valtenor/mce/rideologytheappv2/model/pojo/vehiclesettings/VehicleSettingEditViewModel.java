/*
 * Keeps one vehicle setting being edited in memory and translates between its stored integer codes
 * and the labels shown in pickers. The constructors fill the nested Setting holder, load the
 * model's spec through ModelSettingSpecLoader and build a VehicleSettingHelper; the detail-record
 * constructor also reads a Ble5VehicleSettingConfigTable row into config. Most choice getters
 * re-read that row first. With a row they pick labels by fixed or config-state index sets, and
 * without one they use the spec's valid_settings_range arrays. Each set…ByChoicePosition method
 * calls the matching getter, takes the picked label and stores its index in an OptionLists array.
 * saveToDB then writes the codes, keyed by name, together with savedPosition.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

import android.content.Context;
import android.widget.Toast;

import app.common.OptionLists;

import app.database.DatabaseManager;

import app.renberia.timer.CheckStatus;
import voice.VoiceSaveResult;

import app.vehicle.data.RecentVehicleSetting;
import app.vehicle.data.VehicleModel2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

/**
 * Two constructors serve two sources. The RecentVehicleSetting one leaves vehicleId and config
 * null and savedPosition at 0. The VehicleSettingsDetail one keeps the saved position and also
 * looks up the config row. Methods with Ble5 in their name read config fields directly, so they
 * expect config to be non-null.
 */
public class VehicleSettingEditViewModel {

    /**
     * Used for string resources, toasts, and every VehicleModel and spec lookup.
     */
    private Context context;

    /**
     * Position passed along with the value map in saveToDB and saveToDBByVoice; it stays 0 when
     * the RecentVehicleSetting constructor is used.
     */
    private int savedPosition;
    /**
     * Key for the config table lookups; only the detail-record constructor sets it.
     */
    private String vehicleId;

    /**
     * Placeholder the getCurrent… methods return when a setting is not available for the model. It
     * starts as the common_not_available string and can be replaced through setInvalidLabel.
     */
    private String INVALID;

    /**
     * The single in-memory copy of the values being edited; the getters and setters below read or
     * write it.
     */
    private Setting currentSetting;

    /**
     * Answers the is…Valid checks and supplies the label arrays that choice lists select from; it
     * is rebuilt whenever the model changes.
     */
    private VehicleSettingHelper helper;

    /**
     * Spec of the current model. valid_settings_range feeds the choice lists when there is no
     * config row, vehicle_settings_default_value feeds changeModel, and
     * vehicle_settings.preset_mode decides isRidingModeValid.
     */
    private ModelSettingSpecLoader.Settings spec;

    /**
     * Per-vehicle availability states read from the config table. It is null when no row exists
     * for vehicleId, which sends choice getters down the spec-based branch.
     */
    private VehicleSettings2 config;


    /**
     * Copies the recent setting into currentSetting. It then replaces the spec with the one held
     * by the application object and rebuilds helper from a loader for the setting's meter id.
     */
    public VehicleSettingEditViewModel(Context context, RecentVehicleSetting vehicleSetting) {
        this.context = context;
        INVALID = context.getString(R.string.common_not_available);

        currentSetting = new Setting();
        // Must run after currentSetting is created, since it writes into it. It also loads a spec
        // and helper of its own, which the lines below overwrite.
        setDataFromVehicleSetting(vehicleSetting);

        MyApplication myApplication = (MyApplication) context.getApplicationContext();

        final VehicleModel2 vehicleModel2 = VehicleModel.getVehicleModel(context, vehicleSetting.meterId);
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, vehicleModel2);
        // The spec now comes from MyApplication rather than from loader.loadSettings(), so the
        // choice ranges follow whatever the application holds. Meanwhile helper below is built
        // from this meter id's loader.
        spec = myApplication.modelSettingSpec;
        helper = new VehicleSettingHelper(context, loader);
    }

    /**
     * Builds the edit state from a saved detail record and keeps its position for saving. It also
     * reads the vehicle's config row so later Ble5 methods can use it.
     */
    public VehicleSettingEditViewModel(Context context, int savedPosition, String title, String memo, VehicleSettingsDetail vehicleSettingsDetail) {
        this.context = context;
        this.savedPosition = savedPosition;
        INVALID = context.getString(R.string.common_not_available);

        currentSetting = new Setting();
        // Title and memo come from the caller; every other value is copied from the detail record.
        initCurrentSetting(title, memo, vehicleSettingsDetail);
        vehicleId = vehicleSettingsDetail.getVehicleID();

        // Any failure in this lookup is printed and leaves config as it was, which at this point
        // is null.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            // When query.i() gives no row, config stays null and the choice getters fall back to
            // the spec ranges.
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
        } catch(Exception e) {
            e.printStackTrace();
        }

        VehicleModel2 vehicleModel2 = VehicleModel.getVehicleModel(context, vehicleSettingsDetail.getMeterId());

        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, vehicleModel2);
        // Unlike the other constructor, the spec here is loaded for the record's own model.
        spec = loader.loadSettings();
        helper = new VehicleSettingHelper(context, loader);
    }

    /**
     * Each Ble4 chooser takes the helper's label array and selects the positions listed in the
     * matching spec range. The picker then shows only what the model's spec lists, in the spec's
     * order.
     */
    private String[] getBle4FrComChoice() {
        return getSelectArray(helper.getFrComLabels(), spec.valid_settings_range.fr_comp);
    }

    private String[] getBle4FrTenChoice() {
        return getSelectArray(helper.getFrTenLabels(), spec.valid_settings_range.fr_tens);
    }

    private String[] getBle4KEBCChoice() {
        return getSelectArray(helper.getKEBCLabels(), spec.valid_settings_range.kebc);
    }

    private String[] getBle4KECSChoice() {
        return getSelectArray(helper.getKECSLabels(), spec.valid_settings_range.kecs_mode);
    }

    private String[] getBle4KQSChoice() {
        return getSelectArray(helper.getKQSLabels(), spec.valid_settings_range.kqs);
    }

    private String[] getBle4KTRCChoice() {
        return getSelectArray(helper.getKTRCLabels(), spec.valid_settings_range.ktrc);
    }

    private String[] getBle4LoadAdjustChoice() {
        return getSelectArray(helper.getLoadAdjustLabels(), spec.valid_settings_range.load_adjustment);
    }

    private String[] getBle4PowerModeChoice() {
        return getSelectArray(helper.getPowerModeLabels(), spec.valid_settings_range.power_mode);
    }

    private String[] getBle4PreloadChoice() {
        return getSelectArray(helper.getPreloadLabels(), spec.valid_settings_range.preload_mode);
    }

    private String[] getBle4RrComChoice() {
        return getSelectArray(helper.getRrComLabels(), spec.valid_settings_range.Rr_comp);
    }

    private String[] getBle4RrTenChoice() {
        return getSelectArray(helper.getRrTenLabels(), spec.valid_settings_range.Rr_tens);
    }

    /**
     * Indexes 1 to 10 pick ten labels and leave out the label at index 0. The other damping and
     * load adjustment choosers use the same set.
     */
    private String[] getBle5FrComChoice() {
        return getSelectArray(helper.getFrComLabels(), new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    }

    private String[] getBle5FrTenChoice() {
        return getSelectArray(helper.getFrTenLabels(), new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    }

    /**
     * With kebcState 0 the label at index 2 is left out: labels {L0, L1, L2, L3} give {L1, L3}.
     * Any other state gives {L1, L2, L3}.
     */
    private String[] getBle5KEBCChoice() {
        int[] valid_set = null;
        switch (config.kebcState) {
            case 0:
                valid_set = new int[] {1, 3};
                break;
            default:
                valid_set = new int[] {1, 2, 3};
                break;
        }
        return getSelectArray(helper.getKEBCLabels(), valid_set);
    }

    private String[] getBle5KECSChoice() {
        return getSelectArray(helper.getKECSLabels(), new int[] {1, 2, 3});
    }

    /**
     * KQS offers two entries, indexes 1 and 2.
     */
    private String[] getBle5KQSChoice() {
        return getSelectArray(helper.getKQSLabels(), new int[] {1, 2});
    }

    /**
     * The label at index 1 is placed last. With state 0, labels {K0..K6} give {K2, K3, K4, K1}.
     * State 1 and any other state give the same six-entry list, also ending in K1.
     */
    private String[] getBle5KTRCChoice() {
        int[] valid_set = null;
        switch (config.ktrcState) {
            case 0:
                valid_set = new int[] {2, 3, 4, 1};
                break;
            case 1:
                valid_set = new int[] {2, 3, 4, 5, 6, 1};
                break;
            default:
                valid_set = new int[] {2, 3, 4, 5, 6, 1};
                break;
        }
        return getSelectArray(helper.getKTRCLabels(), valid_set);
    }

    private String[] getBle5LoadAdjustChoice() {
        return getSelectArray(helper.getLoadAdjustLabels(), new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    }

    /**
     * powerState 0 offers indexes 1, 2 and 3; any other state drops index 2.
     */
    private String[] getBle5PowerModeChoice() {
        int[] valid_set = null;
        switch (config.powerState) {
            case 0:
                valid_set = new int[] {1, 2, 3};
                break;
            default:
                valid_set = new int[] {1, 3};
                break;
        }
        return getSelectArray(helper.getPowerModeLabels(), valid_set);
    }

    private String[] getBle5PreloadChoice() {
        return getSelectArray(helper.getPreloadLabels(), new int[] {1, 2, 3});
    }

    private String[] getBle5RrComChoice() {
        return getSelectArray(helper.getRrComLabels(), new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    }

    private String[] getBle5RrTenChoice() {
        return getSelectArray(helper.getRrTenLabels(), new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    }

    /**
     * Creates the result through reflection with the runtime component type of the source, so a
     * String[] source gives a real String[] and the cast holds. Output order follows indexs, and
     * an index at or past array.length throws ArrayIndexOutOfBoundsException. Example: array
     * {"a","b","c","d"} with indexs {3, 1} gives {"d","b"}; an empty indexs gives an empty array.
     */
    private <T> T[] getSelectArray(T[] array, int[] indexs) {
        final T[] result = (T[]) Array.newInstance(array.getClass().getComponentType(), indexs.length);
        for (int i = 0; i < indexs.length; ++i) {
            result[i] = array[indexs[i]];
        }
        return result;
    }

    /**
     * Rider and rain modes are copied here too, though the save maps below do not include them.
     */
    private void initCurrentSetting(String title, String memo, VehicleSettingsDetail vehicleSettingsDetail) {
        Setting.setTitle2(currentSetting, title);
        Setting.setMemo2(currentSetting, memo);
        Setting.setMeterId(currentSetting, vehicleSettingsDetail.getMeterId());
        Setting.setKTRC(currentSetting, vehicleSettingsDetail.getKTRC());
        Setting.setPowerMode(currentSetting, vehicleSettingsDetail.getPower_mode());
        Setting.setKQS(currentSetting, vehicleSettingsDetail.getKQS());
        Setting.setKEBC(currentSetting, vehicleSettingsDetail.getKEBC());
        Setting.setLoadAdjustment(currentSetting, vehicleSettingsDetail.getLoad_adjustment());
        Setting.setPreloadMode(currentSetting, vehicleSettingsDetail.getPreload_mode());
        Setting.setPresetMode(currentSetting, vehicleSettingsDetail.getPreset_mode());
        Setting.setKECSMode(currentSetting, vehicleSettingsDetail.getKECS_mode());
        Setting.setFrComp(currentSetting, vehicleSettingsDetail.getFr_comp());
        Setting.setFrTens(currentSetting, vehicleSettingsDetail.getFr_tens());
        Setting.setRrComp(currentSetting, vehicleSettingsDetail.getRr_comp());
        Setting.setRrTens(currentSetting, vehicleSettingsDetail.getRr_tens());
        Setting.setRiderMode(currentSetting, vehicleSettingsDetail.getRider_mode());
        Setting.setRainMode(currentSetting, vehicleSettingsDetail.getRain_mode());
    }

    /**
     * Turns a picker position into a preset code. The label at that position of
     * getRidingModeChoice is looked up in riderModes for the two VehicleModel2 constants compared
     * below, and in ridingModes for any other model. A label missing from that list makes indexOf
     * return -1, which is stored as is.
     */
    private void setBle4RidingModeByChoicePosition(int choicePositon) {
        final VehicleModel2 vehicleModel = VehicleModel.getVehicleModel(context, Setting.getMeterId2(currentSetting));
        String modeName = getRidingModeChoice()[choicePositon];
        List<String> ridingModes = Arrays.asList(
                vehicleModel == VehicleModel2.NINJA_ZX_10R || vehicleModel == VehicleModel2.NINJA_ZX_10R2 ? OptionLists.riderModes : OptionLists.ridingModes
        );
        int mode = ridingModes.indexOf(modeName);
        Setting.setPresetMode(currentSetting, mode);
    }

    /**
     * Same lookup for a config-backed vehicle: ridingState 1 picks riderModes and any other state
     * picks ridingModes. config must be non-null here.
     */
    private void setBle5RidingModeByChoicePosition(int choicePositon) {
        String modeName = getBle5RidingModeChoice()[choicePositon];
        List<String> ridingModes = Arrays.asList(
                config.ridingState == 1 ? OptionLists.riderModes : OptionLists.ridingModes
        );
        int mode = ridingModes.indexOf(modeName);
        Setting.setPresetMode(currentSetting, mode);
    }

    /**
     * Resets the edit state for a config-backed vehicle using fixed codes instead of spec
     * defaults. Spec and helper are not reloaded, so spec-based choices still follow the previous
     * model.
     */
    public void changeBle5Model(String meterId) {

        // Re-reads the config row first, so the later Ble5 calls see this vehicle's current
        // states.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
        } catch(Exception e) {
            e.printStackTrace();
        }

        Setting.setMeterId(currentSetting, meterId);

        // Fixed defaults: 1 for power, KTRC, KQS, KEBC, load adjustment and preload; 2 for preset
        // and KECS; 6 for the four damping values; 4 for rider mode; and -1 for rain mode.
        Setting.setPowerMode(currentSetting, 1);
        Setting.setKTRC(currentSetting, 1);
        Setting.setKQS(currentSetting, 1);
        Setting.setKEBC(currentSetting, 1);
        Setting.setLoadAdjustment(currentSetting, 1);
        Setting.setPreloadMode(currentSetting, 1);

        Setting.setPresetMode(currentSetting, 2);
        Setting.setKECSMode(currentSetting, 2);

        Setting.setFrComp(currentSetting, 6);
        Setting.setFrTens(currentSetting, 6);
        Setting.setRrComp(currentSetting, 6);
        Setting.setRrTens(currentSetting, 6);

        Setting.setRiderMode(currentSetting, 4);
        Setting.setRainMode(currentSetting, -1);
    }

    /**
     * Applies the values tied to the current preset code. Preset 1 gives power 1, KTRC 2 and KECS
     * 1; preset 2 gives power 1, KTRC 3 and KECS 2; preset 3 gives power 3, KTRC 4 and KECS 3.
     * Each preset also sets the four damping values to 6. Every write is skipped when config
     * reports that setting unavailable, and any other preset code changes nothing.
     */
    public void changeBle5RidingMode() {
        switch (Setting.getPresetMode(currentSetting)) {
            case 1:
                if (config.isPowerAvailable()) Setting.setPowerMode(currentSetting, 1);
                if (config.isKtrcEnabled()) Setting.setKTRC(currentSetting, 2);
                if (config.isKecsModeAvailable()) Setting.setKECSMode(currentSetting, 1);
                if (config.isDampingFrontTenAvailable()) Setting.setFrTens(currentSetting, 6);
                // Front compression is gated by isKtrcAvailable, the same check
                // getCurrentBle5FrCOM uses before showing it.
                if (config.isKtrcAvailable()) Setting.setFrComp(currentSetting, 6);
                if (config.isDampingRearTenAvailable()) Setting.setRrTens(currentSetting, 6);
                if (config.isDampingRearComAvailable()) Setting.setRrComp(currentSetting, 6);
                break;
            case 2:
                if (config.isPowerAvailable()) Setting.setPowerMode(currentSetting, 1);
                if (config.isKtrcEnabled()) Setting.setKTRC(currentSetting, 3);
                if (config.isKecsModeAvailable()) Setting.setKECSMode(currentSetting, 2);
                if (config.isDampingFrontTenAvailable()) Setting.setFrTens(currentSetting, 6);
                if (config.isKtrcAvailable()) Setting.setFrComp(currentSetting, 6);
                if (config.isDampingRearTenAvailable()) Setting.setRrTens(currentSetting, 6);
                if (config.isDampingRearComAvailable()) Setting.setRrComp(currentSetting, 6);
                break;
            case 3:
                if (config.isPowerAvailable()) Setting.setPowerMode(currentSetting, 3);
                if (config.isKtrcEnabled()) Setting.setKTRC(currentSetting, 4);
                if (config.isKecsModeAvailable()) Setting.setKECSMode(currentSetting, 3);
                if (config.isDampingFrontTenAvailable()) Setting.setFrTens(currentSetting, 6);
                if (config.isKtrcAvailable()) Setting.setFrComp(currentSetting, 6);
                if (config.isDampingRearTenAvailable()) Setting.setRrTens(currentSetting, 6);
                if (config.isDampingRearComAvailable()) Setting.setRrComp(currentSetting, 6);
                break;
        }
    }

    /**
     * Switches to another model. The spec is loaded first because every default below comes from
     * it, and helper is rebuilt so validity checks and labels follow the new model.
     */
    public void changeModel(String meterId) {
        VehicleModel2 vehicleModel2 = VehicleModel.getVehicleModel(context, meterId);
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, vehicleModel2);
        spec = loader.loadSettings();
        helper = new VehicleSettingHelper(context, loader);

        Setting.setMeterId(currentSetting, meterId);

        // Defaults are written without validity checks, so a setting the model lacks still takes
        // its spec default.
        Setting.setPowerMode(currentSetting, spec.vehicle_settings_default_value.power_mode);

        Setting.setKTRC(currentSetting, spec.vehicle_settings_default_value.ktrc);

        Setting.setKQS(currentSetting, spec.vehicle_settings_default_value.kqs);

        Setting.setKEBC(currentSetting, spec.vehicle_settings_default_value.kebc);

        Setting.setLoadAdjustment(currentSetting, spec.vehicle_settings_default_value.load_adjustment);

        Setting.setPreloadMode(currentSetting, spec.vehicle_settings_default_value.preload_mode);

        Setting.setPresetMode(currentSetting, spec.vehicle_settings_default_value.preset_mode);

        Setting.setKECSMode(currentSetting, spec.vehicle_settings_default_value.kecs_mode);

        Setting.setFrComp(currentSetting, spec.vehicle_settings_default_value.fr_comp);

        Setting.setFrTens(currentSetting, spec.vehicle_settings_default_value.fr_tens);

        Setting.setRrComp(currentSetting, spec.vehicle_settings_default_value.Rr_comp);

        Setting.setRrTens(currentSetting, spec.vehicle_settings_default_value.Rr_tens);

        Setting.setRiderMode(currentSetting, spec.vehicle_settings_default_value.rider_mode);

        Setting.setRainMode(currentSetting, spec.vehicle_settings_default_value.rain_mode);
    }

    /**
     * Same preset table as changeBle5RidingMode, but gated by the spec-based helper checks, so a
     * setting the helper marks invalid keeps its value.
     */
    public void changeRidingMode() {
        switch (Setting.getPresetMode(currentSetting)) {
            case 1:
                if (isPowerModeValid()) Setting.setPowerMode(currentSetting, 1);
                if (isKTRCValid()) Setting.setKTRC(currentSetting, 2);
                if (isKECSValid()) Setting.setKECSMode(currentSetting, 1);
                if (isFrTENValid()) Setting.setFrTens(currentSetting, 6);
                if (isFrCOMValid()) Setting.setFrComp(currentSetting, 6);
                if (isRrTENValid()) Setting.setRrTens(currentSetting, 6);
                if (isRrCOMValid()) Setting.setRrComp(currentSetting, 6);
                break;
            case 2:
                if (isPowerModeValid()) Setting.setPowerMode(currentSetting, 1);
                if (isKTRCValid()) Setting.setKTRC(currentSetting, 3);
                if (isKECSValid()) Setting.setKECSMode(currentSetting, 2);
                if (isFrTENValid()) Setting.setFrTens(currentSetting, 6);
                if (isFrCOMValid()) Setting.setFrComp(currentSetting, 6);
                if (isRrTENValid()) Setting.setRrTens(currentSetting, 6);
                if (isRrCOMValid()) Setting.setRrComp(currentSetting, 6);
                break;
            case 3:
                if (isPowerModeValid()) Setting.setPowerMode(currentSetting, 3);
                if (isKTRCValid()) Setting.setKTRC(currentSetting, 4);
                if (isKECSValid()) Setting.setKECSMode(currentSetting, 3);
                if (isFrTENValid()) Setting.setFrTens(currentSetting, 6);
                if (isFrCOMValid()) Setting.setFrComp(currentSetting, 6);
                if (isRrTENValid()) Setting.setRrTens(currentSetting, 6);
                if (isRrCOMValid()) Setting.setRrComp(currentSetting, 6);
                break;
        }
    }

    /**
     * ridingState 1 offers seven labels, indexes 1 to 7; any other state offers indexes 1 to 4.
     * The label array itself comes from the helper given config, so config must be set.
     */
    public String[] getBle5RidingModeChoice() {
        int[] valid_set = null;
        switch (config.ridingState) {
            case 1:
                valid_set = new int[] {1, 2, 3, 4, 5, 6, 7};
                break;
            default:
                valid_set = new int[] {1, 2, 3, 4};
                break;
        }
        return getSelectArray(helper.getBle5RidingModeLabels(config), valid_set);
    }

    /**
     * Builds a single entry for the model named by MyApplication.instance.fileName. The format is
     * the model name, two spaces, the spec's model year and " -", the same shape getModelChoice
     * uses.
     */
    public String[] getConnectingModelChoice() {
        final String meterId = MyApplication.instance.fileName;
        VehicleModel2 vehicleModel2 = VehicleModel.getVehicleModel(context, meterId);
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, vehicleModel2);
        ModelSettingSpecLoader.Settings settings = loader.loadSettings();
        String name = VehicleModel.getVehicleModelName(context, meterId) + "  " + settings.model_year;
        return new String[] {name + " -"};
    }

    /**
     * Front compression availability is read from isKtrcAvailable; when that check passes, the
     * stored code indexes offsetValues.
     */
    public String getCurrentBle5FrCOM() {
        if (! config.isKtrcAvailable()) return INVALID;
        return OptionLists.offsetValues[Setting.getFrComp(currentSetting)];
    }

    public String getCurrentBle5FrTEN() {
        if (! config.isDampingFrontTenAvailable()) return INVALID;
        return OptionLists.offsetValues[Setting.getFrTens(currentSetting)];
    }

    /**
     * kebcState 3 means unavailable; any other state shows the kebcLightModes label at the stored
     * code.
     */
    public String getCurrentBle5KEBC() {
        switch (config.kebcState) {
            case 3:
                return INVALID;
            default:
                return OptionLists.kebcLightModes[Setting.getKEBC(currentSetting)];
        }
    }

    public String getCurrentBle5KECS() {
        if (! config.isKecsModeAvailable()) return INVALID;
        return OptionLists.kecsModes[Setting.getKECSMode(currentSetting)];
    }

    /**
     * KQS codes share the kebcLightModes labels with KEBC, matching setKQSByChoicePosition;
     * kqsState 3 means unavailable.
     */
    public String getCurrentBle5KQS() {
        switch (config.kqsState) {
            case 3:
                return INVALID;
            default:
                return OptionLists.kebcLightModes[Setting.getKQS(currentSetting)];
        }
    }

    /**
     * KTRC shows a levelValues label. Its gate is isKtrcEnabled, not the isKtrcAvailable used for
     * front compression.
     */
    public String getCurrentBle5KTRC() {
        if (! config.isKtrcEnabled()) return INVALID;
        return OptionLists.levelValues[Setting.getKTRC(currentSetting)];
    }

    /**
     * loadAdjustState 3 marks load adjustment unavailable; other states index offsetValues.
     */
    public String getCurrentBle5LoadAdjustment() {
        switch (config.loadAdjustState) {
            case 3:
                return INVALID;
            default:
                return OptionLists.offsetValues[Setting.getLoadAdjustment(currentSetting)];
        }
    }

    public String getCurrentBle5PowerMode() {
        if (! config.isPowerAvailable()) return INVALID;
        return OptionLists.powerModes[Setting.getPowerMode(currentSetting)];
    }

    /**
     * ridingState 3 marks riding mode unavailable. State 1 reads the preset code from riderModes
     * and other states from ridingModes, via List.get, which throws for a code outside the list.
     */
    public String getCurrentBle5RidingMode() {
        switch (config.ridingState) {
            case 3:
                return INVALID;
            default:
                List<String> ridingModes = Arrays.asList(
                        config.ridingState == 1 ? OptionLists.riderModes : OptionLists.ridingModes
                );
                return ridingModes.get(Setting.getPresetMode(currentSetting));
        }
    }

    public String getCurrentBle5RrCOM() {
        if (! config.isDampingRearComAvailable()) return INVALID;
        return OptionLists.offsetValues[Setting.getRrComp(currentSetting)];
    }

    public String getCurrentBle5RrTEN() {
        if (! config.isDampingRearTenAvailable()) return INVALID;
        return OptionLists.offsetValues[Setting.getRrTens(currentSetting)];
    }

    /**
     * The getters below gate each value on the helper's check for the loaded spec and show INVALID
     * otherwise.
     */
    public String getCurrentFrCOM() {
        if (! isFrCOMValid()) return INVALID;
        return OptionLists.offsetValues[Setting.getFrComp(currentSetting)];
    }

    public String getCurrentFrTEN() {
        if (! isFrTENValid()) return INVALID;
        return OptionLists.offsetValues[Setting.getFrTens(currentSetting)];
    }

    public String getCurrentKEBC() {
        if (! isKEBCValid()) return INVALID;
        return OptionLists.kebcLightModes[Setting.getKEBC(currentSetting)];
    }

    public String getCurrentKECS() {
        if (! isKECSValid()) return INVALID;
        return OptionLists.kecsModes[Setting.getKECSMode(currentSetting)];
    }

    public String getCurrentKQS() {
        if (! isKQSValid()) return INVALID;
        return OptionLists.kebcLightModes[Setting.getKQS(currentSetting)];
    }

    public String getCurrentKTRC() {
        if (! isKTRCValid()) return INVALID;
        return OptionLists.levelValues[Setting.getKTRC(currentSetting)];
    }

    /**
     * Finds the label for the current meter id among the connectable vehicles. For each meter id
     * it loads that model's spec. At the first spec whose meter_id list contains the current id,
     * it returns the entry at the same index of getModelChoice, which is built from the same meter
     * id list in the same order. Specs that fail to load are passed over.
     */
    public String getCurrentModelChoice() {
        String[] meterIds = getModelChoiceMeterId();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (int i = 0; i < meterIds.length; ++i) {
                final String meterId = meterIds[i];
                VehicleModel2 vehicleModel2 = VehicleModel.getVehicleModel(context, meterId);
                ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, vehicleModel2);
                ModelSettingSpecLoader.Settings settings = loader.loadSettings();
                if (settings == null) {
                } else if (Arrays.asList(settings.meter_id).contains(Setting.getMeterId2(currentSetting))){
                    return getModelChoice()[i];
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        {
            // Reached when no connectable vehicle's spec lists the current meter id or the loop
            // threw. It builds the label directly in the same "name  year -" shape.
            ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, VehicleModel.getVehicleModel(context, Setting.getMeterId2(currentSetting)));
            ModelSettingSpecLoader.Settings settings = loader.loadSettings();
            return VehicleModel.getVehicleModelName(context, Setting.getMeterId2(currentSetting)) + "  " + settings.model_year + " -";
        }
    }

    public String getCurrentPowerMode() {
        if (! isPowerModeValid()) return INVALID;
        return OptionLists.powerModes[Setting.getPowerMode(currentSetting)];
    }

    /**
     * Preload has no availability gate here and shows the preloadModes label for the stored code.
     */
    public String getCurrentPreloadMode() {
        return OptionLists.preloadModes[Setting.getPreloadMode(currentSetting)];
    }

    /**
     * The icon comes from the helper for the stored preload code.
     */
    public int getCurrentPreloadModeIconId() {
        return helper.getPreloadModeIconId(Setting.getPreloadMode(currentSetting));
    }

    /**
     * Uses riderModes for the two VehicleModel2 constants compared below and ridingModes for other
     * models, matching setBle4RidingModeByChoicePosition.
     */
    public String getCurrentRidingMode() {
        if (! isRidingModeValid()) return INVALID;

        final int ridingMode = Setting.getPresetMode(currentSetting);
        final VehicleModel2 vehicleModel = VehicleModel.getVehicleModel(context, Setting.getMeterId2(currentSetting));
        List<String> ridingModes = Arrays.asList(
                vehicleModel == VehicleModel2.NINJA_ZX_10R || vehicleModel == VehicleModel2.NINJA_ZX_10R2 ? OptionLists.riderModes : OptionLists.ridingModes
        );
        return ridingModes.get(ridingMode);
    }

    /**
     * Load adjustment is shown as an offsetValues label when the helper allows it.
     */
    public String getCurrentRoadAjustment() {
        if (! isRoadAjustmentValid()) return INVALID;
        return OptionLists.offsetValues[Setting.getLoadAdjustment(currentSetting)];
    }

    public String getCurrentRrCOM() {
        if (! isRrCOMValid()) return INVALID;
        return OptionLists.offsetValues[Setting.getRrComp(currentSetting)];
    }

    public String getCurrentRrTEN() {
        if (! isRrTENValid()) return INVALID;
        return OptionLists.offsetValues[Setting.getRrTens(currentSetting)];
    }

    /**
     * Re-reads the config row on each call and stores it in config, which later Ble5 getters then
     * read. A row selects the fixed BLE5 set; no row, or any exception, selects the spec range.
     * The other per-setting choice getters below repeat this pattern.
     */
    public String[] getFrComChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            // The branch is chosen by whether a row was found for vehicleId, not by the model.
            if (config != null) {
                return getBle5FrComChoice();
            } else {
                return getBle4FrComChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4FrComChoice();
        }
    }

    public String[] getFrTenChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5FrTenChoice();
            } else {
                return getBle4FrTenChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4FrTenChoice();
        }
    }

    /**
     * On the BLE5 path KEBC goes through getBle5KEBCChoice, whose set also depends on
     * config.kebcState.
     */
    public String[] getKEBCChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5KEBCChoice();
            } else {
                return getBle4KEBCChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4KEBCChoice();
        }
    }

    public String[] getKECSChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5KECSChoice();
            } else {
                return getBle4KECSChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4KECSChoice();
        }
    }

    public String[] getKQSChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5KQSChoice();
            } else {
                return getBle4KQSChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4KQSChoice();
        }
    }

    /**
     * KTRC's BLE5 set depends on config.ktrcState, read from the row just loaded.
     */
    public String[] getKTRCChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5KTRCChoice();
            } else {
                return getBle4KTRCChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4KTRCChoice();
        }
    }

    public String[] getLoadAdjustChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5LoadAdjustChoice();
            } else {
                return getBle4LoadAdjustChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4LoadAdjustChoice();
        }
    }

    public String getMemo() {
        return Setting.getMemo2(currentSetting);
    }

    public String getMeterId() {
        return Setting.getMeterId2(currentSetting);
    }

    /**
     * Builds one label per meter id from getModelChoiceMeterId, in the same order. Each label is
     * the model name, two spaces, the model year (empty when the spec did not load) and " -".
     * getCurrentModelChoice depends on this order.
     */
    public String[] getModelChoice() {
        List<String> settingList = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (String meterId : getModelChoiceMeterId()) {
            VehicleModel2 vehicleModel2 = VehicleModel.getVehicleModel(context, meterId);
            ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, vehicleModel2);
            ModelSettingSpecLoader.Settings settings = loader.loadSettings();
            settingList.add(
                    VehicleModel.getVehicleModelName(context, meterId) + "  " + (settings == null ? "" : settings.model_year) + " -"
            );
        }
        realm.close();
        return settingList.toArray(new String[0]);
    }

    /**
     * Collects meter ids of the connectable vehicles from DatabaseManager, dropping vehicles with
     * a null meter id, so the result can be shorter than the vehicle list.
     */
    public String[] getModelChoiceMeterId() {
        DatabaseManager databaseManager = new DatabaseManager();
        ArrayList<MyVehicles> connectableVehicles = databaseManager.getConnectableVehicles(context);
        databaseManager.closeRealm();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < connectableVehicles.size(); ++i) {
            MyVehicles myVehicles = connectableVehicles.get(i);
            String meterId = myVehicles.getMeterId();
            if (meterId == null) {
                continue;
            }
            list.add(meterId);
        }
        return list.toArray(new String[0]);
    }

    /**
     * Power's BLE5 set depends on config.powerState, read from the row just loaded.
     */
    public String[] getPowerModeChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5PowerModeChoice();
            } else {
                return getBle4PowerModeChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4PowerModeChoice();
        }
    }

    public String[] getPreloadChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5PreloadChoice();
            } else {
                return getBle4PreloadChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4PreloadChoice();
        }
    }

    /**
     * Always spec-based: unlike the per-setting choice getters, it does not read the config row.
     * Config-backed vehicles use getBle5RidingModeChoice instead.
     */
    public String[] getRidingModeChoice() {
        return getSelectArray(helper.getRidingModeLabels(), spec.valid_settings_range.preset_mode);
    }

    public String[] getRrComChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5RrComChoice();
            } else {
                return getBle4RrComChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4RrComChoice();
        }
    }

    public String[] getRrTenChoice() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                return getBle5RrTenChoice();
            } else {
                return getBle4RrTenChoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getBle4RrTenChoice();
        }
    }

    public String getTitle() {
        return Setting.getTitle2(currentSetting);
    }

    /**
     * Treats the current riding mode as rider mode when its label contains ridingModes[4] as a
     * substring. It goes through getCurrentBle5RidingMode, so an unavailable state compares
     * against INVALID.
     */
    public boolean isBle5RiderMode() {
        final String mode = OptionLists.ridingModes[4];
        return getCurrentBle5RidingMode().contains(mode);
    }

    /**
     * Same substring test, applied to the picker entry at choicePosition.
     */
    public boolean isBle5RiderModeByChoicePosition(int choicePosition) {
        final String mode = OptionLists.ridingModes[4];
        return getBle5RidingModeChoice()[choicePosition].contains(mode);
    }

    public boolean isFrCOMValid() {
        return helper.isFrCOMValid();
    }

    public boolean isFrTENValid() {
        return helper.isFrTENValid();
    }

    public boolean isKEBCValid() {
        return helper.isKEBCValid();
    }

    public boolean isKECSValid() {
        return helper.isKECSValid();
    }

    public boolean isKQSValid() {
        return helper.isKQSValid();
    }

    public boolean isKTRCValid() {
        return helper.isKTRCValid();
    }

    public boolean isPowerModeValid() {
        return helper.isPowerModeValid();
    }

    public boolean isPreloadModeValid() {
        return helper.isPreloadModeValid();
    }

    /**
     * Spec-based form of isBle5RiderMode, reading the label from getCurrentRidingMode.
     */
    public boolean isRiderMode() {
        final String mode = OptionLists.ridingModes[4];
        return getCurrentRidingMode().contains(mode);
    }

    public boolean isRiderModeByChoicePosition(int choicePosition) {
        final String mode = OptionLists.ridingModes[4];
        return getRidingModeChoice()[choicePosition].contains(mode);
    }

    /**
     * A preset_mode of -1 in the spec's vehicle_settings marks riding mode as unsupported; this
     * check does not go through the helper.
     */
    public boolean isRidingModeValid() {
        return spec.vehicle_settings.preset_mode != -1;
    }

    public boolean isRoadAjustmentValid() {
        return helper.isRoadAjustmentValid();
    }

    public boolean isRrCOMValid() {
        return helper.isRrCOMValid();
    }

    public boolean isRrTENValid() {
        return helper.isRrTENValid();
    }

    /**
     * Packs title, memo, meter id and each stored code under fixed keys and passes them with
     * savedPosition to realm.O through i_2. It then shows the save-complete toast and closes the
     * Realm instance. Rider and rain modes are not part of the map.
     */
    public void saveToDB() {
        Realm realm = Realm.getDefaultInstance();
        HashMap<String, Object> values = new HashMap<>();
        values.put("title", Setting.getTitle2(currentSetting));
        values.put("memo", Setting.getMemo2(currentSetting));
        values.put("meterId", Setting.getMeterId2(currentSetting));
        values.put("ridingMode", Setting.getPresetMode(currentSetting));
        values.put("power", Setting.getPowerMode(currentSetting));
        values.put("ktrc", Setting.getKTRC(currentSetting));
        values.put("kecs", Setting.getKECSMode(currentSetting));
        values.put("frten", Setting.getFrTens(currentSetting));
        values.put("frcom", Setting.getFrComp(currentSetting));
        values.put("rrten", Setting.getRrTens(currentSetting));
        values.put("rrcom", Setting.getRrComp(currentSetting));
        values.put("preload", Setting.getPreloadMode(currentSetting));
        values.put("adjust", Setting.getLoadAdjustment(currentSetting));
        values.put("kqs", Setting.getKQS(currentSetting));
        values.put("kebc", Setting.getKEBC(currentSetting));
        realm.O(new androidx.appcompat.app.i_2(savedPosition, values));
        Toast.makeText(context, R.string.tuning_msg_save_complete, Toast.LENGTH_SHORT).show();
        realm.close();
    }

    /**
     * Writes the same map as saveToDB, without the toast. It returns the VoiceSaveResult as
     * constructed; no fields are set on it here.
     */
    public VoiceSaveResult saveToDBByVoice() {
        Realm realm = Realm.getDefaultInstance();
        VoiceSaveResult result = new VoiceSaveResult();
        CheckStatus checkStatus = CheckStatus.OK;
        HashMap<String, Object> values = new HashMap<>();
        values.put("title", Setting.getTitle2(currentSetting));
        values.put("memo", Setting.getMemo2(currentSetting));
        values.put("meterId", Setting.getMeterId2(currentSetting));
        values.put("ridingMode", Setting.getPresetMode(currentSetting));
        values.put("power", Setting.getPowerMode(currentSetting));
        values.put("ktrc", Setting.getKTRC(currentSetting));
        values.put("kecs", Setting.getKECSMode(currentSetting));
        values.put("frten", Setting.getFrTens(currentSetting));
        values.put("frcom", Setting.getFrComp(currentSetting));
        values.put("rrten", Setting.getRrTens(currentSetting));
        values.put("rrcom", Setting.getRrComp(currentSetting));
        values.put("preload", Setting.getPreloadMode(currentSetting));
        values.put("adjust", Setting.getLoadAdjustment(currentSetting));
        values.put("kqs", Setting.getKQS(currentSetting));
        values.put("kebc", Setting.getKEBC(currentSetting));
        realm.O(new androidx.appcompat.app.i_2(savedPosition, values));
        final CheckStatus finalStatus = CheckStatus.OK;
        realm.close();
        return result;
    }

    /**
     * Copies every value from the recent setting, then reloads spec and helper for its meter id so
     * later choices and checks follow that model.
     */
    public void setDataFromVehicleSetting(RecentVehicleSetting vehicleSetting) {
        Setting.setMeterId(currentSetting, vehicleSetting.meterId);
        Setting.setKTRC(currentSetting, vehicleSetting.ktrc);
        Setting.setPowerMode(currentSetting, vehicleSetting.powerMode);
        Setting.setKQS(currentSetting, vehicleSetting.kqs);
        Setting.setKEBC(currentSetting, vehicleSetting.kebc);
        Setting.setLoadAdjustment(currentSetting, vehicleSetting.loadAdjustment);
        Setting.setPreloadMode(currentSetting, vehicleSetting.preloadMode);
        Setting.setPresetMode(currentSetting, vehicleSetting.presetMode);
        Setting.setKECSMode(currentSetting, vehicleSetting.kecsMode);
        Setting.setFrComp(currentSetting, vehicleSetting.frontComp);
        Setting.setFrTens(currentSetting, vehicleSetting.frontTension);
        Setting.setRrComp(currentSetting, vehicleSetting.rearComp);
        Setting.setRrTens(currentSetting, vehicleSetting.rearTension);
        Setting.setRiderMode(currentSetting, vehicleSetting.rideMode);
        Setting.setRainMode(currentSetting, vehicleSetting.rainMode);

        final VehicleModel2 vehicleModel = VehicleModel.getVehicleModel(context, Setting.getMeterId2(currentSetting));
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, vehicleModel);
        spec = loader.loadSettings();
        helper = new VehicleSettingHelper(context, loader);
    }

    /**
     * Maps a picker position back to a stored code by looking up the label at that position of
     * getFrComChoice in offsetValues. Example: on the BLE5 path, position 0 is the helper's label
     * at index 1. If that string equals offsetValues[k], k is stored; a label missing there stores
     * -1. The position must be within the current choice array.
     */
    public void setFrComByChoicePosition(int choicePosition) {
        String com = getFrComChoice()[choicePosition];
        int comLevel = Arrays.asList(OptionLists.offsetValues).indexOf(com);
        Setting.setFrComp(currentSetting, comLevel);
    }

    public void setFrTenByChoicePosition(int choicePosition) {
        String ten = getFrTenChoice()[choicePosition];
        int tenLevel = Arrays.asList(OptionLists.offsetValues).indexOf(ten);
        Setting.setFrTens(currentSetting, tenLevel);
    }

    /**
     * Replaces the placeholder the getCurrent… methods return when a setting is unavailable.
     */
    public void setInvalidLabel(String label) {
        INVALID = label;
    }

    /**
     * KEBC picks are matched against kebcLightModes, the same array getCurrentKEBC reads.
     */
    public void setKEBCByChoicePosition(int choicePosition) {
        final String kebc = getKEBCChoice()[choicePosition];
        int kebcLevel = Arrays.asList(OptionLists.kebcLightModes).indexOf(kebc);
        Setting.setKEBC(currentSetting, kebcLevel);
    }

    public void setKECSByChoicePosition(int choicePosition) {
        final String kecs = getKECSChoice()[choicePosition];
        int kecsLevel = Arrays.asList(OptionLists.kecsModes).indexOf(kecs);
        Setting.setKECSMode(currentSetting, kecsLevel);
    }

    /**
     * KQS picks are also matched against kebcLightModes.
     */
    public void setKQSByChoicePosition(int choicePosition) {
        final String kqs = getKQSChoice()[choicePosition];
        int kqsLevel = Arrays.asList(OptionLists.kebcLightModes).indexOf(kqs);
        Setting.setKQS(currentSetting, kqsLevel);
    }

    /**
     * KTRC picks are matched against levelValues.
     */
    public void setKTRCByChoicePosition(int choicePosition) {
        final String ktrc = getKTRCChoice()[choicePosition];
        int ktrcLevel = Arrays.asList(OptionLists.levelValues).indexOf(ktrc);
        Setting.setKTRC(currentSetting, ktrcLevel);
    }

    /**
     * Load adjustment picks are matched against offsetValues, like the damping values.
     */
    public void setLoadAdjustByChoicePosition(int choicePosition) {
        String adjust = getLoadAdjustChoice()[choicePosition];
        int adjustLevel = Arrays.asList(OptionLists.offsetValues).indexOf(adjust);
        Setting.setLoadAdjustment(currentSetting, adjustLevel);
    }

    public void setMemo(String memo) {
        Setting.setMemo2(currentSetting, memo);
    }

    /**
     * Power picks are matched against powerModes.
     */
    public void setPowerModeByChoicePosition(int choicePosition) {
        final String power = getPowerModeChoice()[choicePosition];
        int powerMode = Arrays.asList(OptionLists.powerModes).indexOf(power);
        Setting.setPowerMode(currentSetting, powerMode);
    }

    /**
     * Preload picks are matched against preloadModes.
     */
    public void setPreloadModeByChoicePosition(int choicePosition) {
        String preload = getPreloadChoice()[choicePosition];
        int preloadLevel = Arrays.asList(OptionLists.preloadModes).indexOf(preload);
        Setting.setPreloadMode(currentSetting, preloadLevel);
    }

    /**
     * Chooses the BLE5 or spec-based riding mode lookup by whether a config row exists.
     * Exceptions, including a position outside the choice array, are printed and leave the preset
     * code unchanged.
     */
    public void setRidingModeByChoicePosition(int choicePosition) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<Ble5VehicleSettingConfigTable> query = Realm.getDefaultInstance().where(Ble5VehicleSettingConfigTable.class);
            query.g("vehicleID", vehicleId);
            Ble5VehicleSettingConfigTable table = query.i();
            VehicleSettings2 vehicleSettings = null;
            if (table != null) {
                vehicleSettings = new VehicleSettings2();
                vehicleSettings.setFromTable(table);
            }
            config = vehicleSettings;
            if (config != null) {
                setBle5RidingModeByChoicePosition(choicePosition);
            } else {
                setBle4RidingModeByChoicePosition(choicePosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rear compression picks come from getRrComChoice, which re-reads config, and are matched
     * against offsetValues.
     */
    public void setRrComByChoicePosition(int choicePosition) {
        String com = getRrComChoice()[choicePosition];
        int comLevel = Arrays.asList(OptionLists.offsetValues).indexOf(com);
        Setting.setRrComp(currentSetting, comLevel);
    }

    public void setRrTenByChoicePosition(int choicePosition) {
        String ten = getRrTenChoice()[choicePosition];
        int tenLevel = Arrays.asList(OptionLists.offsetValues).indexOf(ten);
        Setting.setRrTens(currentSetting, tenLevel);
    }

    public void setTitle(String title) {
        Setting.setTitle2(currentSetting, title);
    }

    /**
     * Plain holder for the edited values, read and written through static accessors that take the
     * instance as first argument. The integer fields hold codes that are positions in the
     * OptionLists arrays and the helper's label arrays.
     */
    public class Setting {

        /*========================= MEMBER's VARIABLE ===========================*/


        private String meterId;

        // DB格納設定時のタイトル
        private String title;
        // DB格納設定時のメモ
        private String memo;

        /**
         * Set from records, defaults and changeBle5Model, but not included in the save maps.
         */
        private int rider_mode;
        private int rain_mode;

        /**
         * Preset code: a position in ridingModes or riderModes, depending on the model or
         * config.ridingState. It may be -1 after an unmatched pick.
         */
        private int preset_mode;
        private int power_mode;
        private int KTRC;
        private int KECS_mode;
        /**
         * Damping codes index offsetValues; changeRidingMode and changeBle5RidingMode reset them
         * to 6.
         */
        private int fr_tens;
        private int fr_comp;
        private int rr_tens;
        private int rr_comp;
        /**
         * The load adjustment code also indexes offsetValues.
         */
        private int load_adjustment;
        private int preload_mode;
        /**
         * KQS and KEBC codes both index kebcLightModes.
         */
        private int KQS;
        private int KEBC;


        /*========================= GETTERS & SETTERS ===========================*/


        public static String getMeterId2(Setting instance) {
            return instance.meterId;
        }

        public static String getTitle2(Setting instance) {
            return instance.title;
        }

        public static String getMemo2(Setting instance) {
            return instance.memo;
        }

        public static int getPresetMode(Setting instance) {
            return instance.preset_mode;
        }

        public static int getPowerMode(Setting instance) {
            return instance.power_mode;
        }

        public static int getKTRC(Setting instance) {
            return instance.KTRC;
        }

        public static int getKECSMode(Setting instance) {
            return instance.KECS_mode;
        }

        public static int getFrTens(Setting instance) {
            return instance.fr_tens;
        }

        public static int getFrComp(Setting instance) {
            return instance.fr_comp;
        }

        public static int getRrTens(Setting instance) {
            return instance.rr_tens;
        }

        public static int getRrComp(Setting instance) {
            return instance.rr_comp;
        }

        public static int getLoadAdjustment(Setting instance) {
            return instance.load_adjustment;
        }

        public static int getPreloadMode(Setting instance) {
            return instance.preload_mode;
        }

        public static int getKQS(Setting instance) {
            return instance.KQS;
        }

        public static int getKEBC(Setting instance) {
            return instance.KEBC;
        }


        /**
         * Changes only the stored id. Spec and helper are reloaded by changeModel and
         * setDataFromVehicleSetting, not here.
         */
        public static void setMeterId(Setting instance, String meterId) {
            instance.meterId = meterId;
        }

        public static void setTitle2(Setting instance, String title) {
            instance.title = title;
        }

        public static void setMemo2(Setting instance, String memo) {
            instance.memo = memo;
        }

        public static void setRiderMode(Setting instance, int riderMode) {
            instance.rider_mode = riderMode;
        }

        public static void setRainMode(Setting instance, int rainMode) {
            instance.rain_mode = rainMode;
        }

        public static void setPresetMode(Setting instance, int mode) {
            instance.preset_mode = mode;
        }

        public static void setPowerMode(Setting instance, int mode) {
            instance.power_mode = mode;
        }

        public static void setKTRC(Setting instance, int mode) {
            instance.KTRC = mode;
        }

        public static void setKECSMode(Setting instance, int mode) {
            instance.KECS_mode = mode;
        }

        public static void setFrTens(Setting instance, int mode) {
            instance.fr_tens = mode;
        }

        public static void setFrComp(Setting instance, int mode) {
            instance.fr_comp = mode;
        }

        public static void setRrTens(Setting instance, int mode) {
            instance.rr_tens = mode;
        }

        public static void setRrComp(Setting instance, int mode) {
            instance.rr_comp = mode;
        }

        public static void setLoadAdjustment(Setting instance, int mode) {
            instance.load_adjustment = mode;
        }

        public static void setPreloadMode(Setting instance, int mode) {
            instance.preload_mode = mode;
        }

        public static void setKQS(Setting instance, int mode) {
            instance.KQS = mode;
        }

        public static void setKEBC(Setting instance, int mode) {
            instance.KEBC = mode;
        }
    }

}
