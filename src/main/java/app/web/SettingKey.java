/*
 * The seven setting names a web fragment returns from getKeys.
 */
package app.web;

public enum SettingKey {
    COGNITO_TOKEN,
    COGNITO_ID,
    VEHICLE_ID,
    USER_ID,
    REGION,
    SOURCE_VIEW,
    DISP_DISTANCE_UNIT
}
