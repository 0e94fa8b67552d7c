/*
 * An EditText that shows a clear icon at its end while the text is not blank, and empties the
 * field when a touch is released on that icon. init runs only from the attribute-set constructor.
 * It takes the icon from an end drawable set in XML, or a bundled one, and then watches text
 * changes to toggle it.
 */
package com.torrenix.module.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evvevan.bookkeeping.R;

public class BKClearEditText extends AppCompatEditText implements TextWatcher {

    private Drawable clearDrawable;
    private Context context;

    public BKClearEditText(Context context) {
        super(context);
        this.context = context;
    }

    public BKClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BKClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Bounds are set to the intrinsic size because relative compound drawables are drawn with
     * their existing bounds. The icon starts hidden, and with no drawable at all, no watcher is
     * added.
     */
    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            clearDrawable = getCompoundDrawablesRelative()[2];
        }
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(this.context, R.drawable.bk_ic_clear);
        }
        if (clearDrawable == null) return;
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        addTextChangedListener(this);
        setDrawableVisible(false);
    }

    /**
     * 设置清除图标是否显示
     */
    private void setDrawableVisible(boolean visible) {
        // Start, top and bottom drawables are kept, and only the end slot changes.
        Drawable right = visible ? clearDrawable : null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setCompoundDrawablesRelative(getCompoundDrawablesRelative()[0],
                    getCompoundDrawablesRelative()[1], right,
                    getCompoundDrawablesRelative()[3]);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            // Whitespace alone counts as empty, so text of two spaces hides the icon.
            setDrawableVisible(s.toString().trim().length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clearDrawable != null) {
                // The hit zone runs from the width minus total right padding to the width minus
                // plain right padding. For example, width 600, total right padding 80 and right
                // padding 16 accept x between 520 and 584.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) this.setText("");
            }
            // The release that first focuses the field is no click for super.onTouchEvent, so the
            // click is performed here; once the field has focus, super performs it on release.
            if (!isFocused()) this.performClick();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
