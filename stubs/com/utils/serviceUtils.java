package com.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for the secure keyboard library's helper, working on the system keyboard.
 */
public class serviceUtils {

    /**
     * Height in pixels of the keyboard shown over the activity's window, 0 when none is shown.
     */
    public static int getKeyBoardHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = decor.getRootWindowInsets();
            return insets == null ? 0 : insets.getInsets(WindowInsets.Type.ime()).bottom;
        }
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int covered = decor.getHeight() - visible.bottom;
        // A smaller gap at the bottom is a navigation bar, not a keyboard.
        return covered > decor.getHeight() / 5 ? covered : 0;
    }
}
