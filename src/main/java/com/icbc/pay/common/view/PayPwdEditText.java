/*
 * A transparent number field with no cursor fills the view, and a row of TextView boxes lies over
 * it. Taps land on the row, which moves focus and the keyboard to the field. Each change in the
 * field redraws the dots and, at full length, calls the finish listener. A layout listener reports
 * the keyboard being shown or hidden. initStyle must run before input starts, since it builds the
 * boxes and sets the length cap that keeps the text no longer than the box count.
 */
package com.icbc.pay.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.icbc.pay.common.utils.SafeEditTextUtils;
import com.safeview.safeEditText;
import com.utils.serviceUtils;

/**
 * Password entry: a row of boxes, one dot per digit typed, over a secure edit text that takes the
 * input. It tells its listeners each change, the text once every box is full, a tap on the boxes,
 * and the keyboard being shown or hidden.
 */
public class PayPwdEditText extends RelativeLayout {
    /**
     * Holds the real text; being transparent and under the boxes, it is never seen, only focused.
     */
    private final safeEditText editText;
    private final LinearLayout boxRow;
    /**
     * Stays empty until initStyle runs; its length is the digit count that both the dots and the
     * finish check use.
     */
    private TextView[] boxes = new TextView[0];
    private OnTextFinishListener onTextFinishListener;
    private AddOnClickLinstener addOnClickLinstener;
    private SafeEditTextUtils.TextChangeListener keyBoardListener;
    /**
     * The last keyboard state told to keyBoardListener, so repeated layouts with no change stay
     * silent.
     */
    private boolean keyBoardShown;

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new safeEditText(context, null);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        // Added before boxRow, so the row is drawn above it and receives the taps.
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        boxRow = new LinearLayout(context);
        addView(boxRow, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        boxRow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFocus();
                if (addOnClickLinstener != null) {
                    addOnClickLinstener.addOnClickListener();
                }
            }
        });
        // Both listener calls read their fields at the moment the text changes, so listeners set
        // later still take effect.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (keyBoardListener != null) {
                    keyBoardListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boxes below the text length get a dot and the rest are cleared: with 6 boxes and
                // 2 digits, boxes 0 and 1 show dots and boxes 2 to 5 are blank.
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? "\u25CF" : "");
                }
                // Fires each time the text reaches full length, so deleting one digit and typing
                // it again calls onFinish again.
                if (s.length() == boxes.length && onTextFinishListener != null) {
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
        // Runs after every layout pass of the window, which is where a keyboard opening or closing
        // shows up.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height counts only while the field has focus and the view sits in an
                // Activity; otherwise it is 0 and the keyboard is taken as hidden.
                int height = editText.hasFocus() && getContext() instanceof Activity
                        ? serviceUtils.getKeyBoardHeight((Activity) getContext()) : 0;
                if ((height > 0) != keyBoardShown) {
                    keyBoardShown = height > 0;
                    if (keyBoardListener != null) {
                        keyBoardListener.onKeyBoardShow(keyBoardShown, height);
                    }
                }
            }
        });
    }

    /**
     * @param bgDrawable  background of the row of boxes
     * @param pwdLength   number of boxes, and so of digits
     * @param lineWidth   width in dp of the lines between the boxes
     * @param lineColor   colour resource of those lines
     * @param pwdColor    colour resource of the dots
     * @param pwdSize     size in sp of the dots
     */
    public void initStyle(int bgDrawable, int pwdLength, float lineWidth, int lineColor, int pwdColor, int pwdSize) {
        // The length cap keeps the text within pwdLength, so the dot loop and the full-length
        // check never see more digits than boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        // Clears any earlier boxes and lines, so calling initStyle again rebuilds the row from
        // scratch.
        boxRow.removeAllViews();
        boxRow.setBackgroundResource(bgDrawable);
        boxes = new TextView[pwdLength];
        for (int i = 0; i < pwdLength; i++) {
            // A line goes before every box except the first, so 6 boxes get 5 lines.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(getResources().getColor(lineColor));
                // Kept at least one pixel wide, so a small dp width that rounds to 0 still draws a
                // line.
                boxRow.addView(line, new LinearLayout.LayoutParams(Math.max(1, dip2px(getContext(), lineWidth)), LayoutParams.MATCH_PARENT));
            }
            boxes[i] = new TextView(getContext());
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextColor(getResources().getColor(pwdColor));
            // TextView.setTextSize(float) reads its value as sp.
            boxes[i].setTextSize(pwdSize);
            // Width 0 with weight 1 splits the space left after the lines evenly among the boxes.
            boxRow.addView(boxes[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Puts the input focus here and brings up the keyboard.
     */
    public void setFocus() {
        // Focus goes to the field first, so the keyboard is shown for the view that takes the
        // input.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Each listener has a single slot, and setting it again replaces the one before.
     */
    public void setSafeEditKeyBoardListener(SafeEditTextUtils.TextChangeListener listener) {
        keyBoardListener = listener;
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        onTextFinishListener = listener;
    }

    public void setAddOnClickLinstener(AddOnClickLinstener listener) {
        addOnClickLinstener = listener;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 1dp at density 1.5 gives 2.0, so
     * 2 px, while 0.2dp at density 2.0 gives 0.9, so 0 px.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Told the whole text once every box is filled.
     */
    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    /**
     * Told of a tap on the boxes.
     */
    public interface AddOnClickLinstener {
        void addOnClickListener();
    }
}
