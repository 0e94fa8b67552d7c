package com.torrenix.module.ui.widget.charting.components;

/**
 * A chart's y axis, on the left or the right side.
 */
public class YAxis {

    /** The side of the chart an axis, and the data drawn against it, belongs to. */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    /**
     * The axis side is fixed when the axis is constructed.
     */
    private final AxisDependency axisDependency;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
