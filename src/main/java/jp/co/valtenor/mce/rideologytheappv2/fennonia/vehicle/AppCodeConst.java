/*
 * Holds fixed lookup tables that static initializers fill once when the class loads. One table
 * turns a TripListType into the matching RenbeRiaListType, the other turns a vehicle name string
 * into a display name. A folder prefix for vehicle JSON files sits alongside them.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle;

import app.renberia.ui.RenbeRiaListType;

import java.util.Map;
import java.util.TreeMap;

import app.wellenor.TripListType;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class AppCodeConst {

    /**
     *
     * TripListType -> RenbeRiaSource
     *
     * CAUTION: TripListTypeが新規追加された場合はこちらも修正すること
     */
    public static final Map<TripListType,RenbeRiaListType> mapViewMode = new TreeMap<>();

    // get returns null for any TripListType not put below; the TreeMap orders its enum keys by
    // their declaration order.
    static
    {
        mapViewMode.put(TripListType.FAVORITE, RenbeRiaListType.FAVORITE);
        mapViewMode.put(TripListType.LOG_CUT,RenbeRiaListType.LOG_CUT);
        mapViewMode.put(TripListType.FAVORITE_SEARCH_RESULT,RenbeRiaListType.FAVORITE_SEARCH_RESULT);
        mapViewMode.put(TripListType.MY_TRIP,RenbeRiaListType.MY_TRIP);
    }

    /**
     *
     * 車名からの名称取得用
     *
     * CAUTION: 車種追加の場合はこちらも修正すること
     */
    public static final Map<String,String> mapVehicleModel = new TreeMap<>();

    // Keys are matched exactly and case-sensitively, so a name with different spacing or case gets
    // null from get.
    static
    {
        mapVehicleModel.put("Ninja H2 SX","Ninja H2 SX 4532");
        mapVehicleModel.put("Ninja H2 SX","Ninja H2 SX");
        mapVehicleModel.put("Ninja H2","Ninja H2");
        mapVehicleModel.put("VERSYS 1000","VERSYS 1000");
        mapVehicleModel.put("Z900","Z900");
    }

    public static final String VEHICLE_LIST_JSON_FILE_PATH = "vehicle_settings/";
}
