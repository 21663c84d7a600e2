/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * the data sets of a chart and their joint bounds (all data sets belong to the left axis).
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis.AxisDependency;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a single joint y range for all data sets, whereas MPAndroidChart's ChartData also tracks
 * separate y ranges for the left axis and the right axis.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    public ChartData(List<T> sets) {
        mDataSets = sets != null ? sets : new ArrayList<T>();
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    /** Recomputes the bounds from all data sets. */
    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            calcMinMax(set);
        }
    }

    /** Widens the bounds to take in one data set. */
    protected void calcMinMax(T d) {
        if (d == null || d.getEntryCount() == 0) {
            return;
        }
        mYMax = Math.max(mYMax, d.getYMax());
        mYMin = Math.min(mYMin, d.getYMin());
        mXMax = Math.max(mXMax, d.getXMax());
        mXMin = Math.min(mXMin, d.getXMin());
    }

    public void addDataSet(T d) {
        if (d == null) {
            return;
        }
        calcMinMax(d);
        mDataSets.add(d);
    }

    public boolean removeDataSet(T d) {
        boolean removed = d != null && mDataSets.remove(d);
        if (removed) {
            notifyDataChanged();
        }
        return removed;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    /**
     * The axis argument is ignored in this stub, so both axes get the joint bounds; MPAndroidChart
     * instead returns the bounds of only the data sets tied to that axis.
     */
    public float getYMin(AxisDependency axis) {
        return mYMin;
    }

    public float getYMax(AxisDependency axis) {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }
}
