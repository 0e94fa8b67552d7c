/*
 * A text view that acts as an editable decimal-number field, with an Editable buffer, a selectable
 * caret and, from API 21 on, no soft keyboard on focus. Every text change goes through
 * onTextChanged, which strips leading zeros, caps the integer part at six digits and the fraction
 * at two, then writes the result back with the caret kept in range. Calling
 * setClearTextOnNextChange first makes the next typed input replace the old content.
 */
package com.torrenix.module.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字输入框
 *
 */
public class BKNumInputView extends AppCompatTextView {

    /**
     * One-shot flag, set by setClearTextOnNextChange and cleared by the first text change that
     * reads it.
     */
    boolean clearOnNextChange = false;

    public BKNumInputView(Context context) {
        super(context);
        init(context, null);
    }

    public BKNumInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BKNumInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Called by every constructor; the number type with the decimal flag accepts digits and a
     * point, and being selectable and focusable gives the view a caret.
     */
    void init(final Context context, AttributeSet attrs) {

        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setTextIsSelectable(true);
        setFocusable(true);

        if (Build.VERSION.SDK_INT >= 21) {
            setShowSoftInputOnFocus(false);
        }
    }

    public void extendSelection(int index) {
        Selection.extendSelection(getText(), index);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return BKNumInputView.class.getName();
    }

    @Override
    protected boolean getDefaultEditable() {
        return true;
    }

    @Override
    protected MovementMethod getDefaultMovementMethod() {
        return ArrowKeyMovementMethod.getInstance();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        String value;

        // When armed, an insertion keeps only the text from start on, so typing 3 after 12 yields
        // 3; a deletion keeps the whole text.
        if (clearOnNextChange) {
            // Don't care what's previously in the EditText, just handle what's new.
            if (before > after) {
                // This was a deletion
                value = text.toString();
            } else {
                // A new character was added
                value = text.toString().substring(start);
            }
            clearOnNextChange = false;
        } else {
            // This is the normal case
            value = text.toString();
        }

        int caretPos = getSelectionStart();
        int point = value.indexOf(".");
        if (point == -1) {
            point = value.length();
        }
        String destValue = value;
        // Strips leading zeros from the integer part but keeps a zero just before the point or as
        // the last integer digit: 007 gives 7, 00.5 gives 0.5.
        for (int i = 0; i < point; i++) {
            char ch = value.charAt(i);
            if (ch == '0' && i < point-1) {
                if (value.charAt(i+1) == '.') {
                    break;
                } else {
                    destValue = destValue.substring(1);
                }
            } else {
                break;
            }
        }

        int index = destValue.indexOf(".");
        // Caps the integer part at six digits; when the point sits past index 6 the cut also drops
        // it and the fraction, so 1234567.5 becomes 123456.
        if (index > 6 || (index == -1 && destValue.length() > 6)) {
            destValue = destValue.substring(0,6);
        }
        index = destValue.indexOf(".");
        // Keeps at most two digits after the point: 12.345 becomes 12.34.
        if (index != -1 && destValue.length() > index+2) {
            destValue = destValue.substring(0,index+3);
        }

        if (!text.toString().equals(destValue)) {
            // setText calls back into onTextChanged, but the rewritten value already meets these
            // rules, so the second pass leaves it unchanged.
            setText(destValue);
            // The caret position read before the rewrite is clamped to the possibly shorter text.
            setSelection(Math.min(caretPos, destValue.length()));

            invalidate();
        }
    }

    public void resetSelection() {
        setSelection(getText().toString().length());
    }

    public void selectAll() {
        Selection.selectAll(getText());
    }

    public void setClearTextOnNextChange() {
        this.clearOnNextChange = true;
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt ellipsis) {
        if (ellipsis == TextUtils.TruncateAt.MARQUEE) {
            throw new IllegalArgumentException(
                    "EditText cannot use the ellipsize mode "
                            + "TextUtils.TruncateAt.MARQUEE");
        }
        super.setEllipsize(ellipsis);
    }

    public void setSelection(int index) {
        int position = Math.max(0, Math.min(getText().length(), index));
        Selection.setSelection(getText(), position);
    }

    public void setSelection(int start, int stop) {
        Editable text = getText();
        int len = text.length();

        start = Math.max(0, Math.min(len, start));
        // stop is clamped to at least start, so a reversed range collapses to a caret at start.
        stop = Math.max(start, Math.min(len, stop));

        Selection.setSelection(text, start, stop);
    }

    /**
     * Always stores the text as {@link Editable}, whatever buffer type is requested.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, BufferType.EDITABLE);
    }

    @Override
    public Editable getText() {
        return (Editable) super.getText();
    }

}
