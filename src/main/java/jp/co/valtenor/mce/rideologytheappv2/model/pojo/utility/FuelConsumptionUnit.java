/*
 * Lists the four fuel consumption modes, each with the volume unit label its amounts are shown in.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

public enum FuelConsumptionUnit {
    km_L("L"),
    /**
     * Shares the label "L" with km_L, so the label alone cannot tell these two modes apart.
     */
    L_100km("L"),
    MPG_US("GAL US"),
    MPG_UK("GAL UK");


    private String fuelConsumptionUnit;

    FuelConsumptionUnit(String s) {
        fuelConsumptionUnit = s;
    }

    public String getFuelConsumptionUnit() {
        return fuelConsumptionUnit;

    }

}
