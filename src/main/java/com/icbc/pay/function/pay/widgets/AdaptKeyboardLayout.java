/*
 * A FrameLayout that shifts one child up by translation, measured from another child's bottom
 * against the top of the keyboard. The caller gives the keyboard's state and height.
 */
package com.icbc.pay.function.pay.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the password popup's content and lifts it while a keyboard covers its lower part.
 */
public class AdaptKeyboardLayout extends FrameLayout {

    public AdaptKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While shown, moveId's view moves up just so far that keepId's view ends above the keyboard;
     * when hidden, it moves back.
     */
    public void setSafeKeyBoardShow(boolean isShow, int keepId, int moveId, int keyBoardHeight) {
        // Both ids must name views inside this layout.
        View move = findViewById(moveId);
        int lift = 0;
        if (isShow) {
            View keep = findViewById(keepId);
            Rect rect = new Rect(0, 0, keep.getWidth(), keep.getHeight());
            // Turns keep's bounds into this layout's coordinates.
            offsetDescendantRectToMyCoords(keep, rect);
            // With a height of 1000, a keyboard of 400 and keep's bottom at 800, the lift is 200;
            // a keep bottom of 500 is already clear, so the lift is 0.
            lift = Math.max(0, rect.bottom - (getHeight() - keyBoardHeight));
        }
        move.setTranslationY(-lift);
    }
}
