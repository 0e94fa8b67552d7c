/*
 * A pager-indicator title that, on top of the color transition of its parent class, scales itself
 * between minScale and full size as its page is entered or left.
 */
package com.torrenix.module.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带文本的指示器标题
 *
 */
public class BKScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.75f;

    public BKScaleTransitionPagerTitleView(Context context) {
        super(context);
        new Rect();
        init(context);

    }

    private void init(Context context) {
        new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows linearly with enterPercent: with minScale 0.75, 0.5 gives 0.875 and 1 gives full
        // size.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: leavePercent 0 keeps full size and 1 shrinks to minScale.
        setScaleX((minScale - 1.0f) * leavePercent + 1.0f);
        setScaleY((minScale - 1.0f) * leavePercent + 1.0f);
    }
}
