package com.torrenix.module.ui.widget.charting.highlight;

/**
 * The value range one segment of a stacked bar covers.
 */
public class BarRange {
    public float from;
    public float to;

    public BarRange(float from, float to) {
        this.from = from;
        this.to = to;
    }

    /** True when the value lies in (from, to]. */
    public boolean contains(float value) {
        // The range is open at from and closed at to. A value on the boundary between two stacked
        // segments belongs to the lower one: with (0,3] and (3,7], the value 3 falls in the first.
        return value > from && value <= to;
    }
}
