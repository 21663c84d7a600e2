/*
 * Enumerates the API calls the app can make, each paired with a fixed integer id exposed through
 * getId.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

public enum ApiType {

    API_VEHICLE_INFO(0),
    API_VEHICLE_SETTINGS(1),
    API_GENERAL_SETTINGS(2),
    API_SERVICE_INDICATOR(3),
    API_SETTING_FILE(4),
    API_MY_TRIP_LOG(5),
    /**
     * Id 6 is unused, so from API_CHECK_BT on, the id is one more than ordinal(): API_CHECK_BT has
     * ordinal 6 but id 7. Code that needs the stored number must call getId, not ordinal.
     */
    API_CHECK_BT(7),
    API_GET_USERID(8),
    API_POST_MYBIKE(9),
    API_GET_APP_PARAM(10),
    API_GET_USER_ICON(11),
    API_POST_USER_ICON(12),
    API_DIAG_COD_LOG(13),
    API_DELETE_MYBIKE(14),
    API_GET_MYTRIP_LOG(15),
    API_GET_MYTRIP_LOG_CREATION_STATUS(16),
    API_DELETE_MYTRIP_LOG(17),
    API_POST_MYTRIP_LOG_CUT(18),
    API_POST_MYTRIP_LOG_MARGE(19),
    API_PUT_MYTRIP_LOG(20),
    API_GET_PUBLIC_TRIP_LOG(21),
    API_POST_FAVORITE_TRIP_LOG_REGISTER(22),
    API_DELETE_FAVORITE_TRIP_LOG_UNREGISTER(23),
    API_GET_FAVORITE_TRIP_LOG_STATUS(24),
    API_GET_USERS_STATUS(25),
    API_PUT_USERS_STATUS(26),
    API_GET_LOGIN_STATUS(27),
    API_GET_REGULAR_UPDATE_LOGIN_STATUS(28),
    API_PUT_MY_TRIP_LOG_END(29),
    API_GET_FAVORITE_TRIP_LOG(30),
    API_POST_HISTOGRAM(31)
    ;

    private final int id;
    ApiType(int id) { this.id = id; }
    public int getId() { return id; }

}
