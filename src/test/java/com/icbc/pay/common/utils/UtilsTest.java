/*
 * Checks under Robolectric how ViewUtil.isFastDoubleClick treats the time stored on a view, and
 * that Logger.i and SafeEditTextUtils.splitNumber cope with edge inputs.
 */
package com.icbc.pay.common.utils;

import static org.junit.Assert.*;

import android.view.View;

import com.icbc.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void fastDoubleClickWithinWindowOnly() {
        View v = new View(RuntimeEnvironment.getApplication());
        // A new view has no stored click time, so its first click is not fast.
        assertFalse(ViewUtil.isFastDoubleClick(v));
        v.setTag(R.id.fast_click_id, System.currentTimeMillis() - 500);
        // The tag holds the last click time in milliseconds. 500 ms ago counts as fast under the
        // default window but 900 ms does not, while a window of 1000 ms makes 900 ms fast.
        assertTrue(ViewUtil.isFastDoubleClick(v));
        v.setTag(R.id.fast_click_id, System.currentTimeMillis() - 900);
        assertFalse(ViewUtil.isFastDoubleClick(v));
        v.setTag(R.id.fast_click_id, System.currentTimeMillis() - 900);
        assertTrue(ViewUtil.isFastDoubleClick(v, 1000));
        // A tag that is not a time counts as no earlier click.
        v.setTag(R.id.fast_click_id, "not a time");
        assertFalse(ViewUtil.isFastDoubleClick(v));
    }

    /** Where the logic rests on a protected body, the stand-in's default comes back. */
    @Test
    public void javaLogicAroundProtectedBodies() {
        char[] chars = new char[4500];
        Arrays.fill(chars, 'x');
        // A 4500-character message and an empty one must both log without throwing.
        Logger.i(new String(chars), true);
        Logger.i("", true);
        assertFalse(SafeEditTextUtils.splitNumber("1"));
        assertFalse(SafeEditTextUtils.splitNumber("123"));
    }
}
