package com.torrenix.module.ui.widget.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The chart library's pie view as the chart layouts hold it. No data is ever given to it (the
 * screens draw their pie with BKFormPieView), so it shows the library's no-data text.
 */
public class PieChart extends View {
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String noDataText = "No chart data available.";

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        // The size of 12 is scaled by screen density so the text is 12dp, for example 24 pixels at
        // density 2.
        infoPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The y value is the text baseline, so the text sits just above the vertical centre.
        // Align.CENTER centres it horizontally on x.
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
    }
}
