/*
 * Click handler for the add_card text of NoHasCardActivity; it holds that activity for as long as
 * the view keeps the listener.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.view.View;

/**
 * Attached to the add_card text in NoHasCardActivity, and holds that activity.
 */
class NoHasCardAddClickListener implements View.OnClickListener {
    private final NoHasCardActivity activity;

    NoHasCardAddClickListener(NoHasCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
