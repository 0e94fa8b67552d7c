package com.torrenix.module.ui.widget.charting.animation;

/**
 * How far a chart's appearing animation has run on each axis, 0 to 1.
 */
public class ChartAnimator {
    /**
     * Both phases start at 1, so anything read without an animation running draws at full size.
     */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
}
