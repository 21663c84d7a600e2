/*
 * Names the two temperature scales, with no display labels attached.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

public enum TemperatureUnit {
    degC,
    degF
}
