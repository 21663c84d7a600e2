/*
 * Two-valued mode with the constants PROFILE and MY_VEHICLE and no further data.
 */
package app.renberia.timer;

public enum ProfileMode {
    PROFILE, MY_VEHICLE
}
