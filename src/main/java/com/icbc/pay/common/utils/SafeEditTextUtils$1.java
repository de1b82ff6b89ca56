/*
 * Layout callback that captures the TextChangeListener and safeEditText it was built with.
 * upLayout and downLayout pass themselves, and the height for downLayout, to JniLib1571196465.cV.
 */
package com.icbc.pay.common.utils;

import com.bangcle.andJni.JniLib1571196465;
import com.safeview.safeEditText;
import com.utils.transferInterface;

final class SafeEditTextUtils$1 implements transferInterface {
    final SafeEditTextUtils.TextChangeListener val$listener;
    final safeEditText val$editText;

    SafeEditTextUtils$1(SafeEditTextUtils.TextChangeListener listener, safeEditText editText) {
        val$listener = listener;
        val$editText = editText;
    }

    public void upLayout() {
        JniLib1571196465.cV(this, 2375);
    }

    public void downLayout(int height) {
        JniLib1571196465.cV(this, height, 2374);
    }
}
