/*
 * Builds one user-centre row by inflating its layout into itself and then applying the icon, title
 * and divider attributes read in the constructor.
 */
package com.torrenix.module.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevan.bookkeeping.R;

/**
 * One row of the user centre: an icon, a title, an arrow and, unless hidden, a divider under it.
 * XML gives the icon (options_icon), the title (options_text) and the divider (options_line).
 */
public class BKUserOptionsView extends LinearLayout {

    public BKUserOptionsView(Context context) {
        this(context, null);
    }

    public BKUserOptionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKUserOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Attaching to this view makes the inflated views its children, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.bk_user_options_view, this, true);
        // Attributes come from the XML tag and the default style attribute only, since the default
        // style resource is 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BKUserOptionsView, defStyleAttr, 0);
        int icon = a.getResourceId(R.styleable.BKUserOptionsView_options_icon, 0);
        String text = a.getString(R.styleable.BKUserOptionsView_options_text);
        // The divider shows unless options_line is set to false.
        boolean line = a.getBoolean(R.styleable.BKUserOptionsView_options_line, true);
        // All values are taken out before the TypedArray is recycled, since it must not be read
        // afterwards.
        a.recycle();
        ImageView iconView = findViewById(R.id.bk_user_options_ic);
        // With no icon given, the icon view is removed from the layout rather than left as an
        // empty gap.
        if (icon != 0) {
            iconView.setImageResource(icon);
        } else {
            iconView.setVisibility(GONE);
        }
        ((TextView) findViewById(R.id.bk_user_options_text)).setText(text);
        findViewById(R.id.bk_user_options_line).setVisibility(line ? VISIBLE : GONE);
    }
}
