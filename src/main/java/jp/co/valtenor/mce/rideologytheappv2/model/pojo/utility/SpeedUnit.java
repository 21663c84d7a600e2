/*
 * Pairs each speed unit with its speed label and the matching distance label, so km_h goes with
 * "km" and mph with "mile".
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

public enum SpeedUnit {
    km_h("km/h", "km"),
    mph("mph", "mile");

    String speedLabel;
    String distanceLabel;

    SpeedUnit(String s, String l) {
        this.speedLabel = s;
        this.distanceLabel = l;
    }

    public String getDistanceLabel() {
        return distanceLabel;
    }

    public String getSpeedLabel() {
        return speedLabel;
    }
}
