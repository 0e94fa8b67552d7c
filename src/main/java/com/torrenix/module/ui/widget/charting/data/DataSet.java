/*
 * Holds one data set's entries and looks them up by x with binary searches, which are valid only
 * while the list is sorted by ascending x. getEntriesForXValue returns every entry whose x matches
 * exactly. getEntryIndex finds the nearest x, moves one step for UP or DOWN rounding, and can then
 * choose among equal-x entries by y. The single-entry lookups wrap getEntryIndex. The list given
 * to the constructor is kept as that same reference; a null list becomes an empty one.
 */
package com.torrenix.module.ui.widget.charting.data;

import com.torrenix.module.ui.widget.charting.components.YAxis;
import com.torrenix.module.ui.widget.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries of one data set, kept in ascending x order, with the lookups by x value.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    /** Which entry a lookup takes when no entry has exactly the x value asked for. */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }

    /**
     * Must stay sorted by ascending x; both searches give wrong results otherwise.
     */
    protected List<T> entries;
    /**
     * Defaults to the left axis.
     */
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        // Delegates to List.get, so an index outside 0 to size - 1 throws.
        return entries.get(index);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        // getEntryIndex returns -1 only when the list is empty, which maps to null here.
        return index > -1 ? entries.get(index) : null;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> result = new ArrayList<>();
        int low = 0;
        int high = entries.size() - 1;
        // Exact float match only, so an empty list means no entry has that x. On a hit the search
        // steps back to the first equal x, then collects forward. Example: xs [1, 2, 2, 3] with
        // xValue 2 hits m = 1, stops at index 0, and returns indices 1 and 2.
        while (low <= high) {
            int m = (high + low) / 2;
            if (xValue == entries.get(m).getX()) {
                while (m > 0 && entries.get(m - 1).getX() == xValue) {
                    m--;
                }
                for (; m < entries.size() && entries.get(m).getX() == xValue; m++) {
                    result.add(entries.get(m));
                }
                break;
            } else if (xValue > entries.get(m).getX()) {
                low = m + 1;
            } else {
                high = m - 1;
            }
        }
        return result;
    }

    /**
     * The index of the entry nearest to xValue in the rounding's direction; among entries with that
     * x, the one whose y is nearest to closestToY (unless it is NaN). -1 when there are no entries.
     */
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        // Guards the search below, which reads entries.get(m + 1).
        if (entries.isEmpty()) {
            return -1;
        }
        int low = 0;
        int high = entries.size() - 1;
        // Narrows to the entry whose x is nearest xValue; a tie moves right only while entry m
        // lies left of xValue. Example: xs [0, 10, 20] with xValue 14 leads to index 1 (x = 10).
        while (low < high) {
            int m = (low + high) / 2;
            float d1 = Math.abs(entries.get(m).getX() - xValue);
            float d2 = Math.abs(entries.get(m + 1).getX() - xValue);
            if (d2 < d1 || (d2 == d1 && entries.get(m).getX() < xValue)) {
                low = m + 1;
            } else {
                high = m;
            }
        }
        int closest = high;
        float closestX = entries.get(closest).getX();
        // Rounding moves at most one step and stops at the ends. In the example, UP moves from x =
        // 10 to index 2 (x = 20); at the last index, UP may still return an x below xValue.
        if (rounding == Rounding.UP && closestX < xValue && closest < entries.size() - 1) {
            closest++;
        } else if (rounding == Rounding.DOWN && closestX > xValue && closest > 0) {
            closest--;
        }
        // NaN skips the y choice. Otherwise the index rewinds to the first entry with the chosen
        // x, and the entry whose y is nearest closestToY wins. The strict comparison keeps the
        // earliest entry on a tie.
        if (!Float.isNaN(closestToY)) {
            closestX = entries.get(closest).getX();
            while (closest > 0 && entries.get(closest - 1).getX() == closestX) {
                closest--;
            }
            int best = closest;
            float bestDistance = Math.abs(entries.get(closest).getY() - closestToY);
            for (int i = closest + 1; i < entries.size() && entries.get(i).getX() == closestX; i++) {
                float distance = Math.abs(entries.get(i).getY() - closestToY);
                if (distance < bestDistance) {
                    best = i;
                    bestDistance = distance;
                }
            }
            closest = best;
        }
        return closest;
    }
}
