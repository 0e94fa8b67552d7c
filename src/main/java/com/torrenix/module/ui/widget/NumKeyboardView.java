/*
 * Builds the bookkeeping number pad as a vertical stack of four rows, each holding four
 * equal-width text keys. The constructor fills keys in reading order, starts a new row every
 * fourth key, gives each key the view id chosen by idOf, and makes each key forward its own bean
 * to the listener. The listener is read only when a key is tapped, so setOnKeyClickListener may be
 * called before or after the view is built. Thin 1 px or wider gaps between the white keys let the
 * grey background show through as divider lines.
 */
package com.torrenix.module.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.BKInputKeyBoardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounting keypad, four rows of four keys:
 * <pre>
 * 1    2  3  删除
 * 4    5  6  +
 * 7    8  9  -
 * 再记一笔 0  .  完成
 * </pre>
 * Each key is a BKInputKeyBoardBean (its text and one of the TYPE_ codes); a tap on it goes to the
 * OnKeyClickListener. The keys carry the ids account_kb_0..9, _dot, _plus, _minus, _delete,
 * _add_again and _OK.
 */
public class NumKeyboardView extends LinearLayout {

    public static final int TYPE_NUM = 0;
    public static final int TYPE_DOT = 1;
    public static final int TYPE_PLUS = 2;
    public static final int TYPE_MINUS = 3;
    public static final int TYPE_DELETE = 4;
    public static final int TYPE_AGAIN = 5;
    public static final int TYPE_OK = 6;

    /**
     * Indexed by digit value: idOf parses a TYPE_NUM key's text as an int, so every TYPE_NUM key
     * must carry exactly one of "0" to "9", or the parse or the array lookup throws.
     */
    private static final int[] NUM_IDS = {R.id.account_kb_0, R.id.account_kb_1, R.id.account_kb_2,
            R.id.account_kb_3, R.id.account_kb_4, R.id.account_kb_5, R.id.account_kb_6,
            R.id.account_kb_7, R.id.account_kb_8, R.id.account_kb_9};

    /**
     * List order is the on-screen layout: entry i goes to row i / 4, column i % 4, so keys must be
     * added in complete groups of four.
     */
    private final List<BKInputKeyBoardBean> keys = new ArrayList<>();
    private OnKeyClickListener onKeyClickListener;

    public NumKeyboardView(Context context) {
        this(context, null);
    }

    public NumKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        keys.add(new BKInputKeyBoardBean("1", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean("2", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean("3", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean("删除", TYPE_DELETE));
        keys.add(new BKInputKeyBoardBean("4", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean("5", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean("6", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean("+", TYPE_PLUS));
        keys.add(new BKInputKeyBoardBean("7", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean("8", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean("9", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean("-", TYPE_MINUS));
        keys.add(new BKInputKeyBoardBean("再记一笔", TYPE_AGAIN));
        keys.add(new BKInputKeyBoardBean("0", TYPE_NUM));
        keys.add(new BKInputKeyBoardBean(".", TYPE_DOT));
        keys.add(new BKInputKeyBoardBean("完成", TYPE_OK));

        // dp never returns less than 1, so on low-density screens the half-dp gap is still one
        // pixel wide.
        int gap = dp(0.5f);
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            // A new row is created at i = 0, 4, 8 and 12; because i starts at 0, row is never null
            // when a key is added to it.
            if (i % 4 == 0) {
                row = new LinearLayout(context);
                // Each row is 52 dp high, e.g. 156 px at density 3; its top margin separates it
                // from the row above.
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(52));
                rowParams.topMargin = gap;
                addView(row, rowParams);
            }
            // Declared final so the click listener below captures this key's bean rather than the
            // loop variable.
            final BKInputKeyBoardBean key = keys.get(i);
            TextView keyView = new TextView(context);
            keyView.setId(idOf(key));
            keyView.setText(key.text);
            keyView.setGravity(Gravity.CENTER);
            // TextView.setTextSize takes sp: 22 for digits, 16 for the operator and action keys.
            keyView.setTextSize(key.type == TYPE_NUM ? 22 : 16);
            if (key.type == TYPE_OK) {
                keyView.setBackgroundColor(Color.parseColor("#FE656C"));
                keyView.setTextColor(Color.WHITE);
            } else {
                keyView.setBackgroundColor(Color.WHITE);
                keyView.setTextColor(Color.parseColor("#333333"));
            }
            keyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are silently ignored.
                    if (onKeyClickListener != null) {
                        onKeyClickListener.onKeyClick(key);
                    }
                }
            });
            // Zero width with weight 1 makes the four keys in a row split its width equally.
            LayoutParams keyParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // Only columns 1 to 3 get a left margin, so the first key sits flush with the row's
            // left edge.
            if (i % 4 != 0) {
                keyParams.leftMargin = gap;
            }
            row.addView(keyView, keyParams);
        }
    }

    /**
     * The default branch covers TYPE_OK and any other unlisted type code.
     */
    private static int idOf(BKInputKeyBoardBean key) {
        switch (key.type) {
            case TYPE_NUM:
                return NUM_IDS[Integer.parseInt(key.text)];
            case TYPE_DOT:
                return R.id.account_kb_dot;
            case TYPE_PLUS:
                return R.id.account_kb_plus;
            case TYPE_MINUS:
                return R.id.account_kb_minus;
            case TYPE_DELETE:
                return R.id.account_kb_delete;
            case TYPE_AGAIN:
                return R.id.account_kb_add_again;
            default:
                return R.id.account_kb_OK;
        }
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        this.onKeyClickListener = listener;
    }

    private int dp(float value) {
        // Converts dp to pixels, truncates, then floors at 1. Example: 0.5 dp at density 1.5 gives
        // 0.75, truncated to 0, raised to 1; at density 2.0 it gives exactly 1.
        return Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** Told of each key the user taps. */
    public interface OnKeyClickListener {
        /**
         * Receives the same bean instance that is held in keys, so its text and type can be
         * compared directly.
         */
        void onKeyClick(BKInputKeyBoardBean key);
    }
}
