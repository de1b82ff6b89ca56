/*
 * Finishes the activity it was given whenever the view it is attached to is clicked;
 * CardMessActivity uses it for the back icon.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.view.View;

class CardMessClickListener implements View.OnClickListener {
    private final CardMessActivity activity;

    CardMessClickListener(CardMessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
