/*
 * Click listener tied to CardListActivity. Each click passes the clicked view to
 * JniLib1571196465.cV with a fixed integer.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.view.View;

import com.bangcle.andJni.JniLib1571196465;

class CardListClickListener implements View.OnClickListener {
    final CardListActivity this$0;

    CardListClickListener(CardListActivity cardListActivity) {
        this.this$0 = cardListActivity;
    }

    @Override
    public void onClick(View v) {
        JniLib1571196465.cV(this, v, 2583);
    }
}
