/*
 * Plain mutable holder of a record time with float, int and nullable Float values, with no
 * behaviour.
 */
package app.vehicle.data;

import java.util.Date;

public final class TripRecord {

    public Date recordTime;
    public float tripA;
    public float tripB;
    public int maxLeanLeft;
    public int maxLeanRight;
    public int totalTime;
    public float fuelConsumption;
    public Float gasMileageAverage;

}
