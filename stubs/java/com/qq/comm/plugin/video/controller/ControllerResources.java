/*
 * Stand-in for the GDT (Tencent) ad SDK, which is not served (the video plug-in's host): the controller's colours and icons. The icons are placeholders
 * drawn here (a solid rounded square in a colour of its own, with a short label), not the SDK's art.
 */
package com.qq.comm.plugin.video.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.qq.e.comm.plugin.util.DimensionUtil;

public class ControllerResources {
    public static final String BAR_COLOR = "#80000000";
    public static final String CENTER_COLOR = "#99000000";

    public static Bitmap mutedIcon(Context c) {
        return icon(c, 0xFF9E9E9E, "M");
    }

    public static Bitmap unmutedIcon(Context c) {
        return icon(c, 0xFF43A047, "S");
    }

    public static Bitmap playIcon(Context c) {
        return icon(c, 0xFF1E88E5, "▶");
    }

    public static Bitmap pauseIcon(Context c) {
        return icon(c, 0xFFFB8C00, "II");
    }

    public static Bitmap fullScreenIcon(Context c) {
        return icon(c, 0xFF8E24AA, "[]");
    }

    public static Bitmap exitFullScreenIcon(Context c) {
        return icon(c, 0xFF5E35B1, "][");
    }

    public static Bitmap downloadIcon(Context c) {
        return icon(c, 0xFFE53935, "↓");
    }

    public static Bitmap detailsIcon(Context c) {
        return icon(c, 0xFF00897B, "i");
    }

    public static Bitmap replayIcon(Context c) {
        return icon(c, 0xFF6D4C41, "↺");
    }

    public static Drawable thumbDrawable(Context c) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(Color.WHITE);
        int size = DimensionUtil.dpToPx(c, 12);
        d.setSize(size, size);
        return d;
    }

    public static Drawable progressBackground(Context c) {
        return new ColorDrawable(0x66FFFFFF);
    }

    public static Drawable progressForeground(Context c) {
        return new ColorDrawable(0xFF1E88E5);
    }

    private static Bitmap icon(Context c, int color, String label) {
        int size = DimensionUtil.dpToPx(c, 24);
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        canvas.drawRoundRect(new RectF(0, 0, size, size), size / 5f, size / 5f, p);
        p.setColor(Color.WHITE);
        p.setTextSize(size * 0.5f);
        p.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label, size / 2f, size * 0.68f, p);
        return b;
    }
}
