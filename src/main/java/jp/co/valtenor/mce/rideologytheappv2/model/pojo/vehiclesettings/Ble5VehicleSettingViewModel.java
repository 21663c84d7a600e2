/*
 * Backs the edit screen for one saved vehicle setting on BLE5 vehicles. The constructor copies the
 * saved values into an editable Setting and loads the vehicle's capability row from Realm into
 * config. Display getters turn stored indexes into labels from OptionLists, or return the INVALID
 * label when config marks the item unavailable. Choice lists offer a subset of each label array
 * picked by index, and the ...ByChoicePosition setters map a picked position back to its
 * full-array index by label lookup. changeRidingMode applies preset values for the stored preset,
 * and saveToDB writes the edited values in one Realm transaction.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.i_2;

import app.common.OptionLists;

import app.database.RenbeRiaRepository;
import app.database.DatabaseManager;

import io.realm.Realm;
import io.realm.BaseRealm;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;

import app.vin.VinSegment;
import app.vehicle.data.RecentVehicleSetting;

/**
 * currentSetting is the single mutable copy that all getters, setters and saveToDB share, while
 * config decides which items count as valid and which choices appear.
 */
public class Ble5VehicleSettingViewModel implements VehicleSettingViewModel {
    /**
     * Set only by setVehicleId; the other paths write the vehicle ID straight into currentSetting.
     */
    private String vehicleId = "";
    /**
     * List position of the setting being edited, handed unchanged to the save transaction.
     */
    private int savedPosition;
    private Setting currentSetting;
    /**
     * Capability row for the vehicle, copied into a new VehicleSettings2 before the Realm is
     * closed; null when no row matches the vehicle ID.
     */
    private VehicleSettings2 config;
    private Context context;
    /**
     * Label returned by every getCurrent... method when its item is unavailable; it starts as the
     * common not-available string and can be replaced through setInvalidLabel.
     */
    private String INVALID;

    /**
     * Order matters: INVALID and currentSetting exist before initCurrentSetting fills them, and
     * config is then looked up by the detail's vehicle ID, using the first row found for it.
     */
    public Ble5VehicleSettingViewModel(Context context, int position, String title, String memo, VehicleSettingsDetail detail) {
        this.context = context;
        savedPosition = position;
        INVALID = context.getString(R.string.common_not_available);
        currentSetting = new Setting();
        initCurrentSetting(title, memo, detail);

        Realm realm = Realm.getDefaultInstance();
        String vid = detail.getVehicleID();
        Ble5VehicleSettingConfigTable ble5VehicleSettingConfigTable = realm
                .where(Ble5VehicleSettingConfigTable.class)
                .equalTo("vehicleID", vid)
                .findFirst();
        VehicleSettings2 loaded;
        if (ble5VehicleSettingConfigTable == null) {
            loaded = null;
        } else {
            loaded = new VehicleSettings2();
            loaded.copyFrom(ble5VehicleSettingConfigTable);
        }
        config = loaded;
        // The Realm is closed only after copyFrom, because the query result is read from the open
        // instance.
        realm.close();
    }

    /**
     * Copies every edit field of the stored detail into currentSetting; title and memo come from
     * the caller rather than from the detail.
     */
    private void initCurrentSetting(String title, String memo, VehicleSettingsDetail detail) {
        currentSetting.setVehicleId(detail.getVehicleID());
        currentSetting.setTitle(title);
        currentSetting.setMemo(memo);

        currentSetting.setMeterId(detail.getMeterId());
        currentSetting.setKTRC(detail.getKTRC());
        currentSetting.setPower_mode(detail.getPower_mode());
        currentSetting.setKQS(detail.getKQS());
        currentSetting.setKEBC(detail.getKEBC());
        currentSetting.setLoad_adjustment(detail.getLoad_adjustment());
        currentSetting.setPreload_mode(detail.getPreload_mode());

        currentSetting.setPreset_mode(detail.getPreset_mode());
        currentSetting.setKECS_mode(detail.getKECS_mode());
        currentSetting.setFr_comp(detail.getFr_comp());
        currentSetting.setFr_tens(detail.getFr_tens());
        currentSetting.setRr_comp(detail.getRr_comp());
        currentSetting.setRr_tens(detail.getRr_tens());
        currentSetting.setRider_mode(detail.getRider_mode());
        currentSetting.setRain_mode(detail.getRain_mode());
    }

    /**
     * Rider-mode labels when config.ridingMode is 1, plain riding-mode labels otherwise; the same
     * rule is repeated inline in getCurrentRidingMode and setRidingModeByChoicePosition, so a
     * change must be made in all three places.
     */
    private String[] getBle5RidingModeLabels(VehicleSettings2 config) {
        return config.ridingMode == 1 ? OptionLists.riderModes : OptionLists.ridingModes;
    }

    /**
     * Builds a new array of base's element type holding base[indexes[i]] in the order given; for
     * example base {a, b, c, d} with indexes {1, 3} gives {b, d}. An index outside base throws
     * ArrayIndexOutOfBoundsException.
     */
    private <T> T[] getSelectArray(T[] base, int[] indexes) {
        T[] ret = (T[]) Array.newInstance(base.getClass().getComponentType(), indexes.length);
        for (int i = 0; i < indexes.length; i++) {
            ret[i] = base[indexes[i]];
        }
        return ret;
    }

    /**
     * Maps a preload mode to its icon: 1, 2 and 3 give the three preload drawables, while 0 and
     * any value outside 0 to 3 return the first entry, -1.
     */
    private int getPreloadModeIconId(int mode) {
        final int[] resourceId = new int[]{
                -1,
                R.drawable.ic_preload,
                R.drawable.ic_preload_l,
                R.drawable.ic_preload_p_l
        };
        if (mode >= 0 && 4 > mode) {// check if within resourceId length
            return resourceId[mode];
        }
        return resourceId[0];
    }

    @Override
    public String getTitle() {
        return currentSetting.getTitle();
    }

    @Override
    public void setTitle(String title) {
        currentSetting.setTitle(title);
    }

    @Override
    public String getMemo() {
        return currentSetting.getMemo();
    }

    @Override
    public void setMemo(String memo) {
        currentSetting.setMemo(memo);
    }

    @Override
    public String getCurrentPreloadMode() {
        if (!isPreloadModeValid()) {
            return INVALID;
        }
        return OptionLists.preloadModes[currentSetting.getPreload_mode()];
    }

    @Override
    public int getCurrentPreloadModeIconId() {
        // Unlike the label getter, this is not gated by isPreloadModeValid, so an unavailable item
        // still gets an icon from its stored mode.
        return getPreloadModeIconId(currentSetting.getPreload_mode());
    }

    @Override
    public String getCurrentRoadAdjustment() {
        // Road adjustment is stored in the load_adjustment field and labelled from offsetValues.
        if (!isRoadAdjustmentValid()) {
            return INVALID;
        }
        return OptionLists.offsetValues[currentSetting.getLoad_adjustment()];
    }

    @Override
    public String getCurrentRidingMode() {
        if (!isRidingModeValid()) {
            return INVALID;
        }
        // The stored preset index is looked up in whichever label set config.ridingMode selects,
        // so the same index can show different labels on different vehicles.
        int presetMode = currentSetting.getPreset_mode();
        String[] ridingModeLabels = config.ridingMode == 1 ? OptionLists.riderModes : OptionLists.ridingModes;
        return ridingModeLabels[presetMode];
    }

    @Override
    public String getCurrentPowerMode() {
        if (!isPowerModeValid()) {
            return INVALID;
        }
        int powerMode = currentSetting.getPower_mode();
        return OptionLists.powerModes[powerMode];
    }

    @Override
    public String getCurrentKTRC() {
        if (!isKTRCValid()) {
            return INVALID;
        }
        int ktrc = currentSetting.getKTRC();
        return OptionLists.levelValues[ktrc];
    }

    @Override
    public String getCurrentKEBC() {
        if (!isKEBCValid()) {
            return INVALID;
        }
        int kebc = currentSetting.getKEBC();
        return OptionLists.kebcLightModes[kebc];
    }

    @Override
    public String getCurrentKECS() {
        if (!isKECSValid()) {
            return INVALID;
        }
        int kecs = currentSetting.getKECS_mode();
        final String[] ridingModes = OptionLists.kecsModes;
        return ridingModes[kecs];
    }

    @Override
    public String getCurrentFrCOM() {
        if (!isFrCOMValid()) {
            return INVALID;
        }
        int wk = currentSetting.getFr_comp();
        final String res = OptionLists.offsetValues[wk];
        return res;
    }

    @Override
    public String getCurrentFrTEN() {
        if (!isFrTENValid()) {
            return INVALID;
        }
        int wk = currentSetting.getFr_tens();
        final String res = OptionLists.offsetValues[wk];
        return res;
    }

    @Override
    public String getCurrentRrCOM() {
        if (!isRrCOMValid()) {
            return INVALID;
        }
        int wk = currentSetting.getRr_comp();
        final String res = OptionLists.offsetValues[wk];
        return res;
    }

    @Override
    public String getCurrentRrTEN() {
        if (!isRrTENValid()) {
            return INVALID;
        }
        int wk = currentSetting.getRr_tens();
        final String res = OptionLists.offsetValues[wk];
        return res;
    }

    @Override
    public String getCurrentKQS() {
        if (!isKQSValid()) {
            return INVALID;
        }
        int kqs = currentSetting.getKQS();
        // KQS shares the kebcLightModes labels with KEBC, both for display and in getKQSChoice.
        final String[] ridingModes = OptionLists.kebcLightModes;
        return ridingModes[kqs];
    }

    @Override
    public boolean isPreloadModeValid() {
        // This check and the ones for road adjustment, riding mode, KEBC and KQS return false only
        // when the matching config field is 3; the other checks delegate to config's availability
        // methods.
        return config.kecsPreloadMode != 3;
    }

    @Override
    public boolean isRoadAdjustmentValid() {
        return config.kecsLoadAdjustment != 3;
    }

    @Override
    public boolean isRidingModeValid() {
        return config.ridingMode != 3;
    }

    @Override
    public boolean isPowerModeValid() {
        return config.isPowerAvailable();
    }

    @Override
    public boolean isKTRCValid() {
        return config.isKtrcEnabled();
    }

    @Override
    public boolean isKEBCValid() {
        return config.kebc != 3;
    }

    @Override
    public boolean isKECSValid() {
        return config.isKecsModeAvailable();
    }

    @Override
    public boolean isFrCOMValid() {
        return config.isKtrcAvailable();
    }

    @Override
    public boolean isFrTENValid() {
        return config.isDampingFrontTenAvailable();
    }

    @Override
    public boolean isRrCOMValid() {
        return config.isDampingRearComAvailable();
    }

    @Override
    public boolean isRrTENValid() {
        return config.isDampingRearTenAvailable();
    }

    @Override
    public boolean isKQSValid() {
        return config.kqs != 3;
    }

    @Override
    public void setInvalidLabel(String invalidLabel) {
        // Affects every later getCurrent... call, and therefore also what isRiderMode tests when
        // riding mode is invalid.
        INVALID = invalidLabel;
    }

    @Override
    public boolean isRiderMode() {
        // Tests whether the current riding-mode label contains OptionLists.ridingModes[4]; when
        // riding mode is invalid the INVALID label is tested instead.
        final String curRidingMode = getCurrentRidingMode();
        final String rider = OptionLists.ridingModes[4];
        return curRidingMode.contains(rider);
    }

    @Override
    public boolean isRiderModeByChoicePosition(int which) {
        // which is a position in getRidingModeChoice(), so it must be below that list's length, 4
        // or 7 entries depending on config.ridingMode.
        String[] modes = getRidingModeChoice();
        return modes[which].contains(OptionLists.ridingModes[4]);
    }

    @Override
    public boolean isAvailableVehicleSettingEdit() {
        // Editing is allowed only when config reports meter tuning off.
        return config.isMeterTuningOff();
    }

    @Override
    public VehicleSettingsDetail getChangedVehicleModelSetting() {
        // Builds a new detail that carries only the vehicle and meter IDs of currentSetting; every
        // other field is a fixed value, for example preset mode 2 and all four damping values 6,
        // whatever the current edits are.
        VehicleSettingsDetail changedVSD = new VehicleSettingsDetail();
        changedVSD.setVehicleID(currentSetting.getVehicleId());
        changedVSD.setMeterId(currentSetting.getMeterId());
        changedVSD.setKTRC(1);
        changedVSD.setPower_mode(1);
        changedVSD.setKQS(1);
        changedVSD.setKEBC(1);
        changedVSD.setLoad_adjustment(1);
        changedVSD.setPreload_mode(1);

        changedVSD.setPreset_mode(2);
        changedVSD.setKECS_mode(2);
        changedVSD.setFr_comp(6);
        changedVSD.setFr_tens(6);
        changedVSD.setRr_comp(6);
        changedVSD.setRr_tens(6);
        changedVSD.setRider_mode(4);
        changedVSD.setRain_mode(-1);
        return changedVSD;
    }

    @Override
    public void changeRidingMode() {
        // Overwrites power, KTRC, KECS and the four damping values with the preset for the stored
        // preset mode, skipping each item that config marks unavailable so its stored value is
        // kept. Preset 0 and values above 3 change nothing; for example preset 3 sets power 3,
        // KTRC 4, KECS 3 and all damping to 6. It reads the preset already stored, so
        // setRidingModeByChoicePosition must run first for a new choice to take effect.
        switch (currentSetting.getPreset_mode()) {
            case 0:
                break;
            case 1:
                if (isPowerModeValid()) {
                    currentSetting.setPower_mode(1);
                }//パワー
                if (isKTRCValid()) {
                    currentSetting.setKTRC(2);
                }//KTRC
                if (isKECSValid()) {
                    currentSetting.setKECS_mode(1);
                }//KECS
                if (isFrTENValid()) {
                    currentSetting.setFr_tens(6);
                }
                if (isFrCOMValid()) {
                    currentSetting.setFr_comp(6);
                }
                if (isRrTENValid()) {
                    currentSetting.setRr_tens(6);
                }
                if (isRrCOMValid()) {
                    currentSetting.setRr_comp(6);
                }
                break;
            case 2:
                if (isPowerModeValid()) {
                    currentSetting.setPower_mode(1);
                }//パワー
                if (isKTRCValid()) {
                    currentSetting.setKTRC(3);
                }//KTRC
                if (isKECSValid()) {
                    currentSetting.setKECS_mode(2);
                }//KECS
                if (isFrTENValid()) {
                    currentSetting.setFr_tens(6);
                }
                if (isFrCOMValid()) {
                    currentSetting.setFr_comp(6);
                }
                if (isRrTENValid()) {
                    currentSetting.setRr_tens(6);
                }
                if (isRrCOMValid()) {
                    currentSetting.setRr_comp(6);
                }
                break;
            case 3:
                if (isPowerModeValid()) {
                    currentSetting.setPower_mode(3);
                }//パワー
                if (isKTRCValid()) {
                    currentSetting.setKTRC(4);
                }//KTRC
                if (isKECSValid()) {
                    currentSetting.setKECS_mode(3);
                }//KECS
                if (isFrTENValid()) {
                    currentSetting.setFr_tens(6);
                }
                if (isFrCOMValid()) {
                    currentSetting.setFr_comp(6);
                }
                if (isRrTENValid()) {
                    currentSetting.setRr_tens(6);
                }
                if (isRrCOMValid()) {
                    currentSetting.setRr_comp(6);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setVehicleId(int selected) {
        // selected indexes the connectable-vehicle list as DatabaseManager returns it; a position
        // outside it throws IndexOutOfBoundsException from ArrayList.get.
        DatabaseManager dbManager = new DatabaseManager();
        ArrayList<MyVehicles> models = dbManager.getConnectableVehicles(context);
        dbManager.closeRealm();
        vehicleId = models.get(selected).getVehicleID();
        currentSetting.setVehicleId(vehicleId);
    }

    @Override
    public void setDataFromVehicleSetting(RecentVehicleSetting detail) {
        // Replaces every edit field with values from a recent setting, taking the vehicle ID from
        // the application rather than from the detail.
        MyApplication app = MyApplication.instance;
        currentSetting.setVehicleId(app.vehicleId);
        currentSetting.setMeterId(detail.meterId);
        currentSetting.setKTRC(detail.ktrc);
        currentSetting.setPower_mode(detail.powerMode);
        currentSetting.setKQS(detail.kqs);
        currentSetting.setKEBC(detail.kebc);
        currentSetting.setLoad_adjustment(detail.loadAdjustment);
        currentSetting.setPreload_mode(detail.preloadMode);

        currentSetting.setPreset_mode(detail.presetMode);
        currentSetting.setKECS_mode(detail.kecsMode);
        currentSetting.setFr_comp(detail.frontComp);
        currentSetting.setFr_tens(detail.frontTension);
        currentSetting.setRr_comp(detail.rearComp);
        currentSetting.setRr_tens(detail.rearTension);
        currentSetting.setRider_mode(detail.kecsMode);
        currentSetting.setRain_mode(detail.rainMode);

        // config is reloaded for the newly set vehicle the same way the constructor loads it, so
        // validity checks and choice lists follow that vehicle.
        Realm realm = Realm.getDefaultInstance();
        String vid = currentSetting.getVehicleId();
        Ble5VehicleSettingConfigTable ble5VehicleSettingConfigTable = realm
                .where(Ble5VehicleSettingConfigTable.class)
                .equalTo("vehicleID", vid)
                .findFirst();
        VehicleSettings2 loaded;
        if (ble5VehicleSettingConfigTable == null) {
            loaded = null;
        } else {
            loaded = new VehicleSettings2();
            loaded.copyFrom(ble5VehicleSettingConfigTable);
        }
        config = loaded;
        realm.close();
    }

    @Override
    public void saveToDB() {
        // Packs title, memo, IDs and every edit value into a map under fixed key names, then runs
        // one synchronous Realm transaction built from savedPosition and that map. The
        // "ridingMode" key holds the preset index, not config.ridingMode.
        Realm realm = Realm.getDefaultInstance();
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", currentSetting.getTitle());
        map.put("memo", currentSetting.getMemo());

        map.put("meterId", currentSetting.getMeterId());
        map.put("vehicleId", currentSetting.getVehicleId());

        map.put("ridingMode", currentSetting.getPreset_mode());
        map.put("power", currentSetting.getPower_mode());
        map.put("ktrc", currentSetting.getKTRC());
        map.put("kecs", currentSetting.getKECS_mode());
        map.put("frten", currentSetting.getFr_tens());
        map.put("frcom", currentSetting.getFr_comp());
        map.put("rrten", currentSetting.getRr_tens());
        map.put("rrcom", currentSetting.getRr_comp());
        map.put("preload", currentSetting.getPreload_mode());
        map.put("adjust", currentSetting.getLoad_adjustment());
        map.put("kqs", currentSetting.getKQS());
        map.put("kebc", currentSetting.getKEBC());
        realm.executeTransaction(new i_2(savedPosition, map));
        // executeTransaction runs synchronously and rethrows if the transaction fails, so the
        // completion toast appears only after a successful write.
        Toast.makeText(context, R.string.tuning_msg_save_complete, Toast.LENGTH_SHORT).show();
        realm.close();
    }


    /*
     * Choice用
     * */
    @Override
    public String[] getModelChoice() {

        // Turns each entry from getModelChoiceMeterId into a display name. Entries that are not
        // five upper-case letters or digits, a hyphen and four digits are looked up in
        // RenbeRiaRepository and dropped when the name is empty. Matching entries get the model
        // name plus the model year and a trailing " -". Because of the drops, the result can be
        // shorter than the meter ID list.
        final ArrayList<String> ret = new ArrayList<>();
        for (String model : getModelChoiceMeterId()) {
            if (isBle5Model(model)) {
                RenbeRiaRepository model_repo = new RenbeRiaRepository(0);
                final String name = model_repo.findVehicleModelName(model);
                if (!name.equals("")) {
                    ret.add(name);
                }
                model_repo.closeRealm();
            } else {
                final ModelSettingSpecLoader specLoader = new ModelSettingSpecLoader(context, jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel.getVehicleModel(context, model));
                ModelSettingSpecLoader.Settings settings = specLoader.loadSettings();
                ret.add(jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel.getVehicleModelName(context, model) + "  " + settings.model_year + " -");
            }
        }

        return ret.toArray(new String[0]);
    }

    @Override
    public String[] getModelChoiceMeterId() {
        // Collects one identifier per connectable vehicle: BLE5 vehicles contribute a value
        // decoded from their VIN, and the others contribute their meter ID. Vehicles with a null
        // or empty VIN, or with a null meter ID, are skipped.
        ArrayList<String> models = new ArrayList<>();
        DatabaseManager dbManager = new DatabaseManager();
        ArrayList<MyVehicles> vehicles = dbManager.getConnectableVehicles(context);
        dbManager.closeRealm();
        for (int i = 0; i < vehicles.size(); i++) {
            final MyVehicles vehicle = vehicles.get(i);

            if (vehicle.isBle5Model()) {
                final String vin = vehicle.getVin();

                if (vin == null || vin.isEmpty()) {// 空なら次へ
                    continue;
                }

                // Candidates are tried in the order they are added here, 1, 0, 2, so reordering
                // the adds changes which decoding wins when more than one segment accepts a VIN.
                final ArrayList<VinSegment> segments = new ArrayList<>();
                segments.add(new VinSegment(1));
                segments.add(new VinSegment(0));
                segments.add(new VinSegment(2));
                // the first segment that accepts the VIN is used
                VinSegment segment = null;
                for (VinSegment s : segments) {
                    if (s.isValid(vin)) {
                        segment = s;
                        break;
                    }
                }

                final String segValue = segment.decode(vin);
                models.add(segValue);
                // continue skips the meter-ID add below, so a BLE5 vehicle contributes only its
                // decoded value.
                continue;
            } else if (vehicle.getMeterId() == null) {// meterIdが無ければ次へ
                continue;
            }

            models.add(vehicle.getMeterId());
        }
        return models.toArray(new String[0]);
    }

    @Override
    public String[] getPreloadChoice() {
        // Position 0 of each label array is never offered; here choice positions 0, 1 and 2 stand
        // for preload indexes 1, 2 and 3.
        final int[] select = new int[]{1, 2, 3};
        return getSelectArray(OptionLists.preloadModes, select);
    }

    @Override
    public String[] getLoadAdjustChoice() {
        // Ten offset labels, indexes 1 to 10; the four damping choices below use the same range.
        final int[] select = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        return getSelectArray(OptionLists.offsetValues, select);
    }

    @Override
    public String[] getRidingModeChoice() {
        final int[] select;
        // Rider-mode vehicles (config.ridingMode 1) get seven entries, indexes 1 to 7 of
        // riderModes; all others get indexes 1 to 4 of ridingModes.
        if (config.ridingMode == 1) {
            select = new int[]{1, 2, 3, 4, 5, 6, 7};
        } else {
            select = new int[]{1, 2, 3, 4};
        }
        return getSelectArray(getBle5RidingModeLabels(config), select);
    }

    @Override
    public String[] getPowerModeChoice() {
        final int[] select;
        // config.power 0 offers indexes 1, 2 and 3; any other value omits index 2, so choice
        // position 1 then means power index 3.
        if (config.power == 0) {
            select = new int[]{1, 2, 3};
        } else {
            select = new int[]{1, 3};
        }

        return getSelectArray(OptionLists.powerModes, select);
    }

    @Override
    public String[] getKTRCChoice() {
        final int[] select;
        // config.ktrc selects the level range: 0 gives levels 1 to 4, 1 gives 1 to 6, and any
        // other value gives 1 to 3.
        if (config.ktrc == 0) {
            select = new int[]{1, 2, 3, 4};
        } else if (config.ktrc == 1) {
            select = new int[]{1, 2, 3, 4, 5, 6};
        } else {
            select = new int[]{1, 2, 3};
        }
        return getSelectArray(OptionLists.levelValues, select);
    }

    @Override
    public String[] getKECSChoice() {
        final int[] select = new int[]{1, 2, 3};
        return getSelectArray(OptionLists.kecsModes, select);
    }

    @Override
    public String[] getFrTenChoice() {
        final int[] select = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        return getSelectArray(OptionLists.offsetValues, select);
    }

    @Override
    public String[] getFrComChoice() {
        final int[] select = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        return getSelectArray(OptionLists.offsetValues, select);
    }

    @Override
    public String[] getRrTenChoice() {
        final int[] select = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        return getSelectArray(OptionLists.offsetValues, select);
    }

    @Override
    public String[] getRrComChoice() {
        final int[] select = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        return getSelectArray(OptionLists.offsetValues, select);
    }

    @Override
    public String[] getKQSChoice() {
        // Only indexes 1 and 2 of kebcLightModes are offered, for KQS as for KEBC.
        final int[] select = new int[]{1, 2};
        return getSelectArray(OptionLists.kebcLightModes, select);
    }

    @Override
    public String[] getKEBCChoice() {
        final int[] select = new int[]{1, 2};
        return getSelectArray(OptionLists.kebcLightModes, select);
    }

    @Override
    public String[] getConnectingModelChoice() {
        // Offers a single entry, the model name the application currently holds for the connected
        // vehicle.
        final MyApplication app = MyApplication.instance;
        final String name = app.vehicleModelName;
        return new String[]{name};
    }

    @Override
    public void setPreloadModeByChoicePosition(int which) {
        // Maps a choice position back to the full-array index by label: position 0 yields label
        // preloadModes[1], and indexOf returns 1. indexOf returns the first match, so duplicate
        // labels resolve to the lower index. The other ...ByChoicePosition setters follow the same
        // pattern with their own choice lists.
        final List<String> modeList = Arrays.asList(OptionLists.preloadModes);
        final String label = getPreloadChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setPreload_mode(index);
    }

    @Override
    public void setLoadAdjustByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.offsetValues);
        final String label = getLoadAdjustChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setLoad_adjustment(index);
    }

    @Override
    public void setRidingModeByChoicePosition(int which) {
        // The label set must match the one getRidingModeChoice used, hence the same
        // config.ridingMode test; the stored index is what changeRidingMode later reads.
        final String[] ridingModeLabels = config.ridingMode == 1 ? OptionLists.riderModes : OptionLists.ridingModes;
        final List<String> modeList = Arrays.asList(ridingModeLabels);
        final String label = getRidingModeChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setPreset_mode(index);
    }

    @Override
    public void setPowerModeByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.powerModes);
        // With config.power not 0, position 1 picks the label at index 3, so index 3 is stored.
        final String label = getPowerModeChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setPower_mode(index);
    }

    @Override
    public void setKTRCByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.levelValues);
        final String label = getKTRCChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setKTRC(index);
    }

    @Override
    public void setKECSByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.kecsModes);
        final String label = getKECSChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setKECS_mode(index);
    }

    @Override
    public void setFrTenByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.offsetValues);
        final String label = getFrTenChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setFr_tens(index);
    }

    @Override
    public void setFrComByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.offsetValues);
        final String label = getFrComChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setFr_comp(index);
    }

    @Override
    public void setRrTenByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.offsetValues);
        final String label = getRrTenChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setRr_tens(index);
    }

    @Override
    public void setRrComByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.offsetValues);
        final String label = getRrComChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setRr_comp(index);
    }

    @Override
    public void setKQSByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.kebcLightModes);
        final String label = getKQSChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setKQS(index);
    }

    @Override
    public void setKEBCByChoicePosition(int which) {
        final List<String> modeList = Arrays.asList(OptionLists.kebcLightModes);
        final String label = getKEBCChoice()[which];
        final int index = modeList.indexOf(label);
        currentSetting.setKEBC(index);
    }

    private boolean isBle5Model(String model) {
        // Returns true when the string does not match five upper-case letters or digits, a hyphen
        // and four digits; for example "AB1C2-0001" matches and so returns false. The pattern is
        // compiled on every call.
        Pattern pattern = Pattern.compile("^[0-9A-Z]{5}-[0-9]{4}$");
        return !pattern.matcher(model).matches();
    }

    @Override
    public String getMeterId() {
        return currentSetting.getMeterId();
    }

    @Override
    public String getCurrentModelChoice() {
        // Resolves the display name for the stored meter ID through RenbeRiaRepository, closing
        // its Realm before returning.
        final RenbeRiaRepository repository = new RenbeRiaRepository(0);
        final String ret = repository.findVehicleModelName(currentSetting.getMeterId());
        repository.closeRealm();
        return ret;
    }
}
