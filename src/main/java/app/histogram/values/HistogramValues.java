package app.histogram.values;

/**
 * One frame of battery histogram values read from a vehicle status notification (RideInfo),
 * named by the notification's sub-type: kind 3 carries three values (axisX/Y/Z), kinds 4 to 10
 * seven bins each, kind 11 two and kind 12 seven. records.RecordBinder stores them in the
 * UserVehicleMetrics record of the frame.
 */
public final class HistogramValues {
    public Double axisX;
    public Double axisY;
    public Double axisZ;
    public Double kind4Bin1;
    public Double kind4Bin2;
    public Double kind4Bin3;
    public Double kind4Bin4;
    public Double kind4Bin5;
    public Double kind4Bin6;
    public Double kind4Bin7;
    public Double kind5Bin1;
    public Double kind5Bin2;
    public Double kind5Bin3;
    public Double kind5Bin4;
    public Double kind5Bin5;
    public Double kind5Bin6;
    public Double kind5Bin7;
    public Double kind6Bin1;
    public Double kind6Bin2;
    public Double kind6Bin3;
    public Double kind6Bin4;
    public Double kind6Bin5;
    public Double kind6Bin6;
    public Double kind6Bin7;
    public Double kind7Bin1;
    public Double kind7Bin2;
    public Double kind7Bin3;
    public Double kind7Bin4;
    public Double kind7Bin5;
    public Double kind7Bin6;
    public Double kind7Bin7;
    public Double kind8Bin1;
    public Double kind8Bin2;
    public Double kind8Bin3;
    public Double kind8Bin4;
    public Double kind8Bin5;
    public Double kind8Bin6;
    public Double kind8Bin7;
    public Double kind9Bin1;
    public Double kind9Bin2;
    public Double kind9Bin3;
    public Double kind9Bin4;
    public Double kind9Bin5;
    public Double kind9Bin6;
    public Double kind9Bin7;
    public Double kind10Bin1;
    public Double kind10Bin2;
    public Double kind10Bin3;
    public Double kind10Bin4;
    public Double kind10Bin5;
    public Double kind10Bin6;
    public Double kind10Bin7;
    public Double kind11Bin1;
    public Double kind11Bin2;
    public Double kind12Bin1;
    public Double kind12Bin2;
    public Double kind12Bin3;
    public Double kind12Bin4;
    public Double kind12Bin5;
    public Double kind12Bin6;
    public Double kind12Bin7;
}
