/*
 * Builds a GradientDrawable from a view's ShapeView XML attributes and installs it as that view's
 * background. proxyShapeAttributes reads each attribute from one TypedArray and recycles it. It
 * then configures the drawable in a fixed sequence: gradient colors, stroke, solid fill, gradient
 * type, shape, corners. The private helpers map integer attribute codes to GradientDrawable
 * constants and decide whether a value counts as set. Nothing is kept between calls, so each call
 * produces a new drawable.
 */
package com.mibelia.frame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.StyleableRes;
import androidx.core.view.ViewCompat;

import com.mibelia.frame.R;

public class ShapeViewProxy {

    //设置shape属性
    public static void proxyShapeAttributes(View build, Context context, AttributeSet attrs, int defStyle){
        // defStyle is passed as the default style attribute and 0 as the default style resource,
        // so values come from the XML first, then from the style that defStyle points to in the
        // theme.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyle, 0);
        int shape = typedArray.getInt(R.styleable.ShapeView_shape, GradientDrawable.RECTANGLE);
        int startGradientColor = typedArray.getColor(R.styleable.ShapeView_gradientStartColor, Color.TRANSPARENT);
        int endGradientColor = typedArray.getColor(R.styleable.ShapeView_gradientEndColor, Color.TRANSPARENT);
        int centerGradientColor = typedArray.getColor(R.styleable.ShapeView_gradientCenterColor, Color.TRANSPARENT);
        int angle = typedArray.getInt(R.styleable.ShapeView_gradientAngle, 0);

        GradientDrawable gradientDrawable;
        // A gradient needs both end colors; the center color is added only when both ends are
        // present, giving three stops such as start, center, end along the direction from
        // getAngle. Otherwise the drawable starts with no colors.
        if (hasValue(typedArray, R.styleable.ShapeView_gradientStartColor) &&
                hasValue(typedArray, R.styleable.ShapeView_gradientEndColor)){
            int colors[];
            if (hasValue(typedArray, R.styleable.ShapeView_gradientCenterColor)){
                colors = new int[]{startGradientColor, centerGradientColor, endGradientColor};
            }else{
                colors = new int[]{startGradientColor, endGradientColor};
            }
            gradientDrawable = new GradientDrawable(getAngle(angle),colors);
        }else{
            gradientDrawable = new GradientDrawable();
        }

        /*边角*/
        float corners = typedArray.getDimension(R.styleable.ShapeView_cornersRadius,0);
        float cornersTopLeft = typedArray.getDimension(R.styleable.ShapeView_cornersTopLeftRadius,0);
        float cornerTopRight = typedArray.getDimension(R.styleable.ShapeView_cornersTopRightRadius,0);
        float cornersBottomLeft  = typedArray.getDimension(R.styleable.ShapeView_cornersBottomLeftRadius,0);
        float cornersBottomRight = typedArray.getDimension(R.styleable.ShapeView_cornersBottomRightRadius,0);

        /*stroke*/
        float strokeWidth = typedArray.getDimension(R.styleable.ShapeView_strokeShapeWidth,0);
        int strokeColor = typedArray.getColor(R.styleable.ShapeView_strokeShapeColor,Color.TRANSPARENT);
        float strokeDashGap = typedArray.getDimension(R.styleable.ShapeView_strokeDashGap,0);
        float strokeDashWidth = typedArray.getDimension(R.styleable.ShapeView_strokeDashWidth,0);
        // The stroke is applied only when its width is above zero and a stroke color was given
        // explicitly. The width is rounded to whole pixels, so 1.5 becomes 2. Either positive dash
        // size makes it dashed.
        if(hasValue(strokeWidth) && hasValue(typedArray,R.styleable.ShapeView_strokeShapeColor)){
            if(hasValue(strokeDashWidth) || hasValue(strokeDashGap) ){
                gradientDrawable.setStroke(Math.round(strokeWidth),strokeColor,strokeDashWidth,strokeDashGap);
            }else{
                gradientDrawable.setStroke(Math.round(strokeWidth),strokeColor);
            }

        }

        //gradient
        int gradientTypeCode = typedArray.getInt(R.styleable.ShapeView_gradientType,-1);
        float gradientCenterX = typedArray.getFloat(R.styleable.ShapeView_gradientCenterX,0);
        float gradientCenterY = typedArray.getFloat(R.styleable.ShapeView_gradientCenterY,0);
        float gradientRadius = typedArray.getDimension(R.styleable.ShapeView_gradientRadius,0);
        boolean gradientUseLevel = typedArray.getBoolean(R.styleable.ShapeView_gradientUseLevel, false);

        /*填充*/
        int solidColor = typedArray.getColor(R.styleable.ShapeView_solidColor, Color.TRANSPARENT);
        // setColor switches the drawable to a single solid color, so when both a solid color and
        // gradient colors are given, the solid fill is what shows.
        if (hasValue(typedArray, R.styleable.ShapeView_solidColor)){
            gradientDrawable.setColor(solidColor);
        }
        // Every attribute has already been copied into locals; the TypedArray must not be read
        // after recycling.
        typedArray.recycle();
        // Only codes above zero reach setGradientType. The center, radius and level settings are
        // applied only inside this branch.
        if (hasValue(gradientTypeCode)){
            setGradientType(gradientDrawable, gradientTypeCode);

            // If either center coordinate is positive, both are passed and the other keeps its 0.
            if (hasValue(gradientCenterX) || hasValue(gradientCenterY)){
                gradientDrawable.setGradientCenter(gradientCenterX, gradientCenterY);
            }

            if (hasValue(gradientRadius)){
                gradientDrawable.setGradientRadius(gradientRadius);
            }

            gradientDrawable.setUseLevel(gradientUseLevel);
        }

        // Unknown shape codes leave the drawable's current shape unchanged.
        setShape(gradientDrawable,shape);

        /*圆角*/
        if(hasValue(corners)){
            gradientDrawable.setCornerRadius(corners);
        }else if(hasValue(cornersTopLeft) || hasValue(cornerTopRight) ||
                hasValue(cornersBottomLeft) || hasValue(cornersBottomRight)){
            // radii order: top-left, top-right, bottom-right, bottom-left
            gradientDrawable.setCornerRadii(
                    new float[]{
                            cornersTopLeft, cornersTopLeft,
                            cornerTopRight, cornerTopRight,
                            cornersBottomRight, cornersBottomRight,
                            cornersBottomLeft, cornersBottomLeft});
        }


        // Replaces whatever background the view had before.
        ViewCompat.setBackground(build,gradientDrawable);
    }

    /**
     * Maps 0, 1 and 2 to linear, radial and sweep; any other code changes nothing.
     */
    private static void setGradientType(GradientDrawable gradientDrawable, int typeCode){
        switch (typeCode){
            case 0:
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                break;
            case 1:
                gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                break;
            case 2:
                gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
            default:
                break;
        }
    }

    private static void setShape(GradientDrawable gradientDrawable, int shapeCode){
        switch (shapeCode){
            case 0:
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case 1:
                gradientDrawable.setShape(GradientDrawable.OVAL);
                break;
            case 2:
                gradientDrawable.setShape(GradientDrawable.LINE);
                break;
            case 3:
                gradientDrawable.setShape(GradientDrawable.RING);
                break;
            default:
                break;
        }
    }

    /**
     * Only multiples of 45 from 0 to 315 map to a direction, turning counterclockwise from
     * left-to-right at 0. Any other value, such as 30, falls back to top-to-bottom, the same
     * result as 270.
     */
    private static GradientDrawable.Orientation getAngle(int angle){
        switch (angle){
            case 0:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return  GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }

    /**
     * Treats zero and negative numbers as not set, so dimensions defaulting to 0 and the type code
     * defaulting to -1 are skipped.
     */
    private static boolean hasValue(float num){
        return num > 0;
    }

    /**
     * Separates an attribute written in XML or a style from one that only returned its default, so
     * an explicit transparent color still counts as set.
     */
    private static boolean hasValue(TypedArray typedArray, @StyleableRes int index){
        return typedArray.hasValue(index);
    }
}
