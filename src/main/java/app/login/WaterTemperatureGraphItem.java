/*
 * Data source for the water-temperature graph. Values come from getWaterTemperature, the suffix
 * follows the user's temperature setting, and formatValue converts each reading from unit to that
 * setting before printing it with one decimal.
 */
package app.login;

import androidx.core.content.ContextCompat;

import android.content.Context;

import app.database.RenbeRiaSource;
import app.support3.UnitUtils;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TemperatureUnit;

public final class WaterTemperatureGraphItem extends ChartDataSource {
    /**
     * Source unit that formatValue passes to convertTemperature.
     */
    public TemperatureUnit unit;
    /**
     * Returned by getLabel. It is a separate field from the label given to the constructor, which
     * goes to ChartDataSource.
     */
    public String label;

    public WaterTemperatureGraphItem(String label, Context context) {
        super(label, context);
    }

    @Override
    public Number getValueAt(int position) {
        return this.query.getWaterTemperature(position);
    }

    @Override
    public Number readValue(RenbeRiaSource cutQuery, int position) {
        return cutQuery.getWaterTemperature(position);
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public int defaultLineColor() {
        return ContextCompat.getColor(this.context, R.color.graphDataWaterTemperatureColor);
    }

    @Override
    public String getName() {
        // Ordinal 0 of the setting gives Celsius, 1 gives Fahrenheit and any other gives no
        // suffix.
        switch (UnitUtils.getTemperatureUnit(this.context).ordinal()) {
            case 0:
                return "˚C";
            case 1:
                return "˚F";
            default:
                return "";
        }
    }

    @Override
    public String formatValue(String meterId, Number rawValue) {
        // Same rules as the type-0 branch of GraphUnitItem.formatValue: 511.5 and up, raw or
        // converted, prints "-", and -0.04 prints "0.0".
        float converted = UnitUtils.convertTemperature(rawValue, this.unit, UnitUtils.getTemperatureUnit(this.context));
        // Readings of 511.5 or more are shown as "-"; small negatives are shown without sign
        if (!(rawValue.floatValue() >= 511.5f)) {
            double temperature = (double) converted;
            if (!(temperature >= 511.5d)) {
                return -0.1d >= temperature || ((double) converted) >= 0.0d ? String.format(Locale.getDefault(), "%.1f", new Object[]{Float.valueOf(converted)}) : String.format(Locale.getDefault(), "%.1f", new Object[]{Float.valueOf(converted * -1.0f)});
            }
        }
        return "-";
    }
}
