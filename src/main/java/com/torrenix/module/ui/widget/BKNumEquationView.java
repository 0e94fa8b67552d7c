/*
 * A text view kept in an editable buffer that acts as an input line for a sum of numbers joined by
 * plus and minus. Each time the text changes, the number after the last operator is normalized and
 * the text is rewritten if that changed it. Touches move the caret to the end and dropped content
 * is ignored. The selection helpers work on the editable buffer that the setText override
 * guarantees.
 */
package com.torrenix.module.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class BKNumEquationView extends AppCompatTextView {

    public BKNumEquationView(Context context) {
        super(context);
        configure(context, null);
    }

    public BKNumEquationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context, attrs);
    }

    public BKNumEquationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure(context, attrs);
    }

    //this will set the view to be focusable and selectable
    void configure(Context context, AttributeSet attrs) {
        setTextIsSelectable(true);
        setFocusable(true);
    }

    /**
     * Keeps the selection anchor and moves its other end to index.
     */
    public void extendSelection(int index) {
        Selection.extendSelection(getText(), index);
    }
    @Override
    public CharSequence getAccessibilityClassName() {
        return BKNumEquationView.class.getName();
    }
    @Override
    protected MovementMethod getDefaultMovementMethod() {
        return ArrowKeyMovementMethod.getInstance();
    }
    /**
     * The cast holds because setText always stores an editable buffer.
     */
    @Override
    public Editable getText() {
        return (Editable) super.getText();
    }
    @Override
    protected boolean getDefaultEditable() {
        return true;
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        // Drops are reported as handled without inserting anything.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            return true;
        } else {
            return super.onDragEvent(event);
        }
    }

    /**
     * Rewrites only the last number. Example: "12+05" gives prefix "12+" and number "5", so the
     * text becomes "12+ 5". The next pass trims the space, rebuilds the same string and stops.
     * With no operator the prefix is empty, so "7" becomes " 7".
     */
    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int lengthBefore, final int lengthAfter) {
        final String _text = text.toString();
        // A trailing operator is left alone, so a new operator can be typed before its number.
        if (_text.endsWith("+") || _text.endsWith("-"))
            return;

        int addSymbolLocation = -1;
        if (_text.contains("+"))
            addSymbolLocation = _text.lastIndexOf("+");

        int subSymbolLocation = -1;
        if (_text.contains("-"))
            subSymbolLocation = _text.lastIndexOf("-");

        // Whichever operator comes last marks where the current number starts; -1 means the whole
        // text is the number.
        int operationSymbolLocation = Math.max(addSymbolLocation, subSymbolLocation);

        String intNumStr = _text.substring(operationSymbolLocation + 1, _text.length()).trim();

        // A leading zero followed by a digit is dropped, for example "05" becomes "5".
        if (intNumStr.startsWith("0") && intNumStr.length() > 1) {
            char num = intNumStr.charAt(1);
            if (num >= '0' && num <= '9') {
                intNumStr = intNumStr.substring(1, 2);
            }
        }

        // Keeps at most two digits after the point, for example "3.456" becomes "3.45"; numbers
        // without a point are capped at nine characters.
        if (intNumStr.contains(".")) {
            int decimalPoint = intNumStr.indexOf(".");
            if (decimalPoint != -1 && intNumStr.length() > decimalPoint + 2) {
                intNumStr = intNumStr.substring(0, decimalPoint + 3);
            }
        } else if (intNumStr.length() > 9) {
            intNumStr = intNumStr.substring(0, 9);
        }

        String newStr = _text.substring(0, operationSymbolLocation + 1)
                .concat(" ").concat(intNumStr);

        // The equality check stops the loop, since setText calls this method again with the
        // rewritten text.
        if (!text.toString().equals(newStr)) {
            setText(newStr);
            setSelection(newStr.length());
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch puts the caret at the end and is consumed, so touches cannot place the caret
        // or select text.
        setSelection(getText().length());
        return true;
    }

    /**
     * Focus is requested first so the caret set at the end applies to the focused view.
     */
    public void resetSelection() {
        requestFocus();
        final CharSequence _text = getText().toString();
        setSelection(_text.length());
    }

    public void selectAll() {
        Selection.selectAll(getText());
    }
    @Override
    public void setEllipsize(TextUtils.TruncateAt ellipsis) {
        // Marquee scrolling is rejected with an exception; other modes pass to the superclass.
        if (ellipsis == TextUtils.TruncateAt.MARQUEE) {
            throw new IllegalArgumentException("EditText cannot use the ellipsize mode "
                    + "TextUtils.TruncateAt.MARQUEE");
        }
        super.setEllipsize(ellipsis);
    }
    public void setSelection(int start, int stop) { Selection.setSelection(getText(), start, stop); }
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Any buffer type asked for is replaced with EDITABLE, which getText and the selection
        // methods need.
        super.setText(text, BufferType.EDITABLE);
    }

    public void setSelection(int index) { Selection.setSelection(getText(), index); }
}
