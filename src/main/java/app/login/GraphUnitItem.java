/*
 * Data source for three unit-converted graphs chosen by type: 0 is boost temperature, 1 is instant
 * fuel consumption and any other value is wheel speed. getValueAt reads from the inherited query
 * and readValue reads from a given RenbeRiaSource. The other methods supply the label, colour,
 * unit suffix and display text. formatValue casts unit to the enum that matches type, so a unit of
 * another enum type makes it throw.
 */
package app.login;

import androidx.core.content.ContextCompat;

import android.content.Context;

import app.database.RenbeRiaSource;
import app.renberia.ui.RenbeRiaListType;
import app.support3.UnitUtils;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.FuelConsumptionUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TemperatureUnit;

public final class GraphUnitItem extends ChartDataSource {
    /**
     * Fixed at construction; in every switch, 0, 1 and anything else select the three graphs.
     */
    public final int type;
    /**
     * Source unit of the raw readings, converted to the user's setting in formatValue.
     */
    public Enum unit;

    public GraphUnitItem(Context context, int type, String label) {
        super(label, context);
        this.type = type;
    }

    @Override
    public Number getValueAt(int index) {
        switch (this.type) {
            case 0:
                return this.query.getBoostTemperature(index);
            case 1:
                Float fuelConsumption;
                RenbeRiaSource cutQuery = this.query;
                // Fuel readings come from the detail list that matches the query's mode; any mode
                // other than the two favourite ones uses userDetails.
                if (cutQuery.mode == RenbeRiaListType.FAVORITE) {
                    fuelConsumption = ((FavoriteRenbeRiaDetail) cutQuery.favoriteDetails.get(index)).getInstant_fuel_consumption();
                } else if (cutQuery.mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
                    fuelConsumption = ((FavoriteRenbeRiaDetail) cutQuery.favoriteSearchDetails.get(index)).getInstant_fuel_consumption();
                } else {
                    fuelConsumption = ((UserRenbeRiaDetail) cutQuery.userDetails.get(index)).getInstant_fuel_consumption();
                }
                // Readings outside 0..99.9 are plotted as zero
                if (fuelConsumption == null || !(0.0f <= fuelConsumption.floatValue()) || !(99.9f >= fuelConsumption.floatValue())) {
                    return 0.0f;
                }
                return fuelConsumption.floatValue();
            default:
                return this.query.getWheelSpeed(index);
        }
    }

    @Override
    public String getLabel() {
        switch (this.type) {
            case 0:
                return this.context.getString(R.string.riding_log_graph_item_boost_temperature);
            case 1:
                return this.context.getString(R.string.riding_log_graph_item_fuel_consumption);
            default:
                return this.context.getString(R.string.riding_log_graph_item_speed);
        }
    }

    @Override
    public int defaultLineColor() {
        switch (this.type) {
            case 0:
                return ContextCompat.getColor(this.context, R.color.graphDataBoostTemperatureColor);
            case 1:
                return ContextCompat.getColor(this.context, R.color.graphDataMileageColor);
            default:
                return ContextCompat.getColor(this.context, R.color.graphDataSpeedColor);
        }
    }

    /**
     * The suffix follows the current setting: temperature ordinal 0 gives Celsius, 1 gives
     * Fahrenheit and any other gives an empty string.
     */
    @Override
    public String getName() {
        switch (this.type) {
            case 0:
                switch (UnitUtils.getTemperatureUnit(this.context).ordinal()) {
                    case 0:
                        return "˚C";
                    case 1:
                        return "˚F";
                    default:
                        return "";
                }
            case 1:
                return UnitUtils.getFuelUnitLabel();
            default:
                return UnitUtils.getSpeedUnit().getSpeedLabel();
        }
    }

    /**
     * Reads the same values as getValueAt, but from the given source. A null or out-of-range fuel
     * value yields null instead of 0, so callers must handle a null Number.
     */
    @Override
    public Number readValue(RenbeRiaSource cutQuery, int position) {
        Float fuelConsumption;
        switch (this.type) {
            case 0:
                return cutQuery.getBoostTemperature(position);
            case 1:
                if (cutQuery.mode == RenbeRiaListType.FAVORITE) {
                    fuelConsumption = ((FavoriteRenbeRiaDetail) cutQuery.favoriteDetails.get(position)).getInstant_fuel_consumption();
                } else if (cutQuery.mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
                    fuelConsumption = ((FavoriteRenbeRiaDetail) cutQuery.favoriteSearchDetails.get(position)).getInstant_fuel_consumption();
                } else {
                    fuelConsumption = ((UserRenbeRiaDetail) cutQuery.userDetails.get(position)).getInstant_fuel_consumption();
                }
                // Readings outside 0..99.9 are left out
                if (fuelConsumption == null || !(0.0f <= fuelConsumption.floatValue()) || !(99.9f >= fuelConsumption.floatValue())) {
                    return null;
                }
                return fuelConsumption;
            default:
                return cutQuery.getWheelSpeed(position);
        }
    }

    @Override
    public String formatValue(String str, Number rawValue) {
        String str2 = "";
        Locale locale = Locale.getDefault();
        switch (this.type) {
            case 0:
                // The value is converted first, but the 511.5 test is applied to both the raw and
                // the converted value.
                float convertTemperature = UnitUtils.convertTemperature(rawValue, (TemperatureUnit) this.unit, UnitUtils.getTemperatureUnit(this.context));
                // Readings of 511.5 or more are shown as "-"; small negatives are shown without sign
                if (!(rawValue.floatValue() >= 511.5f)) {
                    double temperature = (double) convertTemperature;
                    if (!(temperature >= 511.5d)) {
                        // Values strictly between -0.1 and 0 are printed as their absolute value,
                        // so -0.04 becomes "0.0" rather than "-0.0"; -0.1 and below keep their
                        // sign.
                        if (-0.1d >= temperature || ((double) convertTemperature) >= 0.0d) {
                            str2 = String.format(locale, "%.1f", new Object[]{Float.valueOf(convertTemperature)});
                        } else {
                            str2 = String.format(locale, "%.1f", new Object[]{Float.valueOf(convertTemperature * -1.0f)});
                        }
                        return str2;
                    }
                }
                str2 = "-";
                return str2;
            case 1:
                locale = Locale.getDefault();
                // Converted from unit to the current fuel setting and printed with one decimal in
                // the default locale.
                return String.format(locale, "%.1f", new Object[]{Float.valueOf(UnitUtils.convertFuelEconomyNumber(rawValue, (FuelConsumptionUnit) this.unit, UnitUtils.getFuelUnitSetting()).floatValue())});
            default:
                // Speed is converted to the context's unit, rounded to 0 places by roundTo and
                // cast to int, so it prints without decimals.
                return Integer.toString((int) UnitUtils.roundTo(UnitUtils.convertSpeed(rawValue, (SpeedUnit) this.unit, UnitUtils.getSpeedUnitFromContext(this.context)).floatValue(), 0));
        }
    }
}
