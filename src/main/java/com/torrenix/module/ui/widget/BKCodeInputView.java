/*
 * Shows a six-slot code entry built from an inflated layout: an edit field receives the
 * keystrokes, and each accepted character is stored in a list and copied into one of six text
 * slots. Every change to the list goes through showCode, which refreshes the slots, moves the dark
 * divider to the next empty slot and then notifies the listener. The listener gets onInput for
 * partial entries, including after a deletion, and onSuccess with the joined code once six
 * characters are held. The list is the only state that typing, deleting and reading the code
 * share.
 */
package com.torrenix.module.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevan.bookkeeping.R;

import java.util.ArrayList;
import java.util.List;

public class BKCodeInputView extends RelativeLayout {

    /**
     * Slots for entries one to six, filled left to right; a slot past the list's size shows an
     * empty string.
     */
    private TextView digitView1;
    private TextView digitView2;
    private TextView digitView3;
    private TextView digitView4;
    private TextView digitView5;
    private TextView digitView6;

    /**
     * Divider under each slot; setColor paints the one under the next slot to fill dark and the
     * rest gray.
     */
    private View dividerView1;
    private View dividerView2;
    private View dividerView3;
    private View dividerView4;
    private View dividerView5;
    private View dividerView6;

    /**
     * Receives keystrokes but is emptied after each change, so characters live only in the code
     * list.
     */
    private EditText codeInput;
    private Context context;
    /**
     * Holds one entry per accepted character, capped at six; its size decides which slot is
     * shown as current and when input is complete.
     */
    private List<String> codes = new ArrayList<>();


    public BKCodeInputView(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public BKCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    /**
     * Reports the state after every refresh, so onSuccess fires each time showCode runs with six
     * entries; nothing is sent while no listener is set.
     */
    private void callBack() {
        if (inputListener == null) return;
        if (codes.size() == 6) {
            inputListener.onSuccess(getPhoneCode());
        } else {
            inputListener.onInput();
        }
    }

    /**
     * Must run after initView, because both listeners are attached to the edit field found there.
     */
    private void initEvent() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field below triggers this method again with empty text; this check
                // makes that second pass do nothing.
                if (editable != null && editable.length() > 0) {
                    // Empties the field on every change, so the next keystroke arrives as a fresh
                    // one-character change.
                    codeInput.setText("");
                    // With six entries already held, further typing is cleared and dropped without
                    // a refresh.
                    if (codes.size() < 6) {
                        // A paste arrives as one change and is split into one entry per
                        // character, up to six in total.
                        String text = editable.toString();
                        for (int k = 0; k < text.length() && codes.size() < 6; k++) {
                            codes.add(String.valueOf(text.charAt(k)));
                        }
                        showCode();
                    }

                }
            }
        });

        codeInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of delete removes the last entry, so one press removes one
                // character; the event is consumed only when there was something to remove.
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                // Other keys, and delete on an empty list, pass on to the field's default
                // handling.
                return false;
            }
        });
    }

    /**
     * Relies on the inflated layout having all thirteen ids; a missing id leaves its field null
     * and fails at the first refresh.
     */
    private void initView(View view) {
        digitView1 = view.findViewById(R.id.tv_code1);
        digitView2 = view.findViewById(R.id.tv_code2);
        digitView3 = view.findViewById(R.id.tv_code3);
        digitView4 = view.findViewById(R.id.tv_code4);
        digitView5 = view.findViewById(R.id.tv_code5);
        digitView6 = view.findViewById(R.id.tv_code6);
        codeInput = view.findViewById(R.id.et_code);

        dividerView1 = view.findViewById(R.id.v1);
        dividerView2 = view.findViewById(R.id.v2);
        dividerView3 = view.findViewById(R.id.v3);
        dividerView4 = view.findViewById(R.id.v4);
        dividerView5 = view.findViewById(R.id.v5);
        dividerView6 = view.findViewById(R.id.v6);
    }

    private InputMethodManager inputMethodManager;

    /**
     * Inflating with this as root attaches the layout as the view's child; initView and then
     * initEvent need the inflated views, so the order matters.
     */
    private void loadView() {
        inputMethodManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_code_input_view, this);
        initView(view);
        initEvent();
    }

    /**
     * Resets every divider to gray, then darkens the one at index equal to the list size, for
     * example two entries darken the third; with six entries all stay gray.
     */
    private void setColor() {
        int grayColor = Color.parseColor("#cacaca");
        int blackColor = Color.parseColor("#121212");

        dividerView1.setBackgroundColor(grayColor);
        dividerView2.setBackgroundColor(grayColor);
        dividerView3.setBackgroundColor(grayColor);
        dividerView4.setBackgroundColor(grayColor);
        dividerView5.setBackgroundColor(grayColor);
        dividerView6.setBackgroundColor(grayColor);

        if (codes.size() == 0) dividerView1.setBackgroundColor(blackColor);
        if (codes.size() == 1) dividerView2.setBackgroundColor(blackColor);
        if (codes.size() == 2) dividerView3.setBackgroundColor(blackColor);
        if (codes.size() == 3) dividerView4.setBackgroundColor(blackColor);
        if (codes.size() == 4) dividerView5.setBackgroundColor(blackColor);
        if (codes.size() == 5) dividerView6.setBackgroundColor(blackColor);
    }


    /**
     * Called after each add or delete, so the slots, dividers and callback always reflect the
     * current list.
     */
    private void showCode() {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";
        String code5 = "";
        String code6 = "";

        if (codes.size() >= 1)
            code1 = codes.get(0);

        if (codes.size() >= 2)
            code2 = codes.get(1);

        if (codes.size() >= 3)
            code3 = codes.get(2);

        if (codes.size() >= 4)
            code4 = codes.get(3);

        if (codes.size() >= 5)
            code5 = codes.get(4);

        if (codes.size() >= 6)
            code6 = codes.get(5);

        digitView1.setText(code1);
        digitView2.setText(code2);
        digitView3.setText(code3);
        digitView4.setText(code4);
        digitView5.setText(code5);
        digitView6.setText(code6);
        setColor();

        callBack();
    }

    /**
     * Joins entries in typing order; each entry holds one character, so the result is at most six
     * long.
     */
    public String getPhoneCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String code : codes) {
            stringBuilder.append(code);
        }
        return stringBuilder.toString();
    }

    private InputCallback inputListener;

    /**
     * Passing null stops all callbacks; callBack checks for it.
     */
    public void setOnInputListener(InputCallback callback) {
        this.inputListener = callback;
    }


    public interface InputCallback {
        void onInput();

        void onSuccess(String code);
    }

    /**
     * 弹出软键盘
     */
    public void showSoftInput() {
        // The keyboard request is posted to run 200 ms later on the edit field; without the input
        // service or the field nothing is scheduled.
        if (inputMethodManager != null && codeInput != null) {
            codeInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(codeInput, 0);
                }
            }, 200);
        }
    }

}
