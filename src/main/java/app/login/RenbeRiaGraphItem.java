/*
 * Data source for eight sensor graphs picked by type, each read from a RenbeRiaSource and
 * formatted for display. getValueAt reads from the inherited query and readValue from a given
 * source, using the same mapping from type to getter. getLabel, defaultLineColor and getName
 * supply the legend text, colour and unit suffix. For gear, formatValue looks up the vehicle by
 * meter id to choose between ordinal labels and the EV/HEV set.
 */
package app.login;

import androidx.core.content.ContextCompat;

import android.content.Context;

import app.bridge.MeterIdParser;
import app.database.RenbeRiaSource;
import app.vehicle2.VehicleInfoHolder;

import jp.co.valtenor.mce.rideologytheappV2.R;

public final class RenbeRiaGraphItem extends ChartDataSource {
    /**
     * In the value getters, 0 reads accel grip, 1 acceleration, 2 boost pressure, 3 front caliper
     * brake pressure, 4 gear, 5 engine rpm and 6 score; any other value reads throttle.
     */
    public final int type;

    public RenbeRiaGraphItem(Context context, int type, String label) {
        super(label, context);
        this.type = type;
    }

    @Override
    public Number getValueAt(int index) {
        switch (this.type) {
            case 0:
                return this.query.getAccelGripPosition(index);
            case 1:
                return this.query.getAcceleration2(index);
            case 2:
                return this.query.getBoostPressure(index);
            case 3:
                return this.query.getBrakePressureFrCaliper(index);
            case 4:
                return this.query.getGearPosition(index);
            case 5:
                return this.query.getEngineRpm(index);
            case 6:
                return this.query.getRideologyScore(index);
            default:
                return this.query.getThrottlePosition(index);
        }
    }

    /**
     * Only type 6 overrides this, returning 3; every other type uses the inherited value.
     */
    @Override
    public float getCustomMax() {
        switch (this.type) {
            case 6:
                return 3.0f;
            default:
                return super.getCustomMax();
        }
    }

    /**
     * Pairs with getCustomMax to give type 6 a range of 0 to 3.
     */
    @Override
    public float getCustomMin() {
        switch (this.type) {
            case 6:
                return 0.0f;
            default:
                return super.getCustomMin();
        }
    }

    /**
     * Type 0 and the default branch both return the throttle string.
     */
    @Override
    public String getLabel() {
        switch (this.type) {
            case 0:
                return this.context.getString(R.string.riding_log_graph_item_throttle);
            case 1:
                return this.context.getString(R.string.riding_log_graph_item_acceleration);
            case 2:
                return this.context.getString(R.string.riding_log_graph_item_boost_pressure);
            case 3:
                return this.context.getString(R.string.riding_log_graph_item_brake);
            case 4:
                return this.context.getString(R.string.riding_log_graph_item_gear);
            case 5:
                return this.context.getString(R.string.riding_log_graph_item_rpm);
            case 6:
                return this.context.getString(R.string.riding_log_graph_item_rscore);
            default:
                return this.context.getString(R.string.riding_log_graph_item_throttle);
        }
    }

    @Override
    public int defaultLineColor() {
        switch (this.type) {
            case 0:
                return ContextCompat.getColor(this.context, R.color.graphDataThrottleColor);
            case 1:
                return ContextCompat.getColor(this.context, R.color.graphDataAccelerationColor);
            case 2:
                return ContextCompat.getColor(this.context, R.color.graphDataBoostPressureColor);
            case 3:
                return ContextCompat.getColor(this.context, R.color.graphDataBrakePressureColor);
            case 4:
                return ContextCompat.getColor(this.context, R.color.graphDataGearColor);
            case 5:
                return ContextCompat.getColor(this.context, R.color.graphDataRMPColor);
            case 6:
                return ContextCompat.getColor(this.context, R.color.graphDataRideologyScoreColor);
            default:
                return ContextCompat.getColor(this.context, R.color.graphDataThrottleColor);
        }
    }

    /**
     * Suffixes are fixed strings: gear and score have none, and types 0, 2 and the default branch
     * use %.
     */
    @Override
    public String getName() {
        switch (this.type) {
            case 0:
                return "%";
            case 1:
                return "G";
            case 2:
                return "%";
            case 3:
                return "Bar";
            case 4:
                return "";
            case 5:
                return "rpm";
            case 6:
                return "";
            default:
                return "%";
        }
    }

    /**
     * Follows getValueAt case by case, but reads from the source passed in rather than query.
     */
    @Override
    public Number readValue(RenbeRiaSource cutQuery, int position) {
        switch (this.type) {
            case 0:
                return cutQuery.getAccelGripPosition(position);
            case 1:
                return cutQuery.getAcceleration2(position);
            case 2:
                return cutQuery.getBoostPressure(position);
            case 3:
                return cutQuery.getBrakePressureFrCaliper(position);
            case 4:
                return cutQuery.getGearPosition(position);
            case 5:
                return cutQuery.getEngineRpm(position);
            case 6:
                return cutQuery.getRideologyScore(position);
            default:
                return cutQuery.getThrottlePosition(position);
        }
    }

    /**
     * meterId is used only for gear; every other type ignores it.
     */
    @Override
    public String formatValue(String meterId, Number raw) {
        switch (this.type) {
            case 0:
                // The reading is truncated to an int and printed as a double, so 42.7 gives
                // "42.0".
                return Double.toString((double) raw.intValue());
            case 1:
                // Two decimals in the default locale's format: 0.456 gives "0.46".
                return String.format("%.2f", raw.floatValue());
            case 2:
                // Boost pressure and brake both print the truncated whole number.
                return String.format("%d", raw.intValue());
            case 3:
                return String.format("%d", raw.intValue());
            case 4:
                // Gear 0 is neutral; EV/HEV models use their own gear labels
                VehicleInfoHolder vehicle = MeterIdParser.findVehicleByMeterId(meterId);
                // When no vehicle matches, and for vehicles that are neither ev nor hev, gears 1
                // to 6 get ordinal labels; any value outside 0 to 6 shows "---".
                if (vehicle == null) {
                    switch (Integer.valueOf(raw.intValue())) {
                        case 0:
                            return "N";
                        case 1:
                            return "1st";
                        case 2:
                            return "2nd";
                        case 3:
                            return "3rd";
                        case 4:
                            return "4th";
                        case 5:
                            return "5th";
                        case 6:
                            return "6th";
                        default:
                            return "---";
                    }
                } else if ("ev".equals(vehicle.powerCategory) || "hev".equals(vehicle.powerCategory)) {
                    switch (raw.intValue()) {
                        case 0:
                            return "N";
                        case 1:
                            return "1";
                        case 2:
                            return "2";
                        case 3:
                            return "3";
                        case 4:
                            return "4";
                        case 5:
                            return "5";
                        case 6:
                            return "6";
                        case 11:
                            return "D";
                        case 12:
                            return "F/R";
                        case 13:
                            return "F";
                        case 14:
                            return "R";
                        default:
                            return "---";
                    }
                } else {
                    switch (Integer.valueOf(raw.intValue())) {
                        case 0:
                            return "N";
                        case 1:
                            return "1st";
                        case 2:
                            return "2nd";
                        case 3:
                            return "3rd";
                        case 4:
                            return "4th";
                        case 5:
                            return "5th";
                        case 6:
                            return "6th";
                        default:
                            return "---";
                    }
                }
            // RPM, score and the default branch all print the truncated integer, so 3.9 prints as
            // "3".
            case 5:
                return Integer.toString(raw.intValue());
            case 6:
                return String.valueOf(raw.intValue());
            default:
                return Integer.toString(raw.intValue());
        }
    }
}
