/*
 * Static helpers that identify the connected vehicle from its meter ID and answer per-model
 * feature questions. A raw packet goes through convertDataToModelName, which cuts out the meter ID
 * and resolves it through getVehicleModel to a VehicleModel2 constant and its display name.
 * saveToPreference then stores that pair in the CurrentModelInfo preferences, and the
 * Context-taking checks read it back from there. Other checks take a meter ID or a VehicleModel2
 * directly and test it against fixed model lists, meter-ID lists, OptionLists part codes, or the
 * meter IDs in a model's settings spec. A separate ModelInfo preference keeps a JSON history of
 * model and meter pairs.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.OptionLists;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import app.vehicle2.VehicleInfoHolder;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.ModelSettingSpecLoader;

import app.bridge.MeterIdParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.vehicle.data.VehicleModel2;

import app.vin.VinSegment;

@Instrumented
public class VehicleModel {

    /**
     * バイク名を取得する.
     * @param c Context
     * @param meterId meterId
     * @return バイク名
     */
    public static String getVehicleModelName(Context c, String meterId) {
        // DBにつなぐ
        Realm realm = Realm.getDefaultInstance();
        final VehicleModel2 model = getVehicleModel(c, meterId);
        String modelName = getVehicleModelName(model);
        // Each Realm.getDefaultInstance call needs a matching close, so the instance opened above
        // is released before returning.
        realm.close();

        return modelName;
    }

    /**
     * バイク名を取得する.
     * @param model バイクモデル
     * @return バイク名
     */
    public static String getVehicleModelName(VehicleModel2 model) {
        // UNSUPPORTED is answered with a fixed placeholder string rather than by asking the
        // constant for its own name.
        if(model == VehicleModel2.UNSUPPORTED) {
            return "unsupported model";
        } else {
            return model.getModelName();
        }
    }

    public static void addModelToHistory(String meterId, String modelName, Context c) {
        // A missing or unparsable stored history comes back as null, so a fresh array is started,
        // and saving it replaces whatever text was stored before.
        JSONArray history = getModelHistory(c);
        if(history==null) {
            history=new JSONArray();
        }
        // proto = {"Model": modelname , "MACAddress": meterId}
        HashMap<String, String> proto =new HashMap<>();
        proto.put("Model", modelName);
        proto.put("MACAddress", meterId);

        JSONObject object = new JSONObject(proto);
        // Entries are only appended, and an earlier entry for the same meter ID is kept, so one
        // meter can appear several times.
        history.put(object);

        SharedPreferences pref = c.getSharedPreferences("ModelInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // The whole array is stored as one JSON string under history; apply writes asynchronously,
        // so this returns before the disk write finishes.
        editor.putString("history", JSONArrayInstrumentation.toString(history));
        editor.apply();
    }

    /**
     * Bytes 2 to 11 of data hold the meter ID. For a 12-byte packet, arraycopy takes data[2]
     * through data[11] into the ten-byte buffer. The result is returned as {meterId, modelName},
     * the order saveToPreference reads.
     */
    public static String[] convertDataToModelName(Context c, byte[] data) {
        String meterId = "";
        byte[] meterIdBytes = new byte[10];

        //先頭2byteは除去しないといけない。
        if (data.length > 11) {
            System.arraycopy(data, 2, meterIdBytes, 0, 10);
        }

        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice.
            meterId = new String(meterIdBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This only resolves the name and stores nothing; callers pass the returned pair to
        // saveToPreference to make it current.
        String modelName = VehicleModel.getVehicleModelName(c, meterId);
        return new String[]{meterId, modelName};
    }


    /**
     * Both current-model getters return an empty string until saveToPreference has written the
     * pair.
     */
    public static String getCurrentMeterId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE);
        return pref.getString("CurrentMeterId", "");
    }

    public static String getCurrentModelName(Context context) {
        SharedPreferences pref = context.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE);
        return pref.getString("CurrentModelName", "");
    }

    /**
     * Returns null when nothing is stored and also when the stored text fails to parse as a JSON
     * array, since history stays null after the caught exception.
     */
    private static JSONArray getModelHistory(Context context) {
        JSONArray history = null;
        SharedPreferences pref = context.getSharedPreferences("ModelInfo", Context.MODE_PRIVATE);
        String str = pref.getString("history", "");
        if(str.equals("") ) {
            return null;
        }
        try {
            history = new JSONArray(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return history;
    }

    /**
     * Models are tried in VehicleModel2 declaration order, and the first whose file name plus
     * .json equals the parsed vehicleId wins; for a file name x the match needs vehicleId x.json.
     * A meter ID the parser does not recognise yields null vehicleInfo and ends in UNSUPPORTED.
     */
    public static VehicleModel2 getVehicleModel(Context c, String meterId) {
        VehicleModel2[] models = VehicleModel2.values();
        for(VehicleModel2 model: models) {
            if(model == VehicleModel2.UNSUPPORTED) {
                continue;
            }
            // The parser result does not depend on the loop variable, so the same lookup is
            // repeated for each model.
            VehicleInfoHolder vehicleInfo = MeterIdParser.findVehicleByMeterId(meterId);
            if(vehicleInfo != null && vehicleInfo.vehicleId.equals(model.getFileName()+".json")) {
                return model;
            }
        }

        return VehicleModel2.UNSUPPORTED;
    }

    /**
     * The Context-based checks compare the stored current model name with the display names of
     * specific constants; an empty stored name, meaning nothing saved yet, answers false.
     */
    public static boolean is408xmodel(Context context) {
        boolean val = false;
        SharedPreferences pref = context.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE);
        String modelName =  pref.getString("CurrentModelName", "");
        if(modelName.equals("")) {
            return val;
        }

        if(modelName.equals(getVehicleModelName(VehicleModel2.ELIMINATOR_4081))
                || modelName.equals(getVehicleModelName(VehicleModel2.ELIMINATOR_4084))) {
            val = true;
        }
        return val;
    }

    public static boolean is8202model(Context context) {
        boolean val = false;
        SharedPreferences pref = context.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE);
        String modelName =  pref.getString("CurrentModelName", "");
        if(modelName.equals("")) {
            return val;
        }

        if(modelName.equals(getVehicleModelName(VehicleModel2.NINJA_H2))) {
            val = true;
        }
        return val;
    }

    /**
     * Segments are tried in the order 1, 0, 2, and the first one that accepts meterId decodes the
     * part code; if none accepts it, the answer is false.
     */
    public static boolean isAirCooledModel(String meterId) {

        List<VinSegment> segments = new ArrayList<VinSegment>();
        segments.add(new VinSegment(1));
        segments.add(new VinSegment(0));
        segments.add(new VinSegment(2));

        VinSegment rightSegment = null;
        for (VinSegment segment : segments) {
            if (segment.isValid(meterId)) {
                rightSegment = segment;
                break;
            }
        }

        if (rightSegment == null) {
            return false;
        }

        String partCode = rightSegment.decode(meterId);

        //エアクーラスリストと比較して、含まれていればtrue
        return OptionLists.partCodes.contains(partCode);
    }

    /**
     * Returns true for models not in the list and false for the eleven listed, so the result is
     * the opposite of list membership.
     */
    public static boolean isAnimationSupportModel(VehicleModel2 model) {
            VehicleModel2[] elaboratedModelNames = {
                VehicleModel2.Z650_NINJA650,
                VehicleModel2.Z900,
                VehicleModel2.VERSYS650,
                VehicleModel2.NINJA_ZX_25R,
                VehicleModel2.Z650_NINJA650_23,
                VehicleModel2.Z900_23,
                VehicleModel2.NINJA_ZX_4R_4400,
                VehicleModel2.NINJA_ZX_6R_8897,
                VehicleModel2.ELIMINATOR_4081,
                VehicleModel2.ELIMINATOR_4084,
                VehicleModel2.EV0321,
            };

            return !(Arrays.asList(elaboratedModelNames).contains(model));
    }

    /**
     * Uses the same segment selection as isAirCooledModel, but answers true when the decoded part
     * code is absent from partCodesBackup; a meterId that no segment accepts gives false.
     */
    public static boolean isNotifySetting(String meterId) {

        List<VinSegment> segments = new ArrayList<VinSegment>();
        segments.add(new VinSegment(1));
        segments.add(new VinSegment(0));
        segments.add(new VinSegment(2));

        VinSegment rightSegment = null;
        for (VinSegment segment : segments) {
            if (segment.isValid(meterId)) {
                rightSegment = segment;
                break;
            }
        }

        if (rightSegment == null) {
            return false;
        }

        String partCode = rightSegment.decode(meterId);

        //リストと比較して、含まれていなければtrue
        return !OptionLists.partCodesBackup.contains(partCode);
    }

    /**
     * 現在のメーターIDが2835より前のモデルのものか判定する。
     */
    public static boolean isOlder2835Model(Context context) {
        SharedPreferences pref = context.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE);
        String currentMeterId =  pref.getString("CurrentMeterId", "");
        if(currentMeterId == null || currentMeterId.isEmpty()) {
            return false;
        }

        // Exact string comparison is used, so only these four meter IDs count, with no prefix or
        // range match.
        String[] supportMeterIds = {
                "8D9B0-0272",
                "8D9B0-0273",
                "8D9B0-0274",
                "8D9B0-0275"
        };
        for(int i = 0 ; i < supportMeterIds.length ; i++){
            if (currentMeterId.equals(supportMeterIds[i])){
                return true;
            }
        }

        //上記以外の場合、falseを返す。
        return false;
    }

    /**
     * The list is negated here too: these eight models yield false, and every other model,
     * UNSUPPORTED included, yields true.
     */
    public static boolean isPresetSupportModel(VehicleModel2 model) {
        VehicleModel2[] supportModels = {
                VehicleModel2.Z650_NINJA650,
                VehicleModel2.VERSYS650,
                VehicleModel2.Z650_NINJA650_23,
                VehicleModel2.Z900_23,
                VehicleModel2.ELIMINATOR_4081,
                VehicleModel2.ELIMINATOR_4084,
                VehicleModel2.HEV_0369,
                VehicleModel2.EV0321
        };
        return !(Arrays.asList(supportModels).contains(model));
    }

    /**
     *
     * @param model バイク車種
     * @return 対応していたらtrue
     */
    public static boolean isRearBrakePressSupported(VehicleModel2 model) {
        // With an empty list, contains is false for every model, so this returns false for all of
        // them.
        VehicleModel2[] rearPressSupportedModels = {};

        return Arrays.asList(rearPressSupportedModels).contains(model);
    }

    /**
     * Plain membership test: true for the fourteen listed models; UNSUPPORTED is not listed and
     * gives false.
     */
    public static boolean isChangeVehicleSettingsNotImplementedModel(VehicleModel2 model) {
            VehicleModel2[] elaboratedModelNames = {
                    VehicleModel2.NINJA_H2,
                    VehicleModel2.Z900,
                    VehicleModel2.Z650_NINJA650,
                    VehicleModel2.VERSYS650,
                    VehicleModel2.NINJA_ZX_10R,
                    VehicleModel2.NINJA_ZX_25R,
                    VehicleModel2.Z650_NINJA650_23,
                    VehicleModel2.Z900_23,
                    VehicleModel2.NINJA_ZX_4R_4400,
                    VehicleModel2.NINJA_ZX_6R_8897,
                    VehicleModel2.ELIMINATOR_4081,
                    VehicleModel2.ELIMINATOR_4084,
                    VehicleModel2.HEV_0369,
                    VehicleModel2.EV0321
            };

            return Arrays.asList(elaboratedModelNames).contains(model);
    }

    /**
     * ＨＥＶまたはＥＶだったらtrueを返す。
     */
    public static boolean isFennoNiaModel(Context context) {
        boolean val = false;
        SharedPreferences pref = context.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE);
        String modelName =  pref.getString("CurrentModelName", "");
        if(modelName.equals("")) {
            return val;
        }
        if(modelName.equals(getVehicleModelName(VehicleModel2.HEV_0369)) || modelName.equals(getVehicleModelName(VehicleModel2.EV0321))) {
            val = true;
        }
        return val;
    }

    /**
     * @param meterId The meterId to compare
     * @return true if meterId is one of the EV meter ids
     */
    public static boolean isEvModel(String meterId) {
        // The EV meter IDs come from the EV0321 settings spec, which is loaded afresh on each call
        // through the application-wide context, so no caller Context is needed; matching is exact
        // string equality.
        VehicleModel2 model = VehicleModel2.EV0321;
        Context context = MyApplication.instance.getApplicationContext();
        ModelSettingSpecLoader spec = new ModelSettingSpecLoader(context, model);
        String[] ids = spec.loadSettings().meter_id;
        for (String id : ids) {
            if (meterId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the meter belongs to a spin model, which the engine home's vehicle list leaves out.
     * No model of the vehicle settings (assets/vehicle_settings) is a spin model, so none is.
     */
    public static boolean isSpinModel(String meterId) {
        return false;
    }

    /**
     * @return meterIdがHEVのものかどうかを返す。
     */
    public static boolean isHevModel(String meterId) {
        // Same spec lookup as isEvModel, but using the HEV_0369 settings.
        VehicleModel2 model = VehicleModel2.HEV_0369;
        Context context = MyApplication.instance.getApplicationContext();
        ModelSettingSpecLoader spec = new ModelSettingSpecLoader(context, model);
        String[] ids = spec.loadSettings().meter_id;
        for (String id : ids) {
            if (meterId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isIntelImu(String meterId){
        // Answers with the connected flag of the vehicle the parser finds for meterId.
        return MeterIdParser.findVehicleByMeterId(meterId).connected;
    }


    public static boolean isSerialModel(Context context) {
        boolean val = false;
        SharedPreferences pref = context.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE);
        String modelName =  pref.getString("CurrentModelName", "");
        if(modelName.equals("")) {
            return val;
        }

        // True when the stored current name matches the name of any of these ten models.
        if(modelName.equals(getVehicleModelName(VehicleModel2.NINJA_ZX_25R))
                || modelName.equals(getVehicleModelName(VehicleModel2.Z900))
                || modelName.equals(getVehicleModelName(VehicleModel2.Z900_23))
                || modelName.equals(getVehicleModelName(VehicleModel2.Z650_NINJA650))
                || modelName.equals(getVehicleModelName(VehicleModel2.Z650_NINJA650_23))
                || modelName.equals(getVehicleModelName(VehicleModel2.VERSYS650))
                || modelName.equals(getVehicleModelName(VehicleModel2.NINJA_ZX_4R_4400))
                || modelName.equals(getVehicleModelName(VehicleModel2.NINJA_ZX_6R_8897))
                || modelName.equals(getVehicleModelName(VehicleModel2.ELIMINATOR_4081))
                || modelName.equals(getVehicleModelName(VehicleModel2.ELIMINATOR_4084))) {
            val = true;
        }

        return val;
    }

    /**
     * Works from the stored meter ID rather than the stored name. A saved meter ID that maps to no
     * model resolves to UNSUPPORTED, which is not in the not-implemented list, so it answers true;
     * only an empty stored ID answers false up front.
     */
    public static boolean isSupportVehicleSettingEdit(Context context) {
        SharedPreferences pref = context.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE);
        String currentMeterId =  pref.getString("CurrentMeterId", "");
        if(currentMeterId == null || currentMeterId.isEmpty()) {
            return false;
        }

        //設定変更が未実装のモデルならばfalse, その他はtrueを返す
        VehicleModel2 model = VehicleModel.getVehicleModel(context, currentMeterId);
        return !VehicleModel.isChangeVehicleSettingsNotImplementedModel(model);
    }


    /**
     * modelInfo must hold the meter ID at index 0 and the model name at index 1, the order
     * convertDataToModelName returns. An array shorter than two throws
     * ArrayIndexOutOfBoundsException before anything is written.
     */
    public static void saveToPreference(String[] modelInfo, Context c) {
        SharedPreferences pref = c.getSharedPreferences("CurrentModelInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("CurrentMeterId", modelInfo[0]);
        editor.putString("CurrentModelName", modelInfo[1]);
        editor.apply();
    }

}
