/*
 * Holds shared string constants: action names, Bundle and fragment-result keys, file names and
 * brand mode names. It also holds a fixed set of view modes. The view-mode map is filled once when
 * the class loads and is afterwards read as a lookup of which modes belong to that set.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehicle;

import cg.ViewMode;

import java.util.Map;
import java.util.TreeMap;

public class AppCodeConst
{
    public static final String ACTION_VEHICLE_STOP_JUDGE = "VehicleStopJudge";
    public static final String ACTION_LOW_BATTERY_LOG_STOP= "LOW_BATTERY_LOG_STOP";


    public static final String ACTION_CONVERSATION_LOG_CONTROL = "CONVERSATION_LOG_CONTROL";
    public static final String ACTION_REACH_LOG_TIME_LIMIT = "REACH_LOG_TIME_LIMIT";
    public static final String ACTION_BLUETOOTH_ADAPTER_OFF = "BLUETOOTH_ADAPTER_OFF";
    public static final String ACTION_PROGRESS_INDICATOR = "PROGRESS_INDICATOR";

    /**
     * ViewModeをキーと値に持つMap
     */
    public static final Map<ViewMode, ViewMode> mapViewMode = new TreeMap<>();
    /**
     * Each mode is mapped to itself, so containsKey or get works as a membership test for these
     * four modes. A mode outside them yields false or null.
     */
    static
    {
        mapViewMode.put(ViewMode.FAVORITE, ViewMode.FAVORITE);
        mapViewMode.put(ViewMode.LOG_CUT, ViewMode.LOG_CUT);
        mapViewMode.put(ViewMode.FAVORITE_SEARCH_RESULT, ViewMode.FAVORITE_SEARCH_RESULT);
        mapViewMode.put(ViewMode.MY_TRIP, ViewMode.MY_TRIP);
    }

    //Bundle用のキーなど

    public static final String FRAGMENT_RESULT_KEY_RFID_QR_RESULT = "RFID_QR_RESULT";
    /**
     * This Bundle key and the fragment-result key above are different strings, so a value stored
     * under one cannot be read under the other.
     */
    public static final String BUNDLE_KEY_RFID_QR_RESULT = "RFID_QR_RESULT_VIN_STRING";
    public static final String BUNDLE_KEY_PROCESSING_MANUAL_VIN = "PROCESSING_MANUAL_VIN";
    public static final String BUNDLE_KEY_CLUSTER_PART_NO = "CLUSTER_PART_NO";

    public static final String BUNDLE_KEY_VIN = "VIN";

    public static final String BUNDLE_KEY_VEHICLE_ID = "VEHICLE_ID";

    public static final String BUNDLE_KEY_BLUETOOTH_ADDRESS = "BLUETOOTH_ADDRESS";

    public static final String BUNDLE_KEY_TYPE_APPROVAL = "TYPE_APPROVAL";

    public static final String BUNDLE_KEY_EDIT_FRAGMENT_CAN_BACK_FLAG = "CAN_BACK_FLAG";
    /**
     * This is a directory prefix ending in a slash, unlike the two notice file names that follow
     * it.
     */
    public static final String VEHICLE_LIST_JSON_FILE_PATH = "vehicle_settings/";
    public static final String BIMOTA_NOTICE_FILE_PATH = "NoticeManagement_Bimota.json";
    public static final String NOTICE_FILE_PATH = "NoticeManagement_V2.json";
    public static final String bimotaMode = "bimota";
    public static final String kawasakiMode = "Kawasaki";
}
