package androidx.camera.core.impl;

import android.content.Context;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * The app's pie chart holder of the total distance screen (a name in a library package, members
 * as its caller reads them): i_2 the slices shown, j_2 their data set, c the chart, k the
 * context. f shows a new pair of slices.
 */
public final class e_2 {
    public ArrayList<PieEntry> i_2 = new ArrayList<>();
    public PieDataSet j_2;
    public PieChart c;
    public Context k;

    public e_2(Context context, PieChart chart) {
        this.k = context;
        this.c = chart;
    }

    public void f(List<PieEntry> entries) {
        i_2.clear();
        i_2.addAll(entries);
        j_2 = new PieDataSet(i_2, "");
        j_2.setDrawValues(false);
        List<Integer> colors = new ArrayList<>();
        colors.add(k.getColor(R.color.attr_StatisticsTotalDistanceValueColor));
        colors.add(k.getColor(R.color.attr_StatisticsTotalDistanceUnitColor));
        j_2.setColors(colors);
        c.setData(new PieData(j_2));
        c.invalidate();
    }
}
