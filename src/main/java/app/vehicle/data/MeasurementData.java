/*
 * Plain mutable holder for four int fields and a float scale, with no behaviour.
 */
package app.vehicle.data;

public final class MeasurementData {

    public int maxValue;
    public int minValue;
    public int errorCount;
    public int sampleCount;
    public float scale;

}
