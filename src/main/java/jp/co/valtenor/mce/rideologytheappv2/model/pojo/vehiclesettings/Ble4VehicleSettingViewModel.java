/*
 * Holds one editable set of vehicle settings and links it to the settings screen through label
 * strings. When a meter id is set, its model spec is loaded; the spec gives the valid index
 * ranges, the defaults and which settings exist. A helper built from the same loader supplies the
 * label tables and the per-setting validity checks. The current settings are kept as integer
 * indices. The getCurrent methods turn an index into a label. The Choice methods list only the
 * labels the spec allows. The ByChoicePosition setters map a picked position back to an index.
 * saveToDB writes the result to Realm, and the model and vehicle lists are read from the
 * connectable vehicles in the local database.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

import static app.common.OptionLists.kebcLightModes;
import static app.common.OptionLists.kecsModes;
import static app.common.OptionLists.levelValues;
import static app.common.OptionLists.offsetValues;
import static app.common.OptionLists.powerModes;
import static app.common.OptionLists.preloadModes;
import static app.common.OptionLists.riderModes;
import static app.common.OptionLists.ridingModes;

import android.content.Context;
import android.widget.Toast;

import app.database.DatabaseManager;
import app.database.RenbeRiaRepository;
import app.database.DatabaseManager;

import io.realm.Realm;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.ModelSettingSpecLoader.Settings;

import app.vin.VinSegment;

import app.vehicle.data.VehicleModel2;
import app.vehicle.data.RecentVehicleSetting;

public class Ble4VehicleSettingViewModel implements VehicleSettingViewModel {
    private Context context;
    /**
     * Placeholder label that the getters return for a setting the model does not support. It
     * starts as the common "not available" string and can be replaced with setInvalidLabel.
     */
    private String INVALID;
    /**
     * Working copy that all getters and setters read and change. It only reaches storage when
     * saveToDB runs.
     */
    private Setting currentSetting;
    private String vehicleId = "";
    /**
     * Model spec with the valid index ranges per setting, the defaults and which settings exist.
     * Every Choice method and isRidingModeValid depend on it.
     */
    private Settings spec;
    /**
     * Row position passed to the Realm transaction in saveToDB. Only the first constructor sets
     * it, so an instance built from a RecentVehicleSetting keeps the int default 0.
     */
    private int savedPosition;
    private VehicleSettingHelper helper;

    /**
     * Builds the view model from a stored detail row. currentSetting is filled first, and the spec
     * and helper are then loaded for the detail's meter id.
     */
    public Ble4VehicleSettingViewModel(Context context, int position, String title, String memo, VehicleSettingsDetail detail) {
        this.context = context;
        savedPosition = position;
        INVALID = context.getString(R.string.common_not_available);
        this.currentSetting = new Setting();
        initCurrentSetting(title, memo, detail);
        VehicleModel2 model2 = VehicleModel.getVehicleModel(context, detail.getMeterId());
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, model2);
        this.spec = loader.loadSettings();
        helper = new VehicleSettingHelper(context, loader);

    }

    /**
     * After setDataFromVehicleSetting has loaded the spec for the setting's meter id, the spec is
     * replaced with the application-wide modelSettingSpec. The helper is then rebuilt from a
     * loader for the same meter id, so the choice lists follow the application spec while the
     * validity checks follow the helper.
     */
    public Ble4VehicleSettingViewModel(Context context, RecentVehicleSetting vehicleSetting) {
        this.context = context;
        INVALID = context.getString(R.string.common_not_available);
        this.currentSetting = new Setting();
        setDataFromVehicleSetting(vehicleSetting);
        MyApplication app = (MyApplication) context.getApplicationContext();
        VehicleModel2 model2 = VehicleModel.getVehicleModel(this.context, vehicleSetting.meterId);
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(this.context, model2);
        spec = app.modelSettingSpec;
        helper = new VehicleSettingHelper(context, loader);
    }

    @SuppressWarnings("unchecked")
    private <T> T[] getSelectArray(T[] array, int[] indices) {
        T[] result = (T[]) Array.newInstance(array.getClass().getComponentType(), indices.length);
        for (int i = 0; i < indices.length; i++) {
            result[i] = array[indices[i]];
        }
        return result;
    }

    /**
     * Copies the vehicle id, title, memo, meter id and every setting value from the stored detail
     * into currentSetting.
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

    // Meter ids of the form "XXXXX-0000" belong to BLE4 models; anything else is treated as BLE5.
    private boolean isBle5Model(String meterId) {
        // "AB12C-0001" matches, so the method returns false. Lower-case letters or a different
        // digit count fail to match and count as BLE5. A null meterId makes matcher throw
        // NullPointerException.
        Pattern p = Pattern.compile("^[0-9A-Z]{5}-[0-9]{4}$");
        return !p.matcher(meterId).matches();
    }

    @Override
    public void changeRidingMode() {
        // Presets 1 to 3 overwrite the linked settings with fixed indices, and only for settings
        // the model supports. Any other preset value leaves every setting unchanged. Presets 1 and
        // 2 differ only in the KTRC and KECS indices, and all three presets put the four damping
        // offsets at index 6.
        switch (currentSetting.getPreset_mode()) {
            case 1:
                if (isPowerModeValid()) currentSetting.setPower_mode(1);
                if (isKTRCValid()) currentSetting.setKTRC(2);
                if (isKECSValid()) currentSetting.setKECS_mode(1);
                if (isFrTENValid()) currentSetting.setFr_tens(6);
                if (isFrCOMValid()) currentSetting.setFr_comp(6);
                if (isRrTENValid()) currentSetting.setRr_tens(6);
                if (isRrCOMValid()) currentSetting.setRr_comp(6);
                break;
            case 2:
                if (isPowerModeValid()) currentSetting.setPower_mode(1);
                if (isKTRCValid()) currentSetting.setKTRC(3);
                if (isKECSValid()) currentSetting.setKECS_mode(2);
                if (isFrTENValid()) currentSetting.setFr_tens(6);
                if (isFrCOMValid()) currentSetting.setFr_comp(6);
                if (isRrTENValid()) currentSetting.setRr_tens(6);
                if (isRrCOMValid()) currentSetting.setRr_comp(6);
                break;
            case 3:
                if (isPowerModeValid()) currentSetting.setPower_mode(3);
                if (isKTRCValid()) currentSetting.setKTRC(4);
                if (isKECSValid()) currentSetting.setKECS_mode(3);
                if (isFrTENValid()) currentSetting.setFr_tens(6);
                if (isFrCOMValid()) currentSetting.setFr_comp(6);
                if (isRrTENValid()) currentSetting.setRr_tens(6);
                if (isRrCOMValid()) currentSetting.setRr_comp(6);
                break;
        }
    }

    @Override
    public VehicleSettingsDetail getChangedVehicleModelSetting() {
        VehicleModel2 model2 = VehicleModel.getVehicleModel(context, currentSetting.getMeterId());
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, model2);
        final Settings settings = loader.loadSettings();
        VehicleSettingsDetail detail = new VehicleSettingsDetail();
        detail.setVehicleID(currentSetting.getVehicleId());
        detail.setKTRC(settings.vehicle_settings_default_value.ktrc);
        detail.setPower_mode(settings.vehicle_settings_default_value.power_mode);
        detail.setKQS(settings.vehicle_settings_default_value.kqs);
        detail.setKEBC(settings.vehicle_settings_default_value.kebc);
        detail.setLoad_adjustment(settings.vehicle_settings_default_value.load_adjustment);
        detail.setPreload_mode(settings.vehicle_settings_default_value.preload_mode);
        detail.setPreset_mode(settings.vehicle_settings_default_value.preset_mode);
        detail.setKECS_mode(settings.vehicle_settings_default_value.kecs_mode);
        detail.setFr_comp(settings.vehicle_settings_default_value.fr_comp);
        detail.setFr_tens(settings.vehicle_settings_default_value.fr_tens);
        detail.setRr_comp(settings.vehicle_settings_default_value.Rr_comp);
        detail.setRr_tens(settings.vehicle_settings_default_value.Rr_tens);
        detail.setRider_mode(settings.vehicle_settings_default_value.rider_mode);
        detail.setRain_mode(settings.vehicle_settings_default_value.rain_mode);
        return detail;
    }

    @Override
    public String[] getConnectingModelChoice() {
        String[] choices = new String[1];
        // The meter id of the connecting model comes from the application's fileName. The label
        // uses the same "name  year -" format, with two spaces, as getModelChoice.
        String meterId = MyApplication.instance.fileName;
        VehicleModel2 model2 = VehicleModel.getVehicleModel(context, meterId);
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, model2);
        final Settings settings = loader.loadSettings();
        choices[0] =
                VehicleModel.getVehicleModelName(context, meterId) + "  "
                        + settings.model_year + " -";
        return choices;
    }

    @Override
    public String getCurrentFrCOM() {
        if (!isFrCOMValid()) return INVALID;
        // The index stored for the setting selects its label directly. The validity check returns
        // the placeholder first, and an index outside offsetValues throws.
        return offsetValues[currentSetting.getFr_comp()];
    }

    @Override
    public String getCurrentFrTEN() {
        if (!isFrTENValid()) return INVALID;
        return offsetValues[currentSetting.getFr_tens()];
    }

    @Override
    public String getCurrentKEBC() {
        if (!isKEBCValid()) return INVALID;
        return kebcLightModes[currentSetting.getKEBC()];
    }

    @Override
    public String getCurrentKECS() {
        if (!isKECSValid()) return INVALID;
        return kecsModes[currentSetting.getKECS_mode()];
    }

    @Override
    public String getCurrentKQS() {
        if (!isKQSValid()) return INVALID;
        // KQS uses the same label table as KEBC, and setKQSByChoicePosition looks indices up in
        // that table too, so reading and writing stay consistent.
        return kebcLightModes[currentSetting.getKQS()];
    }

    @Override
    public String getCurrentKTRC() {
        if (!isKTRCValid()) return INVALID;
        return levelValues[currentSetting.getKTRC()];
    }

    @Override
    public String getCurrentModelChoice() {
        // The label returned here is built the same way as in getModelChoice(), so both methods
        // must format BLE4 labels identically.
        String[] connectableModels = getModelChoiceMeterId();
        // Only BLE4 ids are checked here, because BLE5 labels come from the database and not from
        // a spec.
        for (int i = 0; i < connectableModels.length; i++) {
            String meterId = connectableModels[i];
            if (!isBle5Model(meterId)) {
                VehicleModel2 model2 = VehicleModel.getVehicleModel(context, meterId);
                ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, model2);
                final Settings settings = loader.loadSettings();
                List<String> models = Arrays.asList(settings.meter_id);
                // The label belongs to the first connectable vehicle whose spec lists the current
                // meter id. For example, if connectable "AB12C-0001" has a spec meter_id list of
                // {"AB12C-0001","AB12C-0002"} and the current id is "AB12C-0002", the returned
                // label is the one built for "AB12C-0001".
                if (models.contains(currentSetting.getMeterId())) {
                    return VehicleModel.getVehicleModelName(context, meterId) + "  "
                            + settings.model_year + " -";
                }
            }
        }
        // No connectable BLE4 spec claims the current meter id, so the label is built from that
        // id's own spec.
        VehicleModel2 model2 = VehicleModel.getVehicleModel(context, currentSetting.getMeterId());
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, model2);
        final Settings settings = loader.loadSettings();
        return VehicleModel.getVehicleModelName(context, currentSetting.getMeterId()) + "  "
                + settings.model_year + " -";
    }

    @Override
    public String getCurrentPowerMode() {
        if (!isPowerModeValid()) return INVALID;
        return powerModes[currentSetting.getPower_mode()];
    }

    @Override
    public String getCurrentPreloadMode() {
        // Unlike the other getters, this one does not consult isPreloadModeValid, so it always
        // indexes preloadModes.
        return preloadModes[currentSetting.getPreload_mode()];
    }

    @Override
    public int getCurrentPreloadModeIconId() {
        // The helper converts the stored preload index into an icon resource id.
        return helper.getPreloadModeIconId(currentSetting.getPreload_mode());
    }

    @Override
    public String getCurrentRidingMode() {
        if (!isRidingModeValid()) return INVALID;
        int index = currentSetting.getPreset_mode();
        VehicleModel2 model2 = VehicleModel.getVehicleModel(context, currentSetting.getMeterId());
        // The ZX-10R models read the same preset index from riderModes, and all other models read
        // it from ridingModes. setRidingModeByChoicePosition applies the same split.
        return (model2 == VehicleModel2.NINJA_ZX_10R || model2 == VehicleModel2.NINJA_ZX_10R2) ?
                riderModes[index] : ridingModes[index];
    }

    @Override
    public String getCurrentRoadAdjustment() {
        if (!isRoadAdjustmentValid()) return INVALID;
        return offsetValues[currentSetting.getLoad_adjustment()];
    }

    @Override
    public String getCurrentRrCOM() {
        if (!isRrCOMValid()) return INVALID;
        return offsetValues[currentSetting.getRr_comp()];
    }

    @Override
    public String getCurrentRrTEN() {
        if (!isRrTENValid()) return INVALID;
        return offsetValues[currentSetting.getRr_tens()];
    }

    @Override
    public String[] getFrComChoice() {
        // The result follows the order of the spec's index list, and the matching setter reverses
        // this mapping through the full label table.
        return getSelectArray(helper.getFrComLabels(), spec.valid_settings_range.fr_comp);
    }

    @Override
    public String[] getFrTenChoice() {
        return getSelectArray(helper.getFrTenLabels(), spec.valid_settings_range.fr_tens);
    }

    @Override
    public String[] getKEBCChoice() {
        return getSelectArray(helper.getKEBCLabels(), spec.valid_settings_range.kebc);
    }

    @Override
    public String[] getKECSChoice() {
        return getSelectArray(helper.getKECSLabels(), spec.valid_settings_range.kecs_mode);
    }

    @Override
    public String[] getKQSChoice() {
        return getSelectArray(helper.getKQSLabels(), spec.valid_settings_range.kqs);
    }

    @Override
    public String[] getKTRCChoice() {
        return getSelectArray(helper.getKTRCLabels(), spec.valid_settings_range.ktrc);
    }

    @Override
    public String[] getLoadAdjustChoice() {
        return getSelectArray(helper.getLoadAdjustLabels(), spec.valid_settings_range.load_adjustment);
    }

    @Override
    public String getMemo() {
        return currentSetting.getMemo();
    }

    @Override
    public String getMeterId() {
        return currentSetting.getMeterId();
    }

    @Override
    public String[] getModelChoice() {
        ArrayList<String> result = new ArrayList<>();
        // Builds one display label for each connectable meter id. BLE5 labels come from the
        // database, and BLE4 labels come from the model spec.
        for (String meterId : getModelChoiceMeterId()) {
            if (isBle5Model(meterId)) {
                // A repository is opened and closed for each BLE5 id.
                RenbeRiaRepository manager = new RenbeRiaRepository(0);
                String modelName = manager.findVehicleModelName(meterId);
                // An empty model name is skipped. In that case the result is shorter than
                // getModelChoiceMeterId, and later positions shift against it.
                if (!modelName.equals("")) result.add(modelName);
                manager.closeRealm();
            }
            else {
                VehicleModel2 model2 = VehicleModel.getVehicleModel(context, meterId);
                ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, model2);
                final Settings settings = loader.loadSettings();
                // The format must match getCurrentModelChoice and getConnectingModelChoice so the
                // current label can be found among these choices.
                StringBuilder builder = new StringBuilder();
                builder.append(VehicleModel.getVehicleModelName(context, meterId)).append("  ");
                builder.append(settings.model_year).append(" -");
                result.add(builder.toString());
            }
        }
        return result.toArray(new String[0]);
    }

    @Override
    public String[] getModelChoiceMeterId() {
        DatabaseManager repository = new DatabaseManager();
        // The connectable vehicles are fetched and the database is closed before the list is
        // walked.
        ArrayList<MyVehicles> connectableVehicles = repository.getConnectableVehicles(context);
        repository.closeRealm();
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < connectableVehicles.size(); i++) {
            MyVehicles vehicle = connectableVehicles.get(i);
            // A BLE5 vehicle gets its meter id from its VIN. A null or empty VIN adds no entry,
            // and neither does a BLE4 vehicle with no meter id.
            if (vehicle.isBle5Model()) {
                // BLE5 vehicles have their meter id derived from the VIN
                String vin = vehicle.getVin();
                if (vin != null && !vin.isEmpty()) {
                    ArrayList<VinSegment> segments = new ArrayList<>();
                    // Segments are tried in the order 1, 0, 2, and the first one that reports the
                    // VIN as valid decodes it.
                    segments.add(new VinSegment(1));
                    segments.add(new VinSegment(0));
                    segments.add(new VinSegment(2));
                    VinSegment validSegment = null;
                    for (VinSegment segment : segments) {
                        if (segment.isValid(vin)) {
                            validSegment = segment;
                            break;
                        }
                    }
                    result.add(validSegment.decode(vin));
                }
            } else {
                if (vehicle.getMeterId() != null) result.add(vehicle.getMeterId());
            }
        }
        return result.toArray(new String[0]);
    }

    @Override
    public String[] getPowerModeChoice() {
        return getSelectArray(helper.getPowerModeLabels(), spec.valid_settings_range.power_mode);
    }

    @Override
    public String[] getPreloadChoice() {
        return getSelectArray(helper.getPreloadLabels(), spec.valid_settings_range.preload_mode);
    }

    @Override
    public String[] getRidingModeChoice() {
        return getSelectArray(helper.getRidingModeLabels(), spec.valid_settings_range.preset_mode);
    }

    @Override
    public String[] getRrComChoice() {
        return getSelectArray(helper.getRrComLabels(), spec.valid_settings_range.Rr_comp);
    }

    @Override
    public String[] getRrTenChoice() {
        return getSelectArray(helper.getRrTenLabels(), spec.valid_settings_range.Rr_tens);
    }

    @Override
    public String getTitle() {
        return currentSetting.getTitle();
    }

    @Override
    public boolean isAvailableVehicleSettingEdit() {
        return VehicleModel.isSupportVehicleSettingEdit(context);
    }

    @Override
    public boolean isFrCOMValid() {
        return helper.isFrCOMValid();
    }

    @Override
    public boolean isFrTENValid() {
        return helper.isFrTENValid();
    }

    @Override
    public boolean isKEBCValid() {
        return helper.isKEBCValid();
    }

    @Override
    public boolean isKECSValid() {
        return helper.isKECSValid();
    }

    @Override
    public boolean isKQSValid() {
        return helper.isKQSValid();
    }

    @Override
    public boolean isKTRCValid() {
        return helper.isKTRCValid();
    }

    @Override
    public boolean isPowerModeValid() {
        return helper.isPowerModeValid();
    }

    @Override
    public boolean isPreloadModeValid() {
        return helper.isPreloadModeValid();
    }

    @Override
    public boolean isRiderMode() {
        String current = getCurrentRidingMode();
        // Tests by substring, so any label containing ridingModes[4] counts, including a
        // riderModes label for ZX-10R models. The placeholder counts only if it happens to contain
        // that text.
        return current.contains(ridingModes[4]);
    }

    @Override
    public boolean isRiderModeByChoicePosition(int position) {
        // Same substring test as isRiderMode, applied to the label at that position in the
        // filtered riding mode choices.
        return getRidingModeChoice()[position].contains(ridingModes[4]);
    }

    @Override
    public boolean isRidingModeValid() {
        // The spec marks a model without riding presets with -1. This check reads the spec
        // directly instead of going through the helper.
        return spec.vehicle_settings.preset_mode != -1;
    }

    @Override
    public boolean isRoadAdjustmentValid() {
        return helper.isRoadAjustmentValid();
    }

    @Override
    public boolean isRrCOMValid() {
        return helper.isRrCOMValid();
    }

    @Override
    public boolean isRrTENValid() {
        return helper.isRrTENValid();
    }

    @Override
    public void saveToDB() {
        Realm realm = Realm.getDefaultInstance();
        // The map keys name the fields for the transaction. rider_mode and rain_mode from
        // currentSetting are not put in the map.
        HashMap<String, Object> setMap = new HashMap<>();
        setMap.put("title", currentSetting.getTitle());
        setMap.put("memo", currentSetting.getMemo());
        setMap.put("meterId", currentSetting.getMeterId());
        setMap.put("vehicleId", currentSetting.getVehicleId());
        setMap.put("ridingMode", currentSetting.getPreset_mode());
        setMap.put("power", currentSetting.getPower_mode());
        setMap.put("ktrc", currentSetting.getKTRC());
        setMap.put("kecs", currentSetting.getKECS_mode());
        setMap.put("frten", currentSetting.getFr_tens());
        setMap.put("frcom", currentSetting.getFr_comp());
        setMap.put("rrten", currentSetting.getRr_tens());
        setMap.put("rrcom", currentSetting.getRr_comp());
        setMap.put("preload", currentSetting.getPreload_mode());
        setMap.put("adjust", currentSetting.getLoad_adjustment());
        setMap.put("kqs", currentSetting.getKQS());
        setMap.put("kebc", currentSetting.getKEBC());
        // executeTransaction runs the write synchronously on this thread, so the confirmation
        // toast appears only after it returns.
        realm.executeTransaction(new androidx.appcompat.app.i_2(savedPosition, setMap));
        Toast.makeText(context, R.string.tuning_msg_save_complete, Toast.LENGTH_SHORT).show();
        realm.close();
    }

    @Override
    public void setDataFromVehicleSetting(RecentVehicleSetting vehicleSetting) {
        this.currentSetting.setMeterId(vehicleSetting.meterId);
        this.currentSetting.setKTRC(vehicleSetting.ktrc);
        this.currentSetting.setPower_mode(vehicleSetting.powerMode);
        this.currentSetting.setKQS(vehicleSetting.kqs);
        this.currentSetting.setKEBC(vehicleSetting.kebc);
        this.currentSetting.setLoad_adjustment(vehicleSetting.loadAdjustment);
        this.currentSetting.setPreload_mode(vehicleSetting.preloadMode);
        this.currentSetting.setPreset_mode(vehicleSetting.presetMode);
        this.currentSetting.setKECS_mode(vehicleSetting.kecsMode);
        this.currentSetting.setFr_comp(vehicleSetting.frontComp);
        this.currentSetting.setFr_tens(vehicleSetting.frontTension);
        this.currentSetting.setRr_comp(vehicleSetting.rearComp);
        this.currentSetting.setRr_tens(vehicleSetting.rearTension);
        this.currentSetting.setRider_mode(vehicleSetting.kecsMode);
        this.currentSetting.setRain_mode(vehicleSetting.rainMode);
        // This must run after the meter id has been copied, because the spec lookup uses it.
        VehicleModel2 model2 = VehicleModel.getVehicleModel(context, currentSetting.getMeterId());
        ModelSettingSpecLoader loader = new ModelSettingSpecLoader(context, model2);
        spec = loader.loadSettings();
        helper = new VehicleSettingHelper(context, loader);
    }

    @Override
    public void setFrComByChoicePosition(int position) {
        // Maps the picked position to its label in the filtered choice, then to that label's index
        // in the full table. For example, if the spec allows fr_comp {3,4,5}, position 1 gives
        // offsetValues[4], which maps back to index 4. indexOf returns the first equal label, and
        // a label that is missing from the table stores -1.
        int index = Arrays.asList(offsetValues).indexOf(getFrComChoice()[position]);
        currentSetting.setFr_comp(index);
    }

    @Override
    public void setFrTenByChoicePosition(int position) {
        int index = Arrays.asList(offsetValues).indexOf(getFrTenChoice()[position]);
        currentSetting.setFr_tens(index);
    }

    @Override
    public void setInvalidLabel(String text) {
        // Later calls to the getCurrent methods return this text for unsupported settings.
        INVALID = text;
    }

    @Override
    public void setKEBCByChoicePosition(int position) {
        int index = Arrays.asList(kebcLightModes).indexOf(getKEBCChoice()[position]);
        currentSetting.setKEBC(index);
    }

    @Override
    public void setKECSByChoicePosition(int position) {
        int index = Arrays.asList(kecsModes).indexOf(getKECSChoice()[position]);
        currentSetting.setKECS_mode(index);
    }

    @Override
    public void setKQSByChoicePosition(int position) {
        int index = Arrays.asList(kebcLightModes).indexOf(getKQSChoice()[position]);
        currentSetting.setKQS(index);
    }

    @Override
    public void setKTRCByChoicePosition(int position) {
        int index = Arrays.asList(levelValues).indexOf(getKTRCChoice()[position]);
        currentSetting.setKTRC(index);
    }

    @Override
    public void setLoadAdjustByChoicePosition(int position) {
        int index = Arrays.asList(offsetValues).indexOf(getLoadAdjustChoice()[position]);
        currentSetting.setLoad_adjustment(index);
    }

    @Override
    public void setMemo(String memo) {
        currentSetting.setMemo(memo);
    }

    @Override
    public void setPowerModeByChoicePosition(int position) {
        int index = Arrays.asList(powerModes).indexOf(getPowerModeChoice()[position]);
        currentSetting.setPower_mode(index);
    }

    @Override
    public void setPreloadModeByChoicePosition(int position) {
        int index = Arrays.asList(preloadModes).indexOf(getPreloadChoice()[position]);
        currentSetting.setPreload_mode(index);
    }

    @Override
    public void setRidingModeByChoicePosition(int position) {
        VehicleModel2 model2 = VehicleModel.getVehicleModel(context, currentSetting.getMeterId());
        String[] labels =
                (model2 == VehicleModel2.NINJA_ZX_10R || model2 == VehicleModel2.NINJA_ZX_10R2) ?
                        riderModes : ridingModes;
        // The choice labels come from the helper, while the index comes from the model-specific
        // table. A label that is not in that table stores -1 as the preset.
        int index = Arrays.asList(labels).indexOf(getRidingModeChoice()[position]);
        currentSetting.setPreset_mode(index);
    }

    @Override
    public void setRrComByChoicePosition(int position) {
        int index = Arrays.asList(offsetValues).indexOf(getRrComChoice()[position]);
        currentSetting.setRr_comp(index);
    }

    @Override
    public void setRrTenByChoicePosition(int position) {
        int index = Arrays.asList(offsetValues).indexOf(getRrTenChoice()[position]);
        currentSetting.setRr_tens(index);
    }

    @Override
    public void setTitle(String title) {
        currentSetting.setTitle(title);
    }

    @Override
    public void setVehicleId(int position) {
        DatabaseManager repository = new DatabaseManager();
        ArrayList<MyVehicles> vehiclesList = repository.getConnectableVehicles(context);
        repository.closeRealm();
        // The position indexes the connectable vehicles as fetched now, so it must match the order
        // the screen showed. A position outside the list throws IndexOutOfBoundsException. The id
        // is kept both in the field and in currentSetting.
        this.vehicleId = vehiclesList.get(position).getVehicleID();
        currentSetting.setVehicleId(vehicleId);
    }
}
