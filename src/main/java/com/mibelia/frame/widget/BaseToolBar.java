/*
 * Adds its own centred TextView as the title, and the CharSequence setTitle writes into it. A
 * title set while the Toolbar superclass is still constructing is kept in pendingTitle and applied
 * once that view exists. setPrimaryColor recolours the view and a mutated navigation icon.
 */
package com.mibelia.frame.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/** The frame's toolbar: a centred title and a tintable back arrow. */
public class BaseToolBar extends Toolbar {
    private final TextView titleView;
    /**
     * Has no initializer, so a value stored by setTitle during super() is not reset afterwards by
     * field initialization.
     */
    private CharSequence pendingTitle;

    public BaseToolBar(Context context) {
        this(context, null);
    }

    public BaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setText(pendingTitle);
        addView(titleView, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setTitle(CharSequence title) {
        // titleView is still null while the superclass constructor runs, and that constructor may
        // call setTitle.
        if (titleView == null) {
            pendingTitle = title;
            return;
        }
        titleView.setText(title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Tints the title and the navigation icon. */
    public void setPrimaryColor(int color) {
        titleView.setTextColor(color);
        if (getNavigationIcon() != null) {
            // mutate keeps the colour filter off other users of the same drawable state.
            getNavigationIcon().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
