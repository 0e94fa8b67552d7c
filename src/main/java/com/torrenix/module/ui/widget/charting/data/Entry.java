package com.torrenix.module.ui.widget.charting.data;

/**
 * One value of a chart: its position on the x axis and its value.
 */
public class Entry {
    /**
     * There are no setters, so x and y are fixed once the entry is constructed.
     */
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
