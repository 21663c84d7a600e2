/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only, not served):
 * the entries of one data set (kept in ascending x order by the callers) and their bounds.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries != null ? entries : new ArrayList<T>();
        calcMinMax();
    }

    /** Recomputes the bounds from all entries. */
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            calcMinMax(e);
        }
    }

    /** Widens the bounds to take in one entry. */
    protected void calcMinMax(T e) {
        if (e == null) {
            return;
        }
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public void setEntries(List<T> entries) {
        mEntries = entries;
        notifyDataSetChanged();
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        calcMinMax(e);
        return mEntries.add(e);
    }

    public boolean removeEntry(T e) {
        boolean removed = e != null && mEntries.remove(e);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    /** The entry whose x is nearest to the given one, or null for an empty set. */
    public T getEntryForXValue(float xValue) {
        T best = null;
        float bestDistance = Float.MAX_VALUE;
        for (T e : mEntries) {
            float d = Math.abs(e.getX() - xValue);
            if (d < bestDistance) {
                bestDistance = d;
                best = e;
            }
        }
        return best;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }
}
