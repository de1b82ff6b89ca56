/*
 * Closes NoHasCardActivity on a back tap, using the activity given at construction rather than the
 * clicked view.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.view.View;

/**
 * Back-button handler that finishes the no-card screen.
 */
class NoHasCardBackClickListener implements View.OnClickListener {
    private final NoHasCardActivity activity;

    NoHasCardBackClickListener(NoHasCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
