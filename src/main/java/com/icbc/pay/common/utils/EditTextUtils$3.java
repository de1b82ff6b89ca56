/*
 * Third input filter bound to an EditTextUtils instance. filter forwards itself and its arguments
 * to JniLib1571196465.cL, and the result decides what text is inserted.
 */
package com.icbc.pay.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.bangcle.andJni.JniLib1571196465;

class EditTextUtils$3 implements InputFilter {
    final EditTextUtils this$0;

    EditTextUtils$3(EditTextUtils utils) {
        this$0 = utils;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) JniLib1571196465.cL(this, source, start, end, dest, dstart, dend, 2311);
    }
}
