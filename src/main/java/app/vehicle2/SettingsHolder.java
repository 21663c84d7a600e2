/*
 * Pairs a name with its parsed Settings object; both fields start null.
 */
package app.vehicle2;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.json_mappings.Settings;

public final class SettingsHolder {
    public String name;
    public Settings settings;
}
