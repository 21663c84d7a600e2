package stats;

import java.util.ArrayList;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.StatsRestAPI;

/**
 * One period of the statistics screen, from a stats API record: the period (the request's target:
 * yyyy, yyyy-MM or the week's last day yyyy-MM-dd), the total distance and the distance of each
 * vehicle. An empty object has no period.
 */
public class StatisticsData {
    public PeriodType periodType;
    public String period;
    public String distanceTotal;
    public List<StatsRestAPI.StatisticsVehicleDataRecord> vehicleData = new ArrayList<>();
}
