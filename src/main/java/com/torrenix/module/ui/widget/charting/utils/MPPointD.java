package com.torrenix.module.ui.widget.charting.utils;

import java.util.ArrayDeque;

/**
 * A point in double precision, taken from and given back to a small pool.
 */
public class MPPointD {
    private static final ArrayDeque<MPPointD> POOL = new ArrayDeque<>();
    /**
     * At most 64 points are kept; a point recycled into a full pool is left to the garbage
     * collector.
     */
    private static final int POOL_SIZE = 64;

    public double x;
    public double y;

    private MPPointD() {
    }

    /**
     * Synchronized together with recycleInstance, so threads can share the pool.
     */
    public static synchronized MPPointD getInstance(double x, double y) {
        MPPointD point = POOL.isEmpty() ? new MPPointD() : POOL.pop();
        // A reused point still holds its old values until both coordinates are set here.
        point.x = x;
        point.y = y;
        return point;
    }

    /** Gives the point back; the caller must not use it afterwards. */
    public static synchronized void recycleInstance(MPPointD instance) {
        if (instance != null && POOL.size() < POOL_SIZE) {
            POOL.push(instance);
        }
    }
}
