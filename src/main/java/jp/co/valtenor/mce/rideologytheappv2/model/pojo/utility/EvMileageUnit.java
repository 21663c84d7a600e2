/*
 * Enumerates the four electric energy efficiency units, each holding the display text that
 * getEvMileageUnit returns.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

public enum EvMileageUnit {
    km_kWh("km/kWh"),
    kWh_100km("kWh/100km"),
    mile_kWh("mile/kWh"),
    kWh_100mile("kWh/100mile");

    private String evMileageUnit;

    EvMileageUnit(String s) {
        evMileageUnit = s;
    }


    public String getEvMileageUnit() {
        return evMileageUnit;
    }
}
