/*
 * Nine permission kinds, BLUETOOTH through CONTACT_ADDRESS, in declaration order.
 */
package app.fennonia.ui;

public enum PermissionType {
    BLUETOOTH,
    NEARBYDEVICE,
    LOCATION,
    CAMERA,
    STORAGE,
    NOTIFICATION,
    MICROPHONE,
    PHONE,
    CONTACT_ADDRESS
}
