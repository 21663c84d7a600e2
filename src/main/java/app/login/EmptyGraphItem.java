/*
 * Placeholder data source that plots zero at every position and returns empty strings for the
 * label, unit name and formatted value. The label and context go to the ChartDataSource
 * constructor.
 */
package app.login;

import android.content.Context;

import app.database.RenbeRiaSource;

public final class EmptyGraphItem extends ChartDataSource {

    @Override
    public Number getValueAt(int position) {
        return 0;
    }

    @Override
    public Number readValue(RenbeRiaSource cutQuery, int position) {
        return 0;
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String formatValue(String meterId, Number value) {
        return "";
    }

    public EmptyGraphItem(String label, Context context) {
        super(label, context);
    }
}
